package com.zaldarex.server.container.server.userprofile;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;

/**
 * Stores each user's default domain and whether it updates automatically.
 */
public interface UserProfileService
{
  /**
   * Sets user profile.
   * 
   * @param user
   * @param defaultDomain
   * @param updateAutomatically
   */
  void setUserProfile(String user, DomainId defaultDomain, boolean updateAutomatically);

  /**
   * @param user
   * @return user profile, or one with no domain and automatic update on if none exists.
   */
  UserProfileDetails getUserProfile(String user);


}
