package com.ralnoro.services.information.metadata;

/**
 * A my results metadata object.
 */
public interface MyResultsInterface extends MetadataInterface {

}
