package com.ralnoro.services.information.metadata;

/**
 * A event metadata object.
 */
public interface EventInterface extends MetadataInterface {

}
