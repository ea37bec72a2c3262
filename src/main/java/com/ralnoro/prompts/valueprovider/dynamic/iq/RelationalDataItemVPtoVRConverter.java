package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.svcs.formvr.client.ValueRetrieverServiceInterface;

/**
 * A RelationalDataItemValueProvider whose values the platform's value retriever service reads on the server.
 */
public class RelationalDataItemVPtoVRConverter implements ValueProviderInterface {

	private final ValueRetrieverServiceInterface valueRetriever;

	private final RelationalDataItemValueProvider provider;

	public RelationalDataItemVPtoVRConverter(ValueRetrieverServiceInterface valueRetriever, RelationalDataItemValueProvider provider) {
		this.valueRetriever = valueRetriever;
		this.provider = provider;
	}
}
