/*
 * Shows an event as a tappable agenda cell whose text view holds the event's title and which
 * notifies a listener when pressed. Only the title is read from the event, and the model is not
 * stored. So the click callback gets the fixed value 5, not any event data, and the setter can
 * swap the listener later.
 */
package com.talvatec.mysistant.module.scrolleragenda;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvatec.app.R;

public class EventCellView extends RelativeLayout implements View.OnClickListener{
	
	public interface OnEventCellPressed{
		public void onEventCellPressed(int actionCallback);
	}
	
	public OnEventCellPressed getOnEventCellPressed() {
		return onEventCellPressed;
	}

	public void setOnEventCellPressed(OnEventCellPressed onEventCellPressed) {
		this.onEventCellPressed = onEventCellPressed;
	}

	final Context context;
	private OnEventCellPressed onEventCellPressed;
	
	
	public EventCellView(Activity context, OnEventCellPressed onEventCellPressed, EventDataModel event) {
		super(context);
		this.context = context;
		this.onEventCellPressed = onEventCellPressed;
		
		
		// Elegir el layout
		final LayoutInflater layoutInflater = context.getLayoutInflater();
		// The layout is inflated with no parent. The lookup that follows expects the inflated
		// layout to contain the title text view id.
		View child = layoutInflater.inflate(R.layout.cell_agenda_evento, null);
		((TextView) child.findViewById(R.id.id_txt_cell_agenda_evento)).setText(event.getTitle());
		
		// Añadir el layout a este View
	    addView(child);
	    
	    // Setear evento On Click
	    setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
			// With no listener set, a tap is ignored.
			if (onEventCellPressed != null)
					onEventCellPressed.onEventCellPressed(5);
	}

}
