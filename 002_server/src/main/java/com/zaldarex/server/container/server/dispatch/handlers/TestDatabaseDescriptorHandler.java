/*
 * Tests a database connection described by the client without saving anything. It works out the
 * password and maps the client's driver choice to a server Provider. It then asks
 * DatabaseDescriptorService to connect with the provider's driver class, the IDN-encoded URL, the
 * username and that password. Password-decoding and driver problems also come back as a message
 * inside TestDatabaseDescriptorResult rather than as an exception.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorService;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor.Provider;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.util.password.InvalidPasswordException;
import com.zaldarex.server.container.server.security.util.password.Password;
import com.zaldarex.server.container.server.security.util.password.UnknownAlgorithmException;
import com.zaldarex.server.container.shared.action.TestDatabaseDescriptorAction;
import com.zaldarex.server.container.shared.action.TestDatabaseDescriptorResult;
import com.zaldarex.server.container.shared.datamodel.DatabaseDriver;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;
import com.zaldarex.vie.comms.proxy.util.Java5SafeIDNUtils;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

/**
 * Attempts a database connection using the properties specified and returns
 * the outcome of the attempt, including any error message.
 */
public class TestDatabaseDescriptorHandler extends ContainerBaseHandler<TestDatabaseDescriptorAction, TestDatabaseDescriptorResult> {

  private final DatabaseDescriptorService descriptorService;

  /**
   * Constructs a new TestDatabaseDescriptorHandler.
   */
  public TestDatabaseDescriptorHandler(DatabaseDescriptorService descriptorService) {
    this.descriptorService = descriptorService;
  }

  @Override
  public TestDatabaseDescriptorResult execute(final TestDatabaseDescriptorAction action, ExecutionContext context) throws DispatchException {
    WireResultsDatabaseDescriptor wireDescriptor = action.getResultsDatabaseDescriptor();

    String password;
    // A saved descriptor (non-null id) whose password has not changed is tested with its stored
    // encrypted password. A new descriptor, or one with a changed password, uses the new password
    // sent by the client. For example, id 7 with isPasswordChanged false reads descriptor 7 from
    // the service.
    if (wireDescriptor.getId() != null && !wireDescriptor.isPasswordChanged()) {
      DatabaseDescriptor descriptor = descriptorService.getDatabaseDescriptorById(wireDescriptor.getId());
      try {
        // Decrypting the stored password can fail with an unknown algorithm or an invalid
        // password, and either message is returned as the test result.
        password = new Password(descriptor.getEncryptedPassword()).getPassword();
      } catch (UnknownAlgorithmException e) {
        return new TestDatabaseDescriptorResult(e.getMessage());
      } catch (InvalidPasswordException e) {
        return new TestDatabaseDescriptorResult(e.getMessage());
      }
    } else {
      password = wireDescriptor.getNewPassword();
    }

    // Map the client's driver selection to the server-side provider
    Provider provider = convert(wireDescriptor.getDriver());
    // A null or unmapped driver ends the test with a localized message before any connection is
    // tried.
    if (provider == null){
      return new TestDatabaseDescriptorResult(NLSResources.getInstance().get("testDatabaseDescriptorHandler_databaseTypeMustProvided"));
    }

    // The URL's host goes through Java5SafeIDNUtils.encodeHostWithinURI before connecting, and the
    // service's return value goes into the result unchanged.
    String errorMessage =  descriptorService.testDatabaseConnection(provider.getDriverClass(),
                    Java5SafeIDNUtils.encodeHostWithinURI(wireDescriptor.getUrl()),
                    wireDescriptor.getUsername(), 
                    password);
    return new TestDatabaseDescriptorResult(errorMessage);
  }

  public Permission getRequiredPermission() {
    return Permission.USER_CREATE;
  }

  /**
   * Maps each of the five handled DatabaseDriver values to the Provider of the same name. Null, or
   * any other value, gives null.
   */
  private static Provider convert(DatabaseDriver driver){
    if (driver == null){
      return null;
    }

    switch (driver){
    case DB2:
      return Provider.DB2;
    case MYSQL:
      return Provider.MYSQL;
    case ORACLE:
      return Provider.ORACLE;
    case SQLSERVERJTDS:
      return Provider.SQLSERVERJTDS;
    case SQLSERVER:
      return Provider.SQLSERVER;
    }
    return null;
  }
}
