package com.ralnoro.storage.valueprovider;

/**
 * Provides the values that a prompt lists.
 */
public interface ValueProviderInterface {
}
