/*
 * Serializable pair of release and revision strings, both fixed by the public constructor with no
 * setters.
 */
package com.zaldarex.server.container.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

public class Version implements IsSerializable {

    private String release;
    private String revision;

    /**
     * GWT-RPC serialization needs a no-argument constructor to rebuild the object; this one leaves
     * both fields null.
     */
    Version() {
    }

    public Version(String release, String revision) {
        this.release = release;
        this.revision = revision;
    }

    public String getRelease() {
        return release;
    }

    public String getRevision() {
        return revision;
    }

}
