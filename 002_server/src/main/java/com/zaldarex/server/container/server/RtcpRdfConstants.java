/*
 * Holds the RDF vocabulary terms used across the server: URI strings built as a namespace plus a
 * local name, Jena Property objects for the same namespaces, a prefix mapping and the RDF/XML
 * media type. All fields are built once, when the class loads.
 */
package com.zaldarex.server.container.server;

import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.hp.hpl.jena.vocabulary.DCTerms;

public class RtcpRdfConstants {
	// RTCP
	public static final String RTCP_NAMESPACE = "http://jazz.net/ns/qm/rtcp#";
	public static final String VOCAB_SERVICE_TYPE = RTCP_NAMESPACE + "VocabService";
	public static final String VOCAB_FILE_TYPE = RTCP_NAMESPACE + "VocabFile";
	// LDP
	public static final String LDP_NAMESPACE = "http://www.w3.org/ns/ldp#";
	public static final String LDP_BASIC_CONTAINER = LDP_NAMESPACE + "BasicContainer";
	/**
	 * Each Property is created from its own new, otherwise empty default Model.
	 */
	public static final Property LDP_CONTAINS_PROPERTY =
			ModelFactory.createDefaultModel().createProperty(LDP_NAMESPACE + "contains");
	// OSLC Core
	public static final Property VALUE_TYPE_PROPERTY =
			ModelFactory.createDefaultModel().createProperty("http://open-service.net/ns/core#valueType");
	// XML Schema
	public static final String INTEGER_DATA_TYPE = "http://www.w3.org/2001/XMLSchema#integer";
	// RTCP Schema
	public static final String RTCP_SCHEMA_NAMESPACE = "http://jazz.net/ns/qm/rtcp/schema#";
	public static final Property AGGREGATION_PROPERTY =
			ModelFactory.createDefaultModel().createProperty(RTCP_SCHEMA_NAMESPACE + "aggregation");
	/**
	 * Values for the aggregation property: Key, Summation and Union, each in the schema namespace.
	 */
	public static final String KEY_AGGREGATION = RTCP_SCHEMA_NAMESPACE + "Key";
	public static final String SUMMATION_AGGREGATION = RTCP_SCHEMA_NAMESPACE + "Summation";
	public static final String UNION_AGGREGATION = RTCP_SCHEMA_NAMESPACE + "Union";

	// Prefixes
	public static final PrefixMapping PREFIXES = PrefixMapping.Factory.create()
			.setNsPrefixes(PrefixMapping.Standard)
			.setNsPrefix("ldp", LDP_NAMESPACE)
			.setNsPrefix("dcterms", DCTerms.getURI());
	public static final String RDF_XML_MEDIA_TYPE = "application/rdf+xml";
}
