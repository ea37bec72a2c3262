package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * The attributes of a software component (version, vendor and the like), read or set together. The code reads and sets it as a whole and names no member of it.
 */
public class SoftwareComponentAttributes implements Serializable {
    private static final long serialVersionUID = 1L;
}
