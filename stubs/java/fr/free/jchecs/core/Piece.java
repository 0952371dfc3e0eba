/*
 * Stand-in for jChecs' Piece: the twelve kinds of piece.
 */
package fr.free.jchecs.core;

public enum Piece {
	WHITE_PAWN, WHITE_KNIGHT, WHITE_BISHOP, WHITE_ROOK, WHITE_QUEEN, WHITE_KING,
	BLACK_PAWN, BLACK_KNIGHT, BLACK_BISHOP, BLACK_ROOK, BLACK_QUEEN, BLACK_KING;

	/** The piece of a jchess entity, by its class and colour; null for no entity. */
	static Piece valueOf(ch.astorm.jchess.core.Moveable entity) {
		if (entity == null)
			return null;
		String kind = entity.getClass().getSimpleName().toUpperCase();
		return valueOf(entity.getColor() + "_" + kind);
	}
}
