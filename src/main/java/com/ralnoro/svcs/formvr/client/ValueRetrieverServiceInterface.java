package com.ralnoro.svcs.formvr.client;

/**
 * The value retriever service of the platform, which reads the values that dynamic prompts list
 * on the server (the value provider converters hand it on).
 */
public interface ValueRetrieverServiceInterface {
}
