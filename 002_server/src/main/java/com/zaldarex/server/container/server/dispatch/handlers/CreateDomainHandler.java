/*
 * Creates a named domain after a series of checks, each of which ends the request with a failed
 * result and a localized message. The caller must hold DOMAIN_CREATE, the name must not be empty,
 * and no domain of that name may already exist. When all checks pass, a new domain is saved
 * through the domain service. The saved copy is then turned into client-facing details by a
 * DomainDetailsFactory built on the same service.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.dispatch.DomainDetailsFactory;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.SaveDomainResponse;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.CreateDomainAction;
import com.zaldarex.server.container.shared.action.CreateDomainResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class CreateDomainHandler extends ContainerBaseHandler<CreateDomainAction, CreateDomainResult> {

    private final DomainService domainService;
    private final PermissionsServiceFactory permissionServiceFactory;
    private final DomainDetailsFactory domainDetailsFactory;

    public CreateDomainHandler(DomainService domainService, PermissionsServiceFactory permissionServiceFactory) {
        this.domainService = domainService;
        this.permissionServiceFactory = permissionServiceFactory;
        // The details factory wraps the same domain service instance the handler uses.
        domainDetailsFactory = new DomainDetailsFactory(domainService);
    }

    @Override
    public CreateDomainResult execute(CreateDomainAction action, ExecutionContext context) throws DispatchException {
        String domainName = action.getDomainName();
        // check permission is with user to create a domain
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        boolean canCreateDomain = permissionService.isPermissioned(Permission.DOMAIN_CREATE);
        if (!canCreateDomain) {
            return new CreateDomainResult(false, NLSResources.getInstance().get("createDomainHandler_noPermissionToCreateDomain"));
        }

        // Only the exact empty string is rejected here. A null name does not equal "" and goes on
        // to the lookup, and blank names such as a single space are not treated as empty.
        if ("".equals(domainName)) {
            return new CreateDomainResult(false, NLSResources.getInstance().get("createDomainHandler_domainNameNotBeEmpty"));
        }
        // Checks for a duplicate name before saving. For example, a second request for an existing
        // name gets the conflict message without addDomain being called.
        if (domainService.getDomain(domainName) != null) {
            return new CreateDomainResult(false, NLSResources.getInstance().get("createDomainHandler_domainNameConflict"));
        }
        Domain domain = Domain.create(domainName);

        // Saving can still fail after the checks; in that case the service's messages are passed
        // back unchanged.
        SaveDomainResponse response = domainService.addDomain(domain);
        if (response.isSuccess()) {
            // Uses the domain the service returns rather than the local one, so values set during
            // saving reach the details.
            domain = response.getDomain();
            return new CreateDomainResult(true, domainDetailsFactory.toDomainDetails(domain));
        } else {
            return new CreateDomainResult(false, response.getMessages());
        }
    }

    /**
     * Only RTCP_VIEW is required at handler level; DOMAIN_CREATE is checked inside execute.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

}
