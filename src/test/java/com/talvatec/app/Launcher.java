/*
 * Starts one chosen activity with an intent carrying SELECTED_TIME set to now. For 150 rounds it
 * then advances the main looper by 16 ms, sleeps 20 ms for background threads, and measures, lays
 * out and draws the decor view into a 480 by 800 bitmap. Afterwards it prints the visible texts of
 * the view tree and writes the last drawn frame as a PNG.
 */
package com.talvatec.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvatec.stubs.StubServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host: `mvn -B test -Dtest=Launcher` opens MapaActivity,
 * or -Dactivity=<class>, with the stand-in server running; prints the texts on screen and saves
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class Launcher {

	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		StubServer.start();
		// The property holds a fully qualified class name; Class.forName throws if no such class
		// exists.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(System.getProperty("activity", MapaActivity.class.getName()));
		Intent intent = new Intent().putExtra("SELECTED_TIME", System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		View root = activity.getWindow().getDecorView();
		Bitmap screenshot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		// Lets the background work (tasks, pictures) and the delayed and animated work finish,
		// drawing a frame every 16 ms.
		for (int i = 0; i < 150; i++) {
			// idleFor moves the looper clock forward, so delayed posts and animations advance
			// about 2.4 s over the 150 rounds; the real sleep gives executor threads time to post.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			Thread.sleep(20);
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			// Each round draws over the same bitmap, so the file keeps the last frame.
			root.draw(new Canvas(screenshot));
		}
		printTexts(root);
		FileOutputStream out = new FileOutputStream("target/screen.png");
		screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Saved target/screen.png");
	}

	private static void printTexts(View view) {
		// A hidden or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
