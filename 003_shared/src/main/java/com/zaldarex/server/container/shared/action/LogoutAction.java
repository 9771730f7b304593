/*
 * Request with no fields that extends BaseUserAction; the reply is an empty LogoutResult.
 */
package com.zaldarex.server.container.shared.action;

public class LogoutAction extends BaseUserAction<LogoutResult> {

}
