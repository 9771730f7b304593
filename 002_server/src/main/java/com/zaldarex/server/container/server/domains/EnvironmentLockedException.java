/*
 * An unchecked exception whose localized message gives the environment name, the domain name and
 * the current lock holder, in that order.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.nls.NLSResources;

public class EnvironmentLockedException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Both arguments are dereferenced while building the message, so neither may be null.
   */
  public EnvironmentLockedException(Domain domain, Environment environment) {
    super(NLSResources.getInstance().get("EnvironmentLockedException_environmentLocked",
        environment.getName(), domain.getName(), environment.getLockedBy()));
  }

}
