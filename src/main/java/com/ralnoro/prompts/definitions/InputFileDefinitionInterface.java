package com.ralnoro.prompts.definitions;

/**
 * The input file definition: the members its callers use.
 */
public interface InputFileDefinitionInterface {

}
