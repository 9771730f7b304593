/*
 * A failed save response with no domain, no messages and database details not in use.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;

import java.util.ArrayList;
import java.util.List;

public class DomainNotSavedResponse implements SaveDomainResponse {

  public DomainNotSavedResponse() {
    super();
  }

  @Override
  public boolean isSuccess() {
    return false;
  }

  @Override
  public boolean isDatabaseDetailsInUse() {
    return false;
  }

  @Override
  public Domain getDomain() {
    return null;
  }

  @Override
  public List<String> getMessages() {
    return new ArrayList<String>(0);
  }

}
