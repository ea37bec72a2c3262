package com.ralnoro.services.information.metadata;

/**
 * A my inbox metadata object.
 */
public interface MyInboxInterface extends MetadataInterface {

}
