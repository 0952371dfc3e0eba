/*
 * Tests the main list's navigation, the webcam screen's frames and refresh, and ImageLoader's
 * handling of a picture that cannot be fetched. The webcam checks read which frame a view shows
 * from a pixel colour, so they run with native graphics and poll with Idle.until while
 * ImageLoader's background loads post back.
 */
package com.talvatec.app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.talvatec.ctv.GamesViewerActivity;
import com.talvatec.framework.carrousel.ActivityCarrousel;
import com.talvatec.stubs.StubServer;
import com.talvatec.utils.lazylist.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ElValleActivityTest {

	/** The webcam frame an image view shows, or -1 while it shows none. */
	private static int frame(ImageView view) {
		if (!(view.getDrawable() instanceof BitmapDrawable))
			return -1;
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// Only 160-pixel-wide bitmaps count as frames; the 120-wide placeholder and any other
		// bitmap give -1.
		return bitmap.getWidth() == 160 ? StubServer.frameOf(bitmap.getPixel(5, 5)) : -1;
	}

	@Test
	public void eachRowOpensItsSection() {
		ElValleActivity activity = Robolectric.buildActivity(ElValleActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.id_list_items);
		// Four rows, expected to open the four screens of opened in the same order.
		assertEquals(4, list.getAdapter().getCount());
		Class<?>[] opened = { ActivityWebcam.class, ActivityCarrousel.class, ActivityExcursiones.class, GamesViewerActivity.class };
		for (int i = 0; i < 4; i++) {
			// getNextStartedActivity removes the intent it returns, so each pass sees only its own
			// click.
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void webcamsShowTheirFramesAndRefreshReloadsOneCamera() throws Exception {
		StubServer.start();
		ActivityWebcam activity = Robolectric.buildActivity(ActivityWebcam.class).setup().get();
		final ImageView webcam1 = (ImageView) activity.findViewById(R.id.id_webcam1);
		final ImageView webcam2 = (ImageView) activity.findViewById(R.id.id_webcam2);
		// Both frames must be positive before the refresh, so first and second are real frame
		// numbers.
		assertTrue(Idle.until(() -> frame(webcam1) > 0 && frame(webcam2) > 0));
		final int first = frame(webcam1);
		int second = frame(webcam2);

		activity.findViewById(R.id.id_refresh1).performClick();
		assertEquals("Refrescando imagen de webcam 1", ShadowToast.getTextOfLatestToast());
		// ImageLoader fetches again even when a picture is kept, so a refresh of camera 1 yields a
		// later frame while camera 2 keeps its own.
		assertTrue(Idle.until(() -> frame(webcam1) > first));
		assertEquals(second, frame(webcam2));
	}

	@Test
	public void aPictureThatCannotBeLoadedLeavesThePlaceholder() throws Exception {
		ActivityWebcam activity = Robolectric.buildActivity(ActivityWebcam.class).setup().get();
		ImageView view = new ImageView(activity);
		new ImageLoader(activity).DisplayImage("http://nowhere.example/webcam.jpg", view);
		Drawable placeholder = view.getDrawable();
		// 120 is the placeholder's width, set synchronously before any load.
		assertEquals(120, placeholder.getIntrinsicWidth());
		// The unknown host fails at once; the loader then has nothing to post.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		// The same drawable object, not just an equal one: a failed fetch returns before posting,
		// so nothing replaces it.
		assertSame(placeholder, view.getDrawable());
	}
}
