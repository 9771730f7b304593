package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.DatabaseDetails;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.landscape.DomainNotFoundException;
import com.zaldarex.server.container.server.domains.landscape.EnvironmentNotFoundException;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;
import com.zaldarex.server.container.shared.datamodel.DomainDetails;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.DomainReference;
import com.zaldarex.server.container.shared.datamodel.EnvironmentDetails;
import com.zaldarex.server.container.shared.datamodel.EnvironmentId;
import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;
import com.zaldarex.server.container.shared.datamodel.EnvironmentUnlockRequest;
import com.zaldarex.server.container.shared.security.HasSecurityContext;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface DomainService {

  /**
   * Names holding any of these characters are rejected, and DomainNameInvalidResponse lists them
   * in its message.
   */
  List<String> INVALID_NAME_CHARACTERS = Arrays.asList("\\", "/", ":", "*", "?", "\"", "<", ">",
      "|", "#");

  /** Must be called before use! */
  void init();

  // =============================
  // === Domain Queries ===
  // =============================

  List<Domain> getDomains(HasSecurityContext securityContext);

  /**
   * Returns all Domains that are available to the current user.
   */
  List<DomainReference> getDomainReferences(HasSecurityContext securityContext);

  /**
   * Lookup domain based on name.
   * 
   * @param name
   * @return domain, null if not found
   */
  Domain getDomain(String name);

  /**
   * <p>
   * Lookup domain based on its DomainId.
   * </p>
   * 
   * @param domainId
   * @return the domain with the specified id, may be null if none match.
   */
  Domain getDomain(DomainId domainId);

  /**
   * Like the other id lookups, it may return null for an unknown id.
   */
  DomainReference getDomainReference(DomainId id);

  /**
   * 
   * @param id cannot be null.
   * @return domain details, null if domain does not exist.
   */
  DomainDetails getDomainDetails(DomainId id);

  /**
   * Looks up by database id, not by DomainId.
   */
  Domain getDomainById(Long id);

  /**
   * 
   * @param domain cannot be null.
   */
  Domain getDomain(Domain domain);

  /**
   * 
   * @param domain cannot be null.
   */
  DomainId getDomainId(Domain domain);

  /**
   * 
   * @param domain cannot be null.
   * @return unlike {@link #getEnvironmentIds(DomainId)} etc this will not return null, an empty
   *         set will be returned instead.
   */
  Set<Environment> getEnvironments(Domain domain);

  /**
   * May return null, unlike getEnvironments(Domain).
   */
  Set<EnvironmentId> getEnvironmentIds(DomainId domain);

  Set<EnvironmentReference> getEnvironmentReferences(DomainId domain);

  /**
   * Lookup is by environment name inside the given domain.
   */
  Environment getEnvironment(Domain domain, String environmentName);

  Environment getEnvironment(EnvironmentId environment);

  EnvironmentReference getEnvironmentReference(EnvironmentId environment);

  EnvironmentDetails getEnvironmentDetails(EnvironmentId environment);

  /**
   * Resolves a possibly detached environment to the instance held for the domain.
   */
  Environment getEnvironment(Domain domain, Environment environment);

  EnvironmentId getEnvironmentId(Domain domain, Environment environment);

  // ================================
  // === Domain Modification ===
  // ================================

  /**
   * Updates the domain name if it has changed, and its database connection details.
   * 
   * @param domainToAlter
   * @param name
   * @param description
   * @param databaseDetails
   */
  SaveDomainResponse alterDomain(Domain domainToAlter, String name,
      String description, DatabaseDetails databaseDetails);

  /**
   * Updates the properties for an environment.
   * 
   * @param environmentId cannot be null.
   * @param editedProperties cannot be null.
   */
  SaveDomainResponse alterEnvironment(EnvironmentId environmentId,
      Map<String, String> editedProperties);

  /**
   * Adds the given domain.
   * <p>
   * Note: Will create default environments for new domains. Will create default environments for
   * imported applications, and ensure any applications already imported have all the environments
   * their database requires.
   * </p>
   * 
   * @param domain the domain, cannot be null, and must be a deep clone!
   * @return the response describing whether the save was successful.
   */
  SaveDomainResponse addDomain(Domain domain);

  /**
   * Lower cases the environment name, removes illegal characters from name.
   * 
   * @param domain cannot be null.
   * @param environment cannot be null.
   */
  void addEnvironment(Domain domain, Environment environment);

  /**
   * 
   * @param domain cannot be null.
   * @param environment cannot be null.
   * @return <code>true</code> if the environment was not the last environment for the domain. Last
   *         environment for domain is now deleted.
   */
  boolean deleteEnvironment(Domain domain, Environment environment);

  /**
   * 
   * @param domain cannot be null.
   */
  DomainInUseResponse deleteDomain(Domain domain);

  /**
   * Listeners are told about domain and environment additions and deletions.
   */
  void addListener(DomainServiceListener listener);

  void removeListener(DomainServiceListener listener);

  /**
   * 
   * @param domain cannot be null.
   * @return true if domain exists.
   */
  boolean domainExists(Domain domain);

  /**
   * 
   * @param domain cannot be null.
   * @param environment cannot be null.
   * @return true if the environment exists for the domain.
   */
  boolean environmentExists(Domain domain, Environment environment);

  /**
   * 
   * @param environmentReference cannot be null.
   * @return never null.
   */
  EnvironmentExistsResponse environmentExists(EnvironmentId environmentReference)
      throws DomainNotFoundException, EnvironmentNotFoundException;

  // ==============================================
  // === Locking ================================
  // ==============================================

  Integer getExpiry();

  /**
   * Throws EnvironmentLockedException when another user already holds the lock; timeout and
   * lockReason are stored with the lock.
   */
  Environment getExclusiveLockForCurrentUser(Domain domain, Environment environment, Long timeout,
      String lockReason) throws EnvironmentLockedException;

  /**
   * Throws EnvironmentLockedException if the current user does not hold the lock.
   */
  Environment releaseExclusiveLockForCurrentUser(Domain domain, Environment environment)
      throws EnvironmentLockedException;

  /**
   * Only one unlock request per environment; a second request throws and carries the existing one.
   */
  void requestEnvironmentUnlock(Domain domain, Environment environment, String notificationDetails)
      throws EnvironmentAlreadyHasUnlockRequestException;

  EnvironmentUnlockRequest getEnvironmentUnlockRequest(Domain domain, Environment environment);

  void removeEnvironmentUnlockRequest(Domain domain, Environment environment);

  boolean isEnvironmentLockedByOtherUser(Domain domain, Environment environment);

  /**
   * Meant to be called on a schedule to expire unlock requests that have waited too long.
   */
  void checkUnlockRequestTimeouts();

  /**
   * Throws EnvironmentLockedException when the environment is locked by someone other than the
   * current user.
   */
  void checkCurrentUserEnvironmentLockStatusAndThrowException(Domain domain, Environment environment);

  /**
   * Callers synchronize on this object so lock checks and changes happen as one step.
   */
  Object getLockObject();

}
