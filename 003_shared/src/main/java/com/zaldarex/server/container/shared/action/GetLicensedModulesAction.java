/*
 * Request with no fields that extends BaseAction and is answered by a GetLicensedModulesResult.
 */
package com.zaldarex.server.container.shared.action;

public class GetLicensedModulesAction extends BaseAction<GetLicensedModulesResult> {

}
