/*
 * Stand-in for the Xythos storage server's API (served by no registry): a virtual server, that
 * is a named document space of its own. The servers are kept in this JVM, the default one
 * first; each holds the tree of its entries.
 */
package com.xythos.common.api;

import com.xythos.common.VirtualServerImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VirtualServer {

    private static final Map<String, VirtualServer> servers = new LinkedHashMap<>();

    /**
     * The virtual server of that name, or null when there is none.
     */
    public static synchronized VirtualServer find(String name) {
        return servers.get(name);
    }

    /**
     * The server named "default", made on first use.
     */
    public static synchronized VirtualServer getDefaultVirtualServer() {
        VirtualServer server = servers.get("default");
        if (server == null) {
            server = new VirtualServerImpl("default", servers.size() + 1);
            servers.put("default", server);
        }
        return server;
    }

    /** The virtual server of that number, or null when there is none. */
    public static synchronized VirtualServer findByID(int id) {
        getDefaultVirtualServer();
        for (VirtualServer s : servers.values())
            if (((VirtualServerImpl) s).getID() == id)
                return s;
        return null;
    }

    public abstract String getName();

    public String toString() {
        return getName();
    }
}
