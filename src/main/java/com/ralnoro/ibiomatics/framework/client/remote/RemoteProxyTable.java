package com.ralnoro.ibiomatics.framework.client.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * The client proxies of this process that call a remote server session.
 */
public class RemoteProxyTable {

    private static final RemoteProxyTable table = new RemoteProxyTable();

    private final List proxies = new ArrayList();

    public static RemoteProxyTable getRemoteProxyTable() {
        return table;
    }

    public synchronized void register(ClientProxy proxy) {
        proxies.add(proxy);
    }

    public synchronized boolean isRegistered(ClientProxy proxy) {
        return proxies.contains(proxy);
    }
}
