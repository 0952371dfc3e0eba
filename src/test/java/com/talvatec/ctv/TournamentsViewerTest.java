/*
 * Tests the tournament list and its hand-off to the games list. The list is filled from a
 * configuration fetched over HTTP from StubServer, and a tapped row starts GamesViewerActivity
 * with the URL of that tournament's PGN file. Without a server, the list stays unset.
 */
package com.talvatec.ctv;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatec.app.Idle;
import com.talvatec.app.R;
import com.talvatec.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TournamentsViewerTest {

	/**
	 * Builds a fresh row view from the adapter with no recycled view and returns the text of one
	 * TextView in it.
	 */
	private static String rowText(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void tournamentsListOpensTheGamesOfTheChosenOne() throws Exception {
		StubServer.start();
		final TournamentsViewerActivity tournaments = Robolectric.buildActivity(TournamentsViewerActivity.class).setup().get();
		// The adapter is set only when the load finishes, so the test waits for it before reading
		// the list.
		assertTrue(Idle.until(() -> tournaments.getListAdapter() != null));
		ListView list = tournaments.getListView();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Londres 1912", rowText(list, 0, R.id.name));
		assertEquals("Viena 1910", rowText(list, 1, R.id.name));
		// The latest dialog shown by the activity has been closed once the list is in.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// Position 1 and id 1 pick the second row, "Viena 1910"; a null view is enough to fire the
		// click listener.
		list.performItemClick(null, 1, 1);
		Intent games = shadowOf(tournaments).getNextStartedActivity();
		assertEquals(GamesViewerActivity.URL_URI, games.getIntExtra(GamesViewerActivity.EXTRA_OPERATION, 0));
		assertEquals("http://config.example/socialchess/viena-1910.pgn", games.getStringExtra(GamesViewerActivity.EXTRA_URL));

		// Building the games list from that same intent checks that the URL extra leads to a file
		// holding one game.
		final GamesViewerActivity viewer = Robolectric.buildActivity(GamesViewerActivity.class, games).setup().get();
		assertTrue(Idle.until(() -> viewer.getListAdapter() != null));
		assertEquals(1, viewer.getListView().getAdapter().getCount());
		assertEquals("Reti, Richard - Tartakower, Savielly", rowText(viewer.getListView(), 0, R.id.id_nombre));
	}

	@Test
	public void noConfigurationLeavesTheListEmpty() throws Exception {
		// With StubServer stopped, no configuration arrives: the dialog still closes and no
		// adapter is set.
		StubServer.stop();
		try {
			final TournamentsViewerActivity tournaments = Robolectric.buildActivity(TournamentsViewerActivity.class).setup().get();
			assertTrue(Idle.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
			assertNull(tournaments.getListAdapter());
		} finally {
			// Restarted even when an assertion fails, so later tests still have their server.
			StubServer.start();
		}
	}
}
