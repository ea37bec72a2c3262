package com.ralnoro.services.information.publicobject;

import java.io.Serializable;

/**
 * A responsible party of a public object as details report it: the person's name, the name the
 * person is shown by (user name) and the role the person has for the object.
 */
public class ResponsibilityDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String _name;
    private final String _userName;
    private final String _role;

    public ResponsibilityDetails(String name, String userName, String role) {
        _name = name;
        _userName = userName;
        _role = role;
    }

    public String getName() {
        return _name;
    }

    public String getUserName() {
        return _userName;
    }

    public String getRole() {
        return _role;
    }
}
