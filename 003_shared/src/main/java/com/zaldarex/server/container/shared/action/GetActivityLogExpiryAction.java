/*
 * Asks for the activity log expiry, carrying only BaseAction's fields.
 */
package com.zaldarex.server.container.shared.action;

public class GetActivityLogExpiryAction extends BaseAction<GetActivityLogExpiryResult> {

}
