/*
 * Holds the name of the domain to create, answered by a CreateDomainResult; the no-argument
 * constructor leaves the name null.
 */
package com.zaldarex.server.container.shared.action;

public class CreateDomainAction extends BaseUserAction<CreateDomainResult> {

    private String domainName;

    CreateDomainAction() {
    }

    public CreateDomainAction(String domainName) {
        this.domainName = domainName;
    }

    public String getDomainName() {
        return domainName;
    }

}
