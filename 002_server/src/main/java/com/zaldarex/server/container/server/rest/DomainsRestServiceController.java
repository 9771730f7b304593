/*
 * Spring MVC controller that lists, creates, reads, updates and deletes domains over REST. Each
 * handler turns path or body values into calls on DomainService and converts the stored Domain
 * model into the REST Domain type, which shares its simple name and so is written fully qualified.
 * Every handler except the listing first asks PermissionCheckService for a domain permission and
 * throws DomainPermissionsException when it is refused. Lookups that return null end in
 * DomainNotFoundRestException, and failed saves or deletes end in exceptions that carry the
 * service's response object.
 */
package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.datamodel.DatabaseDetails;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.SaveDomainResponse;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;
import com.zaldarex.server.container.server.rest.domains.Domains;
import com.zaldarex.server.container.server.rest.environments.Environments;
import com.zaldarex.server.container.server.security.PermissionCheckService;
import com.zaldarex.server.container.server.security.SecurityContext;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.UriBuilder;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class DomainsRestServiceController {
	/**
	 * The three collaborators are set once through the constructor and are shared by every request
	 * this controller handles.
	 */
	private final DomainService domainService;
	private final ContextService contextService;
	private final PermissionCheckService permissionCheckService;
	public DomainsRestServiceController(DomainService domainService, ContextService contextService, PermissionCheckService permissionCheckService) {
		this.domainService = domainService;
		this.contextService = contextService;
		this.permissionCheckService = permissionCheckService;
	}

    /**
     * Lists the domains the current caller may see: DomainService receives a SecurityContext built
     * from the token in the current command context, and each domain is reduced to its name and
     * its id as a string.
     */
    @RequestMapping(value="/", method=RequestMethod.GET)
    public @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    Domains queryDomains() throws UnsupportedEncodingException {
    	// Get a list of all domains visible in the current security context
    	SecurityToken securityToken = contextService.getCommandContext().getSecurityToken();
    	// Only the token is supplied here; the second constructor argument is left null.
    	SecurityContext context = new SecurityContext(securityToken, null);
    	List<Domain> domainList = domainService.getDomains(context);
    	// Create a list of domain entity objects that can be returned
    	if(domainList.size()==0){
    		ArrayList<com.zaldarex.server.container.server.rest.domains.Domain> emptyList = new ArrayList<com.zaldarex.server.container.server.rest.domains.Domain>();
    		return new Domains(emptyList);
    	}
    	ArrayList<com.zaldarex.server.container.server.rest.domains.Domain> domains = new ArrayList<com.zaldarex.server.container.server.rest.domains.Domain>();
    	
    	for (Domain domain : domainList) { 
    	    // The two-argument REST constructor takes the name first and the id second, e.g. a
    	    // domain named "sales" with id 42 gives ("sales", "42").
    	    com.zaldarex.server.container.server.rest.domains.Domain domainRef = new com.zaldarex.server.container.server.rest.domains.Domain(domain.getName(), Long.toString(domain.getId()));
    	    domains.add(domainRef);
		}
    	
    	return new Domains(domains);
    }
    
	/**
	 * Creates a domain from the name and description in the request body, saves it through
	 * DomainService.addDomain, and returns the saved domain; a save that does not report success
	 * becomes DomainNotSavedException holding the SaveDomainResponse.
	 */
	@RequestMapping(value = "/", method = RequestMethod.POST)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) com.zaldarex.server.container.server.rest.domains.Domain createDomain(@RequestBody com.zaldarex.server.container.server.rest.domains.Domain templateDomain)
			throws DomainNotSavedException, DomainPermissionsException {
		// Create permission is checked with a null domain id because the domain has no id until it
		// is saved.
		if (!permissionCheckService.checkPermission(Permission.DOMAIN_CREATE, null)) {
			throw new DomainPermissionsException("You are not authorised to create a domain.");
		}
		Domain newDomain;
		newDomain = Domain.create(templateDomain.name, templateDomain.description);
		SaveDomainResponse saveDomainResponse = domainService.addDomain(newDomain);
		if (saveDomainResponse.isSuccess()) {
			Domain domain = saveDomainResponse.getDomain();
			// The four-argument constructor takes id, name, an href and description; the href is
			// the name plus a slash, e.g. id 7 and name "sales" give ("7", "sales", "sales/",
			// description).
			return new com.zaldarex.server.container.server.rest.domains.Domain(Long.toString(domain.getId()), domain.getName(), domain.getName() + "/", domain.getDescription());
		} else {
			throw new DomainNotSavedException(saveDomainResponse);
		}
	}
    
	/**
	 * Returns one domain by numeric id together with links to its environments, after checking
	 * view permission for that id.
	 */
	@RequestMapping(value = "/{domainId}", method = RequestMethod.GET)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) com.zaldarex.server.container.server.rest.domains.Domain getDomain(@PathVariable Long domainId) throws DomainPermissionsException {
		if (!permissionCheckService.checkPermission(Permission.DOMAIN_VIEW, new DomainId(domainId))) {
			throw new DomainPermissionsException("You are not authorised to view this domain");
		}
		Domain selectedDomain = domainService.getDomainById(domainId);
		
		if (selectedDomain == null) {
			// DomainNotFoundRestException is not declared in the throws clause, so it must be an
			// unchecked exception.
			throw new DomainNotFoundRestException(new DomainId(domainId));
		}
		
		// build list of environment object refs
		Set<Environment> domainEnvironments = selectedDomain.getEnvironments();
		ArrayList<com.zaldarex.server.container.server.rest.environments.Environment> environmentObjects = new ArrayList<com.zaldarex.server.container.server.rest.environments.Environment>();
		for (Environment env : domainEnvironments) {
			// Each environment link is relative to this resource, e.g. domain "sales" with
			// environment "test" gives "../environments/sales/test/".
			String href = UriBuilder.fromPath("../environments/" + selectedDomain.getName() + "/" + env.getName() + "/")
					.build()
					.toString();
			com.zaldarex.server.container.server.rest.environments.Environment envObj = new com.zaldarex.server.container.server.rest.environments.Environment(env.getName(), href);
			environmentObjects.add(envObj);
		}
		Environments environments = new Environments(environmentObjects);
		// The argument order here is id, name, description, then the environments wrapper; the
		// last argument's type selects this overload over the one used in createDomain.
		com.zaldarex.server.container.server.rest.domains.Domain domainObject =
				new com.zaldarex.server.container.server.rest.domains.Domain(
						Long.toString(selectedDomain.getId()),
						selectedDomain.getName(),
						selectedDomain.getDescription(),
						environments);
		return domainObject;
	}
	
	/**
	 * Applies a partial update: fields left null in the body keep their stored values, and the
	 * result is saved through alterDomain. The handler returns null, so no domain is written into
	 * the response body.
	 */
	@RequestMapping(value = "/{domainId}", method = RequestMethod.PUT)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) com.zaldarex.server.container.server.rest.domains.Domain updateDomain(@PathVariable Long domainId,@RequestBody com.zaldarex.server.container.server.rest.domains.Domain templateDomain) throws DomainPermissionsException {
		if (!permissionCheckService.checkPermission(Permission.DOMAIN_EDIT, new DomainId(domainId))) {
			throw new DomainPermissionsException("You are not authorised to edit this domain");
		}
		final Domain selectedDomain = domainService.getDomainById(domainId);
		if (selectedDomain == null) {
			throw new DomainNotFoundRestException(new DomainId(domainId));
		}
		
		//After this point, the domain was found... we can now apply the request variables to the selctedDomain
		if(templateDomain.name!=null){
			selectedDomain.setName(templateDomain.name);
		}
		
		if(templateDomain.description!=null){
			selectedDomain.setDescription(templateDomain.description);
		}
		// The database settings are copied from the stored domain, so alterDomain receives the
		// current driver class, URL, username and encrypted password unchanged.
		DatabaseDetails databaseDetails = new DatabaseDetails(selectedDomain.getDatabaseDriverClass(), selectedDomain.getDatabaseUrl(), selectedDomain.getDatabaseUsername(), selectedDomain.getEncryptedDatabasePassword());
		domainService.alterDomain(selectedDomain, selectedDomain.getName(), selectedDomain.getDescription(), databaseDetails);
		return null;
		
	}

	/**
	 * Deletes a domain by id. The domain is read before the permission check, but a missing domain
	 * is reported only once delete permission has been granted.
	 */
	@RequestMapping(value = "/{domainId}", method = RequestMethod.DELETE)
	public @ResponseBody @ResponseStatus(HttpStatus.OK) void deleteDomain(@PathVariable Long domainId) throws DomainInUseException, DomainPermissionsException {
		Domain selectedDomain = domainService.getDomainById(domainId);
		if (!permissionCheckService.checkPermission(Permission.DOMAIN_DELETE, new DomainId(domainId))) {
			throw new DomainPermissionsException("You are not authorised to delete this domain");
		}
		if (selectedDomain == null) {
			throw new DomainNotFoundRestException(new DomainId(domainId));
		}
		// The service returns a usage report; when it says the domain is in use,
		// DomainInUseException carries that report back to the caller.
		DomainInUseResponse response = domainService.deleteDomain(selectedDomain);
		if (response.isInUse()) {
			throw new DomainInUseException(response);
		}
	}

}
