// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments platform (library not served); shares nothing.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
	public static final String NAME = "WechatMoments";

	public WechatMoments() {
		super(NAME, "微信朋友圈");
	}
}
