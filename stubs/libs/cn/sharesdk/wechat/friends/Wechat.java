// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat platform (library not served); shares nothing.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
	public static final String NAME = "Wechat";

	public Wechat() {
		super(NAME, "微信好友");
	}
}
