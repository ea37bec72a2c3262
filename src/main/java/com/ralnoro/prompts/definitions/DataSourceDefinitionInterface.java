package com.ralnoro.prompts.definitions;

/**
 * The data source definition: the members its callers use.
 */
public interface DataSourceDefinitionInterface {

}
