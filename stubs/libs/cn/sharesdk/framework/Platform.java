// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (library not served).
// THIS STAND-IN SHARES NOTHING: there is no network and no real platform. share() only keeps the
// parameters (getLastShareParams) and reports onComplete to the listener on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
	public static final int SHARE_WEBPAGE = 4;
	/** The action code handed to the listener for a share. */
	public static final int ACTION_SHARE = 9;

	private final String name;
	private final String label;
	private PlatformActionListener listener;
	private volatile ShareParams lastShareParams;

	protected Platform(String name, String label) {
		this.name = name;
		this.label = label;
	}

	public String getName() {
		return name;
	}

	/** The name shown in the OnekeyShare list. */
	public String getLabel() {
		return label;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/** Keeps the parameters (nothing is sent) and reports the share as complete. */
	public void share(ShareParams sp) {
		lastShareParams = sp;
		final PlatformActionListener l = listener;
		if (l != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
				}
			});
		}
	}

	/** What the last share() would have shared, or null. */
	public ShareParams getLastShareParams() {
		return lastShareParams;
	}

	/** The class name, which the app's callers look for in the picked list's text. */
	@Override
	public String toString() {
		return getClass().getName();
	}

	public static class ShareParams {
		private String title;
		private String text;
		private String imageUrl;
		private String url;
		private String titleUrl;
		private int shareType;

		public void setTitle(String title) {
			this.title = title;
		}

		public String getTitle() {
			return title;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}

		public void setTitleUrl(String titleUrl) {
			this.titleUrl = titleUrl;
		}

		public String getTitleUrl() {
			return titleUrl;
		}

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}

		public int getShareType() {
			return shareType;
		}
	}
}
