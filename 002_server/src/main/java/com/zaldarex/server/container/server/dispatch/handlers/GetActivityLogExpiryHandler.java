/*
 * Answers a request for the activity-log expiry setting by reading it from the activity log
 * service and returning it unchanged in the result; activity-log view permission is declared for
 * it.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.logging.ActivityLogService;
import com.zaldarex.server.container.shared.action.GetActivityLogExpiryAction;
import com.zaldarex.server.container.shared.action.GetActivityLogExpiryResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetActivityLogExpiryHandler extends ContainerBaseHandler<GetActivityLogExpiryAction, GetActivityLogExpiryResult> {

    private ActivityLogService logService;
    
    /**
     * The no-argument constructor leaves logService unset; only the public constructor supplies
     * the service that execute reads.
     */
    GetActivityLogExpiryHandler(){
    }
    
	public GetActivityLogExpiryHandler(ActivityLogService logService) {
		this.logService = logService;
	}
	
    @Override
    public GetActivityLogExpiryResult execute(GetActivityLogExpiryAction action, ExecutionContext context) throws DispatchException {
        return new GetActivityLogExpiryResult(logService.getLogExpiry());
    }

    @Override
	public Permission getRequiredPermission() {
		return Permission.ACTIVITY_LOG_VIEW;
	}
}
