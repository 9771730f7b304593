/*
 * Empty result whose arrival only acknowledges the SetActivityLogExpiryAction.
 */
package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

public class SetActivityLogExpiryResult implements Result {

}
