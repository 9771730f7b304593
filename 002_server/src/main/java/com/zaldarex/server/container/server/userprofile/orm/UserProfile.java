/*
 * JPA entity for one USERPROFILE row, keyed by user name, holding a default domain id and a
 * manual-update flag. The mapping annotations sit on the getters, so the provider reads and writes
 * through these accessors.
 */
package com.zaldarex.server.container.server.userprofile.orm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "USERPROFILE")
public class UserProfile
{
  private String user;

  private long defaultDomainId;

  /**
   * Holds the inverse of the automatic-update flag the service takes.
   */
  private boolean manualUpdate;

  /**
   * No-argument constructor for the JPA provider to build instances when loading rows.
   */
  UserProfile()
  {
  }

  public UserProfile(String user, long defaultDomainId, boolean manualUpdate)
  {
    super();
    this.user = user;
    this.defaultDomainId = defaultDomainId;
    this.manualUpdate = manualUpdate;
  }

  @Id
  @Column(name = "USER")
  public String getUser()
  {
    return user;
  }

  public void setUser(String user)
  {
    this.user = user;
  }

  @Column(name = "DEFAULTDOMAIN")
  public long getDefaultDomainId()
  {
    return defaultDomainId;
  }

  public void setDefaultDomainId(long defaultDomainId)
  {
    this.defaultDomainId = defaultDomainId;
  }

  @Column(name = "MANUALUPDATE")
  public boolean isManualUpdate()
  {
    return manualUpdate;
  }

  public void setManualUpdate(boolean manualUpdate)
  {
    this.manualUpdate = manualUpdate;
  }

}
