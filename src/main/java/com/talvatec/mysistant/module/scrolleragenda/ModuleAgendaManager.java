/*
 * Turns a day's events, tasks and alarms into one inflated view. initModule draws hour rows at
 * fixed pixel offsets in a RelativeLayout and splits events into all-day buttons and timed ones.
 * EventSchedulerHelper gives each timed event a column and width, and each is then placed as an
 * EventCellView by start time and duration over the same rows. Tasks and alarms go into the
 * right-hand frame, and the scroller moves to initialHour once laid out. Clicks reach the host
 * activity only through OnEventSelected, OnTaskSelected or AlarmCellView.OnAlarmCellPressed, and
 * only when it implements them.
 */
package com.talvatec.mysistant.module.scrolleragenda;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvatec.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Builds the agenda module of a day: an hours scroller with the timed events placed at their
 * hours (overlapping ones side by side), the all-day events as buttons and the tasks as notes.
 */
public class ModuleAgendaManager {

	public interface OnEventSelected {
		public void selectedEvent(EventDataModel eventData);
	}

	public interface OnTaskSelected {
		public void selectedTask(TaskDataModel taskData);
	}

	/** Height of one hour row, in dp: one dp a minute. */
	private static final int HOUR_HEIGHT_DP = 60;
	/** Width of the hour labels, in dp; the events are drawn right of them. */
	private static final int HOUR_LABEL_WIDTH_DP = 56;

	private final int initialHour;
	private final int numberOfHours;
	private final int firstHour;
	private final Activity activity;
	private final EventCellView.OnEventCellPressed onEventCellPressed;
	/**
	 * Passed to the scheduler as the column count; initModule replaces -1 with the number of timed
	 * events.
	 */
	private final int maximumOverlap;

	/**
	 * @param initialHour the hour shown at the top when the module opens
	 * @param numberOfHours how many hour rows
	 * @param firstHour the hour of the first row
	 * @param maximumOverlap the most events drawn side by side; -1 for as many as overlap
	 */
	public ModuleAgendaManager(int initialHour, int numberOfHours, int firstHour, Activity activity,
			EventCellView.OnEventCellPressed onEventCellPressed, int maximumOverlap) {
		this.initialHour = initialHour;
		this.numberOfHours = numberOfHours;
		this.firstHour = firstHour;
		this.activity = activity;
		this.onEventCellPressed = onEventCellPressed;
		this.maximumOverlap = maximumOverlap;
	}

	/**
	 * events and tasks are looped over directly, so they must not be null; alarms may be null and
	 * is then skipped.
	 */
	public View initModule(ArrayList<EventDataModel> events, ArrayList<TaskDataModel> tasks,
			ArrayList<AlarmDataModel> alarms) {
		final LayoutInflater inflater = activity.getLayoutInflater();
		final View module = inflater.inflate(R.layout.module_agenda, null);
		final float density = activity.getResources().getDisplayMetrics().density;
		final int hourHeight = (int) (HOUR_HEIGHT_DP * density);
		final int labelWidth = (int) (HOUR_LABEL_WIDTH_DP * density);
		// Uses the full screen width, not the module's parent width; on a 720 px screen at density
		// 1.5 the labels take 84 px and the events share 636 px.
		final int eventsWidth = activity.getResources().getDisplayMetrics().widthPixels - labelWidth;

		RelativeLayout hoursLayout = (RelativeLayout) module.findViewById(R.id.layout_scroller_hours);
		for (int i = 0; i < numberOfHours; i++) {
			View row = inflater.inflate(R.layout.cell_agenda_hora, hoursLayout, false);
			((TextView) row.findViewById(R.id.id_txt_cell_hour)).setText(String.format("%02d:00", (firstHour + i) % 24));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hourHeight);
			// Rows are stacked by top margin, so hour i starts at i * hourHeight, the same origin
			// the event cells use; with firstHour 20, row 5 reads 01:00 because of the modulo.
			params.topMargin = i * hourHeight;
			hoursLayout.addView(row, params);
		}

