package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * A summary of the content of a folder, as a folder's metadata returns it. The code reads and sets it as a whole and names no member of it.
 */
public class ContentInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
