package com.ralnoro.services.information.metadata;

/**
 * The document: the members its callers use.
 */
public interface DocumentInterface {

}
