package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Exception to indicate that precondition has failed, for example when we can't find the domain or environment
 */
@ResponseStatus(value=HttpStatus.PRECONDITION_FAILED)
public class DomainOrEnvironmentNotFoundRestException extends RuntimeException {

    /** Serial number */
    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so it can be thrown without declaring it; Spring answers it with 412 Precondition
     * Failed.
     */
    public DomainOrEnvironmentNotFoundRestException(String message) { 
        super(message);
    }
}
