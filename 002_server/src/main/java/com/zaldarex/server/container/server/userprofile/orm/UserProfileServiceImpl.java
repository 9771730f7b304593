/*
 * Stores and reads user profiles through JPA, translating between UserProfile rows and
 * UserProfileDetails. One EntityManager is created at construction and used by every call. Writes
 * run in a transaction, while reads call find with none and resolve the stored domain id through
 * DomainService.
 */
package com.zaldarex.server.container.server.userprofile.orm;

import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.userprofile.UserProfileService;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.DomainReference;
import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

public class UserProfileServiceImpl implements UserProfileService
{
  private static final Logger log = Logger.getLogger(UserProfileServiceImpl.class.getName());

  private final EntityManager entityManager;

  private final DomainService domainService;

  public UserProfileServiceImpl(EntityManagerFactory entityManagerFactory, DomainService domainService)
  {
    this.entityManager = entityManagerFactory.createEntityManager();
    this.domainService = domainService;
  }


  @Override
  public void setUserProfile(String user, DomainId defaultDomain, boolean autoUpdate)
  {

    entityManager.getTransaction().begin();
    try
    {
      UserProfile userProfile = getUserRecord(user);
      // The row stores manual update, so the flag is inverted: autoUpdate true is saved as false.
      boolean manualUpdate = !autoUpdate;
      if (userProfile == null)
      {
        log.log(Level.FINER, "Could not get UserProfile for update as database not initialised. "
          + "Will try creating a new UserProfile.");
        // A missing row inserts a new profile. A null defaultDomain throws here before commit,
        // and the transaction is rolled back.
        entityManager.persist(new UserProfile(user, defaultDomain.id, manualUpdate));
      }
      else
      {
        // The found entity is managed, so these changes are written when the transaction commits.
        userProfile.setDefaultDomainId(defaultDomain.id);
        userProfile.setManualUpdate(manualUpdate);
      }
      entityManager.getTransaction().commit();
    }
    finally
    {
      // The transaction is still active here when an exception skipped the commit, so the changes
      // are rolled back while the exception still propagates.
      if (entityManager.getTransaction().isActive()) entityManager.getTransaction().rollback();
    }
  }

  @Override
  public UserProfileDetails getUserProfile(String user)
  {
    UserProfile userProfile = getUserRecord(user);
    if (userProfile == null)
    {
      // No stored profile for this user.
      return new UserProfileDetails(null, true);
    }
    else
    {
      // The stored id is wrapped in a DomainId and resolved by DomainService, and the manual flag
      // is inverted back to auto update.
      DomainReference domain = domainService.getDomainReference(new DomainId(userProfile.getDefaultDomainId()));
      boolean autoUpdate = !userProfile.isManualUpdate();
      return new UserProfileDetails(domain, autoUpdate);
    }
  }


  private UserProfile getUserRecord(String user)
  {
    // Looks up by primary key and returns null when no row has this user.
    UserProfile userProfile = entityManager.find(UserProfile.class, user);
    return userProfile;
  }
}
