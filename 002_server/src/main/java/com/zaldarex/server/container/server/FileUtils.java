/*
 * Deletes a file or directory tree depth first, children before parent; the result reflects only
 * whether the root itself was deleted.
 */
package com.zaldarex.server.container.server;

import java.io.File;

public class FileUtils {
	public static boolean deleteAll(File rootDir) {
		if (rootDir.isDirectory()) {
			File[] members = rootDir.listFiles();
			if (members != null) {
				for (File member : members) {
					deleteAll(member);
				}
			}
		}
		return rootDir.delete();
	}
}
