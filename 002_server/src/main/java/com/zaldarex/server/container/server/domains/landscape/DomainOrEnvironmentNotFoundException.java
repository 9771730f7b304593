package com.zaldarex.server.container.server.domains.landscape;

/**
 * An exception to be thrown when a {@link Domain} or {@link Environment} does not exist.
 */
public abstract class DomainOrEnvironmentNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
