package com.talvatec.yahooweather.services;

import com.talvatec.yahooweather.ForecastDataModel;
import com.talvatec.yahooweather.WeatherInfo;
import com.talvatec.yahooweather.XMLForecastParser;
import com.talvatec.yahooweather.YahooWeatherHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Client of the weather feed: today's weather of a WOEID and the forecast of a location code.
 */
public class ServicesWeather {

	/**
	 * GETs the feed of the WOEID in the unit ("c" or "f") and parses it. Returns null when the
	 * request or the parsing fails.
	 */
	public WeatherInfo retrieveWeather(String woeid, String unit) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL("http://weather.yahooapis.com/forecastrss?w=" + woeid + "&u=" + unit).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			InputStream in = conn.getInputStream();
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			in.close();
			return YahooWeatherHelper.parserYahooWeatherInfo(doc);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The forecast days of the location code taken from the feed's link; null when it fails.
	 */
	public ArrayList<ForecastDataModel> retrieveForecastFromXML(String woeid, String unit, String code) {
		return XMLForecastParser.getForecastsFromUrl("http://xml.weather.yahoo.com/forecastrss/" + code + ".xml");
	}
}
