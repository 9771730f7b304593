package com.zaldarex.server.container.server.diagnosticlogging;

/**
 * The source of diagnostic log events, as resolved from a raw event source id by an
 * {@link EventSourceService}.
 */
public interface EventSource {

	/**
	 * @return the kind of component that sent the events
	 */
	String getType();

	/**
	 * @return the host the events came from
	 */
	String getHost();
}
