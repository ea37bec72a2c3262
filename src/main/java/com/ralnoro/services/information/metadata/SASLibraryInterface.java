package com.ralnoro.services.information.metadata;

/**
 * The SAS library: the members its callers use.
 */
public interface SASLibraryInterface extends RelationalSchemaInterface {

}
