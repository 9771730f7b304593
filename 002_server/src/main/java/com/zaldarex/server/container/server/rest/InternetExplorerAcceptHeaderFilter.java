/*
 * Wraps requests whose User-Agent begins with IE_USER_AGENT_PREFIX so that every way of reading
 * the Accept header yields ACCEPT_HEADER_OVERRIDE_VALUE, then passes the request down the chain.
 * All other requests pass through unchanged. The wrapper overrides single-header, multi-header and
 * header-name lookups together, so callers see one consistent Accept value.
 */
package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.server.util.StringUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * This filter overrides the Accept headers being presented by MSIE 8 instances only.
 */
public class InternetExplorerAcceptHeaderFilter implements Filter {

	/**
	 * Returned whole from both getHeader and getHeaders, so it stays one comma-separated value
	 * rather than one entry per media range.
	 */
	protected static final String ACCEPT_HEADER_OVERRIDE_VALUE = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8";

	/**
	 * Matched as a prefix, so any minor version after the "8." is caught, while "MSIE 9." and
	 * others differ and are not wrapped.
	 */
	private static final String IE_USER_AGENT_PREFIX = "Mozilla/4.0 (compatible; MSIE 8.";
	
	@Override
	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest httpRequest = (HttpServletRequest)req;
		String userAgent = httpRequest.getHeader("User-Agent");
		ServletRequest filteredRequest;
		// A request with no User-Agent header gives null here and passes on unchanged.
		if (userAgent != null && userAgent.startsWith(IE_USER_AGENT_PREFIX)) {
			filteredRequest = new AcceptHeaderHttpServletRequestWrapper(httpRequest);
		} else {
			filteredRequest = httpRequest;
		}
		chain.doFilter(filteredRequest, res);
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException { }

	@Override
	public void destroy() { }

	private class AcceptHeaderHttpServletRequestWrapper extends HttpServletRequestWrapper {

		private AcceptHeaderHttpServletRequestWrapper(HttpServletRequest request) {
			super(request);
		}

		@Override
		public String getHeader(String headerName) {
			if (StringUtils.equalsIgnoreCase("Accept", headerName, Locale.ROOT)) {
				return ACCEPT_HEADER_OVERRIDE_VALUE;
			}
			return super.getHeader(headerName);
		}

		@Override
		public Enumeration getHeaderNames() {
			// Copying into a list consumes the wrapped enumeration, so both paths return a fresh
			// enumeration over the copy. The name is added only when no case variant is present: a
			// request that sent "accept" gets no duplicate, and one that sent none still lists
			// Accept.
			Enumeration<String> headerNamesEnum = super.getHeaderNames();
			@SuppressWarnings("unchecked")
			List<String> headerNames = Collections.list(headerNamesEnum);
			if (StringUtils.containsCaseInsensitive(headerNames, "Accept", Locale.ROOT)) {
				return Collections.enumeration(headerNames);
			}
			headerNames.add("Accept");
			return Collections.enumeration(headerNames);
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public Enumeration getHeaders(String headerName) {
			if (StringUtils.equalsIgnoreCase("Accept", headerName, Locale.ROOT)) {
				return Collections.enumeration(Collections.singletonList(ACCEPT_HEADER_OVERRIDE_VALUE));
			}
			return super.getHeaders(headerName);
		}
	}
}
