// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The auth base URL and the services offered under it, as the discovery endpoint returns them in
 * JSON: {"base_url": "http://host:port/auth", "services": {"service id": "http://host:port/auth/path", ...}}.
 */
public class AuthServiceRefs {

	private final String baseUrl;
	private final Map<String, String> services = new LinkedHashMap<String, String>();

	public AuthServiceRefs(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	/**
	 * @param service	identifier of the service
	 * @param path		path of the service under the base URL, starting with "/"
	 */
	public void add(String service, String path) {
		services.put(service, baseUrl + path);
	}

	@JsonProperty("base_url")
	public String getBaseUrl() {
		return baseUrl;
	}

	@JsonProperty("services")
	public Map<String, String> getServices() {
		return services;
	}
}
