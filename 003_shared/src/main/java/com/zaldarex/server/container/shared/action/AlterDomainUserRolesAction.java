package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Set;

/**
 * Gives each of the users exactly the given roles in the domain; an empty role set removes the
 * users from the domain.
 */
public class AlterDomainUserRolesAction extends BaseUserAction<AlterDomainUserRolesResult> {

    public Set<User> users;
    public Set<Role> roles;

    AlterDomainUserRolesAction() {
    }

    /**
     * Both sets are kept as given, not copied, so changing them afterwards changes the action.
     */
    public AlterDomainUserRolesAction(DomainId domainId, Set<User> users, Set<Role> roles) {
        super(domainId);
        this.users = users;
        this.roles = roles;
    }

}
