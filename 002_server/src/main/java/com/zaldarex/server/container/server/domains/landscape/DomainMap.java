/*
 * Keeps one value of type E for each pair of domain and environment in a two-level map.
 * Caller-supplied template domains and environments are first resolved through the DomainService
 * to the service's own instances, and those are used as keys. Changes happen under LOCK, and
 * listener events for added and removed values fire only after the lock is released. Each
 * constructor subscribes a listener to the service, so domain and environment deletions drop the
 * stored values and in-use queries are answered through a DomainInUseResponder. Two
 * identity-compared sentinels pass through resolution unchanged, so they can serve as keys
 * themselves.
 */
package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.DomainServiceListener;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponder;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;
import com.zaldarex.server.container.server.domains.usage.DomainNotInUseResponse;
import com.zaldarex.server.container.shared.datamodel.EnvironmentId;
import com.zaldarex.server.container.shared.tuple.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * E is the stored value type; null values can be stored, but they never produce listener events.
 */
public class DomainMap<E> {

	/** Properties that can be set on a {@link DomainMap} to configure it's behaviour */
	public static enum Config {
		/**
		 * When set, put stores a value under an environment the service does not know and then
		 * registers that environment with the service, and get returns null instead of throwing
		 * for an unresolved environment.
		 */
		AUTO_CREATE_ENVIRONMENTS
	}

	/**
	 * Sentinel meaning every domain. resolveDomain returns it without asking the service, and its
	 * equals compares by identity only.
	 */
	protected static final Domain ALL_DOMAINS_KEY = new DomainConstant();

	/**
	 * Sentinel meaning every environment. resolveDomainAndEnvironment keeps it unchanged for any
	 * resolved domain instead of looking it up.
	 */
	protected static final Environment ALL_ENVIRONMENTS_KEY = new EnvironmentConstant();

	/**
	 * Used to resolve templates, and told about environments that put creates.
	 */
	protected final DomainService domainService;

	/**
	 * Consulted when the service asks, through DomainMapDomainServiceListener, whether a domain is
	 * in use.
	 */
	private final DomainInUseResponder domainInUseResponder;

	/**
	 * Guarded by LOCK on writes; getEnvironmentKeys and DefaultDomainMapUseResponder read it
	 * without taking the lock.
	 */
	protected final Map<Domain, Map<Environment, E>> landscape = new HashMap<Domain, Map<Environment, E>>();

	protected final Set<Config> config = new HashSet<DomainMap.Config>();

	/**
	 * The notify methods iterate this list outside LOCK, on the thread that made the change.
	 */
	private final List<DomainMapListener<E>> listeners = new ArrayList<DomainMapListener<E>>();

	/**
	 * Monitor for landscape in put, get, values, both removes and environmentDeleted.
	 */
	protected final Object LOCK = new Object();

	/**
	 * Uses the given responder as is and subscribes to domainService so that deletions there are
	 * mirrored here.
	 */
	public DomainMap(DomainService domainService, DomainInUseResponder domainInUseResponder, Config... config) {
		this.domainService = domainService;
		this.config.addAll(Arrays.asList(config));
		this.domainInUseResponder = domainInUseResponder;
		domainService.addListener(new DomainMapDomainServiceListener());
	}

	/**
	 * Wraps the fixed response in the responder returned by constructDefaultInUseResponder, which
	 * a subclass may override.
	 */
	public DomainMap(DomainService domainService, DomainInUseResponse isInUseResponse, Config... config) {
		this.domainService = domainService;
		this.config.addAll(Arrays.asList(config));
		this.domainInUseResponder = constructDefaultInUseResponder(isInUseResponse);
		domainService.addListener(new DomainMapDomainServiceListener());
	}

	protected DomainInUseResponder constructDefaultInUseResponder(DomainInUseResponse isInUseResponse) {
		return new DefaultDomainMapUseResponder(isInUseResponse);
	}

	/**
	 * Put an E belonging to a particular environment in a domain
	 */
	public void put(Domain templateDomain, Environment templateEnvironment, E value) {

		Domain domain;
		Environment environment = null;
		E replacedValue = null;
		boolean valueAdded;

		// Resolution, validation, storage and environment auto-creation all happen under LOCK,
		// while listeners are called only after it is released.
		synchronized (LOCK) {

			Pair<Domain, Environment> pair = resolveDomainAndEnvironment(templateDomain, templateEnvironment);
			domain = pair.getFirst();
			environment = pair.getSecond();

			if (domain == null) {
				throw new DomainNotFoundException(templateDomain);
			}

			// Example: the template environment "qa" is unknown in a known domain and
			// AUTO_CREATE_ENVIRONMENTS is set, so the value is stored under the template object
			// itself and "qa" is then added to the service.
			final boolean environmentNeedsCreating = (environment == null) && config.contains(Config.AUTO_CREATE_ENVIRONMENTS);

			if (environmentNeedsCreating) {
				environment = templateEnvironment;
			}
			if (environment == null) {
				throw new EnvironmentNotFoundException(templateEnvironment);
			}

			Map<Environment, E> environments = landscape.get(domain);

			// The first value stored for a domain creates its inner map.
			if (environments == null) {
				environments = new HashMap<Environment, E>();
				landscape.put(domain, environments);
			}
			else {
				// The previous value is remembered so that listeners get a removal before the
				// addition; putting the same value again still fires both events.
				replacedValue = environments.get(environment);
			}

			environments.put(environment, value);
			valueAdded = true;

			if (environmentNeedsCreating) {
				// The service is called while LOCK is held.
				domainService.addEnvironment(domain, templateEnvironment);
			}
		}

		// A removal event for the replaced value always comes before the added event.
		if (replacedValue != null) {
			notifyRemoved(domain, environment, replacedValue);
		}
		if (valueAdded) {
			notifyAdded(domain, environment, value);
		}
	}

