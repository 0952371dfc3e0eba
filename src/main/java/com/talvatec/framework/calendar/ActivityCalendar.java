/*
 * Shows a month calendar in a ViewPager and returns the tapped day to the caller. onCreate reads
 * the date limits, preselected day, blocked and promo days and starting month from the Intent
 * extras, then opens the pager on the page for that month. The adapter builds one CalendarView per
 * page from a month offset relative to today and passes these lists and limits along. Each cell
 * reports taps back through onCellPressed, which ends the activity with the chosen time, while the
 * next and previous month callbacks move the pager one page.
 */
package com.talvatec.framework.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvatec.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ActivityCalendar extends Activity implements OnCalendarUIEvents {

	public static final String SELECTED_TIME = "SELECTED_TIME";
	private GregorianCalendar currentMonthCalendar = new GregorianCalendar();
	private CalendarioScrollerAdapter scrollerAdapter;
	private ViewPager pager;
	private CalendarCellView lastSelectedCalendarCellView = null;
	/**
	 * The pager has 72 pages, six years of months, with today's month at page 36, so three years
	 * lie on each side.
	 */
	private final int MAX_LOADED_MONTHS = 6 * 12;

	private ArrayList<GregorianCalendar> unselectableDays = null;
	private ArrayList<SpecialDay> promoDays = null;
	private String calendarTitle = null;
	private int requestCode = -1;
	GregorianCalendar maximumDateToSelect=null;
	GregorianCalendar minimumDateToSelect=null;
	GregorianCalendar selectedDay=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_calendar);

		// Parameters
		calendarTitle = getIntent().getStringExtra("calendarTitle");
		requestCode = getIntent().getIntExtra("requestCode", -1);

		// -1 means no limit; any other value is a timestamp in milliseconds.
		long timestampMaxLimit= getIntent().getLongExtra("maximumDateToSelect", -1);
		if(timestampMaxLimit!=-1){
			
			maximumDateToSelect=new GregorianCalendar();
			maximumDateToSelect.setTimeInMillis(timestampMaxLimit);
		}

		long timestampMinLimit= getIntent().getLongExtra("minimumDateToSelect", -1);
		if(timestampMinLimit!=-1){
			
			minimumDateToSelect=new GregorianCalendar();
			minimumDateToSelect.setTimeInMillis(timestampMinLimit);
		}
		
		// Here the absent value is 0, not -1, so no preselected day is set when the extra is
		// missing.
		long selectedDayTimestamp=getIntent().getLongExtra("selectedDay", 0);
		
		if(selectedDayTimestamp!=0){
			
			selectedDay=new GregorianCalendar();
			selectedDay.setTimeInMillis(selectedDayTimestamp);
		}
		
			
		long[] unselectableDaysTimestamps = getIntent().getLongArrayExtra("unselectableDays");
		// Read as a serializable ArrayList of SpecialDay; it stays null when the extra is absent.
		promoDays = (ArrayList<SpecialDay>) getIntent().getSerializableExtra("promoDays");
		
		
		// When the extra is absent the list stays null, and CalendarView receives it as is.
		if (unselectableDaysTimestamps != null) {
			unselectableDays = new ArrayList<GregorianCalendar>();

			for (int i = 0; i < unselectableDaysTimestamps.length; i++) {
				GregorianCalendar tmpCalendar = new GregorianCalendar();
				tmpCalendar.setTimeInMillis(unselectableDaysTimestamps[i]);
				unselectableDays.add(tmpCalendar);
			}
		}

		// Without this extra the field keeps its initial value, the moment the activity was
		// created, so the pager opens on today's month.
		long visibleMonth = getIntent().getLongExtra("visibleMonth", -1);
		if (visibleMonth != -1) {
			currentMonthCalendar = new GregorianCalendar();
			currentMonthCalendar.setTimeInMillis(visibleMonth);
		}

		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = ViewGroup.LayoutParams.FILL_PARENT;
		params.width = ViewGroup.LayoutParams.FILL_PARENT;
		getWindow().setAttributes(params);

		pager = (ViewPager) findViewById(R.id.pager_calendar);
		scrollerAdapter = new CalendarioScrollerAdapter();
		pager.setAdapter(scrollerAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				// Reports currentMonthCalendar, which the adapter sets to the month of the page it
				// built most recently.
				onVisibleMonthChanged(currentMonthCalendar);

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// A fixed default title is used when the caller passes none.
		if (calendarTitle == null)
			calendarTitle = "Calendario de eventos de Benasque";
		setTitleCalendar(calendarTitle);

		// The pager is centered on the current month. The initial page is the month offset plus
		// 36, so a visibleMonth two months ahead opens on page 38.
		updatePager(calculateMonthsDiferencesFromToday(currentMonthCalendar) + MAX_LOADED_MONTHS / 2);

	}

	private void setTitleCalendar(String title) {

		TextView titleCalendar = (TextView) findViewById(R.id.id_title_calendar);
		titleCalendar.setText(title);
	}

	/**
	 * Counts calendar months between today and theDate, ignoring days. MONTH is zero-based, so
	 * with theDate in month 1 of next year and today in month 10 the result is 1 * 12 + (1 - 10) =
	 * 3. Negative results mean earlier months.
	 */
	private int calculateMonthsDiferencesFromToday(GregorianCalendar theDate) {

		int yearsDif = theDate.get(Calendar.YEAR) - new GregorianCalendar().get(Calendar.YEAR);
		int monthsDif = theDate.get(Calendar.MONTH) - new GregorianCalendar().get(Calendar.MONTH);

		return yearsDif * 12 + monthsDif;
	}

	/**
	 * Moves to the page, then asks the adapter to refresh its pages.
	 */
	public void updatePager(int page) {

		pager.setCurrentItem(page);
		scrollerAdapter.notifyDataSetChanged();
	}

	public void onVisibleMonthChanged(Calendar month) {
	}

	/**
	 * Weeks start on Monday because firstDayIsSunday is false. TimeUtils supplies the days to lay
	 * out for the month, and the view receives every limit and list read in onCreate.
	 */
	public CalendarView createCalendarView(GregorianCalendar monthCalendar, Locale locale) {

		boolean firstDayIsSunday = false;
		ArrayList<GregorianCalendar> days = TimeUtils.getAllDaysOfMonth(monthCalendar, firstDayIsSunday);
		CalendarView calendarView = new CalendarView(this, days, monthCalendar, locale, this, firstDayIsSunday, unselectableDays, minimumDateToSelect, maximumDateToSelect, promoDays, selectedDay);
		return calendarView;
	}

	/**
	 * Taps on cells outside the allowed range, or on labeled cells, are ignored. Otherwise the
	 * previously selected cell gets its own styles back with its isSelected() value, and the
	 * pressed cell is styled as selected. The day's milliseconds are returned under SELECTED_TIME
	 * with the requestCode extra as result code, -1 when absent, and the activity finishes.
	 */
	@Override
	public void onCellPressed(CalendarCellView v, GregorianCalendar pressedDay, boolean secondClick) {

		if (v.isInsideRange() && !v.isLabeled()) {

			if (lastSelectedCalendarCellView != null)
				CalendarStyles.applyStyleRules(lastSelectedCalendarCellView, lastSelectedCalendarCellView.isSelected(), lastSelectedCalendarCellView.isCurrentMonth(),
						lastSelectedCalendarCellView.isLabeled(), lastSelectedCalendarCellView.isInsideRange(), lastSelectedCalendarCellView.isPromo());

			lastSelectedCalendarCellView = v;
			CalendarStyles.applyStyleRules(lastSelectedCalendarCellView, true, lastSelectedCalendarCellView.isCurrentMonth(), lastSelectedCalendarCellView.isLabeled(),
					lastSelectedCalendarCellView.isInsideRange(), lastSelectedCalendarCellView.isPromo());

			Intent intent = new Intent();
			intent.putExtra(SELECTED_TIME, pressedDay.getTimeInMillis());
			setResult(requestCode, intent);
			finish();
		}
	}

	/*
	 * Pieces of pager adapter implemented as a scroller adapter for the ViewPager
	 */
	private class CalendarioScrollerAdapter extends PagerAdapter {

		@Override
		public int getCount() {

			return MAX_LOADED_MONTHS;
		}

		@Override
		public Object instantiateItem(View collection, int position) {
			// Each page maps to a month offset of position minus 36 from today: page 35 is last
			// month and page 37 is next month.
			GregorianCalendar monthCalendar = new GregorianCalendar();
			monthCalendar.add(Calendar.MONTH, position - MAX_LOADED_MONTHS / 2);
			// Side effect read by onPageSelected.
			currentMonthCalendar = monthCalendar;

			CalendarView calendarView = createCalendarView(monthCalendar, Locale.getDefault());

			((ViewPager) collection).addView(calendarView);
			return calendarView;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {

			((ViewPager) collection).removeView((View) view);

		}

		@Override
		public boolean isViewFromObject(View view, Object object) {

			// Pages are the CalendarViews themselves, so comparing identity is enough.
			return view == object;
		}

		@Override
		public Parcelable saveState() {

			// Returning null means the adapter keeps no state across recreation.
			return null;
		}

		@Override
		public void startUpdate(View collection) {

		}

		@Override
		public void finishUpdate(View collection) {

		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

	}

	@Override
	public void onNextMonthSelected() {

		pager.setCurrentItem(pager.getCurrentItem() + 1);
	}

	@Override
	public void onPreviousMonthSelected() {

		pager.setCurrentItem(pager.getCurrentItem() - 1);
	}

	/**
	 * Converts the calendars to millisecond timestamps in the same order, the form in which the
	 * unselectableDays extra is read; a null list gives null.
	 */
	private long[] toTimestampArray(ArrayList<GregorianCalendar> calendars) {

		long[] timestampCalendars;

		if (calendars == null)
			timestampCalendars = null;
		else {
			timestampCalendars = new long[calendars.size()];

			for (int i = 0; i < calendars.size(); i++) {
				timestampCalendars[i] = calendars.get(i).getTimeInMillis();
			}
		}

		return timestampCalendars;
	}
}
