// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener (library not served).
// Part of a ShareSDK stand-in that shares nothing.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
	void onComplete(Platform platform, int action, HashMap<String, Object> res);

	void onError(Platform platform, int action, Throwable t);

	void onCancel(Platform platform, int action);
}
