/*
 * Stand-in for the login module of the EJB container (see EjbContainer): checks a user's
 * password against the users added to the container and puts the user on the subject.
 */
package com.ralnoro.stubs.ejb;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Asks the handler for a name and password, checks them with EjbContainer.checkPassword, and on
 * commit puts an EjbContainer.UserPrincipal on the subject. It ignores the sharedState and options
 * it is given.
 */
public class ContainerLoginModule implements LoginModule {

    private Subject subject;
    private CallbackHandler handler;
    private EjbContainer.UserPrincipal user;

    public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState,
        Map<String, ?> options) {
        this.subject = subject;
        this.handler = handler;
    }

    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("user");
        PasswordCallback password = new PasswordCallback("password", false);
        try {
            handler.handle(new Callback[] { name, password });
        } catch (Exception e) {
            throw new LoginException(e.toString());
        }
        if (!EjbContainer.checkPassword(name.getName(), password.getPassword()))
            throw new FailedLoginException("Invalid user or password: " + name.getName());
        user = new EjbContainer.UserPrincipal(name.getName());
        return true;
    }

    public boolean commit() {
        subject.getPrincipals().add(user);
        return true;
    }

    public boolean abort() {
        user = null;
        return true;
    }

    public boolean logout() {
        subject.getPrincipals().remove(user);
        return true;
    }
}
