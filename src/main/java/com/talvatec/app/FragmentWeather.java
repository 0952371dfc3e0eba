/*
 * Shows current weather and a four-day outlook. onCreateView inflates the layout, stores its views
 * in fields and starts WeatherAsyncTask. The task fetches the current conditions, then uses a code
 * cut from that response's link to fetch the forecast list, storing both in the shared weatherInfo
 * and forecastInfo fields on the background thread. onPostExecute reads those fields on the UI
 * thread. It either passes them through updateWeatherInfo, which logs them and calls
 * populateWeatherData to fill the views, or hides the weather sections and shows the no-weather
 * text. onAttach must run before the task is built, because the task's progress dialog is created
 * from the stored activity.
 */
package com.talvatec.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvatec.yahooweather.ForecastDataModel;
import com.talvatec.yahooweather.WeatherInfo;
import com.talvatec.yahooweather.YahooForecastItemModel;
import com.talvatec.yahooweather.services.ServicesWeather;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FragmentWeather extends Fragment implements View.OnClickListener {

    /**
     * Turned into text in onCreateView only to decide whether to start the task; the task sends
     * its own identifier to the service.
     */
    private static final int BCNWOEID = 753692;
    /**
     * Set in onAttach and used as the context for the task's ProgressDialog and the failure Toast,
     * so it must be set before WeatherAsyncTask is constructed.
     */
    Activity activity;
    View parentContainer;
    // Information from forecast web-service
    private WeatherInfo weatherInfo;
    /**
     * Written by doInBackground off the UI thread and read in onPostExecute; null means the
     * forecast fetch failed or no code could be cut from the link.
     */
    private ArrayList<ForecastDataModel> forecastInfo;
    /**
     * Views found by ID in onCreateView are stored in these fields and later written by
     * populateWeatherData.
     */
    ImageView imgWeatherToday;
    ImageView imgWeatherDay1;
    ImageView imgWeatherDay2;
    ImageView imgWeatherDay3;
    ImageView imgWeatherDay4;
    ImageView imgWeatherDay5;
    TextView txtWeatherAtmHum;
    TextView txtWeatherAtmPres;
    TextView txtWeatherAtmVis;
    TextView txtWeatherDay1Max;
    TextView txtWeatherDay1Min;
    TextView txtWeatherDay1Name;
    TextView txtWeatherDay2Max;
    TextView txtWeatherDay2Min;
    TextView txtWeatherDay2Name;
    TextView txtWeatherDay3Max;
    TextView txtWeatherDay3Min;
    TextView txtWeatherDay3Name;
    TextView txtWeatherDay4Max;
    TextView txtWeatherDay4Min;
    TextView txtWeatherDay4Name;
    TextView txtWeatherDay5Max;
    TextView txtWeatherDay5Min;
    TextView txtWeatherDay5Name;
    TextView txtWeatherTemp;
    TextView txtWeatherTempMax;
    TextView txtWeatherTempMin;
    TextView txtWeatherWindDir;
    TextView txtWeatherWindSens;
    TextView txtWeatherWindSpeed;
    TextView txtCity;
    /**
     * The three content sections and the no-weather text are shown or hidden together in
     * onPostExecute, depending on whether both fetches produced a result.
     */
    ViewGroup layoutInferior;
    ViewGroup layoutSuperior;
    ViewGroup layoutMedio;
    TextView txtNoWeather;

    @Override
    public void onAttach(Activity activity) {
        // Kept for the task's ProgressDialog and Toast, which are built after the fragment is
        // attached.
        this.activity = activity;
        super.onAttach(activity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View result = null;

        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        result = inflater.inflate(R.layout.layout_module_weather_smartphone,
                container, false);
        parentContainer = result;
        imgWeatherToday = (ImageView) parentContainer
                .findViewById(R.id.id_img_weather_today);
        imgWeatherDay1 = (ImageView) parentContainer
                .findViewById(R.id.id_img_weather_1);
        imgWeatherDay2 = (ImageView) parentContainer
                .findViewById(R.id.id_img_weather_2);
        imgWeatherDay3 = (ImageView) parentContainer
                .findViewById(R.id.id_img_weather_3);
        imgWeatherDay4 = (ImageView) parentContainer
                .findViewById(R.id.id_img_weather_4);
        txtWeatherAtmHum = (TextView) parentContainer
                .findViewById(R.id.id_weather_atm_hum);
        txtWeatherAtmPres = (TextView) parentContainer
                .findViewById(R.id.id_weather_atm_pres);
        txtWeatherAtmVis = (TextView) parentContainer
                .findViewById(R.id.id_weather_atm_vis);
        txtWeatherDay1Max = (TextView) parentContainer
                .findViewById(R.id.id_weather_day1_max);
        txtWeatherDay1Min = (TextView) parentContainer
                .findViewById(R.id.id_weather_day1_min);
        txtWeatherDay1Name = (TextView) parentContainer
                .findViewById(R.id.id_weather_day1_name);
        txtWeatherDay2Max = (TextView) parentContainer
                .findViewById(R.id.id_weather_day2_max);
        txtWeatherDay2Min = (TextView) parentContainer
                .findViewById(R.id.id_weather_day2_min);
        txtWeatherDay2Name = (TextView) parentContainer
                .findViewById(R.id.id_weather_day2_name);
        txtWeatherDay3Max = (TextView) parentContainer
                .findViewById(R.id.id_weather_day3_max);
        txtWeatherDay3Min = (TextView) parentContainer
                .findViewById(R.id.id_weather_day3_min);
        txtWeatherDay3Name = (TextView) parentContainer
                .findViewById(R.id.id_weather_day3_name);
        txtWeatherDay4Max = (TextView) parentContainer
                .findViewById(R.id.id_weather_day4_max);
        txtWeatherDay4Min = (TextView) parentContainer
                .findViewById(R.id.id_weather_day4_min);
        txtWeatherDay4Name = (TextView) parentContainer
                .findViewById(R.id.id_weather_day4_name);
        txtWeatherTemp = (TextView) parentContainer
                .findViewById(R.id.id_weather_temp);
        txtWeatherTempMax = (TextView) parentContainer
                .findViewById(R.id.id_weather_temp_max);
        txtWeatherTempMin = (TextView) parentContainer
                .findViewById(R.id.id_weather_temp_min);
        txtWeatherWindDir = (TextView) parentContainer
                .findViewById(R.id.id_weather_wind_dir);
        txtWeatherWindSens = (TextView) parentContainer
                .findViewById(R.id.id_weather_wind_sens);
        txtWeatherWindSpeed = (TextView) parentContainer
                .findViewById(R.id.id_weather_wind_speed);
        txtCity = (TextView) parentContainer
                .findViewById(R.id.id_weather_cityname);
        layoutInferior = (ViewGroup) result
                .findViewById(R.id.id_weather_layout_inferior);
        layoutSuperior = (ViewGroup) result
                .findViewById(R.id.id_weather_layout_superior);
        layoutMedio = (ViewGroup) result
                .findViewById(R.id.id_weather_layout_medio);
        txtNoWeather = (TextView) result
                .findViewById(R.id.id_txt_noweatherconnected);
        // String.valueOf of an int is never null or blank, so this check passes on every call and
        // the task always starts; the three null Void arguments are ignored by doInBackground.
        String strWOEID= String.valueOf(BCNWOEID);
        if ((strWOEID != null) && !strWOEID.trim().equals(""))
            new WeatherAsyncTask().execute(null, null, null);

        // The view is returned before the task finishes, so the views keep their layout defaults
        // until onPostExecute fills or hides them.
        return result;
    }

    /**
     * Este metodo actualiza toda la info meteorologica en el teléfono.
     *
     * @param weatherInfo
     *            La informacion meteorologica del dia actual.
     * @param forecastInfo
     *            La informacion de los prox dias.
     */
    private void updateWeatherInfo(WeatherInfo weatherInfo,
                                   ArrayList<ForecastDataModel> forecastInfo) {
        // Everything up to the loop only writes diagnostic lines to standard output; the screen
        // changes only through the populateWeatherData call at the end.
        System.out.println("======= SHOWING WEATHER INFO!! ===============>");
        System.out.println("CITY:" + weatherInfo.getCity());
        System.out.println("CODE:" + weatherInfo.getCode());
        System.out.println("COUNTRY:" + weatherInfo.getCountry());
        System.out.println("DATE:" + weatherInfo.getDate());
        System.out.println("HUMIDIY:" + weatherInfo.getHumidity());
        System.out.println("ATMPRESSURE:" + weatherInfo.getM_atmPressure());
        System.out.println("ATMRISING:" + weatherInfo.getM_atmRising());
        System.out.println("MCITY:" + weatherInfo.getM_City());
        System.out.println("MCODE:" + weatherInfo.getM_Code());
        System.out.println("MCOUNTRY:" + weatherInfo.getM_Country());
        System.out.println("MDATE:" + weatherInfo.getM_Date());
        System.out.println("MHUMIDITY:" + weatherInfo.getM_Humidity());
        System.out.println("MTEMP:" + weatherInfo.getM_Temperature());
        System.out.println("MTEXT:" + weatherInfo.getM_Text());
        System.out.println("MUNITDISTANCE:" + weatherInfo.getM_unitDistance());
        System.out.println("MUNITPRESSURE:" + weatherInfo.getM_unitPressure());
        System.out.println("MUNITSPEED:" + weatherInfo.getM_unitSpeed());
        System.out.println("MVISI:" + weatherInfo.getM_Visi());
        System.out
                .println("MWINDIDRECTION:" + weatherInfo.getM_windDirection());
        System.out.println("MWINDSPEED:" + weatherInfo.getM_windSpeed());
        System.out.println("MTEMPCELS:" + weatherInfo.getTemperature(WeatherInfo.TEMPERATURE_FMT_CELSIUS));
        System.out.println("MTEMPFAH:" + weatherInfo.getTemperature(WeatherInfo.TEMPERATURE_FMT_FAHRENHEIT));
        System.out.println("CITY:" + weatherInfo.getTempUnit());
        System.out.println("CITY:" + weatherInfo.getText());

        // This list belongs to the current-conditions response and is separate from forecastInfo,
        // which is passed on untouched.
        ArrayList<YahooForecastItemModel> forecastList = weatherInfo
                .getListForecast();
        for (int i = 0; i < forecastList.size(); i++) {
            System.out.println("*****************PREVISION :" + i);
            YahooForecastItemModel tmp = forecastList.get(i);
            System.out.println("FCODE:" + tmp.getForecastCode());
            System.out.println("FDATE:" + tmp.getForecastDate());
            System.out.println("FDAY:" + tmp.getForecastDay());
            System.out.println("FHIGH:" + tmp.getForecastHigh());
            System.out.println("FLOW:" + tmp.getForecastLow());
            System.out.println("FTEXT:" + tmp.getForecastText());
        }
        populateWeatherData(weatherInfo, forecastInfo);
    }

    /**
     * Este metodo actualiza todo el contenido meteorologico en la pantalla del
     * telefono.
     *
     * @param weatherInfo
     *            La info meteorologica del dia actual.
     * @param forecastInfo
     *            La info meteorilogica de los proximos dias.
     */
    private void populateWeatherData(WeatherInfo weatherInfo,
                                     ArrayList<ForecastDataModel> forecastInfo) {
        // These lines run outside the try below.
        txtWeatherTemp.setText(weatherInfo.getM_Temperature() + "º");
        // Today's high and low come from item 0 of the weather response's own list, not from
        // forecastInfo. An empty list leaves them blank.
        if (!weatherInfo.getListForecast().isEmpty()) {
            txtWeatherTempMax.setText(String.valueOf(weatherInfo.getListForecast()
                    .get(0).getForecastHigh())
                    + "º");
            txtWeatherTempMin.setText(String.valueOf(weatherInfo.getListForecast()
                    .get(0).getForecastLow())
                    + "º");
        }
        // The direction is shown as a bare number with a degree sign, e.g. 270 becomes 270º.
        txtWeatherWindDir
                .setText(String.valueOf(weatherInfo.getM_windDirection()) + "º");
        txtWeatherWindSens.setText(weatherInfo.getWindChill() + "º");//TO-DO
        // Check
        // this
        txtWeatherWindSpeed.setText(weatherInfo.getM_windSpeed() + " "
                + weatherInfo.getM_unitSpeed());
        // Humidity, visibility and pressure are shown as the getters return them, with no unit
        // appended.
        txtWeatherAtmHum.setText(weatherInfo.getM_Humidity());
        txtWeatherAtmVis.setText(weatherInfo.getM_Visi());
        txtWeatherAtmPres.setText(weatherInfo.getM_atmPressure());
        try {
            // Entries 1 to 4 fill the day 1 to day 4 views, so the list needs at least five
            // entries. With only three, get(3) throws after days 1 and 2 are filled, and the catch
            // leaves the icons and day names unchanged.
            ForecastDataModel fdm1 = forecastInfo.get(1);
            txtWeatherDay1Max.setText(fdm1.getHighTemperature() + "º");
            txtWeatherDay1Min.setText(fdm1.getLowTemperature() + "º");
            ForecastDataModel fdm2 = forecastInfo.get(2);
            txtWeatherDay2Max.setText(fdm2.getHighTemperature() + "º");
            txtWeatherDay2Min.setText(fdm2.getLowTemperature() + "º");
            ForecastDataModel fdm3 = forecastInfo.get(3);
            txtWeatherDay3Max.setText(fdm3.getHighTemperature() + "º");
            txtWeatherDay3Min.setText(fdm3.getLowTemperature() + "º");
            ForecastDataModel fdm4 = forecastInfo.get(4);
            txtWeatherDay4Max.setText(fdm4.getHighTemperature() + "º");
            txtWeatherDay4Min.setText(fdm4.getLowTemperature() + "º");
            // Iconos
            Bitmap bmp = null;
            Bitmap bmp1 = null;
            Bitmap bmp2 = null;
            Bitmap bmp3 = null;
            Bitmap bmp4 = null;
            // Each icon is read from assets as weather/verde_<code>.png, e.g. code 32 gives
            // weather/verde_32.png. A null code leaves that image as it was, while a missing file
            // throws and skips every later icon and the day names.
            String todayCode = weatherInfo.getM_Code();
            if (todayCode != null) {
                InputStream open = getResources().getAssets().open(
                        "weather/verde_" + todayCode + ".png");
                bmp = BitmapFactory.decodeStream(open);
                open.close();
                imgWeatherToday.setImageBitmap(bmp);
            }
            // Forecast icons use the conditions of the same entries 1 to 4 that supplied the
            // temperatures above.
            String day1Code = forecastInfo.get(1).getCondition();
            if (day1Code != null) {
                InputStream open = getResources().getAssets().open(
                        "weather/verde_" + day1Code + ".png");
                bmp1 = BitmapFactory.decodeStream(open);
                open.close();
                imgWeatherDay1.setImageBitmap(bmp1);
            }
            String day2Code = forecastInfo.get(2).getCondition();
            if (day2Code != null) {
                InputStream open = getResources().getAssets().open(
                        "weather/verde_" + day2Code + ".png");
                bmp2 = BitmapFactory.decodeStream(open);
                open.close();
                imgWeatherDay2.setImageBitmap(bmp2);
            }
            String day3Code = forecastInfo.get(3).getCondition();
            if (day3Code != null) {
                InputStream open = getResources().getAssets().open(
                        "weather/verde_" + day3Code + ".png");
                bmp3 = BitmapFactory.decodeStream(open);
                open.close();
                imgWeatherDay3.setImageBitmap(bmp3);
            }
            String day4Code = forecastInfo.get(4).getCondition();
            if (day4Code != null) {
                InputStream open = getResources().getAssets().open(
                        "weather/verde_" + day4Code + ".png");
                bmp4 = BitmapFactory.decodeStream(open);
                open.close();
                imgWeatherDay4.setImageBitmap(bmp4);
            }
            // Nombre de los dias
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE", new Locale(
                    "es", "ES"));
            GregorianCalendar calendar = new GregorianCalendar();
            // Each step sets the weekday field one past its current value before formatting, so on
            // a Wednesday the first label reads JUEVES.
            calendar.set(Calendar.DAY_OF_WEEK, calendar
                    .get(Calendar.DAY_OF_WEEK) + 1);
            txtWeatherDay1Name.setText(sdf.format(calendar.getTime())
                    .toUpperCase());
            calendar.set(Calendar.DAY_OF_WEEK, calendar
                    .get(Calendar.DAY_OF_WEEK) + 1);
            txtWeatherDay2Name.setText(sdf.format(calendar.getTime())
                    .toUpperCase());
            calendar.set(Calendar.DAY_OF_WEEK, calendar
                    .get(Calendar.DAY_OF_WEEK) + 1);
            txtWeatherDay3Name.setText(sdf.format(calendar.getTime())
                    .toUpperCase());
            calendar.set(Calendar.DAY_OF_WEEK, calendar
                    .get(Calendar.DAY_OF_WEEK) + 1);
            txtWeatherDay4Name.setText(sdf.format(calendar.getTime())
                    .toUpperCase());
        } catch (Exception e) {
            // Any failure inside the try is only printed: views already set keep their new values
            // and the rest keep what they showed before.
            e.printStackTrace();
        }
    }

    private class WeatherAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Built when the task object is constructed, so activity must already have been set by
         * onAttach.
         */
        private ProgressDialog dialog = new ProgressDialog(activity);

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog stays visible for the
            // whole fetch.
            dialog.setMessage(getResources().getString(R.string.weather_updating));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Location identifier and Celsius unit, sent to both service calls.
            String strWOEID = "762456";
            String degreesStr = "c";
            // A run starts without the results of an earlier one, so a failed fetch shows the
            // no-weather text.
            weatherInfo = null;
            forecastInfo = null;
            try {
                weatherInfo = new ServicesWeather().retrieveWeather(strWOEID,
                        degreesStr);
                // The forecast call needs a code taken from the link in the current-conditions
                // response. If the link is missing or has no usable segment, forecastInfo stays
                // null and onPostExecute takes the failure branch.
                String code = zipCodeForWeather(weatherInfo.getLink());
                if (code != null)
                    forecastInfo = new ServicesWeather()
                            .retrieveForecastFromXML(strWOEID, degreesStr, code);
            } catch (Exception e) {
                // An exception after weatherInfo is set still leaves forecastInfo null, so the
                // failure branch is shown rather than partial data.
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Both results are required; if either is null the weather sections are hidden and the
            // no-weather text is shown.
            if ((weatherInfo != null) && (forecastInfo != null)) {
                updateWeatherInfo(weatherInfo, forecastInfo);
                txtNoWeather.setVisibility(View.GONE);
                // El contenido del centro lo ponemos, al igual que el resto
                // comprobando que no sea NULL
                layoutSuperior.setVisibility(View.VISIBLE);
                layoutInferior.setVisibility(View.VISIBLE);
                // findViewById returns null when the layout has no such view, so the middle
                // section is toggled only when it was found.
                if (layoutMedio != null)
                    layoutMedio.setVisibility(View.VISIBLE);
            } else {
                // TODO- hacer el toast bonico
                Toast.makeText(activity,
                        getResources().getString(R.string.weather_nometeo),
                        Toast.LENGTH_LONG).show();
                layoutSuperior.setVisibility(View.GONE);
                layoutInferior.setVisibility(View.GONE);
                if (layoutMedio != null)
                    layoutMedio.setVisibility(View.GONE);
                txtNoWeather.setVisibility(View.VISIBLE);
            }
            // Dismissed after the views are updated in either branch.
            if (dialog.isShowing())
                dialog.dismiss();
        }

    }

    /**
     * Required by View.OnClickListener; the empty body means clicks routed here do nothing.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Returns the text between the last slash and the last dot, e.g. a/b/XYZ.html gives XYZ. A
     * link with no dot after its last slash, such as a.b/c, makes substring throw; the catch then
     * returns null, as it does for a null link, and the caller treats null as no forecast.
     */
    private static String zipCodeForWeather(String link) {
        String s = null;
        if (link != null) {
            try {
                int firstPosition = link.lastIndexOf("/");
                int lastPosition = link.lastIndexOf(".");
                s = link.substring(firstPosition + 1, lastPosition);
            } catch (Exception e) {
            }
        }
        return s;
    }

}
