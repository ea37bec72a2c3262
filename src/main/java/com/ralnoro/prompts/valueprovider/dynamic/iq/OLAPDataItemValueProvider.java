package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * Provides the values of a prompt from a data item of an OLAP information map.
 */
public class OLAPDataItemValueProvider implements ValueProviderInterface {
}
