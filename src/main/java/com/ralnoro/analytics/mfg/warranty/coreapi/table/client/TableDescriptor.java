package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;

/**
 * Tells the server which table a table metadata describes.
 */
public interface TableDescriptor extends Serializable {

    /**
     * @return the table's name; the name of the document a table is exported to
     */
    String getName();
}
