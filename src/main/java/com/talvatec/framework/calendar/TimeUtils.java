package com.talvatec.framework.calendar;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtils {

	/**
	 * Calendar setup routine. Take year month and day and set the default values for hour,
	 * minute, second
	 */
	public static void roundCalendarDay(Calendar cal) {
		// Changes the calendar in place. Milliseconds are left as they are.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
	}

	public static String formatDate(Calendar cal) {
		
		// Uses the default locale, and a new formatter is built on each call.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		return sdf.format(cal.getTime());
	}

	public static String getMonthCalendarHeader(Calendar cal) {
		final SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
		return sdf.format(cal.getTime());
	}

	/**
	 * Return the month header String for the given calendar in the given locale.
	 */
	public static String getMonthCalendarHeaderWithFormat(Calendar cal, String format, Locale locale) {
		final SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
		return sdf.format(cal.getTime());
	}

	/**
	 * Return the full names of all months.
	 */
	public static String[] getAllMonthNames() {
		// Fixed at twelve slots, indexed by zero-based Calendar.MONTH values.
		final String[] ret = new String[12];

		Calendar cal = Calendar.getInstance();
		int firstMonth = cal.getActualMinimum(Calendar.MONTH);
		int lastMonth = cal.getActualMaximum(Calendar.MONTH);

		for (int m = firstMonth; m <= lastMonth; m++)
			ret[m] = DateUtils.getMonthString(m, DateUtils.LENGTH_LONG);

		return ret;
	}

	@SuppressWarnings("deprecation")
	public static ArrayList<GregorianCalendar> getAllDaysOfMonth(GregorianCalendar monthCalendar, boolean firstDayIsSunday) {

		final ArrayList<GregorianCalendar> ret = new ArrayList<GregorianCalendar>();

		final int selectedMonth = monthCalendar.get(GregorianCalendar.MONTH);
		// Obteniendo el ultimo dia del mes
		final int selectedLastDay = monthCalendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

		// Establecer el calendario en el primer dia del mes
		GregorianCalendar modificableCalendar = (GregorianCalendar) monthCalendar.clone();
		// Setting the first day of the current month
		modificableCalendar.set(GregorianCalendar.DAY_OF_MONTH, 1);

		// Obtener el dia de la semana que es el primer dia del mes
		final int currentDay = modificableCalendar.get(GregorianCalendar.DAY_OF_WEEK);

		// Si quieres que tu domingo sea el primer dia de la semana: currentDay - 1
		// Si quieres que tu domingo sea el ultimo dia de la semana y el primero sea lunes: currentDay - 1 - 1 (2)
		
		if (firstDayIsSunday)
			//Changing the first day of the week to sunday
			modificableCalendar.add(GregorianCalendar.DAY_OF_YEAR, 1 - currentDay);
		else
			//Using mondays as the beginning of week
			modificableCalendar.add(GregorianCalendar.DAY_OF_YEAR, 2 - currentDay);

		// Si se paso del primer dia del mes, retroceder una semana
		if (modificableCalendar.get(GregorianCalendar.DAY_OF_MONTH)>1 && modificableCalendar.get(GregorianCalendar.DAY_OF_MONTH)<=7){
			// Example with Monday first: a month starting on Sunday gives 2 - 1 = +1 and lands on
			// the 2nd, so one week is subtracted to reach the Monday before. A month starting on
			// Wednesday gives 2 - 4 = -2, the Monday before, and is left as is.
			modificableCalendar.add(GregorianCalendar.DAY_OF_YEAR, -7);
		}
		
		final int gridSizeX = 7; // days
		final int gridSizeY = 6; // weeks
		boolean ended = false;

		// Recorriendo la matriz de tamano 7 x 6
		for (int i = 0; i < gridSizeY && !ended; i++) {
			for (int j = 0; j < gridSizeX; j++) {
				final int day = modificableCalendar.get(GregorianCalendar.DAY_OF_MONTH);
				final int month = modificableCalendar.get(GregorianCalendar.MONTH);

				// Special cases to avoid showing extra week on the end of the month, only if not already marked as ended to save validations
				if (!ended)
					ended = (day == selectedLastDay && month == selectedMonth);

				// Add to the back list the new date calendar
				ret.add((GregorianCalendar) modificableCalendar.clone());

				modificableCalendar.add(GregorianCalendar.DAY_OF_YEAR, 1);
			}
		}

		// Return the final list
		return ret;
	}

	public static boolean isCurrentDay(GregorianCalendar calendar) {
		boolean isCurrentDay = false;
		
		if (calendar!=null){
			GregorianCalendar now = new GregorianCalendar();
			// Compared by year and day of year against the device clock in the default time zone.
			// A null calendar gives false.
			if (now.get(Calendar.YEAR)==calendar.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR)==calendar.get(Calendar.DAY_OF_YEAR)){
				isCurrentDay = true;
			}
		}
		return isCurrentDay;
	}
}
