/*
 * String constants for standard HTTP header names; the environments controller uses ALLOW when it
 * refuses a delete.
 */
package com.zaldarex.server.container.server.rest;

public final class HttpHeaders {
    public static final String ACCEPT = "Accept";
    public static final String ALLOW = "Allow";
    public static final String REFERER = "Referer";
    public static final String USER_AGENT = "User-Agent";

    public static final String CONTENT_TYPE = "Content-Type";
}
