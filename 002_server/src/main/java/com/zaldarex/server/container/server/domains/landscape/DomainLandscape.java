/*
 * Keeps a collection of values for each domain and environment on top of DomainMap, where the two
 * wildcard constants stand for every domain or every environment. A wildcard add stores the value
 * under DomainMap's all-domains or all-environments key and also copies it into the slots that
 * exist now. DomainServiceLandscapeListener later copies those stored values into domains and
 * environments as the domain service reports them added. Wildcard reads union the stored slots,
 * and get and getLenient return read-only collections. Collection-level DomainMap events and
 * single adds and removes reach DomainLandscapeListener as one event per value, and adds to the
 * special keys are not reported.
 */
package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.DomainServiceListener;
import com.zaldarex.server.container.server.domains.usage.CompositeDomainInUseResponse;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponder;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;
import com.zaldarex.server.container.server.domains.usage.DomainNotInUseResponse;
import com.zaldarex.server.container.server.domains.usage.EnvironmentsInUseResponse;
import com.zaldarex.server.container.server.security.SecurityContext;
import com.zaldarex.server.container.shared.datamodel.EnvironmentId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A variation of DomainMap that has rules to handle
 * DOMAIN_WILDCARD and ENVIRONMENT_WILDCARD.
 * Any value registered with DOMAIN_WILDCARD will be apply in all domains
 * (including when they are added)
 * Any value registered with ENVIRONMENT_WILDCARD will be apply in all
 * environments (including when they are added)
 * Supports addition and removal of single elements.
 * 
 * @param <C> The type of Collection that should be used to manage the values
 */
public abstract class DomainLandscape<V, C extends Collection<V>> extends DomainMap<C> {

	/**
	 * Compared by identity everywhere in this class, so only these exact instances act as
	 * wildcards.
	 */
	public static final Domain DOMAIN_WILDCARD = new DomainMap.DomainConstant();
	public static final Environment ENVIRONMENT_WILDCARD = new DomainMap.EnvironmentConstant();
	
	/**
	 * Only addListener changes this list, and every notification iterates it.
	 */
	private final List<DomainLandscapeListener<V>> listeners = new ArrayList<DomainLandscapeListener<V>>();

	/**
	 * Registers a listener on the domain service, so domains and environments added later receive
	 * the stored wildcard values, and one on this map, so collection-level events become per-value
	 * events.
	 */
	public DomainLandscape(DomainService domainService, DomainInUseResponder domainInUseResponder, DomainMap.Config...config) {
		super(domainService, domainInUseResponder, config);
		domainService.addListener(new DomainServiceLandscapeListener());
		super.addListener(new DomainMapLandscapeListener());
	}
	
	/**
	 * Same wiring as the other constructor, but it takes a fixed in-use response instead of a
	 * responder.
	 */
	public DomainLandscape(DomainService domainService, DomainInUseResponse isInUseResponse, DomainMap.Config...config) {
		super(domainService, isInUseResponse, config);
		domainService.addListener(new DomainServiceLandscapeListener());
		super.addListener(new DomainMapLandscapeListener());
	}
	
	/**
	 * Returns the landscape-aware responder instead of the DomainMap default, so a domain whose
	 * values all match all-domains entries is not reported as in use.
	 */
	@Override
	protected DomainInUseResponder constructDefaultInUseResponder(DomainInUseResponse isInUseResponse) {
		return new DefaultDomainLandscapeUseResponder(isInUseResponse);
	}

