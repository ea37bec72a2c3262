package com.ralnoro.services.publish;

/**
 * The dataset entry: the members its callers use.
 */
public interface DatasetEntryInterface {
    String getMemberName() throws IllegalStateException;
}
