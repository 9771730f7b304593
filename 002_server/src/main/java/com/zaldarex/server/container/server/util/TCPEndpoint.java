/*
 * Formats a host and port as host:port. When the host contains a colon, it is wrapped in square
 * brackets so an IPv6 literal's colons stay apart from the port separator. Every overload funnels
 * into the string-port form, and a null socket address yields null instead of a string.
 */
package com.zaldarex.server.container.server.util;

import java.net.InetSocketAddress;

public class TCPEndpoint {

  private static final String WRAP_START = "[";
  private static final String WRAP_END = "]";

  public static String uriString(InetSocketAddress addr) {
    if (addr == null) return null;
    return uriString(addr.getHostString(), addr.getPort());
  }

  public static String uriString(String host, int port) {
    return uriString(host, String.valueOf(port));
  }

  public static String uriString(String host, String port) {
    return wrapIfIPv6(host) + ":" + port;
  }

  private static String wrapIfIPv6(String host) {
    return isIPv6(host) ? wrapForURI(host) : host;
  }

  private static boolean isIPv6(String host) {
    return host.contains(":");
  }

  /**
   * Adds only the brackets that are missing, so "::1" becomes "[::1]" and "[::1]" is left
   * unchanged.
   */
  private static String wrapForURI(String host) {
    StringBuilder sb = new StringBuilder();
    if (!host.startsWith(WRAP_START)) sb.append(WRAP_START);
    sb.append(host);
    if (!host.endsWith(WRAP_END)) sb.append(WRAP_END);
    return sb.toString();
  }
}
