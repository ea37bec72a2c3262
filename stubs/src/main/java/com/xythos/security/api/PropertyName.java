/*
 * Stand-in for the Xythos storage server's API (served by no registry): the name of a property
 * of a principal that a search of the principal URL space looks at ("id", "displayname" or
 * "email").
 */
package com.xythos.security.api;

public class PropertyName {

    private final String name;

    public PropertyName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
