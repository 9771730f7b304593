/*
 * Starts the web application once per JVM in an embedded Jetty server and gives tests access to
 * it: its Spring beans, its dispatch servlet and a small HTTP client. start() is synchronized and
 * guarded by the null check on server, so every test class may call it and only the first call
 * starts anything. Before Jetty starts it creates a temporary installation directory, picks a free
 * port and publishes both as system properties; tests read rtcp.baseUrl back to build the URLs
 * they expect. The other methods rely on the static fields set by start(), so it must run first.
 */
package com.zaldarex.server.container.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.zaldarex.server.container.server.dispatch.DispatchServlet;

/**
 * The web application as web.xml starts it, in Jetty on a free localhost port, over a new
 * installation directory. One instance serves every test of the run.
 */
public final class TestServer {

	private static Server server;
	private static WebAppContext webApp;
	private static File installationDirectory;
	private static int port;

	private TestServer() {
	}

	public static synchronized WebAppContext start() throws Exception {
		if (server == null) {
			installationDirectory = Files.createTempDirectory("rtcp").toFile();
			// Port 0 lets the operating system choose a free port; the socket is closed again at
			// once, and only the number is kept for Jetty.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			System.setProperty("rtcp.installDir", installationDirectory.getPath());
			System.setProperty("rtcp.baseUrl", "http://localhost:" + port + "/");
			server = new Server();
			ServerConnector connector = new ServerConnector(server);
			connector.setHost("localhost");
			connector.setPort(port);
			server.addConnector(connector);
			// Serves src/main/webapp relative to the working directory, so tests must run from the
			// module root.
			webApp = new WebAppContext("src/main/webapp", "/");
			// The parent class loader is asked first, so the webapp shares the test classpath's
			// classes, and bean(SomeType.class) matches the beans the app created.
			webApp.setParentLoaderPriority(true);
			// A failing webapp startup makes server.start() throw, instead of leaving a server
			// that answers every request with errors.
			webApp.setThrowUnavailableOnStartupException(true);
			server.setHandler(webApp);
			server.start();
		}
		return webApp;
	}

	public static File getInstallationDirectory() {
		return installationDirectory;
	}

	public static WebApplicationContext context() {
		// Spring throws IllegalStateException here if the root application context was never set
		// up.
		return WebApplicationContextUtils.getRequiredWebApplicationContext(webApp.getServletContext());
	}

	public static <T> T bean(Class<T> type) {
		return context().getBean(type);
	}

	/**
	 * The admin UI's dispatch servlet as web.xml creates it (Jetty holds it in a wrapper, since it
	 * does not support async requests).
	 */
	public static DispatchServlet dispatchServlet() throws Exception {
		return (DispatchServlet) ((ServletHolder.Wrapper) webApp.getServletHandler().getServlet("dispatch").getServlet()).getWrapped();
	}

	/**
	 * Sends one HTTP request to the running server; headers are given as name, value pairs.
	 */
	public static Response request(String method, String path, byte[] body, String... headers) throws IOException {
		// Each call opens a new connection to the chosen port; path must start with a slash.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod(method);
		// Header names and values alternate, so an odd count throws ArrayIndexOutOfBoundsException
		// on the last name.
		for (int i = 0; i < headers.length; i += 2) {
			connection.setRequestProperty(headers[i], headers[i + 1]);
		}
		if (body != null) {
			// Output is switched on only when a body is given, so GETs and POSTs without a body
			// send no content.
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body);
			}
		}
		int status = connection.getResponseCode();
		// For statuses of 400 and above getInputStream throws, so the body is read from the error
		// stream, which may be null.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in != null) {
			try (InputStream stream = in) {
				byte[] buffer = new byte[8192];
				// read returns -1 at the end of the stream and does not return 0 for a non-empty
				// buffer, so the loop runs until the stream ends.
				for (int n; (n = stream.read(buffer)) > 0;) {
					bytes.write(buffer, 0, n);
				}
			}
		}
		// The connection is kept in the response so callers can still read its headers.
		return new Response(status, bytes.toByteArray(), connection);
	}

	public static final class Response {
		public final int status;
		public final byte[] bytes;
		public final HttpURLConnection connection;

		Response(int status, byte[] bytes, HttpURLConnection connection) {
			this.status = status;
			this.bytes = bytes;
			this.connection = connection;
		}

		public String body() {
			return new String(bytes, StandardCharsets.UTF_8);
		}
	}
}
