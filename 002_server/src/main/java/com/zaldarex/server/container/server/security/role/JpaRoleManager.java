package com.zaldarex.server.container.server.security.role;

import java.util.Collection;

/**
 * CRUD operations for JPA UserRole 
 *
 */
public interface JpaRoleManager {

	/**
	 * Returns every mapping stored for the given domain, one per user; an empty collection when
	 * there are none.
	 */
	public abstract Collection<JpaUserRoleMapping> getByDomain(long domainId);
	
	/**
	 * Retrieves {@link JpaUserRoleMapping} based on domain and user name. 
	 * 
	 * @param domainId domain Id
	 * @param userId user name
	 * @return null if no matching results found for given query
	 */
	public JpaUserRoleMapping getByDomainAndName(long domainId, String userId);
	
	/**
	 * Saves or updates {@link JpaUserRoleMapping} property value.
	 * 
	 * @param userRoleMappings mappings to persist when new, or to copy onto the stored ones
	 */
	public void saveOrUpdate(JpaUserRoleMapping... userRoleMappings);
	
	public void delete(long domainId, String userId);
	
	/**
	 * Returns the mappings of one user across all domains; an empty collection when there are
	 * none.
	 */
	public Collection<JpaUserRoleMapping> getByUser(String userId);
	
}
