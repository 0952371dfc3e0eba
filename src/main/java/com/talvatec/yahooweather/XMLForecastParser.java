/*
 * Downloads a forecast document by sending a POST to a URL and parses the response with SAX into a
 * list of ForecastDataModel items. getForecastsFromUrl is the public entry point. The work happens
 * in getParsedForecasts, which hands the response stream to a ForecastXMLHandler and returns
 * whatever list that handler collected. Network and parse failures are printed or logged, and
 * parse failures yield null rather than an exception.
 */
package com.talvatec.yahooweather;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class XMLForecastParser {
	static InputStream is = null;
	static JSONObject jObj = null;
	static String xml = "";
	 
	private static final String TAG_FORECAST = "forecast";
	private static final String TAG_CONDITION = "condition";
	private static final String TAG_HIGHTEMPERATURE="high_temperature";
	private static final String TAG_LOWTEMPERATURE="low_temperature";
	private static final String TAG_DAY="day";
	 
	public XMLForecastParser() {
	 
	}
	 
	/**
	 * Runs synchronously on the calling thread, network request included.
	 */
	private static ArrayList<ForecastDataModel> getParsedForecasts(String url) {
		InputStream XMLresponse = null;
	 
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
	 
			// If this request or reading the entity fails, the exception is only printed, and
			// XMLresponse stays null.
			HttpResponse httpResponse = httpClient.execute(httpPost);
	 
			XMLresponse = httpResponse.getEntity().getContent();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	 
		// Stays null unless parsing completes, so callers receive null when parsing fails.
		ArrayList<ForecastDataModel> forecasts = null;
	 try { 
	 SAXParserFactory factory = SAXParserFactory.newInstance();
	 // With namespace awareness on, the handler receives local names and namespace URIs separately
	 // from the prefixes.
	 factory.setNamespaceAware(true);
     // keep external entities of the downloaded document from being resolved, where the parser supports it
     try {
    	 factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    	 factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
     } catch (Exception ignored) {
     }
     SAXParser parser = factory.newSAXParser();
     ForecastXMLHandler forecastHandler = new ForecastXMLHandler();
     
     // A null XMLresponse makes this call throw IllegalArgumentException, which the catch below
     // turns into a null result.
     parser.parse(XMLresponse, forecastHandler);
     

     forecasts = forecastHandler.getForecasts();
     

    
	   
	    } catch (Exception e) {
	        Log.e("XML Parser", "Error parsing data " + e.toString());
	        e.printStackTrace();
	    } finally {
	        // Closes the response stream whether or not parsing succeeded.
	        try {
	            if (XMLresponse != null)
	                XMLresponse.close();
	        } catch (IOException e) {
	        }
	    }
	 
	    return forecasts;
	}
	 
	public static ArrayList<ForecastDataModel> getForecastsFromUrl(String url) {
		return getParsedForecasts(url);
	}
}
