/*
 * Reply wrapping one UserProfileDetails, which holds a default DomainReference (null when none)
 * and an autoUpdate flag. The wrapper adds no logic of its own.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;

import net.customware.gwt.dispatch.shared.Result;

public class GetUserProfileResult implements Result {

    private UserProfileDetails userProfile;

    GetUserProfileResult() {
    }

    public GetUserProfileResult(UserProfileDetails userProfile) {
        this.userProfile = userProfile;
    }

    public UserProfileDetails getUserProfile() {
        return userProfile;
    }

}
