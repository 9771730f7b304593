/*
 * A successful save response for the given domain, with no messages.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;

public class DomainWasSavedResponse extends AbstractSaveDomainResponse {

  public DomainWasSavedResponse(Domain savedDomain, boolean domainDatabaseDetailsInUse) {
    super(true, domainDatabaseDetailsInUse, savedDomain);
  }

  /**
   * Reports database details as not in use.
   */
  public DomainWasSavedResponse(Domain domain) {
    this(domain, false);
  }

}
