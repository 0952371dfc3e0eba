/*
 * Callback for a tapped move, receiving the move and its number.
 */
package com.talvatec.ctv.ui;

import fr.free.jchecs.core.Move;

public interface MoveClickedListener {

	public void moveSelected(Move move, int numMove);
}
