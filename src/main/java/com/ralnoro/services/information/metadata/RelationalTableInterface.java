package com.ralnoro.services.information.metadata;

/**
 * The relational table: the members its callers use.
 */
public interface RelationalTableInterface extends DataTableInterface {

}
