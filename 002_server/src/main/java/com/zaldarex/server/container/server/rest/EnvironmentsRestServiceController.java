/*
 * Spring MVC controller for the environments of a domain, addressed by URL-encoded domain and
 * environment names. Each handler percent-decodes the names as UTF-8 and resolves them through
 * locateDomain or locateEnvironment, which throw DomainOrEnvironmentNotFoundRestException when a
 * name is unknown. It then calls DomainService and converts the stored Environment into its REST
 * form through convert or convertToReference, which build relative hrefs. Environments created
 * here get a base environment and a generated name, and only environments that have a base
 * environment can be deleted. Locks are exposed as a "lock/" sub-resource that can be read, taken
 * and released.
 */
package com.zaldarex.server.container.server.rest;

import com.google.common.annotations.VisibleForTesting;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.EnvironmentLockedException;
import com.zaldarex.server.container.server.rest.environments.Environments;
import com.zaldarex.server.container.server.rest.environments.Lock;
import com.zaldarex.server.container.shared.datamodel.EnvironmentId;
import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.UriBuilder;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.util.UriUtils;

@Controller
public class EnvironmentsRestServiceController {

	/**
	 * Every handler goes through this single service instance for domain, environment and lock
	 * operations.
	 */
	private final DomainService domainService;

	public EnvironmentsRestServiceController(DomainService domainService) {
		this.domainService = domainService;
	}

