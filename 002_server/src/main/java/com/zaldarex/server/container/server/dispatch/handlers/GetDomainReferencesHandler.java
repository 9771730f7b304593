/*
 * Looks up the domain references selected by the action through the domain service and wraps that
 * list in the result unchanged. Running the handler needs only RTCP_VIEW.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.shared.action.GetDomainReferencesAction;
import com.zaldarex.server.container.shared.action.GetDomainReferencesResult;
import com.zaldarex.server.container.shared.datamodel.DomainReference;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.List;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetDomainReferencesHandler extends
    ContainerBaseHandler<GetDomainReferencesAction, GetDomainReferencesResult> {
  private final DomainService domainService;

  public GetDomainReferencesHandler(DomainService domainService) {
    this.domainService = domainService;
  }

  @Override
  public GetDomainReferencesResult execute(GetDomainReferencesAction action,
      ExecutionContext context) throws DispatchException {

    // The whole action is passed on, so the domain service decides which references match it.
    List<DomainReference> domainReferences = domainService.getDomainReferences(action);

    return new GetDomainReferencesResult(domainReferences);
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }
}
