/*
 * Holds one day's forecast entry as six strings, each null until its setter runs.
 * YahooWeatherHelper creates one per forecast element, sets all six from that element's attributes
 * and stores it in a WeatherInfo forecast list.
 */
package com.talvatec.yahooweather;

public class YahooForecastItemModel {
	/**
	 * Fields are package-private, so code in this package can also read them without the getters.
	 */
	String forecastText=null;
	String forecastCode=null;
	String forecastHigh=null;
	String forecastLow=null;
	String forecastDay=null;
	String forecastDate=null;
	
	public String getForecastText() {
		return forecastText;
	}
	public void setForecastText(String forecastText) {
		this.forecastText = forecastText;
	}
	public String getForecastCode() {
		return forecastCode;
	}
	public void setForecastCode(String forecastCode) {
		this.forecastCode = forecastCode;
	}
	public String getForecastHigh() {
		return forecastHigh;
	}
	public void setForecastHigh(String forecastHigh) {
		this.forecastHigh = forecastHigh;
	}
	public String getForecastLow() {
		return forecastLow;
	}
	public void setForecastLow(String forecastLow) {
		this.forecastLow = forecastLow;
	}
	public String getForecastDay() {
		return forecastDay;
	}
	public void setForecastDay(String forecastDay) {
		this.forecastDay = forecastDay;
	}
	public String getForecastDate() {
		return forecastDate;
	}
	public void setForecastDate(String forecastDate) {
		this.forecastDate = forecastDate;
	}

}
