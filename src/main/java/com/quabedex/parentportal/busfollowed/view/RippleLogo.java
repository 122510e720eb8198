/*
 * Plays a logo ripple in two phases. setupAnimation adds rippleAmount ripple views with staggered
 * scale and fade animators in animatorList. It then schedules two delayed tasks, and each task
 * inserts one more ripple beneath the others. Each task grows that ripple once to a size measured
 * from the last child, which must be a LinearLayout.
 */
package com.quabedex.parentportal.busfollowed.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

public class RippleLogo extends RippleBackground {
	private static final int DISTANCE_RIPPLES_WHEN_STOP = 200;

	public RippleLogo(final Context context) {
		super(context);

	}

	public RippleLogo(final Context context, final AttributeSet attrs) {
		super(context, attrs);

	}

	public RippleLogo(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	protected void setupAnimation() {
		for (int i = 0; i < rippleAmount; i++) {
			// Ripple i starts 750 * i ms in, so three ripples begin at 0, 750 and 1500 ms. The
			// stop delays below reuse this value.
			rippleDelay = (750);
			RippleView rippleView = new RippleView(getContext());
			addView(rippleView, rippleParams);
			rippleViewList.add(rippleView);
			final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale);
			scaleXAnimator.setStartDelay((long) (rippleDelay * i));
			scaleXAnimator.setDuration(rippleDurationTime);
			animatorList.add(scaleXAnimator);
			final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale);
			scaleYAnimator.setStartDelay((long) (rippleDelay * i));
			scaleYAnimator.setDuration(rippleDurationTime);
			animatorList.add(scaleYAnimator);
			final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
			alphaAnimator.setStartDelay((long) (rippleDelay * i));
			alphaAnimator.setDuration(rippleDurationTime);
			animatorList.add(alphaAnimator);
		}

		setupAnimationStop();
	}


	private void setupAnimationStop() {
		// Fires at rippleDelay * rippleAmount, 2250 ms for three ripples; the second task fires
		// one step later, at 3000 ms.
		postDelayed(new Runnable() {

			@Override
			public void run() {
				paint.setAlpha(70);
				final RippleView rippleView = new RippleView(getContext());
				// Index 0 is drawn first, so this ripple sits behind every other child; the second
				// task's index 1 places its ripple just above this one.
				addView(rippleView, 0, rippleParams);

				final Animation scaleAnimation = new ScaleAnimation(0f, getScale(2), 0f, getScale(2), Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
				scaleAnimation.setDuration(1700);
				scaleAnimation.setFillAfter(true);
				rippleView.startAnimation(scaleAnimation);

			}
		}, (long) (rippleDelay * rippleAmount));
		postDelayed(new Runnable() {

			@Override
			public void run() {
				paint.setAlpha(130);
				final RippleView rippleView = new RippleView(getContext());
				addView(rippleView, 1, rippleParams);

				final Animation scaleAnimation = new ScaleAnimation(0f, getScale(1), 0f, getScale(1), Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
				scaleAnimation.setDuration(1700);
				scaleAnimation.setFillAfter(true);
				rippleView.startAnimation(scaleAnimation);

			}
		}, (long) (rippleDelay * (rippleAmount + 1)));
	}

	private float getScale(int index) {
		// Scales rippleSize to the layout's width plus 200 per index: width 300, radius 50 and
		// stroke 10 give 700 / 120, about 5.83, for index 2. If the last child is not a
		// LinearLayout, this returns 0 and the ripple stays at zero size.
		if ((getChildAt(getChildCount() - 1)) instanceof LinearLayout) {
			int rippleSize = (int) ((rippleRadius + rippleStrokeWidth) * 2);
			return (float) (((LinearLayout) getChildAt(getChildCount() - 1)).getWidth() + DISTANCE_RIPPLES_WHEN_STOP * index) / rippleSize;
		}
		return 0;
	}
}
