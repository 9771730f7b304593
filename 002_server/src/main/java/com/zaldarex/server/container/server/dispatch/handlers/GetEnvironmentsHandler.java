/*
 * Returns the environment references of the domain named in the action, read from the domain
 * service and wrapped unchanged in the result. Running it needs DOMAIN_VIEW, unlike the handlers
 * that need only RTCP_VIEW.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.shared.action.GetEnvironmentsAction;
import com.zaldarex.server.container.shared.action.GetEnvironmentsResult;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetEnvironmentsHandler extends
    ContainerBaseHandler<GetEnvironmentsAction, GetEnvironmentsResult> {
  private final DomainService domainService;

  public GetEnvironmentsHandler(DomainService domainService) {
    this.domainService = domainService;
  }

  @Override
  public GetEnvironmentsResult execute(GetEnvironmentsAction action, ExecutionContext context)
      throws DispatchException {
    DomainId domainId = action.domainId;

    // Only the domain id from the action is used; nothing else in the action affects which
    // environments are returned.
    Set<EnvironmentReference> environments = domainService.getEnvironmentReferences(domainId);

    return new GetEnvironmentsResult(environments);
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.DOMAIN_VIEW;
  }
}
