package com.ralnoro.prompts.definitions;

/**
 * The data source column definition: the members its callers use.
 */
public interface DataSourceColumnDefinitionInterface {

}
