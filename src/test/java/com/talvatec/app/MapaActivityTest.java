/*
 * Drives MapaActivity through Robolectric and checks what its setup builds: four lists of map
 * markers read from a bundled KML file, all starting hidden, filter buttons that each toggle one
 * category, a layer spinner that sets the Google map type, and bottom-bar buttons that each start
 * another activity. The tests read the fields markersHotel, markersBuses, markersHospitals,
 * markersRestaurantes and googleMap directly, so those fields must stay reachable from this
 * package.
 */
package com.talvatec.app;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.talvatec.framework.calendar.ActivityCalendar;
import com.talvatec.framework.calendar.SpecialDay;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapaActivityTest {

	@Test
	public void mapShowsFilteredMarkersLayersAndBottomBar() throws Exception {
		// setup() runs create, start and resume, so the markers and the map already exist when the
		// asserts run.
		MapaActivity activity = Robolectric.buildActivity(MapaActivity.class).setup().get();

		// One hotel per placemark of kml/pois.kml, at its (lat, lng); every category hidden.
		assertEquals(4, activity.markersHotel.size());
		assertEquals("Hotel Aneto", activity.markersHotel.get(0).getTitle());
		assertEquals(42.601720, activity.markersHotel.get(0).getPosition().latitude, 1e-5);
		assertEquals(0.524310, activity.markersHotel.get(0).getPosition().longitude, 1e-5);
		assertEquals(9, activity.markersBuses.size());
		assertEquals(3, activity.markersHospitals.size());
		assertEquals(7, activity.markersRestaurantes.size());
		// Gathering the four lists lets one loop check that every marker starts hidden, and the
		// marker's title is the failure message, so a failure names the marker that was shown.
		List<Marker> all = new ArrayList<Marker>(activity.markersHotel);
		all.addAll(activity.markersBuses);
		all.addAll(activity.markersHospitals);
		all.addAll(activity.markersRestaurantes);
		for (Marker marker : all)
			assertFalse(marker.getTitle(), marker.isVisible());

		// The first click shows every hotel while other categories stay hidden, and a second click
		// on the same button hides them again, so the filter is a toggle.
		activity.findViewById(R.id.filter_hotels).performClick();
		for (Marker marker : activity.markersHotel)
			assertTrue(marker.isVisible());
		assertFalse(activity.markersBuses.get(0).isVisible());
		activity.findViewById(R.id.filter_hotels).performClick();
		assertFalse(activity.markersHotel.get(0).isVisible());

		activity.findViewById(R.id.my_location).performClick();
		assertTrue(activity.googleMap.isMyLocationEnabled());

		Spinner layers = (Spinner) activity.findViewById(R.id.layers_spinner);
		// Position 2 of the spinner is "satellite"; the test waits for the map type before
		// asserting, since the selection listener may run after setSelection returns.
		layers.setSelection(2);
		Idle.until(() -> activity.googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE);
		assertEquals("satellite", layers.getSelectedItem());
		assertEquals(GoogleMap.MAP_TYPE_SATELLITE, activity.googleMap.getMapType());

		activity.findViewById(R.id.id_layout_agenda).performClick();
		// getNextStartedActivity removes the intent it returns, so each later check sees only the
		// activity started by its own click.
		Intent calendar = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityCalendar.class.getName(), calendar.getComponent().getClassName());
		// The agenda intent carries the seven promotional days as a serializable "promoDays" list.
		assertEquals(7, ((ArrayList<SpecialDay>) calendar.getSerializableExtra("promoDays")).size());
		activity.findViewById(R.id.id_layout_meteo).performClick();
		assertEquals(WeatherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.id_layout_valley).performClick();
		assertEquals(ElValleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.id_layout_news).performClick();
		assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * A layer name the activity does not know, here "relief", must leave the current map type
	 * unchanged.
	 */
	@Test
	public void unknownLayerNameKeepsTheMapType() {
		MapaActivity activity = Robolectric.buildActivity(MapaActivity.class).setup().get();
		// Terrain is set first so that any change made by onItemSelected would show in the final
		// check.
		activity.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
		Spinner other = new Spinner(activity);
		other.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, new String[] { "relief" }));
		// The handler is called directly with a spinner whose only item is "relief" at position 0,
		// so it must read the layer name from the spinner it is given.
		activity.onItemSelected(other, null, 0, 0);
		assertEquals(GoogleMap.MAP_TYPE_TERRAIN, activity.googleMap.getMapType());
	}
}
