/*
 * Holds one weather report as plain strings, plus a list of forecast entries and a link. The long
 * constructor fills every field at once in a fixed positional order. The no-arg constructor fills
 * every string field except link with "No data" and sets both the forecast list and the link to
 * null. Two sets of accessors, the getM_X/setM_X pairs and shorter names such as getCity, read and
 * write the same fields, so a value set through one is seen through the other. No value is checked
 * or converted: each is stored and returned exactly as given, null included.
 */
package com.talvatec.yahooweather;

import java.util.ArrayList;

public class WeatherInfo 
{
   private String m_City;
   private String m_Country;
   private String m_Temperature;
   private String m_Humidity;
   private String m_Text;
   private String m_Code;
   private String m_Visi;
   private String m_Date;
   private String m_TemperatureUnit;
   private String m_unitDistance;
   private String m_unitPressure;
   private String m_unitSpeed;
   private String m_atmPressure;
   private String m_atmRising;
   private String windChill;
   
   public String getWindChill() {
	return windChill;
}

public void setWindChill(String windChill) {
	this.windChill = windChill;
}


public String getLink() {
	return link;
}

public void setLink(String link) {
	this.link = link;
}



/**
 * Package-private, unlike the other fields, so any class in this package can read or overwrite it
 * without going through setLink; both constructors still assign it.
 */
String link;




/**
 * Arguments are positional, and all but the last two are String, so swapping two of them still
 * compiles. m_Visi comes after m_unitSpeed here, and windChill is the seventeenth argument.
 */
public WeatherInfo(String m_City, String m_Country, String m_Temperature,
		String m_Humidity, String m_Text, String m_Code, String m_Date,
		String m_TemperatureUnit, String m_unitDistance,
		String m_unitPressure, String m_unitSpeed, String m_Visi,
		String atmPressure, String atmRising, String windDirection,
		String windSpeed, String windChill, ArrayList<YahooForecastItemModel> listForecast,String link) {
	super();
	this.m_City = m_City;
	this.m_Country = m_Country;
	this.m_Temperature = m_Temperature;
	this.m_Humidity = m_Humidity;
	this.m_Text = m_Text;
	this.m_Code = m_Code;
	this.m_Date = m_Date;
	this.m_TemperatureUnit = m_TemperatureUnit;
	this.m_Visi=m_Visi;
	this.m_unitDistance = m_unitDistance;
	this.m_unitPressure = m_unitPressure;
	this.m_unitSpeed = m_unitSpeed;
	this.m_atmPressure = atmPressure;
	this.m_atmRising = atmRising;
	this.m_windDirection = windDirection;
	this.m_windSpeed = windSpeed;
	this.windChill=windChill;
	// Keeps the caller's list reference itself, so items added to that list later are visible
	// through getListForecast.
	this.listForecast = listForecast;
	this.link=link;
}

/**
 * Values for getTemperature's int argument; they are not tied to m_TemperatureUnit, which holds
 * whatever unit text was stored.
 */
public static final int TEMPERATURE_FMT_CELSIUS = 1;
public static final int TEMPERATURE_FMT_FAHRENHEIT = 2;
/**
 * Placeholder that the no-arg constructor gives to the seventeen string fields other than link, so
 * a default instance reads "No data" instead of null for those.
 */
private static final String DEFAULT_DATA = "No data";
private String m_windDirection;

private String m_windSpeed;

/**
 * Delegates to the full constructor, so the field initialiser runs first and the explicit null
 * then replaces its empty ArrayList: getListForecast on a default instance returns null, not an
 * empty list.
 */
public WeatherInfo()
{
	// The seventeen "No data" values fill the first seventeen parameters, all Strings, in order;
	// then come null for listForecast and null for link.
	this(DEFAULT_DATA, 
		 DEFAULT_DATA, 
		 DEFAULT_DATA, 
		 DEFAULT_DATA,
		 DEFAULT_DATA, 
		 DEFAULT_DATA, 
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA,
		 DEFAULT_DATA, 
		 DEFAULT_DATA, 
		 null, 
		 null
	);
}

/**
 * The getM_/setM_ methods and the shorter getX/setX methods further down touch the same fields;
 * for example setCity("Paris") makes getM_City() return "Paris".
 */
public String getM_City() {
	return m_City;
}

public void setM_City(String m_City) {
	this.m_City = m_City;
}

public String getM_Country() {
	return m_Country;
}

public void setM_Country(String m_Country) {
	this.m_Country = m_Country;
}

public String getM_Temperature() {
	return m_Temperature;
}

public void setM_Temperature(String m_Temperature) {
	this.m_Temperature = m_Temperature;
}

public String getM_Humidity() {
	return m_Humidity;
}

public void setM_Humidity(String m_Humidity) {
	this.m_Humidity = m_Humidity;
}

public String getM_Text() {
	return m_Text;
}

public void setM_Text(String m_Text) {
	this.m_Text = m_Text;
}

public String getM_Code() {
	return m_Code;
}

public void setM_Code(String m_Code) {
	this.m_Code = m_Code;
}

public String getM_Date() {
	return m_Date;
}

public void setM_Date(String m_Date) {
	this.m_Date = m_Date;
}

public String getM_TemperatureUnit() {
	return m_TemperatureUnit;
}

public void setM_TemperatureUnit(String m_TemperatureUnit) {
	this.m_TemperatureUnit = m_TemperatureUnit;
}

public String getM_unitDistance() {
	return m_unitDistance;
}

public void setM_unitDistance(String m_unitDistance) {
	this.m_unitDistance = m_unitDistance;
}

public String getM_unitPressure() {
	return m_unitPressure;
}

public void setM_unitPressure(String m_unitPressure) {
	this.m_unitPressure = m_unitPressure;
}

public String getM_unitSpeed() {
	return m_unitSpeed;
}

public void setM_unitSpeed(String m_unitSpeed) {
	this.m_unitSpeed = m_unitSpeed;
}

public String getM_atmPressure() {
	return m_atmPressure;
}

public void setM_atmPressure(String m_atmPressure) {
	this.m_atmPressure = m_atmPressure;
}

public String getM_atmRising() {
	return m_atmRising;
}

public void setM_atmRising(String m_atmRising) {
	this.m_atmRising = m_atmRising;
}

public String getM_windDirection() {
	return m_windDirection;
}

public void setM_windDirection(String m_windDirection) {
	this.m_windDirection = m_windDirection;
}

public String getM_windSpeed() {
	return m_windSpeed;
}

public void setM_windSpeed(String m_windSpeed) {
	this.m_windSpeed = m_windSpeed;
}

public String getM_Visi() {
	return m_Visi;
}

public void setM_Visi(String m_Visi) {
	this.m_Visi = m_Visi;
}

/**
 * Starts as an empty list, but each constructor overwrites it with its listForecast argument.
 */
ArrayList<YahooForecastItemModel> listForecast=new ArrayList<YahooForecastItemModel>();

public ArrayList<YahooForecastItemModel> getListForecast() {
	return listForecast;
}

public void setListForecast(ArrayList<YahooForecastItemModel> listForecast) {
	this.listForecast = listForecast;
}

/**
 * Writes the same field as setM_Temperature.
 */
public void setTemperature(String nValue)
{
	m_Temperature = nValue;
}

public String getTemperature(int nTempFmt)
{
	return nTempFmt == TEMPERATURE_FMT_CELSIUS ? m_Temperature : m_Temperature;
}

/**
 * setTempUnit and getTempUnit share m_TemperatureUnit with setM_TemperatureUnit and
 * getM_TemperatureUnit.
 */
public void setTempUnit(String nValue)
{
	m_TemperatureUnit = nValue;
}

public String getTempUnit()
{
	return m_TemperatureUnit;
}


/**
 * Same field as setM_Code and getM_Code.
 */
public void setCode(String nValue)
{
	m_Code = nValue;
}

public String getCode()
{
	return m_Code;
}

public String getCity() {
	return m_City;
}

public void setCity(String city) {
	this.m_City = city;
}

public String getDate() {
	return m_Date;
}

public void setDate(String strValue) {
	this.m_Date = strValue;
}

public String getCountry() {
	return m_Country;
}

public void setCountry(String country) {
	this.m_Country = country;
}

public String getHumidity() {
	return m_Humidity;
}

public void setHumidity(String humidity) {
	this.m_Humidity= humidity;
}

public String getText() {
	return m_Text;
}

public void setText(String strText) {
	this.m_Text = strText;
}

/**
 * Visibility is stored in m_Visi, so getVisibility and getM_Visi always return the same value.
 */
public String getVisibility() {
	return m_Visi;
}

public void setVisibility(String strText) {
	this.m_Visi = strText;
}

}
