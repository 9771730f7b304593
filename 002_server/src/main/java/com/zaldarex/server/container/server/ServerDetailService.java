package com.zaldarex.server.container.server;

import java.text.MessageFormat;

public interface ServerDetailService {
	/**
	 * Base type for failures when reading a stored server detail by key.
	 */
	public abstract class ServerDetailException extends Exception   {
		private static final long serialVersionUID = 1L;

		protected ServerDetailException() { super(); }
		protected ServerDetailException(String message, Throwable cause) { super(message, cause); }
		protected ServerDetailException(String message) { super(message); }
		protected ServerDetailException(Throwable cause) { super(cause); }
	}

	/**
	 * Exception that is thrown when we try to load a {@link ServerDetail}'s value but nothing is found
	 */
	public class NoDetailFoundException extends ServerDetailException {
		private static final long serialVersionUID = 1L;
		
		private final String key;

		public NoDetailFoundException(String key) { this.key = key; }

		@Override
		public String getMessage() {
			return MessageFormat.format("Could not find value for key: {0}", key);
		}
	}

	/**
	 * Exception that is thrown when we try to load a {@link ServerDetail}'s value but the database has not been initialised
	 */
	public class DatabaseNotInitialisedException extends ServerDetailException {
		private static final long serialVersionUID = 1L;

		public DatabaseNotInitialisedException(Throwable cause) { super("Database not initialized", cause); }
	}

	public void setValue(String key, String value);

	/**
	 * Throws rather than returning null when no value exists.
	 */
	public String getValue(String key) throws NoDetailFoundException, DatabaseNotInitialisedException;

	/**
	 * Never throws for a missing key. The default is returned instead.
	 */
	public String getValue(String key, String defaultValue);
}
