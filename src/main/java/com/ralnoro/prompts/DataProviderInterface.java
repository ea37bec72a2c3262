package com.ralnoro.prompts;

/**
 * The data provider: the members its callers use.
 */
public interface DataProviderInterface {

}
