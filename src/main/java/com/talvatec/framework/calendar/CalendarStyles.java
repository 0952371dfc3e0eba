/*
 * Styles the child views of a CalendarCellView, found by id: the day text, the promo text and the
 * cell background. applyStyleRules is the entry point. It first sets the shadowed bold font, then
 * picks one state style by precedence, and each of those later setters overrides colors set before
 * it. Every style writes onto the same views, so a cell keeps whatever an earlier call set on
 * properties the new style does not touch.
 */
package com.talvatec.framework.calendar;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvatec.app.R;

import java.util.GregorianCalendar;

public class CalendarStyles {
	/**
	 * When true, every state style except the highlight prints its own name to standard output
	 * each time it is applied.
	 */
	public static final boolean DEBUG_TRACES = true;

	/**
	 * Gives the day number a white drop shadow offset 2 pixels right and down, plus the bold font
	 * from the app assets; the asset is read again on every call.
	 */
	public static void applyStyleTextShadow(final CalendarCellView cellView) {
		final TextView day = (TextView) cellView.findViewById(R.id.calendarCellText);
		day.setShadowLayer(0.1f, 2, 2, Color.WHITE); // Shadow
		final Typeface font = Typeface.createFromAsset(cellView.getContext().getAssets(),
				"fontscalendar/helvebold.ttf");
		day.setTypeface(font);
	}

	/**
	 * Same as applyStyleTextShadow but with a black shadow; applyStyleToday uses it before setting
	 * white text on a filled background.
	 */
	public static void applyStyleTextShadowInverse(final CalendarCellView cellView) {
		final TextView day = (TextView) cellView.findViewById(R.id.calendarCellText);
		day.setShadowLayer(0.1f, 2, 2, Color.BLACK); // Shadow
		final Typeface font = Typeface.createFromAsset(cellView.getContext().getAssets(),
				"fontscalendar/helvebold.ttf");
		day.setTypeface(font);
	}

	/**
	 * Also styles the promo text view, so the cell layout must contain calendarCellTextPromo as
	 * well as calendarCellText, otherwise the setTextColor call on it throws NullPointerException;
	 * both views share the font created here.
	 */
	public static void applyStyleTextShadowWhite(final CalendarCellView cellView) {
		// Estilo para renglon de numeros
		final TextView day = (TextView) cellView.findViewById(R.id.calendarCellText);
		day.setTextColor(Color.WHITE);
		day.setShadowLayer(0.1f, 2, 2, Color.BLACK); // Shadow
		final Typeface font = Typeface.createFromAsset(cellView.getContext().getAssets(),
				"fontscalendar/helvebold.ttf");
		day.setTypeface(font);

		// Estilo para renglon de promociones
		final TextView p = (TextView) cellView.findViewById(R.id.calendarCellTextPromo);
		p.setTextColor(Color.WHITE);
		p.setShadowLayer(0.1f, 2, 2, Color.BLACK); // Shadow
		p.setTypeface(font);
	}

