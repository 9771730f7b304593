package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.server.domains.SaveDomainResponse;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Exception to inform that a domain could not be saved
 */
@ResponseStatus(value = HttpStatus.CONFLICT)
public class DomainNotSavedException extends Exception {

    /** Serial number */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param saveDomainResponse response
     */
    public DomainNotSavedException(SaveDomainResponse saveDomainResponse) {
        // Checked and answered with 409. The message shows the save response's messages via
        // toString, e.g. "[a, b]".
        super("Could not save domain: " + saveDomainResponse.getMessages().toString());
    }
}
