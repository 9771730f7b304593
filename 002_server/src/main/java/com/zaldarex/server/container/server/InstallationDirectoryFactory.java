/*
 * Chooses the installation directory. A non-blank override is used as given; otherwise the JNDI
 * entry rtcpInstallDir is looked up. Any lookup failure or unreadable result is logged and
 * replaced by the current directory.
 */
package com.zaldarex.server.container.server;

import com.zaldarex.server.container.server.util.StringUtils;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class InstallationDirectoryFactory {
	private static final Logger logger = Logger.getLogger(InstallationDirectoryFactory.class.getName());
	private static final String RTCP_INSTALL_DIR_JNDI_ENTRY = "rtcpInstallDir";

	public static File getDirectory(String installationDirectoryOverride) {
		if (StringUtils.isBlank(installationDirectoryOverride)) {
			// Read the installation directory from JNDI
			String rtcpInstallDir = null;
			try {
				rtcpInstallDir = (String) new InitialContext().lookup(RTCP_INSTALL_DIR_JNDI_ENTRY);
			} catch (NamingException e) {
				// A NamingException skips the readability check and goes straight to the fallback.
				return defaultDir("Could not determine installation directory using JNDI", e);
			}
			// Now make sure it's readable
			File dir = new File(rtcpInstallDir);
			return defaultDirIfNotReadable(dir, "Could not read installation directory");
		} else {
			// Use the provided override
			File dir = new File(installationDirectoryOverride);
			return defaultDirIfNotReadable(dir, "Could not read override installation directory");
		}
	}

	private static File defaultDirIfNotReadable(File dir, String message) {
		// Only readability is checked, not whether dir is a directory.
		return dir.canRead() ? dir : defaultDir(message);
	}

	private static File defaultDir(String message) {
		return defaultDir(message, null);
	}

	/**
	 * Logs at SEVERE with the cause, which is null on the readability path, then returns ".",
	 * which resolves against the JVM working directory.
	 */
	private static File defaultDir(String message, Throwable t) {
		logger.log(Level.SEVERE, message, t);
		logger.warning("Defaulting to current directory");
		return new File(".");
	}
}
