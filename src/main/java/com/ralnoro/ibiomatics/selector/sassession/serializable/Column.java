package com.ralnoro.ibiomatics.selector.sassession.serializable;

import java.io.Serializable;

/**
 * A column of a table, as its source describes it: one row of metadata that starts with the
 * column's name, label, type ("N" or "C"), length and format.
 */
public class Column implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String source;

    private final String[] metadata;

    public Column(String source, String[] metadata) {
        this.source = source;
        this.metadata = metadata;
    }

    public String getSource() {
        return source;
    }

    public String[] getMetadata() {
        return metadata;
    }

    private String item(int i) {
        return metadata == null || metadata.length <= i ? null : metadata[i];
    }

    public String getName() {
        return item(0);
    }

    public String getLabel() {
        return item(1);
    }

    public String getType() {
        return item(2);
    }

    public String toString() {
        return getName();
    }
}
