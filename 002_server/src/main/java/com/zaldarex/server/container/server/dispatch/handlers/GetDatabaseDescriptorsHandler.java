/*
 * Lists the stored database descriptors for the client. Each descriptor from the service becomes a
 * wire object, with its type and provider mapped onto the shared enums and its URL passed through
 * the IDN utility. The list is sorted by name, ignoring case, before it is returned. The
 * conversion helpers return null for any value they do not map, so those wire fields can be empty.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorService;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.shared.action.GetDatabaseDescriptorsAction;
import com.zaldarex.server.container.shared.action.GetDatabaseDescriptorsResult;
import com.zaldarex.server.container.shared.datamodel.DatabaseDescriptorType;
import com.zaldarex.server.container.shared.datamodel.DatabaseDriver;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;
import com.zaldarex.vie.comms.proxy.util.Java5SafeIDNUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetDatabaseDescriptorsHandler extends
		ContainerBaseHandler<GetDatabaseDescriptorsAction, GetDatabaseDescriptorsResult> {

	private final DatabaseDescriptorService descriptorService;

	public GetDatabaseDescriptorsHandler(DatabaseDescriptorService descriptorService) {
		this.descriptorService = descriptorService;
	}

	@Override
	public GetDatabaseDescriptorsResult execute(GetDatabaseDescriptorsAction action, ExecutionContext context)
			throws DispatchException {
		List<DatabaseDescriptor> databaseDescriptors = descriptorService.getDatabaseDescriptors();
		List<WireResultsDatabaseDescriptor> wireDatabaseDescriptors = new ArrayList<WireResultsDatabaseDescriptor>();
		for (DatabaseDescriptor descriptor : databaseDescriptors) {
			wireDatabaseDescriptors.add(new WireResultsDatabaseDescriptor(descriptor.getId(), descriptor.getName(),
					convert(descriptor.getType()), convert(descriptor.getProvider()),
					Java5SafeIDNUtils.decodeHostWithinURI(descriptor.getUrl()), descriptor.getUsername()));
		}
		// Names are lower-cased before comparing, so "beta" sorts before "Gamma", although a plain
		// compare would put "Gamma" first because upper-case letters come first. A null descriptor
		// or a null name in the first argument sorts it as the smaller one.
		Collections.sort(wireDatabaseDescriptors, new Comparator<WireResultsDatabaseDescriptor>() {

			@Override
			public int compare(WireResultsDatabaseDescriptor object1, WireResultsDatabaseDescriptor object2) {
				if (object1 == null || object1.getName() == null) {
					return -1;
				}
				if (object2 == null || object2.getName() == null) {
					return 1;
				}
				return object1.getName().toLowerCase().compareTo(object2.getName().toLowerCase());
			}
		});

		return new GetDatabaseDescriptorsResult(wireDatabaseDescriptors);
	}

	@Override
	public Permission getRequiredPermission() {
		return Permission.RTCP_VIEW;
	}

	/**
	 * Maps CUSTOM and PROJECT to the same-named shared types; null or any other constant gives
	 * null.
	 */
	private static DatabaseDescriptorType convert(DatabaseDescriptor.Type type) {
		if (type == null) {
			return null;
		}
		switch (type) {
		case CUSTOM:
			return DatabaseDescriptorType.CUSTOM;
		case PROJECT:
			return DatabaseDescriptorType.PROJECT;
		default:
			return null;
		}
	}

	/**
	 * Maps each of the five listed providers to the same-named driver; null or any other constant
	 * gives null, which leaves the wire object's driver empty.
	 */
	private static DatabaseDriver convert(DatabaseDescriptor.Provider provider) {
		if (provider == null) {
			return null;
		}
		switch (provider) {
		case DB2:
			return DatabaseDriver.DB2;
		case MYSQL:
			return DatabaseDriver.MYSQL;
		case ORACLE:
			return DatabaseDriver.ORACLE;
		case SQLSERVERJTDS:
			return DatabaseDriver.SQLSERVERJTDS;
		case SQLSERVER:
			return DatabaseDriver.SQLSERVER;
		default:
			return null;
		}
	}
}
