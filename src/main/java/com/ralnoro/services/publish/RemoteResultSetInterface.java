package com.ralnoro.services.publish;

/**
 * The remote result set: the members its callers use.
 */
public interface RemoteResultSetInterface {

}
