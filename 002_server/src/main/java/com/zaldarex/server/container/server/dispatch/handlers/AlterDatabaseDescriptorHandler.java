/*
 * Creates or edits a results database descriptor on behalf of a client request. execute first
 * checks that the caller holds DATABASE_DESCRIPTORS_EDIT; if not, it writes an audit entry and
 * returns a result that carries a localized message instead of throwing. A wire descriptor with no
 * id becomes a new CUSTOM descriptor and is added. One with an id is loaded and altered field by
 * field. The static convert overloads map between the wire and stored enums and objects, encode
 * the URL host on the way in and decode it on the way out, and turn the service's save response
 * into either a descriptor or a list of messages.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorService;
import com.zaldarex.server.container.server.dbdescriptor.SaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.AlterDatabaseDescriptorAction;
import com.zaldarex.server.container.shared.action.AlterDatabaseDescriptorResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.DatabaseDescriptorType;
import com.zaldarex.server.container.shared.datamodel.DatabaseDriver;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;
import com.zaldarex.vie.comms.proxy.util.Java5SafeIDNUtils;

import java.util.Arrays;
import java.util.logging.Level;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class AlterDatabaseDescriptorHandler extends ContainerBaseHandler<AlterDatabaseDescriptorAction, AlterDatabaseDescriptorResult> {

    private final DatabaseDescriptorService descriptorService;
    private final PermissionsServiceFactory permissionServiceFactory;
    private final AuditService auditService;

    public AlterDatabaseDescriptorHandler(DatabaseDescriptorService descriptorService, PermissionsServiceFactory permissionServiceFactory,
        AuditService auditService) {
        this.descriptorService = descriptorService;
        this.permissionServiceFactory = permissionServiceFactory;
        this.auditService = auditService;
    }

    @Override
    public AlterDatabaseDescriptorResult execute(AlterDatabaseDescriptorAction action, ExecutionContext context)
        throws DispatchException {
        // The permissions service is obtained for this action, so the check below applies to the
        // caller that the action carries.
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        // A refusal comes back through the result's message list, the same channel the final
        // convert uses for a failed save, so the client handles both in one way.
        if (!permissionService.isPermissioned(Permission.DATABASE_DESCRIPTORS_EDIT)) {
            auditService.log(Level.SEVERE, "handler_notAuthorized", AuditAction.ALTER_DATABASE_DESCRIPTOR, action.getCurrentUser()
                .getName());
            String message = NLSResources.getInstance().get("handler_notAuthorized", action.getCurrentUser().getName());
            return new AlterDatabaseDescriptorResult(Arrays.asList(message));
        }

        WireResultsDatabaseDescriptor wireDescriptor = action.getResultsDatabaseDescriptor();
        // A null id marks a create request; any other id is taken as an existing descriptor to
        // alter.
        if (wireDescriptor.getId() == null) {
            DatabaseDescriptor descriptor = convert(wireDescriptor);
            // This overrides the type copied from the wire, so every descriptor created here is
            // stored as CUSTOM, whatever type the client sent.
            descriptor.setType(DatabaseDescriptor.Type.CUSTOM);
            return convert(descriptorService.addDatabaseDescriptor(descriptor));
        } else {
            // The stored descriptor is fetched by id, and the service then applies the new values
            // to it rather than to a fresh object.
            DatabaseDescriptor descriptor = descriptorService.getDatabaseDescriptorById(wireDescriptor.getId());
            // The password is passed only when the client flagged it as changed; otherwise null is
            // passed in its place. The URL host is encoded here exactly as on the create path.
            return convert(descriptorService.alterDatabaseDescriptor(descriptor, wireDescriptor.getName(), convert(wireDescriptor.getType()),
                convert(wireDescriptor.getDriver()), Java5SafeIDNUtils.encodeHostWithinURI(wireDescriptor.getUrl()), wireDescriptor.getUsername(), (wireDescriptor.isPasswordChanged()
                ? wireDescriptor.getNewPassword() : null)));
        }

    }

    @Override
    public Permission getRequiredPermission() {
        // Dispatch needs only RTCP_VIEW to reach this handler; the narrower
        // DATABASE_DESCRIPTORS_EDIT check happens inside execute.
        return Permission.RTCP_VIEW;
    }

    /**
     * Copies every wire field, including the id, which is null on the create path. It copies the
     * new password without consulting isPasswordChanged, unlike the alter path.
     */
    private static DatabaseDescriptor convert(WireResultsDatabaseDescriptor wireDescriptor) {
        DatabaseDescriptor descriptor = new DatabaseDescriptor();

        descriptor.setId(wireDescriptor.getId());
        descriptor.setName(wireDescriptor.getName());
        descriptor.setType(convert(wireDescriptor.getType()));
        descriptor.setProvider(convert(wireDescriptor.getDriver()));
        descriptor.setUrl(Java5SafeIDNUtils.encodeHostWithinURI(wireDescriptor.getUrl()));
        descriptor.setUsername(wireDescriptor.getUsername());
        descriptor.setPassword(wireDescriptor.getNewPassword());

        return descriptor;
    }

    /**
     * A null type maps to null, and so does any constant not matched by the switch, because
     * control then falls through to the final return.
     */
    private static DatabaseDescriptor.Type convert(DatabaseDescriptorType type) {
        if (type == null) {
            return null;
        }

        switch (type) {
            case CUSTOM:
                return DatabaseDescriptor.Type.CUSTOM;
            case PROJECT:
                return DatabaseDescriptor.Type.PROJECT;
        }

        return null;
    }

    /**
     * Maps each driver constant to the provider of the same name. Null, or any constant without a
     * case, yields null.
     */
    private static DatabaseDescriptor.Provider convert(DatabaseDriver driver) {
        if (driver == null) {
            return null;
        }

        switch (driver) {
            case DB2:
                return DatabaseDescriptor.Provider.DB2;
            case MYSQL:
                return DatabaseDescriptor.Provider.MYSQL;
            case ORACLE:
                return DatabaseDescriptor.Provider.ORACLE;
            case SQLSERVERJTDS:
                return DatabaseDescriptor.Provider.SQLSERVERJTDS;
            case SQLSERVER:
                return DatabaseDescriptor.Provider.SQLSERVER;
        }

        return null;
    }

    /**
     * The reverse mapping builds the wire object without a password. It decodes the URL host,
     * undoing the encoding applied before the save.
     */
    private static WireResultsDatabaseDescriptor convert(DatabaseDescriptor descriptor) {
        return new WireResultsDatabaseDescriptor(descriptor.getId(), descriptor.getName(), convert(descriptor.getType()),
            convert(descriptor.getProvider()), Java5SafeIDNUtils.decodeHostWithinURI(descriptor.getUrl()), descriptor.getUsername());
    }

    private static DatabaseDescriptorType convert(DatabaseDescriptor.Type type) {
        if (type == null) {
            return null;
        }

        switch (type) {
            case CUSTOM:
                return DatabaseDescriptorType.CUSTOM;
            case PROJECT:
                return DatabaseDescriptorType.PROJECT;
        }

        return null;
    }

    private static DatabaseDriver convert(DatabaseDescriptor.Provider provider) {
        if (provider == null) {
            return null;
        }

        switch (provider) {
            case DB2:
                return DatabaseDriver.DB2;
            case MYSQL:
                return DatabaseDriver.MYSQL;
            case ORACLE:
                return DatabaseDriver.ORACLE;
            case SQLSERVERJTDS:
                return DatabaseDriver.SQLSERVERJTDS;
            case SQLSERVER:
                return DatabaseDriver.SQLSERVER;
        }

        return null;
    }

    /**
     * On success the saved descriptor is converted back to its wire form; on failure only the
     * service's messages are returned.
     */
    private static AlterDatabaseDescriptorResult convert(SaveDatabaseDescriptorResponse response) {
        if (response.isSuccess()) {
            return new AlterDatabaseDescriptorResult(convert(response.getDatabaseDescriptor()));
        } else {
            return new AlterDatabaseDescriptorResult(response.getMessages());
        }
    }

}
