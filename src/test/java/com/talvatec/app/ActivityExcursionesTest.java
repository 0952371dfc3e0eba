/*
 * Checks the path from the route list to the map. A tapped row must start ActivityKMLExcursion
 * with that route's extras, and the map screen must show the title, the legend and a blue polyline
 * through every coordinate. It must also place a start marker and centre the camera between the
 * first and last points at zoom 13. Two more cases cover missing extras and loosely spaced
 * coordinates.
 */
package com.talvatec.app;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityExcursionesTest {

	private static GoogleMap map(ActivityKMLExcursion activity) {
		return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	@Test
	public void tappedRouteIsDrawnOnTheMap() {
		ActivityExcursiones list = Robolectric.buildActivity(ActivityExcursiones.class).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.id_list_items);
		assertTrue(rows.getAdapter().getCount() >= 3);
		// Row 1 is the second entry of the arrays, Ibón de Cregüeña.
		rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(ActivityKMLExcursion.class.getName(), intent.getComponent().getClassName());
		assertEquals("Ibón de Cregüeña", intent.getStringExtra("title"));
		// 0 is the default, so a missing legend extra fails here too.
		assertEquals(R.drawable.mapinfo002, intent.getIntExtra("leyenda", 0));

		ActivityKMLExcursion route = Robolectric.buildActivity(ActivityKMLExcursion.class, intent).setup().get();
		assertEquals("Ibón de Cregüeña", ((TextView) route.findViewById(R.id.id_kml_title)).getText().toString());
		assertEquals(R.drawable.mapinfo002, shadowOf(((ImageView) route.findViewById(R.id.id_leyenda)).getDrawable()).getCreatedFromResId());
		GoogleMap map = map(route);
		assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
		String[] tuples = intent.getStringExtra("kml").split(" ");
		assertEquals(Color.BLUE, map.getPolylines().get(0).getColor());
		List<LatLng> points = map.getPolylines().get(0).getPoints();
		assertEquals(tuples.length, points.size());
		for (int i = 0; i < tuples.length; i++) {
			// Expected values are parsed as float and compared within 1e-9, so the map points must
			// hold the float values of the text; double parsing would differ by up to a few
			// millionths.
			assertEquals(Float.parseFloat(tuples[i].split(",")[1]), points.get(i).latitude, 1e-9);
			assertEquals(Float.parseFloat(tuples[i].split(",")[0]), points.get(i).longitude, 1e-9);
		}
		Marker start = map.getMarkers().get(0);
		assertEquals("Ibón de Cregüeña", start.getTitle());
		assertEquals(points.get(0), start.getPosition());
		LatLng first = points.get(0), last = points.get(points.size() - 1);
		// The target is the midpoint of the two ends, not of the bounds: for Cregüeña about
		// 42.64895, 0.61175.
		assertEquals((first.latitude + last.latitude) / 2, map.getCameraPosition().target.latitude, 1e-9);
		assertEquals((first.longitude + last.longitude) / 2, map.getCameraPosition().target.longitude, 1e-9);
		assertEquals(13f, map.getCameraPosition().zoom, 0);
	}

	@Test
	public void noLegendKeepsTheLayoutImageAndNoKmlDrawsNoRoute() {
		// Only a title is given, so the legend keeps the layout's itinerary drawable and nothing
		// is drawn on the map.
		ActivityKMLExcursion route = Robolectric.buildActivity(ActivityKMLExcursion.class, new Intent().putExtra("title", "Sin ruta")).setup().get();
		assertEquals(R.drawable.itinerary, shadowOf(((ImageView) route.findViewById(R.id.id_leyenda)).getDrawable()).getCreatedFromResId());
		assertEquals(0, map(route).getPolylines().size());
		assertEquals(0, map(route).getMarkers().size());
	}

	@Test
	public void routeWithoutAltitudesOnSeveralLinesGoingSouthWestIsCentredOnItsMiddle() {
		// Tuples split by a newline with a tab, by two spaces and followed by a trailing newline,
		// all without altitudes, must still give three points.
		Intent intent = new Intent().putExtra("title", "Bajada").putExtra("kml", "0.60,42.70\n\t0.55,42.66  0.50,42.60\n");
		GoogleMap map = map(Robolectric.buildActivity(ActivityKMLExcursion.class, intent).setup().get());
		assertEquals(3, map.getPolylines().get(0).getPoints().size());
		// (42.70 + 42.60) / 2 = 42.65 and (0.60 + 0.50) / 2 = 0.55; the middle point plays no
		// part, and 1e-5 absorbs float rounding.
		assertEquals(42.65, map.getCameraPosition().target.latitude, 1e-5);
		assertEquals(0.55, map.getCameraPosition().target.longitude, 1e-5);
	}
}
