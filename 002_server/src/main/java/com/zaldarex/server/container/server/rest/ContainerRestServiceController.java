package com.zaldarex.server.container.server.rest;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zaldarex.server.authorization.ForbiddenException;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorService;
import com.zaldarex.server.container.server.dbdescriptor.SaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor.Provider;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor.Type;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.SaveDomainResponse;
import com.zaldarex.server.container.server.logging.ActivityLogService;
import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.PermissionCheckService;
import com.zaldarex.server.container.server.security.SecurityContext;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.utils.CollectionUtils;
import com.zaldarex.server.container.shared.utils.Function;
import com.zaldarex.vie.comms.deployment1.ProjectDetails;
import com.zaldarex.vie.comms.deployment1.util.DeploymentSwitch;
import com.zaldarex.vie.comms.util.InvalidObjectException;
import com.zaldarex.vie.comms1.domain.CreateDomainCommand;
import com.zaldarex.vie.comms1.domain.CreateDomainResult;
import com.zaldarex.vie.comms1.domain.DomainFactory;
import com.zaldarex.vie.comms1.domain.DomainList;
import com.zaldarex.vie.comms1.domain.EnvironmentContainer;
import com.zaldarex.vie.comms1.domain.util.DomainSwitch;
import com.zaldarex.vie.comms1.util.EMFSerialisationHelper;

import etm.core.configuration.EtmManager;
import etm.core.monitor.EtmMonitor;
import etm.core.renderer.MeasurementRenderer;
import etm.core.renderer.SimpleTextRenderer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.UriUtils;

/**
 * Controller for the REST service
 */
@Controller
public class ContainerRestServiceController {
    /**
     * An empty/zero-length string list.  Always immutable and can be used as a default value/backstop to avoid having to keep re-instantiating
     * it
     */
    private static final List<String> EMPTY_STRING_LIST = Collections.emptyList();
    /** An Object we can return to indicate that the value doesn't matter */
    private static final Object DONE = new Object();

    /** Logger for logging */
    private static final Logger logger = Logger.getLogger(ContainerRestServiceController.class.getName());

    /** EMF serialization helper */
    private final EMFSerialisationHelper serialisationHelper = new EMFSerialisationHelper();
    /** Business logic for managing domains */
    private final DomainService domainService;

    /** Log service */
    private final ActivityLogService logService;

    /** Business logic for accessing and storage of database descriptors */
    private final DatabaseDescriptorService databaseDescriptorService;

    /** Context service */
    private final ContextService contextService;

    /** Permission check service */
    private final PermissionCheckService permissionCheckService;

    /**
     * Constructor.
     * Initialiser injected by Spring
     * 
     * @param domainService               business logic for managing domains
     * @param logService                  Log service
     * @param databaseDescriptorService   Business logic for accessing and storage of database descriptors
     * @param contextService              Context service
     * @param permissionCheckService      Permission check service
     */
    public ContainerRestServiceController(DomainService domainService, ActivityLogService logService,
            DatabaseDescriptorService databaseDescriptorService,
            ContextService contextService, PermissionCheckService permissionCheckService) {
        // All dependencies come in through the constructor and are kept in final fields, so the
        // controller holds no per-request state.
        this.domainService = domainService;
        this.logService = logService;
        this.databaseDescriptorService = databaseDescriptorService;
        this.contextService = contextService;
        this.permissionCheckService = permissionCheckService;
    }

    /**
     * Retrieves a list of the domains that the current user can see
     * 
     * @return string representation of an EMF DomainList model
     */
    @RequestMapping(value = "/Domain/", method = RequestMethod.GET)
    @ResponseBody
    public String getDomains() {
        logger.finest("GET domain list");
        // The caller's token is handed to the domain service inside a SecurityContext so the list
        // can be built for that caller; the second argument is left null here.
        SecurityToken securityToken = this.contextService.getCommandContext().getSecurityToken();
        SecurityContext context = new SecurityContext(securityToken, null);
        List<Domain> domains = this.domainService.getDomains(context);
        DomainList emfDomainList = DomainFactory.eINSTANCE.createDomainList();

        EList<com.zaldarex.vie.comms1.domain.Domain> emfDomains = emfDomainList.getDomains();
        for (Domain domain : domains) {
            com.zaldarex.vie.comms1.domain.Domain emfDomain = DomainFactory.eINSTANCE.createDomain();
            // The EMF Domain carries its ID as a string, so the ID is converted with
            // String.valueOf.
            emfDomain.setId(String.valueOf(domain.getId()));
            emfDomain.setName(domain.getName());
            emfDomains.add(emfDomain);
        }
        // Domain creation is always advertised as available; the permission check happens only
        // when createDomain is called.
        emfDomainList.setIsDomainCreationAvailable(true);
        return this.serialisationHelper.getXML(emfDomainList);
    }

