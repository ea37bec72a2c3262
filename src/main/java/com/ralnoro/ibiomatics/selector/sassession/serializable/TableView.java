package com.ralnoro.ibiomatics.selector.sassession.serializable;

import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.io.Serializable;

/**
 * What a client needs to show a table of the data exploration server: its id, the data transform
 * and files it was made from, its columns and its number of rows.
 */
public class TableView implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    private final String dataTransformID;

    private final FileInfo[] files;

    private final Column[] columns;

    private final long rowCount;

    public TableView(String id, String dataTransformID, FileInfo[] files, Column[] columns, long rowCount) {
        this.id = id;
        this.dataTransformID = dataTransformID;
        this.files = files;
        this.columns = columns;
        this.rowCount = rowCount;
    }

    public String getId() {
        return id;
    }

    public String getDataTransformID() {
        return dataTransformID;
    }

    public FileInfo[] getFiles() {
        return files;
    }

    public Column[] getColumns() {
        return columns;
    }

    public long getRowCount() {
        return rowCount;
    }
}
