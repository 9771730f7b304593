/*
 * Request to change a user's profile: a username, a default domain and an auto-update flag, all
 * fixed at construction.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;

public class AlterUserProfileAction extends BaseUserAction<AlterUserProfileResult> {

    private String username;
    private DomainId defaultDomain;
    private boolean autoUpdate;

    AlterUserProfileAction() {
    }

    public AlterUserProfileAction(String username, DomainId defaultDomain, boolean autoUpdate) {
        this.username = username;
        this.defaultDomain = defaultDomain;
        this.autoUpdate = autoUpdate;
    }

    /**
     * Trims surrounding whitespace on every read, so a stored " x " comes back as "x"; the field
     * itself keeps the original text.
     */
    public String getUsername() {
        return username.trim();
    }

    public DomainId getDefaultDomain() {
        return defaultDomain;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }
}
