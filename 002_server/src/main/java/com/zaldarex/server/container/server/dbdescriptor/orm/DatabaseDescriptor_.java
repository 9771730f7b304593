/*
 * Static JPA metamodel for DatabaseDescriptor: the persistence provider fills each attribute field
 * when the persistence unit starts, so Criteria queries can name attributes with checked types.
 * The password is mapped only as encryptedPassword.
 */
package com.zaldarex.server.container.server.dbdescriptor.orm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DatabaseDescriptor.class)
public class DatabaseDescriptor_ {
    public static volatile SingularAttribute<DatabaseDescriptor, String> encryptedPassword;
    public static volatile SingularAttribute<DatabaseDescriptor, Long> id;
    public static volatile SingularAttribute<DatabaseDescriptor, String> name;
    public static volatile SingularAttribute<DatabaseDescriptor, DatabaseDescriptor.Provider> provider;
    public static volatile SingularAttribute<DatabaseDescriptor, DatabaseDescriptor.Type> type;
    public static volatile SingularAttribute<DatabaseDescriptor, String> url;
    public static volatile SingularAttribute<DatabaseDescriptor, String> username;
}
