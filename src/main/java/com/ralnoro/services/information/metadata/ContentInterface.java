package com.ralnoro.services.information.metadata;

/**
 * A content metadata object.
 */
public interface ContentInterface extends MetadataInterface {

}
