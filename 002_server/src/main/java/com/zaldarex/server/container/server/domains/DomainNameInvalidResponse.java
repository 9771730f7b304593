/*
 * A failed save response that keeps the previous domain value. Its single localized message lists
 * every invalid name character, joined with spaces.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.utils.CollectionUtils;

public class DomainNameInvalidResponse extends AbstractSaveDomainResponse {

  public DomainNameInvalidResponse(Domain previousDomainValue) {
    super(false, false, previousDomainValue, NLSResources.getInstance().get(
        "domainNameInvalidResponse_domainNamesInvalid",
        CollectionUtils.join(DomainService.INVALID_NAME_CHARACTERS, " ")));
  }
}
