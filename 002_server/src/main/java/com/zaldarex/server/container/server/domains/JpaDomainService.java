/*
 * Keeps an insertion-ordered, in-memory set of domains that mirrors what a DomainManager stores,
 * and answers every domain and environment lookup from that set, including reference and detail
 * views. Callers must run init() first: it moves old repository folders into the store, then loads
 * each stored domain and tells the listeners about it. Each change updates the cached Domain,
 * saves it through domainManager.saveOrUpdate and informs the registered DomainServiceListeners,
 * which also decide whether a domain or environment is in use. Environment locks are kept as
 * fields on Environment objects, while unlock requests sit in a DomainMap and are approved
 * automatically by checkUnlockRequestTimeouts once their deadline passes.
 */
package com.zaldarex.server.container.server.domains;

import com.google.common.collect.Sets;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.datamodel.DatabaseDetails;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.dispatch.DomainDetailsFactory;
import com.zaldarex.server.container.server.domains.landscape.DomainMap;
import com.zaldarex.server.container.server.domains.usage.CompositeDomainInUseResponse;
import com.zaldarex.server.container.server.domains.usage.DeployedProjectUsingDomainResponse;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;
import com.zaldarex.server.container.server.domains.usage.DomainNotInUseResponse;
import com.zaldarex.server.container.server.domains.usage.DuplicateNameRenameDomainResponse;
import com.zaldarex.server.container.server.domains.usage.EmptyNameRenameDomainResponse;
import com.zaldarex.server.container.server.domains.usage.SaveFailedBecauseDomainIsInUse;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.server.security.SecurityContext;
import com.zaldarex.server.container.server.util.TimestampService;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.DomainDetails;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.DomainReference;
import com.zaldarex.server.container.shared.datamodel.EnvironmentDetails;
import com.zaldarex.server.container.shared.datamodel.EnvironmentId;
import com.zaldarex.server.container.shared.datamodel.EnvironmentLock;
import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;
import com.zaldarex.server.container.shared.datamodel.EnvironmentUnlockRequest;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.security.HasSecurityContext;
import com.zaldarex.server.container.shared.tuple.Pair;
import com.zaldarex.server.container.shared.utils.CollectionUtils;
import com.zaldarex.server.container.shared.utils.Function;

import etm.core.configuration.EtmManager;
import etm.core.monitor.EtmMonitor;
import etm.core.monitor.EtmPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds two monitors: the domains set's own monitor for iteration and lookups, and this instance,
 * used by the synchronized methods and returned by getLockObject.
 */
public class JpaDomainService implements DomainService {
    /**
     * Name of the properties file read from each old domain folder during migration; it is deleted
     * once the folder has been renamed.
     */
    private static final String	DOMAIN_PROPERTIES_FILE = "domain.properties";
    /**
     * Property whose value becomes the description of a migrated domain.
     */
    private static final String DESCRIPTION_KEY		= "description";

    private static final Logger logger = Logger.getLogger(JpaDomainService.class.getName());
    /**
     * Shared timing monitor. Each timed method creates a point and collects it in a finally block,
     * so the time is recorded even on early return or exception.
     */
    private static final EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
    /**
     * A list of all domains.
     */
    private final Set<Domain> domains;

    /**
     * Receives audit entries for renames, deletions, locks, unlocks and unlock requests.
     */
    private final AuditService	auditService;

    /**
     * The maintenance listeners.
     */
    private final List<DomainServiceListener> listeners = new ArrayList<>();

    private Integer	expiry;

    /**
     * The root folder where the domain contents is stored.
     */
    private final File repositoryFolder;

    /**
     * Persistent store for domains; changes are made to the cached Domain first and then written
     * here.
     */
    private final DomainManager domainManager;

    /**
     * Supplies the current command context, from which both the current user and the security
     * token come.
     */
    private final ContextService contextService;
    /**
     * Source of every timestamp in this class: lock times, unlock-request times and the "now" used
     * for timeouts.
     */
    private final TimestampService timestampService;

    /**
     * Pending unlock requests keyed by domain and environment; requestEnvironmentUnlock refuses a
     * second request while one exists for the same environment.
     */
    private final DomainMap<EnvironmentUnlockRequest> environmentUnlockRequests;
    /**
     * Milliseconds added to a request's creation time to get its auto-approve time; with 600000, a
     * request made at t=1000 becomes approvable at 601000.
     */
    private final long unlockRequestTimeout;

    /**
     * Built around this service; converts an Environment into the EnvironmentDetails that the
     * lock-ownership check expects.
     */
    private final DomainDetailsFactory domainDetailsFactory = new DomainDetailsFactory(this);

    /**
     * Gives a PermissionsService per security context; it is asked once per domain for view
     * filtering and for the unlock-others check.
     */
    private final PermissionsServiceFactory permissionServiceFactory;

