/*
 * Merges several save responses for one domain into a single response. Each flag is derived from
 * the children on every call, and messages are concatenated in the order the children were added.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CompositeSaveDomainResponse
    implements
      SaveDomainResponse,
      Iterable<SaveDomainResponse> {

  private final Domain domain;
  /**
   * Insertion order is kept, so getMessages and iterator follow the order of add and addAll calls.
   */
  protected final List<SaveDomainResponse> responses = new LinkedList<SaveDomainResponse>();

  public CompositeSaveDomainResponse(Domain domain) {
    this.domain = domain;
  }

  public void add(SaveDomainResponse response) {
    // Checked only when assertions are enabled. A child must carry the same domain as this
    // composite, or both must be null.
    assert ((this.domain == null && response.getDomain() == null) || (response.getDomain() != null && response
        .getDomain().equals(domain)));
    this.responses.add(response);
  }

  @Override
  public Domain getDomain() {
    return domain;
  }

  /**
   * Appends each response in turn without the domain check that add performs.
   */
  public void addAll(Iterable<? extends SaveDomainResponse> responses) {
    for (SaveDomainResponse response : responses) {
      this.responses.add(response);
    }
  }

  public int size() {
    return this.responses.size();
  }

  @Override
  public boolean isSuccess() {
    for (SaveDomainResponse response : responses) {
      if (!response.isSuccess()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isDatabaseDetailsInUse() {
    for (SaveDomainResponse response : responses) {
      if (response.isDatabaseDetailsInUse()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public List<String> getMessages() {
    // The capacity is only a size hint. A child with three messages still adds all three.
    List<String> messages = new ArrayList<String>(responses.size());
    for (SaveDomainResponse response : responses) {
      messages.addAll(response.getMessages());
    }
    return messages;
  }

  @Override
  public Iterator<SaveDomainResponse> iterator() {
    return responses.iterator();
  }

}
