/*
 * Declares getName, which maps an int type code to a name.
 */
package com.dorlenia.JXGC.interfaces;

public interface GetInfo
{
 public String getName(int type);
}
