package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Exception to inform that a domain cannot be deleted 
 */
@ResponseStatus(value = HttpStatus.CONFLICT)
public class DomainInUseException extends Exception {

    /** Serial number */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     *
     * @param response response
     */
    public DomainInUseException(DomainInUseResponse response) {
        // Checked and answered with 409. The message shows the list's toString, e.g. "Could not
        // delete  domain: [a, b]".
        super("Could not delete  domain: " + response.getMessages().toString());
    }
}
