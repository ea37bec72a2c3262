/*
 * Declares read access to a data set's metadata: per-column arrays of names, types, lengths,
 * labels, format and informat settings, plus record counts, size and creation and modification
 * dates. Extended attributes are read and written as name-to-value maps, either for the whole data
 * set or for a column chosen by index. Column metadata has its own retrieval method,
 * retrieveColumnMetadata, alongside hasColumnMetadata, and its checked exceptions are IOM library
 * types.
 */
package com.calmetix.sas;

import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.util.Date;
import java.util.Map;

/**
 * Provides access to the metadata of a data set.
 */
public interface DatasetMetadata {
    
    int getColumnCount();
    
    String[] getColumnDescs();
    
    int[] getColumnLengths();
    
    String[] getColumnNames();
    
    int[] getColumnTypes();
    
    Date getCreated();
    
    String getDataSetType();
    
    short[] getFormatDecimals();
    
    short[] getFormatLengths();
    
    String[] getFormatNames();
    
    short[] getFormatWidths();
    
    short[] getInformatDecimals();
    
    String[] getInformatNames();
    
    short[] getInformatWidths();
    
    String getLabel();
    
    Date getModified();
    
    int getRecordCount();
    
    int getRecordLength();

    double getDataSetSizeBytes();

    byte[] getSortedBy();
    
    boolean hasColumnMetadata();
    
    boolean hasExtendedAttributes();
    
    boolean hasColumnName(String columnName);
    
    /**
     * Declares the IOM exceptions GenericError, NoMember and InvalidPassword, so callers must
     * handle them.
     */
    boolean retrieveColumnMetadata() throws GenericError, NoMember, InvalidPassword;
    
    Map<String, Object> getExtendedAttributes();
    
    Map<String, Object> getExtendedColumnAttributes(int col);
    
    boolean setExtendedAttributes(Map<String, Object> attributes);
    
    boolean setExtendedColumnAttributes(int col, Map<String, Object> attributes);
    
    /**
     * Thirteen consecutive int constants, 0 to 12, one per column definition entry; most names
     * match the per-column getters above.
     */
    int DATASETCOLUMNDEF_NAME = 0;
    int DATASETCOLUMNDEF_TYPE = 1;
    int DATASETCOLUMNDEF_LENGTH = 2;
    int DATASETCOLUMNDEF_LABEL = 3;
    int DATASETCOLUMNDEF_FMTNAME = 4;
    int DATASETCOLUMNDEF_FMTWIDTH = 5;
    int DATASETCOLUMNDEF_FMTDECIMAL = 6;
    int DATASETCOLUMNDEF_FMTLENGTH = 7;
    int DATASETCOLUMNDEF_INFMTNAME = 8;
    int DATASETCOLUMNDEF_INFMTWIDTH = 9;
    int DATASETCOLUMNDEF_INFMTDECIMAL = 10;
    int DATASETCOLUMNDEF_SORTEDBY = 11;
    int DATASETCOLUMNDEF_NUMINDICES = 12;
}
