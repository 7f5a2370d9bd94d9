package com.dorlenia.JXGC;

/**
 * 全局常量
 */
public class Constant {
	/** 列表进场动画的类型，交给 SwitchAnimationUtil.startAnimation(View, int) */
	public static int mType = 0;
}