	/**
	 * The looked-up domain and environment go through the same resolution and checks as the
	 * template form, so unknown ids throw in the same way.
	 */
	public void put(EnvironmentId environmentId, E value) {
		Domain domain = domainService.getDomain(environmentId.domainId);
		Environment environment = domainService.getEnvironment(environmentId);
		put(domain, environment, value);
	}

	public E get(Domain templateDomain, Environment templateEnvironment) {

		// Resolution happens outside LOCK, and only the map read is synchronized.
		Pair<Domain, Environment> pair = resolveDomainAndEnvironment(templateDomain, templateEnvironment);
		Domain domain = pair.getFirst();
		Environment environment = pair.getSecond();

		if (domain == null) {
			throw new DomainNotFoundException(templateDomain);
		}
		// An unresolved environment throws unless AUTO_CREATE_ENVIRONMENTS is set, in which case
		// the result is null.
		if (environment == null) {
			final boolean throwEnvironmentNotFoundException = (environment == null) && !config.contains(Config.AUTO_CREATE_ENVIRONMENTS);
			if (throwEnvironmentNotFoundException) {
				throw new EnvironmentNotFoundException(templateEnvironment);
			}
			return null;
		}

		final Map<Environment, E> environments;

		synchronized (LOCK) {
			environments = landscape.get(domain);

			if (environments == null) {
				return null;
			}
			return environments.get(environment);
		}
	}

	public E get(EnvironmentId environmentId) {
		Domain domain = domainService.getDomain(environmentId.domainId);
		Environment environment = domainService.getEnvironment(environmentId);
		return get(domain, environment);
	}

	/**
	 * Returns the inner map's live key set, so later puts and removals show through it; a domain
	 * with no stored values gives an immutable empty set.
	 */
	public Set<Environment> getEnvironmentKeys(Domain templateDomain) {

		Domain domain = resolveDomain(templateDomain);

		final Map<Environment, E> environmentsMap = landscape.get(domain);

		if (environmentsMap == null) {
			return Collections.emptySet();
		}
		return environmentsMap.keySet();
	}

	/**
	 * Copies every value, nulls included, into a new list under LOCK; the order follows HashMap
	 * iteration.
	 */
	public Collection<E> values() {

		final LinkedList<E> values = new LinkedList<E>();

		synchronized (LOCK) {
			for (Map<Environment, E> environments : landscape.values()) {
				values.addAll(environments.values());
			}
		}

		return values;
	}

	public Map<Environment, E> remove(Domain templateDomain) {

		// If the service cannot resolve the domain, the template itself is used as the key, so an
		// entry held under an equal key is still removed.
		Domain realDomain = resolveDomain(templateDomain);

		final Domain domainKey;
		if (realDomain != null) {
			domainKey = realDomain;
		}
		else {
			domainKey = templateDomain;
		}
		if (domainKey == null) {
			return null;
		}

		final Map<Environment, E> removed;

		synchronized (LOCK) {
			removed = landscape.remove(domainKey);
		}
		// Sends one removal event per non-null value of the removed inner map, outside LOCK.
		notifyRemoved(domainKey, removed);
		return removed;
	}

	/**
	 * Returns null without throwing when the domain or environment cannot be resolved; the inner
	 * map stays in landscape even when it becomes empty.
	 */
	public E remove(Domain templateDomain, Environment templateEnvironment) {

		final Pair<Domain, Environment> pair = resolveDomainAndEnvironment(templateDomain, templateEnvironment);
		final Domain domain = pair.getFirst();

		if (domain == null) {
			return null;
		}
		final Environment environment = pair.getSecond();
		if (environment == null) {
			return null;
		}

		final E removed;

		synchronized (LOCK) {

			Map<Environment, E> environmentMap = landscape.get(domain);

			if (environmentMap == null) {
				return null;
			}

			removed = environmentMap.remove(environment);
		}
		notifyRemoved(domain, environment, removed);
		return removed;
	}

	public void addListener(DomainMapListener<E> listener) {
		listeners.add(listener);
	}

