package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Checks each OLAPSchema export item: the schema must still exist and must have usage version 1.0.
 */
@SuppressWarnings("all")
public class OLAPSchemaExportListener extends AbstractExportListener {
    /**
     * Creates a new <code>OLAPSchemaExportListener</code>
     * 
     * @param type
     *            The transportable type this listener works with.
     */
    public OLAPSchemaExportListener(TransportableTypeInterface type) {
        super(type);
    }

    /**
     * 
     * @see com.ralnoro.metadata.promotion.ExportListener#analyzeObjectsToExport(com.ralnoro.metadata.promotion.ExportOperationInterface,
     *      java.util.List)
     */
    public int analyzeObjectsToExport(ExportOperationInterface exportOperationInterface, List lstDefaultExportItems)
            throws MdException {
        int iRC = 0;

        // Items must be OLAPSchemaExportItem instances, as produced by createExportItem. Any other
        // type fails the cast.
        for (int iExpObj = 0; iExpObj < lstDefaultExportItems.size(); iExpObj++) {
            OLAPSchemaExportItem OLAPSchemaExportItem = (OLAPSchemaExportItem) lstDefaultExportItems.get(iExpObj);
            MdObjectStore mdStore = null;

            // Get the usage version
            try {	
                // Each item gets its own store, which is disposed in the finally even when the
                // checks throw.
                mdStore = exportOperationInterface.getMetadataFactory().createObjectStore(null, "OLAPSchemaExportListener.analyzeobjectsToExport");

                // Options
                int iOptions = 284;

		// Read the OLAPSchema itself
                com.ralnoro.metadata.remote.OLAPSchema mdsOO = (com.ralnoro.metadata.remote.OLAPSchema)exportOperationInterface.getMetadataFactory().getOMIUtil()
                        .getMetadataAllDepths(mdStore, "OLAPSchema", OLAPSchemaExportItem.getID(), null, null, null, iOptions);

                // Couldn't find the object:
                if (mdsOO == null) {
                    // A missing schema stops the loop. Later items are not checked, and 8 is
                    // returned instead of an exception being thrown.
                    iRC = 8;
                    break;
                }

                // Get the usage version and check if we can handle it
                UsageVersion usageVersion = UsageVersion.decode(mdsOO.getUsageVersion());
                // Any other version aborts the whole analysis with an MdException naming the item.
                if ( !usageVersion.equals(new UsageVersion(1, 0)) ) {        // Usage version 1.0 is all we currently support
                    iRC = 8;
                    String sMsg = RB.getStringResource("OLAPSchemaExportListener.VersionNotSupported.fmt");
                    throw new MdException(UtilMisc.getMessage(sMsg, OLAPSchemaExportItem.getName()));
                }
            } catch (RemoteException e) {
                // The remote cause is not kept; only the resource message reaches the caller.
                throw new MdException(RB.getStringResource("OLAPSchemaExportListener.CubeMetadata.Error.txt"));
            } finally {
                try {
                    // always dispose of the object store so we leave no dangling connections:
                    if (mdStore != null) {
                        mdStore.dispose();
                    }
                } catch (RemoteException e) {
                    // A dispose failure propagates from the finally and replaces any exception
                    // already in flight.
                    throw new MdException(e);
                }
            }
        }

        // Returns 0 when every item passed.
        return iRC;
    }

    /**
     * Returns the connection type required to reference logical server
     * definitions for this type of object.
     * 
     * @return the connection type required to reference logical server
     *         definitions for this type of object.
     */
    public Class[] getConnectionTypes() {
        // Shares the import listener's array, so export and import report the same connection
        // types.
        return OLAPSchemaImportListener.CONNECTION_TYPES;
    }

    public ExportItemInterface createExportItem(String sName, String sID, TransportableTypeInterface transportableTypeInterface) {
        return new OLAPSchemaExportItem(sName, sID, transportableTypeInterface);
    }

}
