/*
 * Immutable pair of the protocol version and client version string for a REST request.
 */
package com.zaldarex.server.container.server.context;

import com.zaldarex.vie.comms.version.ProtocolVersion;

public class RestContext
{
    private final ProtocolVersion protocolVersion;
    private final String clientVersion;

    public RestContext(ProtocolVersion protocolVersion, String clientVersion)
    {
        this.protocolVersion = protocolVersion;
        this.clientVersion = clientVersion;
    }

    public ProtocolVersion getProtocolVersion()
    {
        return protocolVersion;
    }

    public String getClientVersion()
    {
        return clientVersion;
    }

    /**
     * A null field prints as the word null, because string concatenation converts null references
     * that way.
     */
    @Override
    public String toString()
    {
        return "RestContext [protocolVersion=" + protocolVersion + ", clientVersion=" + clientVersion + "]";
    }
}
