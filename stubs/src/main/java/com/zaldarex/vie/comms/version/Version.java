// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.version;

/**
 * Release of this build. The release is the newest one the workspace and database migrations know.
 */
public class Version {

	public static final String CURRENT_VERSION = "8.7.0.2";

	public static final String BUILD_ID = "local";

	private Version() {
	}
}
