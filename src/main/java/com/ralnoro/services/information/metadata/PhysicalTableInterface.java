package com.ralnoro.services.information.metadata;

/**
 * The physical table: the members its callers use.
 */
public interface PhysicalTableInterface extends RelationalTableInterface {

}
