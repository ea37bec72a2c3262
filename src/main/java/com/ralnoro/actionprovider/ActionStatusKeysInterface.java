package com.ralnoro.actionprovider;

/**
 * Marks the helpers of an action support that work out the status of actions (the status bits of
 * BaseActionProviderSupport).
 */
public interface ActionStatusKeysInterface {
}
