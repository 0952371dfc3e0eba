/*
 * Checks that ChessPieceTextView takes its font from the "piecesFont" preference, using
 * ChessMeridaSimple.ttf when none is set, and that GraphicTools builds a Paint with a bitmap
 * shader from a drawable.
 */
package com.talvatec.ctv.ui;

import android.app.Activity;
import android.graphics.BitmapShader;
import android.preference.PreferenceManager;

import com.talvatec.app.R;
import com.talvatec.ctv.views.GraphicTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChessUiTest {

	@Test
	public void pieceTextUsesThePreferredFontAndPaintTilesADrawable() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ChessPieceTextView pieces = new ChessPieceTextView(activity);
		// Passing null makes the view choose the font itself, so the family name shows which file
		// it picked.
		pieces.setTypeface(null);
		assertEquals("ChessMeridaSimple.ttf", shadowOf(pieces.getTypeface()).getFontDescription().getFamilyName());
		// commit writes synchronously, so the next setTypeface reads the new value.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("piecesFont", "FigurineRegular.ttf").commit();
		pieces.setTypeface(null);
		assertEquals("FigurineRegular.ttf", shadowOf(pieces.getTypeface()).getFontDescription().getFamilyName());

		assertTrue(GraphicTools.getBitmapPaint(activity, R.drawable.wk).getShader() instanceof BitmapShader);
	}
}
