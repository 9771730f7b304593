/*
 * An unchecked exception whose message names the environment, through the reference's name field,
 * and the base environment name that was rejected.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.shared.datamodel.EnvironmentId;

import java.text.MessageFormat;

public class BaseEnvironmentDoesNotExistException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public BaseEnvironmentDoesNotExistException(EnvironmentId environmentReference,
      String baseEnvName) {
    super(MessageFormat.format("Environment {0} has an invalid base environment: {1}.",
        environmentReference.name, baseEnvName)
    );
  }

}
