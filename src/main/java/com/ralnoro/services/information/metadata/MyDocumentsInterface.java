package com.ralnoro.services.information.metadata;

/**
 * A my documents metadata object.
 */
public interface MyDocumentsInterface extends MetadataInterface {

}
