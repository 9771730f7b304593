/*
 * Request with no fields that extends BaseUserAction and is answered by a GetSecurityConfigResult.
 */
package com.zaldarex.server.container.shared.action;

public class GetSecurityConfigAction extends BaseUserAction<GetSecurityConfigResult> {

}
