/*
 * Fixed set of discoverable services. The controller uses each constant's type name as the rtcp
 * property name and appends its resource path, which has no leading slash, to the base URI.
 */
package com.zaldarex.server.container.server.discovery;

public enum ServiceDefinition {
	Authentication("auth", "auth/discovery", "Auth services discovery"),
	Domains("domains","rest/domains","Domain related services"),
	Vocab("vocabularies", "rest/vocab/", "RDF vocabularies"),
	/**
	 * Its path matches the resource that the controller's /detail document describes.
	 */
	Detail("detail", "discovery/detail", "RTCP Details e.g. version, buildid");
	
	private String typeName;
	private String resourceURI;
	private String title;

	ServiceDefinition(String typeName, String resourceURI, String title){
		this.typeName = typeName;
		this.resourceURI = resourceURI;
		this.title = title;
	}

	public String getTypeName() {
		return typeName;
	}
	public String getResourceURI() {
		return resourceURI;
	}
	public String getTitle() {
		return title;
	}

}
