/*
 * One day cell of the calendar. It inflates its layout, shows the day number and optional promo
 * text, styles itself through CalendarStyles from its flags, and forwards taps to
 * OnCalendarUIEvents. The flags are fixed at construction; the setters change them without
 * redrawing, so drawCellView must be called again for a change to show.
 */
package com.talvatec.framework.calendar;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvatec.app.R;

import java.util.GregorianCalendar;

public class CalendarCellView extends RelativeLayout {

	private GregorianCalendar cellDate;
	private boolean belongsToVisibleMonth;
	private OnCalendarUIEvents onCalendarUIEvents;
	private boolean isLabeled = false;
	private boolean isInsideRange = true;
	private boolean isPromo = false;
	private boolean isSelected = false;

	public CalendarCellView(Context context, String imageCell, boolean isSelected, GregorianCalendar cellDate, boolean belongsToVisibleMonth, boolean isLabeled, boolean isInsideRange,
			String textPromo, OnCalendarUIEvents onCalendarCellPressed) {
		super(context);

		// The date and flags must be set before drawCellView, which reads them.
		setCellDate(cellDate);
		this.belongsToVisibleMonth = belongsToVisibleMonth;
		this.onCalendarUIEvents = onCalendarCellPressed;
		this.isLabeled = isLabeled;
		this.isInsideRange = isInsideRange;
		this.isSelected = isSelected;

		inflate(context, R.layout.layout_calendar_cell, this);

		TextView txtViewPromo = (TextView) findViewById(R.id.calendarCellTextPromo);

		// A non-null promo text both fills the promo label and marks the cell as promo, which
		// changes its style.
		if (textPromo != null) {
			txtViewPromo.setText(textPromo);
			isPromo = true;
		} else
			isPromo = false;

		drawCellView(context);

		this.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Always passes false for secondClick.
				onCalendarUIEvents.onCellPressed(CalendarCellView.this, getCellDate(), false);
			}
		});

	}

	public boolean isPromo() {
		return isPromo;
	}

	public void setPromo(boolean isPromo) {
		this.isPromo = isPromo;
	}

	public boolean isInsideRange() {
		return isInsideRange;
	}

	public void setInsideRange(boolean isInsideRange) {
		this.isInsideRange = isInsideRange;
	}

	public boolean isLabeled() {
		return isLabeled;
	}

	public void setLabeled(boolean isLabeled) {
		this.isLabeled = isLabeled;
	}

	public OnCalendarUIEvents getOnCellPressed() {
		return onCalendarUIEvents;
	}

	public void setOnCellPressed(OnCalendarUIEvents onCellPressed) {
		this.onCalendarUIEvents = onCellPressed;
	}

	public void setCellDate(GregorianCalendar cellDate) {
		this.cellDate = cellDate;
	}

	public GregorianCalendar getCellDate() {
		return cellDate;
	}

	/**
	 * Writes the day of month as text and applies the style rules for the current flags; cellDate
	 * must be non-null.
	 */
	public void drawCellView(Context context) {

		TextView day = (TextView) findViewById(R.id.calendarCellText);
		day.setText(cellDate.get(GregorianCalendar.DAY_OF_MONTH) + "");
		CalendarStyles.applyStyleRules(this, isSelected, isCurrentMonth(), isLabeled, isInsideRange, isPromo);

	}

	/**
	 * Delegates the today check to TimeUtils.
	 */
	public boolean isCurrentDay() {
		return TimeUtils.isCurrentDay(cellDate);
	}

	/**
	 * True when the cell belongs to the month its calendar page shows, not when it falls in
	 * today's month.
	 */
	public boolean isCurrentMonth() {
		return belongsToVisibleMonth;
	}

}
