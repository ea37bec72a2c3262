package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;

/**
 * Signs a user in through the user service (UserServiceInterface.newUser) on a thread of its own,
 * so that the caller waits no longer than a given time for the metadata server to answer.
 */
public class NewUserWrapper {

    private final String _user;
    private final String _password;
    private final String _domain;

    private UserContextInterface _result;
    private Exception _exception;

    private NewUserWrapper(String user, String password, String domain) {
        _user = user;
        _password = password;
        _domain = domain;
    }

    /** A sign-in of the user in the user service's default domain. */
    public static NewUserWrapper createWrapper(String user, String password) {
        return new NewUserWrapper(user, password, null);
    }

    public static NewUserWrapper createWrapper(String user, String password, String domain) {
        return new NewUserWrapper(user, password, domain);
    }

    /**
     * Signs the user in and returns the new user context. The user service's exceptions are
     * passed on as they are; a sign-in that takes longer than timeout milliseconds is given up
     * with an InterruptedException.
     */
    public UserContextInterface invoke(final UserServiceInterface userService, long timeout)
        throws RemoteException, ServiceException, UserInitializationException, InterruptedException {
        Thread thread = new Thread("NewUserWrapper " + _user) {
            public void run() {
                try {
                    UserContextInterface user = userService.newUser(_user, _password, _domain);
                    synchronized (NewUserWrapper.this) {
                        _result = user;
                    }
                } catch (Exception e) {
                    synchronized (NewUserWrapper.this) {
                        _exception = e;
                    }
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
        thread.join(timeout);
        synchronized (this) {
            if (_result != null) {
                return _result;
            }
            if (_exception instanceof UserInitializationException) {
                throw (UserInitializationException) _exception;
            }
            if (_exception instanceof ServiceException) {
                throw (ServiceException) _exception;
            }
            if (_exception instanceof RemoteException) {
                throw (RemoteException) _exception;
            }
            if (_exception instanceof RuntimeException) {
                throw (RuntimeException) _exception;
            }
        }
        throw new InterruptedException("The sign-in of " + _user + " did not end within " + timeout + " ms.");
    }
}
