/*
 * Reads the bundled asset kml/pois.kml with an XML pull parser and turns each Placemark element
 * into a KMLWrapper holding a name and coordinates. parse walks the events in one loop: a
 * Placemark start tag creates the current wrapper, name and coordinates tags fill it, and the
 * Placemark end tag adds it to the list.
 */
package com.talvatec.app;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class KMLParse {

    public List<KMLWrapper> parse(Context c) {


        // Stays null unless START_DOCUMENT is reached, so failing to open the asset returns null
        // rather than an empty list; a later error returns the placemarks collected so far.
        List<KMLWrapper> kmls = null;
        XmlPullParser parser = Xml.newPullParser();
        InputStream is = null;
        try {
            // auto-detect the encoding from the stream
            is = c.getAssets().open("kml/pois.kml");
            parser.setInput(is, /* encoding */null);
            int evento = parser.getEventType();
            KMLWrapper kmlActual = null;
            while (evento != XmlPullParser.END_DOCUMENT) {
                switch (evento) {
                    case XmlPullParser.START_DOCUMENT:
                        kmls = new ArrayList<KMLWrapper>();
                        break;
                    case XmlPullParser.START_TAG:
                        String etiqueta = parser.getName();
                        if (etiqueta.equals("Placemark")) {
                            kmlActual = new KMLWrapper();
                            break;
                        }
                        if (kmlActual != null) {
                            if (etiqueta.equals("name")) {
                                // nextText leaves the parser on the element's end tag, which the
                                // following next call moves past.
                                kmlActual.setNombre(parser.nextText());
                            } else if (etiqueta.equals("coordinates")) {
                              kmlActual.setLatLon(parser.nextText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String etiqueta2 = parser.getName();
                        if (etiqueta2.equals("Placemark") && kmlActual != null) {
                            // A Placemark with no coordinates tag is still added, with lat and lon
                            // left at 0.
                            kmls.add(kmlActual);
                        }
                        break;
                }
                evento = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
        }
        return kmls;
    }


    public class KMLWrapper {
        String nombre;
        public String getNombre() {
            return nombre;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        public float getLat() {
            return lat;
        }

        /**
         * Splits on commas and parses the first two fields, e.g. 1.5,2.5,0 gives lat 1.5 and lon
         * 2.5. Fewer than two fields or a non-numeric field throws, which parse catches, ending
         * the parse.
         */
        public void setLatLon(String latLong) {
            System.out.println("===> "+latLong);
            String lat = latLong.split(",")[0];
            String lon = latLong.split(",")[1];

            this.lat = Float.parseFloat(lat);
            this.lon = Float.parseFloat(lon);
        }

        public void setLat(float lat) {
            this.lat = lat;
        }

        public float getLon() {
            return lon;
        }

        public void setLon(float lon) {
            this.lon = lon;
        }

        float lat;
        float lon;
    }
}
