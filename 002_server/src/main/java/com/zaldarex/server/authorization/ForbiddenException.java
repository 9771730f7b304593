/*
 * Runtime exception that Spring turns into an HTTP 403 response; its message is read from the
 * localized resources under the key "forbidden".
 */
package com.zaldarex.server.authorization;

import com.zaldarex.server.container.server.nls.NLSResources;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(value=HttpStatus.FORBIDDEN)
public class ForbiddenException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ForbiddenException() {
		super(NLSResources.getInstance().get("forbidden"));
	}
}
