package com.talvatec.framework.calendar;

import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * A promo day of the calendar: its date and the text shown under it.
 */
public class SpecialDay implements Serializable {

	private static final long serialVersionUID = 1L;

	private GregorianCalendar date;
	private String text;

	public SpecialDay(GregorianCalendar date, String text) {
		this.date = date;
		this.text = text;
	}

	public GregorianCalendar getDate() {
		return date;
	}

	public String getText() {
		return text;
	}
}
