/*
 * Request with no parameters, answered by CheckServerSettingsResult.
 */
package com.zaldarex.server.container.shared.action;

public class CheckServerSettingsAction extends BaseAction<CheckServerSettingsResult> {

    public CheckServerSettingsAction() {
    }

}
