package com.talvatec.framework.carrousel;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * Bounce animations of the cell's cross.
 */
public class AnimationUtils {

	/**
	 * The view grows from nothing to its size with a bounce.
	 */
	public static void animBounce2(View view, int durationMillis) {
		animBounce(view, 0.0f, 1.0f, durationMillis);
	}

	/**
	 * The view shrinks from its size to nothing with a bounce.
	 */
	public static void animBounce3(View view, int durationMillis) {
		animBounce(view, 1.0f, 0.0f, durationMillis);
	}

	private static void animBounce(View view, float from, float to, int durationMillis) {
		final ScaleAnimation anim = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setInterpolator(new BounceInterpolator());
		anim.setDuration(durationMillis);

		view.setAnimation(anim);
		// The animation starts on its first drawn frame, so a redraw is requested.
		view.invalidate();
	}
}
