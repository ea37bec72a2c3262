package com.ralnoro.prompts.definitions;

/**
 * The SAS library definition: the members its callers use.
 */
public interface SASLibraryDefinitionInterface {

}
