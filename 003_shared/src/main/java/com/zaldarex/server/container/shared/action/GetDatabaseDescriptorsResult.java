/*
 * Returns a list of WireResultsDatabaseDescriptor in answer to a GetDatabaseDescriptorsAction. The
 * list is set once in the constructor, and the getter hands back that same list rather than a
 * copy.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;

import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class GetDatabaseDescriptorsResult implements Result {

    private List<WireResultsDatabaseDescriptor> descriptors;

    GetDatabaseDescriptorsResult() {
    }

    public GetDatabaseDescriptorsResult(List<WireResultsDatabaseDescriptor> descriptors) {
        this.descriptors = descriptors;
    }

    public List<WireResultsDatabaseDescriptor> getDescriptors() {
        return descriptors;
    }

}
