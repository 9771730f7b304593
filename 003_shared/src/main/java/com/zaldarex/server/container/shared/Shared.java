/*
 * GWT module entry point whose load hook does nothing; it also exposes a shared string constant.
 */
package com.zaldarex.server.container.shared;

import com.google.gwt.core.client.EntryPoint;

public class Shared implements EntryPoint {

    public static final String EMPTY_STRING = "";

    public Shared() {
    }

    @Override
    public void onModuleLoad() {

    }
}
