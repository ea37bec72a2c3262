package com.ralnoro.metadata.remote;

/**
 * The SecuredTable metadata type as its clients see it: a table of a secured library
 * (SecuredLibrary.getSecuredTables). SecuredTableImpl implements it.
 */
public interface SecuredTable extends PrimaryType {
}
