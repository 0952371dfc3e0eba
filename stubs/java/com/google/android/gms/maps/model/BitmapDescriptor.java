/*
 * Stand-in for Google Maps' BitmapDescriptor: the icon resource or marker hue it names.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	final int resourceId;
	final float hue;

	BitmapDescriptor(int resourceId, float hue) {
		this.resourceId = resourceId;
		this.hue = hue;
	}
}