	public void add(Domain templateDomain, Environment templateEnvironment, V value) {

		// The lock is a Java monitor and therefore reentrant, which lets the wildcard branches
		// call add recursively while holding it.
		synchronized (LOCK) {							
			// Example: DOMAIN_WILDCARD with environment prod stores the value under (all-domains
			// key, prod) and then adds it to prod in every domain. A domain whose lookup throws
			// DomainOrEnvironmentNotFoundException is skipped. If the environment is also the
			// wildcard, each recursive call takes the environment-wildcard branch.
			if (templateDomain == DOMAIN_WILDCARD){
				add(DomainMap.ALL_DOMAINS_KEY, templateEnvironment, value);
				for (Domain otherDomain : domainService.getDomains(SecurityContext.INTERNAL)){
					try{
						add(otherDomain, templateEnvironment, value);
					}catch (DomainOrEnvironmentNotFoundException e){
						continue;	
					}
				}
			} else if (templateEnvironment == ENVIRONMENT_WILDCARD){
				add(templateDomain, DomainMap.ALL_ENVIRONMENTS_KEY, value);				
				Domain domain  = resolveDomain(templateDomain);
				// When the domain resolves to the all-domains key, only its all-environments entry
				// is written. Otherwise the value also goes into every environment the domain
				// service lists for that domain.
				if (domain != DomainMap.ALL_DOMAINS_KEY){					
					for (Environment otherEnvironment : domainService.getEnvironments(domain)){
						add(templateDomain, otherEnvironment, value);
					}
				}
			} else {
				// super.get and super.put bypass this class's overrides. The get must return the
				// live stored collection rather than a read-only view, and the put must store this
				// same instance. The overriding put would store a copy, and the add below would
				// then change a collection that is no longer in the map.
				C values = super.get(templateDomain, templateEnvironment);
				if (values == null){															
					values = createNewCollection();
					super.put(templateDomain, templateEnvironment, values);
				}				
				// Listeners hear only of an actual change, so adding a value again to a set-backed
				// slot is silent.
				if (values.add(value)){
					notifyAdded(templateDomain, templateEnvironment, value);
				}
			}
			
		}		
	}
	
	/**
	 * Resolves both halves of the id through the domain service, then takes the normal add path.
	 */
	public void add(EnvironmentId environmentId, V value){
		Domain domain = domainService.getDomain(environmentId.domainId);
		Environment environment = domainService.getEnvironment(environmentId);
		add(domain, environment, value);
	}
	
	/**
	 * A null collection means there is nothing to add. This lets the domain service listener pass
	 * slots that were never filled.
	 */
	public void addAll(Domain templateDomain, Environment templateEnvironment, Collection<? extends V> values){
		if (values == null){
			return;
		}
		
		for (V value : values){
			add(templateDomain, templateEnvironment, value);
		}
	}

	/**
	 * Returns the values associated with the given domain and environment.
	 * Never returns null (always returns a read only empty collection in this case).
	 * {@inheritDoc}
	 */
	@Override
	public C get(Domain templateDomain, Environment templateEnvironment) {
		C values;
		
		// With both wildcards, the result is the union of every stored slot, special keys
		// included. In a list-backed landscape, a value added with DOMAIN_WILDCARD appears once
		// for the all-domains key and once for each domain it was copied into.
		if (templateDomain == DOMAIN_WILDCARD && templateEnvironment == ENVIRONMENT_WILDCARD){
			values = getAll();
		} else if (templateDomain == DOMAIN_WILDCARD){
			values = getFromEveryDomain(templateEnvironment);							
		} else if (templateEnvironment == ENVIRONMENT_WILDCARD){
			values = getFromEveryEnvironment(templateDomain);			
		} else {			
			values = super.get(templateDomain, templateEnvironment);
		}
		
		// A missing slot becomes an empty collection, so callers never get null. Wrapping with
		// unmodifiableCollection keeps callers from editing stored slots through the result.
		if (values == null){
			values = createNewCollection();
		}
		return unmodifiableCollection(values);
	}		
	
	/**
	 * Falls back to the special keys when the domain service does not know the environment or the
	 * domain. The environment check runs first, against the caller's domain. Example: a known
	 * domain d with an unknown environment qa reads (d, all-environments key).
	 */
	public C getLenient(Domain templateDomain, Environment templateEnvironment){
		if (domainService.getEnvironment(templateDomain, templateEnvironment) == null) {
			templateEnvironment = DomainMap.ALL_ENVIRONMENTS_KEY;
		}
		
		if (domainService.getDomain(templateDomain) == null) {
			templateDomain = DomainMap.ALL_DOMAINS_KEY;
		}
		C values = get(templateDomain, templateEnvironment);
		if (values == null){
			values = createNewCollection();
		}
		return unmodifiableCollection(values);
	}
	
	
	/**
	 * The key set can include DomainMap's all-domains key, so values stored only there are
	 * included as well.
	 */
	private C getAll(){
		C values = createNewCollection();
		Set<Domain> domains = landscape.keySet();
		if (domains != null){
			for (Domain domain : domains){
				values.addAll(getFromEveryEnvironment(domain));
			}
		}
		return values;
	}
	
