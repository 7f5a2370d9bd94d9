/*
 * Minimal screen that only inflates the mytender layout when created.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;

public class MyTender extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mytender);
	}
}
