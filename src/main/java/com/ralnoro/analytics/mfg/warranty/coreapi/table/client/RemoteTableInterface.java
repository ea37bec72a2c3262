package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

/**
 * The server side of a table that a TableProxy shows.
 */
public interface RemoteTableInterface {
}
