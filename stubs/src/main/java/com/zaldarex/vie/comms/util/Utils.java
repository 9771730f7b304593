// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.util;

public class Utils {

	private Utils() {
	}

	/**
	 * @return true if the string is null or has no characters
	 */
	public static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}
}
