/*
 * Supplies the services to advertise and the base URI that their addresses extend.
 */
package com.zaldarex.server.container.server.discovery;

import java.util.List;

public interface DiscoveryService {

    List<ServiceDefinition> getServices();

    String getBaseURI();
}
