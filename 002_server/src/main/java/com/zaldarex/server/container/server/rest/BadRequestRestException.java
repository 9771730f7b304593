package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * An exception to indicate that the caller is requesting something that we can't provide, e.g. take or read resources that aren't available
 */
@ResponseStatus(value = HttpStatus.BAD_REQUEST)
public class BadRequestRestException extends RuntimeException {
    /** Serial number */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param message the exception message
     */
    public BadRequestRestException(String message) {
        // Unchecked, so handlers can throw it without declaring it; Spring answers it with HTTP
        // 400 through the annotation.
        super(message);
    }
}
