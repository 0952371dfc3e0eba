/*
 * Robolectric tests of the weather client against StubServer. One runs the demo activity and reads
 * what it prints. The other calls ServicesWeather for a Fahrenheit feed and for an unknown WOEID,
 * and parses a feed that has no yweather:wind element.
 */
package com.talvatec.yahooweather;

import com.talvatec.stubs.StubServer;
import com.talvatec.yahooweather.services.ServicesWeather;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {

	@Test
	public void demoPrintsTheBarcelonaWeatherAndForecast() throws Exception {
		StubServer.start();
		PrintStream console = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a UTF-8 stream that flushes on each println, so the waiting
		// check sees the lines as they come. The finally restores the console even when the wait
		// fails.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Robolectric.buildActivity(YahooWeatherProjectActivity.class).setup();
			com.talvatec.app.Idle.until(() -> printed.toString("UTF-8").contains("*****************PREVISION :4"));
		} finally {
			System.setOut(console);
		}
		String out = printed.toString("UTF-8");
		// The printed text is the failure message, so a miss shows everything the demo wrote.
		assertTrue(out, out.contains("MCITY:Barcelona"));
		assertTrue(out.contains("MTEMP:13"));
		assertTrue(out.contains("FHIGH:16"));
		assertTrue(out.contains("FTEXT:Showers"));
	}

	@Test
	public void fahrenheitFeedAndFeedMissingAnElement() throws Exception {
		StubServer.start();
		WeatherInfo fahrenheit = new ServicesWeather().retrieveWeather("762456", "f");
		assertEquals("37", fahrenheit.getM_Temperature());
		assertEquals("F", fahrenheit.getTempUnit());
		// The stub answers 404 for a WOEID with no data file, and retrieveWeather then gives null.
		assertNull(new ServicesWeather().retrieveWeather("999999", "c"));

		String noWind = "<rss xmlns:yweather=\"http://xml.weather.yahoo.com/ns/rss/1.0\"><channel><link>http://x/SPXX0213.html</link>"
				+ "<yweather:location city=\"Benasque\" country=\"Spain\"/><yweather:units temperature=\"C\" distance=\"km\" pressure=\"mb\" speed=\"km/h\"/>"
				+ "<yweather:atmosphere humidity=\"81\" visibility=\"9.99\" pressure=\"1016.3\" rising=\"0\"/>"
				+ "<item><yweather:condition text=\"Fair\" code=\"34\" temp=\"3\" date=\"now\"/></item></channel></rss>";
		assertNull(YahooWeatherHelper.parserYahooWeatherInfo(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(noWind.getBytes("UTF-8")))));
	}
}
