/*
 * Centres rippleAmount equal child views in a RelativeLayout, each drawing one circle. A single
 * AnimatorSet drives them, scaling each from 1 to rippleScale while fading it to transparent, over
 * and over. init reads the settings from XML attributes and builds the views and animators once.
 * startRippleAnimation and stopRippleAnimation then only show the views and start or end the set,
 * guarded by animationRunning.
 */
package com.quabedex.parentportal.busfollowed.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabedex.parentportal.R;

import java.util.ArrayList;

/**
 * Layout that draws rippleAmount rings in its centre and lets them grow and fade in turn. The rings
 * stay hidden until startRippleAnimation.
 */
public class RippleBackground extends RelativeLayout {
	/**
	 * An rb_type of 0 means filled circles; any other value draws outlines.
	 */
	private static final int TYPE_FILL = 0;

	protected int rippleColor;
	protected float rippleStrokeWidth;
	protected float rippleRadius;
	protected int rippleDurationTime;
	protected int rippleAmount;
	protected int rippleDelay;
	protected float rippleScale;
	protected int rippleType;
	protected Paint paint;
	protected boolean animationRunning = false;
	protected AnimatorSet animatorSet;
	protected ArrayList<Animator> animatorList;
	protected LayoutParams rippleParams;
	protected ArrayList<RippleView> rippleViewList = new ArrayList<>();

	public RippleBackground(Context context) {
		super(context);
		init(context, null);
	}

	public RippleBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// In the layout editor nothing is read or added, so the preview shows an empty layout.
		if (isInEditMode()) {
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
		rippleColor = typedArray.getColor(R.styleable.RippleBackground_rb_color, 0xFF0099CC);
		rippleStrokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth, 2 * density);
		rippleRadius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, 64 * density);
		rippleDurationTime = typedArray.getInt(R.styleable.RippleBackground_rb_duration, 3000);
		rippleAmount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);
		rippleScale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, 6.0f);
		rippleType = typedArray.getInt(R.styleable.RippleBackground_rb_type, TYPE_FILL);
		typedArray.recycle();

		// Spreads the ring starts over one cycle. With the defaults, 3000 ms over 6 rings gives
		// 500 ms between starts. rb_rippleAmount must be above zero, since it is the divisor here.
		rippleDelay = rippleDurationTime / rippleAmount;

		paint = new Paint();
		paint.setAntiAlias(true);
		if (rippleType == TYPE_FILL) {
			// Filled rings do not use a stroke. Setting the width to 0 keeps it out of both the
			// view size and the radius that RippleView draws.
			rippleStrokeWidth = 0;
			paint.setStyle(Paint.Style.FILL);
		} else {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(rippleStrokeWidth);
		}
		paint.setColor(rippleColor);

		// Each view is sized to hold the circle plus its stroke. The default 64 dp radius with a 2
		// dp outline gives 132 dp; filled, it gives 128 dp.
		int rippleSize = (int) (2 * (rippleRadius + rippleStrokeWidth));
		rippleParams = new LayoutParams(rippleSize, rippleSize);
		rippleParams.addRule(CENTER_IN_PARENT, TRUE);

		// setupAnimation must run before playTogether, because it fills animatorList and
		// rippleViewList.
		animatorSet = new AnimatorSet();
		animatorList = new ArrayList<>();
		setupAnimation();
		animatorSet.playTogether(animatorList);
		for (RippleView rippleView : rippleViewList) {
			rippleView.setVisibility(INVISIBLE);
		}
	}

	/**
	 * Adds the rings and fills animatorList. The rings repeat until the animation is stopped.
	 */
	protected void setupAnimation() {
		for (int i = 0; i < rippleAmount; i++) {
			RippleView rippleView = new RippleView(getContext());
			addView(rippleView, rippleParams);
			rippleViewList.add(rippleView);
			// Scale runs from 1 to rippleScale, so with the default 6.0 a 64 dp circle grows to a
			// 384 dp radius.
			animatorList.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale), i));
			animatorList.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale), i));
			animatorList.add(repeating(ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f), i));
		}
	}

	private ObjectAnimator repeating(ObjectAnimator animator, int index) {
		animator.setRepeatCount(ObjectAnimator.INFINITE);
		animator.setRepeatMode(ObjectAnimator.RESTART);
		// Ring i waits i times rippleDelay before its first cycle. Because every ring has the same
		// duration and restarts at once, the stagger holds on every later cycle.
		animator.setStartDelay((long) index * rippleDelay);
		animator.setDuration(rippleDurationTime);
		return animator;
	}

	public void startRippleAnimation() {
		if (!animationRunning) {
			for (RippleView rippleView : rippleViewList) {
				rippleView.setVisibility(VISIBLE);
			}
			// The views are made visible first, since init leaves them hidden.
			animatorSet.start();
			animationRunning = true;
		}
	}

	public void stopRippleAnimation() {
		if (animationRunning) {
			// end() moves each animator to its final value, so the rings are left scaled up and
			// fully transparent rather than removed.
			animatorSet.end();
			animationRunning = false;
		}
	}

	/**
	 * One ring: a circle of rippleRadius in the paint of the enclosing layout.
	 */
	protected class RippleView extends View {

		public RippleView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// The view is 2 × (rippleRadius + stroke) wide, so this half-size minus the stroke
			// comes to rippleRadius. That keeps the stroke's outer half inside the view.
			float radius = Math.min(getWidth(), getHeight()) / 2f;
			canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
		}
	}
}
