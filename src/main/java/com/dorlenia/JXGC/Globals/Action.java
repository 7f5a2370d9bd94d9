/*
 * Four public String constants whose values all share the "luminous." prefix.
 */
package com.dorlenia.JXGC.Globals;

public class Action {
	public static final String ACTION_PICK = "luminous.ACTION_PICK";
	public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
	public static final String ACTION_PICKS = "luminous.ACTION_PICKS";
	public static final String ACTION_MULTIPLE_PICKS = "luminous.ACTION_MULTIPLE_PICKS";
}
