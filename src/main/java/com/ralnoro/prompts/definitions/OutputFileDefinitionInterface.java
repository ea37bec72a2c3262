package com.ralnoro.prompts.definitions;

/**
 * The output file definition: the members its callers use.
 */
public interface OutputFileDefinitionInterface {

}
