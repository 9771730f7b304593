/*
 * Holds the base URL with at most one trailing slash removed, and returns every ServiceDefinition
 * constant in declaration order as a new list on each call. A null URL throws
 * IllegalStateException.
 */
package com.zaldarex.server.container.server.discovery;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryServiceImpl implements DiscoveryService {
	
	private String rtcpBaseURL;

	public DiscoveryServiceImpl(String rtcpBaseURL) {
		if (rtcpBaseURL == null) throw new IllegalStateException("base URL must not be null");
		// "base/" becomes "base", but "base//" keeps one slash.
		if (rtcpBaseURL.endsWith("/")) {
			this.rtcpBaseURL = rtcpBaseURL.substring(0, rtcpBaseURL.length()-1);
		} else {
			this.rtcpBaseURL = rtcpBaseURL;
		}

	}

	@Override
	public List<ServiceDefinition> getServices() {
		ServiceDefinition[] values = ServiceDefinition.values();
		List<ServiceDefinition> result = new ArrayList<ServiceDefinition>(values.length);
		for(ServiceDefinition serviceDefinition : values) {
			result.add(serviceDefinition);
		}

		return result;
	}

	@Override
	public String getBaseURI() {
		return rtcpBaseURL;
	}
}
