package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * An exception to indicate that the data the caller sent could not be read or was refused
 */
@ResponseStatus(value = HttpStatus.BAD_REQUEST)
public class InvalidDataException extends RuntimeException {
    /** Serial number */
    private static final long serialVersionUID = 1L;

    /**
     * Thrown from a Spring controller, the ResponseStatus annotation turns it into a 400 Bad
     * Request response.
     */
    public InvalidDataException() {
        super();
    }

    /**
     * Constructor
     * 
     * @param message the exception message
     */
    public InvalidDataException(String message) {
        super(message);
    }
}
