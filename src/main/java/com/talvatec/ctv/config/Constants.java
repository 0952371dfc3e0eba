/*
 * Holds the fixed URL of the configuration JSON file.
 */
package com.talvatec.ctv.config;

public class Constants {
	public static final String URL_CONFIG = "http://configserver.example/socialchess/configuration.json";
}
