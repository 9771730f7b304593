/*
 * A checked exception that carries the unlock request already pending for an environment, so the
 * caller can inspect it.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.shared.datamodel.EnvironmentUnlockRequest;

public class EnvironmentAlreadyHasUnlockRequestException extends Exception {

  private static final long serialVersionUID = 1L;
  private final EnvironmentUnlockRequest existingRequest;

  /**
   * Passes no message to the superclass, so getMessage returns null.
   */
  public EnvironmentAlreadyHasUnlockRequestException(EnvironmentUnlockRequest existingRequest) {
    this.existingRequest = existingRequest;
  }

  public EnvironmentUnlockRequest getExistingRequest() {
    return existingRequest;
  }

}
