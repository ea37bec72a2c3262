/*
 * Carries out table metadata lookups, smart filter updates and table exports by building a command
 * object for each and returning the cast result of its execute call. getTableInfo first refreshes
 * the metadata through updateTableMetaData and then wraps the fresh copy with the server type. The
 * overloads without a server type pass 3, the same value getDefaultServerType returns. close does
 * nothing.
 */
package com.ralnoro.analytics.mfg.warranty.core.table;

import com.ralnoro.analytics.mfg.warranty.core.export.ExportTableCommand;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.RemoteTableFactoryInterface;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The base implementation of a factory that fetches remote table information,
 * metadata and smart filters and exports remote tables.
 */
public class RemoteTableFactoryImpl implements RemoteTableFactoryInterface {

    private static final long serialVersionUID = 16448L;

    /**
     * The body is empty, so closing a session here releases nothing and cannot throw.
     */
    public void close(SessionInfo si) throws WarrantyException {

    }

    public int getDefaultServerType() {

        // This is the same value the overloads without a server type pass on, so the default and
        // those overloads agree.
        int serverType = 3;
        return serverType;
    }

    public TableInfo getTableInfo(SessionInfo si, TableMetadata tm, int serverType) throws WarrantyException {

        // ask the server for updated metadata, e.g. how many rows are in the
        // table
        tm = updateTableMetaData(si, tm, serverType);

        // The TableInfo is built from the metadata the server returned, not from the object the
        // caller passed in.
        TableInfo info = new TableInfo(tm, serverType);

        return info;
    }

    public TableMetadata updateTableMetaData(SessionInfo si, TableMetadata tm) throws WarrantyException {

        return updateTableMetaData(si, tm, 3);
    }

    public TableMetadata updateTableMetaData(SessionInfo si, TableMetadata tm, int serverType) throws WarrantyException {
        // fetch the table metadata from the server
        FetchTableMetadataCommand cmd = new FetchTableMetadataCommand(si, tm, null, serverType);
        // The command's result is cast to TableMetadata, so a result of any other type throws
        // ClassCastException.
        tm = (TableMetadata) cmd.execute();
        return tm;
    }

    public List updateSmartFilter(SessionInfo si, List smartFilter) throws WarrantyException {

        return updateSmartFilter(si, smartFilter, 3);
    }

    public List updateSmartFilter(SessionInfo si, List smartFilter, int serverType) throws WarrantyException {

        SmartFilterBuilderCommand cmd = new SmartFilterBuilderCommand(si, smartFilter, serverType);

        // The caller gets back the list produced by the command rather than the list it passed in.
        smartFilter = (List) cmd.execute();

        return smartFilter;
    }

    public URL exportTable(SessionInfo si, ExportTableOptions toExport) throws RemoteException, WarrantyException {

        ExportTableCommand cmd = new ExportTableCommand(si, toExport);
        // The export command's result is cast to URL and handed back as the location of the
        // exported document.
        URL docURL = (URL) cmd.execute();

        return docURL;
    }
}
