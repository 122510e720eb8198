/*
 * Builds a staggered ripple animation around a logo and then settles it into two resting rings.
 * setupAnimation adds one ripple view per ripple and queues scale and fade animators on the
 * inherited animatorList, each ripple starting rippleDelay after the previous one. It then posts
 * two delayed tasks that add the rings, sized by getScale from the last child's width at the
 * moment each task runs and tinted through the inherited paint field.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.quabedex.parentportal.busfollowed.view.RippleBackground;

public class RippleLogo extends RippleBackground {
    /**
     * Extra width, in the units getWidth returns, added per ring index when getScale sizes a
     * resting ring.
     */
    private static final int DISTANCE_RIPPLES_WHEN_STOP = 200;

    public RippleLogo(Context context) {
        super(context);
    }

    public RippleLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleLogo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupAnimation() {
        for (int i = 0; i < rippleAmount; i++) {
            // Fixed at 750 ms, replacing any inherited value; with three ripples they start at 0,
            // 750 and 1500 ms, and the rings follow at 2250 and 3000 ms.
            rippleDelay = 750;
            final RippleView rippleView = new RippleView(getContext());
            addView(rippleView, rippleParams);

            this.rippleViewList.add(rippleView);

            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale);
            scaleXAnimator.setStartDelay(i * rippleDelay);
            scaleXAnimator.setDuration(rippleDurationTime);
            animatorList.add(scaleXAnimator);

            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale);
            scaleYAnimator.setStartDelay(i * rippleDelay);
            scaleYAnimator.setDuration(rippleDurationTime);
            animatorList.add(scaleYAnimator);

            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setStartDelay(i * rippleDelay);
            alphaAnimator.setDuration(rippleDurationTime);
            animatorList.add(alphaAnimator);
        }
        setupAnimationStop();
    }

    private void setupAnimationStop() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The outer ring gets the fainter alpha (70); the inner ring below uses 130.
                paint.setAlpha(70);
                final RippleView rippleView = new RippleView(getContext());
                // Index 0 puts the outer ring behind every other child, so it is drawn first.
                addView(rippleView, 0, rippleParams);
                float scale = getScale(2);
                Animation scaleAnimation = new ScaleAnimation(0f, scale, 0f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1700);
                // Keeps the ring at its final scale after the 1700 ms grow instead of snapping
                // back to scale 0.
                scaleAnimation.setFillAfter(true);
                rippleView.startAnimation(scaleAnimation);
            }
        }, rippleDelay * rippleAmount);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                paint.setAlpha(130);
                final RippleView rippleView = new RippleView(getContext());
                // Index 1 sits just above the outer ring, which the earlier task has already put
                // at index 0.
                addView(rippleView, 1, rippleParams);
                float scale = getScale(1);
                Animation scaleAnimation = new ScaleAnimation(0f, scale, 0f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1700);
                scaleAnimation.setFillAfter(true);
                rippleView.startAnimation(scaleAnimation);
            }
        }, rippleDelay * (rippleAmount + 1));
    }

    /**
     * Ratio of the logo width plus index * 200 to the ripple diameter 2 * (rippleRadius +
     * rippleStrokeWidth); for example, width 300, index 2, radius 100 and stroke 10 give 700 / 220
     * ≈ 3.18. It returns 0 when the last child is not a LinearLayout, leaving the ring at zero
     * size.
     */
    private float getScale(int index) {
        if (getChildAt(getChildCount() - 1) instanceof LinearLayout) {
            int width = (int) (2 * (rippleRadius + rippleStrokeWidth));
            return (float) (((LinearLayout) getChildAt(getChildCount() - 1)).getWidth() + index * DISTANCE_RIPPLES_WHEN_STOP) / width;
        }
        return 0;
    }
}
