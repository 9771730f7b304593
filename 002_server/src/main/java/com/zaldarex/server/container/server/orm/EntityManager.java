package com.zaldarex.server.container.server.orm;

import java.util.List;

/**
 * Describes a super type of all entity managers and has a common way to access and save stuff with it. 
 */
public interface EntityManager<E> {

    /**
     * Save an item. If it has not  been previously persisted, create a new representation in the data store.
     * @param e the object to save
     */
    void persist(E e);

    /**
     * This method should retrieve all the instances of some observed data type from the database.
     * @return a list of instances of Entity objects
     */
    List<E> findAll();

}
