// Stand-in for SwitchAnimationUtil (com.dk.animation, not served), written from the app's calls:
// the children of the given view come in one after another with the chosen animation when it
// next lays them out; a view that is no ViewGroup is animated itself.
package com.dk.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class SwitchAnimationUtil {
	public enum AnimationType {
		ALPHA, SCALE, HORIZON_LEFT, HORIZON_RIGHT
	}

	/** type is the ordinal of an AnimationType (the app keeps it as an int in Constant.mType). */
	public void startAnimation(View root, int type) {
		Animation a;
		switch (AnimationType.values()[type]) {
		case ALPHA:
			a = new AlphaAnimation(0, 1);
			break;
		case SCALE:
			a = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			break;
		default:
			a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
					type == AnimationType.HORIZON_LEFT.ordinal() ? -1 : 1, Animation.RELATIVE_TO_PARENT, 0,
					Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
			break;
		}
		a.setDuration(300);
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			group.setLayoutAnimation(new LayoutAnimationController(a, 0.3f));
			group.scheduleLayoutAnimation();
		} else {
			root.startAnimation(a);
		}
	}
}
