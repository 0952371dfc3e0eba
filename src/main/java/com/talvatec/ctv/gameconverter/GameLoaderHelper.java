/*
 * Turns PGN text into jchecs objects. Headers come from PGNUtils.readPNGHeaders and full games
 * from parsing the text line by line. The sources are a bundled asset, a file path or any stream.
 * Each method catches its own exceptions, prints them and returns null instead of throwing.
 */
package com.talvatec.ctv.gameconverter;

import android.content.Context;

import fr.free.jchecs.core.Game;
import fr.free.jchecs.core.GameHeader;
import fr.free.jchecs.core.Move;
import fr.free.jchecs.core.PGNException;
import fr.free.jchecs.core.PGNUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

public class GameLoaderHelper {
	
	public static ArrayList<Game> retrieveGamesFromFile(Context context, String pathFile){
		ArrayList<Game> result = null;
		try{
			File f = new File(pathFile);
			FileInputStream fis = new FileInputStream(f);
			
			result = retrieveGamesFromStream(fis);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return result;
	}
	
	 public static ArrayList<GameHeader> retrieveHeadersFromFile(Context context){
	   
		 ArrayList<GameHeader> result = null;
	   
		 try{
			 // Headers always come from this fixed asset path; the context is used only to reach
			 // the assets.
			 InputStream stream = context.getAssets().open("chess/partidas.pgn");
		   
			 result = retrieveHeadersFromStream(stream);
		 }catch(Exception e){
			 e.printStackTrace();
		 }
		   
		 return result;
	 }	   
	
	public static ArrayList<Game> retrieveGamesFromStream(InputStream stream){		
		
		final ArrayList<Game> allGames = new ArrayList<Game>();
		
		try{		  
			BufferedReader in = new BufferedReader(new InputStreamReader(stream));
			ArrayList<String> linesFile = new ArrayList<String>();
			
			String s = "";
			
			// All lines are read up front, and the loop stops only after adding the final null, so
			// the list ends with a null entry.
			do{
				s = in.readLine();
				linesFile.add(s);
			}while(s!=null);
			in.close();
			
			Iterator<String> it = linesFile.iterator();
			while(it.hasNext()){
				// Each pass drops one line and then lets toStringGame read on from the same
				// iterator, so the parser's position carries over into the next pass.
				it.next();
				try{
					final Game tmp = PGNUtils.toStringGame(it);
					final Game partie = new Game();
					tmp.goFirst();
					partie.resetTo(tmp.getBoard());
					tmp.goLast();
					
					for (final Move mvt : tmp.getMovesToCurrent()) {

						partie.moveFromCurrent(mvt);
					}
					allGames.add(tmp);
				}catch(PGNException e){
					e.printStackTrace();
				}
			}
			
			in.close();
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return allGames;
	}
	
	public static ArrayList<GameHeader> retrieveHeadersFromStream(InputStream stream){		
		ArrayList<GameHeader> allGames = null;
		try{			  
			allGames = PGNUtils.readPNGHeaders(stream);
		
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		
		return allGames;
	}
	
}
