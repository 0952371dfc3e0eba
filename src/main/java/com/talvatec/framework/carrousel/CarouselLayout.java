package com.talvatec.framework.carrousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout of a carousel cell. The adapter scales it while the pager scrolls.
 */
public class CarouselLayout extends LinearLayout {

	public CarouselLayout(Context context) {
		super(context);
	}

	public CarouselLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Scales the cell about its centre, the same factor in both directions.
	 */
	public void setScaleBoth(float scale) {
		setScaleX(scale);
		setScaleY(scale);
	}
}
