package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * An environment as sent to the client: its name, its base environment if it has one, and its lock
 * while it is locked (null otherwise).
 */
public class EnvironmentDetails implements IsSerializable {

    public String name;
    public EnvironmentReference baseEnvironment;
    /**
     * Null while unlocked; User.isEnvironmentLockedByOtherUser reads it.
     */
    public EnvironmentLock lock;

    EnvironmentDetails() {
    }

    public EnvironmentDetails(String name) {
        // No base environment and no lock.
        this(name, null, null);
    }

    public EnvironmentDetails(String name, EnvironmentLock lock) {
        this(name, null, lock);
    }

    public EnvironmentDetails(String name, EnvironmentReference baseEnvironment, EnvironmentLock lock) {
        this.name = name;
        this.baseEnvironment = baseEnvironment;
        this.lock = lock;
    }

    /**
     * May return null; equals and hashCode are not overridden, so instances compare by identity.
     */
    @Override
    public String toString() {
        return name;
    }
}
