package com.ralnoro.ibiomatics.selector.sassession;

/**
 * A SAS session of the server, as the resource supervisor hands it out.
 */
public interface SASSessionManagerRemoteInterface {

    /**
     * Whether the two SAS tables have the same columns, compared by the given column attributes
     * (such as "VARNAME" and "VARTYPE").
     */
    /**
     * Converts the SAS file at path from one type (file extension) to another and returns the path
     * of the converted file.
     */
    public String convertFile(String path, String fromType, String toType) throws Exception;

    public String getSASTableLabel(String path) throws Exception;

    public int getNumberOfRows(String path) throws Exception;

    public int getNumberOfColumns(String path) throws Exception;

    /**
     * One row for each column of the table, its attributes in a fixed order.
     */
    public String[][] getSASColumnMetaDataArray(String path) throws Exception;

    public boolean tableColumnsAreSame(String table1, String table2, String[] attributes, boolean ignoreCase)
        throws Exception;
}
