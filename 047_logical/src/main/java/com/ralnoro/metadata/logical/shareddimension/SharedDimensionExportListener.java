package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType;
import com.ralnoro.metadata.logical.table.TableConnectionType;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.remote.MdException;

import java.util.List;

/**
 * SharedDimension implementation of class
 * 
 * <dl>
 * <dt>Purpose:</dt>
 * </dl>
 * Export listener for shared dimensions; creates the export items and names the
 * connection types.
 * 
 */
public class SharedDimensionExportListener extends AbstractExportListener {

  /**
   * Connection types for an exported shared dimension, OLAP schema and table. The same array
   * instance goes to every caller.
   */
  protected static final Class[] CONNECTION_TYPES = {OLAPSchemaConnectionType.class,
    TableConnectionType.class};

  public SharedDimensionExportListener(TransportableTypeInterface exportingType) {
    super(exportingType);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.ralnoro.metadata.promotion.AbstractExportListener#createExportItem(java.lang.String,
   *      java.lang.String, com.ralnoro.metadata.logical.TransportableTypeInterface)
   */

  public ExportItemInterface createExportItem(String name, String id,
    TransportableTypeInterface type) {
    // Every item gets a SharedDimensionExportItem, which supplies the related objects for the
    // connections.
    return new SharedDimensionExportItem(name, id, type);
  }

  /**
   * Nothing is analyzed; always returns 0.
   */
  public int analyzeObjectsToExport(ExportOperationInterface exportOperation, List sourceProjectObjects) throws MdException {
    // Always 0; this listener does not analyze anything before export.
    int rc = 0;

    /* nothing to do here */

    return rc;
  }

  /**
   * (non-Javadoc)
   * 
   * @see com.ralnoro.metadata.promotion.ExportListenerInterface#getConnectionTypes()
   */
  public Class[] getConnectionTypes() {
    return CONNECTION_TYPES;
  }

}
