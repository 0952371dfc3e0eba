/*
 * Main menu of the valley app, listing four sections in a ListView. onCreate builds the ListItem
 * rows in a fixed order, and the nested adapter renders each row from its image, name and
 * description. onItemClick starts an activity chosen by the clicked row's position. The order the
 * items are added therefore has to match the switch cases: reordering the list without changing
 * the switch opens the wrong screen.
 */
package com.talvatec.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatec.ctv.GamesViewerActivity;
import com.talvatec.framework.carrousel.ActivityCarrousel;

import java.util.ArrayList;

public class ElValleActivity extends Activity implements OnItemClickListener {

	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_elvalle);
		
		ArrayList<ListItem> listItems;

		ListView lista = (ListView) findViewById(R.id.id_list_items);

		listItems = new ArrayList<ListItem>();

		// Index 0; it must stay first to match case 0, which opens ActivityWebcam.
		ListItem item = new ListItem(getResources().getDrawable(
				R.drawable.webcam), "WebCams",
				"¿Quieres ver el valle en tiempo real? Desde aquí te mostramos el estado del valle.");
		listItems.add(item);

		item = new ListItem(getResources().getDrawable(R.drawable.information),
				"Información",
				"Información e historia acerca del hermoso valle de Benasque.");
		listItems.add(item);

		item = new ListItem(getResources().getDrawable(R.drawable.compass),
				"Excursiones",
				"Descubre las más emocionantes rutas y excursiones de nuestros hermosas montañas. ");
		listItems.add(item);

		item = new ListItem(getResources().getDrawable(R.drawable.chess),
				"Festival Ajedrez 2012 y 2013",
				"Sigue en directo las partidas del torneo y analiza las partidas de los últimos eventos!");
		listItems.add(item);

		// The adapter keeps a reference to this list rather than a copy.
		AdapterListItems adapter = new AdapterListItems(this, listItems);
		lista.setAdapter(adapter);
		lista.setOnItemClickListener(this);
		
	}
	
	 @Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
		 	System.out.println("===> " + position + " " + id);
			// Selection uses position alone; the id comes from ListItem.getId() and is only
			// printed. Positions outside 0 to 3 do nothing.
			switch (position) {

			case 0:
				Intent i = new Intent(ElValleActivity.this,
						ActivityWebcam.class);
				startActivity(i);

				break;
			case 1:
				// Started with no extras, so ActivityCarrousel relies on its own defaults.
				Intent infoIntent = new Intent(ElValleActivity.this,
						ActivityCarrousel.class);
				startActivity(infoIntent);
				break;
			case 2:
				Intent excursionIntent = new Intent(ElValleActivity.this,
						ActivityExcursiones.class);
				startActivity(excursionIntent);

				break;
			case 3:

				Intent ctv = new Intent(ElValleActivity.this,
						GamesViewerActivity.class);
				startActivity(ctv);
				break;

		
			
			}
		}
	 


		/**
		 * Static, so it holds no hidden reference to the enclosing activity. It keeps an explicit
		 * activity field, used only to get the layout inflater.
		 */
		static class AdapterListItems extends BaseAdapter {

			protected Activity activity;
			protected ArrayList<ListItem> items;

			public AdapterListItems(Activity activity,
					ArrayList<ListItem> items) {
				this.activity = activity;
				this.items = items;
			}

			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position);
			}

			public long getItemId(int position) {
				// This value reaches onItemClick as its id argument.
				return items.get(position).getId();
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				View v = convertView;

				// Rows are inflated only when no recycled view is offered. Because every field is
				// set below on each call, a reused row never keeps an earlier item's content.
				if (convertView == null) {
					LayoutInflater inf = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// Inflating with a null parent means the root layout parameters of item_list
					// are not applied.
					v = inf.inflate(R.layout.item_list, null);
				}

				ListItem item = items.get(position);

				ImageView foto = (ImageView) v.findViewById(R.id.id_imagen);
				foto.setImageDrawable(item.getFoto());

				TextView nombre = (TextView) v.findViewById(R.id.id_nombre);
				nombre.setText(item.getNombre());

				TextView descripcion = (TextView) v.findViewById(R.id.id_descripcion);
				descripcion.setText(item.getDescripcion());

				return v;

			}
		}
}
