package com.ralnoro.prompts.valueprovider.dynamic.workspace;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.svcs.formvr.client.ValueRetrieverServiceInterface;

/**
 * A PromptColumnValueProvider whose values the platform's value retriever service reads on the server.
 */
public class PromptColumnVPtoVRConverter implements ValueProviderInterface {

	private final ValueRetrieverServiceInterface valueRetriever;

	private final PromptColumnValueProvider provider;

	public PromptColumnVPtoVRConverter(ValueRetrieverServiceInterface valueRetriever, PromptColumnValueProvider provider) {
		this.valueRetriever = valueRetriever;
		this.provider = provider;
	}
}
