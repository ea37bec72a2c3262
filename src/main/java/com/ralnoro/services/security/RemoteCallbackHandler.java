package com.ralnoro.services.security;

import java.io.IOException;
import java.rmi.Remote;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * A callback handler that a server can call back across processes, for example to ask the user
 * at the client for a user id and password.
 */
public interface RemoteCallbackHandler extends CallbackHandler, Remote {
    void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException;
}
