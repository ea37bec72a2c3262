package com.ralnoro.services.information.metadata;

/**
 * The relational schema: the members its callers use.
 */
public interface RelationalSchemaInterface extends DeployedDataPackageInterface {

}
