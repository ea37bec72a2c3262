package com.ralnoro.services.information.metadata;

/**
 * A column metadata object.
 */
public interface ColumnInterface extends MetadataInterface {

}
