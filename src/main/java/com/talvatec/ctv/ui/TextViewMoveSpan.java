/*
 * A clickable text span for one move. Tapping it reports the move and its number to the listener
 * and marks the span selected. When drawn, it appears bold in a fixed dark color with no
 * underline.
 */
package com.talvatec.ctv.ui;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import fr.free.jchecs.core.Move;

public class TextViewMoveSpan extends ClickableSpan {

	private Move move;
	private boolean selected = false;
	private MoveClickedListener moveClickedListener;
	private int movementNumber;
	private AssetManager assetManager;
	private float textSize;

	public TextViewMoveSpan(Move move, int movementNumber, MoveClickedListener moveClickedListener, AssetManager assetManager, float textSize) {
		this.move = move;
		this.moveClickedListener = moveClickedListener;
		this.movementNumber = movementNumber;
		this.assetManager = assetManager;
		this.textSize = textSize;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public void onClick(View widget) {
		moveClickedListener.moveSelected(move, movementNumber);
		selected = true;
	}
	
	@Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setShadowLayer(0.1f, 2f, 2f, Color.WHITE);
        ds.setColor(0xFF2E3946);
        // Builds a bold variant of whatever typeface the paint already carries, keeping its
        // family.
        Typeface tf = Typeface.create(ds.getTypeface(), Typeface.BOLD);
        ds.setTypeface(tf);
        if(selected)
        	ds.setStyle(Paint.Style.FILL);
        
    }

}
