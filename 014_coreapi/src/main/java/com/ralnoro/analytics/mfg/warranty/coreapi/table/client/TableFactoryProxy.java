/*
 * Client-side wrapper that forwards table-factory calls to the remote delegate held by its Proxy
 * base class, cast to RemoteTableFactoryInterface. Each call carries the session this proxy was
 * built with. A separate remote table delegate must be set through setRemoteTableDelegate before
 * getTable can return a TableProxy. The default server type is fetched on the first getTable call
 * and then cached.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.Proxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Use for creating table
 * 
 */
public class TableFactoryProxy extends Proxy
{
    /**
     * Null until setRemoteTableDelegate is called, and getTable returns null while it is null.
     */
    private RemoteTableInterface _remoteTable;

    /**
     * The value -1 means the server type has not been fetched yet. A server that reports -1 would
     * be queried again on every getTable call.
     */
    private int _serverType = -1;

    /**
     * Constructor
     * 
     * @param sessInfo
     *            - session info
     */
    public TableFactoryProxy( SessionInfo sessInfo ) throws WarrantyException
    {
        super( sessInfo );
    }

    public TableProxy getTable( TableMetadata tm ) throws WarrantyException
    {
        RemoteTableInterface table = getRemoteTableDelegate();
        
        // the server type is looked up once and then reused
        if ( _serverType == -1 )
        {
            // This lookup runs before the null check, so it happens even when no table delegate is
            // set.
            _serverType = swaDelegate().getDefaultServerType();
        } 
        
        // Each call builds a new TableProxy that shares this factory's session, table delegate and
        // cached server type.
        return table != null ? new TableProxy( _sessionInfo, table, tm, _serverType ) : null;
    }

    public TableMetadata updateTableMetaData( TableMetadata tm ) throws WarrantyException
    {
        TableMetadata result = swaDelegate().updateTableMetaData( _sessionInfo, tm );
        return result;
    }
    
    public List updateSmartFilter( List smartFilter) throws WarrantyException,WarrantyException
    {
        RemoteTableFactoryInterface delegate = swaDelegate();
        smartFilter = delegate.updateSmartFilter( _sessionInfo, smartFilter);
        return smartFilter;
    }
    
    public URL exportTable( ExportTableOptions toExport) throws RemoteException, WarrantyException
    {
        return swaDelegate().exportTable( _sessionInfo, toExport);
    }
    
    @Override
    protected void doClose()
    {

        // Any exception from the remote close is printed and swallowed, so doClose itself does not
        // fail.
        try
        {
            swaDelegate().close( _sessionInfo );
        } catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    private RemoteTableFactoryInterface swaDelegate()
    {
        // A delegate of any other type fails here with a ClassCastException.
        return (RemoteTableFactoryInterface) getRemoteDelegate();
    }

    public void setRemoteTableDelegate( RemoteTableInterface remoteTable )
    {
        _remoteTable = remoteTable;
    }

    public RemoteTableInterface getRemoteTableDelegate()
    {
        return _remoteTable;
    }
}
