/*
 * Downloads the tournament configuration in a background task and shows one row per tournament
 * with its description. Tapping a row starts GamesViewerActivity with URL_URI and that
 * tournament's URL, so it lists the games found there. The adapter field is set only when the
 * download returns a response. A progress dialog covers the wait and is dismissed on both
 * outcomes.
 */
package com.talvatec.ctv;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatec.app.R;
import com.talvatec.ctv.model.CFGTournaments;
import com.talvatec.ctv.remoteservices.ServiceConfiguration;
import com.talvatec.ctv.services.VLServerResponse;

public class TournamentsViewerActivity extends ListActivity implements View.OnClickListener {

	/**
	 * Null until a configuration response arrives; onListItemClick reads it, and that can only
	 * happen once rows exist.
	 */
	ListTournamentsAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.main);
		
		RetrieveConfigurationAsyncTask task = new RetrieveConfigurationAsyncTask();
		task.execute();
		
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        
        
        Intent i = new Intent(this, GamesViewerActivity.class);
        i.putExtra(GamesViewerActivity.EXTRA_OPERATION, GamesViewerActivity.URL_URI);
		// The position indexes the same tournament list the rows were drawn from, so the URL
		// matches the tapped row.
		i.putExtra(GamesViewerActivity.EXTRA_URL, adapter.getItem(position).getUrl());
		startActivity(i);
    }
	
	private class ListTournamentsAdapter extends BaseAdapter {

	    private Context mContext;
	    private CFGTournaments tournaments;

	    // Gets the context so it can be used later
	    public ListTournamentsAdapter(Context c, CFGTournaments tournaments ) {
	        mContext = c;
	        this.tournaments = tournaments;
	    }

	    // Total number of things contained within the adapter
	    public int getCount() {
	        return tournaments.size();
	    }

	    /**
	     * Reads from getTournaments(), the same list getView uses, so the item and its row always
	     * agree.
	     */
	    public CFGTournaments.CFGTournament getItem(int position) {
	        return tournaments.getTournaments().get(position);
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    public View getView(int position, View convertView, ViewGroup parent) {
	        final String description = tournaments.getTournaments().get(position).getDescription();
	        // A fresh row view is inflated on each call; convertView is not reused.
	        View v = View.inflate(mContext, R.layout.row, null);
	        TextView lTitle = (TextView) v.findViewById(R.id.name);
	        lTitle.setText(description);
	        return v;
	    }      
	}
	
	/**
	 * Runs the configuration request off the UI thread. Any exception is printed and becomes a
	 * null response, which onPostExecute skips without building a list.
	 */
	private class RetrieveConfigurationAsyncTask extends AsyncTask<Object, Void, VLServerResponse<CFGTournaments>>{
		
		ProgressDialog progressDialog = null;
		@Override
		protected void onPreExecute() {			
			super.onPreExecute();
			progressDialog = new ProgressDialog(TournamentsViewerActivity.this);
			progressDialog.setMessage("Descargando configuración...");
			progressDialog.show();
		}		
		@Override
		protected VLServerResponse<CFGTournaments> doInBackground(Object... params) {
			
			VLServerResponse<CFGTournaments> response = null;
			
		    try{
		    	response = ServiceConfiguration.performGetConfiguration(TournamentsViewerActivity.this);
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
			
			return response;
		}
		
		@Override
		protected void onPostExecute(VLServerResponse<CFGTournaments> tournamentsResponse) {
			super.onPostExecute(tournamentsResponse);
		
			if(tournamentsResponse!=null){
				CFGTournaments tournaments = tournamentsResponse.getResult();

				adapter = new ListTournamentsAdapter(TournamentsViewerActivity.this, tournaments);
				setListAdapter(adapter);
			}
			
			// This runs whether or not a response came back, so the dialog opened in onPreExecute
			// is always closed.
			progressDialog.dismiss();
		}
		
	}
	
	@Override
	public void onClick(View btn) {
	}	
}
