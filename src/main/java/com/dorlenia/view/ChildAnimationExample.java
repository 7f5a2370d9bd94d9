/*
 * Hooks the slider's page-change callbacks to fade each slide's description_layout. Both the
 * leaving and the incoming slide have it set fully transparent, with any running fade cancelled.
 * Only after the new slide has appeared is it faded back to opaque over 400 ms. Slides without
 * that view are skipped.
 */
package com.dorlenia.view;

import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.dorlenia.JXGC.R;

/**
 * 轮播换图时的文字说明动画：图片开始离开时说明条隐去，新图出现后说明条再淡入。
 */
public class ChildAnimationExample implements BaseAnimationInterface {
	private static final long DURATION = 400;

	@Override
	public void onPrepareCurrentItemLeaveScreen(View current) {
		hide(current);
	}

	@Override
	public void onPrepareNextItemShowInScreen(View next) {
		hide(next);
	}

	@Override
	public void onCurrentItemDisappear(View view) {
	}

	@Override
	public void onNextItemAppear(View view) {
		View description = view.findViewById(R.id.description_layout);
		if (description != null) {
			description.setVisibility(View.VISIBLE);
			description.animate().alpha(1f).setDuration(DURATION).start();
		}
	}

	private static void hide(View view) {
		View description = view.findViewById(R.id.description_layout);
		if (description != null) {
			// Cancelling first stops an unfinished fade-in from overriding the alpha set next.
			description.animate().cancel();
			description.setAlpha(0f);
		}
	}
}
