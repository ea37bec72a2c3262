package com.ralnoro.services.webdav;

import java.util.HashMap;

/**
 * The WebDAV properties of a resource: property name to value.
 */
public class PropertyMap extends HashMap {
    private static final long serialVersionUID = 1L;

    public PropertyMap() {
        super();
    }
}
