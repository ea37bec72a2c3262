package com.ralnoro.services.information.metadata;

/**
 * A database catalog metadata object.
 */
public interface DatabaseCatalogInterface extends MetadataInterface {

}
