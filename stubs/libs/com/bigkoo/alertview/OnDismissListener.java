// Stand-in for AlertView's com.bigkoo.alertview.OnDismissListener (library not served).
package com.bigkoo.alertview;

/** Told when an AlertView has been closed. */
public interface OnDismissListener {
	void onDismiss(Object o);
}
