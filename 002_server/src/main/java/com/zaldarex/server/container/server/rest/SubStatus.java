/*
 * Sub-status codes sent as integer header values; getValue gives the number written, which is 1
 * for MISMATCHED_STUBS.
 */
package com.zaldarex.server.container.server.rest;

public enum SubStatus {
    MISMATCHED_STUBS(1);

	private final int value;

	private SubStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
