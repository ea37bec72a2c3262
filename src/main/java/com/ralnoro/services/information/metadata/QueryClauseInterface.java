package com.ralnoro.services.information.metadata;

/**
 * A query clause metadata object.
 */
public interface QueryClauseInterface extends MetadataInterface {

}
