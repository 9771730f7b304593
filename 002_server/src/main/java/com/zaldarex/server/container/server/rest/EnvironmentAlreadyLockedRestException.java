/*
 * Checked exception for a lock request on an environment that is already locked; Spring answers it
 * with HTTP 409 Conflict.
 */
package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.CONFLICT)
/*
 * The environment specified is already locked.
 */
public class EnvironmentAlreadyLockedRestException  extends Exception {
	private static final long serialVersionUID = 1L;
}
