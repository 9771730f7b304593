/*
 * Saves the current user's own profile settings: the default domain and the auto-update flag. The
 * write happens only when the action's username matches the current user's name after trimming
 * both. Otherwise an empty result is returned without saving or logging.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.userprofile.UserProfileService;
import com.zaldarex.server.container.shared.action.AlterUserProfileAction;
import com.zaldarex.server.container.shared.action.AlterUserProfileResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class AlterUserProfileHandler extends ContainerBaseHandler<AlterUserProfileAction, AlterUserProfileResult> {

    private final UserProfileService userProfileService;

    public AlterUserProfileHandler(UserProfileService userProfileService) {
        this.userProfileService = userProfileService;
    }

    @Override
    public AlterUserProfileResult execute(AlterUserProfileAction action, ExecutionContext context) throws DispatchException {
        // Trimming both sides makes " user1" and "user1 " match, while "User1" still differs,
        // because equals is case-sensitive.
        boolean userNameMatch = action.getCurrentUser().getName().trim().equals(action.getUsername().trim());
        if (!userNameMatch) {
            return new AlterUserProfileResult();
        }

        // The profile is stored under the trimmed name, the same form used in the comparison.
        userProfileService.setUserProfile(action.getUsername().trim(), action.getDefaultDomain(), action.isAutoUpdate());
        return new AlterUserProfileResult();
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

}
