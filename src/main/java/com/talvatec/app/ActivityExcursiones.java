/*
 * Shows a fixed list of walking routes and, on a tap, opens the route map. onCreate builds one
 * ListItem per entry of NOMBRES, all with the same itinerary icon and the matching description,
 * and hands them to the shared list adapter. onItemClick uses the tapped position to pick the
 * route's coordinates, name and legend from the same indexes and passes them as extras.
 */
package com.talvatec.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the valley's mountain routes. Tapping one draws it on the map of ActivityKMLExcursion.
 */
public class ActivityExcursiones extends Activity implements OnItemClickListener {

	/**
	 * One row per route: name, description, legend drawable and its KML coordinates ("lon,lat,alt"
	 * tuples separated by single spaces). The order matches the list rows.
	 */
	static final String[] NOMBRES = { "Forau de Aigualluts", "Ibón de Cregüeña", "Ibones de Batisielles" };
	static final String[] DESCRIPCIONES = {
			"Desde La Besurta por el Plan de Aigualluts hasta el Forau, donde el agua del Aneto desaparece. 1 h 15 min.",
			"Desde el puente de Cregüeña, subida exigente por el barranco hasta el mayor ibón de la vertiente. 4 h.",
			"Desde la Pleta de l'Estós por el refugio de Estós hasta los ibones de Batisielles. 3 h 30 min." };
	static final int[] LEYENDAS = { R.drawable.mapinfo001, R.drawable.mapinfo002, R.drawable.mapinfo003 };
	static final String[] KMLS = {
			"0.6544,42.6656,1900 0.6498,42.6652,1925 0.6452,42.6641,1980 0.6410,42.6624,2010 0.6380,42.6612,2020 0.6362,42.6601,2030",
			"0.6004,42.6402,1560 0.6048,42.6441,1780 0.6096,42.6478,2010 0.6142,42.6513,2260 0.6187,42.6549,2520 0.6231,42.6577,2657",
			"0.5418,42.6330,1280 0.5352,42.6371,1450 0.5289,42.6402,1640 0.5236,42.6422,1890 0.5205,42.6395,2050 0.5173,42.6362,2190" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features once content
		// has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_excursiones);

		ArrayList<ListItem> listItems = new ArrayList<ListItem>();
		// The loop is bounded by NOMBRES, so DESCRIPCIONES, LEYENDAS and KMLS need at least as
		// many entries.
		for (int i = 0; i < NOMBRES.length; i++) {
			listItems.add(new ListItem(getResources().getDrawable(R.drawable.itinerary), NOMBRES[i], DESCRIPCIONES[i]));
		}

		ListView lista = (ListView) findViewById(R.id.id_list_items);
		lista.setAdapter(new ElValleActivity.AdapterListItems(this, listItems));
		lista.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(ActivityExcursiones.this, ActivityKMLExcursion.class);
		// The keys kml, title and leyenda are the ones the map screen reads; tapping row 1, for
		// example, sends the Cregüeña coordinates, its name and mapinfo002.
		intent.putExtra("kml", KMLS[position]);
		intent.putExtra("title", NOMBRES[position]);
		intent.putExtra("leyenda", LEYENDAS[position]);
		startActivity(intent);
	}
}
