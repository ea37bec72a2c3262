/*
 * During export, links each data exploration being exported to a connection point for the
 * information map it reads. analyzeConnections runs the base analysis first. It then handles each
 * export item whose public type is "DataExploration": it reads the map path from the item's
 * metadata object, makes it absolute and looks the map up on the server. A connection point is
 * found by repository id or by path, or else created. It is marked "InformationMap", gets the
 * export item attached and records the source path. Remote and service failures are rethrown as
 * MdException. The exception is the server lookup by path, whose failures count as "not found".
 */
package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class DataExplorationExportListener extends AbstractExportListener {
    /**
     * Metadata type name used in every connection lookup and creation for information maps.
     */
    private static final String INFOMAP_METADATA_TYPE = "Transformation";

    public DataExplorationExportListener(TransportableTypeInterface type) {
        super(type);
    }

    public ExportItemInterface createExportItem(String name, String id,
            TransportableTypeInterface type) {
        return new DataExplorationExportItem(name, id, type);
    }

    public Class[] getConnectionTypes() {
        // Shares the import listener's connection types, so export and import work with the same
        // set.
        return DataExplorationImportListener.CONNECTION_TYPES;
    }

    @Override
    public int analyzeConnections(ExportOperationInterface exportOperation,
            List exportObjects) throws MdException, RemoteException
    {
        // The base result is returned unchanged; the connection points added below do not change
        // it.
        int returnValue = super.analyzeConnections(exportOperation, exportObjects);
                
        Iterator iter = exportObjects.iterator();
        while (iter.hasNext()) {
            ExportItemInterface exportItem = (ExportItemInterface) iter.next();
            // Items with any other public type get no information map connection.
            if ("DataExploration".equals(exportItem.getTypeInterface().getPublicType())) {
                addConnectionPointsFor(exportItem, exportOperation);
            }
        }
        
        return returnValue;
    }
    
    private void addConnectionPointsFor(ExportItemInterface exportItem,
        ExportOperationInterface exportOperation) throws MdException
    {
        try {
            ConnectionManagerInterface connMgr = exportOperation
                    .getConnectionManager();
            ServerInterface metadataServer = exportOperation.getServer();
    
            // Find the information map referenced by the data exploration
            // and look it up by path.
            MetadataInterface mi = PromotionUtil.getSmartObject(
                    metadataServer, exportItem);
            // A metadata object of any other type, including null, adds no connection point.
            if (mi instanceof DataExplorationEntryInterface) {
                DataExplorationEntryInterface deEntry = (DataExplorationEntryInterface) mi;
                String mapPathStr = deEntry.getInformationMapPath();
                if (mapPathStr != null) {
                    // A path starting with "/" is resolved as absolute on this server; any other
                    // path is parsed as a path URL. Both forms are then turned into an absolute
                    // path and rebuilt against the server.
                    PathUrl mapPath = mapPathStr.startsWith("/")
                            ? PathUrl.newPathUrlFromAbsolutePath(metadataServer, mapPathStr)
                            : new PathUrl(mapPathStr);
                    String absolutePath = mapPath.getAbsolutePath();
                    PathUrl fullPath = PathUrl
                            .newPathUrlFromAbsolutePath(metadataServer,
                                    absolutePath);
                    // A failed lookup leaves this null, which leads to the path-only branch below.
                    MetadataInterface foundObject = null;
                    try {
                        foundObject = metadataServer.getObjectByPath(fullPath);
                    } catch (ServiceException e) {
                    
                    } catch (RemoteException e) {
                    
                    }
    
                    ConnectionPointInterface cpoint = null;
                    // With no map found there is no repository id, so only a connection already
                    // registered under the path can be reused; none is created.
                    if (foundObject == null) {
                        cpoint = connMgr.getConnectionByPath(
                                ConnectionObjectType.MetadataType,
                                INFOMAP_METADATA_TYPE, absolutePath);
                    } else {
                        String id = foundObject.getReposId();
                        // A found object without a repository id gets no connection point.
                        if (id != null) {
                            // Lookups go in this order: by id, then by path, and only then a new
                            // connection named after the map.
                            cpoint = connMgr.getConnection(id);
                            if (cpoint == null) {
                                cpoint = connMgr.getConnectionByPath(
                                        ConnectionObjectType.MetadataType,
                                        INFOMAP_METADATA_TYPE, absolutePath);
                            }
                            if (cpoint == null) {
                                cpoint = connMgr.createConnection(
                                        INFOMAP_METADATA_TYPE, id, mapPath.getName());
                            }
                        }
                    }
                    // If no connection point was found or created, the export item stays unlinked.
                    if (cpoint != null) {
                        cpoint.setPublicType("InformationMap");
                        cpoint.addAssociatedObject(exportItem);
                        if (absolutePath != null) {
                            cpoint.setSourcePath(absolutePath);
                        }
                    }
                }
            }
        } catch (RemoteException e) {
            // Remote and service failures are wrapped so the caller only has to handle
            // MdException.
            throw new MdException (e);
        } catch (ServiceException e) {
            throw new MdException (e);
        }
    }
}
