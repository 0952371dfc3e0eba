/*
 * Shows two webcam snapshots from fixed addresses through one shared ImageLoader. Each snapshot
 * has a refresh button that shows a toast and repeats the same DisplayImage call, with the same
 * address and view as the first load.
 */
package com.talvatec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.talvatec.utils.lazylist.ImageLoader;

public class ActivityWebcam extends Activity {

	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_webcam);
		ImageView webcam1 = (ImageView) this.findViewById(R.id.id_webcam1);
		ImageView webcam2 = (ImageView) this.findViewById(R.id.id_webcam2);
		ImageView refresh1 = (ImageView) this.findViewById(R.id.id_refresh1);
		ImageView refresh2 = (ImageView) this.findViewById(R.id.id_refresh2);
		
		// Declared final so the anonymous refresh listeners can capture it. One loader serves both
		// views and both refreshes.
		final ImageLoader imageLoader=new ImageLoader(ActivityWebcam.this);
		imageLoader.DisplayImage("http://www.tourism-office.example/webcam/plaza.jpg", webcam1);
		webcam1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
			}
		});
		
		imageLoader.DisplayImage("http://www.tourism-office.example/webcam/camera_00001.jpg", webcam2);
		webcam2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		
			}
		});
		
		
		refresh1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(ActivityWebcam.this, "Refrescando imagen de webcam 1", Toast.LENGTH_LONG).show();
				// Same address and target view as the initial load of webcam1, so a refresh only
				// replaces that one image.
				imageLoader.DisplayImage("http://www.tourism-office.example/webcam/plaza.jpg", webcam1);
			}
		});
		
		refresh2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(ActivityWebcam.this, "Refrescando imagen de webcam 2", Toast.LENGTH_LONG).show();
				// Mirrors refresh1 for the second camera.
				imageLoader.DisplayImage("http://www.tourism-office.example/webcam/camera_00001.jpg", webcam2);
			}
		});
		
	
		
	}
	
}
