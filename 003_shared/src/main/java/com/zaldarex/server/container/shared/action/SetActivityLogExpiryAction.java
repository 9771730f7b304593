/*
 * Carries a day count as a plain int and is answered by an empty SetActivityLogExpiryResult. Any
 * value, zero or negative included, is stored as given.
 */
package com.zaldarex.server.container.shared.action;

public class SetActivityLogExpiryAction extends BaseUserAction<SetActivityLogExpiryResult> {

    private int daysToKeep;

    SetActivityLogExpiryAction() {
    }

    public SetActivityLogExpiryAction(int daysToKeep) {
        this.daysToKeep = daysToKeep;
    }

    public int getDaysToKeep() {
        return daysToKeep;
    }

}
