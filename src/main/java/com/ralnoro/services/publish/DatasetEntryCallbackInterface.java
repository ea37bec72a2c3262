package com.ralnoro.services.publish;

/**
 * The dataset entry callback: the members its callers use.
 */
public interface DatasetEntryCallbackInterface {

}
