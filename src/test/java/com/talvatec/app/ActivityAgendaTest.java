/*
 * Opens the agenda for one fixed day under Robolectric with StubServer running and checks what
 * ModuleAgendaManager builds: 24 hour rows, three timed events, three all-day buttons and three
 * task notes. It then clicks an all-day button and a timed cell and checks that the detail panel
 * switches to each event, with the picture hidden for the first and loaded for the second.
 */
package com.talvatec.app;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatec.mysistant.module.scrolleragenda.EventCellView;
import com.talvatec.stubs.StubServer;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityAgendaTest {

	/**
	 * Depth-first over the whole tree, root included, adding every view of the given type in child
	 * order.
	 */
	private static void collect(View view, Class<?> type, ArrayList<View> found) {
		if (type.isInstance(view))
			found.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), type, found);
	}

	/**
	 * Texts of the TextViews carrying the given id, in tree order; views with other ids are
	 * ignored.
	 */
	private static ArrayList<String> texts(View root, int id) {
		ArrayList<View> all = new ArrayList<View>();
		collect(root, TextView.class, all);
		ArrayList<String> texts = new ArrayList<String>();
		for (View view : all)
			if (view.getId() == id)
				texts.add(((TextView) view).getText().toString());
		return texts;
	}

	@Test
	public void agendaOfTheDayShowsEventsTasksAndTheSelectedEvent() throws Exception {
		StubServer.start();
		// Calendar months start at 0, so 7 is August, which the title check reads as 2026-08-14.
		long day = new GregorianCalendar(2026, 7, 14).getTimeInMillis();
		final ActivityAgenda activity = Robolectric.buildActivity(ActivityAgenda.class,
				new Intent().putExtra("SELECTED_TIME", day)).setup().get();
		View root = activity.findViewById(android.R.id.content);

		assertEquals("Agenda del día 2026-08-14", ((TextView) activity.findViewById(R.id.id_txt_title_agenda)).getText().toString());
		ArrayList<String> hours = texts(root, R.id.id_txt_cell_hour);
		// 24 labels from 00:00 to 23:00 mean the agenda uses firstHour 0 and 24 rows.
		assertEquals(24, hours.size());
		assertEquals("00:00", hours.get(0));
		assertEquals("23:00", hours.get(23));
		ArrayList<String> timed = texts(root, R.id.id_txt_cell_agenda_evento);
		assertEquals(3, timed.size());
		assertTrue(timed.contains("Festival de Benasque!"));
		assertTrue(timed.contains("Partidas rápidas ajedrez"));
		assertTrue(timed.contains("Degustación choricitos"));
		ArrayList<String> allDay = texts(root, R.id.id_cell_button_lateral_event);
		assertEquals(3, allDay.size());
		assertTrue(allDay.contains("Fiestas de Benasque"));
		assertEquals(3, texts(root, R.id.id_txt_task_name).size());
		assertTrue(texts(root, R.id.id_txt_task_description).contains("Jorge Pardo"));

		ArrayList<View> buttons = new ArrayList<View>();
		// Buttons extend TextView, so collecting TextViews finds the all-day buttons.
		collect(activity.findViewById(R.id.id_list_agenda_allday_events), TextView.class, buttons);
		for (View button : buttons)
			if (((TextView) button).getText().toString().equals("Fiestas de Benasque"))
				button.performClick();
		assertEquals("Fiestas de Benasque", ((TextView) activity.findViewById(R.id.id_event_title)).getText().toString());
		assertEquals("Calle Mayor", ((TextView) activity.findViewById(R.id.id_event_description)).getText().toString());
		final ImageView picture = (ImageView) activity.findViewById(R.id.id_event_image);
		// The all-day event has no picture, so its image view is hidden.
		assertEquals(View.GONE, picture.getVisibility());

		ArrayList<View> cells = new ArrayList<View>();
		collect(root, EventCellView.class, cells);
		// Each EventCellView is searched for its title text, and only the matching cell is
		// clicked, which runs the listener set in initModule.
		for (View cell : cells)
			if (texts(cell, R.id.id_txt_cell_agenda_evento).contains("Festival de Benasque!"))
				cell.performClick();
		assertEquals("Festival de Benasque!", ((TextView) activity.findViewById(R.id.id_event_title)).getText().toString());
		assertEquals("Plaza del Ayuntamiento", ((TextView) activity.findViewById(R.id.id_event_description)).getText().toString());
		// The view is visible at once, while the picture itself arrives later from a background
		// load, hence the wait below.
		assertEquals(View.VISIBLE, picture.getVisibility());
		// The stand-in picture host serves 160x120 pictures; the placeholder is smaller.
		assertTrue(Idle.until(() -> picture.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 160));
	}
}
