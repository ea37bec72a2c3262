package com.ralnoro.services.information.metadata;

/**
 * A grid server metadata object.
 */
public interface GridServerInterface extends MetadataInterface {

}
