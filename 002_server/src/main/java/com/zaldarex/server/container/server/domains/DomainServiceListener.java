package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;

/**
 * <p>
 * Listener interface for class responsible for responding to changes to the landscape.
 * </p>
 * 
 */
public interface DomainServiceListener {

  void environmentAdded(Domain domain, Environment environment);

  void environmentDeleted(Domain domain, Environment environment);

  void domainAdded(Domain domain);

  void domainDeleted(Domain domain);

  /**
   * Consulted before a domain is deleted; a listener can report that the domain is still in use.
   */
  DomainInUseResponse isDomainInUse(Domain domain);

}
