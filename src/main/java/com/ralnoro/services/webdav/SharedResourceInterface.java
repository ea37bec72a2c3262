package com.ralnoro.services.webdav;

/**
 * The shared resource: the members its callers use.
 */
public interface SharedResourceInterface {

}