		ViewGroup allDayList = (ViewGroup) module.findViewById(R.id.id_list_agenda_allday_events);
		ArrayList<EventDataModel> timedEvents = new ArrayList<EventDataModel>();
		for (final EventDataModel event : events) {
			if (!event.isAllDaySelected()) {
				timedEvents.add(event);
				continue;
			}
			Button button = (Button) inflater.inflate(R.layout.cell_button_lateral_allday_event, allDayList, false);
			button.setText(event.getTitle());
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onEventCellPressed != null)
						onEventCellPressed.onEventCellPressed(5);
					selectEvent(event);
				}
			});
			allDayList.addView(button);
		}

		// With -1 the count is at least 1, so an empty list still gets one column instead of zero.
		EventSchedulerHelper.scheduleTasks(timedEvents, maximumOverlap == -1 ? Math.max(timedEvents.size(), 1) : maximumOverlap);
		final int gridMinutes = numberOfHours * 60;
		for (final EventDataModel event : timedEvents) {
			if (!event.isSchedulingFits())
				continue;
			Calendar start = event.getDateStart();
			// Minutes from the top of the grid: a 09:45 start with firstHour 8 gives 105, so the
			// top margin is 105 * hourHeight / 60.
			int startMinute = (start.get(Calendar.HOUR_OF_DAY) - firstHour) * 60 + start.get(Calendar.MINUTE);
			int minutes = (int) ((event.getDateEnd().getTimeInMillis() - start.getTimeInMillis()) / 60000);
			// The length is cut at the grid's end and raised to at least 15 minutes: 22:30 to
			// 01:00 on a 24-hour grid from 0 gives 150 minutes cut to 90, and a 5-minute event is
			// drawn 15 minutes tall.
			minutes = Math.max(Math.min(minutes, gridMinutes - startMinute), 15);
			final EventCellView cell = new EventCellView(activity, onEventCellPressed, event);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					(int) (eventsWidth * event.getSchedulingRowPercent()), minutes * hourHeight / 60);
			// Columns sit side by side: with a row percent of 0.5 and row number 1, a 636 px area
			// gives a 318 px cell starting 318 px right of the labels.
			params.leftMargin = labelWidth + (int) (eventsWidth * event.getSchedulingRowPercent() * event.getSchedulingRowNumber());
			params.topMargin = startMinute * hourHeight / 60;
			cell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The cell's own onClick runs before the selection is reported to the
					// activity.
					cell.onClick(v);
					selectEvent(event);
				}
			});
			hoursLayout.addView(cell, params);
		}

		ViewGroup taskList = (ViewGroup) module.findViewById(R.id.id_layout_scroller_right_frame);
		// Deadlines show day, month, year and 24-hour time; a null deadline shows the no-date
		// string instead.
		SimpleDateFormat deadlineFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		for (final TaskDataModel task : tasks) {
			View note = inflater.inflate(R.layout.cell_task_postit, taskList, false);
			((TextView) note.findViewById(R.id.id_txt_task_name)).setText(task.getNombre());
			((TextView) note.findViewById(R.id.id_txt_task_description)).setText(task.getNotas());
			((TextView) note.findViewById(R.id.id_txt_task_date)).setText(task.getDataLimit() == null ? activity
					.getString(R.string.date_nodate) : deadlineFormat.format(task.getDataLimit().getTime()));
			note.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (activity instanceof OnTaskSelected)
						((OnTaskSelected) activity).selectedTask(task);
				}
			});
			taskList.addView(note);
		}
		if (alarms != null) {
			for (AlarmDataModel alarm : alarms) {
				taskList.addView(new AlarmCellView(activity, activity instanceof AlarmCellView.OnAlarmCellPressed
						? (AlarmCellView.OnAlarmCellPressed) activity : null, alarm));
			}
		}

		final ScrollView scroller = (ScrollView) module.findViewById(R.id.id_hours_scroller);
		scroller.post(new Runnable() {
			@Override
			public void run() {
				// Posted so it runs after the first layout; before that the scroller has no
				// content height and the scroll would stay at 0.
				scroller.scrollTo(0, (initialHour - firstHour) * hourHeight);
			}
		});
		return module;
	}

	private void selectEvent(EventDataModel event) {
		if (activity instanceof OnEventSelected)
			((OnEventSelected) activity).selectedEvent(event);
	}
}
