package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Exception to inform that the required permission is missing for operation on a domain.
 */
@ResponseStatus(value = HttpStatus.UNAUTHORIZED)
public class DomainPermissionsException extends Exception {

    /** Serial number */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param persmissionsMessage message
     */
    public DomainPermissionsException(String persmissionsMessage) {
        // Checked, so callers must declare or catch it. When it reaches Spring, the response is
        // 401, not 403.
        super(persmissionsMessage);
    }
}
