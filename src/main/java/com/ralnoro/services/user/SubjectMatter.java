package com.ralnoro.services.user;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * The principals and credentials of an authenticated subject, as a client sends them to the user
 * service (a Subject does not carry its credentials when it is serialized).
 */
public class SubjectMatter implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Set _principals;
    private final Set _privateCredentials;
    private final Set _publicCredentials;

    public SubjectMatter(Subject subject) {
        _principals = new HashSet(subject.getPrincipals());
        _privateCredentials = new HashSet(subject.getPrivateCredentials());
        _publicCredentials = new HashSet(subject.getPublicCredentials());
    }

    public Set getPrincipals() {
        return _principals;
    }

    public Set getPrivateCredentials() {
        return _privateCredentials;
    }

    public Set getPublicCredentials() {
        return _publicCredentials;
    }
}
