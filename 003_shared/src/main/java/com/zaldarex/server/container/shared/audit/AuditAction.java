package com.zaldarex.server.container.shared.audit;

/**
 * The actions recorded in the audit log. Entries store the action's database value; the client
 * shows and filters by the constant's name.
 */
public enum AuditAction {

    AUTHENTICATE("authenticate"),
    UNAUTHORISED_ACTION("unauthorisedAction"),
    SECURITY_ON("securityOn"),
    SECURITY_OFF("securityOff"),
    DOMAIN_SECURITY_ON("domainSecurityOn"),
    DOMAIN_SECURITY_OFF("domainSecurityOff"),
    CREATE_USER("createUser"),
    MODIFY_USER("modifyUser"),
    DELETE_USER("deleteUser"),
    DELETE_USERS("deleteUsers"),
    CHANGE_PASSWORD("changePassword"),
    CHANGE_PASSWORDS("changePasswords"),
    ADD_ROLE("addRole"),
    REMOVE_ROLE("removeRole"),
    ALTER_ROLES("alterRoles"),
    RENAME_DOMAIN("renameDomain"),
    DELETE_DOMAIN("deleteDomain"),
    LOCK("lock"),
    UNLOCK("unlock"),
    REQUEST_UNLOCK("requestUnlock"),
    ALTER_DATABASE_DESCRIPTOR("alterDatabaseDescriptor"),
    DELETE_DATABASE_DESCRIPTOR("deleteDatabaseDescriptor"),
    CLEAR_AUDIT_LOG("clearAuditLog");

    /**
     * Written to audit entries, so changing a value stops older entries from being found by
     * getFromDatabaseValue.
     */
    private String databaseValue;

    private AuditAction(String databaseValue) {
        this.databaseValue = databaseValue;
    }

    public String getDatabaseValue() {
        return databaseValue;
    }

    /**
     * @return The action with the given constant name, or null if there is none.
     */
    public static AuditAction from(String name) {
        // Exact, case-sensitive match on the constant name; a null name matches nothing, so null
        // is returned.
        for (AuditAction action : values()) {
            if (action.name().equals(name)) {
                return action;
            }
        }
        return null;
    }

    /**
     * @return The action stored as the given database value, or null if there is none.
     */
    public static AuditAction getFromDatabaseValue(String databaseValue) {
        // Compares database values, so renaming a constant does not affect stored entries, but
        // changing its value does.
        for (AuditAction action : values()) {
            if (action.databaseValue.equals(databaseValue)) {
                return action;
            }
        }
        return null;
    }
}
