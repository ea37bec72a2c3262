/*
 * Declares the session-scoped calls that a remote table factory offers: table lookup, metadata and
 * smart-filter updates, table export and closing. Several of these calls take an optional integer
 * server type.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Used to get set of implemented interface and update the metadata.
 * 
 */
public interface RemoteTableFactoryInterface
{

    TableInfo getTableInfo( SessionInfo sessInfo, TableMetadata dataMetadata, int serverType ) throws WarrantyException;

    /**
     * TableFactoryProxy reads this value once and caches it as the server type it passes to each
     * TableProxy it builds.
     */
    int getDefaultServerType();

    TableMetadata updateTableMetaData( SessionInfo sessInfo, TableMetadata dataMetadata, int serverType ) throws WarrantyException;

    /**
     * Overload without a server type. TableFactoryProxy calls only this form of
     * updateTableMetaData and of updateSmartFilter.
     */
    TableMetadata updateTableMetaData( SessionInfo sessInfo, TableMetadata dataMetadata ) throws WarrantyException;

    List updateSmartFilter( SessionInfo sessInfo, List smartFilterList, int serverType )
            throws WarrantyException;

    List updateSmartFilter( SessionInfo sessInfo, List smartFilterList ) throws WarrantyException;

    /**
     * The only call here that also declares RemoteException, which TableFactoryProxy.exportTable
     * passes on to its own caller.
     */
    URL exportTable( SessionInfo sessInfo, ExportTableOptions toExport ) throws RemoteException, WarrantyException;

    void close(SessionInfo sessInfo) throws WarrantyException;
}
