package com.talvatec.ctv.model;

import java.util.ArrayList;

/**
 * The tournaments of the remote configuration, each a description and the URL of its PGN file.
 */
public class CFGTournaments {

	private ArrayList<CFGTournament> tournaments = new ArrayList<CFGTournament>();

	public void addTournament(String description, String url) {
		tournaments.add(new CFGTournament(description, url));
	}

	public int size() {
		return tournaments.size();
	}

	public ArrayList<CFGTournament> getTournaments() {
		return tournaments;
	}

	public static class CFGTournament {
		private String description;
		private String url;

		public CFGTournament(String description, String url) {
			this.description = description;
			this.url = url;
		}

		public String getDescription() {
			return description;
		}

		public String getUrl() {
			return url;
		}
	}
}
