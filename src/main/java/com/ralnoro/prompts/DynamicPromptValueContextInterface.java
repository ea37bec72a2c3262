package com.ralnoro.prompts;

/**
 * The dynamic prompt value context: the members its callers use.
 */
public interface DynamicPromptValueContextInterface {

}