    /**
     * Retrieves a list of environments in a domain that the current user can see
     * 
     * @param domainName name of the domain
     * @return string representation of an EMF EnvironmentContainer model
     * 
     * @throws UnsupportedEncodingException if UTF-8 encoding is not support for some reason
     */
    @RequestMapping(value = "/Domain/{domainName}", method = RequestMethod.GET)
    @ResponseBody
    public String getEnvironments(@PathVariable String domainName) throws UnsupportedEncodingException {
        EnvironmentContainer environmentsContainer = DomainFactory.eINSTANCE.createEnvironmentContainer();
        // The path segment is percent-decoded as UTF-8 before lookup, e.g. "My%20Domain" becomes
        // "My Domain".
        String decodedDomainName = UriUtils.decode(domainName, "UTF-8");
        Domain domain = this.domainService.getDomain(decodedDomainName);
        // An unknown domain name is not an error: the caller gets an empty EnvironmentContainer.
        if (domain != null) {
            // The permission is checked only once the domain exists, scoped to that domain's ID.
            if (!this.permissionCheckService.checkPermission(Permission.API_ENV_QUERY, new DomainId(domain.getId()))) {
                throw new ForbiddenException();
            }
            Set<Environment> environments = this.domainService.getEnvironments(domain);
            // A null set is treated the same as an empty one: no environments are added.
            if (environments != null) {
                // do a transform and add all into the container's list
                environmentsContainer.getEnvironments().addAll(CollectionUtils.transform(environments, CREATE_ENVIRONMENT_FUNCTION));
            }
        }
        return new EMFSerialisationHelper().getXML(environmentsContainer);
    }

    /** Create an environment */
    private static final Function<Environment, com.zaldarex.vie.comms1.domain.Environment> CREATE_ENVIRONMENT_FUNCTION =
            new Function<Environment, com.zaldarex.vie.comms1.domain.Environment>() {
                @Override
                public com.zaldarex.vie.comms1.domain.Environment apply(Environment input) {
                    // Only the environment name is copied into the EMF model.
                    com.zaldarex.vie.comms1.domain.Environment output = DomainFactory.eINSTANCE.createEnvironment();
                    output.setName(input.getName());
                    return output;
                }
            };

    /**
     * Create domain
     * 
     * @param body body
     * @return string representation of an EMF CreateDomainResult model
     */
    @RequestMapping(value = "/Domain/create", method = RequestMethod.POST)
    @ResponseBody
    public String createDomain(@RequestBody String body) {
        // do the permission check
        if (!this.permissionCheckService.checkPermission(Permission.API_DOMAIN_CREATE, null)) {
            // API_DOMAIN_CREATE is checked with no domain scope before the body is parsed, so a
            // caller without it is refused even when the XML is malformed.
            throw new ForbiddenException();
        }

        EObject request;
        try {
            // A body that isn't readable EMF XML is logged and rethrown as InvalidDataException
            // without the parser's exception as cause.
            request = this.serialisationHelper.getFromXML(body);
        } catch (InvalidObjectException e) {
            logger.log(Level.SEVERE, "Unable to parse incomming XML", e);
            throw new InvalidDataException();
        }
        // Only a CreateDomainCommand is acted on; any other parsed type reaches defaultCase and is
        // answered with success=false rather than an exception.
        DomainSwitch<CreateDomainResult> domainSwitch = new DomainSwitch<CreateDomainResult>() {
            @Override
            public CreateDomainResult caseCreateDomainCommand(CreateDomainCommand object) {
                CreateDomainResult response = DomainFactory.eINSTANCE.createCreateDomainResult();
                SaveDomainResponse addDomainResponse =
                        ContainerRestServiceController.this.domainService.addDomain(Domain.create(object.getDomain().getName()));
                Domain addedDomain = addDomainResponse.getDomain();
                // A null domain in the save response means failure. The generic message is used
                // when no messages came back; otherwise they are joined, e.g. ["a", "b"] gives
                // "a;\nb".
                if (addedDomain == null) {
                    response.setSuccess(false);
                    String message = NLSResources.getInstance().get("containerRestServiceController_creationFailed1");
                    if (addDomainResponse.getMessages().size() > 0) {
                        message = NLSResources.getInstance().get("containerRestServiceController_creationFailed2",
                                CollectionUtils.join(addDomainResponse.getMessages(), ";\n"));
                    }
                    response.setFailureMessage(message);
                } else {
                    response.setSuccess(true);
                }
                return response;
            }

            @Override
            public CreateDomainResult defaultCase(EObject object) {
                CreateDomainResult response = DomainFactory.eINSTANCE.createCreateDomainResult();
                response.setSuccess(false);
                response.setFailureMessage(NLSResources.getInstance().get("containerRestServiceController_requestNotUnderstood"));
                return response;
            }
        };
        // Failures travel inside the CreateDomainResult body, so this endpoint still returns a
        // normal response status for them.
        CreateDomainResult response = domainSwitch.doSwitch(request);
        return this.serialisationHelper.getXML(response);
    }