    /**
     * Only wires collaborators and creates empty state; no domain is loaded until init() runs.
     */
    public JpaDomainService(String workingDirectory, AuditService auditService, DomainManager domainManager,
                            ContextService contextService, TimestampService timestampService, long unlockRequestTimeout,
                            PermissionsServiceFactory permissionServiceFactory) {
        this.auditService = auditService;
        this.domainManager = domainManager;
        this.contextService = contextService;
        this.timestampService = timestampService;
        this.unlockRequestTimeout = unlockRequestTimeout;
        this.permissionServiceFactory = permissionServiceFactory;
        // java.io.File joins the child under workingDirectory, so the leading slash does not make
        // the path absolute.
        this.repositoryFolder = new File(workingDirectory, "/repository");
        // The synchronized wrapper guards single calls only; loops over the set must hold its
        // monitor, which is why the lookups below use synchronized(domains). Linked order means
        // domains are listed in load and add order.
        domains = Collections.synchronizedSet(Sets.<Domain>newLinkedHashSet());
        // this configuration creates environments as a side effect of the request
        environmentUnlockRequests = new DomainMap<EnvironmentUnlockRequest>(
			this, DomainNotInUseResponse.INSTANCE, DomainMap.Config.AUTO_CREATE_ENVIRONMENTS);
    }

    /**
     * Migration must run before findAll so that migrated folders are already stored and get
     * loaded. Because internalAddDomain notifies listeners, listeners registered before init see
     * each loaded domain.
     */
    @Override
    public void init() {
        checkDomainFoldersWithDB();
        // This local list shadows the cached set field inside the method.
        List<Domain> domains = domainManager.findAll();
        for(Domain domain:domains){
            internalAddDomain(domain);
        }
    }

