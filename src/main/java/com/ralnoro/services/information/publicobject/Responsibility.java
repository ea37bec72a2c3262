package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.information.metadata.PersonInterface;

import java.io.Serializable;

/**
 * A responsible party of a public object: a person and the role the person has for the object
 * (such as its owner or the last person to change it).
 */
public class Responsibility implements Serializable {
    private static final long serialVersionUID = 1L;

    private final PersonInterface _person;
    private final String _role;

    public Responsibility(PersonInterface person, String role) {
        _person = person;
        _role = role;
    }

    public PersonInterface getPerson() {
        return _person;
    }

    public String getRole() {
        return _role;
    }
}