    /**
     * Create/update database descriptor
     * 
     * @param body body
     * @param httpResponse response for status
     */
    @RequestMapping(value = "/databasedescriptors/", method = RequestMethod.POST)
    public void createOrUpdateDatabaseDescriptor(@RequestBody String body, final HttpServletResponse httpResponse) {
        // do the permission check
        if (!this.permissionCheckService.checkPermission(Permission.API_CREATE_DB_DESCRIPTORS, null)) {
            // API_CREATE_DB_DESCRIPTORS is checked before the body is parsed, with no domain
            // scope.
            throw new ForbiddenException();
        }

        EObject request;
        try {
            request = this.serialisationHelper.getFromXML(body);
        } catch (InvalidObjectException e) {
            logger.log(Level.SEVERE, "Unable to parse incomming XML", e);
            throw new InvalidDataException();
        }
        // The return value is ignored; errors are reported by setting the status and writing the
        // body directly on httpResponse.
        new DeploymentSwitch<Object>() {
            @Override
            public Object caseProjectDetails(ProjectDetails projectDetails) {
                Provider provider = null;
                String dbDriver = projectDetails.getDbDriver();
                // check the provider
                for (Provider oneProvider : Provider.values()) {
                    // The driver class name must match exactly; the first matching Provider wins.
                    if (oneProvider.getDriverClass().equals(dbDriver)) {
                        provider = oneProvider;
                        break;
                    }
                }
                if (provider == null) {
                    // The status has to be set before writeError, because writeError flushes the
                    // output stream and commits the response.
                    httpResponse.setStatus(HttpStatus.BAD_REQUEST.value());
                    writeError(httpResponse, "Database provider is not supported by Rational Test Control Panel: " + dbDriver);
                } else {
                    // look for the existing
                    DatabaseDescriptor databaseDescriptor = ContainerRestServiceController.this.databaseDescriptorService.getDatabaseDescriptor(projectDetails
                            .getProjectName());

                    try {
                        // Three outcomes: no descriptor creates one, a PROJECT descriptor is
                        // updated, and any other type gives 409 and is left untouched.
                        if (databaseDescriptor == null) {
                            // create
                            createDatabaseDescriptor(httpResponse, projectDetails, provider);
                        } else {
                            if (Type.PROJECT.equals(databaseDescriptor.getType())) {
                                // update
                                updateDatabaseDescriptor(httpResponse, projectDetails, provider, databaseDescriptor);
                            } else {
                                // project exists as a custom db
                                httpResponse.setStatus(HttpStatus.CONFLICT.value());
                                writeError(
                                        httpResponse,
                                        "Custom database connection details already exist for \""
                                                + databaseDescriptor.getName()
                                                + "\". Please go to Rational Test Control Panel to edit or delete this results database connection.");
                            }
                        }
                    } catch (InvalidDataException e) {
                        // Only failures from create or update land here; their joined service
                        // messages become the 400 body.
                        httpResponse.setStatus(HttpStatus.BAD_REQUEST.value());
                        writeError(httpResponse, e.getMessage());
                    }
                }
                // DONE only satisfies the switch's return type. When nothing was written, the
                // response keeps its default status and an empty body.
                return DONE;
            }


            @Override
            public Object defaultCase(EObject object) {
                // Unlike createDomain, an unexpected request type here is an exception and not a
                // result body.
                throw new InvalidDataException();
            }
        }.doSwitch(request);
    }

