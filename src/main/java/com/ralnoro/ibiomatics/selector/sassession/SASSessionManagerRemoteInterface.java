package com.ralnoro.ibiomatics.selector.sassession;

/**
 * A SAS session of the server, as the resource supervisor hands it out.
 */
public interface SASSessionManagerRemoteInterface {

    /**
     * Whether the two SAS tables have the same columns, compared by the given column attributes
     * (such as "VARNAME" and "VARTYPE").
     */
    public boolean tableColumnsAreSame(String table1, String table2, String[] attributes, boolean ignoreCase)
        throws Exception;
}
