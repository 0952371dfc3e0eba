/*
 * A TextView whose typeface always comes from the chess-piece font asset named in the default
 * shared preferences.
 */
package com.talvatec.ctv.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.TextView;

public class ChessPieceTextView extends TextView {

	public ChessPieceTextView(Context context) {
		super(context);
	}

	public ChessPieceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChessPieceTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Ignores the passed typeface and reads the "piecesFont" preference, falling back to a default
	 * file name. It loads that file from assets on every call, so a changed preference takes
	 * effect the next time setTypeface runs.
	 */
	@Override
	public void setTypeface(Typeface tf) {
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String fontName=sharedPreferences.getString("piecesFont", "ChessMeridaSimple.ttf");
       
		Typeface typefaceNew=Typeface.createFromAsset(getContext().getAssets(), fontName);
		super.setTypeface(typefaceNew);
	}

}
