// Stand-in for the image slider's com.daimajia.slider.library.SliderLayout (AndroidImageSlider,
// not served; its AAR needs support libraries that are not served), written from the app's calls:
// the slides in a support-v4 ViewPager, a row of dots for the shown slide, and an automatic move
// to the next slide every duration milliseconds (4 s by default) while it is on screen, until
// stopAutoCycle.
package com.daimajia.slider.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {
	/** Page change effects; the ViewPager of support-v4 r7 has none beyond the plain slide. */
	public enum Transformer {
		Default
	}

	/** Where the dots stand. */
	public enum PresetIndicators {
		Center_Bottom
	}

	private final List<BaseSliderView> slides = new ArrayList<BaseSliderView>();
	private final List<View> pageViews = new ArrayList<View>();
	private final ViewPager pager;
	private final LinearLayout indicator;
	private BaseAnimationInterface customAnimation;
	private long duration = 4000;
	private boolean autoCycle = true;
	private int shown;
	private int scrollState = ViewPager.SCROLL_STATE_IDLE;

	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (slides.size() > 1) {
				pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
			}
			schedule();
		}
	};

	public SliderLayout(Context context) {
		this(context, null);
	}

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return slides.size();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View v = pageViews.get(position);
				container.addView(v);
				return v;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				if (customAnimation != null) {
					if (scrollState == ViewPager.SCROLL_STATE_IDLE && state != scrollState) {
						for (int i = 0; i < pageViews.size(); i++) {
							if (i == pager.getCurrentItem()) {
								customAnimation.onPrepareCurrentItemLeaveScreen(pageViews.get(i));
							} else {
								customAnimation.onPrepareNextItemShowInScreen(pageViews.get(i));
							}
						}
					} else if (state == ViewPager.SCROLL_STATE_IDLE) {
						customAnimation.onNextItemAppear(pageViews.get(pager.getCurrentItem()));
					}
				}
				scrollState = state;
			}

			@Override
			public void onPageSelected(int position) {
				if (customAnimation != null && position != shown) {
					customAnimation.onCurrentItemDisappear(pageViews.get(shown));
				}
				shown = position;
				markDots();
			}
		});
		addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		indicator = new LinearLayout(context);
		indicator.setVisibility(View.GONE);
		int pad = dp(4);
		indicator.setPadding(pad, pad, pad, pad * 8);
		addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
	}

	private int dp(int v) {
		return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
	}

	public void addSlider(BaseSliderView slider) {
		slides.add(slider);
		pageViews.add(slider.getView());
		pager.getAdapter().notifyDataSetChanged();
		View dot = new View(getContext());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(7), dp(7));
		lp.setMargins(dp(3), 0, dp(3), 0);
		indicator.addView(dot, lp);
		markDots();
	}

	private void markDots() {
		for (int i = 0; i < indicator.getChildCount(); i++) {
			GradientDrawable d = new GradientDrawable();
			d.setShape(GradientDrawable.OVAL);
			d.setColor(i == pager.getCurrentItem() ? 0xFFFFFFFF : 0x88FFFFFF);
			indicator.getChildAt(i).setBackgroundDrawable(d);
		}
	}

	public void setPresetTransformer(Transformer transformer) {
		// Transformer.Default: the ViewPager's own slide
	}

	public void setPresetIndicator(PresetIndicators presetIndicator) {
		indicator.setVisibility(View.VISIBLE);
	}

	public void setCustomAnimation(BaseAnimationInterface animation) {
		customAnimation = animation;
	}

	/** Milliseconds each slide stays before the next one comes in. */
	public void setDuration(long duration) {
		this.duration = duration;
		if (autoCycle) {
			schedule();
		}
	}

	public void stopAutoCycle() {
		autoCycle = false;
		removeCallbacks(next);
	}

	private void schedule() {
		removeCallbacks(next);
		if (autoCycle && getWindowToken() != null) {
			postDelayed(next, duration);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		schedule();
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
