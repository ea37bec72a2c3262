package com.ralnoro.ibiomatics.framework.client.remote;

import com.ralnoro.ibiomatics.framework.remote.Token;
import com.ralnoro.ibiomatics.framework.server.remote.ServerProxy;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The client side of a remote interface. Without a token the server proxy runs in this process,
 * and each call goes straight to it.
 */
public class ClientProxy {

    protected Token token = null;

    protected ServletApplicationHelper helper = null;

    private ServerProxy serverProxy = null;

    public void init(Token tok, ServletApplicationHelper helper) throws Exception {
        this.token = tok;
        this.helper = helper;
    }

    /**
     * Creates the server proxy of the given class in this process, and its target.
     */
    protected void create(String implName, LinkedHashMap params) throws Exception {
        ServerProxy proxy = (ServerProxy) Class.forName(implName).getDeclaredConstructor().newInstance();
        proxy.create(params == null ? new LinkedHashMap() : params);
        serverProxy = proxy;
    }

    /**
     * Calls the method "interface::name"; args[0] is its index. An exception that the server
     * hands back is thrown here.
     */
    protected Object invoke(Serializable[] args, String method) throws Exception {
        if (serverProxy == null) {
            throw new IllegalStateException("No server session for " + method);
        }
        Object ret = serverProxy.invoke(args);
        if (ret instanceof Exception) {
            throw (Exception) ret;
        }
        return ret;
    }
}
