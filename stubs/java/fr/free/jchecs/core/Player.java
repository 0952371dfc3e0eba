/*
 * Stand-in for jChecs' player: the name a game gives one side.
 */
package fr.free.jchecs.core;

public class Player {
	private final String name;

	Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
