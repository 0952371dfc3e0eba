/*
 * Builds Paint objects whose fill is a bitmap resource tiled in both directions.
 */
package com.talvatec.ctv.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;

public class GraphicTools {

	public static Paint getBitmapPaint(Context context, int resource){
		
		// Decodes the resource on every call. REPEAT on both axes tiles the image across whatever
		// area the paint fills, and the flags smooth scaled drawing.
		Paint p = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resource);
		BitmapShader shaderBitmap = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		p.setShader(shaderBitmap);
		return p;
	}
}