	private void notifyAdded(Domain domain, Environment environment, E value) {

		if (value != null) {
			for (DomainMapListener<E> listener : listeners) {
				listener.valueAdded(domain, environment, value);
			}
		}
	}

	/**
	 * Expands the removal of a whole domain into one event for each environment.
	 */
	private void notifyRemoved(Domain domain, Map<Environment, E> removed) {
		if (removed != null) {
			for (Map.Entry<Environment, E> entry : removed.entrySet()) {
				Environment environment = entry.getKey();
				E value = entry.getValue();
				notifyRemoved(domain, environment, value);
			}
		}
	}

	private void notifyRemoved(Domain domain, Environment environment, E removedValue) {
		if (removedValue != null) {
			for (DomainMapListener<E> listener : listeners) {
				listener.valueRemoved(domain, environment, removedValue);
			}
		}
	}

	/**
	 * Example: ALL_DOMAINS_KEY with environment "prod" returns "prod" unresolved, an unknown
	 * domain gives (null, null), ALL_ENVIRONMENTS_KEY and null pass through, and anything else is
	 * looked up within the resolved domain.
	 */
	private Pair<Domain, Environment> resolveDomainAndEnvironment(Domain templateDomain, Environment templateEnvironment) {

		Domain domain = resolveDomain(templateDomain);

		if (domain == ALL_DOMAINS_KEY) {
			return new Pair<Domain, Environment>(ALL_DOMAINS_KEY, templateEnvironment);
		}

		if (domain == null) {
			return new Pair<Domain, Environment>(null, null);
		}

		Environment environment;
		if (templateEnvironment == ALL_ENVIRONMENTS_KEY) {
			environment = ALL_ENVIRONMENTS_KEY;
		}
		else if (templateEnvironment == null) {
			environment = null;
		}
		else {
			environment = domainService.getEnvironment(domain, templateEnvironment);
		}

		return new Pair<Domain, Environment>(domain, environment);
	}

	protected Domain resolveDomain(Domain templateDomain) {

		final Domain domain;
		// The identity check comes before the service lookup, so the sentinel is never sent to the
		// service.
		if (templateDomain == ALL_DOMAINS_KEY) {
			domain = ALL_DOMAINS_KEY;
		}
		else {
			domain = domainService.getDomain(templateDomain);
		}

		return domain;
	}

	protected DomainInUseResponse isDomainInUse(Domain domain) {
		return domainInUseResponder.isDomainInUse(domain);
	}

	/**
	 * Reports a domain as in use whenever landscape has a key for it, even when that key's inner
	 * map is empty, for example after its last environment value was removed.
	 */
	protected class DefaultDomainMapUseResponder implements DomainInUseResponder {

		private final DomainInUseResponse isInUseResponse;

		public DefaultDomainMapUseResponder(DomainInUseResponse isInUseResponse) {
			this.isInUseResponse = isInUseResponse;
		}

		@Override
		public DomainInUseResponse isDomainInUse(Domain domain) {

			if (landscape.containsKey(domain)) {
				return isInUseResponse;
			}
			return DomainNotInUseResponse.INSTANCE;
		}
	}

	/**
	 * Equality by identity keeps this sentinel from equalling any other domain instance through
	 * its own equals.
	 */
	public static class DomainConstant extends Domain {
		@Override
		public boolean equals(Object obj) {
			return this == obj;
		}

		@Override
		public String toString() {
			return "ALL_DOMAINS. Should not be used outside DomainMap/DomainLandscape.";
		}
	}

	public static class EnvironmentConstant extends Environment {

		/**
		 * Passes null to Environment's constructor.
		 */
		EnvironmentConstant() {
			super(null);
		}

		@Override
		public boolean equals(Object obj) {
			return this == obj;
		}

		@Override
		public String toString() {
			return "ALL_ENVIRONMENTS. Should not be used outside DomainMap/DomainLandscape.";
		}
	}

	public class DomainMapDomainServiceListener implements DomainServiceListener {

		// Don't care
		@Override
		public void environmentAdded(Domain domain, Environment env) {}

		/**
		 * The value is removed under LOCK, and listeners are notified after the lock is released;
		 * nothing is sent if no value was stored.
		 */
		@Override
		public void environmentDeleted(Domain domain, Environment env) {
			E removed = null;
			synchronized (LOCK) {
				Map<Environment, E> environmentMap = landscape.get(domain);
				if (environmentMap != null) {
					removed = environmentMap.remove(env);
				}
			}
			// Like domain deletion, listeners see a removal for the environment's value.
			notifyRemoved(domain, env, removed);
		}

		// Don't care
		@Override
		public void domainAdded(Domain domain) {}

		@Override
		public void domainDeleted(Domain domain) {
			// Goes through remove(Domain), which falls back to the given domain if the service no
			// longer resolves it.
			DomainMap.this.remove(domain);
		}

		@Override
		public DomainInUseResponse isDomainInUse(Domain domain) {
			return DomainMap.this.isDomainInUse(domain);
		}
	}
}