    /**
     * Try to create a database descriptor
     * 
     * @param response response for status
     * @param projectDetails details to use
     * @param provider provider to use
     */
    private void createDatabaseDescriptor(final HttpServletResponse response, ProjectDetails projectDetails, Provider provider) {
        DatabaseDescriptor newDescriptor = new DatabaseDescriptor();
        newDescriptor.setName(projectDetails.getProjectName());
        newDescriptor.setUrl(projectDetails.getDbUrl());
        newDescriptor.setUsername(projectDetails.getDbUser());
        newDescriptor.setPassword(projectDetails.getDbPass());
        newDescriptor.setProvider(provider);
        // Marking the descriptor PROJECT means a later POST for the same project name takes the
        // update path instead of the 409 branch.
        newDescriptor.setType(Type.PROJECT);
        SaveDatabaseDescriptorResponse saveDatabaseDescriptorResponse = this.databaseDescriptorService.addDatabaseDescriptor(newDescriptor);
        // The service's messages are joined with newlines and thrown so the caller can write them
        // as a 400 body.
        if (!saveDatabaseDescriptorResponse.isSuccess()) {
            throw new InvalidDataException(CollectionUtils.join(saveDatabaseDescriptorResponse.getMessages(), "\n"));
        }
    }

    /**
     * Try to update the associated database descriptor
     * 
     * @param httpResponse response to write to on error
     * @param projectDetails details to use
     * @param provider provider to use
     * @param databaseDescriptor descriptor to update
     */
    private void updateDatabaseDescriptor(HttpServletResponse httpResponse, ProjectDetails projectDetails, Provider provider, DatabaseDescriptor databaseDescriptor) {
        // The type is passed as PROJECT again, so an update keeps the descriptor on the update
        // path for later posts.
        SaveDatabaseDescriptorResponse saveDatabaseDescriptorResponse =
                this.databaseDescriptorService.alterDatabaseDescriptor(databaseDescriptor, projectDetails.getProjectName(), DatabaseDescriptor.Type.PROJECT, provider,
                        projectDetails.getDbUrl(), projectDetails.getDbUser(), projectDetails.getDbPass());
        if (!saveDatabaseDescriptorResponse.isSuccess()) {
            throw new InvalidDataException(CollectionUtils.join(saveDatabaseDescriptorResponse.getMessages(), "\n"));
        }
    }

    /**
     * Write the error  as the response body.  Maybe this should go in some utility class?
     * 
     * @param httpResponse response to write to
     * @param messages error messages
     */
    private void writeError(final HttpServletResponse httpResponse, String... messages) {
        // The varargs are wrapped as a list so both overloads write the same way.
        writeError(httpResponse, Arrays.asList(messages));
    }

    /**
     * Write the error as the response body
     * 
     * @param httpResponse response to write to
     * @param messages collection of error messages
     */
    private void writeError(final HttpServletResponse httpResponse, List<String> messages) {
        try {
            // The content type must be set before the first write. An IOException is only logged,
            // and any status already set stays.
            httpResponse.setContentType("text/plain");
            httpResponse.getOutputStream().println(CollectionUtils.join(messages, "\n"));
            httpResponse.getOutputStream().flush();
        } catch (IOException e) {
            logger.log(Level.WARNING, "Cannot write error message to HttpServletResponse", e);
        }
    }

