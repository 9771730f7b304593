/*
 * Names a user by a plain string and is answered by a GetUserProfileResult holding that profile's
 * details.
 */
package com.zaldarex.server.container.shared.action;

public class GetUserProfileAction extends BaseUserAction<GetUserProfileResult> {

    private String username;

    GetUserProfileAction() {
    }

    public GetUserProfileAction(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

}
