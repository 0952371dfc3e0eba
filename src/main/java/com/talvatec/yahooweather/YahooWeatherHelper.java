/*
 * Turns an already parsed weather DOM document into a WeatherInfo. parserYahooWeatherInfo reads
 * the first link, location, units, atmosphere, condition and wind elements, plus every forecast
 * element. It then passes all the values to the positional WeatherInfo constructor. Tag and
 * attribute names come from the constants below. If the document lacks any of the single elements
 * or any listed attribute, the whole call returns null rather than a partly filled object.
 */
package com.talvatec.yahooweather;

import android.util.Log;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class YahooWeatherHelper 
{
	private static final String TAG = "YahooWeatherHelper";
	
	/**
	 * Tag names include the yweather prefix because getElementsByTagName matches against the
	 * element's full tag name, prefix included; elements written with another prefix would not
	 * match.
	 */
	private static final String PARAM_YAHOO_LOCATION  = "yweather:location";
	private static final String PARAM_YAHOO_UNIT      = "yweather:units";
	private static final String PARAM_YAHOO_CONDITION = "yweather:condition";
	private static final String PARAM_YAHOO_ATMOSPHERE = "yweather:atmosphere";
	private static final String PARAM_YAHOO_FORECAST = "yweather:forecast";
	private static final String PARAM_YAHOO_WIND="yweather:wind";
	/**
	 * Unprefixed, so it matches the first element named link anywhere in the document, in document
	 * order.
	 */
	private static final String PARAM_YAHOO_LINK="link";
	
	private static final String ATT_YAHOO_CITY             	   = "city";
	private static final String ATT_YAHOO_COUNTRY             = "country";
	
	private static final String ATT_YAHOO_UNITS_TEMP         = "temperature";
	private static final String ATT_YAHOO_UNITS_DISTANCE     = "distance";
	private static final String ATT_YAHOO_UNITS_PRESSURE     = "pressure";
	private static final String ATT_YAHOO_UNITS_SPEED        = "speed";
	
	private static final String ATT_YAHOO_ATM_HUMIDITY = "humidity";
	private static final String ATT_YAHOO_ATM_VISIBILITY = "visibility";
	/**
	 * Same attribute name as the pressure unit, but read from the atmosphere element instead of
	 * the units element.
	 */
	private static final String ATT_YAHOO_ATM_PRESSURE = "pressure";
	private static final String ATT_YAHOO_ATM_RISING = "rising";
	
	private static final String ATT_YAHOO_CONDITIONS_TEXT    = "text";
	private static final String ATT_YAHOO_CONDITIONS_CODE    = "code";
	private static final String ATT_YAHOO_CONDITIONS_TEMP    = "temp";
	private static final String ATT_YAHOO_CONDITIONS_DATE    = "date";
	
	private static final String ATT_YAHOO_FORECAST_TEXT    = "text";
	private static final String ATT_YAHOO_FORECAST_CODE    = "code";
	private static final String ATT_YAHOO_FORECAST_HIGH    = "high";
	private static final String ATT_YAHOO_FORECAST_LOW    = "low";
	private static final String ATT_YAHOO_FORECAST_DAY    = "day";
	private static final String ATT_YAHOO_FORECAST_DATE    = "date";
	
	private static final String ATT_YAHOO_WIND_CHILL    = "chill";
	private static final String ATT_YAHOO_WIND_DIRECTION    = "direction";
	private static final String ATT_YAHOO_WIND_SPEED    = "speed";

	/**
	 * Returns null for a null document or for any exception while reading it; otherwise every
	 * string in the result comes straight from an attribute or text node, unconverted.
	 */
	public static WeatherInfo parserYahooWeatherInfo( Document docWeather )
	{
		if(docWeather == null )
		{
			Log.e(TAG, "Invalid doc weatehr");
			return null;
		}

		String strCity           = null;
		String strCountry        = null;
		String strTempUnit       = null;
		String strUnitDistance   = null;
		String strUnitPressure   = null;
		String strUnitSpeed      = null;
		String strTempValue      = null;
		
		String strHumidity     = null;
		String strText = null;
		String strCode = null;
		String strDate = null;
		String strVisi=null;
		String strPressure=null;
		String strRising=null;
		String strWindDirection=null;
		String strWindSpeed=null;
		String strWindChill=null;
		String link=null;
		

		ArrayList<YahooForecastItemModel> listForecast= new ArrayList<YahooForecastItemModel>();
 		
		// Each lookup below chains item(0) and getNamedItem without checks. A missing element or
		// attribute therefore raises a NullPointerException, which the catch at the end turns into
		// a null result, so no partial WeatherInfo is ever returned.
		try 
		{
			Element rootElement = docWeather.getDocumentElement();
			// Merges adjacent text nodes and drops empty ones throughout the tree before any
			// lookup.
			rootElement.normalize();
			
			//new node-link
			Node nodelink= rootElement.getElementsByTagName(PARAM_YAHOO_LINK).item(0);
			// getTextContent concatenates all text beneath the link element.
			link=nodelink.getTextContent();
			
			//new Node-location
			NodeList nodeLocationList = rootElement.getElementsByTagName(PARAM_YAHOO_LOCATION);
			
			// Only the first matching element is read, and later location elements are ignored;
			// the same holds for units, atmosphere, condition and wind.
			NamedNodeMap attLocationMap = nodeLocationList.item(0).getAttributes(); 
			if(attLocationMap!=null)
			{
				strCity  = attLocationMap.getNamedItem(ATT_YAHOO_CITY).getNodeValue();
				strCountry  = attLocationMap.getNamedItem(ATT_YAHOO_COUNTRY).getNodeValue();
				
			}
			//new unit
			NodeList nodeUnitList = rootElement.getElementsByTagName(PARAM_YAHOO_UNIT);
			
			NamedNodeMap attUnitMap = nodeUnitList.item(0).getAttributes();
			
			if( attUnitMap != null )
			{
				strTempUnit    	   = attUnitMap.getNamedItem(ATT_YAHOO_UNITS_TEMP).getNodeValue();
				strUnitDistance    = attUnitMap.getNamedItem(ATT_YAHOO_UNITS_DISTANCE).getNodeValue();
				strUnitPressure    = attUnitMap.getNamedItem(ATT_YAHOO_UNITS_PRESSURE).getNodeValue();
				strUnitSpeed       = attUnitMap.getNamedItem(ATT_YAHOO_UNITS_SPEED).getNodeValue();
			}
			
			NodeList nodeAtmosphereList = rootElement.getElementsByTagName(PARAM_YAHOO_ATMOSPHERE);
			
			NamedNodeMap attAtmosphereMap = nodeAtmosphereList.item(0).getAttributes();
			
			if( attAtmosphereMap != null )
			{
				strHumidity    = attAtmosphereMap.getNamedItem(ATT_YAHOO_ATM_HUMIDITY).getNodeValue();
				strVisi    = attAtmosphereMap.getNamedItem(ATT_YAHOO_ATM_VISIBILITY).getNodeValue();
				strPressure    = attAtmosphereMap.getNamedItem(ATT_YAHOO_ATM_PRESSURE).getNodeValue();
				strRising    = attAtmosphereMap.getNamedItem(ATT_YAHOO_ATM_RISING).getNodeValue();
			}
			
			NodeList nodeConditionList = rootElement.getElementsByTagName(PARAM_YAHOO_CONDITION);
			
			NamedNodeMap attConditionMap = nodeConditionList.item(0).getAttributes();
			
			if( attConditionMap != null )
			{
				strText    	   = attConditionMap.getNamedItem(ATT_YAHOO_CONDITIONS_TEXT).getNodeValue();
				strCode    = attConditionMap.getNamedItem(ATT_YAHOO_CONDITIONS_CODE).getNodeValue();
				strDate    	   = attConditionMap.getNamedItem(ATT_YAHOO_CONDITIONS_DATE).getNodeValue();
				strTempValue    	   = attConditionMap.getNamedItem(ATT_YAHOO_CONDITIONS_TEMP).getNodeValue();	
			}
			
			NodeList nodewindList = rootElement.getElementsByTagName(PARAM_YAHOO_WIND);
			
			NamedNodeMap attwindMap = nodewindList.item(0).getAttributes();
			
			if( attwindMap != null )
			{
				strWindChill    	   = attwindMap.getNamedItem(ATT_YAHOO_WIND_CHILL).getNodeValue();
				strWindDirection    = attwindMap.getNamedItem(ATT_YAHOO_WIND_DIRECTION).getNodeValue();
				strWindSpeed    	   = attwindMap.getNamedItem(ATT_YAHOO_WIND_SPEED).getNodeValue();
			}
			
			// Unlike the single elements above, every forecast element is read, in document order;
			// three forecast elements give three list entries at indexes 0 to 2.
			NodeList forecast = rootElement.getElementsByTagName(PARAM_YAHOO_FORECAST);
			
			
			for(int i=0; i< forecast.getLength(); i++)
			{
				NamedNodeMap attForecastMap = forecast.item(i).getAttributes();
				if(attForecastMap!=null)
				{
				// A new item per element, so each list entry is independent.
				YahooForecastItemModel tmpForecastItemModel= new YahooForecastItemModel();
				
				//sacar los atributos de la YahooForecastItemModel
				String strForecastDay    	   = attForecastMap.getNamedItem(ATT_YAHOO_FORECAST_DAY).getNodeValue();
				String strForecastDate    	   = attForecastMap.getNamedItem(ATT_YAHOO_FORECAST_DATE).getNodeValue();
				String strForecastLow    	   = attForecastMap.getNamedItem(ATT_YAHOO_FORECAST_LOW).getNodeValue();
				String strForecastHigh    	   = attForecastMap.getNamedItem(ATT_YAHOO_FORECAST_HIGH).getNodeValue();
				String strForecastText    	   = attForecastMap.getNamedItem(ATT_YAHOO_FORECAST_TEXT).getNodeValue();
				String strForecastCode    	   = attForecastMap.getNamedItem(ATT_YAHOO_FORECAST_CODE).getNodeValue();
				
				tmpForecastItemModel.setForecastDay(strForecastDay);
				tmpForecastItemModel.setForecastDate(strForecastDate);
				tmpForecastItemModel.setForecastLow(strForecastLow);
				tmpForecastItemModel.setForecastHigh(strForecastHigh);
				tmpForecastItemModel.setForecastText(strForecastText);
				tmpForecastItemModel.setForecastCode(strForecastCode);
				
				//addFILIST
				listForecast.add(tmpForecastItemModel);
				}
			}
			
		} 
		catch( Exception e )
		{
			// Returning here discards everything already collected, including forecast items added
			// before the failure.
			Log.e(TAG, "Something wroing with parser data");
			return null;
		}

		// Arguments follow the constructor's positional order exactly: the current temperature
		// goes third, before humidity, and strTempUnit goes eighth, after the date.
		return new WeatherInfo(strCity, strCountry, strTempValue, strHumidity,
				strText,strCode, strDate, strTempUnit, strUnitDistance, 
				strUnitPressure, strUnitSpeed, strVisi, 
				strPressure, strRising, strWindDirection, strWindSpeed, strWindChill, listForecast,link);	
	}
}