    /**
     * Start performance monitoring with an http POST
     */
    @RequestMapping(value = "/performance/start", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public void startPerformanceMonitoringPost() {
        // get etm manager
        EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
        // GET and POST do the same thing; the monitor is global, so starting it affects every
        // request.
        etmMonitor.start();
    }

    /**
     * Start performance monitoring with an http GET
     */
    @RequestMapping(value = "/performance/start", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public void startPerformanceMonitoringGet() {
        // get etm manager
        EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
        etmMonitor.start();
    }

    /**
     * Stop performance monitoring with an http POST
     */
    @RequestMapping(value = "/performance/stop", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public void stopPerformanceMonitoringPost() {
        // get etm manager
        EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
        // Stops the shared global monitor for all callers, not just this request.
        etmMonitor.stop();
    }

    /**
     * Stop performance monitoring with an http GET
     */
    @RequestMapping(value = "/performance/stop", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public void stopPerformanceMonitoringGet() {
        // get etm manager
        EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
        etmMonitor.stop();
    }

    /**
     * Export monitoring data as text through an http GET
     * 
     * @param response response to write to
     * @throws IOException if anything goes wrong with accessing http request's stream
     */
    @RequestMapping(value = "/performance/export.txt", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public void exportPerformanceMonitoringText(final HttpServletResponse response) throws IOException {
        // get etm manager
        EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
        // No charset is given, so the writer uses the platform default.
        etmMonitor.render(new SimpleTextRenderer(new OutputStreamWriter(response.getOutputStream())));
    }

    /**
     * Export monitoring data as json through an http GET
     * 
     * @param response response to write to
     * @throws IOException if anything goes wrong with accessing http request's stream
     */
    @RequestMapping(value = "/performance/export.json", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public void exportPerformanceMonitoringJson(final HttpServletResponse response) throws IOException {
        // get etm manager
        EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
        etmMonitor.render(new MeasurementRenderer() {
            @SuppressWarnings("rawtypes")
            @Override
            public void render(Map measurements) {
                // render cannot throw checked exceptions, so write failures are wrapped in
                // RuntimeException.
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    objectMapper.writeValue(response.getOutputStream(), measurements);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Stores the contents of this request as a log event.
     * 
     * @param body protobuf received
     */
    @RequestMapping(value = "/log/", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public void log(@RequestBody byte[] body) throws InvalidProtocolBufferException {
        // The arrival time is taken before parsing, so it reflects receipt rather than processing.
        long received = System.currentTimeMillis();
        // A malformed body throws InvalidProtocolBufferException, which logEventParseFailure turns
        // into 400.
        com.zaldarex.vie.comms.logger.Logger.LogEvent event = com.zaldarex.vie.comms.logger.Logger.LogEvent.parseFrom(body);
        // Capacity is twice the property count so the map stays under the 0.75 load factor, e.g. 5
        // properties give capacity 10, rounded up to 16. With duplicate keys the last value wins.
        Map<String, String> properties = new HashMap<>(event.getContextList().size() * 2);
        for (com.zaldarex.vie.comms.logger.Logger.Property property : event.getContextList()) {
            properties.put(property.getKey(), property.getValue());
        }
        // the failure time is a synthetic property - take it out
        // and also create a log entry to indicate that logging has been re-established
        String failureTime = properties.get("failureTime");
        // If failureTime is present, an extra WARN entry is logged with it as the creation time.
        // An unparsable value only logs a warning. Either way the property is removed before the
        // event is stored.
        if (failureTime != null) {
            try {
                this.logService.log(Long.parseLong(failureTime), received, com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN.name(), event.getSourceType().name(),
                        event.getSourceHost(), event.getSourceId(), "Logging has been re-established after a failure", null);
            } catch (NumberFormatException e) {
                logger.log(Level.WARNING, "Could not parse failure timestamp in received log event", e);
            }
            properties.remove("failureTime");
        }
        // The main event is logged after the re-established entry, carrying the remaining
        // properties.
        this.logService.log(event.getCreated(), received, event.getLevel().name(), event.getSourceType().name(), event.getSourceHost(), event.getSourceId(),
                event.getMessage(), properties);
    }

    /**
     * Get log content, optionally filtered by time, level and activity ID (AID)
     * Example request: http://localhost:8080/logfeed/?aid=a1233
     * 
     * @param timestamp only entries since this time, or all if not given
     * @param levels log levels to include
     * @param activities IDs of the activities to get logs for
     * @return model view
     */
    @RequestMapping(value = { "/logfeed" }, method = RequestMethod.GET)
    public ModelAndView getContent(@RequestParam(value = "since", required = false) Long timestamp,
            @RequestParam(value = "level", required = false) List<String> levels,
            @RequestParam(value = "aid", required = false) List<String> activities) {

        ModelAndView mav = new ModelAndView();

        // The view renders the entries found under "logEntryList".
        mav.setViewName("logfeed");

        // A missing "since" becomes 0, which includes every entry. Absent level or aid lists are
        // passed on as null.
        LogEntryQuery query = new LogEntryQuery(timestamp == null ? 0 : timestamp, levels, EMPTY_STRING_LIST, 
                EMPTY_STRING_LIST, activities, false);
        // The length is set to Integer.MAX_VALUE so the feed is not cut to a page.
        query.setLength(Integer.MAX_VALUE);

        mav.addObject("logEntryList", this.logService.getLogEntries(query));
        return mav;
    }

    /**
     * Handler if parsing of log event fails
     * This handler will be called if an InvalidProtocolBufferException is thrown by some code
     * (the log request handler or some other code it calls).
     */
    @ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Failed to parse log event")
    @ExceptionHandler(InvalidProtocolBufferException.class)
    public void logEventParseFailure() {
        // ...just leave the default error response in place
    }
}
