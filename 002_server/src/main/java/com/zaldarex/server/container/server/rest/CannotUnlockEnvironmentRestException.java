package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Exception to indicate to the REST service that the caller is not the same source as the lock, i.e. they cannot unlock the environment
 */
@ResponseStatus(value = HttpStatus.FORBIDDEN)
public class CannotUnlockEnvironmentRestException extends Exception {
    /** Serial number */
    private static final long serialVersionUID = 1L;
}