    /**
     * Migrates domain folders that have no database entry into the database, renaming each folder to the new id.
     */
    private void checkDomainFoldersWithDB(){
        // A missing repository folder, or a plain file at that path, means there is nothing to
        // migrate.
        if(repositoryFolder.exists()&&repositoryFolder.isDirectory()){
            String[] files = repositoryFolder.list();
            for(String file:files){
                File domainFolder = new File(repositoryFolder, file);
                // Only directories are candidates; loose files in the repository folder are
                // skipped.
                if(domainFolder.isDirectory()){
                    File domainPropertiesFile = new File(domainFolder, DOMAIN_PROPERTIES_FILE);
                    //will rename the folder to Id.
                    Properties properties = new Properties();
                    // The description stays empty when the properties file is missing or
                    // unreadable, and becomes null if the file lacks the key.
                    String description = "";
                    try (FileReader reader = new FileReader(domainPropertiesFile)) {
                        properties.load(reader);
                        description = properties.getProperty(DESCRIPTION_KEY);
                    } catch (FileNotFoundException e) {
                        //non-issue.
                    } catch (IOException e) {
                        //something went wrong.
                    }
                    //we need to create the Domain and rename the folder.
                    Domain existing = null;
                    try {
                        // A folder named with a number that matches a stored id counts as already
                        // migrated. For example, folder "42" with stored domain 42 is skipped,
                        // while folder "Sales" hits NumberFormatException and is handled as new.
                        Long domainId = Long.valueOf(file);
                        existing = domainManager.getById(domainId);
                    } catch (NumberFormatException e) {
                        //not a number.
                    }
                    // Also reached for a numeric folder name with no stored domain, so that folder
                    // is migrated with its number as the domain name.
                    if(existing==null){
                        Domain domain = Domain.create(file, description);
                        domainManager.persist(domain);
                        // The generated id is required because the folder is renamed to it.
                        if(domain.getId()==null){
                            throw new IllegalStateException("id should not be null!");
                        }
                        File dest = new File(repositoryFolder, String.valueOf(domain.getId()));
                        // A failed rename is only logged; the domain stays persisted and the
                        // folder keeps its old name.
                        boolean renamed = domainFolder.renameTo(dest);
                        if(!renamed){
                            logger.warning("Failed to rename directory: "+file+" to: "+domain.getId());
                        }
                        else{
                            // The properties file is removed from the renamed folder only after
                            // the rename succeeded.
                            boolean deleted = new File(dest, DOMAIN_PROPERTIES_FILE).delete();
                            //best effort to remove the properties file once its contents are in the database.
                            System.out.println(deleted);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns a new list on each call, so callers may iterate without locking. The INTERNAL
     * context sees every domain; any other context sees only the domains it holds DOMAIN_VIEW on.
     */
    @Override
    public List<Domain> getDomains(HasSecurityContext securityContext) {
		EtmPoint point = etmMonitor.createPoint("DomainService.getDomains()");
		try {
			// Identity comparison: only the INTERNAL constant itself bypasses the permission
			// checks.
			if (securityContext == SecurityContext.INTERNAL)
				return new ArrayList<>(domains);

			List<Domain> result = new LinkedList<>();
			// Holds the set's monitor for the whole loop, as synchronized-set iteration requires;
			// the permission calls run while it is held.
			synchronized (domains) {
				for (Domain domain : domains) {
					// Secure against each domain
					HasSecurityContext context =
						new SecurityContext(securityContext.getSecurityToken(), new DomainId(domain.getId()));
					PermissionsService permissionService = permissionServiceFactory.getPermissionService(context);
					if (permissionService.isPermissioned(Permission.DOMAIN_VIEW))
						result.add(domain);
				}
			}

			return result;
		}
		finally {
			point.collect();
		}
    }

    /**
     * Filters by permission through getDomains, then builds each reference by id, keeping the same
     * order.
     */
    @Override
    public List<DomainReference> getDomainReferences(HasSecurityContext hasSecurityContext) {
		EtmPoint point = etmMonitor.createPoint("DomainService.getDomainReferences()");
		try {
			List<Domain> visibleDomains = getDomains(hasSecurityContext);
			List<DomainReference> domainReferences = new ArrayList<>(visibleDomains.size());
			for (Domain domain : visibleDomains) {
				DomainId domainId = new DomainId(domain.getId());
				DomainReference domainReference = getDomainReference(domainId);
				domainReferences.add(domainReference);
			}
			return domainReferences;
		}
		finally {
			point.collect();
		}
    }

    /**
     * Exact, case-sensitive name match returning the first hit in insertion order, or null.
     * checkName relies on it for duplicate detection, so "Prod" and "prod" are not treated as
     * duplicates here.
     */
    @Override
    public Domain getDomain(String domainName) {
        synchronized (domains) {
            for (Domain d: domains) {
                if (d.getName().equals(domainName))
                    return d;
            }
        }
        return null;
    }

    /**
     * Linear scan comparing Long values with equals; returns null when no cached domain has that
     * id.
     */
    @Override
    public Domain getDomainById(Long domainId) {
        synchronized (domains){
            for(Domain d: domains){
                if(d.getId().equals(domainId)){
                    return d;
                }
            }
        }
        return null;
    }

    /**
     * Template semantics: a real id matches by id alone and ignores the name; an id of null or -1
     * matches by name, ignoring case. A template (7, "x") returns domain 7 whatever its name, (-1,
     * "Prod") returns the first domain named "prod" in any case, and (null, null) returns the
     * first domain in the set.
     */
    @Override
    public Domain getDomain(Domain templateDomain) {
		if (templateDomain == null)
			return null;

        synchronized (domains){
            for(Domain d:domains){
				boolean matchAnyId = templateDomain.getId() == null || templateDomain.getId() == -1;
				boolean idMatches = !matchAnyId && templateDomain.getId().equals(d.getId());
				boolean nameMatches = templateDomain.getName() == null ||
						templateDomain.getName().equalsIgnoreCase(d.getName());
				if ( idMatches || (matchAnyId && nameMatches) ){
                    return d;
                }
            }
        }
        return null;
    }

    /**
     * Null-safe wrapper around the id lookup.
     */
    @Override
    public Domain getDomain(DomainId domainId){
		if (domainId == null)
			return null;

        return getDomainById(domainId.id);
    }

    /**
     * Builds a lightweight reference of id, name and description; returns null for a null id or an
     * unknown domain.
     */
    @Override
    public DomainReference getDomainReference(DomainId domainId) {
		if (domainId == null)
			return null;

        Domain domain = getDomainById(domainId.id);
        if (domain == null)
            return null;
        return new DomainReference(domain.getId(), domain.getName(), domain.getDescription());
    }

    /**
     * Copies the database override fields, but the password in the result is always null.
     */
    @Override
    public DomainDetails getDomainDetails(DomainId domainId) {
		if (domainId == null)
			return null;

        Domain domain = getDomainById(domainId.id);
        if(domain==null){
            return null;
        }
        // we remove the password as we don't want that value flying around.
        @SuppressWarnings("UnnecessaryLocalVariable") final String password = null;
        return new DomainDetails(domain.getId(), domain.getName(),
                domain.getDescription(),
                domain.isUsingDatabaseOverrides(),
                domain.getDatabaseDriverClass(),
                domain.getDatabaseUrl(),
                domain.getDatabaseUsername(),
                password);
    }

    /**
     * Returns a DomainId for any non-null template id without checking the set; only id-less
     * templates are resolved by name, and those that match nothing give null.
     */
    @Override
    public DomainId getDomainId(Domain templateDomain){
        if(templateDomain.getId()==null){
            Domain domain = getDomain(templateDomain);
            if(domain==null){
                return null;
            }
            return new DomainId(domain.getId());
        }
        return new DomainId(templateDomain.getId());
    }

    /**
     * Uses the same template rules as getDomain(Domain).
     */
    @Override
    public boolean domainExists(Domain domain){
        return getDomain(domain)!=null;
    }

    /**
     * Returns null for an unknown domain and an empty set for a domain with no environments. The
     * copied set still holds the domain's own Environment objects, so changes to an element show
     * up in the cached domain.
     */
    @Override
    public Set<Environment> getEnvironments(Domain templateDomain) {
		EtmPoint point = etmMonitor.createPoint("DomainService.getEnvironments()");
		try {
			Domain domain = getDomain(templateDomain);
			if (domain == null)
				return null;
			Set<Environment> set = domain.getEnvironments();
			if (set == null)
				return new HashSet<>();
			return new HashSet<>(set);
		} finally {
			point.collect();
		}
    }

	@Override
	public Set<EnvironmentId> getEnvironmentIds(DomainId domainId) {
		EtmPoint point = etmMonitor.createPoint("DomainService.getEnvironmentIds()");
		try {
			if (domainId == null)
				return null;

			Domain domain = getDomainById(domainId.id);
			if (domain == null)
				return null;

			Set<Environment> environments = domain.getEnvironments();
			return CollectionUtils.transform(environments, new Function<Environment, EnvironmentId>() {
				@Override
				public EnvironmentId apply(Environment environment) {
					return new EnvironmentId(domainId, environment.getName());
				}
			});
		} finally {
			point.collect();
		}
	}

	@Override
	public Set<EnvironmentReference> getEnvironmentReferences(DomainId domainId) {
		EtmPoint point = etmMonitor.createPoint("DomainService.getEnvironmentReferences()");
		try {
			if (domainId == null)
				return null;

			Domain domain = getDomainById(domainId.id);
			if (domain == null)
				return null;

			// Built once and shared by all references created in the transform.
			final DomainReference domainReference = getDomainReference(domainId);

			Set<Environment> environments = domain.getEnvironments();
			return CollectionUtils.transform(environments, new Function<Environment, EnvironmentReference>() {
				@Override
				public EnvironmentReference apply(Environment environment) {
					return getEnvironmentReference(domainReference, environment);
				}
			});
		} finally {
			point.collect();
		}
	}

    /**
     * Case-insensitive name match on the live Environment objects; the locking methods depend on
     * this because they modify the returned object directly.
     */
    @Override
    public Environment getEnvironment(Domain domain, String environmentName) {
        Set<Environment> envs = getEnvironments(domain);
		if (envs != null) {
			for (Environment env : envs) {
				if (env.getName().equalsIgnoreCase(environmentName))
					return env;
			}
		}
        return null;
    }

    /**
     * Resolves the domain with template rules, then looks the environment up by the template's
     * name.
     */
    @Override
    public Environment getEnvironment(Domain templateDomain, Environment templateEnvironment) {
		if (templateDomain == null || templateEnvironment == null)
			return null;

        Domain domain = getDomain(templateDomain);
        return getEnvironment(domain, templateEnvironment.getName());
    }

    /**
     * A null domainId resolves to no domain, so the result is null.
     */
    @Override
    public Environment getEnvironment(EnvironmentId environmentId){
		if (environmentId == null)
			return null;

        Domain domain = getDomain(environmentId.domainId);
        if(domain==null){
            return null;
        }
        return getEnvironment(domain, environmentId.name);
    }

	/**
	 * Resolves the domain reference and the environment, then delegates to the private builder,
	 * which returns null for a missing environment.
	 */
	@Override
	public EnvironmentReference getEnvironmentReference(EnvironmentId environmentId) {
		if (environmentId == null)
			return null;

        DomainId domainId = environmentId.domainId;
        DomainReference domainReference = getDomainReference(domainId);
        Environment environment = getEnvironment(domainReference, environmentId);
		return getEnvironmentReference(domainReference, environment);
    }

	/**
	 * Resolves the base by name within the same domain through the public lookup, which calls back
	 * into this method, so a chain A to B to C produces nested references and every link must
	 * exist.
	 */
	private EnvironmentReference getEnvironmentReference(DomainReference domainReference, Environment environment) {
		if (environment == null)
			return null;

		EnvironmentReference baseEnvRef;
		String baseEnvName = environment.getBaseEnvironmentName();
		if (baseEnvName == null)
			baseEnvRef = null;
		else {
			EnvironmentId baseEnvId = new EnvironmentId(domainReference.getLogicalIdentifier(), baseEnvName);
			baseEnvRef = getEnvironmentReference(baseEnvId);
			// Consistency check
			if (baseEnvRef == null)
				throw new BaseEnvironmentDoesNotExistException(new EnvironmentId(domainReference.getLogicalIdentifier(),
					environment.getName()), baseEnvName);
		}

		return new EnvironmentReference(domainReference, baseEnvRef, environment.getName());
	}

	/**
	 * Returns null for a null reference; otherwise reloads the cached domain by id and matches the
	 * environment name ignoring case.
	 */
	private Environment getEnvironment(DomainReference domainReference, EnvironmentId environmentId) {
		if (domainReference == null)
			return null;

		Domain domain = getDomainById(domainReference.id);

		return getEnvironment(domain, environmentId.name);
	}

	/**
	 * Produces the name, the base reference (subject to the same existence rule as references) and
	 * a lock snapshot that is null when the environment is unlocked.
	 */
	@Override
	public EnvironmentDetails getEnvironmentDetails(EnvironmentId environmentId) {
		if (environmentId == null)
			return null;

		DomainReference domainReference = getDomainReference(environmentId.domainId);
		Environment environment = getEnvironment(domainReference, environmentId);
		if (environment == null)
			return null;

		EnvironmentReference baseEnvRef = null;
		String baseEnvName = environment.getBaseEnvironmentName();
		if (baseEnvName != null) {
			baseEnvRef = getEnvironmentReference(new EnvironmentId(environmentId.domainId, baseEnvName));
			if (baseEnvRef == null)
				throw new BaseEnvironmentDoesNotExistException(new EnvironmentId(domainReference.getLogicalIdentifier(),
					environment.getName()), baseEnvName);
		}

		EnvironmentLock envLock = null;
		// Lock fields are copied only when the locked flag is set; any values left over on an
		// unlocked environment are ignored.
		if (environment.isLocked()) {
			envLock = new EnvironmentLock(environment.getLockedBy(), environment.getLockedAt(),
				environment.getExpectedLockDuration(), environment.getLockReason());
		}

		return new EnvironmentDetails(environment.getName(), baseEnvRef, envLock);
	}

	/**
	 * The domain part is resolved as in getDomainId, so it may be null for an unknown id-less
	 * template.
	 */
	@Override
	public EnvironmentId getEnvironmentId(Domain domain, Environment environment) {
		return new EnvironmentId(getDomainId(domain), environment.getName());
	}

	/**
	 * True only when both the domain template and the environment name resolve.
	 */
	@Override
	public boolean environmentExists(Domain domain, Environment environment) {
		return getEnvironment(domain, environment)!=null;
	}

    /**
     * Checks the name first, then refuses a rename while the domain is in use; otherwise applies
     * the new values to the cached instance and saves it. The success response reports whether
     * changed database details affect a deployed project.
     */
    @Override
    public SaveDomainResponse alterDomain(Domain domainToAlter, String name, String description, DatabaseDetails databaseDetails) {
        // Case-sensitive, so renaming "prod" to "Prod" counts as a name change.
        final boolean nameChanged = !domainToAlter.getName().equals(name);
        // The current details are rebuilt with a null password before being compared with the
        // requested ones.
        final boolean databaseDetailsChanged = !new DatabaseDetails(domainToAlter.getDatabaseDriverClass(),
                domainToAlter.getDatabaseUrl(),
                domainToAlter.getDatabaseUsername(),
                null).equals(databaseDetails);
        if (nameChanged) {
            logger.finest("Setting domain: " + domainToAlter.getId() + " name to: " + name);
        }

        final CompositeDomainInUseResponse domainInUseResponse = isDomainInUse(domainToAlter);
        synchronized(domains) {
            final CompositeSaveDomainResponse domainNameResponse = new CompositeSaveDomainResponse(domainToAlter);
            // The domain being altered is passed so that keeping its own name is not flagged as a
            // duplicate.
            checkName(domainToAlter, name, domainNameResponse);

            // The domain cannot be renamed while it is in use. There is a time
            // of check/time of use issue here that is not guarded against.

            final boolean nameChangeWhileInUse = nameChanged && domainInUseResponse.isInUse();

            // Only renames are blocked while in use; changing the description or database details
            // of an in-use domain goes ahead.
            if (nameChangeWhileInUse || !domainNameResponse.isSuccess()) {
                if (nameChanged) {
                    auditService.log(Level.INFO, "jpaDomainService_attemptedToDeleteDomainButPreventedInfo", AuditAction.RENAME_DOMAIN, domainToAlter, null, domainToAlter.getName(), name, domainInUseResponse.getMessages().toString());
                }
                final CompositeSaveDomainResponse failureResponses = new CompositeSaveDomainResponse(domainToAlter);
                // The failure response always carries both the in-use response and the name
                // response, even when only one of the checks failed.
                failureResponses.add(new SaveFailedBecauseDomainIsInUse(domainInUseResponse, domainToAlter));
                failureResponses.add(domainNameResponse);
                return failureResponses;
            }
            else {
                // Find the domain in the domains set
                Domain domain = null;
                // Finds the cached instance equal to the argument, so the object other lookups
                // return is the one that gets changed.
                for (Domain d : domains) {
                    if (d.equals(domainToAlter)) {
                        domain = d;
                        break;
                    }
                }
                if (domain == null) {
                    logger.severe("Domain not found while editing domain: "+ domainToAlter.getId());
                    throw new IllegalStateException("unknown domain, shouldn't happen!");
                }

                // Need to persist the updated info
                String oldName = domain.getName();
                domain.setName(name);
                domain.setDescription(description);

                // Null details only turn overrides off; the stored driver, url and username are
                // kept.
                if(databaseDetails==null){
                    domain.setUsingDatabaseOverrides(false);
                }
                else{
                    domain.setUsingDatabaseOverrides(true);
                    domain.setDatabaseDriverClass(databaseDetails.getDriverClassName());
                    domain.setDatabaseUrl(databaseDetails.getUrl());
                    domain.setDatabaseUsername(databaseDetails.getUsername());
                    // A null password keeps the stored one, so editing other fields does not erase
                    // it.
                    if(databaseDetails.getPassword()!=null){
                        domain.setDatabasePassword(databaseDetails.getPassword());
                    }
                }

                SaveDomainResponse saveDomainResponse = domainManager.saveOrUpdate(domain);
                if(saveDomainResponse.isSuccess()){
                	if (nameChanged) {
						auditService.log(Level.INFO, "jpaDomainService_renamedDomainInfo", AuditAction.RENAME_DOMAIN, domainToAlter, null, oldName, name);
                    }

                    // True only when the details changed and at least one listener reported a
                    // DeployedProjectUsingDomainResponse.
                    boolean databaseDetailsInUse = false;
                    if(databaseDetailsChanged){
                        for(DomainInUseResponse res:domainInUseResponse){
                            if(res instanceof DeployedProjectUsingDomainResponse){
                                databaseDetailsInUse = true;
                                break;
                            }
                        }
                    }

                    return new DomainWasSavedResponse(domain, databaseDetailsInUse);
                }
                else{
                    //something went wrong.
                    return saveDomainResponse;
                }
            }
        }
    }

    @Override
    public SaveDomainResponse alterEnvironment(EnvironmentId environmentId, Map<String, String> tags) {
        final Domain domain = getDomain(environmentId.domainId);
        final Environment environment = getEnvironment(environmentId);

        SaveDomainResponse response;

        // getLockObject returns this, so this block excludes every synchronized method of the
        // service.
        synchronized (getLockObject()) {
            checkCurrentUserEnvironmentLockStatusAndThrowException(domain, environment);

            environment.setTagOverrides(tags);
            response = domainManager.saveOrUpdate(domain);
        }

        return response;
    }

    @Override
    public SaveDomainResponse addDomain(Domain domain) {
		EtmPoint point = etmMonitor.createPoint("DomainService.addDomain()");
		try {
			// A null domain to alter makes any existing domain with the same name count as a
			// duplicate.
			CompositeSaveDomainResponse responses = new CompositeSaveDomainResponse(null);
			checkName(null, domain.getName(), responses);
			if (!responses.isSuccess())
				return responses;

			// Persist the domain before registering it.
			SaveDomainResponse response = domainManager.saveOrUpdate(domain);
			if (!response.isSuccess())
				return response;

			internalAddDomain(domain);

			// report success
			return new DomainWasSavedResponse(domain);
		}
		finally {
			point.collect();
		}
    }

    /**
     * Adds at most one response, checked in order: blank, invalid, duplicate. For example, "  " is
     * reported as empty and "a." as invalid before any duplicate lookup runs.
     */
    private void checkName(Domain domainToAlter, String newName, CompositeSaveDomainResponse responses) {
        if (newName.trim().isEmpty()) {
            responses.add(new EmptyNameRenameDomainResponse(domainToAlter));
        } else {
            if(domainNameIsInvalid(newName)){
                responses.add(new DomainNameInvalidResponse(domainToAlter));
            }
            else{
                Domain existingDomain = getDomain(newName);
                if (existingDomain!=null&&!existingDomain.equals(domainToAlter))
                    responses.add(new DuplicateNameRenameDomainResponse(domainToAlter));
            }
        }
    }

    /**
     * A name is invalid if it ends with a dot or contains any listed invalid substring.
     */
    private boolean domainNameIsInvalid(String newName){
        if(newName.endsWith(".")){
            return true;
        } else {
            for(String invalidChar:INVALID_NAME_CHARACTERS){
                if(newName.contains(invalidChar)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Locks on this rather than on the set; listeners are called in registration order after the
     * domain is added.
     */
    private synchronized Domain internalAddDomain(Domain domain) {
        domains.add(domain);

        // notify listeners
        for (DomainServiceListener listener : listeners) {
            listener.domainAdded(domain);
        }

        return domain;
    }

    /**
     * Creates the environment set when it is missing, adds the environment, notifies listeners and
     * then saves. Exceptions from a listener are logged and swallowed, so the remaining listeners
     * and the save still run.
     */
    @Override
    public void addEnvironment(Domain templateDomain, Environment env) {
		EtmPoint point = etmMonitor.createPoint("DomainService.addEnvironment()");
		try {
			Domain domain = getDomain(templateDomain);
			Set<Environment> envs = domain.getEnvironments();
			if (envs == null) {
				envs = new HashSet<>();
				domain.setEnvironments(envs);
			}
			envs.add(env);

			for (DomainServiceListener listener : listeners) {
				try {
					listener.environmentAdded(domain, env);
				} catch (Exception e) {
					logger.log(Level.SEVERE, "Error as a result of environment creation. Environment was created but may not be configured as expected.", e);
				}
			}

            domainManager.saveOrUpdate(domain);
		} finally {
			point.collect();
		}
    }

    /**
     * Returns false and changes nothing when a listener reports the environment in use, returns
     * true after removal, and throws if another user holds the lock.
     */
    @Override
    public synchronized boolean deleteEnvironment(Domain templateDomain, Environment environment) {
		EtmPoint point = etmMonitor.createPoint("DomainService.deleteEnvironment()");
		boolean result;

        try {
            Domain domain = getDomain(templateDomain);
            // The monitor is already held through the synchronized method; Java monitors are
            // reentrant, so this does not block.
            synchronized(getLockObject()){
                // First check if this environment is locked and, if so, throw an exception
                checkCurrentUserEnvironmentLockStatusAndThrowException(domain, environment);
                boolean isInUse = isEnvironmentInUse(domain, environment);
                if(!isInUse){
                    Set<Environment> envs = domain.getEnvironments();
                    // Removal relies on Environment equality within the domain's set.
                    envs.remove(environment);
                    domainManager.saveOrUpdate(domain);
                    // notify listeners
                    for (DomainServiceListener listener : listeners) {
                        listener.environmentDeleted(domain, environment);
                    }
                }
                result =  !isInUse;
            }
        } finally {
			point.collect();
		}
        return result;
    }

    /**
     * An environment is in use if any listener's response lists it among its environments in use,
     * whatever that response's isInUse flag says.
     */
    private boolean isEnvironmentInUse(Domain domain, Environment environment) {
        for (DomainServiceListener listener : listeners) {
            DomainInUseResponse result = listener.isDomainInUse(domain);
            if (result != null) {
                final Collection<Environment> environmentsInUse = result.getEnvironmentsInUse();
                if ((environmentsInUse != null) && environmentsInUse.contains(environment))
                    return true;
            }
        }

        return false;
    }

    /**
     * Audits and returns the in-use responses when the domain is in use; otherwise audits, removes
     * the domain from the cache and the store, then notifies listeners.
     */
    @Override
    public synchronized DomainInUseResponse deleteDomain(Domain domain) {
		EtmPoint point = etmMonitor.createPoint("DomainService.deleteDomain()");
		try {

			// Prevent domain deletion if the domain is in use
			final CompositeDomainInUseResponse responses = isDomainInUse(domain);
			// A single in-use listener is enough to block deletion.
			if (responses.size() > 0) {
				auditService.log(Level.INFO, "jpaDomainService_attemptedToDeleteDomainButPreventedInfo", AuditAction.DELETE_DOMAIN, domain, null, domain.getName(), responses.getMessages().toString());
				return responses;
			}

			auditService.log(Level.INFO, "jpaDomainService_domainDeletedInfo", AuditAction.DELETE_DOMAIN, domain, null, domain.getName());

			// Remove the domain from the domains set
			domains.remove(domain);

			// as well as from storage.
            domainManager.delete(domain);

			// Notify listeners
			for (DomainServiceListener listener : listeners) {
				listener.domainDeleted(domain);
			}

			// Domain not in use.
			return DomainNotInUseResponse.INSTANCE;
		}
		finally {
			point.collect();
		}
    }

    /**
     * Null responses count as not in use and only in-use responses are collected, so size() > 0
     * means the domain is in use.
     */
    private CompositeDomainInUseResponse isDomainInUse(Domain domain) {
        final CompositeDomainInUseResponse responses = new CompositeDomainInUseResponse();
        for (DomainServiceListener listener : listeners) {
            DomainInUseResponse result = listener.isDomainInUse(domain);
            boolean isInUse;
            if(result==null){
                isInUse = false;
            }
            else{
                isInUse = result.isInUse();
            }
            if (isInUse) {
                responses.add(result);
            }
        }

        return responses;
    }

    /**
     * Duplicate registrations, judged by equals, are ignored.
     */
    @Override
    public void addListener(DomainServiceListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    @Override
    public void removeListener(DomainServiceListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns the stored expiry unchanged.
     */
    @Override
    public Integer getExpiry() {
        return expiry;
    }

    /**
     * Locking an environment that is free, or already held by the current user, records the
     * holder, time, expected duration and reason and saves the domain; re-locking by the holder
     * refreshes these values.
     */
    @Override
    public synchronized Environment getExclusiveLockForCurrentUser(Domain templateDomain, Environment templateEnvironment, Long expectedLockDurationMillis, String reason) throws EnvironmentLockedException {
        final Domain domain = getDomain(templateDomain);
        final Environment environment = getEnvironment(templateDomain, templateEnvironment);
        User user = getCurrentUser();
        if (user == null)
            throw new RuntimeException("No user defined");
        final String lockedBy = user.getName();
        // Ownership is compared by user name string.
        final boolean isLockedByCurrentUser = lockedBy != null && lockedBy.equals(environment.getLockedBy());
        if (environment.isLocked() && !isLockedByCurrentUser) {
            throw new EnvironmentLockedException(domain, environment);
        } else {
            auditService.log(Level.INFO, "jpaDomainService_environmentLockedInfo", AuditAction.LOCK, domain, environment, lockedBy, reason);
            environment.setLocked(true);
            environment.setLockedBy(lockedBy);
            environment.setLockedAt(timestampService.currentTimeMillis());
            environment.setExpectedLockDuration(expectedLockDurationMillis);
            environment.setLockReason(reason);
            domainManager.saveOrUpdate(domain);
            return environment;
        }
    }

    @Override
    public synchronized Environment releaseExclusiveLockForCurrentUser(Domain templateDomain, Environment templateEnvironment) throws EnvironmentLockedException {
        final Domain domain = getDomain(templateDomain);
        final Environment environment = getEnvironment(templateDomain, templateEnvironment);
        final User user = getCurrentUser();
        if (user == null)
            throw new RuntimeException("No user defined");
        if (environment.isLocked()) {
            final boolean isLockingUser = environment.getLockedBy() != null && environment.getLockedBy().equals(user.getName());
			// Permission is scoped to this domain using the current command's security token.
			HasSecurityContext securityContext =
				new SecurityContext(contextService.getCommandContext().getSecurityToken(), new DomainId(domain.getId()));
			PermissionsService permissionService = permissionServiceFactory.getPermissionService(securityContext);
			boolean canUnlockOthers = permissionService.isPermissioned(Permission.ENVIRONMENT_UNLOCK_OTHERS);
            if (isLockingUser || canUnlockOthers) {
                if (isLockingUser) {
					auditService.log(Level.INFO, "jpaDomainService_environmentUnlockedInfo", AuditAction.UNLOCK, domain, environment);
				} else {
					auditService.log(Level.INFO, "jpaDomainService_environmentUnlockedByAdminInfo", AuditAction.UNLOCK, domain, environment, environment.getLockedBy());
				}
				releaseExclusiveLock(domain, environment, user.getName());
            } else {
                throw new EnvironmentLockedException(domain, environment);
            }
        }
        return environment;
    }

    /**
     * Clears every lock field, saves the domain, then discards any pending unlock request for the
     * environment.
     */
    private void releaseExclusiveLock(Domain domain, Environment environment, String user) {
        environment.setLocked(false);
        environment.setLockedBy(null);
        environment.setLockedAt(null);
        environment.setExpectedLockDuration(null);
        environment.setLockReason(null);
        domainManager.saveOrUpdate(domain);
        removeEnvironmentUnlockRequest(domain, environment);
    }

    /**
     * Requests for a missing or unlocked environment are logged and ignored; a second request
     * while one is pending throws with the existing request.
     */
    @Override
    public synchronized void requestEnvironmentUnlock(Domain templateDomain, Environment templateEnvironment, String unlockReason) throws EnvironmentAlreadyHasUnlockRequestException {
        final Environment environment = getEnvironment(templateDomain, templateEnvironment);
        if (environment == null) {
            logger.warning("Unlock request received for environment " + templateEnvironment.getName() + ", which does not exist");
            return;
        }
        if (!environment.isLocked()) {
            logger.info("Unlock request received for environment " + environment.getName() + ", which is not locked");
            return;
        }

        EnvironmentUnlockRequest existingRequest = environmentUnlockRequests.get(templateDomain, environment);
        if (existingRequest != null) {
            throw new EnvironmentAlreadyHasUnlockRequestException(existingRequest);
        } else {
            User currentUser = getCurrentUser();
            auditService.log(Level.INFO, "jpaDomainService_currentUserHasRequested", AuditAction.REQUEST_UNLOCK, templateDomain, environment, currentUser.getName(), environment.getLockedBy(), environment.getName(), templateDomain.getName(), unlockReason);
            long unlockRequestTime = timestampService.currentTimeMillis();
            // For example, a request at 5000 with a 60000 timeout gets an auto-approve time of
            // 65000.
            long unlockRequestAutoApproveTime = unlockRequestTime + unlockRequestTimeout;
            EnvironmentUnlockRequest unlockRequest = new EnvironmentUnlockRequest(currentUser.getName(), unlockRequestTime, unlockRequestAutoApproveTime, unlockReason);
            environmentUnlockRequests.put(templateDomain, environment, unlockRequest);
        }
    }

    @Override
    public synchronized EnvironmentUnlockRequest getEnvironmentUnlockRequest(Domain domain, Environment environment) {
        return environmentUnlockRequests.get(domain, environment);
    }

    @Override
    public synchronized void removeEnvironmentUnlockRequest(Domain domain, Environment environment) {
        environmentUnlockRequests.remove(domain, environment);
    }

    @Override
    public synchronized void checkUnlockRequestTimeouts() {
        long currentTimeMillis = timestampService.currentTimeMillis();
        // Let's not remove from the Map while we're iterating over it
        List<Pair<Domain, Environment>> toUnlock = new LinkedList<Pair<Domain, Environment>>();
        for (Domain domain : getDomains(SecurityContext.INTERNAL)) {
            for (Environment environment : getEnvironments(domain)) {
                EnvironmentUnlockRequest request = environmentUnlockRequests.get(domain, environment);
                if (request != null) {
                    // The comparison is <=, so a request is approved at exactly its deadline: with
                    // deadline 65000, a check at 65000 releases the lock.
                    if (request.unlockRequestAutoApproveTime <= currentTimeMillis) {
                        toUnlock.add(new Pair<Domain, Environment>(domain, environment));
                    }
                }
            }
        }
        for (Pair<Domain, Environment> domainAndEnvironment: toUnlock) {
            Domain domain = domainAndEnvironment.getFirst();
            Environment environment = domainAndEnvironment.getSecond();
            EnvironmentUnlockRequest request = environmentUnlockRequests.remove(domain, environment);
            auditService.log(Level.INFO, "jpaDomainService_theLockOnEnvironmentInTheDomainHasBeenReleased", AuditAction.UNLOCK, request.user, domain, environment, environment.getName(), domain.getName(), environment.getLockedBy(), request.user);
            releaseExclusiveLock(domain, environment, request.user);
        }
    }

    @Override
    public synchronized void checkCurrentUserEnvironmentLockStatusAndThrowException(Domain templateDomain, Environment templateEnvironment){
        final EtmPoint point = etmMonitor.createPoint("DomainService.checkCurrentUserEnvironmentLockStatusAndThrowException()");
        try {
            final boolean isLocked = isEnvironmentLockedByOtherUser(templateDomain, templateEnvironment);
            if(isLocked){
                final Environment environment = getEnvironment(templateDomain, templateEnvironment);
                throw new EnvironmentLockedException(templateDomain, environment);
            }
        } finally {
            point.collect();
        }
    }

    @Override
    public boolean isEnvironmentLockedByOtherUser(Domain templateDomain, Environment templateEnvironment) {
        final EtmPoint point = etmMonitor.createPoint("DomainService.isEnvironmentLockedByOtherUser()");
        try {
            final Domain domain = getDomain(templateDomain);
            final Environment environment = getEnvironment(domain, templateEnvironment);
            boolean isLocked = getCurrentUser().isEnvironmentLockedByOtherUser(domainDetailsFactory.toEnvironmentDetails(environment));
            return isLocked;
        } finally {
            point.collect();
        }
    }

    @Override
    public EnvironmentExistsResponse environmentExists(EnvironmentId environmentId) {
        if (environmentId == null)
            return EnvironmentExistsResponse.DOMAIN_NOT_FOUND;
        Environment environment = getEnvironment(environmentId);
        if (environment == null) {
            final Domain domain = getDomain(environmentId.domainId);
            if (domain == null)
                return EnvironmentExistsResponse.DOMAIN_NOT_FOUND;
            else
                return EnvironmentExistsResponse.ENVIRONMENT_NOT_FOUND;
        } else
            return EnvironmentExistsResponse.EXISTS;
    }

    /**
     * Returns the user of the current command context; the lock methods check it for null.
     */
    private User getCurrentUser() {
        return contextService.getCommandContext().getUser();
    }

    @Override
    public Object getLockObject() {
        final EtmPoint point = etmMonitor.createPoint("DomainService.getLockObject()");
        try{
            return this;
        }
        finally {
            point.collect();
        }
    }
}
