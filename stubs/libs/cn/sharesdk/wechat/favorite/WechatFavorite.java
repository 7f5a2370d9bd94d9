// Stand-in for ShareSDK's cn.sharesdk.wechat.favorite.WechatFavorite platform (library not served); shares nothing.
package cn.sharesdk.wechat.favorite;

import cn.sharesdk.framework.Platform;

public class WechatFavorite extends Platform {
	public static final String NAME = "WechatFavorite";

	public WechatFavorite() {
		super(NAME, "微信收藏");
	}
}
