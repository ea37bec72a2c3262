package com.ralnoro.ibiomatics.security;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;

/**
 * A JAAS login of a user to the server, and actions run as that user. The provider names the
 * login configuration entry; without one, "ibiomatics" is used.
 */
public class SecurityContext {

    private static final String DEFAULT_PROVIDER = "ibiomatics";

    private final String username;
    private final String password;
    private final String provider;
    private LoginContext loginContext = null;

    public SecurityContext(String username, String password, String provider) {
        this.username = username;
        this.password = password;
        this.provider = (provider == null) ? DEFAULT_PROVIDER : provider;
    }

    public void login() throws Exception {
        LoginContext lc = new LoginContext(provider, callbacks -> {
            for (Callback cb : callbacks) {
                if (cb instanceof NameCallback)
                    ((NameCallback) cb).setName(username);
                else if (cb instanceof PasswordCallback)
                    ((PasswordCallback) cb).setPassword(password == null ? null : password.toCharArray());
                else
                    throw new UnsupportedCallbackException(cb);
            }
        });
        lc.login();
        loginContext = lc;
    }

    /**
     * Ends the login; does nothing when login did not succeed.
     */
    public void logout() throws Exception {
        if (loginContext != null) {
            LoginContext lc = loginContext;
            loginContext = null;
            lc.logout();
        }
    }

    /**
     * Logs the user in, runs the action as that user and logs out; returns the action's result.
     */
    public static Object runAs(String username, String password, PrivilegedExceptionAction action) throws Exception {
        SecurityContext context = new SecurityContext(username, password, null);
        context.login();
        try {
            return context.run(action);
        } finally {
            context.logout();
        }
    }

    /**
     * Runs the action as the logged in user and returns its result; its exception is thrown as
     * it is.
     */
    public Object run(PrivilegedExceptionAction action) throws Exception {
        if (loginContext == null)
            throw new IllegalStateException("Not logged in: " + username);
        Subject subject = loginContext.getSubject();
        try {
            return Subject.doAs(subject, action);
        } catch (PrivilegedActionException e) {
            throw e.getException();
        }
    }
}
