/*
 * JPA static metamodel for UserProfile, whose attribute fields the provider assigns for type-safe
 * criteria queries.
 */
package com.zaldarex.server.container.server.userprofile.orm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UserProfile.class)
public class UserProfile_
{
  public static volatile SingularAttribute<UserProfile, Long> defaultDomainId;
  public static volatile SingularAttribute<UserProfile, Boolean> manualUpdate;
  public static volatile SingularAttribute<UserProfile, java.lang.String> user;
}
