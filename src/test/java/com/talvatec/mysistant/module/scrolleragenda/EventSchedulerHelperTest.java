/*
 * Unit tests of EventSchedulerHelper.scheduleTasks on a list of events and a row limit. They check
 * that the list is sorted by start in place, the row and width share each event gets, whether it
 * fits, and the count returned.
 */
package com.talvatec.mysistant.module.scrolleragenda;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EventSchedulerHelperTest {

	private static EventDataModel event(String id, int startHour, int endHour) {
		EventDataModel event = new EventDataModel(id);
		event.setDateStart(new GregorianCalendar(2026, 7, 14, startHour, 0));
		event.setDateEnd(new GregorianCalendar(2026, 7, 14, endHour, 0));
		return event;
	}

	@Test
	public void overlappingEventsShareTheWidthAndTheOneOverTheMaximumDoesNotFit() {
		ArrayList<EventDataModel> events = new ArrayList<EventDataModel>();
		EventDataModel third = event("3", 12, 15);
		EventDataModel first = event("1", 10, 13);
		EventDataModel second = event("2", 11, 14);
		// The events are added out of start order, so finding first at index 0 afterwards shows
		// that the list was sorted in place.
		events.add(third);
		events.add(first);
		events.add(second);
		// With a limit of 2, 10-13 takes row 0 and 11-14 takes row 1, each at half the width.
		// 12-15 overlaps both, so it gets row -1, does not fit, and makes the count 1.
		assertEquals(1, EventSchedulerHelper.scheduleTasks(events, 2));
		assertEquals(first, events.get(0));
		assertEquals(0, first.getSchedulingRowNumber());
		assertEquals(1, second.getSchedulingRowNumber());
		assertEquals(0.5f, second.getSchedulingRowPercent(), 1e-6);
		assertTrue(second.isSchedulingFits());
		assertFalse(third.isSchedulingFits());
		assertEquals(-1, third.getSchedulingRowNumber());
	}

	@Test
	public void aLongEventKeepsItsRowFromTheLaterEventsItOverlaps() {
		ArrayList<EventDataModel> events = new ArrayList<EventDataModel>();
		EventDataModel excursion = event("1", 8, 14);
		EventDataModel misa = event("2", 9, 10);
		EventDataModel comida = event("3", 11, 12);
		EventDataModel concierto = event("4", 13, 15);
		events.add(excursion);
		events.add(misa);
		events.add(comida);
		events.add(concierto);
		EventSchedulerHelper.scheduleTasks(events, 4);
		// 8-14 overlaps the three later events, which never overlap each other, so each of them
		// takes row 1 while the long event holds row 0.
		assertEquals(0, excursion.getSchedulingRowNumber());
		assertEquals(1, misa.getSchedulingRowNumber());
		assertEquals(1, comida.getSchedulingRowNumber());
		assertEquals(1, concierto.getSchedulingRowNumber());
	}

	@Test
	public void eventsThatDoNotOverlapTakeTheFirstRowAndTheWholeWidth() {
		ArrayList<EventDataModel> events = new ArrayList<EventDataModel>();
		events.add(event("1", 8, 9));
		events.add(event("2", 10, 11));
		events.add(event("3", 12, 13));
		assertEquals(0, EventSchedulerHelper.scheduleTasks(events, 3));
		for (EventDataModel event : events) {
			assertEquals(0, event.getSchedulingRowNumber());
			assertEquals(1.0f, event.getSchedulingRowPercent(), 1e-6);
			assertTrue(event.isSchedulingFits());
		}
	}
}
