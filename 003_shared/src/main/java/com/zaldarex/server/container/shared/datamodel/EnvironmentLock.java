package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * The lock held on an environment: who holds it, since when (milliseconds since the epoch), for how
 * long it is expected to be held, and why.
 */
public class EnvironmentLock implements IsSerializable {

    public String lockedBy;
    /**
     * Boxed Longs, so either of these may be null.
     */
    public Long lockedAt;
    public Long expectedLockDuration;
    public String reason;

    EnvironmentLock() {
    }

    public EnvironmentLock(String lockedBy, Long lockedAt, Long expectedLockDuration, String reason) {
        this.lockedBy = lockedBy;
        this.lockedAt = lockedAt;
        this.expectedLockDuration = expectedLockDuration;
        this.reason = reason;
    }
}
