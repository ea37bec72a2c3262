package com.ralnoro.ibiomatics.pacman.server;

/**
 * A log item that stands for a SAS table: the label of its clinical domain, the metadata of the
 * table and one row of metadata for each of its columns.
 */
public class SASTableItem extends LogItem {

    private static final long serialVersionUID = 1L;

    private String domainLabel;

    private String[] tableMetadata;

    private String[][] columnMetadata;

    public SASTableItem(String id, String label) {
        super(id, label);
    }

    public String getDomainLabel() {
        return domainLabel;
    }

    public void setDomainLabel(String domainLabel) {
        this.domainLabel = domainLabel;
    }

    public String[] getTableMetadata() {
        return tableMetadata;
    }

    public void setTableMetadata(String[] tableMetadata) {
        this.tableMetadata = tableMetadata;
    }

    public String[][] getColumnMetadata() {
        return columnMetadata;
    }

    public void setColumnMetadata(String[][] columnMetadata) {
        this.columnMetadata = columnMetadata;
    }
}
