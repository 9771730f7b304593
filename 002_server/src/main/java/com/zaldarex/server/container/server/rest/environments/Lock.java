package com.zaldarex.server.container.server.rest.environments;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The lock of an environment in the environments REST API. Within an environment it tells
 * whether the environment is locked and links to the lock; on its own it describes the lock held
 * (who, since when, for how long and why). It is also the body of lock requests, of which the
 * expected duration and the reason are read. Times and durations are in milliseconds. Unset
 * members are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Lock {

	/**
	 * A Boolean, not a boolean, so it can be null and left out of the standalone form.
	 */
	public Boolean locked;

	public String href;

	public String lockedBy;

	public Long lockedAt;

	public Long expectedLockDuration;

	public String reason;

	/**
	 * Used when the body is read from JSON.
	 */
	Lock() {
	}

	/**
	 * The summary shown inside an environment. The holder details stay null and are omitted.
	 */
	public Lock(boolean locked, String href) {
		this.locked = locked;
		this.href = href;
	}

	/**
	 * Locked is left null here, so the standalone form carries only the holder details.
	 */
	public Lock(String lockedBy, Long lockedAt, Long expectedLockDuration, String reason) {
		this.lockedBy = lockedBy;
		this.lockedAt = lockedAt;
		this.expectedLockDuration = expectedLockDuration;
		this.reason = reason;
	}
}
