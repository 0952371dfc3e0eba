/*
 * Stand-in for jChecs' Game: a game's moves and a cursor on them, with the positions and the
 * rules handed on to ch.astorm:jchess.
 */
package fr.free.jchecs.core;

import ch.astorm.jchess.JChessGame;
import ch.astorm.jchess.core.Position;
import ch.astorm.jchess.core.rules.RuleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Game {
	private JChessGame game;
	private final ArrayList<Move> moves = new ArrayList<Move>();
	/** Index of the last move played on the board shown; -1 at the start. */
	private int current = -1;

	/** A new game from the usual start position. */
	public Game() {
		this(JChessGame.newGame(), Collections.<String>emptyList());
	}

	/** The game as read, its moves written as sanMoves; the cursor at the start. */
	Game(JChessGame read, List<String> sanMoves) {
		game = read;
		List<ch.astorm.jchess.core.Move> history = read.getPosition().getMoveHistory();
		for (int i = 0; i < history.size(); i++)
			moves.add(new Move(history.get(i), sanMoves.get(i)));
	}

	public void goFirst() {
		current = -1;
	}

	public void goNext() {
		if (current < moves.size() - 1)
			current++;
	}

	public void goLast() {
		current = moves.size() - 1;
	}

	public int getCurrentMoveIndex() {
		return current;
	}

	public Board getBoard() {
		if (current >= 0)
			return new Board(moves.get(current).move.getPositionAfter());
		return new Board(moves.isEmpty() ? game.getPosition() : moves.get(0).move.getPositionBefore());
	}

	public List<Move> get_moves() {
		return moves;
	}

	public String[] getSANStrings() {
		String[] san = new String[moves.size()];
		for (int i = 0; i < san.length; i++)
			san[i] = moves.get(i).san;
		return san;
	}

	public List<Move> getMovesToCurrent() {
		return new ArrayList<Move>(moves.subList(0, current + 1));
	}

	/** Starts again from the board's position, with no moves. */
	public void resetTo(Board board) {
		game = new JChessGame(new RuleManager(), board.position, JChessGame.Status.NOT_FINISHED);
		moves.clear();
		current = -1;
	}

	/** Plays the move after the current one, dropping the moves that followed it. */
	public void moveFromCurrent(Move move) {
		if (current < moves.size() - 1) {
			game.back(moves.size() - 1 - current);
			moves.subList(current + 1, moves.size()).clear();
		}
		game.play(move.san);
		moves.add(new Move(game.getPosition().getLastMove(), move.san));
		current++;
	}

	/** The position in FEN: placement, side to move, castling, en passant, clocks. */
	public String getFENPosition() {
		Board board = getBoard();
		StringBuilder fen = new StringBuilder();
		for (int rank = 7; rank >= 0; rank--) {
			int empty = 0;
			for (int file = 0; file < 8; file++) {
				Piece piece = board.getPieceAt(file, rank);
				if (piece == null) {
					empty++;
					continue;
				}
				if (empty > 0)
					fen.append(empty);
				empty = 0;
				fen.append(piece.getFENChar());
			}
			if (empty > 0)
				fen.append(empty);
			if (rank > 0)
				fen.append('/');
		}
		fen.append(current % 2 == 0 ? " b " : " w ");
		String castling = (unmoved(board, "e1", "h1") ? "K" : "") + (unmoved(board, "e1", "a1") ? "Q" : "")
				+ (unmoved(board, "e8", "h8") ? "k" : "") + (unmoved(board, "e8", "a8") ? "q" : "");
		fen.append(castling.length() == 0 ? "-" : castling);
		String enPassant = "-";
		int halfMoves = 0;
		for (int i = current; i >= 0; i--) {
			ch.astorm.jchess.core.Move played = moves.get(i).move;
			boolean pawn = played.getDisplacement().getMoveable() instanceof ch.astorm.jchess.core.entities.Pawn;
			if (i == current && pawn) {
				String from = played.getDisplacement().getOldLocation().toString();
				String to = played.getDisplacement().getNewLocation().toString();
				int step = to.charAt(1) - from.charAt(1);
				if (Math.abs(step) == 2)
					enPassant = "" + from.charAt(0) + (char) (from.charAt(1) + step / 2);
			}
			if (pawn || played.getCapturedEntity() != null)
				break;
			halfMoves++;
		}
		return fen.append(' ').append(enPassant).append(' ').append(halfMoves).append(' ')
				.append((current + 1) / 2 + 1).toString();
	}

	/** True while the king and the rook still stand unmoved on their first squares. */
	private boolean unmoved(Board board, String kingSquare, String rookSquare) {
		ch.astorm.jchess.core.Moveable king = board.position.get(kingSquare);
		ch.astorm.jchess.core.Moveable rook = board.position.get(rookSquare);
		return king instanceof ch.astorm.jchess.core.entities.King && rook instanceof ch.astorm.jchess.core.entities.Rook
				&& board.position.getDisplacementCount(king) == 0 && board.position.getDisplacementCount(rook) == 0;
	}

	public Player getPlayer(boolean white) {
		return new Player(game.getMetadata().get(white ? "White" : "Black"));
	}

	public String getResult() {
		return game.getMetadata().get("Result");
	}
}
