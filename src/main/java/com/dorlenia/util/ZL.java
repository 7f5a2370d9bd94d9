package com.dorlenia.util;

/**
 * 手机号码验证
 */
public class ZL {

	/** 大陆手机号：11 位，1 开头，第二位 3-9 */
	public static boolean isMobileNO(String mobiles) {
		return mobiles != null && mobiles.matches("1[3-9][0-9]{9}");
	}
}
