package com.ralnoro.services.information.metadata;

/**
 * A extension metadata object.
 */
public interface ExtensionInterface extends MetadataInterface {

}
