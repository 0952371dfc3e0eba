/*
 * Builds a map screen with points of interest and a bottom bar that opens the other screens.
 * onCreate gets the map from the fragment, centres it on a fixed point with a welcome marker, adds
 * hotel markers from KMLParse and fixed bus, hospital and restaurant markers, and keeps each group
 * in its own list. All four groups start hidden, and the filter checkbox handlers show or hide one
 * whole list at a time. The spinner switches the map type through setLayer. Every map call is
 * guarded by checkReady, which shows a toast when googleMap is still null.
 */
package com.talvatec.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talvatec.framework.calendar.ActivityCalendar;
import com.talvatec.framework.calendar.SpecialDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Acts as the click listener for the bottom-bar layouts and as the selection listener for the
 * layer spinner.
 */
public class MapaActivity extends FragmentActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	/**
	 * Can be null when the fragment yields no map. onResume tries to fetch it again, and every use
	 * goes through checkReady or a null check first.
	 */
	GoogleMap googleMap;
        /**
         * Read only by updateMyLocation, so it must be assigned before the first onResume that
         * finds a map.
         */
        private CheckBox mMyLocationCheckbox;
        private CheckBox mTrafficCheckbox;
        
        /**
         * Each list holds the markers of one category so a filter can change their visibility
         * together. If the map was null in onCreate, the lists stay empty and the toggles have
         * nothing to act on.
         */
        ArrayList<Marker> markersHotel = new ArrayList<Marker>();
        ArrayList<Marker> markersBuses = new ArrayList<Marker>();
        ArrayList<Marker> markersHospitals = new ArrayList<Marker>();
        ArrayList<Marker> markersRestaurantes = new ArrayList<Marker>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mapa);
		// Assigned before the ready check, so a null result sends onCreate down the early-return
		// path below.
		googleMap = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMap();

		/* Load the dropdown for selecting layers. */
		Spinner spinner = (Spinner) findViewById(R.id.layers_spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.layers_array,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// From here on, each spinner selection goes through onItemSelected into setLayer.
		spinner.setOnItemSelectedListener(this);
                
                // Looked up before the ready check, so the checkbox is available later if onResume
                // obtains a map.
                mMyLocationCheckbox = (CheckBox) findViewById(R.id.my_location);
                // Without a map no marker can be placed; the bottom bar still opens the other screens.
                if (!checkReady()) {
                        populateViews();
                        return;
                }
                
		// set map type
                LatLng benasque = new LatLng(42.603415, 0.5221179999999777);
		// Hybrid type set at start; the spinner can change it later through setLayer.
		googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		// Welcome marker
		googleMap.addMarker(new MarkerOptions().position(benasque)
				.title("Bienvenido a Benasque!")
				.snippet("Disfruta de nuestros mejores hoteles y albergues!")
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                
                googleMap.getUiSettings().setCompassEnabled(true);
                googleMap.getUiSettings().setZoomControlsEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
		// Zoom level 15 centred on the same point as the welcome marker.
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(benasque, 15));
                // Parseando hoteles del KML
                KMLParse kmlParse = new KMLParse();
                // Each parsed entry becomes one hotel-icon marker titled with its name. An empty
                // result leaves markersHotel empty.
                List<KMLParse.KMLWrapper> listHotels = kmlParse.parse(getBaseContext());
                for(KMLParse.KMLWrapper temp: listHotels){
                    // Keeping the returned Marker is what lets the hotel filter hide or show it
                    // later.
                    Marker markerTemp = googleMap.addMarker(new MarkerOptions().position(new LatLng(temp.getLon(), temp.getLat()))
                                   .title(temp.getNombre()).icon(BitmapDescriptorFactory.fromResource(R.drawable.hotel_icon)));
                    markersHotel.add(markerTemp);
                }
                
                // Buses
                Marker bus1 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.604415, 0.5231179999999777))
				.title("Bus 44")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                Marker bus1b = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.601415, 0.5226679999999777))
				.title("Bus BB")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                Marker bus1c = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.603995, 0.5211179999999777))
				.title("Bus Linea Aragon")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                
                // Buses
                Marker bus2 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.600415, 0.5291179999999777))
				.title("Bus Zaragoza")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                Marker bus2b = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.608415, 0.5226979999999777))
				.title("Bus Huesca")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                Marker bus2c = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.603005, 0.5221000999999778))
				.title("Bus DD2")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                Marker bus3 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.589263, 0.4919000000000096))
				.title("Telesilla")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                Marker bus4 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.610415, 0.5221179999999777))
				.title("Telesilla")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                Marker bus5 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.623415, 0.5321179999999777))
				.title("Bus Hispano")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_icon)));
                // All nine bus-icon markers go into one list, including the two titled
                // "Telesilla", so the transport filter treats them as one group.
                markersBuses.add(bus1);
                markersBuses.add(bus1b);
                markersBuses.add(bus1c);
                markersBuses.add(bus2);
                markersBuses.add(bus2b);
                markersBuses.add(bus2c);
                markersBuses.add(bus3);
                markersBuses.add(bus4);
                markersBuses.add(bus5);
                
                // Hospitals
                Marker hospital1 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.609415, 0.5244179999999777))
				.title("Hospital Benasque")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hospital_icon)));
                Marker hospital2 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.613415, 0.5241179999999777))
				.title("Centro urgencias")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hospital_icon)));
                Marker hospital3 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.603499, 0.5220179999999777))
				.title("Asistencia primaria")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hospital_icon)));
                // The three hospital markers form the hospital filter's group.
                markersHospitals.add(hospital1);
                markersHospitals.add(hospital2);
                markersHospitals.add(hospital3);
                
                // Restaurantes
                
                Marker res1 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.604499, 0.5280179999999777))
				.title("La parrila")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_icon)));
                Marker res2 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.608899, 0.5277179999999777))
				.title("Ansils")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_icon)));
                Marker res3 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.618899, 0.5270179999999777))
				.title("El fogaril")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_icon)));
                Marker res4 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.618992, 0.5392179999999777))
				.title("El veedor de Viandas")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_icon)));
                Marker res5 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.608933, 0.5299000999999777))
				.title("El pesebre")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_icon)));
                Marker res6 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.608912, 0.5294179999999777))
				.title("Asador Ixarso")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_icon)));
                Marker res7 = googleMap.addMarker(new MarkerOptions().position(new LatLng(42.601992, 0.5399179999999777))
				.title("El puente")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_icon)));
                // The seven restaurant markers form the restaurant filter's group.
                markersRestaurantes.add(res1);
                markersRestaurantes.add(res2);
                markersRestaurantes.add(res3);
                markersRestaurantes.add(res4);
                markersRestaurantes.add(res5);
                markersRestaurantes.add(res6);
                markersRestaurantes.add(res7);
               
                // Hides every category marker at start, so only the welcome marker is visible
                // until a filter checkbox is checked. The welcome marker is in no list, so no
                // filter hides it.
                disableMarkers(markersBuses);
                disableMarkers(markersHotel);
                disableMarkers(markersHospitals);
                disableMarkers(markersRestaurantes);
		// Reached on the normal path; the early-return path calls it too, so the bottom bar is
		// wired either way.
		populateViews();
		
	}

	/**
	 * Sets this activity as the click listener for the four bottom-bar layouts; onClick then tells
	 * them apart by view id.
	 */
	private void populateViews() {
		findViewById(R.id.id_layout_agenda).setOnClickListener(this);
		findViewById(R.id.id_layout_meteo).setOnClickListener(this);
		findViewById(R.id.id_layout_news).setOnClickListener(this);
		findViewById(R.id.id_layout_valley).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_layout_agenda:
			// Builds seven events dated 1, 6, 10, 13, 15, 16 and 19 days after now. For example,
			// "Concierto" falls tomorrow and "Barrancos" 19 days out. Each calendar starts at the
			// current time, so only the date is shifted.
			List<SpecialDay> promoDays = new ArrayList<SpecialDay>();
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.add(Calendar.DATE, 1);
			SpecialDay specialDay = new SpecialDay(calendar, "Concierto");
			GregorianCalendar calendar2 = new GregorianCalendar();
			calendar2.add(Calendar.DATE, 6);
			SpecialDay specialDay2 = new SpecialDay(calendar2, "Festival");
			GregorianCalendar calendar3 = new GregorianCalendar();
			calendar3.add(Calendar.DATE, 10);
			SpecialDay specialDay3 = new SpecialDay(calendar3, "Vinos");

			GregorianCalendar calendar4 = new GregorianCalendar();
			calendar4.add(Calendar.DATE, 13);
			SpecialDay specialDay4 = new SpecialDay(calendar4, "Fiesta");

			GregorianCalendar calendar5 = new GregorianCalendar();
			calendar5.add(Calendar.DATE, 15);
			SpecialDay specialDay5 = new SpecialDay(calendar5, "Torneos");

			GregorianCalendar calendar6 = new GregorianCalendar();
			calendar6.add(Calendar.DATE, 16);
			SpecialDay specialDay6 = new SpecialDay(calendar6, "Ciclismo");

			GregorianCalendar calendar7 = new GregorianCalendar();
			calendar7.add(Calendar.DATE, 19);
			SpecialDay specialDay7 = new SpecialDay(calendar7, "Barrancos");

			promoDays.add(specialDay);
			promoDays.add(specialDay2);
			promoDays.add(specialDay3);
			promoDays.add(specialDay4);
			promoDays.add(specialDay5);
			promoDays.add(specialDay6);
			promoDays.add(specialDay7);
			Intent intent = new Intent(this, ActivityCalendar.class);
			// The cast selects the Serializable overload of putExtra. It holds because promoDays
			// was created as an ArrayList.
			intent.putExtra("promoDays", (ArrayList<SpecialDay>) promoDays);
			// Started for a result so the chosen day comes back through onActivityResult.
			startActivityForResult(intent, 100);
			break;
		case R.id.id_layout_meteo:
			Intent intent1 = new Intent(MapaActivity.this,
					WeatherActivity.class);
			startActivity(intent1);
			break;
		case R.id.id_layout_valley:
			Intent intent3 = new Intent(MapaActivity.this,
					ElValleActivity.class);
			startActivity(intent3);
			break;
		case R.id.id_layout_news:
			Intent intent4 = new Intent(MapaActivity.this,
					WebViewActivity.class);
			startActivity(intent4);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Neither requestCode nor resultCode is checked, so any returned intent with extras opens
		// the agenda. When "SELECTED_TIME" is absent, getLong yields 0 and that value is
		// forwarded.
		if(intent != null && intent.getExtras() != null){
			long time = intent.getExtras().getLong("SELECTED_TIME");
			Intent i = new Intent(MapaActivity.this, ActivityAgenda.class);
			i.putExtra("SELECTED_TIME", time);
			startActivity(i);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		// The label at the chosen position decides the map type in setLayer.
		setLayer((String) parent.getItemAtPosition(position));
	}

	/**
	 * Compares the label with four string resources and applies the matching map type. If nothing
	 * matches, it logs under tag "LDA" and leaves the type unchanged. A null map only triggers the
	 * toast.
	 */
	private void setLayer(String layerName) {
		if (checkReady()) {
			if (layerName.equals(getString(R.string.normal))) {
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			} else if (layerName.equals(getString(R.string.hybrid))) {
				googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			} else if (layerName.equals(getString(R.string.satellite))) {
				googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
			} else if (layerName.equals(getString(R.string.terrain))) {
				googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
			} else {
				Log.i("LDA", "Error setting layer with name " + layerName);
			}
		}
	}

	/**
	 * Shared guard for onCreate, setLayer and updateMyLocation. It returns false and shows a short
	 * toast whenever googleMap is null.
	 */
	private boolean checkReady() {
		if (googleMap == null) {
			Toast.makeText(this, "Mapa no preparado", Toast.LENGTH_SHORT)
					.show();
			return false;
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Retries fetching a map that was null in onCreate. A map obtained here gets no markers,
		// because markers are added only in onCreate.
		setUpMapIfNeeded();
		// Explicit null check, so resuming without a map does not also show the checkReady toast.
		if (googleMap != null) {
			updateMyLocation();
		}
	}
        /**
         * Turns the my-location layer on or off to match the checkbox, but only while a map
         * exists.
         */
        private void updateMyLocation() {
		if (checkReady()) {
			googleMap.setMyLocationEnabled(mMyLocationCheckbox.isChecked());
		}
	}
        /**
         * Reapplies the my-location state after the checkbox is toggled.
         */
        public void onMyLocationToggled(View view) {
		updateMyLocation();
	}
        /**
         * The view must be a CheckBox or the cast throws. Checked shows the bus markers and
         * unchecked hides them. The restaurant, hospital and hotel handlers below follow the same
         * rule for their own lists.
         */
        public void onFilterTransportsToggled(View view){
            CheckBox checkbox = (CheckBox) view;
            if(!checkbox.isChecked()){
                disableMarkers(markersBuses);
            } else{
                enableMarkers(markersBuses);
            }
        }
        public void onFilterRestaurantsToggled(View view){
            CheckBox checkbox = (CheckBox) view;
            if(!checkbox.isChecked()){
                disableMarkers(markersRestaurantes);
            } else{
                enableMarkers(markersRestaurantes);
            }
        }
        public void onFilterHospitalsToggled(View view){
            CheckBox checkbox = (CheckBox) view;
            if(!checkbox.isChecked()){
                disableMarkers(markersHospitals);
            } else{
                enableMarkers(markersHospitals);
            }
        }
        public void onFilterHotelsToggled(View view){
            CheckBox checkbox = (CheckBox) view;
            if(!checkbox.isChecked()){
                disableMarkers(markersHotel);
            } else{
                enableMarkers(markersHotel);
            }
        }
        /**
         * Hides each marker in the given list; an empty list changes nothing.
         */
        private void disableMarkers(ArrayList<Marker> markers) {
           for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(false);
           }
        }
        /**
         * Shows each marker in the given list, the counterpart of disableMarkers.
         */
        private void enableMarkers(ArrayList<Marker> markers) {
           for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(true);
           }
        }
        /**
         * Fetches the map only when none is held yet, so an existing map and its markers are kept
         * across resumes.
         */
        private void setUpMapIfNeeded() {
            if (googleMap == null) {
                googleMap = ((SupportMapFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.map)).getMap();
            }
	}
}
