package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.svcs.formvr.client.ValueRetrieverServiceInterface;

/**
 * A OLAPDataItemValueProvider whose values the platform's value retriever service reads on the server.
 */
public class OLAPDataItemVPtoVRConverter implements ValueProviderInterface {

	private final ValueRetrieverServiceInterface valueRetriever;

	private final OLAPDataItemValueProvider provider;

	public OLAPDataItemVPtoVRConverter(ValueRetrieverServiceInterface valueRetriever, OLAPDataItemValueProvider provider) {
		this.valueRetriever = valueRetriever;
		this.provider = provider;
	}
}
