/*
 * Checks how WeatherActivity fills its weather screen from an HTTP service in three cases: with
 * the answers StubServer gives, with a hand-built feed whose current-conditions answer has no
 * forecast items, and with no server at all. Each test waits for the activity's asynchronous load
 * before asserting. Any test that stops StubServer starts it again in a finally block, so the next
 * test finds it running.
 */
package com.talvatec.app;

import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talvatec.stubs.StubServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

	/**
	 * Reads the displayed text of the TextView with this id as a plain String, ready for
	 * assertEquals.
	 */
	private static String text(WeatherActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheValleyWeatherFromTheService() throws Exception {
		StubServer.start();
		final WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
		// The wait ends once day 4's minimum has text, and the other fields are then read on the
		// assumption that the same load has filled them.
		assertTrue(Idle.until(() -> text(activity, R.id.id_weather_day4_min).length() > 0));

		// The values of stubs/data/weather-762456.properties.
		assertEquals("3º", text(activity, R.id.id_weather_temp));
		assertEquals("6º", text(activity, R.id.id_weather_temp_max));
		assertEquals("-4º", text(activity, R.id.id_weather_temp_min));
		assertEquals("330º", text(activity, R.id.id_weather_wind_dir));
		assertEquals("-1º", text(activity, R.id.id_weather_wind_sens));
		assertEquals("14.48 km/h", text(activity, R.id.id_weather_wind_speed));
		assertEquals("81", text(activity, R.id.id_weather_atm_hum));
		assertEquals("4º", text(activity, R.id.id_weather_day1_max));
		assertEquals("-6º", text(activity, R.id.id_weather_day1_min));
		assertEquals("2º", text(activity, R.id.id_weather_day2_max));
		assertEquals("5º", text(activity, R.id.id_weather_day3_max));
		assertEquals("7º", text(activity, R.id.id_weather_day4_max));
		assertEquals("-3º", text(activity, R.id.id_weather_day4_min));
		// With data loaded, the no-connection text is gone and the upper weather layout is shown.
		assertEquals(View.GONE, activity.findViewById(R.id.id_txt_noweatherconnected).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.id_weather_layout_superior).getVisibility());
	}

	/**
	 * A current-conditions answer without forecast entries leaves today's maximum blank, while the
	 * following days still come from the entries of the other request.
	 */
	@Test
	public void aFeedWithoutForecastItemsStillShowsTheFollowingDays() throws Exception {
		StubServer.stop();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 4);
		// Requests for /forecastrss get location, units, wind, atmosphere and a condition of 3
		// degrees but no forecast; every other path gets one item holding five forecast entries,
		// each with a low of -2 and a high of 5.
		server.createContext("/", exchange -> {
			String y = "<yweather:";
			String xml = "<rss xmlns:yweather=\"http://xml.weather.yahoo.com/ns/rss/1.0\"><channel><link>http://weather.yahoo.com/forecast/SPXX0213.html</link>"
					+ (exchange.getRequestURI().getPath().equals("/forecastrss")
							? y + "location city=\"Benasque\" country=\"Spain\"/>" + y + "units temperature=\"C\" distance=\"km\" pressure=\"mb\" speed=\"km/h\"/>"
									+ y + "wind chill=\"-1\" direction=\"330\" speed=\"14\"/>" + y + "atmosphere humidity=\"81\" visibility=\"9\" pressure=\"1016\" rising=\"0\"/>"
									+ "<item>" + y + "condition text=\"Sunny\" code=\"32\" temp=\"3\" date=\"hoy\"/></item>"
							: "<item>" + (y + "forecast day=\"Mon\" date=\"hoy\" low=\"-2\" high=\"5\" text=\"Sunny\" code=\"32\"/>").repeat(5) + "</item>")
					+ "</channel></rss>";
			byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
			// The declared length is the UTF-8 byte count of the reply, so the body is framed
			// exactly.
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		try {
			final WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
			assertTrue(Idle.until(() -> text(activity, R.id.id_weather_day4_min).length() > 0));
			assertEquals("3º", text(activity, R.id.id_weather_temp));
			// Today's maximum stays empty because the forecastrss answer has no forecast entry,
			// yet day 1 shows 5 from the other path's entries.
			assertEquals("", text(activity, R.id.id_weather_temp_max));
			assertEquals("5º", text(activity, R.id.id_weather_day1_max));
			assertEquals(View.VISIBLE, activity.findViewById(R.id.id_weather_layout_superior).getVisibility());
		} finally {
			// stop(0) closes at once and frees the port before StubServer is started again.
			server.stop(0);
			StubServer.start();
		}
	}

	@Test
	public void showsTheNoWeatherTextWhenTheServiceDoesNotAnswer() throws Exception {
		// With no server answering, the activity hides both weather layouts, shows the no-weather
		// text and raises the weather_nometeo toast.
		StubServer.stop();
		try {
			final WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
			// The no-weather text turning visible marks the end of the failed load.
			assertTrue(Idle.until(() -> activity.findViewById(R.id.id_txt_noweatherconnected).getVisibility() == View.VISIBLE));
			assertEquals(View.GONE, activity.findViewById(R.id.id_weather_layout_superior).getVisibility());
			assertEquals(View.GONE, activity.findViewById(R.id.id_weather_layout_inferior).getVisibility());
			assertEquals(activity.getString(R.string.weather_nometeo), ShadowToast.getTextOfLatestToast());
		} finally {
			StubServer.start();
		}
	}
}
