/*
 * Static JPA metamodel for ServerDetail, filled by the persistence provider, giving typed
 * criteria-query references to its key and value.
 */
package com.zaldarex.server.container.server.orm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ServerDetail.class)
public class ServerDetail_ {
    public static volatile SingularAttribute<ServerDetail, String> key;
    public static volatile SingularAttribute<ServerDetail, String> value;
}
