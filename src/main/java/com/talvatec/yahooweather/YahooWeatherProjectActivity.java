/*
 * Activity that, on creation, shows the main layout and starts a background task. The task fetches
 * weather for one fixed id, with the "c" argument, through ServicesWeather. When the task
 * finishes, the result is printed field by field to standard output, followed by each forecast
 * entry; nothing is shown on screen.
 */
package com.talvatec.yahooweather;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.talvatec.yahooweather.services.ServicesWeather;

import java.util.ArrayList;

public class YahooWeatherProjectActivity extends Activity 
{
	/**
	 * Passed as its decimal string, "753692", to retrieveWeather.
	 */
	private static final int BCNWOEID = 753692; 
	private WeatherInfo weatherInfo;
	private ArrayList<ForecastDataModel> forecastInfo;
	Handler m_HandleRequest;
	Runnable m_Runnable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		new WeatherAsyncTask().execute();
		
		
	}

	/**
	 * The weatherInfo field is shared between the two callbacks. doInBackground writes it off the
	 * main thread. onPostExecute, which AsyncTask runs on the main thread after doInBackground
	 * returns, then reads it.
	 */
	private class WeatherAsyncTask extends AsyncTask<Void, Void, Void>
	{
		protected Void doInBackground(Void... params) 
		{
			String strWOEID = String.valueOf(BCNWOEID); 
			// Blocks this worker thread for the whole request; the result replaces any earlier
			// value of the field.
			weatherInfo = new ServicesWeather().retrieveWeather(strWOEID, "c");
					return null;
		}
		
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(result);
			updateWeatherInfo(weatherInfo);
		}
	}

	/**
	 * Reads values through both getter sets, so some fields, such as city and date, are printed
	 * twice under different labels.
	 */
	private void updateWeatherInfo( WeatherInfo weatherInfo )
	{

		System.out.println("======= SHOWING WEATHER INFO!! ===============>");

		System.out.println("CITY:"+ weatherInfo.getCity());
		System.out.println("CODE:"+ weatherInfo.getCode());
		System.out.println("COUNTRY:"+ weatherInfo.getCountry());
		System.out.println("DATE:"+ weatherInfo.getDate());
		System.out.println("HUMIDIY:"+ weatherInfo.getHumidity());
		System.out.println("ATMPRESSURE:"+ weatherInfo.getM_atmPressure());
		System.out.println("ATMRISING:"+ weatherInfo.getM_atmRising());

		System.out.println("MCITY:"+ weatherInfo.getM_City());
		System.out.println("MCODE:"+ weatherInfo.getM_Code());
		System.out.println("MCOUNTRY:"+ weatherInfo.getM_Country());
		System.out.println("MDATE:"+ weatherInfo.getM_Date());

		System.out.println("MHUMIDITY:"+ weatherInfo.getM_Humidity());
		System.out.println("MTEMP:"+ weatherInfo.getM_Temperature());
		System.out.println("MTEXT:"+ weatherInfo.getM_Text());

		System.out.println("MUNITDISTANCE:"+ weatherInfo.getM_unitDistance());
		System.out.println("MUNITPRESSURE:"+ weatherInfo.getM_unitPressure());
		System.out.println("MUNITSPEED:"+ weatherInfo.getM_unitSpeed());
		System.out.println("MVISI:"+ weatherInfo.getM_Visi());

		System.out.println("MWINDIDRECTION:"+ weatherInfo.getM_windDirection());
		System.out.println("MWINDSPEED:"+ weatherInfo.getM_windSpeed());
		
		System.out.println("MTEMPCELS:"+ weatherInfo.getTemperature(WeatherInfo.TEMPERATURE_FMT_CELSIUS));
		System.out.println("MTEMPFAH:"+ weatherInfo.getTemperature(WeatherInfo.TEMPERATURE_FMT_FAHRENHEIT));
		System.out.println("CITY:"+ weatherInfo.getTempUnit());
		
		System.out.println("CITY:"+ weatherInfo.getText());
		
		// Entries are printed in list order, so the PREVISION numbers match list indexes starting
		// at 0.
		ArrayList<YahooForecastItemModel> forecastList= weatherInfo.getListForecast();
		for (int i=0;i<forecastList.size();i++)
		{
			System.out.println("*****************PREVISION :"+ i);
			YahooForecastItemModel tmp= forecastList.get(i);
			System.out.println("FCODE:"+tmp.getForecastCode());
			System.out.println("FDATE:"+tmp.getForecastDate());
			System.out.println("FDAY:"+tmp.getForecastDay());
			System.out.println("FHIGH:"+tmp.getForecastHigh());
			System.out.println("FLOW:"+tmp.getForecastLow());
			System.out.println("FTEXT:"+tmp.getForecastText());
		}
		
	}

}
