package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;
import java.util.List;

/**
 * A row of a table: its id (null for a row that exists only on the client) and its values, in the
 * order of the table's columns.
 */
public class DefaultRow implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final Object _id;
    private final List _values;

    public DefaultRow(Object id, List values) {
        _id = id;
        _values = values;
    }

    public List getValues() {
        return _values;
    }
}
