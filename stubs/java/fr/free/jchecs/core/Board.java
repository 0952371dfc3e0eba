/*
 * Stand-in for jChecs' board: the pieces of one position, read from ch.astorm:jchess.
 */
package fr.free.jchecs.core;

import ch.astorm.jchess.core.Position;

public class Board {
	final Position position;

	Board(Position position) {
		this.position = position;
	}

	/** The piece on the square of file 0-7 (a-h) and rank 0-7 (0 is white's first rank), or null. */
	public Piece getPieceAt(int file, int rank) {
		return Piece.valueOf(position.get("" + (char) ('a' + file) + (rank + 1)));
	}
}
