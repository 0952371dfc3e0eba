/*
 * Robolectric tests of the carousel screen and the picture screen it opens. Each carousel test
 * lets the pager settle, then reaches a page's view through the fragment tag built from the pager
 * id and the position. It checks which cell is marked as current, the cell scales, the picture and
 * title opened from a cell's cross, and the pictures kept after recreation. One test builds the
 * picture screen after setting its title and description through static setters.
 */
package com.talvatec.framework.carrousel;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatec.app.ImageActivity;
import com.talvatec.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityCarrouselTest {

	/** Lets the pager's scrolls run to their end, frame by frame. */
	private static void settle(ActivityCarrousel activity) {
		// 120 steps of 16 ms advance the main looper by about 1.9 s. computeScroll is called by
		// hand at each step because it normally runs from a draw pass, and it is what moves the
		// pager's scroller on.
		for (int i = 0; i < 120; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			activity.pager.computeScroll();
		}
	}

	private static View cell(ActivityCarrousel activity, int position) {
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.pager.getId() + ":" + position).getView();
	}

	private static boolean marked(ActivityCarrousel activity, int position) {
		// A cell counts as marked only when both hold: its remove cross is visible and its seat
		// background was inflated from seat_pax_background_layout.
		return cell(activity, position).findViewById(R.id.id_img_remove).getVisibility() == View.VISIBLE
				&& shadowOf(cell(activity, position).findViewById(R.id.id_layout_cell_seat).getBackground()).getCreatedFromResId() == R.drawable.seat_pax_background_layout;
	}

	@Test
	public void currentCellIsMarkedAndItsCrossOpensThePicture() {
		ActivityCarrousel activity = Robolectric.buildActivity(ActivityCarrousel.class).setup().get();
		settle(activity);
		assertEquals(0, activity.pager.getCurrentItem());
		assertEquals(true, marked(activity, 0));
		assertEquals(1.0f, cell(activity, 0).findViewById(R.id.root).getScaleX(), 1e-6);

		cell(activity, 2).findViewById(R.id.id_layout_cell_seat).performClick();
		settle(activity);
		assertEquals(2, activity.pager.getCurrentItem());
		assertEquals(true, marked(activity, 2));
		assertEquals(false, marked(activity, 0));

		cell(activity, 2).findViewById(R.id.id_img_remove).performClick();
		Intent picture = shadowOf(activity).getNextStartedActivity();
		ImageActivity image = Robolectric.buildActivity(ImageActivity.class, picture).setup().get();
		assertEquals(R.drawable.benasque03, shadowOf(((ImageView) image.findViewById(R.id.id_img)).getDrawable()).getCreatedFromResId());
		assertEquals("Forau de Aigualluts - Cascada ", ((TextView) image.findViewById(R.id.id_txt_title)).getText().toString());
	}

	@Test
	public void recreatedCellsKeepTheirPictures() {
		ActivityController<ActivityCarrousel> controller = Robolectric.buildActivity(ActivityCarrousel.class).setup();
		// The activity is read from the controller after recreate, because recreate replaces the
		// instance that setup built.
		controller.recreate();
		ActivityCarrousel activity = controller.get();
		settle(activity);
		assertEquals(R.drawable.benasque03, shadowOf(((ImageView) cell(activity, 2).findViewById(R.id.id_img_carrousel)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void pictureShowsItsTitleAndItsDescriptionApart() {
		ImageActivity.setTitle("Iglesia de Santa Maria");
		ImageActivity.setDescription("Románica, del siglo XII");
		try {
			ImageActivity image = Robolectric.buildActivity(ImageActivity.class).setup().get();
			assertEquals("Iglesia de Santa Maria", ((TextView) image.findViewById(R.id.id_txt_title)).getText().toString());
			assertEquals("Románica, del siglo XII", ((TextView) image.findViewById(R.id.id_descripcion)).getText().toString());
		} finally {
			// Runs whether the assertions pass or not, so the description set through the static
			// setter is cleared for later tests.
			ImageActivity.setDescription(null);
		}
	}

	@Test
	public void halfwayBothCellsAreAtEightyFivePercent() {
		ActivityCarrousel activity = Robolectric.buildActivity(ActivityCarrousel.class).setup().get();
		settle(activity);
		// onPageScrolled is called straight on the adapter, halfway from page 0 to page 1 with a
		// 100 px offset. The scales are then read with no settle in between.
		activity.adapter.onPageScrolled(0, 0.5f, 100);
		assertEquals(0.85f, cell(activity, 0).findViewById(R.id.root).getScaleX(), 1e-6);
		assertEquals(0.85f, cell(activity, 1).findViewById(R.id.root).getScaleY(), 1e-6);
	}
}
