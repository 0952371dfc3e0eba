package com.talvatec.framework.calendar;

import com.talvatec.app.DateTimeHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DateHelpersTest {

	@Test
	public void dateTimeHelpersFormatAndParseAsDocumented() {
		assertEquals("05/01/2013", DateTimeHelpers.getFormatedDate(2013, 0, 5));
		assertEquals("05/01/2013", DateTimeHelpers.getFormatedDateFrom("05-Jan-2013 3:04:05"));
		assertNull(DateTimeHelpers.getFormatedDateFrom("2013/01/05"));
		Date date = DateTimeHelpers.getDateFromFormated("2013/01/05 13:04:05");
		assertEquals(new GregorianCalendar(2013, 0, 5, 13, 4, 5).getTime(), date);
		assertNull(DateTimeHelpers.getDateFromFormated("05-01-2013"));
		assertEquals("12:34:56", DateTimeHelpers.roundTime("12:34:56.789"));
		assertEquals("N/A", DateTimeHelpers.roundTime("12:34"));
	}

	@Test
	public void monthGridStartsOnTheMondayOfItsFirstWeek() {
		// June 2025 starts on a Sunday: the grid begins on Monday 26 May.
		ArrayList<GregorianCalendar> june = TimeUtils.getAllDaysOfMonth(new GregorianCalendar(2025, Calendar.JUNE, 15), false);
		assertEquals(new GregorianCalendar(2025, Calendar.MAY, 26).getTime(), june.get(0).getTime());
		assertEquals(42, june.size());
		// September 2025 starts on a Monday: the grid begins on the 1st and ends with the week of the 30th.
		ArrayList<GregorianCalendar> september = TimeUtils.getAllDaysOfMonth(new GregorianCalendar(2025, Calendar.SEPTEMBER, 1), false);
		assertEquals(new GregorianCalendar(2025, Calendar.SEPTEMBER, 1).getTime(), september.get(0).getTime());
		assertEquals(35, september.size());
		// With Sunday first, June 2025 begins on the 1st itself.
		assertEquals(new GregorianCalendar(2025, Calendar.JUNE, 1).getTime(), TimeUtils.getAllDaysOfMonth(new GregorianCalendar(2025, Calendar.JUNE, 15), true).get(0).getTime());
	}
}
