package com.zaldarex.server.container.server.dispatch;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.datamodel.DomainDetails;
import com.zaldarex.server.container.shared.datamodel.EnvironmentDetails;
import com.zaldarex.server.container.shared.datamodel.EnvironmentLock;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains methods to convert between some of the entities used on the wire,
 * and their corresponding server entities
 *
 */
public class DomainDetailsFactory {

	private final DomainService domainService;

	public DomainDetailsFactory(DomainService domainService) {
		this.domainService = domainService;
	}

	/**
	 * Converts a domain entity from the database to a DomainDetails object for use against the wire
	 */
	public DomainDetails toDomainDetails(Domain domain) {
		final DomainDetails domainDetails;
		if (domain != null) {
			domainDetails = new DomainDetails(domain.getId(), domain.getName());
			domainDetails.description = domain.getDescription();
			domainDetails.usingDatabaseOverrides = domain.isUsingDatabaseOverrides();
			domainDetails.databaseDriverClass = domain.getDatabaseDriverClass();
			domainDetails.databaseUrl = domain.getDatabaseUrl();
			domainDetails.databaseUsername = domain.getDatabaseUsername();
		} else {
			// A null domain becomes a placeholder with no id and name "unknown" instead of null.
			domainDetails = new DomainDetails(null, "unknown");
		}
		return domainDetails;
	}

	/**
	 * Converts an Environment entity to an EnvironmentDetails object for use against the wire.
	 */
	public EnvironmentDetails toEnvironmentDetails(Environment environment) {
		if (environment != null) {
			EnvironmentLock wireLock = null;
			// A lock is sent only for a locked environment; otherwise the wire lock is null.
			if (environment.isLocked()) {
				wireLock = new EnvironmentLock(environment.getLockedBy(), environment.getLockedAt(), environment.getExpectedLockDuration(), environment.getLockReason());
			}

			return new EnvironmentDetails(environment.getName(), wireLock);
		}
		// A null environment gives a placeholder named "unknown".
		return new EnvironmentDetails("unknown");
	}

	/**
	 * Converts a List of Environments to a List of EnvironmentDetails
	 */
	public List<EnvironmentDetails> toEnvironmentDetailsList(
			final List<Environment> environments) {
		// A null element in the list becomes an "unknown" entry; a null list throws.
		final ArrayList<EnvironmentDetails> environmentDetails = new ArrayList<EnvironmentDetails>(environments.size());
		for (Environment environment : environments) {
			environmentDetails.add(toEnvironmentDetails(environment));
		}

		return environmentDetails;
	}

	/** Creates a template environment for querying the domain service */
	public Environment toTemplateEnvironment(EnvironmentDetails environment) {
		// Only the name is copied; the template serves for lookup by name.
		return new Environment(environment.name);
	}

	/** Creates a template domain for querying the domain service */
	public Domain toTemplateDomain(final DomainDetails domainDetails) {
		// Null details give a null template, which toRealDomain hands straight to getDomain.
		if (domainDetails == null) {
			return null;
		}

		// Only id, name and description are copied; database override fields stay unset in the
		// template.
		final Domain domain = new Domain(domainDetails.id, domainDetails.name);
		domain.setDescription(domainDetails.description);
		return domain;
	}

	/** Retrieves the real domain corresponding to the DomainDetails */
	public Domain toRealDomain(final DomainDetails domainDetails) throws ServerSideException {
		Domain templateDomain = toTemplateDomain(domainDetails);
		Domain domain = domainService.getDomain(templateDomain);

		if (domain == null) {
			// The message reads domainDetails.name, so null details that reach this point throw
			// NullPointerException.
			throw new ServerSideException(
					NLSResources.getInstance().get(
						"domainDetailsFactory_domainDoesNotExist",
						domainDetails.name, domainDetails.id));
		}

		return domain;
	}

	/** Retrieves the real environment corresponding to the EnvironmentDetails */
	public Environment toRealEnvironment(Domain domain, EnvironmentDetails environmentDetails)
			throws ServerSideException {
		Environment templateEnvironment = toTemplateEnvironment(environmentDetails);
		Environment environment = domainService.getEnvironment(domain, templateEnvironment);

		if (environment == null) {
			// The message uses EnvironmentDetails.toString and has no space before "does".
			throw new ServerSideException("Environment '"
					+ environmentDetails + "'does not exist");
		}

		return environment;
	}

}
