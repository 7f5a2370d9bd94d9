// Stand-in for AlertView's com.bigkoo.alertview.OnItemClickListener (library not served).
package com.bigkoo.alertview;

/** Told which button of an AlertView was tapped: destructive then others from 0, cancel -1. */
public interface OnItemClickListener {
	void onItemClick(Object o, int position);
}
