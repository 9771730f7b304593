/*
 * Decides whether a host name resolves to an address bound to one of this machine's network
 * interfaces. isHostnameValid resolves the name, collects the local interface addresses as strings
 * and looks for any overlap, treating an empty local set as a pass.
 */
package com.zaldarex.server.container.server;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HostUtils {
	public boolean isHostnameValid(String host) throws UnknownHostException, SocketException {
		if (host != null) {
			// Throws UnknownHostException when the name cannot be resolved, so callers see an
			// exception rather than false.
			InetAddress[] baseUrlHosts = InetAddress.getAllByName(host);
			if (baseUrlHosts != null) {
				Set<String> localAddresses = getLocalNetworkAddresses();
				if (localAddresses.isEmpty()) {
					return true; // Can't validate, so assume it's okay
				}
				for (InetAddress baseUrlAddress : baseUrlHosts) {
					String hostAddress = baseUrlAddress.getHostAddress();
					// Compared as textual addresses, so both sides come from getHostAddress.
					if (localAddresses.contains(hostAddress)) {
						return true;
					}
				}
			}
		}

		// Reached for a null host or when no resolved address is local.
		return false;
	}

	private Set<String> getLocalNetworkAddresses() throws SocketException {
		Set<String> localAddresses = new HashSet<String>();

		Enumeration<NetworkInterface> networkInterfaces = null;
		try {
			networkInterfaces = NetworkInterface.getNetworkInterfaces();
		} catch (Error e) {
			Logger.getLogger(HostUtils.class.getName()).log(Level.WARNING, "NetworkInterface.getNetworkInterfaces()", e);
		} catch (SocketException e) {
			// Catch exception, but carry on. If the network interfaces cannot be found, carry on
			// without validating the host name
			Logger.getLogger(HostUtils.class.getName()).log(Level.WARNING, "NetworkInterface.getNetworkInterfaces()", e);
		}
		if (networkInterfaces != null) {
			while (networkInterfaces.hasMoreElements()) {
				NetworkInterface networkInterface = networkInterfaces.nextElement();
				Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
				while (inetAddresses.hasMoreElements()) {
					InetAddress addr = inetAddresses.nextElement();
					String hostAddress = addr.getHostAddress();
					if (hostAddress != null) {
						localAddresses.add(hostAddress);
					}
				}
			}
		}
		return localAddresses;
	}
}
