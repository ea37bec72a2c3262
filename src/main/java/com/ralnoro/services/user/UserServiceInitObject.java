package com.ralnoro.services.user;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The user service's configuration as read from its UserService document: the directory bases,
 * the default domain, the users to sign in at start and the profile domains by application.
 */
public class UserServiceInitObject {

    private String _personBase;
    private String _groupBase;
    private String _credentialBase;
    private String _domain;
    private final List _users = new ArrayList();
    private final Map _profiles = new HashMap();

    public void setPersonBase(String personBase) {
        _personBase = personBase;
    }

    public void setGroupBase(String groupBase) {
        _groupBase = groupBase;
    }

    public String getGroupBase() {
        return _groupBase;
    }

    public void setCredentialBase(String credentialBase) {
        _credentialBase = credentialBase;
    }

    public String getCredentialBase() {
        return _credentialBase;
    }

    public void setDomain(String domain) {
        _domain = domain;
    }

    public String getDomain() {
        return _domain;
    }

    /**
     * Adds a user to sign in when the service starts.
     */
    public void addUser(String uid, String password, String domain) {
        _users.add(new SimpleUserIdentity(uid, password, domain));
    }

    /**
     * Returns the users to sign in at start, as UserIdentityInterface objects.
     */
    public Iterator getUsers() {
        return _users.iterator();
    }

    /**
     * Returns the profile domains (ProfileDomain) by application name; callers add to it.
     */
    public Map getProfiles() {
        return _profiles;
    }
}
