/*
 * Returns the AuthenticationRecord that answers a CreateSecurityTokenAction; the record is fixed
 * at construction and is null when the package-private constructor is used.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;

import net.customware.gwt.dispatch.shared.Result;

public class CreateSecurityTokenResult implements Result {

    private AuthenticationRecord record;

    CreateSecurityTokenResult() {
    }

    public CreateSecurityTokenResult(AuthenticationRecord record) {
        this.record = record;
    }

    public AuthenticationRecord getRecord() {
        return record;
    }

}
