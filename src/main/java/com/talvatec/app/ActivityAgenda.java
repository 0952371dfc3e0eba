/*
 * Shows the agenda for one day and the details of the event picked in it. onCreate reads the day
 * from the launching intent's SELECTED_TIME milliseconds and puts it in the title. As a
 * ModuleAgendaManager event listener, selectedEvent fills the detail views with the event's first
 * image, its title and its place.
 */
package com.talvatec.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatec.mysistant.module.scrolleragenda.EventDataModel;
import com.talvatec.mysistant.module.scrolleragenda.ModuleAgendaManager;
import com.talvatec.mysistant.module.scrolleragenda.TaskDataModel;
import com.talvatec.utils.lazylist.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityAgenda extends FragmentActivity implements ModuleAgendaManager.OnEventSelected,ModuleAgendaManager.OnTaskSelected {

	 
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_agenda);
		
		
		
		Bundle extras = getIntent().getExtras();
		// getLong returns 0 when the key is absent, so a launch without SELECTED_TIME titles the
		// screen with the epoch day.
		long mili = extras.getLong("SELECTED_TIME");
		TextView txt_titleAgenda = (TextView) this.findViewById(R.id.id_txt_title_agenda);
		
		// The formatter uses the device's default time zone, so the same milliseconds can show a
		// different day on devices in other zones.
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
		String dateString = formatter.format(new Date(mili));

		txt_titleAgenda.setText("Agenda del día " + dateString);
	}
	 
	 @Override
	public void selectedEvent(EventDataModel eventData) {
			
			
		TextView txt_eventTitle = (TextView) this.findViewById(R.id.id_event_title);
		TextView txt_eventDescription  = (TextView) this.findViewById(R.id.id_event_description);
		
		ImageView img = (ImageView) this.findViewById(R.id.id_event_image);
		// A new loader is created on every selection rather than kept between calls.
		ImageLoader imageLoader=new ImageLoader(ActivityAgenda.this);
		
	// The three checks guard against a null list, an empty list and a null first element, in that
	// order, before anything is dereferenced. Only the first image is ever shown.
	if (eventData.getImages()!=null && !eventData.getImages().isEmpty() && eventData.getImages().get(0)!=null) {
		img.setVisibility(View.VISIBLE);
		imageLoader.DisplayImage(eventData.getImages().get(0).getUri().toString(), img);
	
	} else {
	// GONE collapses the image view, so an earlier event's picture does not stay on screen when
	// the new event has none.
	img.setVisibility(View.GONE);
	}
	
		txt_eventTitle.setText(eventData.getTitle());
		txt_eventTitle.setVisibility(View.VISIBLE);
		// The description view is filled with the event's place.
		txt_eventDescription.setText(eventData.getPlace());

			
	
		}
		
		@Override
		public void selectedTask(TaskDataModel taskData) {
			
			
		
			
		}
	}
