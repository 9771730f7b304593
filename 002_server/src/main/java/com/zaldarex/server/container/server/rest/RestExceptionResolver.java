/*
 * Turns exceptions leaving REST handlers into plain-text HTTP responses whose body is the
 * exception message. Known exception types get a fixed status first. Otherwise the @ResponseStatus
 * and ResponseSubStatus annotations on the exception class or its superclasses supply the status
 * and sub-status. When neither source applies, null is returned so later resolvers can try. The
 * log level and stack-trace detail follow the resolved status.
 */
package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.server.domains.BaseEnvironmentDoesNotExistException;
import com.zaldarex.server.container.server.domains.EnvironmentLockedException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.HttpMediaTypeNotAcceptableException;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.View;
import org.springframework.web.servlet.handler.AbstractHandlerExceptionResolver;

/**
 * An exception resolver that resolves exceptions that are about to cross the REST API boundary and maps
 * them to an appropriate HTTP status code.
 */
public class RestExceptionResolver extends AbstractHandlerExceptionResolver {

	private static final Logger LOGGER = Logger.getLogger(RestExceptionResolver.class.getName());

	@Override
	protected ModelAndView doResolveException(HttpServletRequest request, HttpServletResponse response, Object handler,
			Exception exception) {

		// Request, response and handler are ignored, so the outcome depends only on the exception.
		return resolveException(exception);
	}

	private ModelAndView resolveException(Throwable topException) {
		Throwable exception = topException;
		// INFO is the default level; later branches lower it, raise it to WARNING for unannotated
		// exceptions, or set it to null to skip logging.
		Level logLevel = Level.INFO;
		boolean logStackTrace = true;
		HttpStatus status = null;

		// Explicit mappings for known exception types; the first match wins.
		if (exception instanceof EnvironmentLockedException) {
			status = HttpStatus.LOCKED;
			logLevel = Level.FINE;
		} else if (exception instanceof BaseEnvironmentDoesNotExistException) {
			status = HttpStatus.INTERNAL_SERVER_ERROR;
		} else if (exception instanceof HttpMessageNotReadableException) {
			// The body comes from the root cause when there is one, but the log line still uses
			// the outer exception.
			Throwable rootCause = ((HttpMessageNotReadableException)exception).getRootCause();
			if (rootCause != null) {
				exception = rootCause;
			}
			status = HttpStatus.BAD_REQUEST;
		} else if (exception instanceof HttpMediaTypeNotSupportedException) {
			status = HttpStatus.UNSUPPORTED_MEDIA_TYPE;
		} else if (exception instanceof HttpMediaTypeNotAcceptableException) {
			status = HttpStatus.NOT_ACCEPTABLE;
		} else if (exception instanceof ServletRequestBindingException) {
			status = HttpStatus.BAD_REQUEST;
			// A null level means binding failures are not logged at all.
			logLevel = null;
		}

		ModelAndView modelAndView;
		if (status != null) {
			modelAndView = new ModelAndView(new ExceptionView(exception, status));
		} else {
			// Fall back to the annotations on the exception class or its superclasses.
			ResponseStatus responseStatusAnnotation = AnnotationUtils.findAnnotation(exception.getClass(), ResponseStatus.class);
			// Exceptions with no @ResponseStatus are logged at WARNING and are never resolved
			// here.
			if (responseStatusAnnotation == null) {
				logLevel = Level.WARNING;
			}
			ResponseSubStatus responseSubStatusAnnotation = AnnotationUtils.findAnnotation(exception.getClass(), ResponseSubStatus.class);
			SubStatus subStatus = null;
			if (responseSubStatusAnnotation != null) {
				subStatus = responseSubStatusAnnotation.value();
			}

			// An annotated exception with a null message is not handled here. NotFoundException
			// has only its implicit no-message constructor, so it ends here with null.
			if (responseStatusAnnotation != null && exception.getMessage() != null) {
				status = responseStatusAnnotation.value();
				modelAndView = new ModelAndView(new ExceptionView(exception, status, subStatus));
			} else { // Not resolved here; leave it to other resolvers.
				modelAndView = null;
			}
		}
		// For 4xx statuses the stack trace stays out of normal logs. EnvironmentLockedException
		// maps to 423, so it logs its message at FINE and the trace only at FINEST, while 500 logs
		// the full trace. Unresolved exceptions keep status null and log with the trace.
		if (status != null) {
			boolean clientError = HttpStatus.Series.CLIENT_ERROR.equals(status.series());
			logStackTrace = !clientError;
		}
		if (logLevel != null) {
			if (logStackTrace) {
				LOGGER.log(logLevel, "Exception occurred in REST API", topException);
			} else {
				LOGGER.log(logLevel, "Exception occurred in REST API: " + topException.getMessage());
				LOGGER.log(Level.FINEST, "Exception occurred in REST API", topException);
			}
		}
		return modelAndView;
	}

	/**
	 * An internal view implementation to render the result of exceptions as a plain text response.
	 */
	private final class ExceptionView implements View {

		private final Throwable exception;

		private final HttpStatus status;

        private final SubStatus subStatus;

		private ExceptionView(Throwable exception, HttpStatus status) {
			this(exception, status, null);
		}

		private ExceptionView(Throwable exception, HttpStatus status, SubStatus subStatus) {
			this.exception = exception;
			this.status = status;
			this.subStatus = subStatus;
		}

		public void render(Map<String, ?> model, HttpServletRequest request, HttpServletResponse response) throws Exception {

			// The status is set before any body bytes are written, because writing may commit the
			// response.
			response.setStatus(this.status.value());
            if (subStatus != null) {
    			int value = subStatus.getValue();
    	        // Sent only when the exception type carries ResponseSubStatus, using its integer
    	        // value.
    	        response.addIntHeader("X-GH-SubStatus", value);
            }

			String message = exception.getMessage();
			// A null message leaves the body empty. This happens only on the explicit-mapping
			// path, because the annotation path requires a message.
			if (message != null) {
				response.setContentType("text/plain;charset=utf-8");
				response.getOutputStream().write(message.getBytes("UTF-8"));
				response.getOutputStream().flush();
			}
		}

		public String getContentType() {
			return "text/plain;charset=utf-8";
		}
	}

}
