/*
 * Stand-in for jChecs' GameHeader: the tags of one PGN game and its raw lines.
 */
package fr.free.jchecs.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameHeader {
	final Map<String, String> tags = new HashMap<String, String>();
	final ArrayList<String> rawGame = new ArrayList<String>();

	public String getWhitePlayer() {
		return tags.get("White");
	}

	public String getBlackPlayer() {
		return tags.get("Black");
	}

	public String getEvent() {
		return tags.get("Event");
	}

	public ArrayList<String> getRawGame() {
		return rawGame;
	}
}
