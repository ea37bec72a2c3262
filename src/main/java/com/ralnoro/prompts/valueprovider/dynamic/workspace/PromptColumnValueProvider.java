package com.ralnoro.prompts.valueprovider.dynamic.workspace;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * Provides the values of a prompt from a column of a table that a workspace reads.
 */
public class PromptColumnValueProvider implements ValueProviderInterface {
}
