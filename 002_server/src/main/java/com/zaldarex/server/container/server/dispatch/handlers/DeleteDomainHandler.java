/*
 * Deletes a domain unless that would leave none. The client-supplied domain is turned back into a
 * server Domain, and deletion is attempted only when the action reports more than one domain. If
 * the domain service reports the domain as in use, its messages are returned with a failed result.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.dispatch.DomainDetailsFactory;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.action.DeleteDomainAction;
import com.zaldarex.server.container.shared.action.DeleteDomainResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.ArrayList;
import java.util.List;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class DeleteDomainHandler extends ContainerBaseHandler<DeleteDomainAction, DeleteDomainResult> {

    /**
     * Fetched once when the class loads and shared by every instance.
     */
    private static final NLSResources nlsResources = NLSResources.getInstance();

    private final DomainService domainService;
    private final DomainDetailsFactory domainDetailsFactory;

    public DeleteDomainHandler(DomainService domainService) {
        this.domainService = domainService;
        domainDetailsFactory = new DomainDetailsFactory(domainService);
    }

    @Override
    public DeleteDomainResult execute(DeleteDomainAction action, ExecutionContext context) throws DispatchException {
        // The conversion runs before the count check, so it happens even when deletion is refused.
        Domain domain = domainDetailsFactory.toRealDomain(action.getDomain());

        // Cannot delete the last domain

        if (action.getDomainCount() > 1) {
            // The count is taken from the action, not from the service; for example, a count of 2
            // lets deletion proceed. deleteDomain both attempts the deletion and reports usage,
            // and an in-use domain yields failure with the service's messages.
            DomainInUseResponse domainDeletionResult = domainService.deleteDomain(domain);

            if (domainDeletionResult.isInUse()) {
                return new DeleteDomainResult(false, domainDeletionResult.getMessages());
            } else {
                return new DeleteDomainResult(true);
            }
        } else {
            // Reached with a count of 1 or less, including 0; a single localized message explains
            // the refusal.
            List<String> messageList = new ArrayList<String>();
            messageList.add(nlsResources.get("deleteDomainHandler_oneDomainLeft"));
            return new DeleteDomainResult(false, messageList);
        }

    }

    /**
     * DOMAIN_DELETE is required at handler level, and execute makes no further permission check.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.DOMAIN_DELETE;
    }
}
