package com.ralnoro.services.information.sasfolders;

/**
 * The node filter: the members its callers use.
 */
public interface NodeFilterInterface {

}
