/*
 * Spring factory bean that builds the credentials store named in the security configuration of the
 * working directory. init must run before getObject, because init creates and initialises the
 * store, and getObject returns null until then. The same store instance is returned on every call.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.server.security.ldap.ADCredentialsStore;
import com.zaldarex.server.container.server.security.ldap.GenericLDAPCredentialsStore;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.server.security.util.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.FactoryBean;

public class CredentialsStoreFactory implements FactoryBean<CredentialsStore> {

	private final String workingDirectory;
	private CredentialsStore store;
	/**
	 * Static so the enum constants, which cannot reach instance fields, can pass it to the file
	 * store. A second factory overwrites it for both.
	 */
	private static SecurityEnablementService securityEnablementService;

	public CredentialsStoreFactory(final String workingDirectory, final SecurityEnablementService securityEnablementService) {
		this.workingDirectory = workingDirectory;
		CredentialsStoreFactory.securityEnablementService = securityEnablementService;
	}

	public void init() {
		this.store = getType().getStore(this.workingDirectory);
		this.store.init();
	}

	private CSType getType() {
		final CSType type = CSType.get(SecurityUtils.getConfiguration(this.workingDirectory).getProperty(SecurityConfigurationAttributes.CREDENTIALS_STORE));

		// A missing or unknown setting falls back to the file store.
		return type == null ? CSType.FILE : type;
	}

	public enum CSType {
		FILE {

			@Override
			CredentialsStore getStore(final String workingDirectory) {
				return new FileCredentialsStore(workingDirectory, securityEnablementService);
			}
		},
		ACTIVEDIRECTORY {

			@Override
			CredentialsStore getStore(final String workingDirectory) {
				return new ADCredentialsStore(workingDirectory);
			}
		},
		LDAP {

			@Override
			CredentialsStore getStore(final String workingDirectory) {
				return new GenericLDAPCredentialsStore(workingDirectory);
			}
		};

		abstract CredentialsStore getStore(String workingDirectory);

		private static Map<String, CSType> getTypes() {
			final Map<String, CSType> types = new HashMap<>();
			for (final CSType type : CSType.values()) {
				types.put(type.name(), type);
			}
			return types;
		}

		public static CSType get(final String name) {
			// Matching ignores case, so "ldap" selects LDAP. A null name becomes the string
			// "null", which matches no constant and yields null.
			return getTypes().get(String.valueOf(name).toUpperCase());
		}
	}

	@Override
	public CredentialsStore getObject() throws Exception {
		return this.store;
	}

	@Override
	public Class<CredentialsStore> getObjectType() {
		return CredentialsStore.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

}
