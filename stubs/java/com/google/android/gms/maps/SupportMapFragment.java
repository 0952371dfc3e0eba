/*
 * Stand-in for Google Maps' SupportMapFragment: a support-v4 Fragment whose view is a plain grey
 * panel and whose getMap() returns the map that keeps what the app shows on it.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(0xff8a9a7b);
		return view;
	}

	public GoogleMap getMap() {
		return map;
	}
}
