/*
 * Holds the JPA static metamodel attributes for JpaAuthenticationRecord's four fields, which the
 * provider fills in so criteria queries can refer to them with type checking.
 */
package com.zaldarex.server.container.server.security.token.orm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JpaAuthenticationRecord.class)
public class JpaAuthenticationRecord_ {

	public static volatile SingularAttribute<JpaAuthenticationRecord, String> userId;
	public static volatile SingularAttribute<JpaAuthenticationRecord, Long> expiryTimestamp;
	public static volatile SingularAttribute<JpaAuthenticationRecord, String> description;
	public static volatile SingularAttribute<JpaAuthenticationRecord, String> token;

}
