/*
 * Tests the game list and the board viewer. GamesViewerActivity lists games, and a tapped row puts
 * the game into the Session singleton and starts GameViewerActivity. The viewer draws the board
 * into a grid of FrameLayout squares and the moves as clickable spans that replay the game. The
 * file also checks that a failing stream yields null headers, and that a game with an illegal move
 * is refused without changing the selected game.
 */
package com.talvatec.ctv.gameviewer;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatec.app.R;
import com.talvatec.ctv.GamesViewerActivity;
import com.talvatec.ctv.gameconverter.GameLoaderHelper;
import com.talvatec.ctv.session.Session;
import com.talvatec.ctv.ui.TextViewMoveSpan;

import fr.free.jchecs.core.Game;
import fr.free.jchecs.core.GameHeader;
import fr.free.jchecs.core.PGNException;
import fr.free.jchecs.core.PGNUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GamesViewerTest {

	/** The drawable of the piece on the square (file 0-7, rank 0-7 from white's side), or 0. */
	static int piece(GameViewerActivity viewer, int file, int rank) {
		// tableroCeldas is indexed by file and then by row from the top, so the rank is flipped:
		// rank 0, white's back row, is row 7. A piece is the square's first child, identified by
		// the drawable resource its background was made from.
		FrameLayout square = viewer.tableroCeldas[file][7 - rank];
		return square.getChildCount() == 0 ? 0 : shadowOf(square.getChildAt(0).getBackground()).getCreatedFromResId();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void listedGameOpensInTheViewerAndReplays() {
		// Built with no intent, the list shows three games.
		GamesViewerActivity list = Robolectric.buildActivity(GamesViewerActivity.class).setup().get();
		ListView rows = list.getListView();
		assertEquals(3, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("Morphy, Paul - Duke Karl / Count Isouard", ((TextView) row.findViewById(R.id.id_nombre)).getText().toString());
		assertEquals("Paris", ((TextView) row.findViewById(R.id.id_descripcion)).getText().toString());
		// The click stores the first row's game in Session and then starts the viewer.
		rows.performItemClick(row, 0, 0);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(GameViewerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Morphy, Paul", Session.getInstance().getSelectedGame().getPlayer(true).getName());

		GameViewerActivity viewer = Robolectric.buildActivity(GameViewerActivity.class, intent).setup().get();
		assertEquals("Morphy, Paul vs Duke Karl / Count Isouard", ShadowToast.getTextOfLatestToast());
		assertEquals("Morphy, Paul - Duke Karl / Count Isouard 1-0", ((TextView) viewer.findViewById(R.id.id_txt_title)).getText().toString());
		// 14sp on a screen of density 2.
		assertEquals(28f, ((TextView) viewer.findViewById(R.id.id_txt_title)).getTextSize(), 0);
		assertEquals(28f, ((TextView) viewer.findViewById(R.id.id_txt_game_moves)).getTextSize(), 0);
		// The opening position: white king on e1, black queen on d8, white pawn on e2, and e4
		// empty.
		assertEquals(R.drawable.wk, piece(viewer, 4, 0));
		assertEquals(R.drawable.bq, piece(viewer, 3, 7));
		assertEquals(R.drawable.wp, piece(viewer, 4, 1));
		assertEquals(0, piece(viewer, 4, 3));

		TextView moves = (TextView) viewer.findViewById(R.id.id_txt_game_moves);
		// The moves text swaps each piece letter B, K, N, Q, R for the characters U+2000 to U+2004
		// in that order, so the expected string is built the same way from the SAN list.
		StringBuilder expected = new StringBuilder();
		for (String san : viewer.game.getSANStrings())
			expected.append(san.replace('B', '\u2000').replace('K', '\u2001').replace('N', '\u2002').replace('Q', '\u2003').replace('R', '\u2004'));
		assertEquals(33, viewer.game.getSANStrings().length);
		assertEquals(expected.toString(), moves.getText().toString());

		Spanned text = (Spanned) moves.getText();
		// There is one span per half-move, 33 in all, in the order of the moves.
		TextViewMoveSpan[] spans = text.getSpans(0, text.length(), TextViewMoveSpan.class);
		assertEquals(33, spans.length);
		spans[2].onClick(moves);
		// After 1. e4 e5 2. Nf3: the knight stands on f3.
		assertEquals(R.drawable.wn, piece(viewer, 5, 2));
		// The knight has left g1, and black's d-pawn is still on d7.
		assertEquals(0, piece(viewer, 6, 0));
		assertEquals(R.drawable.bp, piece(viewer, 3, 6));
		// Next plays the fourth half-move, taking that pawn from d7 to d6, and Previous takes it
		// back.
		viewer.findViewById(R.id.id_img_next).performClick();
		assertEquals(R.drawable.bp, piece(viewer, 3, 5));
		assertEquals(0, piece(viewer, 3, 6));
		viewer.findViewById(R.id.id_img_previous).performClick();
		assertEquals(0, piece(viewer, 3, 5));
		assertEquals(R.drawable.bp, piece(viewer, 3, 6));
		// Index 2 is the zero-based half-move Nf3, so the board is back where the span click left
		// it.
		assertEquals(2, viewer.game.getCurrentMoveIndex());
	}

	@Test
	public void failingStreamAndIllegalGame() throws Exception {
		// A stream whose every read throws IOException makes retrieveHeadersFromStream return null
		// instead of throwing.
		assertNull(GameLoaderHelper.retrieveHeadersFromStream(new InputStream() {
			@Override
			public int read() throws IOException {
				throw new IOException("broken");
			}
		}));

		// The king on e1 cannot reach e3 in one move, so the game turns illegal at its third
		// half-move.
		String illegal = "[Event \"Roto\"]\n[White \"A\"]\n[Black \"B\"]\n[Result \"*\"]\n\n1. e4 e5 2. Ke3 *\n";
		// Reading the headers does not replay the moves, so the illegal game passes here and fails
		// only in toStringGame.
		ArrayList<GameHeader> headers = PGNUtils.readPNGHeaders(new ByteArrayInputStream(illegal.getBytes("UTF-8")));
		try {
			PGNUtils.toStringGame(headers.get(0).getRawGame().iterator());
			fail("an illegal move must not be read");
		} catch (PGNException expected) {
		}

		GamesViewerActivity list = Robolectric.buildActivity(GamesViewerActivity.class).setup().get();
		// The game selected before the click, kept to show that a refused game leaves it in place.
		Game held = Session.getInstance().getSelectedGame();
		// The headers are set after the list is built, and the click still reaches the illegal
		// game, which shows the click reads Session's loaded headers.
		Session.getInstance().setLoadedHeaders(headers);
		list.getListView().performItemClick(null, 0, 0);
		// Nothing starts, and the toast reports the unreadable game.
		assertNull(shadowOf(list).getNextStartedActivity());
		assertEquals("No se puede leer la partida", ShadowToast.getTextOfLatestToast());
		assertSame(held, Session.getInstance().getSelectedGame());
	}
}
