/*
 * Stand-in for jChecs' PGNException (jChecs is not served by any registry).
 */
package fr.free.jchecs.core;

public class PGNException extends Exception {
	public PGNException(String message, Throwable cause) {
		super(message, cause);
	}
}
