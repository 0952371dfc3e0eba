/*
 * Draws a route on a hybrid Google map from a KML coordinate string passed in the intent, with an
 * optional title and legend image. The string is parsed into LatLng points and drawn as one blue
 * geodesic polyline. A draggable start marker is placed on the first point, and the camera
 * animates to the midpoint of the first and last points. The map is set up before the KML is read,
 * so when no kml extra is given the map still shows, with its default camera.
 */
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

public class ActivityKMLExcursion extends FragmentActivity {

	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_kmlexcursion);
		
		Bundle extras = getIntent().getExtras();
		String kml = extras.getString("kml");
		String title =extras.getString("title");
		// getInt yields 0 when the extra is absent. Both 0 and -1 mean no legend, and any other
		// value is used as a drawable resource id.
		int leyenda = extras.getInt("leyenda");

		if (leyenda!=-1 && leyenda!=0) {
			ImageView imgView = (ImageView) this.findViewById(R.id.id_leyenda);
			imgView.setImageResource(leyenda);
		}
		
		// Without a title the layout's own text stays in place. The null title is still passed to
		// the start marker.
		if (title!=null){
		TextView tv = (TextView) this.findViewById(R.id.id_kml_title);
		tv.setText(title);
		}
		
		// The layout must hold a SupportMapFragment with the id map.
		GoogleMap googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		
			  googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			   googleMap.getUiSettings().setCompassEnabled(true);
			   googleMap.getUiSettings().setZoomControlsEnabled(true);
			   
			   
			   
		
		 if (kml != null) {
            // KML coordinates are "lon,lat[,alt]" tuples separated by any whitespace
            String [] coor = kml.trim().split("\\s+");
            ArrayList<LatLng> listLatLng = new ArrayList<LatLng>();
            for (int i=0;i<coor.length;i++){
            	String c = coor[i];
            	// Each tuple needs at least two comma-separated parts; the altitude may be absent.
            	String [] coord = c.split(",");
            	System.out.println("==> "+  c );
            	// LatLng takes latitude first, so part 1 is latitude and part 0 is longitude. For
            	// example, "0.5,42.1,0" becomes (42.1, 0.5). A tuple without a comma makes
            	// coord[1] throw, and so does whitespace-only kml, because it splits into one
            	// empty tuple. The points that are reached are therefore never empty.
            	LatLng latLong = new LatLng (Float.parseFloat(coord[1]),Float.parseFloat(coord[0]));
            	listLatLng.add(latLong);
            }
            
            googleMap.addPolyline(new PolylineOptions()
            .addAll(listLatLng)
            .width(5)
            .color(Color.BLUE)
            .geodesic(true));
            
            // The start marker goes on the first KML point and reuses the activity title.
            googleMap.addMarker(new MarkerOptions().position(listLatLng.get(0)).title(title)
	              .snippet("Inicio de la ruta")
	              .draggable(true));
            
            
            LatLng ini = listLatLng.get(0);
            // With a single point, ini and fin are the same, so the camera centres on that point.
            LatLng fin = listLatLng.get(listLatLng.size()-1);
            
            // Halfway between the start and the end point, in whichever direction the route runs.
            // ini (42.2, 0.6) and fin (42.0, 0.4) give (42.1, 0.5).
            LatLng medium = new LatLng (ini.latitude + (fin.latitude - ini.latitude)/2, ini.longitude + (fin.longitude - ini.longitude)/2 );
            	
           
            // Zoom stays at 13 whatever the route's length.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(medium, 13));
            
		 
		 }
	 }
	
	
}
