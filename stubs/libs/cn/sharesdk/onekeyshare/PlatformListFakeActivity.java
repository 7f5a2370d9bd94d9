// Stand-in for ShareSDK OnekeyShare's cn.sharesdk.onekeyshare.PlatformListFakeActivity (not
// served); only its listener interface is used. Part of a ShareSDK stand-in that shares nothing.
package cn.sharesdk.onekeyshare;

import android.view.View;

import java.util.List;

public class PlatformListFakeActivity {
	/** Told which platforms were picked in the OnekeyShare list (Platform objects). */
	public interface OnShareButtonClickListener {
		void onClick(View v, List<Object> checkedPlatforms);
	}
}
