package com.ralnoro.services.information.metadata;

/**
 * A deployed data package metadata object.
 */
public interface DeployedDataPackageInterface extends MetadataInterface {

}
