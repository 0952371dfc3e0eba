/*
 * Builds a one-month calendar widget: it inflates layout_calendar and fills the weekday header and
 * month title from DateFormatSymbols for the given locale. It shows the supplied days list in a
 * GridView through CalendarAdapter. For each day the adapter creates a CalendarCellView, passing
 * whether it is the selected day, in the displayed month, blocked or inside the min/max range,
 * plus its promo text and the listener. The previous and next arrows only notify
 * OnCalendarUIEvents, and this view has no method to change its month or days after construction.
 */
package com.talvatec.framework.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvatec.app.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarView extends LinearLayout implements View.OnClickListener {
	// internal components
	private GridView calendarView;

	// data holding fields
	private ArrayList<GregorianCalendar> unselectableDays;
	/**
	 * Zero-based Calendar.MONTH of monthCalendar, set in initCalendar; cells whose month differs
	 * are created as outside the month.
	 */
	private int selectedMonth;
	/**
	 * Either bound may be null, which leaves that side of the range open; see isInsideRangeDay.
	 */
	private GregorianCalendar minimumDate;
	private GregorianCalendar maximumDate;
	ArrayList<SpecialDay> promoDays;

	/**
	 * May be null, in which case no cell is created as selected.
	 */
	private GregorianCalendar selectedDay;

	private OnCalendarUIEvents onCalendarEvent;
	/**
	 * Grid contents, one entry per cell in display order; the adapter reads them and rounds them
	 * in place.
	 */
	private ArrayList<GregorianCalendar> days;
	private CalendarAdapter adapter;
	private Context context;
	private GregorianCalendar monthCalendar;

	/**
	 * Fields are stored before inflating and calling initCalendar, because setWeekDays reads
	 * monthCalendar and the adapter is built from days. firstDayIsSunday only orders the header,
	 * so days must already start on the same weekday, as TimeUtils.getAllDaysOfMonth produces
	 * them.
	 */
	public CalendarView(Context context, ArrayList<GregorianCalendar> days, GregorianCalendar calendar, Locale forcingLocale,
			OnCalendarUIEvents calendarListener, boolean firstDayIsSunday, ArrayList<GregorianCalendar> unselectableDays,
			GregorianCalendar minDate, GregorianCalendar maxDate, ArrayList<SpecialDay> promoDays, GregorianCalendar selectedDay) {
		super(context);
		this.context = context;
		this.days = days;
		this.monthCalendar = calendar;
		this.onCalendarEvent = calendarListener;
		this.unselectableDays = unselectableDays;
		this.minimumDate = minDate;
		this.maximumDate = maxDate;
		this.promoDays = promoDays;
		this.selectedDay = selectedDay;

		inflate(context, R.layout.layout_calendar, this);

		initCalendar(forcingLocale, firstDayIsSunday);
		initButtons();

		calendarView.setAdapter(adapter);
	}

	/**
	 * Wires the month arrows and the three legend icons to onClick, and gives the legend labels
	 * the same look as the weekday header.
	 */
	private void initButtons() {
		final ImageView btnPrev = (ImageView) findViewById(R.id.id_img_previous_month);
		final ImageView btnNext = (ImageView) findViewById(R.id.id_img_next_month);

		btnPrev.setOnClickListener(this);
		btnNext.setOnClickListener(this);

		final TextView txtLeyendaToday = (TextView) findViewById(R.id.id_txt_leyenda_today);
		final TextView txtLeyendaSelectedDay = (TextView) findViewById(R.id.id_txt_leyenda_selected_day);
		final TextView txtLeyendaPromo = (TextView) findViewById(R.id.id_txt_leyenda_promo);

		findViewById(R.id.id_img_leyenda_promo).setOnClickListener(this);
		findViewById(R.id.id_img_leyenda_selected).setOnClickListener(this);
		findViewById(R.id.id_img_leyenda_today).setOnClickListener(this);

		applyStyleSmallBlackWithShadow(txtLeyendaToday);
		applyStyleSmallBlackWithShadow(txtLeyendaSelectedDay);
		applyStyleSmallBlackWithShadow(txtLeyendaPromo);
	}

	private void applyAnimateImageView(ImageView imageView) {
		// Starts at 120% size and shrinks back to normal around the view's center with a bounce
		// over 700 ms; setAnimation plus invalidate makes it run on the next draw, so repeated
		// taps replay it.
		final ScaleAnimation anim = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setInterpolator(new BounceInterpolator());
		anim.setDuration(700);

		imageView.setAnimation(anim);
		imageView.invalidate();
	}

	private void applyStyleSmallBlackWithShadow(TextView textView) {
		textView.setShadowLayer(0.1f, 2, 2, Color.WHITE); // Shadow
		textView.setGravity(Gravity.CENTER);
		final float txtSize = this.getResources().getDimension(R.dimen.calendar_dayofweek_size);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
		textView.setTextColor(0xff2E3946);
		textView.setTypeface(null, Typeface.BOLD);
	}

	public GregorianCalendar getMonth() {
		return monthCalendar;
	}

	private void setWeekDays(Locale forcingLocale, boolean firstDayIsSunday) {
		final DateFormatSymbols symbols = new DateFormatSymbols(forcingLocale);

		final String[] days = symbols.getShortWeekdays();
		// getShortWeekdays has an empty entry at index 0 followed by Sunday to Saturday, so that
		// entry is dropped first. For a Monday start, Sunday is then moved to the end, giving
		// Monday through Sunday.
		ArrayList<String> daysWithoutEmpty = new ArrayList<String>(Arrays.asList(days));
		if (firstDayIsSunday)
			daysWithoutEmpty.remove(0);
		else {
			daysWithoutEmpty.remove(0);
			String sunday = daysWithoutEmpty.get(0);
			daysWithoutEmpty.remove(sunday);
			daysWithoutEmpty.add(sunday);
		}

		final LinearLayout daysLayout = (LinearLayout) findViewById(R.id.weekDaysLayout);

		// Each name gets its own weight-1 container, so the seven labels split the header width
		// equally.
		for (String day : daysWithoutEmpty) {
			final LinearLayout layoutDay = new LinearLayout(context);

			final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			params.weight = 1;
			layoutDay.setLayoutParams(params);

			final TextView dtv = new TextView(context);
			dtv.setShadowLayer(0.1f, 2, 2, Color.WHITE); // Shadow

			layoutDay.setGravity(Gravity.CENTER);
			final float txtSize = this.getResources().getDimension(R.dimen.calendar_dayofweek_size);
			dtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
			dtv.setTextColor(0xff2E3946);
			dtv.setTypeface(null, Typeface.BOLD);
			// Only the first letter is upper-cased; the rest keeps the locale's case, unlike the
			// month title.
			dtv.setText(day.substring(0, 1).toUpperCase() + day.substring(1));

			layoutDay.addView(dtv);

			daysLayout.addView(layoutDay);
		}

		// Poniendo en negritas y color el mes y año
		final LinearLayout monthLayout = (LinearLayout) findViewById(R.id.visibleMonthLayout);

		final TextView month = (TextView) monthLayout.findViewById(R.id.id_calendar_month);
		month.setShadowLayer(0.1f, 2, 2, Color.WHITE); // Shadow

		final Typeface font = Typeface.createFromAsset(context.getAssets(), "fontscalendar/helvebold.ttf");
		month.setTypeface(font);

		// Colocando el nombre del mes
		month.setTextColor(0xff2E3946);
		// Primero obteniendo el nombre del mes
		final String months[] = symbols.getMonths();
		final String year = String.valueOf(monthCalendar.get(GregorianCalendar.YEAR));
		// getMonths is indexed by the zero-based Calendar.MONTH, so a selectedMonth of 2 picks the
		// third month name; the year also comes from monthCalendar.
		month.setText(capitalizeFirstLetter(months[selectedMonth]) + " " + year);

		final float txtSize = this.getResources().getDimension(R.dimen.calendar_month_title_size);
		month.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
	}

	private String capitalizeFirstLetter(String word) {
		// Upper-cases the first character and lower-cases the rest, e.g. JANUARY becomes January;
		// an empty word throws StringIndexOutOfBoundsException.
		return word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
	}

	private void initCalendar(Locale forcingLocale, boolean firstDayIsSunday) {
		// selectedMonth must be set before setWeekDays, which uses it for the title.
		selectedMonth = monthCalendar.get(GregorianCalendar.MONTH);

		// Get the monthname
		setWeekDays(forcingLocale, firstDayIsSunday);

		// Instancing components
		calendarView = (GridView) findViewById(R.id.calendarGrid);
		calendarView.setEnabled(true);

		// Instancing the adapter
		adapter = new CalendarAdapter(days);

		calendarView.setAdapter(adapter);
		// Touches on the grid are passed to this view's onTouchEvent first; returning false lets
		// the grid still process them.
		calendarView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				onTouchEvent(event);
				return false;
			}
		});

		final View layoutPromo = findViewById(R.id.id_layout_leyenda_promo);
		layoutPromo.setVisibility(View.VISIBLE);
	}

	/**
	 * Days match on year, month and day of month only, so time of day is ignored; a null list or
	 * null day counts as selectable.
	 */
	private boolean isSelectableDay(Calendar theDay) {
		if (unselectableDays == null || theDay == null)
			return true;

		for (int i = 0; i < unselectableDays.size(); i++) {
			final GregorianCalendar tmpDay = unselectableDays.get(i);
			if (tmpDay.get(GregorianCalendar.YEAR) == theDay.get(GregorianCalendar.YEAR)
					&& tmpDay.get(GregorianCalendar.MONTH) == theDay.get(GregorianCalendar.MONTH)
					&& tmpDay.get(GregorianCalendar.DAY_OF_MONTH) == theDay.get(GregorianCalendar.DAY_OF_MONTH)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the text of the first SpecialDay on the same year, month and day, or null when none
	 * matches or either input is null.
	 */
	private String getPromo(Calendar theDay) {
		if (promoDays == null || theDay == null)
			return null;

		for (int i = 0; i < promoDays.size(); i++) {
			final GregorianCalendar tmpDay = promoDays.get(i).getDate();
			if (tmpDay.get(GregorianCalendar.YEAR) == theDay.get(GregorianCalendar.YEAR)
					&& tmpDay.get(GregorianCalendar.MONTH) == theDay.get(GregorianCalendar.MONTH)
					&& tmpDay.get(GregorianCalendar.DAY_OF_MONTH) == theDay.get(GregorianCalendar.DAY_OF_MONTH)) {
				return promoDays.get(i).getText();
			}
		}
		return null;
	}

	/**
	 * Each date is cloned and moved to a fixed hour: the day to 11:00, the minimum to 01:00 and
	 * the maximum to 23:00. This makes a date on the same calendar day as a bound count as inside;
	 * e.g. a date on the minimum's day is at 11:00, which is at or after the minimum's 01:00. A
	 * null theDate is outside, and a null bound leaves that side open.
	 */
	private boolean isInsideRangeDay(Calendar theDate, Calendar minimumDate, Calendar maximumDate) {
		if (theDate == null)
			return false;

		if (minimumDate == null && maximumDate == null)
			return true;

		final Calendar theDateClon = (Calendar) theDate.clone();

		final Calendar minimumDateClon = minimumDate == null ? null : (Calendar) minimumDate.clone();
		final Calendar maximumDateClon = maximumDate == null ? null : (Calendar) maximumDate.clone();

		// Omitir horas, minutos y segundos
		theDateClon.set(Calendar.HOUR_OF_DAY, 11);
		theDateClon.set(Calendar.MINUTE, 0);
		theDateClon.set(Calendar.SECOND, 0);
		theDateClon.set(Calendar.MILLISECOND, 0);

		// Omitir horas, minutos y segundos
		if (minimumDateClon != null) {
			minimumDateClon.set(Calendar.HOUR_OF_DAY, 1);
			minimumDateClon.set(Calendar.MINUTE, 0);
			minimumDateClon.set(Calendar.SECOND, 0);
			minimumDateClon.set(Calendar.MILLISECOND, 0);
		}

		// Omitir horas, minutos y segundos
		if (maximumDateClon != null) {
			maximumDateClon.set(Calendar.HOUR_OF_DAY, 23);
			maximumDateClon.set(Calendar.MINUTE, 0);
			maximumDateClon.set(Calendar.SECOND, 0);
			maximumDateClon.set(Calendar.MILLISECOND, 0);
		}

		if (minimumDateClon == null && maximumDateClon != null)
			return theDateClon.getTimeInMillis() <= maximumDateClon.getTimeInMillis();
		else if (minimumDateClon != null && maximumDateClon == null)
			return theDateClon.getTimeInMillis() >= minimumDateClon.getTimeInMillis();
		else if (minimumDateClon != null && maximumDateClon != null)
			return theDateClon.getTimeInMillis() <= maximumDateClon.getTimeInMillis()
					&& theDateClon.getTimeInMillis() >= minimumDateClon.getTimeInMillis();
		else
			// Siempre verdadero
			return true;
	}

	// inner class definitions
	private class CalendarAdapter extends BaseAdapter {
		// data holding fields
		private ArrayList<GregorianCalendar> calendar;

		public CalendarAdapter(ArrayList<GregorianCalendar> aCalendar) {
			this.calendar = aCalendar;
		}

		@Override
		public int getCount() {
			return calendar.size();
		}

		@Override
		public GregorianCalendar getItem(int position) {
			return calendar.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id comes from the GregorianCalendar's hash code, which depends on its time and
			// settings, not on the position.
			return getItem(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A recycled cell of another day is built anew, since its number and styling come from its day.
			boolean buildNewCell = convertView == null || ((CalendarCellView) convertView).getCellDate() != getItem(position);

			final Calendar cal = getItem(position);
			// Rounds the calendar stored in the days list itself, clearing hours, minutes and
			// seconds.
			TimeUtils.roundCalendarDay(cal);

			final boolean isOnSelectedMonth = getItem(position).get(GregorianCalendar.MONTH) == selectedMonth;

			// SE COMPARA EL AÑO PARA NO MARCAR EL MISMO DIA
			// EN DIFERENTES AÑOS
			if (buildNewCell) {
				// Selection compares year and day of year, so the same date in another year is not
				// marked.
				boolean isTheRealSelectedDay = false;
				if (selectedDay != null) {
					if (selectedDay.get(Calendar.YEAR) == getItem(position).get(Calendar.YEAR)
							&& selectedDay.get(Calendar.DAY_OF_YEAR) == getItem(position).get(Calendar.DAY_OF_YEAR)) {
						isTheRealSelectedDay = true;
					} else {
						isTheRealSelectedDay = false;
					}
				}
				// Cell state is fixed here at creation: blocked is the negation of
				// isSelectableDay, and the range and promo values are computed from the rounded
				// calendar.
				final CalendarCellView cellView = new CalendarCellView(context, null, isTheRealSelectedDay, getItem(position),
						isOnSelectedMonth, !isSelectableDay(cal), isInsideRangeDay(cal, minimumDate, maximumDate), getPromo(cal),
						onCalendarEvent);
				convertView = cellView;
			} else {
				final CalendarCellView cellView = (CalendarCellView) convertView;
				// A reused cell already showing this same day object only gets its date set again
				// and keeps the styling it was created with.
				cellView.setCellDate(getItem(position));
			}

			return convertView;
		}
	}

	@Override
	public void onClick(View v) {
		// Previous and next only notify the listener, and this view does not change its own month;
		// the legend icons just play the bounce animation.
		switch (v.getId()) {
		case R.id.id_img_previous_month:
			onCalendarEvent.onPreviousMonthSelected();
			break;
		case R.id.id_img_next_month:
			onCalendarEvent.onNextMonthSelected();
			break;
		case R.id.id_img_leyenda_promo:
		case R.id.id_img_leyenda_selected:
		case R.id.id_img_leyenda_today:
			applyAnimateImageView((ImageView) v);
			break;
		}
	}
}
