package com.zaldarex.server.container.server.rest;

import etm.core.configuration.EtmManager;
import etm.core.monitor.EtmMonitor;
import etm.core.monitor.EtmPoint;

/**
 * <p>
 * This is intended to convert any URL into an ETM point name, so it avoids using too much memory with all the different ETM points created when the unique URLs for HTTP
 * requests are used as ETM point names.
 * </p>
 *
 * <p>
 * The logic is:
 * </p>
 *
 * <ul>
 * <li>if the URL is less than three parts, then it is kept as the point name</li>
 * <li>if the URL starts with /rest/proxy/, /rest/agent/ or /rest/container/, then three URL parts are kept before processing the parameters</li>
 * <li>if there is not a fourth URL part, then the original URL is kept as the point name</li>
 * <li>If there are URL parameters from the remaining parts then these are replaced in the point name by {0}, {1} etc.</li>
 * </ul>
 */
public class RestUrlToEtmPointNameFunction {

	private static final EtmMonitor etmMonitor = EtmManager.getEtmMonitor();

	/**
	 * The context root is stripped only when the path starts with it. An empty result becomes "/".
	 */
	public String apply(String contextRoot, String path) {
		if (path.startsWith(contextRoot)) {
			path = path.substring(contextRoot.length());
		}
		if (path.isEmpty()) {
			path = "/";
		}
		return apply(path);
	}

	/**
	 * Keeps two leading segments, or three under the proxy, agent or container namespaces, and
	 * replaces each remaining segment with a numbered placeholder. E.g. "/rest/agent/abc/def/ghi"
	 * gives "/rest/agent/abc/{0}/{1}".
	 */
	private String apply(String url) {
		EtmPoint etmPointOuter = etmMonitor.createPoint("RestUrlToEtmPointNameFunction.apply()");
		EtmPoint etmPointInner = etmMonitor.createPoint("unknown");

		try {
			int parametersStart = url.indexOf('/', 1); // end of the first path segment
			if (parametersStart != -1) {
				parametersStart = url.indexOf('/', parametersStart + 1); // end of the second path segment
			}
			if (parametersStart == -1) {
				return url;
			}
			if (url.startsWith("/rest/proxy/") ||
					url.startsWith("/rest/agent/") ||
					url.startsWith("/rest/container/")) {
				parametersStart = url.indexOf('/', parametersStart + 1); // proxy, agent or container namespace
				if (parametersStart == -1) {
					etmPointInner.alterName("short URL");
					return url;
				}
			}
			// A URL ending right after the kept segments' slash, e.g. "/rest/x/", is returned
			// unchanged.
			if (parametersStart + 1 < url.length()) {
				etmPointInner.alterName("with parameters");
				StringBuilder out = new StringBuilder(url.substring(0, parametersStart));
				String parameters = url.substring(parametersStart + 1);
				int count = 0;
				// split drops trailing empty strings, so a trailing slash adds no placeholder and
				// is re-appended below. An inner empty segment, as in "a//b", still counts.
				String[] split = parameters.split("/");
				for (int i = 0; i < split.length; i++) {
					out.append("/{");
					out.append(count);
					out.append('}');
					count += 1;
				}
				if (url.endsWith("/")) {
					out.append('/');
				}
				return out.toString();
			} else {
				etmPointInner.alterName("without parameters");
				return url;
			}
		} finally {
			// Both points are collected on every return path, inner first.
			etmPointInner.collect();
			etmPointOuter.collect();
		}
	}
}
