/*
 * Asks for the database descriptors, adding nothing to BaseAction's fields.
 */
package com.zaldarex.server.container.shared.action;

public class GetDatabaseDescriptorsAction extends BaseAction<GetDatabaseDescriptorsResult> {

}
