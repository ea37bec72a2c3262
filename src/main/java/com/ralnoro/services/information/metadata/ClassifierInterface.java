package com.ralnoro.services.information.metadata;

/**
 * A classifier metadata object.
 */
public interface ClassifierInterface extends MetadataInterface {

}
