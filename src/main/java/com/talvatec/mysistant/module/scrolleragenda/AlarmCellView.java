/*
 * Shows an alarm as a tappable agenda cell that hands its alarm to a listener when pressed. The
 * constructor keeps the alarm and listener, inflates the event-cell layout into this view and
 * registers the view as its own click listener. onClick then passes that same alarm object to
 * whichever listener is current, which the setter can replace at any time.
 */
package com.talvatec.mysistant.module.scrolleragenda;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvatec.app.R;

public class AlarmCellView extends RelativeLayout implements View.OnClickListener{
	
	public interface OnAlarmCellPressed{
		public void onAlarmCellPressed(AlarmDataModel alarmDataModelPressed);
	}
	
	public OnAlarmCellPressed getOnAlarmCellPressed() {
		return onAlarmCellPressed;
	}

	public void setOnAlarmCellPressed(OnAlarmCellPressed onAlarmCellPressed) {
		this.onAlarmCellPressed = onAlarmCellPressed;
	}

	final Context context;
	final AlarmDataModel alarm;
	private OnAlarmCellPressed onAlarmCellPressed;
	
	
	public AlarmCellView(Activity context, OnAlarmCellPressed onAlarmCellPressed, AlarmDataModel alarm) {
		super(context);
		this.context = context;
		this.onAlarmCellPressed = onAlarmCellPressed;
		this.alarm = alarm;
		
		
		// Elegir el layout
		final LayoutInflater layoutInflater = context.getLayoutInflater();
		// The layout is inflated with no parent, so its root's layout params are ignored when it
		// is added; no text is filled in for the alarm.
		View child = layoutInflater.inflate(R.layout.cell_agenda_evento, null);
		
		// Añadir el layout a este View
	    addView(child);
	    
	    // Setear evento On Click
	    setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
			// With no listener set, a tap does nothing.
			if (onAlarmCellPressed != null)
					onAlarmCellPressed.onAlarmCellPressed(alarm);
	}

}