	/**
	 * Promo day style: the dark text color set first is replaced with white by
	 * applyStyleTextShadowWhite at the end. So from the earlier steps only the cleared text
	 * background and the highlight drawable behind the cell remain.
	 */
	public static void applyStyleHighlight(CalendarCellView cellView) {
		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);
		cell.setTextColor(0xff2E3946);
		cell.setBackgroundDrawable(null);
		final RelativeLayout bg = (RelativeLayout) cellView.findViewById(R.id.calendarCellBackground);
		bg.setBackgroundDrawable(cellView.getResources().getDrawable(R.drawable.calendar_cell_highlight));
		applyStyleTextShadowWhite(cellView);
	}

	public static void applyStyleCellLabeled(CalendarCellView cellView) {
		if (DEBUG_TRACES)
			System.out.println("=== > Aplicando applyStyleCellLabeled");

		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);
		// Replaces all paint flags of the day text with strike-through alone, and 0x22000000 is
		// black at low alpha, so blocked days show as faded, struck-out numbers.
		cell.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		cell.setTextColor(0x22000000);
	}

	public static void applyStyleCellSelected(CalendarCellView cellView) {
		if (DEBUG_TRACES)
			System.out.println("=== > Aplicando applyStyleCellSelected");

		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);
		// Clears the cell view's padding before giving the day text an opaque background color,
		// instead of swapping the cell background drawable as the other states do.
		cellView.setPadding(0, 0, 0, 0);

		cell.setBackgroundColor(0xFFFFCC00);
	}

	public static void applyStyleCellNormal(CalendarCellView cellView) {
		if (DEBUG_TRACES)
			System.out.println("=== > Aplicando applyStyleCellNormal");

		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);
		cell.setTextColor(0xff2E3946);
		cell.setBackgroundDrawable(null);
		final RelativeLayout bg = (RelativeLayout) cellView.findViewById(R.id.calendarCellBackground);
		bg.setBackgroundDrawable(cellView.getResources().getDrawable(R.drawable.calendar_cell_normal));
	}

	public static void applyStyleOutOfMonth(CalendarCellView cellView) {
		if (DEBUG_TRACES)
			System.out.println("=== > Aplicando applyStyleOutOfMonth");

		// Unlike the labeled and out-of-range styles, this only fades the text color and leaves
		// the paint flags alone.
		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);

		final RelativeLayout bg = (RelativeLayout) cellView.findViewById(R.id.calendarCellBackground);
		bg.setBackgroundDrawable(cellView.getResources().getDrawable(R.drawable.calendar_cell_normal));

		cell.setBackgroundDrawable(null);
		cell.setTextColor(0x22000000);
	}

	public static void applyStyleToday(CalendarCellView cellView) {
		if (DEBUG_TRACES)
			System.out.println("=== > Aplicando applyStyleToday");

		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);

		// The inverse shadow call comes first; the white text and the filled background set after
		// it are what mark today.
		applyStyleTextShadowInverse(cellView);
		cell.setTextColor(0xffffffff);
		cellView.setPadding(0, 0, 0, 0);

		cell.setBackgroundColor(0xFF7389A5);
	}

	/**
	 * Differs from applyStyleCellNormal only in using pure black text.
	 */
	public static void applyStyleCellWeekend(CalendarCellView cellView) {
		if (DEBUG_TRACES)
			System.out.println("=== > Aplicando applyStyleCellWeekend");

		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);
		cell.setTextColor(Color.BLACK);
		cell.setBackgroundDrawable(null);

		final RelativeLayout bg = (RelativeLayout) cellView.findViewById(R.id.calendarCellBackground);
		bg.setBackgroundDrawable(cellView.getResources().getDrawable(R.drawable.calendar_cell_normal));
	}

	public static void applyStyleCellOutOfRange(CalendarCellView cellView) {
		if (DEBUG_TRACES)
			System.out.println("=== > Aplicando applyStyleCellOutOfRange");

		final TextView cell = (TextView) cellView.findViewById(R.id.calendarCellText);
		// Same look as applyStyleCellLabeled; applyStyleRules reaches it for dates outside the
		// min/max range that are not blocked.
		cell.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		cell.setTextColor(0x22000000);
	}

	/**
	 * Precedence is blocked, then out of range, then selected, then today, then out of month, then
	 * promo, then weekend or normal. For example, a blocked day that is also today gets the
	 * struck-out style, because the today check is never reached.
	 */
	public static void applyStyleRules(CalendarCellView cellView, boolean wSelected, boolean wCurrentMonth, boolean wBlocked,
			boolean wRangedDate, boolean wHasPromo) {

		applyStyleTextShadow(cellView);

		if (wBlocked)
			applyStyleCellLabeled(cellView);
		else if (!wRangedDate)
			applyStyleCellOutOfRange(cellView);
		else if (wSelected)
			applyStyleCellSelected(cellView);
		else {
			if (TimeUtils.isCurrentDay(cellView.getCellDate()))
				applyStyleToday(cellView);
			else if (!wCurrentMonth)
				applyStyleOutOfMonth(cellView);
			else if (wHasPromo) {
				// Promo cells resize the day text to full width and wrapped height before
				// highlighting; no other branch here resets these layout params.
				final TextView cellDay = (TextView) cellView.findViewById(R.id.calendarCellText);
				cellDay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT));

				applyStyleHighlight(cellView);
			} else {
				// Color de texto para fines de semana
				final int wCellWeekDayName = cellView.getCellDate().get(GregorianCalendar.DAY_OF_WEEK);
				// DAY_OF_WEEK returns the fixed SUNDAY..SATURDAY constants, so this check does not
				// depend on which day starts the week.
				if (wCellWeekDayName == GregorianCalendar.SUNDAY || wCellWeekDayName == GregorianCalendar.SATURDAY)
					applyStyleCellWeekend(cellView);
				else
					applyStyleCellNormal(cellView);
			}
		}
	}

}
