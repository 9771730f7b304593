package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;

import java.util.List;

/**
 * <p>
 * The response to an attempt to save a {@link Domain}.
 * </p>
 * 
 */
public interface SaveDomainResponse {

  /**
   * False whenever any part of a composite save failed.
   */
  boolean isSuccess();

  /**
   * True when the domain's database details are in use.
   */
  boolean isDatabaseDetailsInUse();

  /**
   * May be null, for example from DomainNotSavedResponse.
   */
  Domain getDomain();

  /**
   * 
   * @return the messages, never null, may be empty.
   */
  List<String> getMessages();

}
