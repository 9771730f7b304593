package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A user's request to have a locked environment released. The request is approved automatically
 * once unlockRequestAutoApproveTime (milliseconds since the epoch) has been reached.
 */
public class EnvironmentUnlockRequest implements IsSerializable {

    public String user;
    /**
     * Milliseconds since the epoch, like the auto-approve time.
     */
    public long unlockRequestTime;
    public long unlockRequestAutoApproveTime;
    public String unlockReason;

    /**
     * For GWT serialization; both times start at 0.
     */
    EnvironmentUnlockRequest() {
    }

    public EnvironmentUnlockRequest(String user, long unlockRequestTime, long unlockRequestAutoApproveTime, String unlockReason) {
        this.user = user;
        this.unlockRequestTime = unlockRequestTime;
        this.unlockRequestAutoApproveTime = unlockRequestAutoApproveTime;
        this.unlockReason = unlockReason;
    }
}
