/*
 * Applies a client's edit to a domain's name, description and optional database overrides. The
 * stored domain is resolved from the submitted details through DomainDetailsFactory. A rename is
 * refused with NotCapableException unless the caller also holds DOMAIN_EDIT_RENAME. domainService
 * then performs the change. The reply is always built from the domain object after the call. It is
 * marked as altered or not, and on success it also carries the service's in-use flag and a URL
 * decoded for display.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.datamodel.DatabaseDetails;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.dispatch.DomainDetailsFactory;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.SaveDomainResponse;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.AlterDomainAction;
import com.zaldarex.server.container.shared.action.AlterDomainResult;
import com.zaldarex.server.container.shared.datamodel.DomainDetails;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;
import com.zaldarex.vie.comms.proxy.util.Java5SafeIDNUtils;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class AlterDomainHandler extends ContainerBaseHandler<AlterDomainAction, AlterDomainResult> {

    private final DomainService domainService;
    private final PermissionsServiceFactory permissionServiceFactory;
    /**
     * Built in the constructor around the same domainService, so conversions and the alter call
     * share one service.
     */
    private final DomainDetailsFactory domainDetailsFactory;

    public AlterDomainHandler(DomainService domainService, PermissionsServiceFactory permissionServiceFactory) {
        this.domainService = domainService;
        this.permissionServiceFactory = permissionServiceFactory;
        this.domainDetailsFactory = new DomainDetailsFactory(domainService);
    }

    @Override
    public AlterDomainResult execute(AlterDomainAction action, ExecutionContext context) throws DispatchException {
        DomainDetails newDomainDetails = action.getDomain();

        // The stored domain is resolved before any permission check, because the rename test needs
        // its current name.
        Domain domain = domainDetailsFactory.toRealDomain(newDomainDetails);

        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        // equals is case-sensitive, so changing "Sales" to "sales" counts as a rename and needs
        // the rename permission.
        boolean nameChanged = !domain.getName().equals(newDomainDetails.name);
        if (nameChanged && !permissionService.isPermissioned(Permission.DOMAIN_EDIT_RENAME)) {
            throw new NotCapableException(action, permissionService.getPermissions());
        }

        DatabaseDetails newDatabaseDetails;
        // Without overrides, null is passed as the database details.
        if (newDomainDetails.usingDatabaseOverrides) {
            newDatabaseDetails = new DatabaseDetails(newDomainDetails.databaseDriverClass,
                Java5SafeIDNUtils.encodeHostWithinURI(newDomainDetails.databaseUrl), newDomainDetails.databaseUsername,
                newDomainDetails.databasePassword);
        } else {
            newDatabaseDetails = null;
        }

        SaveDomainResponse response = domainService.alterDomain(domain, newDomainDetails.name, newDomainDetails.description,
            newDatabaseDetails);

        // Built from the domain object after alterDomain has run, on both the success and failure
        // paths.
        AlterDomainResult result = new AlterDomainResult(domainDetailsFactory.toDomainDetails(domain));
        if (response.isSuccess()) {
            result.setDomainAltered();
            result.setDatabaseDetailsInUse(response.isDatabaseDetailsInUse());

            // decode the URL host only in the returned details, for display
            DomainDetails domainDetails = result.getDomain();
            domainDetails.databaseUrl = Java5SafeIDNUtils.decodeHostWithinURI(domainDetails.databaseUrl);
        } else {
            result.setDomainNotAltered(response.getMessages());
        }

        return result;
    }

    @Override
    public Permission getRequiredPermission() {
        // DOMAIN_EDIT gates the handler as a whole; renaming additionally needs
        // DOMAIN_EDIT_RENAME, checked in execute.
        return Permission.DOMAIN_EDIT;
    }

}
