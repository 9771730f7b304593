/*
 * Request with no fields that extends BaseUserAction and is answered by a list of User values.
 */
package com.zaldarex.server.container.shared.action;

public class GetUsersAction extends BaseUserAction<GetUsersResult> {

}
