/*
 * Unchecked not-found error for a domain. Its message is built at construction from whatever name
 * and ID the template or the ID carries.
 */
package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.shared.datamodel.DomainId;

public class DomainNotFoundException extends DomainOrEnvironmentNotFoundException {

	private static final long serialVersionUID = 1L;

	private String domainDescription;

	private Domain domain;

	/**
	 * Example: name "core" with ID 7 gives "The domain named core and with ID 7 could not be
	 * found". With a null template, both fields stay null and the message reads "The domain null
	 * could not be found".
	 */
	public DomainNotFoundException(Domain templateDomain) {

		if (templateDomain != null) {
			domain = templateDomain;
			String description = "";
			if (templateDomain.getName() != null) {
				description = "named " + templateDomain.getName();
				if (templateDomain.getId() != null) {
					description += " and ";
				}
			}

			if (templateDomain.getId() != null) {
				description += "with ID " + templateDomain.getId();
			}

			domainDescription = description;
		}

	}

	/**
	 * This form leaves domain null, so getDomain returns null.
	 */
	public DomainNotFoundException(DomainId domainId) {

		if (domainId == null) {
			domainDescription = "with null ID";
		}
		else {
			domainDescription = "with ID " + domainId.id;
		}
	}

	@Override
	public String getMessage() {
		return "The domain " + domainDescription + " could not be found";
	}

	public Domain getDomain() {
		return domain;
	}

}
