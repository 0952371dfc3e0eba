/*
 * Turns the configuration JSON into a VLServerResponse holding a CFGTournaments. Null literals are
 * rewritten first, then each entry of the root "tournaments" array adds its description and URL in
 * array order. Null or empty input yields null instead of a response.
 */
package com.talvatec.ctv.parsers;

import android.content.Context;

import com.talvatec.ctv.model.CFGTournaments;
import com.talvatec.ctv.services.VLServerResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationJSONParser {

	public static VLServerResponse<CFGTournaments> newParseConfiguration(String rawJSON, Context context) throws JSONException {

		VLServerResponse<CFGTournaments> configuration = new VLServerResponse<CFGTournaments>();
		System.out.println(rawJSON);
		if (rawJSON != null && !rawJSON.equals("")) {
			// Every null value (after ':', '[' or ',' and before ',', '}' or ']') becomes ''.
			// org.json reads '' as an empty string.
			rawJSON = rawJSON.replaceAll("(?<=[:\\[,]\\s{0,20})null(?=\\s*[,}\\]])", "''");
			JSONObject jsonRoot = new JSONObject(rawJSON);
			CFGTournaments tournaments = new CFGTournaments();
			JSONArray jsonTournamentsArray = jsonRoot.getJSONArray("tournaments");
			for (int i = 0; i < jsonTournamentsArray.length(); i++) {
				JSONObject jsonTournamentObject = jsonTournamentsArray.getJSONObject(i);
				// getString throws JSONException when a key is missing, which aborts the whole
				// parse.
				String description = jsonTournamentObject.getString("description");
				String url = jsonTournamentObject
						.getString("url");
				tournaments.addTournament(description, url);
			}
			configuration.setResult(tournaments);
			return configuration;

		}

		return null;
	}

}