	private C getFromEveryDomain(Environment templateEnvironment){
		C values = createNewCollection();
		Set<Domain> domains = landscape.keySet();
		if (domains != null){
			for (Domain domain : domains){
				// A domain that lacks the environment throws from super.get and is skipped, so one
				// gap does not stop the union.
				try{
					C collection = super.get(domain, templateEnvironment);
					if (collection != null){
						values.addAll(collection);
					}
				}catch (DomainOrEnvironmentNotFoundException e){
					continue;	
				}			
			}
		}
		return values;		
	}
	
	private C getFromEveryEnvironment(Domain templateDomain) {
		C values = createNewCollection();
		Set<Environment> environments = super.getEnvironmentKeys(templateDomain);
		if (environments != null){
			// Unlike getFromEveryDomain, the try wraps the whole loop, so the first not-found
			// exception stops collecting and the partial result is returned.
			try{
				for (Environment environment : environments){					
					values.addAll(super.get(templateDomain, environment));
				}
			}catch (DomainOrEnvironmentNotFoundException e){
				//Do nothing, domain not found
				//Return whatever we have managed to collect
			}			
		}
		return values;	
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void put(Domain templateDomain, Environment templateEnvironment, C value) {
		// Only concrete keys or DomainMap's special keys can be replaced wholesale; spreading a
		// value by wildcard is done only by add.
		if (templateDomain == DOMAIN_WILDCARD){
			throw new UnsupportedOperationException("DomainLandscape.put() does not accept DOMAIN_WILDCARD as a parameter");
		}
		if (templateEnvironment == ENVIRONMENT_WILDCARD){
			throw new UnsupportedOperationException("DomainLandscape.put() does not accept ENVIRONMENT_WILDCARD as a parameter");
		}
		// Stores the result of copy. When copy returns a new instance, as DomainListLandscape's
		// does, later changes the caller makes to its own collection do not reach the map.
		C copiedValue = copy(value);
		super.put(templateDomain, templateEnvironment, copiedValue);
	}	

	/**
	 * Scans every stored slot, special keys included, outside LOCK, and returns true as soon as
	 * any slot holds the value.
	 */
	public boolean contains(V value) {
		for (Map.Entry<Domain, Map<Environment, C>> entry : landscape.entrySet()) {
			Map<Environment, C> envs = entry.getValue();
			for (Map.Entry<Environment, C> envEntry : envs.entrySet()) {
				if (envEntry.getValue().contains(value)) {
					return true;
				}
			}
		}
		return false;
	}

	public void remove(Domain templateDomain, Environment templateEnvironment, V value){
		
		// Only the concrete branch sets this flag. The wildcard branches report their removals
		// through their recursive calls.
		boolean removed = false;
		try{			
			
			// Each recursive remove has its own try, so a domain that lacks the environment ends
			// only that call and the loop continues. The environment-wildcard branch walks the
			// environment keys stored in this map, not the environments the domain service lists.
			synchronized (LOCK) {			
				if (templateDomain == DOMAIN_WILDCARD){
					remove(DomainMap.ALL_DOMAINS_KEY, templateEnvironment, value);
					for (Domain otherDomain : domainService.getDomains(SecurityContext.INTERNAL)){
						remove(otherDomain, templateEnvironment, value);
					}
				} else if (templateEnvironment == ENVIRONMENT_WILDCARD){
					remove(templateDomain, DomainMap.ALL_ENVIRONMENTS_KEY, value);
					for (Environment otherEnvironment : getEnvironmentKeys(templateDomain)){
						remove(templateDomain, otherEnvironment, value);
					}
				} else {
					C collection = super.get(templateDomain, templateEnvironment);
					if (collection != null){
						removed = collection.remove(value);
					}
				}
				
			}
			
			// Listeners are notified after LOCK is released.
			if (removed){
				notifyRemoved(templateDomain, templateEnvironment, value);
			}
		}catch (DomainOrEnvironmentNotFoundException e){
			return;
		}
	}
	
	public void remove(EnvironmentId environmentId, V value){		
		Domain domain = domainService.getDomain(environmentId.domainId);
		Environment environment = domainService.getEnvironment(environmentId);
		remove(domain, environment, value);
	}	
	
	@Override
	public Collection<C> values() {
		return super.values();
	}

	public void addListener(DomainLandscapeListener<V> listener){
		listeners.add(listener);
	}
	
	/**
	 * Turns one collection-level event into one event per element.
	 */
	private void notifyAdded(Domain domain, Environment environment, C values){
		for (V value : values){
			notifyAdded(domain, environment, value);
		}
	}
	
	private void notifyAdded(Domain domain, Environment environment, V value){
		if (domain == DOMAIN_WILDCARD || domain == DomainMap.ALL_DOMAINS_KEY ||
			environment == ENVIRONMENT_WILDCARD || environment == DomainMap.ALL_ENVIRONMENTS_KEY){
			//Don't notify when registering to special constants
			return;
		}		
		for (DomainLandscapeListener<V> listener : listeners){
			listener.valueAdded(domain, environment, value);
		}
	}
	
	private void notifyRemoved(Domain domain, Environment environment, C values) {
		for (V value : values){
			notifyRemoved(domain, environment, value);
		}
	}
	
	/**
	 * No special-key filter is applied here, so removals from the all-domains or all-environments
	 * slots are reported, unlike adds.
	 */
	private void notifyRemoved(Domain domain, Environment environment, V value) {
		for (DomainLandscapeListener<V> listener : listeners){
			listener.valueRemoved(domain, environment, value);
		}
	}

	/**
	 * Subclass hooks: an empty mutable collection for a new slot, a read-only view for get, and a
	 * separate copy for put.
	 */
	protected abstract C createNewCollection();

	protected abstract C unmodifiableCollection(C modifiableCollection);

	protected abstract C copy(C modifiableCollection);
	
	public class DomainServiceLandscapeListener implements DomainServiceListener{

		@Override
		public void environmentAdded(Domain domain, Environment env) {
			// DomainLandscape.super.get reads raw stored slots, which may be null, and addAll
			// ignores null. Example: a new environment prod in domain d gets the values of (d,
			// all-environments key) and of (all-domains key, prod).
			C crossEnvironmentValues = DomainLandscape.super.get(domain, DomainMap.ALL_ENVIRONMENTS_KEY);
			addAll(domain, env, crossEnvironmentValues);
			
			C crossDomainValues = DomainLandscape.super.get(DomainMap.ALL_DOMAINS_KEY, env);
			addAll(domain, env, crossDomainValues);	
		}

		@Override
		public void environmentDeleted(Domain domain, Environment env) {
			//Nothing to do here
		}

		@Override
		public void domainAdded(Domain domain) {
			// The new domain first gets the values meant for every domain and every environment,
			// stored in its own all-environments slot. notifyAdded skips these values because the
			// environment is a special key.
			C crossDomainAndEnvironmentValues = DomainLandscape.super.get(DomainMap.ALL_DOMAINS_KEY, DomainMap.ALL_ENVIRONMENTS_KEY);
			addAll(domain, DomainMap.ALL_ENVIRONMENTS_KEY, crossDomainAndEnvironmentValues);
			
			// With AUTO_CREATE_ENVIRONMENTS, every environment entry stored for all domains is
			// also copied into the new domain, which creates those slots.
			if (config.contains(DomainMap.Config.AUTO_CREATE_ENVIRONMENTS)){
				Map<Environment, C> allDomainEnvironments = landscape.get(DomainMap.ALL_DOMAINS_KEY);
				if (allDomainEnvironments != null){
					for (Map.Entry<Environment, C> entry : allDomainEnvironments.entrySet()){
						addAll(domain, entry.getKey(), entry.getValue());
					}
				}
			}
		}

		@Override
		public void domainDeleted(Domain domain) {
			//Nothing to do here
		}
		
		@Override
		public DomainInUseResponse isDomainInUse(Domain domain) {
			//Empty domains can be deleted. Nothing to do here.
			return DomainNotInUseResponse.INSTANCE;
		}
	}
	
	/**
	 * Relays DomainMap's collection-level add and remove events to DomainLandscapeListener as one
	 * event per value.
	 */
	public class DomainMapLandscapeListener implements DomainMapListener<C>{

		@Override
		public void valueAdded(Domain domain, Environment environment, C values) {
			notifyAdded(domain, environment, values);
		}

		@Override
		public void valueRemoved(Domain domain, Environment environment, C values) {
			notifyRemoved(domain, environment, values);
		}		
	}
	
	/**
	 * Refines the DomainMap default: a domain the base responder calls in use is reported free
	 * when every value it holds also sits in a matching all-domains entry.
	 */
	private class DefaultDomainLandscapeUseResponder extends DomainMap<C>.DefaultDomainMapUseResponder{

		private final DomainInUseResponse isInUseResponse;
		
		public DefaultDomainLandscapeUseResponder(DomainInUseResponse isInUseResponse) {
			super(isInUseResponse);
			this.isInUseResponse = isInUseResponse;
		}
		
		@Override
		public DomainInUseResponse isDomainInUse(Domain domain) {
			DomainInUseResponse domainInUseResponse = super.isDomainInUse(domain);
			if (domainInUseResponse.isInUse()){
				
				Map<Environment, C> domainContents = landscape.get(domain);
				if (domainContents == null){
					//Domain not used. Should never happen as the domain is supposed to be in use at this points
					return DomainNotInUseResponse.INSTANCE;
				}
				// Example: d holds prod:[a,b], and the all-domains entries hold prod:[a] and
				// all-environments:[b]. Nothing remains, so d is reported as not in use.
				Map<Environment, C> values = subtract(domainContents, landscape.get(DomainMap.ALL_DOMAINS_KEY));
				
				if (values.isEmpty()){
					return DomainNotInUseResponse.INSTANCE;
				}
				// Lists the environments that keep values of their own after the subtraction.
				Set<Environment> envsInUse = getEnvironmentsInUse(values);
				
				// The composite keeps the original response and adds the environments that still
				// hold values of their own.
				CompositeDomainInUseResponse response = new CompositeDomainInUseResponse();
				response.add(isInUseResponse);
				
				DomainInUseResponse envResponse = new EnvironmentsInUseResponse(isInUseResponse.isInUse(), envsInUse);
				response.add(envResponse);
				return response;						
			}
			return domainInUseResponse;
		}
		
		private Set<Environment> getEnvironmentsInUse(Map<Environment, C> domainContents){
			Set<Environment> envs = new HashSet<Environment>();
			// Copies the keys into a new set, so the response does not hold a view of the map.
			for (Environment env : domainContents.keySet()){
				envs.add(env);
			}
			return envs;
		}
		
		// Per environment, the values of "from" minus those in "subtraction" (including its all-environments entry)
		private Map<Environment, C> subtract(final Map<Environment, C> from, Map<Environment, C> subtraction){
			
			if (subtraction == null){
				subtraction = Collections.emptyMap();
			}
			
			final Map<Environment, C> to = new HashMap<Environment, C>(from.size());
			final C subtractionAllEnvironmentsValues = subtraction.get(DomainMap.ALL_ENVIRONMENTS_KEY);
			
			for (Environment environment : from.keySet()){
				final C fromValues = from.get(environment);
				// Empty slots never count as use.
				if (fromValues.isEmpty()){
					continue;
				}
				
				// Works on a fresh copy, so the stored slots are left untouched. For lists,
				// removeAll drops every occurrence of a value.
				final C toValues = createNewCollection();
				toValues.addAll(fromValues);
				
				final C subtractionValues = subtraction.get(environment);
				
				if (subtractionValues != null){
					toValues.removeAll(subtractionValues);
				}
				
				if (subtractionAllEnvironmentsValues != null){
					toValues.removeAll(subtractionAllEnvironmentsValues);
				}
				
				// Only environments left with values go into the result, so an empty map means the
				// domain is free.
				if (!toValues.isEmpty()){
					to.put(environment, toValues);
				}
			}			
			return to;			 				
		}
	}			
}
