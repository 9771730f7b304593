/*
 * Request with no fields that extends BaseUserAction and is answered by users and their
 * authentication records.
 */
package com.zaldarex.server.container.shared.action;

public class GetSecurityTokensAction extends BaseUserAction<GetSecurityTokensResult> {

}
