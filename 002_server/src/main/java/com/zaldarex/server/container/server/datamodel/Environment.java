package com.zaldarex.server.container.server.datamodel;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;

/**
 * An environment of a domain, held in the ENVIRONMENT table against its domain. An environment
 * with a base environment name is a transient one made from that base. While locked, it records
 * who holds the lock, since when, for how long and why. Environments are equal when their names
 * are equal, since a domain holds at most one environment of each name.
 */
@Entity
@Table(name = "ENVIRONMENT")
public class Environment {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Long id;

	@Column(name = "NAME")
	private String name;

	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "BASEENVIRONMENTNAME")
	private String baseEnvironmentName;

	/**
	 * The lock fields are copied together by updateFrom, so locked and its details change as one.
	 */
	@Column(name = "LOCKED")
	private boolean locked;

	@Column(name = "LOCKEDBY")
	private String lockedBy;

	/**
	 * Milliseconds since the epoch; null while unlocked.
	 */
	@Column(name = "LOCKEDAT")
	private Long lockedAt;

	/**
	 * In milliseconds, as given by the lock holder; null while unlocked or when none was given.
	 */
	@Column(name = "EXPECTEDLOCKDURATION")
	private Long expectedLockDuration;

	@Column(name = "LOCKREASON")
	private String lockReason;

	/**
	 * Tag values set on this environment, by tag name.
	 */
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "ENVIRONMENT_TAG", joinColumns = @JoinColumn(name = "ENVIRONMENT_ID"))
	@MapKeyColumn(name = "KEY")
	@Column(name = "VALUE")
	private Map<String, String> tagOverrides = new HashMap<String, String>();

	/**
	 * Default constructor required by JPA specification.
	 */
	protected Environment() {
	}

	/**
	 * The name can only be set here, so an environment's hash code stays fixed while it sits in a
	 * domain's set.
	 */
	public Environment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBaseEnvironmentName() {
		return baseEnvironmentName;
	}

	public void setBaseEnvironmentName(String baseEnvironmentName) {
		this.baseEnvironmentName = baseEnvironmentName;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getLockedBy() {
		return lockedBy;
	}

	public void setLockedBy(String lockedBy) {
		this.lockedBy = lockedBy;
	}

	public Long getLockedAt() {
		return lockedAt;
	}

	public void setLockedAt(Long lockedAt) {
		this.lockedAt = lockedAt;
	}

	public Long getExpectedLockDuration() {
		return expectedLockDuration;
	}

	public void setExpectedLockDuration(Long expectedLockDuration) {
		this.expectedLockDuration = expectedLockDuration;
	}

	public String getLockReason() {
		return lockReason;
	}

	public void setLockReason(String lockReason) {
		this.lockReason = lockReason;
	}

	public Map<String, String> getTagOverrides() {
		return tagOverrides;
	}

	/**
	 * Replaces all tag values of this environment.
	 */
	public void setTagOverrides(Map<String, String> tagOverrides) {
		// Keeps the given map itself, so later changes the caller makes to it reach this
		// environment.
		this.tagOverrides = tagOverrides;
	}

	/**
	 * Copies every field except id and name from the given environment; the tag values are copied
	 * into a map of this environment's own.
	 */
	void updateFrom(Environment other) {
		this.description = other.getDescription();
		this.baseEnvironmentName = other.getBaseEnvironmentName();
		this.locked = other.isLocked();
		this.lockedBy = other.getLockedBy();
		this.lockedAt = other.getLockedAt();
		this.expectedLockDuration = other.getExpectedLockDuration();
		this.lockReason = other.getLockReason();
		Map<String, String> otherTags = other.getTagOverrides();
		// The map is copied, so later changes to the other environment's tags do not reach this
		// one. A null map becomes empty.
		this.tagOverrides = otherTags == null ? new HashMap<String, String>() : new HashMap<String, String>(otherTags);
	}

	/**
	 * Hashes only the name, matching equals, so Domain.updateFrom can match environments across
	 * domains by name alone.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Environment other = (Environment) obj;
		if (getName() == null) {
			if (other.getName() != null)
				return false;
		} else if (!getName().equals(other.getName()))
			return false;
		return true;
	}
}
