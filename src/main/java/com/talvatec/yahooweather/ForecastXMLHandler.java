/*
 * Collects forecast entries from an XML document parsed with SAX. startDocument resets the list.
 * For each start tag whose local name is "forecast", the handler copies the day, low, high and
 * code attributes into a ForecastDataModel and appends it; other elements and end tags add
 * nothing. Read getForecasts after parsing ends, since before the first parse it returns null.
 */
package com.talvatec.yahooweather;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ForecastXMLHandler extends DefaultHandler {
	private static final String YAHOO_WEATHER_FORECAST = "forecast";

	private static final String YAHOO_WEATHER_HIGH = "high";

	private static final String YAHOO_WEATHER_LOW = "low";

	private static final String YAHOO_WEATHER_DATE = "date";

	private static final String YAHOO_WEATHER_DAY = "day";

	private static final String YAHOO_WEATHER_CODE = "code";

	ArrayList<ForecastDataModel> forecasts;
	ForecastDataModel currentForecast;

	public ArrayList<ForecastDataModel> getForecasts() {
		return forecasts;
	}

	public ForecastXMLHandler() {
		super();

	}

	@Override
	public void startDocument() throws SAXException {
		forecasts = new ArrayList<ForecastDataModel>();
		currentForecast = new ForecastDataModel("", "", "", "");
		System.out.println("==START YAHOOTXT=> ");

	}

	@Override
	public void endDocument() throws SAXException {
		System.out.println("==END YAHOOTXT=> ");

	}

	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		System.out.println("==START YAHOOTXT=> " + localName);
		// Matching uses localName, which a SAX parser fills in only when namespace processing is
		// on; without it the name can be empty and no forecast is collected.
		if (localName.equals(YAHOO_WEATHER_FORECAST)) {

			String day = atts.getValue(YAHOO_WEATHER_DAY);
			String date = atts.getValue(YAHOO_WEATHER_DATE);
			String low = atts.getValue(YAHOO_WEATHER_LOW);
			String high = atts.getValue(YAHOO_WEATHER_HIGH);
			// getValue returns null for a missing attribute, and that null is stored in the model
			// unchanged.
			String code = atts.getValue(YAHOO_WEATHER_CODE);
			currentForecast.setCondition(code);
			currentForecast.setDay(day);
			currentForecast.setHighTemperature(high);
			currentForecast.setLowTemperature(low);
			forecasts.add(currentForecast);
			// A fresh object replaces the one just added, so each list entry is a separate
			// instance.
			currentForecast = new ForecastDataModel("", "", "", "");

		}

	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {

	}

}
