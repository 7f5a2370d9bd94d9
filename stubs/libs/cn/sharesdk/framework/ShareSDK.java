// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (library not served).
// THIS STAND-IN SHARES NOTHING: it only holds one Platform object per supported platform.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
	private static List<Platform> platforms;

	/** Sets up a fresh set of platforms (no last share, no listener). */
	public static synchronized void initSDK(Context context) {
		platforms = new ArrayList<Platform>(Arrays.asList(new Wechat(), new WechatMoments(),
				new WechatFavorite(), new QQ(), new TencentWeibo()));
	}

	public static synchronized List<Platform> getPlatformList() {
		if (platforms == null) {
			initSDK(null);
		}
		return platforms;
	}

	/** The platform with this NAME, or null for an unknown name. */
	public static Platform getPlatform(String name) {
		for (Platform p : getPlatformList()) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}
}
