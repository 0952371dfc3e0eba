/*
 * Holds app-wide state in one lazily created instance: the game the user picked and the list of
 * loaded game headers. Both are stored by reference and stay null until set.
 */
package com.talvatec.ctv.session;

import fr.free.jchecs.core.Game;
import fr.free.jchecs.core.GameHeader;

import java.util.ArrayList;

public class Session {

	private Game selectedGame=null;
	ArrayList<GameHeader> loadedHeaders=null;
	
	
	static Session session;
	
    private Session(){
    	
    }
    
	public Game getSelectedGame() {
		return selectedGame;
	}


	public void setSelectedGame(Game selectedGame) {
		this.selectedGame = selectedGame;
	}


	public ArrayList<GameHeader> getLoadedHeaders() {
		return loadedHeaders;
	}


	public void setLoadedHeaders(ArrayList<GameHeader> loadedHeaders) {
		this.loadedHeaders = loadedHeaders;
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static Session getInstance(){
		
		if(session==null)
			session=new Session();
		
		return session;
	}


}
