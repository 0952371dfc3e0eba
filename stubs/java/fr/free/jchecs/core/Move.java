/*
 * Stand-in for jChecs' Move: one jchess move with its SAN text.
 */
package fr.free.jchecs.core;

public class Move {
	final ch.astorm.jchess.core.Move move;
	final String san;

	Move(ch.astorm.jchess.core.Move move, String san) {
		this.move = move;
		this.san = san;
	}
}
