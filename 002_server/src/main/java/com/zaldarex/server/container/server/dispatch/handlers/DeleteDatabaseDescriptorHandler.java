/*
 * Deletes a database descriptor sent from the client. After the caller passes a
 * DATABASE_DESCRIPTORS_EDIT check, the wire form of the descriptor is copied field by field into a
 * new DatabaseDescriptor and handed to the descriptor service. The service's boolean becomes the
 * result's success flag. A refused caller is audited at SEVERE and receives a failed result
 * carrying one localized message.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorService;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.DeleteDatabaseDescriptorAction;
import com.zaldarex.server.container.shared.action.DeleteDatabaseDescriptorResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.DatabaseDriver;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.logging.Level;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class DeleteDatabaseDescriptorHandler extends ContainerBaseHandler<DeleteDatabaseDescriptorAction, DeleteDatabaseDescriptorResult> {
    private final DatabaseDescriptorService descriptorService;
    private final PermissionsServiceFactory permissionServiceFactory;
    private final AuditService auditService;

    public DeleteDatabaseDescriptorHandler(DatabaseDescriptorService descriptorService,
            PermissionsServiceFactory permissionServiceFactory, AuditService auditService) {
        this.descriptorService = descriptorService;
        this.permissionServiceFactory = permissionServiceFactory;
        this.auditService = auditService;
    }

    @Override
    public DeleteDatabaseDescriptorResult execute(DeleteDatabaseDescriptorAction action, ExecutionContext context)
            throws DispatchException {
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        // On refusal the same key, handler_notAuthorized, is used both for the audit entry and for
        // the message returned to the client, each with the caller's name.
        if (!permissionService.isPermissioned(Permission.DATABASE_DESCRIPTORS_EDIT)) {
            auditService.log(Level.SEVERE, "handler_notAuthorized", AuditAction.DELETE_DATABASE_DESCRIPTOR,
                    action.getCurrentUser().getName());
            String errorMessage = NLSResources.getInstance().get("handler_notAuthorized", action.getCurrentUser().getName());

            return new DeleteDatabaseDescriptorResult(false, Arrays.asList(errorMessage));
        }
        DatabaseDescriptor descriptor = convert(action.getResultsDatabaseDescriptor());
        // Success comes entirely from the service's boolean, and the message list is empty on this
        // path whatever that boolean is.
        return new DeleteDatabaseDescriptorResult(descriptorService.deleteDatabaseDescriptor(descriptor), Collections.<String>emptyList());
    }

    /**
     * Only RTCP_VIEW is required at handler level; DATABASE_DESCRIPTORS_EDIT is checked inside
     * execute.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

    /**
     * Copies id, name, driver, URL and username, and takes the password from the wire object's
     * new-password field. The descriptor is a freshly built object, not one loaded from the
     * service.
     */
    private static DatabaseDescriptor convert(WireResultsDatabaseDescriptor wireDescriptor) {
        DatabaseDescriptor descriptor = new DatabaseDescriptor();
        descriptor.setId(wireDescriptor.getId());
        descriptor.setName(wireDescriptor.getName());
        descriptor.setProvider(convert(wireDescriptor.getDriver()));
        descriptor.setUrl(wireDescriptor.getUrl());
        descriptor.setUsername(wireDescriptor.getUsername());
        descriptor.setPassword(wireDescriptor.getNewPassword());
        return descriptor;
    }

    /**
     * Maps each listed driver to the provider of the same name; any driver not listed yields a
     * null provider.
     */
    private static DatabaseDescriptor.Provider convert(DatabaseDriver driver) {
        switch (driver) {//NOSONAR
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
        default:
            return null;
        }
    }
}
