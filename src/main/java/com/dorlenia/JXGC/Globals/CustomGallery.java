/*
 * Plain holder pairing a path string with a selection flag that starts false.
 */
package com.dorlenia.JXGC.Globals;

public class CustomGallery {


	public String sdcardPath;
	public boolean isSeleted = false;
}
