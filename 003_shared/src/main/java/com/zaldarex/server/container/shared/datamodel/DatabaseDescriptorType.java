/*
 * The kind stored in WireResultsDatabaseDescriptor's type field: CUSTOM or PROJECT.
 */
package com.zaldarex.server.container.shared.datamodel;

public enum DatabaseDescriptorType {
    CUSTOM,
    PROJECT
}
