package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.zaldarex.server.container.shared.Version;

/**
 * What the client needs to start: the server version and the language tag of the request's
 * locale.
 */
public class ClientInitialisationDetails implements IsSerializable {

    private Version version;
    /**
     * A language tag as text, not a Locale object.
     */
    private String locale;

    /**
     * For GWT serialization, which needs a no-argument constructor.
     */
    ClientInitialisationDetails() {
    }

    public ClientInitialisationDetails(Version version, String locale) {
        this.version = version;
        this.locale = locale;
    }

    public Version getVersion() {
        return version;
    }

    public String getLocale() {
        return locale;
    }
}
