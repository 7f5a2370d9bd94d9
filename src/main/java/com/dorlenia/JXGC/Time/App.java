/*
 * Application subclass holding one static String-to-Long map; the class does not initialize it, so
 * it stays null until some code assigns it.
 */
package com.dorlenia.JXGC.Time;

import android.app.Application;

import java.util.Map;

public class App  extends Application{
    public static Map<String,Long> map;
}
