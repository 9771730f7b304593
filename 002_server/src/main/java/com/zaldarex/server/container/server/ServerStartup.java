/*
 * Startup helper that checks the configured base URL and picks the help URL. init configures JETM
 * from WEB-INF/jetm-config.xml and reports whether the base URL's host is local; it needs
 * setServletContext to have run first. The first ensureInited call probes local help over HTTP and
 * completes the helpUrl future with the local or the remote path. getHelpUrl waits on that future.
 */
package com.zaldarex.server.container.server;

import com.google.common.util.concurrent.SettableFuture;

import etm.core.configuration.EtmManager;
import etm.core.configuration.XmlEtmConfigurator;
import etm.core.monitor.EtmMonitor;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.context.ServletContextAware;

public class ServerStartup implements ServletContextAware {

	private static final Logger logger = Logger.getLogger(ServerStartup.class.getName());

	/**
	 * Milliseconds; used for the HTTP connect and read timeouts and for the wait in getHelpUrl.
	 */
	private static final int TIMEOUT = 5000;
	private static final String URI_PATH_SEPARATOR = "/";

	private final AtomicBoolean inited = new AtomicBoolean(false);
	private final String rtcpBaseUrl;
	private final String helpUrlLocal;
	private final String helpUrlRemote;
	/**
	 * Set once by serverStarted; getHelpUrl callers block on it until then.
	 */
	private final SettableFuture<String> helpUrl = SettableFuture.create();

	private ServletContext servletContext;

	/**
	 * Stores the settings used to locate the help.
	 *
	 * @param rtcpBaseUrl Base URL of RTCP
	 * @param helpUrlLocal Path (relative to base url) to access local help
	 * @param helpUrlRemote Remote help URL to fall back if the local help is not available
	 */
	public ServerStartup(String rtcpBaseUrl, String helpUrlLocal, String helpUrlRemote) {
		this.rtcpBaseUrl = rtcpBaseUrl;
		this.helpUrlLocal = helpUrlLocal;
		this.helpUrlRemote = helpUrlRemote;
	}

	public void ensureInited(HttpServletRequest request, HttpServletResponse response) {
		// getAndSet lets exactly one caller through, even under concurrent requests. The request
		// and response are not consulted.
		if (!inited.getAndSet(true)) {
			serverStarted();
		}
	}

	private void serverStarted() {
		if (isLocalHelpAvailable(rtcpBaseUrl)) {
			helpUrl.set(helpUrlLocal);
		} else {
			helpUrl.set(helpUrlRemote);
		}
	}

	public boolean init() {
		setUpJetm();
		return validateRTCPBaseUrl();
	}

	private void setUpJetm() {
		if (servletContext == null) {
			throw new RuntimeException("ServletContext not set before ServerStartup.init()");
		}
		String jetmConfigPath = servletContext.getRealPath("WEB-INF/jetm-config.xml");
		XmlEtmConfigurator.configure(new File(jetmConfigPath));
		EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
		// If the monitor is not running, it is started and stopped at once, which leaves it
		// stopped.
		if (!etmMonitor.isStarted()) {
			etmMonitor.start();
			etmMonitor.stop();
		}
	}

	private boolean validateRTCPBaseUrl() {
		// Returns true only when the URL is non-blank, parses, has a host, and HostUtils accepts
		// that host. Every other path logs at SEVERE and returns false.
		if (!StringUtils.isBlank(rtcpBaseUrl)) {
			try {
				URI uri = new URI(rtcpBaseUrl);
				String host = uri.getHost();
				if (host != null) {
					HostUtils hostUtils = new HostUtils();
					if (hostUtils.isHostnameValid(host)) {
						return true;
					}
				}
			} catch (URISyntaxException e) {
				logger.log(Level.WARNING, "Could not parse RTCP base URL: " + rtcpBaseUrl, e);
			} catch (UnknownHostException e) {
				logger.log(Level.WARNING, "Unable to resolve RTCP base URL host: " + rtcpBaseUrl, e);
			} catch (SocketException e) {
				logger.log(Level.WARNING, "Socket exception trying to resolve RTCP base URL host: " + rtcpBaseUrl, e);
			}
		}
		logger.severe("Configured RTCP base URL: " + rtcpBaseUrl + " cannot be resolved to a valid address for this host. This may cause failures in the future");
		return false;
	}

	public String getHelpUrl() {
		try {
			// Waits up to 5000 ms; a timeout, an interruption or any other exception falls back to
			// helpUrlRemote.
			return helpUrl.get(TIMEOUT, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Exception while waiting for help URL", e);
			return helpUrlRemote;
		}
	}

	private boolean isLocalHelpAvailable(String contextRootUri) {
		if (StringUtils.isBlank(contextRootUri)) {
			logger.log(Level.WARNING, "No RTCP base URL specified: " + contextRootUri + ".");
			return false;
		}
		final String uriWithSeparator;
		// A trailing slash makes resolve treat the base as a directory. For base .../rtcp and
		// local path help/x.html, resolve yields .../rtcp/help/x.html; without the slash it would
		// replace rtcp, giving .../help/x.html.
		if (contextRootUri.endsWith(URI_PATH_SEPARATOR)) {
			uriWithSeparator = contextRootUri;
		} else {
			uriWithSeparator = contextRootUri + URI_PATH_SEPARATOR;
		}
		try {
			URI uri = new URI(uriWithSeparator);
			return isLocalHelpAvailable(uri);
		} catch (URISyntaxException e) {
			logger.log(Level.WARNING, "Could not parse RTCP base URL: " + contextRootUri, e);
			return false;
		}
	}

	private boolean isLocalHelpAvailable(URI contextRootUri) {
		// A null or empty local path means no probe is made and remote help is used.
		if (helpUrlLocal != null && !helpUrlLocal.isEmpty()) {
			try {
				URI uri = contextRootUri.resolve(helpUrlLocal);
				HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
				connection.setRequestMethod("GET");
				connection.setDoOutput(false);
				connection.setConnectTimeout(TIMEOUT);
				connection.setReadTimeout(TIMEOUT);
				int responseCode = connection.getResponseCode();
				// The connection is closed after reading the status code; the body is never read.
				connection.disconnect();
				// Codes 200 to 399 count as found, so a 302 redirect passes and a 404 or 500 does
				// not.
				if (200 <= responseCode && responseCode < 400) {
					logger.log(Level.INFO, "Local help found: " + uri);
					return true;
				} else {
					logger.log(Level.WARNING, "Local help not found: " + uri + " - response code: " + responseCode);
					return false;
				}
			} catch (MalformedURLException e) {
				logger.log(Level.WARNING, "Could not parse local help URL: " + helpUrlLocal, e);
				return false;
			} catch (IOException e) {
				logger.log(Level.WARNING, "Could not connect to local help URL: " + helpUrlLocal, e);
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}
}
