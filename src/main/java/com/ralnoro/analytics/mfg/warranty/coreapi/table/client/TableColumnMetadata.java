package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;

/**
 * A column of a table: its name, label, input validator and its one-based index in the table.
 */
public interface TableColumnMetadata extends Serializable {

    String getName();

    String getLabel();

    Object getValidator();

    int getColumnIndex();
}
