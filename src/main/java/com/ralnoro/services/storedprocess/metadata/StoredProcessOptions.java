package com.ralnoro.services.storedprocess.metadata;

import java.io.Serializable;

/**
 * The options a stored process is made into a service object with. The code reads and sets it as a whole and names no member of it.
 */
public class StoredProcessOptions implements Serializable {
    private static final long serialVersionUID = 1L;
}
