package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.orm.EntityManager;

/**
 * <p>
 * Responsible for all domain operation (saving to database, returning DTO).
 * </p>
 * 
 */
public interface DomainManager extends EntityManager<Domain> {

  /**
   * Persists the domain if it has no id or no stored copy exists for its id; otherwise the stored
   * copy is updated from the given domain.
   * 
   * @param domain the domain, cannot be null.
   * @return the response, never null.
   */
  SaveDomainResponse saveOrUpdate(Domain domain);

  /**
   * Deletes the domains from the database. The database ids from the domain objects will be used to
   * attempt to find objects in the database to delete. Domains not found in the database are
   * skipped.
   * 
   * @param domains the domains to delete.
   * @return <code>true</code>.
   */
  boolean delete(Domain... domains);

  /**
   * Returns null when no domain is stored under the id.
   */
  Domain getById(Long id);

}
