/*
 * Holds one forecast day as four strings from the feed, set together by the constructor and
 * changeable one by one; the high and low stay text and are never checked or converted to numbers.
 */
package com.talvatec.yahooweather;

/**
 * One day of the forecast document: its condition code, day name, high and low.
 */
public class ForecastDataModel {

	/**
	 * The feed's condition code, kept exactly as given.
	 */
	private String condition;
	private String day;
	private String highTemperature;
	private String lowTemperature;

	public ForecastDataModel(String condition, String day, String highTemperature, String lowTemperature) {
		this.condition = condition;
		this.day = day;
		this.highTemperature = highTemperature;
		this.lowTemperature = lowTemperature;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getHighTemperature() {
		return highTemperature;
	}

	public void setHighTemperature(String highTemperature) {
		this.highTemperature = highTemperature;
	}

	public String getLowTemperature() {
		return lowTemperature;
	}

	public void setLowTemperature(String lowTemperature) {
		this.lowTemperature = lowTemperature;
	}
}
