/*
 * Answers a licensed modules request with a result built by its no-argument constructor, using
 * neither the action nor any service. Running it needs only RTCP_VIEW.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.shared.action.GetLicensedModulesAction;
import com.zaldarex.server.container.shared.action.GetLicensedModulesResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetLicensedModulesHandler extends
    ContainerBaseHandler<GetLicensedModulesAction, GetLicensedModulesResult> {
  public GetLicensedModulesHandler() {}

  @Override
  public GetLicensedModulesResult execute(GetLicensedModulesAction action, ExecutionContext context)
      throws DispatchException {
    // A new result object is created on every call; nothing in the action changes it.
    return new GetLicensedModulesResult();
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }
}
