/*
 * Asks for the domain references, adding nothing to BaseAction's fields.
 */
package com.zaldarex.server.container.shared.action;

public class GetDomainReferencesAction extends BaseAction<GetDomainReferencesResult> {

}