	/**
	 * Looks up at most one environment by the "domain" and "env" query parameters and returns it
	 * as a list with zero or one reference; an unknown domain throws, but an unknown environment
	 * gives an empty list.
	 */
	@RequestMapping(value = "/", method = RequestMethod.GET)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) Environments queryEnvironments(@RequestParam("domain") String domainName, @RequestParam("env") String envName) throws UnsupportedEncodingException {
		// Names are percent-decoded as UTF-8 before any lookup, e.g. "my%20env" becomes "my env";
		// every handler below follows the same pattern.
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		String decodedEnvName = UriUtils.decode(envName, "UTF-8");

		Domain domain = locateDomain(decodedDomainName);
	
		Environment environment = domainService.getEnvironment(domain, decodedEnvName);
		if (environment == null) {
			return new Environments(Collections.<com.zaldarex.server.container.server.rest.environments.Environment>emptyList());
		}
		// The reference href starts from the raw, undecoded domain parameter, e.g. domain "sales"
		// and environment "test" give "sales/test/".
		return new Environments(Arrays.asList(
				convertToReference(
						UriBuilder.fromPath(domainName),
						environment)));
	}

	/**
	 * Creates a transient environment derived from the base environment named in the body. The
	 * base must already exist in the domain. The new environment gets a generated name, the base's
	 * name and the body's description, and is returned with links relative to the domain
	 * collection.
	 */
	@RequestMapping(value = "/{domainName}/", method = RequestMethod.POST)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) com.zaldarex.server.container.server.rest.environments.Environment createEnvironment(@PathVariable String domainName, @RequestBody com.zaldarex.server.container.server.rest.environments.Environment input)
			throws UnsupportedEncodingException {
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		Domain domain = locateDomain(decodedDomainName);
		com.zaldarex.server.container.server.rest.environments.Environment baseEnvironmentRef = input.baseEnvironment;
		if (baseEnvironmentRef == null) {
			// A missing base environment is rejected before anything is created.
			throw new BadRequestRestException("Request did not specify the base environment. The base environment must be specified.");
		}
		// The base name comes from the request body and is used as it stands, without
		// percent-decoding.
		Environment baseEnvironment = locateEnvironment(decodedDomainName, baseEnvironmentRef.name);
		String newName = getNameForNewTransientEnvironment(input.baseEnvironment);
		Environment environment = new Environment(newName);
		// Recording a base environment name is what marks the environment as transient;
		// deleteEnvironment refuses any environment whose base name is null.
		environment.setBaseEnvironmentName(baseEnvironment.getName());
		environment.setDescription(input.description);
		domainService.addEnvironment(domain, environment);
		// "." is used because this resource is the domain path itself, so a base named "dev" is
		// linked as "./dev/".
		return convert(domain, environment, UriBuilder.fromPath("."));
	}

	/**
	 * The name is the base name, a space and a random UUID, e.g. "dev <uuid>", so repeated creates
	 * from the same base get distinct names.
	 */
	private String getNameForNewTransientEnvironment(com.zaldarex.server.container.server.rest.environments.Environment baseEnvironment) {
		return baseEnvironment.name + " " + UUID.randomUUID().toString();
	}

	/**
	 * Returns the full representation of one environment, or NotFoundException when the domain
	 * exists but the environment does not.
	 */
	@RequestMapping(value = "/{domainName}/{environmentName}/", method = RequestMethod.GET)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) com.zaldarex.server.container.server.rest.environments.Environment getEnvironment(@PathVariable String domainName, @PathVariable String environmentName)
			throws UnsupportedEncodingException {
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		String decodedEnvName = UriUtils.decode(environmentName, "UTF-8");

		Domain domain = locateDomain(decodedDomainName);
		Environment environment = domainService.getEnvironment(domain, decodedEnvName);
		if (environment == null) {
			throw new NotFoundException();
		}
		// ".." is used because this resource sits one level below the domain, so from
		// "/sales/test/" a base "dev" is linked as "../dev/", which resolves to "/sales/dev/".
		return convert(domain, environment, UriBuilder.fromPath(".."));
	}

	/**
	 * Replaces the environment's tag overrides with the tags in the body, then reads the
	 * environment again so the response shows the stored state.
	 */
	@RequestMapping(value = "/{domainName}/{environmentName}/", method = RequestMethod.PUT)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) com.zaldarex.server.container.server.rest.environments.Environment updateEnvironment(@PathVariable String domainName, @PathVariable String environmentName, @RequestBody com.zaldarex.server.container.server.rest.environments.Environment input)
			throws UnsupportedEncodingException {
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		String decodedEnvName = UriUtils.decode(environmentName, "UTF-8");

		Domain domain = locateDomain(decodedDomainName);
		Environment environment = domainService.getEnvironment(domain, decodedEnvName);
		if (environment == null) {
			throw new NotFoundException();
		}
		
		// A body without tags sends an empty map to alterEnvironment. If a tag name appears twice,
		// the later value wins because both are put into the same map.
		Map<String, String> newTags = new HashMap<>();
		if (input.tags != null) {
			for (Tag tag : input.tags) {
				newTags.put(tag.name, tag.value);
			}
		}
		// REVIEW - you should be able to just use environment here.
		EnvironmentId environmentId = new EnvironmentId(domain.getId(), decodedEnvName);
		domainService.alterEnvironment(environmentId, newTags);
		
		// Re-reading after the alteration makes the response reflect the tags the service stored,
		// rather than the copy fetched before the change.
		Environment updatedEnvironment = domainService.getEnvironment(domain, decodedEnvName);		
		return convert(domain, updatedEnvironment, UriBuilder.fromPath(".."));
	}

	/**
	 * Delete an environment. If the environment is not a transient one, an Allow header is added to the response.
	 */
	@RequestMapping(value = "/{domainName}/{environmentName}/", method = RequestMethod.DELETE)
	public @ResponseBody @ResponseStatus(HttpStatus.NO_CONTENT) void deleteEnvironment(@PathVariable String domainName, @PathVariable String environmentName, HttpServletResponse response)
			throws UnsupportedEncodingException, NonTransientEnvironmentCannotBeDeletedRestException, EnvironmentInUseRestException {
		// The package-private overload does the work. The catch only adds the header and rethrows,
		// so the exception's own status mapping still decides the response; the header lists the
		// methods this resource still accepts.
		try {
			deleteEnvironment(domainName, environmentName);
		} catch (NonTransientEnvironmentCannotBeDeletedRestException e) {
			response.setHeader(HttpHeaders.ALLOW, "GET, PUT");
			throw e;
		}
	}

	/**
	 * Test-visible delete without the servlet response. It decodes and resolves both names,
	 * rejects an environment with no base environment, and treats a false result from the service
	 * as "in use".
	 */
	@VisibleForTesting
	void deleteEnvironment(String domainName, String environmentName) throws UnsupportedEncodingException, NonTransientEnvironmentCannotBeDeletedRestException, EnvironmentInUseRestException {
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		String decodedEnvName = UriUtils.decode(environmentName, "UTF-8");

		Domain domain = locateDomain(decodedDomainName);
		Environment environment = domainService.getEnvironment(domain, decodedEnvName);
		if (environment == null) {
			throw new NotFoundException();
		}
		
		// REVIEW - you should be able to just use environment here.
		EnvironmentId environmentId = new EnvironmentId(domain.getId(), environment.getName());
		// An environment with no base environment name is non-transient, so it is refused before
		// the service is asked to delete it.
		if (environment.getBaseEnvironmentName() == null) {
			// The reference is fetched only to name the environment and its domain in the error.
			EnvironmentReference environmentReference = domainService.getEnvironmentReference(environmentId);
			throw new NonTransientEnvironmentCannotBeDeletedRestException(environmentReference);
		}

		// The service reports a refused delete by returning false, and that case becomes
		// EnvironmentInUseRestException with HTTP 424.
		boolean deleted = domainService.deleteEnvironment(domain, environment);
		if (!deleted) {
			EnvironmentReference environmentReference = domainService.getEnvironmentReference(environmentId);
			throw new EnvironmentInUseRestException(environmentReference);
		}
	}

	/**
	 * Returns the current lock's holder, start time, expected duration and reason; an unlocked
	 * environment answers NotFoundException, so the lock sub-resource exists only while a lock is
	 * held.
	 */
	@RequestMapping(value = "/{domainName}/{environmentName}/lock/", method = RequestMethod.GET)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) Lock getEnvironmentLock(@PathVariable String domainName, @PathVariable String environmentName)
			throws UnsupportedEncodingException {
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		String decodedEnvName = UriUtils.decode(environmentName, "UTF-8");

		Environment environment = locateEnvironment(decodedDomainName, decodedEnvName);
		if (!environment.isLocked()) {
			throw new NotFoundException();
		}
		return new Lock(environment.getLockedBy(), environment.getLockedAt(), environment.getExpectedLockDuration(), environment.getLockReason());
	}

	/**
	 * Takes an exclusive lock for the current user, using the expected duration and reason from
	 * the body. A lock that cannot be taken because the environment is already locked becomes HTTP
	 * 409 through EnvironmentAlreadyLockedRestException.
	 */
	@RequestMapping(value = "/{domainName}/{environmentName}/lock/", method = RequestMethod.POST)
	public @ResponseStatus(HttpStatus.OK) void lockEnvironment(@PathVariable String domainName, @PathVariable String environmentName, @RequestBody Lock lockRequest)
			throws EnvironmentAlreadyLockedRestException, UnsupportedEncodingException {
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		String decodedEnvName = UriUtils.decode(environmentName, "UTF-8");

		Domain domain = locateDomain(decodedDomainName);
		Environment environment = locateEnvironment(decodedDomainName, decodedEnvName);
		try {
			domainService.getExclusiveLockForCurrentUser(domain, environment, lockRequest.expectedLockDuration, lockRequest.reason);
		} catch (EnvironmentLockedException e) {
			throw new EnvironmentAlreadyLockedRestException();
		}
	}

	/**
	 * Releases the current user's lock. An unlocked environment gives NotFoundException, and a
	 * release the service refuses with EnvironmentLockedException becomes
	 * CannotUnlockEnvironmentRestException.
	 */
	@RequestMapping(value = "/{domainName}/{environmentName}/lock/", method = RequestMethod.DELETE)
	public @ResponseStatus(HttpStatus.OK) void unlockEnvironment(@PathVariable String domainName, @PathVariable String environmentName)
			throws CannotUnlockEnvironmentRestException, UnsupportedEncodingException {
		String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
		String decodedEnvName = UriUtils.decode(environmentName, "UTF-8");

		// The domain passed to the service is built from the decoded name with Domain.create
		// instead of being looked up; an unknown domain is still rejected by locateEnvironment on
		// the next line.
		Domain domain = Domain.create(decodedDomainName);
		Environment environment = locateEnvironment(decodedDomainName, decodedEnvName);
		if (!environment.isLocked()) {
			throw new NotFoundException();
		}
		try {
			domainService.releaseExclusiveLockForCurrentUser(domain, environment);
		} catch (EnvironmentLockedException e) {
			throw new CannotUnlockEnvironmentRestException();
		}
	}
	
	/**
	 * Shared lookup that turns a null domain into DomainOrEnvironmentNotFoundRestException, e.g.
	 * "Domain not found: sales".
	 */
	private Domain locateDomain(String domainName) {
		Domain domain = domainService.getDomain(domainName);
		if (domain == null) {
			throw new DomainOrEnvironmentNotFoundRestException("Domain not found: " + domainName);
		}
		return domain;
	}

	/**
	 * The domain is resolved first, so an unknown domain is reported as such before the
	 * environment name is checked.
	 */
	private Environment locateEnvironment(String domainName, String environmentName) {
		Domain domain = locateDomain(domainName);
		Environment environment = domainService.getEnvironment(domain, environmentName);
		if (environment == null) {
			throw new DomainOrEnvironmentNotFoundRestException("Environment not found: " + environmentName);
		}
		return environment;
	}

	/**
	 * Builds the full REST representation: a lock link "lock/" relative to the environment, a
	 * reference to the base environment when one is set, the description, and the tag overrides. A
	 * base name that no longer resolves throws DomainOrEnvironmentNotFoundRestException.
	 */
	private com.zaldarex.server.container.server.rest.environments.Environment convert(Domain domain, Environment environment, UriBuilder pathToDomain) {
		Lock lock = new Lock(environment.isLocked(), "lock/");
		com.zaldarex.server.container.server.rest.environments.Environment baseEnvRef = null;
		if (environment.getBaseEnvironmentName() != null) {
			Environment baseEnv = domainService.getEnvironment(domain, environment.getBaseEnvironmentName());
			if (baseEnv == null) {
				throw new DomainOrEnvironmentNotFoundRestException("Base environment not found: " + environment.getBaseEnvironmentName());
			}
			baseEnvRef = convertToReference(pathToDomain, baseEnv);
		}
		ArrayList<Tag> tags;
		// No tag overrides give null instead of an empty list.
		if (environment.getTagOverrides().isEmpty()) {
			tags = null;
		} else {
			tags = MapEntryToTagFunction.convert(environment.getTagOverrides());
		}
		return new com.zaldarex.server.container.server.rest.environments.Environment(environment.getName(), baseEnvRef, environment.getDescription(), tags, lock);
	}

	/**
	 * Returns null for a null environment. Otherwise it appends the environment name to the
	 * builder it is given and adds a trailing slash, e.g. fromPath("..") with "dev" gives
	 * "../dev/".
	 */
	private com.zaldarex.server.container.server.rest.environments.Environment convertToReference(UriBuilder pathToDomain, Environment environment) {
		if (environment == null) {
			return null;
		}
		// The builder is changed in place, so each reference needs its own builder; every caller
		// here passes a newly created one.
		pathToDomain.path(environment.getName());
		String href = pathToDomain.build().toString() + "/";
		return new com.zaldarex.server.container.server.rest.environments.Environment(environment.getName(), href);
	}
}
