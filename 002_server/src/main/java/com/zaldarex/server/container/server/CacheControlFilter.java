/*
 * Servlet filter that picks a Cache-Control header from markers in the servlet path and, for
 * nocache paths, hands the rest of the chain a request wrapper. The wrapper hides the
 * If-Modified-Since header from every header accessor, so downstream code sees the request as
 * unconditional. Only the request passed onward and the header added differ between the two
 * branches.
 */
package com.zaldarex.server.container.server;

import com.zaldarex.server.container.server.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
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
import javax.servlet.http.HttpServletResponse;

public class CacheControlFilter implements Filter
{
	private FilterConfig config;

	@Override
	public void destroy() {}



	/**
	 * Examines the GWT nocache/cache markers in the servlet path and sets
	 * the Cache-Control header accordingly. For nocache resources the
	 * If-Modified-Since request header is also hidden from later filters.
	 */
	@Override
	public void doFilter( ServletRequest req, 
						  ServletResponse resp, 
						  FilterChain chain ) 
						  		throws IOException,
						  		ServletException 
	{
		HttpServletResponse httpResp = (HttpServletResponse) resp;
		HttpServletRequest httpReq = (HttpServletRequest) req;
		ServletRequest wrappedReq = req;
		// The nocache test comes first, so a path holding both markers, such as
		// app.nocache.cache.js, gets the no-cache header. Paths with neither marker pass through
		// with no header added.
		if (httpReq.getServletPath().contains(".nocache.")) 
		{
			// Setting cache-control headers to make sure client does not cache     		
			httpResp
				.addHeader( "Cache-Control", 
							"no-cache, no-store, must-revalidate" );	

			wrappedReq = new IfModifiedSinceHeaderHttpServletRequestWrapper(
					httpReq);
		} else if (httpReq.getServletPath().contains(".cache.")) {
			httpResp.addHeader("Cache-Control", "public");
		}
		// The nocache branch, the cache branch and the no-marker case all reach this call, so the
		// chain runs for each request.
		chain.doFilter( wrappedReq, resp );
	}
	@Override
	public void init(FilterConfig config) throws ServletException
	{
		this.config = config;
	}
	/**
	 * Each override matches the header name through StringUtils.equalsIgnoreCase under Locale.ROOT
	 * and defers to the wrapped request for every other name.
	 */
	private class IfModifiedSinceHeaderHttpServletRequestWrapper extends
	HttpServletRequestWrapper {
		
		private IfModifiedSinceHeaderHttpServletRequestWrapper(HttpServletRequest httpServletRequest) {
			super(httpServletRequest);
		}

		/**
		 * @see javax.servlet.http.HttpServletRequestWrapper#getHeader(java.lang.String)
		 */
		@Override
		public String getHeader(String name) {
			String replaced = "If-Modified-Since";
			if (StringUtils.equalsIgnoreCase(replaced, name, Locale.ROOT)) {
				return null;
			} else {
				return super.getHeader(name);
			}
		}

		/**
		 * @see javax.servlet.http.HttpServletRequestWrapper#getHeaderNames()
		 */
		@Override
		public Enumeration getHeaderNames() {
			// Copies the names into a new list, skipping If-Modified-Since, and returns a fresh
			// enumeration over that list.
			@SuppressWarnings("unchecked")
			Enumeration<String> headerNamesEnum = super.getHeaderNames();
			List<String> headerNames = new ArrayList<String>();
			while (headerNamesEnum.hasMoreElements()) {
				String headerName = headerNamesEnum.nextElement();
				if (!StringUtils.equalsIgnoreCase("If-Modified-Since", headerName, Locale.ROOT)) {
					headerNames.add(headerName);
				}
			}
			return Collections.enumeration(headerNames);
		}

		/**
		 * @see javax.servlet.http.HttpServletRequestWrapper#getHeaders(java.lang.String)
		 */
		@Override
		public Enumeration getHeaders(String name) {
			String replaced = "If-Modified-Since";
			if (StringUtils.equalsIgnoreCase(replaced, name, Locale.ROOT)) {
				// For the hidden header this returns null, not an empty enumeration.
				return null;
			} else {
				return super.getHeaders(name);
			}
		}

		/**
		 * @see javax.servlet.http.HttpServletRequestWrapper#getDateHeader(java.lang.String)
		 */
		@Override
		public long getDateHeader(String name) {
			String replaced = "If-Modified-Since";
			if (StringUtils.equalsIgnoreCase(replaced, name, Locale.ROOT)) {
				// -1 is the servlet API's value for an absent date header.
				return -1;
			} else {
				return super.getDateHeader(name);
			}
		}
	}
}
