/*
 * Holds the app's custom Maps receive permission name as a constant.
 */
package com.talvatec.app;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.talvatec.app.permission.MAPS_RECEIVE";
    }
}
