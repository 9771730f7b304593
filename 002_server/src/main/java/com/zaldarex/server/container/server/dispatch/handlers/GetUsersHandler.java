/*
 * Lists every user the AuthenticationService knows, ordered by name. The service's set is copied
 * into a TreeSet keyed on User.getName and then into an ArrayList, which carries that order to the
 * client. Callers need RTCP_VIEW.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.shared.action.GetUsersAction;
import com.zaldarex.server.container.shared.action.GetUsersResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

/**
 * Server side handler for the {@link GetUsersAction} class.
 */
public class GetUsersHandler extends ContainerBaseHandler<GetUsersAction, GetUsersResult> {

  private final AuthenticationService authenticationService;

  /**
   * Creates a new <code>GetUsersHandler</code> instance.
   * 
   * @param authenticationService
   *          The authentication service.
   */
  public GetUsersHandler(final AuthenticationService authenticationService) {
    this.authenticationService = authenticationService;
  }

  @Override
  public GetUsersResult execute(GetUsersAction action, ExecutionContext context) throws DispatchException {
    Set<User> users = authenticationService.getUsers();

    ArrayList<User> sortedUsers;
    // A null set from the service gives a null list in the result, not an empty one.
    if (users == null) {
      sortedUsers = null;
    } else {
      // Ordering compares names only, so two User objects with the same name count as equal and
      // only the first one added is kept. For example, users named bob, alice and a second bob
      // come out as alice, bob.
      Set<User> sortedUsersSet = new TreeSet<User>(new Comparator<User>() {
        public int compare(User o1, User o2) {
          return o1.getName().compareTo(o2.getName());
        }
      });
      sortedUsersSet.addAll(users);
      sortedUsers = new ArrayList<User>(sortedUsersSet);
    }

    return new GetUsersResult(sortedUsers);
  }

  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }

}
