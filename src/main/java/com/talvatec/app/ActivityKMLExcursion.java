package com.talvatec.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

/**
 * Draws a route from a KML coordinate string on a hybrid map and centres the camera on it.
 */
public class ActivityKMLExcursion extends FragmentActivity {

	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_kmlexcursion);
		
		Bundle extras = getIntent().getExtras();
		String kml = extras.getString("kml");
		String title =extras.getString("title");
		// leyenda is a drawable resource id. getInt returns 0 when the key is absent, so both 0
		// and -1 mean no legend.
		int leyenda = extras.getInt("leyenda");

		if (leyenda!=-1 && leyenda!=0) {
			ImageView imgView = (ImageView) this.findViewById(R.id.id_leyenda);
			imgView.setImageResource(leyenda);
		}
		
		if (title!=null){
		TextView tv = (TextView) this.findViewById(R.id.id_kml_title);
		tv.setText(title);
		}
		
		GoogleMap googleMap;
		 googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		
		 LatLng valleBenasque = new LatLng(42.587113,0.492219); 
			  googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			   googleMap.getUiSettings().setCompassEnabled(true);
			   googleMap.getUiSettings().setZoomControlsEnabled(true);
			   
			   
			   
		
		 if (kml != null) {
            // KML coordinates are "lon,lat,alt" tuples separated by spaces
            String [] coor = kml.split(" ");
            ArrayList<LatLng> listLatLng = new ArrayList<LatLng>();
            for (int i=0;i<coor.length;i++){
            	String c = coor[i];
            	// Each tuple needs at least three comma-separated parts, because coord[2] is
            	// printed. Empty tokens from repeated spaces also throw here.
            	String [] coord = c.split(",");
            	System.out.println("==> "+  coord[0]+ " "+ coord[1]+ " "+ coord[2] );
            	// KML puts longitude first, so index 1 is latitude and index 0 is longitude.
            	LatLng latLong = new LatLng (Float.parseFloat(coord[1]),Float.parseFloat(coord[0]));
            	listLatLng.add(latLong);
            }
            
            googleMap.addPolyline(new PolylineOptions()
            .addAll(listLatLng)
            .width(5)
            .color(Color.BLUE)
            .geodesic(true));
            
            // The list has at least one point here, because an empty kml string fails in the loop
            // above.
            googleMap.addMarker(new MarkerOptions().position(listLatLng.get(0)).title(title)
	              .snippet("Inicio de la ruta")
	              .draggable(true));
            
            
            LatLng ini = listLatLng.get(0);
            LatLng fin = listLatLng.get(listLatLng.size()-1);
            
            // Adds half the absolute difference to the start point. ini (42.0, 0.4) and fin (42.2,
            // 0.6) give (42.1, 0.5).
            LatLng medium = new LatLng (ini.latitude + Math.abs(ini.latitude - fin.latitude)/2, ini.longitude + Math.abs(ini.longitude - fin.longitude)/2 );
            	
           
            // The zoom level is fixed at 13 whatever the route's extent.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(medium, 13));
            
		 
		 }
	 }
	
	
}
