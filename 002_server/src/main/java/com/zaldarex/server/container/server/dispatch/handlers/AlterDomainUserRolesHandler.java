/*
 * Sets the given roles for a list of users within one domain. With an empty role list, the users
 * from the action are used as sent, so no existence check is made. Otherwise each name is first
 * resolved through authenticationService, and an unknown name aborts the call with a
 * ServerSideException. roleService.setRoles is then called once for each user, with the same role
 * list.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.role.RoleService;
import com.zaldarex.server.container.shared.action.AlterDomainUserRolesAction;
import com.zaldarex.server.container.shared.action.AlterDomainUserRolesResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;

import java.util.ArrayList;
import java.util.List;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class AlterDomainUserRolesHandler extends ContainerBaseHandler<AlterDomainUserRolesAction, AlterDomainUserRolesResult> {

    private final RoleService roleService;
    private final AuthenticationService authenticationService;

    public AlterDomainUserRolesHandler(RoleService roleService, AuthenticationService authenticationService) {
        this.roleService = roleService;
        this.authenticationService = authenticationService;
    }

    @Override
    public AlterDomainUserRolesResult execute(AlterDomainUserRolesAction action, ExecutionContext context) throws DispatchException {
        List<User> users = new ArrayList<User>();

        if (action.roles.isEmpty()) {
            users.addAll(action.users);
        } else {
            // verify users exist
            for (User userFromAction : action.users) {
                // The resolved user replaces the one sent by the client, so setRoles receives the
                // service's own object.
                User user = authenticationService.userExists(userFromAction.getName());
                if (user == null) {
                    // Every name is checked before any roles are written. If the second of three
                    // names is unknown, the exception leaves all three users untouched.
                    throw new ServerSideException(NLSResources.getInstance().get("alterDomainUserRolesHandler_unknownUser",
                        userFromAction.getName()));
                }
                users.add(user);
            }
        }

        // set roles
        for (User user : users) {
            // Each user receives the identical role list, so the domain ends with the same roles
            // for all of them.
            roleService.setRoles(action.domainId, user, action.roles);
        }

        return new AlterDomainUserRolesResult();
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.DOMAIN_USER_ALTER;
    }

}
