/*
 * Stand-in for Google Maps' Marker: keeps its place, texts and visibility.
 */
package com.google.android.gms.maps.model;

public final class Marker {
	private final MarkerOptions options;
	private boolean visible = true;

	public Marker(MarkerOptions options) {
		this.options = options;
	}

	public LatLng getPosition() {
		return options.position;
	}

	public String getTitle() {
		return options.title;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}
}
