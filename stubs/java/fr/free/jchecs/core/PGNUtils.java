/*
 * Stand-in for jChecs' PGNUtils: splits a PGN file into games and reads one game, handing the
 * chess rules to ch.astorm:jchess.
 */
package fr.free.jchecs.core;

import ch.astorm.jchess.JChessGame;
import ch.astorm.jchess.io.PGNReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PGNUtils {
	private static final Pattern TAG = Pattern.compile("\\[(\\w+)\\s+\"(.*)\"\\]");

	/** One header per game of the stream, with its tags and all its lines. */
	public static ArrayList<GameHeader> readPNGHeaders(InputStream stream) throws IOException {
		ArrayList<GameHeader> headers = new ArrayList<GameHeader>();
		BufferedReader in = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
		GameHeader current = null;
		boolean inMoves = false;
		String line;
		while ((line = in.readLine()) != null) {
			Matcher tag = TAG.matcher(line.trim());
			if (tag.matches()) {
				if (current == null || inMoves) {
					current = new GameHeader();
					headers.add(current);
					inMoves = false;
				}
				current.tags.put(tag.group(1), tag.group(2));
			} else if (current != null && line.trim().length() > 0) {
				inMoves = true;
			}
			if (current != null)
				current.rawGame.add(line);
		}
		in.close();
		return headers;
	}

	/**
	 * Reads one game from the lines, up to the blank line or the end that closes its moves.
	 * Throws PGNException when the game cannot be read or a move is not legal.
	 */
	public static Game toStringGame(Iterator<String> lines) throws PGNException {
		StringBuilder text = new StringBuilder();
		boolean inMoves = false;
		while (lines.hasNext()) {
			String line = lines.next();
			if (line == null || (inMoves && line.trim().length() == 0))
				break;
			if (line.trim().length() > 0 && !line.trim().startsWith("[")) {
				inMoves = true;
				// jchess applies a decisive result as a resignation, which a game already ended by
				// mate refuses; the result stays in the Result tag.
				line = line.replaceAll("(1-0|0-1|1/2-1/2)\\s*$", "*");
			}
			text.append(line).append('\n');
		}
		try {
			final List<String> sanMoves = new ArrayList<String>();
			JChessGame read = new PGNReader(new StringReader(text.toString())) {
				@Override
				protected List<String> parseMoves(String moves) {
					sanMoves.addAll(super.parseMoves(moves));
					sanMoves.remove("*");
					return sanMoves;
				}
			}.readGame();
			if (read == null)
				throw new PGNException("No game in the lines", null);
			return new Game(read, sanMoves);
		} catch (PGNException e) {
			throw e;
		} catch (Exception e) {
			throw new PGNException(e.getMessage(), e);
		}
	}
}
