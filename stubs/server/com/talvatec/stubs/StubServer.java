/*
 * Stand-in for every outside server the app names, on 127.0.0.1 port 80 (stubs/hosts points the
 * host names here): the weather feed and forecast (built per request from stubs/data/weather-
 * <woeid>.properties), the chess configuration server (stubs/data/chess), the webcams (a new frame
 * at each request) and the picture hosts (a picture generated from the path).
 */
package com.talvatec.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer implements HttpHandler {

	/** The running server is kept JVM-wide: each Robolectric sandbox loads its own copy of this class. */
	private static final String KEY = "talvatec.stub.server";
	static final File DATA = new File("stubs/data");

	private final AtomicInteger webcamFrames = new AtomicInteger();

	public static synchronized void start() throws IOException {
		if (System.getProperties().get(KEY) != null)
			return;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 16);
		server.createContext("/", new StubServer());
		server.start();
		System.getProperties().put(KEY, server);
	}

	public static synchronized void stop() {
		HttpServer server = (HttpServer) System.getProperties().remove(KEY);
		if (server != null)
			server.stop(0);
	}

	/** The colour of webcam frame n; frameOf gives n back from it. */
	public static int frameColor(int n) {
		// A webcam picture here is one flat colour whose red part counts the requests, where a
		// real webcam sends a photo. Request 1 gives red 93, request 2 gives 146, and request 4
		// wraps to 52. Because 53 and 200 share no factor, frames 0 to 199 all differ, and frame
		// 200 repeats frame 0.
		return new Color(40 + (n * 53) % 200, 90, 160).getRGB();
	}

	public static int frameOf(int rgb) {
		for (int n = 0; n < 200; n++)
			if ((frameColor(n) & 0xffffff) == (rgb & 0xffffff))
				return n;
		return -1;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		try {
			// Conditions come from a fixed properties file, so they never change between requests
			// as a live feed's would. Fahrenheit figures are converted from the stored Celsius
			// ones and rounded: 13 gives 55.4, sent as 55.
			if (host.equals("weather.yahooapis.com") && path.equals("/forecastrss")) {
				Matcher w = Pattern.compile("w=(\\d+)").matcher(query == null ? "" : query);
				Properties data = w.find() ? weatherData(w.group(1)) : null;
				boolean fahrenheit = query != null && query.contains("u=f");
				reply(exchange, data == null ? 404 : 200, "text/xml", data == null ? "Unknown WOEID" : feed(data, fahrenheit));
			} else if (host.equals("xml.weather.yahoo.com") && path.matches("/forecastrss/\\w+\\.xml")) {
				Properties data = weatherByCode(path.substring(13, path.length() - 4));
				reply(exchange, data == null ? 404 : 200, "text/xml", data == null ? "Unknown location" : forecast(data));
			} else if (host.startsWith("config") && path.equals("/socialchess/configuration.json")) {
				reply(exchange, 200, "application/json", configuration(host));
			} else if (host.startsWith("config") && path.startsWith("/socialchess/") && new File(DATA, "chess/" + path.substring(13)).isFile()) {
				reply(exchange, 200, "application/x-chess-pgn", new String(Files.readAllBytes(new File(DATA, "chess/" + path.substring(13)).toPath()), StandardCharsets.UTF_8));
			} else if (path.endsWith(".jpg") || path.endsWith(".png")) {
				// Outside the webcam host, a .jpg or .png path gets a 160 by 120 PNG of one colour
				// picked from the path's hash, rather than a stored picture, so the same path
				// always looks the same.
				int color = host.equals("www.tourism-office.example") ? frameColor(webcamFrames.incrementAndGet())
						: Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
				picture(exchange, color);
			} else {
				reply(exchange, 404, "text/plain", "Not found");
			}
		} finally {
			exchange.close();
		}
	}

	private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static void picture(HttpExchange exchange, int color) throws IOException {
		BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 160; x++)
			for (int y = 0; y < 120; y++)
				image.setRGB(x, y, color);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, png.size());
		exchange.getResponseBody().write(png.toByteArray());
		exchange.getResponseBody().close();
	}

	static Properties weatherData(String woeid) throws IOException {
		File file = new File(DATA, "weather-" + woeid + ".properties");
		if (!file.isFile())
			return null;
		Properties data = new Properties();
		InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
		data.load(in);
		in.close();
		return data;
	}

	private static Properties weatherByCode(String code) throws IOException {
		for (String name : DATA.list()) {
			Matcher m = Pattern.compile("weather-(\\d+)\\.properties").matcher(name);
			Properties data = m.matches() ? weatherData(m.group(1)) : null;
			if (data != null && code.equals(data.getProperty("code")))
				return data;
		}
		return null;
	}

	private static String temperature(String celsius, boolean fahrenheit) {
		return fahrenheit ? String.valueOf(Math.round(Double.parseDouble(celsius) * 9 / 5 + 32)) : celsius;
	}

	private static String scaled(String metric, double factor, boolean imperial) {
		return imperial ? String.format(Locale.US, "%.2f", Double.parseDouble(metric) * factor) : metric;
	}

	/** The yweather:forecast elements of today and the next four days. */
	private static String forecastElements(Properties data, boolean fahrenheit) {
		StringBuilder xml = new StringBuilder();
		Calendar day = new GregorianCalendar();
		SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.US);
		SimpleDateFormat date = new SimpleDateFormat("d MMM yyyy", Locale.US);
		for (int i = 0; i < 5; i++) {
			String[] f = data.getProperty("forecast." + i).split(",");
			xml.append("<yweather:forecast day=\"").append(dayName.format(day.getTime())).append("\" date=\"")
					.append(date.format(day.getTime())).append("\" low=\"").append(temperature(f[1], fahrenheit))
					.append("\" high=\"").append(temperature(f[0], fahrenheit)).append("\" text=\"").append(f[2])
					.append("\" code=\"").append(f[3]).append("\" />\n");
			day.add(Calendar.DATE, 1);
		}
		return xml.toString();
	}

	private static String feed(Properties d, boolean f) {
		String now = new SimpleDateFormat("EEE, d MMM yyyy h:mm a z", Locale.US).format(new GregorianCalendar().getTime());
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<rss version=\"2.0\" xmlns:yweather=\"http://xml.weather.yahoo.com/ns/rss/1.0\">\n<channel>\n"
				+ "<title>Yahoo! Weather - " + d.getProperty("city") + "</title>\n"
				+ "<link>http://weather.yahoo.com/forecast/" + d.getProperty("code") + ".html</link>\n"
				+ "<yweather:location city=\"" + d.getProperty("city") + "\" region=\"\" country=\"" + d.getProperty("country") + "\" />\n"
				+ "<yweather:units temperature=\"" + (f ? "F" : "C") + "\" distance=\"" + (f ? "mi" : "km")
				+ "\" pressure=\"" + (f ? "in" : "mb") + "\" speed=\"" + (f ? "mph" : "km/h") + "\" />\n"
				+ "<yweather:wind chill=\"" + temperature(d.getProperty("chill"), f) + "\" direction=\"" + d.getProperty("direction")
				+ "\" speed=\"" + scaled(d.getProperty("speed"), 0.6214, f) + "\" />\n"
				+ "<yweather:atmosphere humidity=\"" + d.getProperty("humidity") + "\" visibility=\"" + scaled(d.getProperty("visibility"), 0.6214, f)
				+ "\" pressure=\"" + scaled(d.getProperty("pressure"), 0.02953, f) + "\" rising=\"" + d.getProperty("rising") + "\" />\n"
				+ "<item>\n<title>Conditions for " + d.getProperty("city") + " at " + now + "</title>\n"
				+ "<yweather:condition text=\"" + d.getProperty("text") + "\" code=\"" + d.getProperty("conditionCode")
				+ "\" temp=\"" + temperature(d.getProperty("temp"), f) + "\" date=\"" + now + "\" />\n"
				+ forecastElements(d, f) + "</item>\n</channel>\n</rss>\n";
	}

	private static String forecast(Properties d) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<rss version=\"2.0\" xmlns:yweather=\"http://xml.weather.yahoo.com/ns/rss/1.0\">\n<channel>\n<item>\n"
				+ forecastElements(d, false) + "</item>\n</channel>\n</rss>\n";
	}

	/** One tournament per PGN file of the data folder, described by its first Event tag. */
	private static String configuration(String host) throws IOException {
		StringBuilder json = new StringBuilder("{\"tournaments\":[");
		String[] files = new File(DATA, "chess").list();
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			String pgn = new String(Files.readAllBytes(new File(DATA, "chess/" + files[i]).toPath()), StandardCharsets.UTF_8);
			Matcher event = Pattern.compile("\\[Event \"(.*)\"\\]").matcher(pgn);
			json.append(i == 0 ? "" : ",").append("{\"description\":\"").append(event.find() ? event.group(1) : files[i])
					.append("\",\"url\":\"http://").append(host).append("/socialchess/").append(files[i]).append("\"}");
		}
		return json.append("]}").toString();
	}
}
