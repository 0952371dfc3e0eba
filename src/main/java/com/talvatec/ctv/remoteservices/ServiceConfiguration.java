/*
 * Fetches the tournament configuration by POSTing an empty body to a fixed URL with a 30-second
 * timeout, then hands the reply to ConfigurationJSONParser. Network and parse exceptions propagate
 * to the caller, and an empty reply comes back as null.
 */
package com.talvatec.ctv.remoteservices;

import android.content.Context;

import com.talvatec.ctv.model.CFGTournaments;
import com.talvatec.ctv.net.ConnectionManager;
import com.talvatec.ctv.parsers.ConfigurationJSONParser;
import com.talvatec.ctv.services.VLServerResponse;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

public class ServiceConfiguration {

	public static VLServerResponse<CFGTournaments> performGetConfiguration(Context context) throws JSONException, ClientProtocolException, IOException {

		String request = "";
		
		String urlString = "http://config.example/socialchess/configuration.json";

		String rawJSON = new ConnectionManager().performHttpPostConnection(urlString, request, "text/xml", "Content-Type", "application/json; charset=UTF-8", 30000);

		VLServerResponse<CFGTournaments> configuration = ConfigurationJSONParser.newParseConfiguration(rawJSON, context);

		return configuration;
	}
}
