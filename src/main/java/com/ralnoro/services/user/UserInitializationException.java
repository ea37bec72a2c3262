package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;

import java.util.ArrayList;
import java.util.List;

/**
 * Thrown when a user context was made but some of its parts (identities, repositories, profile)
 * could not be set up. It carries the user context and the exceptions met on the way, so that a
 * caller can go on with the user when the failures do not matter to it.
 */
public class UserInitializationException extends ServiceException {
    private static final long serialVersionUID = 1L;

    private final UserContextInterface _user;
    private final List _exceptions = new ArrayList();

    public UserInitializationException(UserContextInterface user) {
        super();
        _user = user;
    }

    public UserContextInterface getUser() {
        return _user;
    }

    public void addException(Exception exception) {
        _exceptions.add(exception);
    }

    public Exception[] getExceptions() {
        return (Exception[]) _exceptions.toArray(new Exception[_exceptions.size()]);
    }
}
