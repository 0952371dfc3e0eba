/*
 * Tests ActivityCalendar, a ViewPager of month pages whose grid cells hold days. Opened from the
 * map's agenda button, the calendar marks the promotional days and returns a picked day's time in
 * its result, and the map then opens the agenda for that time. The file also checks the month
 * arrows, and that days listed as unselectable or lying before the minimum ignore taps.
 */
package com.talvatec.framework.calendar;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.talvatec.app.ActivityAgenda;
import com.talvatec.app.MapaActivity;
import com.talvatec.app.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarTest {

	/** The page of the pager showing the day's month, after moving the pager to it. */
	private static CalendarView monthPage(ActivityCalendar activity, Calendar day) {
		// Page 36 shows the current month and each page is one month, so the index is 36 plus the
		// month difference: now March 2025 and a day in May 2026 give 36 + 12 + 2 = 50. Only pages
		// the pager holds as children are searched, and null comes back if the month's page is not
		// among them.
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager_calendar);
		GregorianCalendar now = new GregorianCalendar();
		pager.setCurrentItem(36 + (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH));
		for (int i = 0; i < pager.getChildCount(); i++) {
			CalendarView page = (CalendarView) pager.getChildAt(i);
			if (page.getMonth().get(Calendar.MONTH) == day.get(Calendar.MONTH) && page.getMonth().get(Calendar.YEAR) == day.get(Calendar.YEAR))
				return page;
		}
		return null;
	}

	/** The grid cell of the day, made by the page's own adapter. */
	private static CalendarCellView cell(CalendarView page, Calendar day) {
		return cell(page, day, null);
	}

	/** The same, handing the adapter a recycled cell. */
	private static CalendarCellView cell(CalendarView page, Calendar day, View recycled) {
		// Days match on year and day of year, which tells apart the grid's days from neighbouring
		// months; the page's adapter builds the cell, with recycled as its convert view.
		GridView grid = (GridView) page.findViewById(R.id.calendarGrid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			GregorianCalendar date = (GregorianCalendar) grid.getAdapter().getItem(i);
			if (date.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR) && date.get(Calendar.YEAR) == day.get(Calendar.YEAR))
				return (CalendarCellView) grid.getAdapter().getView(i, recycled, grid);
		}
		return null;
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void agendaButtonOpensCalendarWhosePickedDayOpensTheAgenda() {
		MapaActivity mapa = Robolectric.buildActivity(MapaActivity.class).setup().get();
		// The calendar is opened the way the map opens it, so its intent holds the map's promoDays
		// list.
		mapa.findViewById(R.id.id_layout_agenda).performClick();
		Intent calendarIntent = shadowOf(mapa).getNextStartedActivity();
		ActivityCalendar calendar = Robolectric.buildActivity(ActivityCalendar.class, calendarIntent).setup().get();
		assertEquals("Calendario de eventos de Benasque", ((TextView) calendar.findViewById(R.id.id_title_calendar)).getText().toString());

		SpecialDay concierto = ((ArrayList<SpecialDay>) calendarIntent.getSerializableExtra("promoDays")).get(0);
		CalendarView page = monthPage(calendar, concierto.getDate());
		assertNotNull(page);
		// The expected title is the default locale's month name with the first letter upper case
		// and the rest lower case, followed by the year.
		String month = new DateFormatSymbols().getMonths()[concierto.getDate().get(Calendar.MONTH)];
		assertEquals(month.substring(0, 1).toUpperCase() + month.substring(1).toLowerCase() + " " + concierto.getDate().get(Calendar.YEAR),
				((TextView) page.findViewById(R.id.id_calendar_month)).getText().toString());
		TextView title = (TextView) page.findViewById(R.id.id_calendar_month);
		// 18sp on a screen of density 2.
		assertEquals(36f, title.getTextSize(), 0);
		CalendarCellView day = cell(page, concierto.getDate());
		assertEquals("Concierto", ((TextView) day.findViewById(R.id.calendarCellTextPromo)).getText().toString());
		// The cell shows the promo label and the day of the month as separate texts.
		assertEquals(String.valueOf(concierto.getDate().get(Calendar.DAY_OF_MONTH)), ((TextView) day.findViewById(R.id.calendarCellText)).getText().toString());

		// Tapping a selectable day finishes the calendar with RESULT_OK and the cell's time in
		// milliseconds under SELECTED_TIME.
		day.performClick();
		assertTrue(calendar.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
		Intent result = shadowOf(calendar).getResultIntent();
		long selected = result.getLongExtra(ActivityCalendar.SELECTED_TIME, 0);
		assertEquals(day.getCellDate().getTimeInMillis(), selected);

		// Handing that result back to the map makes it start ActivityAgenda with the same time.
		shadowOf(mapa).receiveResult(calendarIntent, Activity.RESULT_OK, result);
		Intent agenda = shadowOf(mapa).getNextStartedActivity();
		assertEquals(ActivityAgenda.class.getName(), agenda.getComponent().getClassName());
		assertEquals(selected, agenda.getLongExtra("SELECTED_TIME", 0));
	}

	@Test
	public void arrowsMoveThePagerOneMonth() {
		// Without extras, the pager opens on page 36, the current month, and each arrow moves one
		// page.
		ActivityCalendar calendar = Robolectric.buildActivity(ActivityCalendar.class).setup().get();
		ViewPager pager = (ViewPager) calendar.findViewById(R.id.pager_calendar);
		CalendarView page = monthPage(calendar, new GregorianCalendar());
		page.findViewById(R.id.id_img_next_month).performClick();
		assertEquals(37, pager.getCurrentItem());
		page.findViewById(R.id.id_img_previous_month).performClick();
		assertEquals(36, pager.getCurrentItem());
	}

	@Test
	public void unselectableDaysAndDaysBeforeTheMinimumDoNothingWhenTapped() {
		// In a month two ahead of now, the 12th is blocked, the minimum falls on the 5th and the
		// 3rd lies before it.
		GregorianCalendar month = new GregorianCalendar();
		month.add(Calendar.MONTH, 2);
		GregorianCalendar blocked = new GregorianCalendar(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 12);
		GregorianCalendar early = new GregorianCalendar(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 3);
		GregorianCalendar minimum = new GregorianCalendar(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 5);
		// visibleMonth opens the pager on the blocked day's month, so its page is among the
		// pager's children.
		Intent intent = new Intent().putExtra("visibleMonth", blocked.getTimeInMillis())
				.putExtra("unselectableDays", new long[] { blocked.getTimeInMillis() })
				.putExtra("minimumDateToSelect", minimum.getTimeInMillis());
		ActivityCalendar calendar = Robolectric.buildActivity(ActivityCalendar.class, intent).setup().get();
		CalendarView page = monthPage(calendar, blocked);

		// The cell made for the 12th is handed back as the recycled view for the 5th and must then
		// show 5, so reuse leaves no text from the old day.
		CalendarCellView recycled = cell(page, minimum, cell(page, blocked));
		assertEquals("5", ((TextView) recycled.findViewById(R.id.calendarCellText)).getText().toString());

		// Neither the blocked day nor a day before the minimum finishes the activity.
		cell(page, blocked).performClick();
		cell(page, early).performClick();
		assertFalse(calendar.isFinishing());
		// The minimum itself can be picked, so the lower bound is inclusive.
		cell(page, minimum).performClick();
		assertTrue(calendar.isFinishing());
	}
}
