/*
 * Answers a profile lookup by passing the requested username to the injected UserProfileService
 * and wrapping the returned UserProfileDetails in a GetUserProfileResult. Callers need RTCP_VIEW.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.userprofile.UserProfileService;
import com.zaldarex.server.container.shared.action.GetUserProfileAction;
import com.zaldarex.server.container.shared.action.GetUserProfileResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

/**
 * 
 * Dispatch handler for GetUserProfileAction.
 *
 */
public class GetUserProfileHandler extends
    ContainerBaseHandler<GetUserProfileAction, GetUserProfileResult> {

  /**
   * Only the public constructor assigns this field; the package-private no-argument constructor
   * leaves it null.
   */
  private UserProfileService userProfileService;

  GetUserProfileHandler() {
  }

  /**
   * Constructs a new instance of the GetUserProfileHandler
   * @param userProfileService Service used to get the user's UserProfileDetails
   */
  public GetUserProfileHandler(final UserProfileService userProfileService) {
    super();
    this.userProfileService = userProfileService;
  }

  @Override
  public GetUserProfileResult execute(final GetUserProfileAction action,
      final ExecutionContext context)
      throws DispatchException {

    // The username comes straight from the action with no checks here. Whatever the service
    // returns, null included, is passed to the result as it is.
    UserProfileDetails profile =
        userProfileService.getUserProfile(action.getUsername());

    return new GetUserProfileResult(profile);
  }

  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }

}
