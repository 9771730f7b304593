package com.zaldarex.server.container.server.security;

/**
 * Two values held together, such as the user and domain parts of a qualified user name.
 */
public class Pair<F, S> {

	/**
	 * Either value may be null; nothing is checked.
	 */
	private final F first;
	private final S second;

	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	public F getFirst() {
		return first;
	}

	public S getSecond() {
		return second;
	}
}
