/*
 * Builds an agenda view from a fixed sample of six events and three tasks and returns it as the
 * fragment's content. onAttach stores the host activity. If that activity implements
 * EventCellView.OnEventCellPressed, onAttach also uses it as the cell-press listener. onCreateView
 * passes both to ModuleAgendaManager, which turns the two lists into the returned view. The list
 * getters and setters use the same fields the view is built from, but onCreateView rebuilds those
 * fields each time it runs.
 */
package com.talvatec.mysistant.module.scrolleragenda;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talvatec.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ScrollerAgendaFragment extends Fragment {
	Activity activity;

	/**
	 * Stays null when the host activity does not implement the interface, and is passed to
	 * ModuleAgendaManager as it is.
	 */
	EventCellView.OnEventCellPressed onEventCellPressedListener;

	@Override
	public void onAttach(Activity activity) {
		// Kept for onCreateView, which passes it to ModuleAgendaManager when building the view.
		this.activity = activity;
		if (activity instanceof EventCellView.OnEventCellPressed)
			onEventCellPressedListener = (EventCellView.OnEventCellPressed) activity;
		super.onAttach(activity);
	}

	/**
	 * Both lists are null until onCreateView or a setter fills them, so the getters can return
	 * null before the view exists.
	 */
	ArrayList<EventDataModel> eventList = null;
	ArrayList<TaskDataModel> taskList = null;

	public ArrayList<TaskDataModel> getTaskList() {
		return taskList;
	}

	public void setTaskList(ArrayList<TaskDataModel> taskList) {
		this.taskList = taskList;
	}

	public ArrayList<EventDataModel> getEventList() {
		return eventList;
	}

	public void setEventList(ArrayList<EventDataModel> eventList) {
		this.eventList = eventList;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both lists are replaced here, so anything given to setEventList or setTaskList before
		// the view is created is lost.
		eventList = new ArrayList<EventDataModel>();
		{
			EventDataModel event1 = new EventDataModel("1");
			GregorianCalendar iniEvent = new GregorianCalendar();
			GregorianCalendar finEvent = new GregorianCalendar();
			// set changes only the hour and keeps today's date and the current minutes and
			// seconds: at 15:37 this event runs from 01:37 to 04:37 today.
			iniEvent.set(Calendar.HOUR_OF_DAY, 1);
			finEvent.set(Calendar.HOUR_OF_DAY, 4);
			event1.setDateStart(iniEvent);
			event1.setDateEnd(finEvent);
			ArrayList<ImageAttachmentDataModel> listImgs = new ArrayList<ImageAttachmentDataModel>();
			listImgs
					.add(new ImageAttachmentDataModel(
							1L,
							Uri.parse("http://www.benasque.com/var/ezwebin_site/storage/images/media/images/octavilla_festival_benasque-1/44822-1-esl-ES/octavilla_festival_benasque-1_large.jpg")));
			event1.setTitle("Festival de Benasque!");
			event1.setImages(listImgs);
			event1.setPlace(getString(R.string.evento1));
			eventList.add(event1);
		}
		EventDataModel event2 = new EventDataModel("2");
		GregorianCalendar iniEvent2 = new GregorianCalendar();
		GregorianCalendar finEvent2 = new GregorianCalendar();
		// Unlike set, add rolls the date over: started at 22:10, the end becomes 02:10 on the next
		// day.
		finEvent2.add(Calendar.HOUR_OF_DAY, 4);
		event2.setDateStart(iniEvent2);
		event2.setDateEnd(finEvent2);
		event2.setAllDaySelected(true);
		event2.setTitle("Open Ajedrez Benasque");
		ArrayList<ImageAttachmentDataModel> listImgs2 = new ArrayList<ImageAttachmentDataModel>();
		listImgs2
				.add(new ImageAttachmentDataModel(
						1L,
						Uri.parse("http://www.benasque.com/var/ezwebin_site/storage/images/media/images/octavilla_festival_benasque-1/44822-1-esl-ES/octavilla_festival_benasque-1_large.jpg")));
		event2.setImages(listImgs2);
		event2.setPlace(getString(R.string.evento2));
		eventList.add(event2);
		{
			EventDataModel event3 = new EventDataModel("3");
			// shares the calendars of the second event
			event3.setDateStart(iniEvent2);
			// Since the Calendar objects are shared, any later change to event2's start or end
			// also moves event3.
			event3.setDateEnd(finEvent2);
			event3.setAllDaySelected(true);
			event3.setTitle("Extreme Android!");
			event3.setPlace(getString(R.string.evento3));
			ArrayList<ImageAttachmentDataModel> listImgs = new ArrayList<ImageAttachmentDataModel>();
			listImgs
					.add(new ImageAttachmentDataModel(
							1L,
							Uri.parse("http://static.elandroidelibre.com/wp-content/uploads/2012/07/eal-extreme_thumb.png")));
			event3.setImages(listImgs);
			eventList.add(event3);
		}
		{
			EventDataModel event4 = new EventDataModel("4");
			GregorianCalendar iniEvent = new GregorianCalendar();
			GregorianCalendar finEvent = new GregorianCalendar();
			finEvent.add(Calendar.HOUR_OF_DAY, 4);
			event4.setDateStart(iniEvent);
			event4.setDateEnd(finEvent);
			event4.setAllDaySelected(true);
			event4.setTitle("Fiestas de Benasque");
			event4.setPlace(getString(R.string.evento4));
			eventList.add(event4);
		}
		{
			EventDataModel event5 = new EventDataModel("5");
			GregorianCalendar iniEvent = new GregorianCalendar();
			GregorianCalendar finEvent = new GregorianCalendar();
			// As with the first event, only the hour changes, so at 15:37 this gives 11:37 to
			// 14:37 today.
			iniEvent.set(Calendar.HOUR_OF_DAY, 11);
			finEvent.set(Calendar.HOUR_OF_DAY, 14);
			event5.setDateStart(iniEvent);
			event5.setDateEnd(finEvent);
			ArrayList<ImageAttachmentDataModel> listImgs = new ArrayList<ImageAttachmentDataModel>();
			listImgs
					.add(new ImageAttachmentDataModel(
							1L,
							Uri.parse("http://chess-images.example/wp-content/uploads/2011/03/benasque.png")));
			event5.setImages(listImgs);
			event5.setTitle("Partidas rápidas ajedrez");
			eventList.add(event5);
			// The place is set after the event is added, and it still appears through the list
			// because the list holds a reference to the same object.
			event5.setPlace(getString(R.string.evento5));
		}
		{
			EventDataModel event6 = new EventDataModel("6");
			GregorianCalendar iniEvent = new GregorianCalendar();
			GregorianCalendar finEvent = new GregorianCalendar();
			iniEvent.set(Calendar.HOUR_OF_DAY, 18);
			finEvent.set(Calendar.HOUR_OF_DAY, 21);
			event6.setDateStart(iniEvent);
			event6.setDateEnd(finEvent);
			ArrayList<ImageAttachmentDataModel> listImgs = new ArrayList<ImageAttachmentDataModel>();
			listImgs
					.add(new ImageAttachmentDataModel(
							1L,
							Uri.parse("http://www.hostalparquenatural.com/wp-content/uploads/2011/12/restaurante-275x175.jpg")));
			event6.setImages(listImgs);
			event6.setTitle("Degustación choricitos");
			event6.setPlace(getString(R.string.evento6));
			eventList.add(event6);

		}
		// tasks
		taskList = new ArrayList<TaskDataModel>();
		{
			TaskDataModel task1 = new TaskDataModel(1L, "Concierto Jazz",
					"Jorge Pardo");
			Calendar cal = new GregorianCalendar();
			// The deadline is five hours from now, and add moves the date forward if that passes
			// midnight.
			cal.add(Calendar.HOUR_OF_DAY, 5);
			task1.setDataLimit(cal);
			taskList.add(task1);
		}
		{
			TaskDataModel task1 = new TaskDataModel(2L, "Piromusical",
					"Musical BCN");
			Calendar cal = new GregorianCalendar();
			// Tasks 2 and 3 both get a deadline ten hours ahead, each measured from the moment its
			// own Calendar is created.
			cal.add(Calendar.HOUR_OF_DAY, 10);
			task1.setDataLimit(cal);
			taskList.add(task1);
		}
		{
			TaskDataModel task1 = new TaskDataModel(3L, "Philarmonic",
					"Directo estadio");
			Calendar cal = new GregorianCalendar();
			cal.add(Calendar.HOUR_OF_DAY, 10);
			task1.setDataLimit(cal);
			taskList.add(task1);
		}
		// Receives the activity stored in onAttach and the listener, which may be null, so
		// onAttach must have run before this point.
		ModuleAgendaManager moduleAgendaManager = new ModuleAgendaManager(12,
				24, 0, activity, onEventCellPressedListener, -1);
		// The view returned here is the one the fragment displays, and the third argument is
		// passed as null.
		View modAgenda = moduleAgendaManager.initModule(eventList, taskList,
				null);
		// set event to see touch
		modAgenda.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				System.out.println("=============> " + event.getAction());
				// Returning false leaves the touch unconsumed, so the view still handles it
				// normally; the listener only prints the action code.
				return false;
			}
		});
		return modAgenda;
	}

}
