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

	public Player getPlayer(boolean white) {
		return new Player(game.getMetadata().get(white ? "White" : "Black"));
	}

	public String getResult() {
		return game.getMetadata().get("Result");
	}
}
