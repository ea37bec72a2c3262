package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.util.UsageVersion;

import java.util.Iterator;
import java.util.List;

/**
 * Import-side hooks for OLAPSchema: AppServerConnectionType connection validation, a
 * name-uniqueness check and a usage-version check.
 */
@SuppressWarnings("all")
public class OLAPSchemaImportListener extends AbstractImportListener {

    /**
     * The export listener returns this same array, so changing it affects both directions.
     */
    protected static final Class[] CONNECTION_TYPES = { AppServerConnectionType.class };

    /**
     * Creates a new <code>OLAPSchemaImportListener</code>
     * 
     * @param type
     *            The transportable type this listener works with.
     */
    public OLAPSchemaImportListener(TransportableTypeInterface type) {
        super(type);
    }

    /**
     * Initializes the listener for an import operation. Nothing is needed for
     * this type.
     * 
     * @param operationInterface
     *            The import operation this listener works with.
     */
    public void initialize(ImportOperationInterface operationInterface) {
    }

    /**
     * Returns the connection validator implementation for this type of object,
     * as required to resolve logical server definitions upon import.
     * 
     * @return the connection validator
     */
    public ConnectionValidatorInterface[] getConnectionValidatorInterfaces() {
        // A new validator is built on every call.
        ConnectionValidatorInterface[] aoCvi = new ConnectionValidatorInterface[1];
        aoCvi[0] = new OLAPSchemaConnectionValidator();
        return aoCvi;
    }

    /**
     * Returns the connection type required to reference logical server
     * definitions for this type of object.
     * 
     * @return the connection type required to reference logical server
     *         definitions for this type of object.
     */
    public Class[] getConnectionTypes() {
        return OLAPSchemaImportListener.CONNECTION_TYPES;
    }

    /**
     * 
     * @see com.ralnoro.metadata.promotion.ImportListener#createImportItem(String,
     *      String, TransportableTypeInterface)
     */
    public ImportItemInterface createImportItem(String sName, String sID, TransportableTypeInterface transportableTypeInterface) {
        return new OLAPSchemaImportItem(sName, sID, transportableTypeInterface);
    }

    /**
     * 
     * @throws MetadataPromotionException
     * @see com.ralnoro.metadata.promotion.ImportListener#analyzeObjectsToImport(com.ralnoro.metadata.promotion.ImportOperationInterface,
     *      java.util.List)
     */
    public int analyzeObjectsToImport(ImportOperationInterface importOperationInterface, List lstImportObjects) throws MetadataPromotionException {
        int iRC = 0;
        Iterator iterImportItems = lstImportObjects.iterator();
        // iRC only changes just before a throw, so a normal return always means every item had
        // version 1.0. An empty list returns 0.
        while (iterImportItems.hasNext() && iRC == 0) // as long as everything is good and you still have objects..
        {
            // Only DefaultImportItem is required here, not OLAPSchemaImportItem.
            DefaultImportItem OLAPSchemaImportItem = (DefaultImportItem) iterImportItems.next();
            // Make sure we can handle the usage version
            UsageVersion usageVersion = OLAPSchemaImportItem.getUsageVersion();
            if ( !usageVersion.equals(new UsageVersion(1, 0)) ) {        // Usage version 1.0 is all we currently support
                iRC = 8;
                // Reuses the export listener's message key, so both directions report the same
                // text.
                String sMsg = RB.getStringResource("OLAPSchemaExportListener.VersionNotSupported.fmt");
                throw new MetadataPromotionException(UtilMisc.getMessage(sMsg, OLAPSchemaImportItem.getName()));
            }
        }

        return iRC;
    }

    /**
     * Returns the package specific name validator implementation.
     * 
     * @return the package specific name validator implementation.
     */
    public ImportNameValidatorInterface getNameValidatorInterface() {
        // A new validator on every call. It only queries the server for items in import state 1.
        return new OLAPSchemaNameValidator();
    }

}
