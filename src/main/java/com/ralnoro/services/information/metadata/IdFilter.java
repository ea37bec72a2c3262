package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * A filter that selects the object with the given identifier (the Id attribute of a metadata
 * server object, such as "A5ABCDEF.AB000001").
 */
public class IdFilter extends Filter {
    private static final long serialVersionUID = 1L;

    public IdFilter(String id) {
        super("Id", 0, id);
    }
}
