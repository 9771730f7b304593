/*
 * Maps a source id to its EventSource; the logging service treats a null result as an unknown
 * source.
 */
package com.zaldarex.server.container.server.diagnosticlogging;

public interface EventSourceService {
	
	EventSource getSource(String sourceId);

}
