// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.proxy.util;

import java.net.IDN;

/**
 * Converts the host inside a URI, such as a JDBC URL, between its Unicode form and its ASCII
 * (IDN) form, leaving the rest of the URI as it is. The host is the part after "//" and any user
 * information, up to a port, path, query, fragment or ';'. A URI without "//" or with an IPv6
 * literal host is returned unchanged, as is null.
 */
public class Java5SafeIDNUtils {

	private static final String AUTHORITY_END_CHARACTERS = "/?#;";

	private Java5SafeIDNUtils() {
	}

	/**
	 * e.g. "jdbc:mysql://bücher.example:3306/db" gives "jdbc:mysql://xn--bcher-kva.example:3306/db"
	 */
	public static String encodeHostWithinURI(String uri) {
		return convertHost(uri, true);
	}

	/**
	 * e.g. "jdbc:mysql://xn--bcher-kva.example:3306/db" gives "jdbc:mysql://bücher.example:3306/db"
	 */
	public static String decodeHostWithinURI(String uri) {
		return convertHost(uri, false);
	}

	private static String convertHost(String uri, boolean toAscii) {
		if (uri == null) {
			return null;
		}
		int authorityStart = uri.indexOf("//");
		if (authorityStart < 0) {
			return uri;
		}
		authorityStart += 2;
		int authorityEnd = authorityStart;
		while (authorityEnd < uri.length() && AUTHORITY_END_CHARACTERS.indexOf(uri.charAt(authorityEnd)) < 0) {
			authorityEnd++;
		}
		int hostStart = Math.max(authorityStart, uri.lastIndexOf('@', authorityEnd - 1) + 1);
		int hostEnd = uri.indexOf(':', hostStart);
		if (hostEnd < 0 || hostEnd > authorityEnd) {
			hostEnd = authorityEnd;
		}
		String host = uri.substring(hostStart, hostEnd);
		if (host.isEmpty() || host.startsWith("[")) {
			return uri;
		}
		String convertedHost = toAscii ? IDN.toASCII(host) : IDN.toUnicode(host);
		return uri.substring(0, hostStart) + convertedHost + uri.substring(hostEnd);
	}
}
