// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (not served).
// THIS STAND-IN SHARES NOTHING: show() lists the platforms in a simple dialog; tapping one hands
// a list holding that Platform to the OnShareButtonClickListener.
package cn.sharesdk.onekeyshare;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
	private PlatformListFakeActivity.OnShareButtonClickListener listener;

	/** Turns off authorisation through a platform's own app; this stand-in authorises nothing. */
	public void disableSSOWhenAuthorize() {
	}

	public void setOnShareButtonClickListener(PlatformListFakeActivity.OnShareButtonClickListener l) {
		listener = l;
	}

	public void show(Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("分享");
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		for (final Platform p : ShareSDK.getPlatformList()) {
			TextView item = new TextView(context);
			item.setText(p.getLabel());
			item.setTextSize(18);
			item.setGravity(Gravity.CENTER_VERTICAL);
			item.setPadding(pad * 2, pad, pad * 2, pad);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (listener != null) {
						List<Object> checked = new ArrayList<Object>();
						checked.add(p);
						listener.onClick(v, checked);
					}
				}
			});
			list.addView(item);
		}
		dialog.setContentView(list);
		dialog.show();
	}
}
