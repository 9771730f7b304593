/*
 * Runtime exception that Spring turns into an HTTP 401 response; its message comes from the
 * localized resources under the key "unauthorized".
 */
package com.zaldarex.server.authorization;

import com.zaldarex.server.container.server.nls.NLSResources;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(value=HttpStatus.UNAUTHORIZED)
public class UnauthorizedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnauthorizedException() {
		super(NLSResources.getInstance().get("unauthorized"));
	}
}
