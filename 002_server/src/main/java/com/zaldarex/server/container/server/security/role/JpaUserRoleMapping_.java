/*
 * JPA static metamodel for JpaUserRoleMapping; the persistence provider fills each attribute so
 * criteria queries can name its columns with type checking.
 */
package com.zaldarex.server.container.server.security.role;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JpaUserRoleMapping.class)
public class JpaUserRoleMapping_ {
	public static volatile SingularAttribute<JpaUserRoleMapping, Long> domainId;
	public static volatile SingularAttribute<JpaUserRoleMapping, Long> id;
	public static volatile SingularAttribute<JpaUserRoleMapping, String> roleNames;
	public static volatile SingularAttribute<JpaUserRoleMapping, String> userId;
}
