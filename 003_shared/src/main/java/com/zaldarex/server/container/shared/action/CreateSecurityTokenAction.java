package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.User;

/**
 * Creates a persistent security token, which never expires, for the user.
 */
public class CreateSecurityTokenAction extends BaseUserAction<CreateSecurityTokenResult> {

    /**
     * The user the token is for, held apart from the current user that the server sets.
     */
    public User user;
    public String description;

    CreateSecurityTokenAction() {
    }

    public CreateSecurityTokenAction(User user, String description) {
        this.user = user;
        this.description = description;
    }

}
