/*
 * Builds the domain list and, for each domain, its environments, both sorted by name with case
 * ignored. Domains come from the domain service for the action and, when the action names a
 * required permission, only those where a per-domain permissions service grants it are kept. Each
 * kept domain is converted to its wire form, its database URL host is decoded, and its
 * environments are converted and stored in a map keyed by that wire object. The result carries the
 * ordered domain list and that map.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.dispatch.DomainDetailsFactory;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.server.security.SecurityContext;
import com.zaldarex.server.container.shared.action.GetDomainsAndEnvironmentsAction;
import com.zaldarex.server.container.shared.action.GetDomainsAndEnvironmentsResult;
import com.zaldarex.server.container.shared.datamodel.DomainDetails;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.EnvironmentDetails;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.security.HasSecurityContext;
import com.zaldarex.vie.comms.proxy.util.Java5SafeIDNUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetDomainsAndEnvironmentsHandler
    extends
    ContainerBaseHandler<GetDomainsAndEnvironmentsAction, GetDomainsAndEnvironmentsResult> {

  private final DomainService domainService;

  private final PermissionsServiceFactory permissionsServiceFactory;

  private final DomainDetailsFactory domainDetailsFactory;

  public GetDomainsAndEnvironmentsHandler(DomainService domainService,
      PermissionsServiceFactory permissionsServiceFactory) {
    this.domainService = domainService;
    this.permissionsServiceFactory = permissionsServiceFactory;
    // The details factory is built from the same domain service passed to the constructor.
    domainDetailsFactory = new DomainDetailsFactory(domainService);
  }

  @Override
  public GetDomainsAndEnvironmentsResult execute(GetDomainsAndEnvironmentsAction action,
      ExecutionContext context) throws DispatchException {

    // The action is handed to the domain service to pick the visible domains; these are the
    // starting point for any further permission filtering.
    List<Domain> visibleDomains = domainService.getDomains(action);

    List<Domain> toSend = null;
    // With no required permission every visible domain is kept as is, and no permission service is
    // built at all.
    if (action.getRequiredPermission() == null) {
      // Shortcut if there is no requiredPermissions
      toSend = visibleDomains;
    } else {
      // Otherwise resolve permissions of domains
      toSend = new ArrayList<Domain>(visibleDomains.size());
      for (Domain domain : visibleDomains) {
        // A new security context pairs the action's token with this domain's id, so permissions
        // are resolved per domain rather than once for the whole request.
        HasSecurityContext securityContext =
            new SecurityContext(action.getSecurityToken(), new DomainId(domain.getId()));
        PermissionsService permissionService =
            permissionsServiceFactory.getPermissionService(securityContext);
        if (permissionService.isPermissioned(action.getRequiredPermission())) {
          toSend.add(domain);
        }
      }
    }

    // Sorting uses compareToIgnoreCase, so for example "alpha" comes before "Beta". In the
    // shortcut case this sorts the list the domain service returned.
    Collections.sort(toSend, new Comparator<Domain>() {

      @Override
      public int compare(Domain o1, Domain o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
      }
    });

    List<DomainDetails> toSendWire = new ArrayList<DomainDetails>(toSend.size());

    Map<DomainDetails, List<EnvironmentDetails>> environmentMap =
        new HashMap<DomainDetails, List<EnvironmentDetails>>();

    for (Domain domain : toSend) {
      DomainDetails domainDetails = domainDetailsFactory.toDomainDetails(domain);
      // The database URL is overwritten with its decoded form before the details object is sent.
      domainDetails.databaseUrl =
          Java5SafeIDNUtils.decodeHostWithinURI(domainDetails.databaseUrl);
      toSendWire.add(domainDetails);

      Set<Environment> envs = domainService.getEnvironments(domain);
      List<Environment> sortedEnvs = new ArrayList<Environment>(envs);
      // Environments arrive as a set, so they are copied into a list to give them a stable name
      // order for the client.
      Collections.sort(sortedEnvs, new Comparator<Environment>() {

        @Override
        public int compare(Environment o1, Environment o2) {
          return o1.getName().compareToIgnoreCase(o2.getName());
        }
      });

      List<EnvironmentDetails> sortedWireEnvs = new ArrayList<EnvironmentDetails>(sortedEnvs.size());
      for (Environment environment : sortedEnvs) {
        sortedWireEnvs.add(domainDetailsFactory.toEnvironmentDetails(environment));
      }

      // The wire details object is the map key, so the client must look environments up with the
      // same objects it receives in the domain list.
      environmentMap.put(domainDetails, sortedWireEnvs);
    }

    // The domain list keeps the sorted order, while the map itself is an unordered HashMap.
    return new GetDomainsAndEnvironmentsResult(toSendWire, environmentMap);
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }
}
