package com.talvatec.framework.calendar;

import java.util.GregorianCalendar;

/**
 * OnCalendarUIEvents defines the Listener (strategy pattern) of events fired in the CalendarView
 */
public interface OnCalendarUIEvents {
	/**
	 * Fired by the month arrows. CalendarView only forwards the click and never changes month
	 * itself.
	 */
	void onPreviousMonthSelected();
	void onNextMonthSelected();
	void onCellPressed(CalendarCellView cellView, GregorianCalendar date, boolean currentMonthSelected);
}
