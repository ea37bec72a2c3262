package com.ralnoro.services.information.metadata;

/**
 * A analytic table metadata object.
 */
public interface AnalyticTableInterface extends MetadataInterface {

}
