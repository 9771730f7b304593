// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.version;

/**
 * Versions of the REST protocol that clients name in the X-ProtocolVersion header.
 */
public enum ProtocolVersion {
	VERSION_1("1");

	private final String headerValue;

	private ProtocolVersion(String headerValue) {
		this.headerValue = headerValue;
	}

	/**
	 * @param value the header value, e.g. "1"
	 * @return the version with that header value, or null if there is none
	 */
	public static ProtocolVersion fromString(String value) {
		for (ProtocolVersion version : values()) {
			if (version.headerValue.equals(value)) {
				return version;
			}
		}
		return null;
	}
}
