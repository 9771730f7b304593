/*
 * An immutable save response that holds a success flag, a database-details-in-use flag, a domain
 * and a message list fixed at construction. Subclasses only choose the constructor arguments.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;

import java.util.Arrays;
import java.util.List;

public class AbstractSaveDomainResponse implements SaveDomainResponse {

  private final boolean success;
  private final boolean databaseDetailsInUse;
  private final Domain domain;
  private final List<String> messages;

  public AbstractSaveDomainResponse(boolean success, boolean databaseDetailsInUse, Domain domain,
      String... messages) {
    this.success = success;
    this.databaseDetailsInUse = databaseDetailsInUse;
    // Wraps the varargs array as a fixed-size list, so callers cannot add or remove messages. With
    // no messages passed it is empty, never null.
    this.messages = Arrays.asList(messages);
    this.domain = domain;
  }

  @Override
  public boolean isSuccess() {
    return success;
  }

  @Override
  public boolean isDatabaseDetailsInUse() {
    return databaseDetailsInUse;
  }

  @Override
  public Domain getDomain() {
    return domain;
  }

  @Override
  public List<String> getMessages() {
    return messages;
  }
}
