package com.zaldarex.server.container.server.domains;

/**
 * Sometimes a getEnvironment(EnvironmentReference) method may be associated to a DomainReference
 * which was never added to the DomainService, so this response enum will tell us something is off
 * about the presented domain context.
 */
public enum EnvironmentExistsResponse {

  /**
   * The environment and the domain it belongs to are known to the DomainService.
   */
  EXISTS,

  /**
   * Domain is not known to the DomainService and this does not discriminate which domain within the
   * landscape the client expects the environment to be located on. Client should prompt user to
   * distinguish current available landscape before operations can proceed.
   */
  DOMAIN_NOT_FOUND,

  /**
   * Environment is not known to the DomainService: if the domain was known, then there might be
   * others environment to choose from. Client should prompt user to distinguish useable contexts.
   */
  ENVIRONMENT_NOT_FOUND

}
