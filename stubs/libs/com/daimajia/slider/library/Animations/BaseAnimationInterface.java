// Stand-in for the image slider's com.daimajia.slider.library.Animations.BaseAnimationInterface
// (AndroidImageSlider, not served): animations that SliderLayout runs on the slides' views when
// the shown slide changes.
package com.daimajia.slider.library.Animations;

import android.view.View;

public interface BaseAnimationInterface {
	/** A drag or a move away from the shown slide begins. */
	void onPrepareCurrentItemLeaveScreen(View current);

	/** A drag begins; called for each other slide that may come in. */
	void onPrepareNextItemShowInScreen(View next);

	/** The slide that was shown has been replaced. */
	void onCurrentItemDisappear(View view);

	/** The slide now shown. */
	void onNextItemAppear(View view);
}
