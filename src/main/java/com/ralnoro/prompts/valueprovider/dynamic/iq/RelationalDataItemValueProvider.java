package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * Provides the values of a prompt from a data item of a relational information map.
 */
public class RelationalDataItemValueProvider implements ValueProviderInterface {
}
