package com.talvatec.ctv;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvatec.app.ListItem;
import com.talvatec.app.R;
import com.talvatec.ctv.gameconverter.GameLoaderHelper;
import com.talvatec.ctv.gameviewer.GameViewerActivity;
import com.talvatec.ctv.net.ConnectionManager;
import com.talvatec.ctv.session.Session;

import fr.free.jchecs.core.GameHeader;
import fr.free.jchecs.core.PGNException;
import fr.free.jchecs.core.PGNUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the games whose headers are read from the bundled PGN asset, or from EXTRA_URL when
 * EXTRA_OPERATION is URL_URI. Tapping a row parses that game and opens it in GameViewerActivity.
 */
public class GamesViewerActivity extends ListActivity {

	public static final String EXTRA_FILE = "EXTRA_FILE";
	public static final String EXTRA_OPERATION = "EXTRA_OPERATION";
	public static final String EXTRA_URL = "EXTRA_URL";
	
	public static final int FILE_URI = 1;
	public static final int URL_URI = 2;
	
	BaseAdapter adapter;
	final List<String[]> parties = new ArrayList<String[]>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.main);
		
		// The rows built below and the header list stored in the session must stay in the same
		// order, because a click position is used as an index into the session list.
		// For URL_URI the headers are read from the tournament's URL, off the UI thread.
		if (getIntent().getIntExtra(EXTRA_OPERATION, FILE_URI) == URL_URI)
			new RetrieveHeadersAsyncTask().execute(getIntent().getStringExtra(EXTRA_URL));
		else
			showHeaders(GameLoaderHelper.retrieveHeadersFromFile(this));
	}

	private void showHeaders(ArrayList<GameHeader> loadedGameHeaders) {
		
		List<String> parties = new ArrayList<String>();
		
		ArrayList<ListItem> listItems = new ArrayList<ListItem>();
		for (int i=0; i<loadedGameHeaders.size(); i++){
			
			parties.add(loadedGameHeaders.get(i).getWhitePlayer() + " - " + loadedGameHeaders.get(i).getBlackPlayer()); 
			
			// Each row shows "White - Black" as its title and the event as its description.
			ListItem item = new ListItem(getResources().getDrawable(R.drawable.icon_chess_game),
					loadedGameHeaders.get(i).getWhitePlayer() + " - " + loadedGameHeaders.get(i).getBlackPlayer(),
					loadedGameHeaders.get(i).getEvent());
			listItems.add(item);
		}

		adapter = new AdapterListItems(this, listItems);
		
		Session session = Session.getInstance();
		// onListItemClick reads headers back from here by row position, so this must be the same
		// list the rows were built from.
		session.setLoadedHeaders(loadedGameHeaders);
		
		setListAdapter(adapter);
	}		
	
	/**
	 * Reads the game headers of the PGN file at a URL off the UI thread, then lists them. A file
	 * that cannot be read leaves the list empty.
	 */
	private class RetrieveHeadersAsyncTask extends AsyncTask<String, Void, ArrayList<GameHeader>> {
		@Override
		protected ArrayList<GameHeader> doInBackground(String... urls) {
			try {
				return GameLoaderHelper.retrieveHeadersFromStream(new ConnectionManager().performOpenHttpConnection(urls[0]));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(ArrayList<GameHeader> headers) {
			if (headers != null)
				showHeaders(headers);
		}
	}

	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        
        // The row position maps directly to the header index because rows were added in header
        // order.
        GameHeader selectedHeader = Session.getInstance().getLoadedHeaders().get(position);
        System.out.println("====> " + selectedHeader.getRawGame());
        try{
		// The raw PGN lines are parsed into a Game and stored in the session, where
		// GameViewerActivity reads it. If parsing fails, the user is told and the viewer is not
		// started.
		Session.getInstance().setSelectedGame(
				PGNUtils.toStringGame(selectedHeader.getRawGame().iterator()));
        }catch(PGNException e){
        	e.printStackTrace();
        	Toast.makeText(this, "No se puede leer la partida", Toast.LENGTH_SHORT).show();
        	return;
        }
        Intent i = new Intent(this, GameViewerActivity.class);
		startActivity(i);
    }
	
	private class ListGamesAdapter extends BaseAdapter {

	    private Context mContext;
	    private List<String> games;

	    // Gets the context so it can be used later
	    public ListGamesAdapter(Context c, List<String> parties ) {
	        mContext = c;
	        this.games = parties;
	    }

	    // Total number of things contained within the adapter
	    public int getCount() {
	        return games.size();
	    }

	    // Require for structure, not really used in my code.
	    public String getItem(int position) {
	        return games.get(position);
	    }

	    // Require for structure, not really used in my code. Can
	    // be used to get the id of an item in the adapter for 
	    // manual control. 
	    public long getItemId(int position) {
	        return position;
	    }

	    public View getView(int position, View convertView, ViewGroup parent) {
	        final String game = games.get(position);
	        View v = View.inflate(mContext, R.layout.row, null);
	        TextView lTitle = (TextView) v.findViewById(R.id.name);
	        lTitle.setText(game);
	        return v;
	    }      
	}

	/**
	 * Shows each ListItem with its icon, name and description.
	 */
	private class AdapterListItems extends BaseAdapter{
		protected Activity activity;
		protected ArrayList<ListItem> items;

		public AdapterListItems(Activity activity, ArrayList<ListItem> items) {
		    this.activity = activity;
		    this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Item ids come from ListItem.getId, so the id passed to onListItemClick is that
			// value, not the position.
			return items.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		    View v = convertView;

		    // A recycled convertView is reused as is. All three fields are overwritten below, so
		    // nothing from the previous row remains.
		    if (convertView == null) {
		        LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        v = inf.inflate(R.layout.item_list, null);
		    }

		    ListItem item = items.get(position);

		    ImageView foto = (ImageView)v.findViewById(R.id.id_imagen);
		    foto.setImageDrawable(item.getFoto());

		    TextView nombre = (TextView)v.findViewById(R.id.id_nombre);
		    nombre.setText(item.getNombre());

		    TextView descripcion = (TextView)v.findViewById(R.id.id_descripcion);
		    descripcion.setText(item.getDescripcion());

		    return v;
		}
	}
}
