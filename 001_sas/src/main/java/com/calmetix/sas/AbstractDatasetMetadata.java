package com.calmetix.sas;

import com.ralnoro.iom.SAS.InvalidPassword;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses fill the protected fields; the accessors here return them as is. Counts and lengths
 * use -1 for "unknown", and dates start as null.
 */
public abstract class AbstractDatasetMetadata implements DatasetMetadata {

    /**
     * Determines from the exception message whether the exception is caused by an invalid password.
     *
     * @param e a throwable return value
     * @return <code>true</code> if the exception is caused by an invalid password
     */

    public static boolean isInvalidPassword(Exception e) {
        System.out.println("Parsing the exception text");
        String message = (e != null) ? e.getMessage() : null;

        // Matching is on the literal text of the server error message; a null exception or a null
        // message gives false.
        return message != null 
                && message.contains("ERROR: Invalid or missing READ password")
                ;
    }

    /**
     * Coerce an exception into an {@link InvalidPassword}.
     *
     * @param  e a throwable return value
     * @throws IllegalArgumentException If the supplied exception is not caused by an invalid password
     * @return The {@link InvalidPassword} exception
     */
    public static InvalidPassword toInvalidPassword(Exception e) throws IllegalArgumentException {
        if (!isInvalidPassword(e)) {
            throw new IllegalArgumentException(e.getMessage());
        }
        // An InvalidPassword is returned as is; any other exception is replaced by a new one
        // carrying only its message.
        return (e instanceof InvalidPassword)
                ? (InvalidPassword) e
                : new InvalidPassword(e.getMessage());
    }

    protected String  m_strLibref       = "";
    protected String  m_strDataSet      = "";
    protected String  m_ReadPassword    = "";
    protected boolean m_bGotColumnMetadata  = false;
    protected String  m_Label           = "";
    protected String  m_DSType          = "";
    protected Date    m_Created         = null;
    protected Date    m_Modified        = null;
    protected int     m_RecCount        = -1;
    protected int     m_ColumnCount     = -1;
    protected int     m_RecLength       = -1;
    protected double  m_SizeInBytes     = -1;

//  we cannot instantiate these arrays until we know how many columns are in the dataset

    protected String            m_ColumnNames[];
    /**
     * Each per-column array is created once the column count is known and is indexed by column
     * position.
     */
    protected int               m_ColumnTypes[];
    protected int               m_ColumnLengths[];
    protected String            m_ColumnDescs[];
    protected String            m_FormatNames[];
    protected short             m_FormatWidths[];
    protected short             m_FormatDecimals[];
    protected short             m_FormatLengths[];
    protected String            m_InformatNames[];
    protected short             m_InformatWidths[];
    protected short             m_InformatDecimals[];
    protected byte              m_SortedBy[];

    /** 
     * A set (in the form of a Map) of distinct upper-case column names.  Used for quick lookup of column names.
     */
    private Map<String,String> m_ColumnNameMap;

    @Override
    public final boolean hasColumnMetadata() {
        return m_bGotColumnMetadata;
    }

    @Override
    public final int getColumnCount() {
        return m_ColumnCount;
    }

    /**
     * The internal array itself is returned, so callers see and share any later change to it.
     */
    @Override
    public final String[] getColumnNames() {
        return m_ColumnNames;
    }
    
    /**
     * Returns <code>true</code> if this {@link DatasetMetadata} contains the specified column name, using a 
     * case-insensitive match.
     *
     * @param colName the name of the column to look for
     * @return <code>true</code> if and only if this {@link DatasetMetadata} contains the specified column name, using a 
     * case-insensitive match.
     */
    @Override
    public final boolean hasColumnName(String colName) {
        // Before the column names are set, the answer is always false and no map is cached, so a
        // later call still builds it.
        if (m_ColumnNames==null) {
            return false;
        }
        // The lookup map is built on the first call and never rebuilt. Names changed in
        // m_ColumnNames, or a new array assigned, after that are not seen here. Upper-casing both
        // sides makes "Age" match "AGE".
        if (m_ColumnNameMap==null) { 
                m_ColumnNameMap = new HashMap<String,String>();
            for (int i=0;i<m_ColumnNames.length;i++) {
                String ucColName = m_ColumnNames[i].toUpperCase();
                m_ColumnNameMap.put(ucColName,ucColName);
            }
        }
        // A null colName throws NullPointerException once column names exist.
        return m_ColumnNameMap.containsKey(colName.toUpperCase());
    }

    @Override
    public final int[] getColumnTypes() {
        return m_ColumnTypes;
    }

    @Override
    public final int[] getColumnLengths() {
        return m_ColumnLengths;
    }

    @Override
    public final String[] getColumnDescs() {
        return m_ColumnDescs;
    }

    @Override
    public final String[] getFormatNames() {
        return m_FormatNames;
    }

    @Override
    public final short[] getFormatWidths() {
        return m_FormatWidths;
    }

    @Override
    public final short[] getFormatDecimals() {
        return m_FormatDecimals;
    }

    @Override
    public final short[] getFormatLengths() {
        return m_FormatLengths;
    }

    @Override
    public final String[] getInformatNames() {
        return m_InformatNames;
    }

    @Override
    public final short[] getInformatWidths() {
        return m_InformatWidths;
    }

    @Override
    public final short[] getInformatDecimals() {
        return m_InformatDecimals;
    }

    @Override
    public final byte[] getSortedBy() {
        return m_SortedBy;
    }

    @Override
    public String getLabel() {
        return m_Label;
    }

    @Override
    public String getDataSetType() {
        return m_DSType;
    }

    @Override
    public Date getCreated() {
        return m_Created;
    }

    @Override
    public Date getModified() {
        return m_Modified;
    }

    @Override
    public int getRecordCount() {
        return m_RecCount;
    }

    @Override
    public int getRecordLength() {
        return m_RecLength;
    }

    @Override
    public double getDataSetSizeBytes() {
        // -1 means "not computed"; the product is cached only once both inputs are known. Working
        // in double avoids int overflow: 3,000,000 records of 1,000 bytes is 3.0E9, past
        // Integer.MAX_VALUE. 1,000 records of 80 bytes gives 80000.0.
        if (m_SizeInBytes==-1) {
            int recCount = getRecordCount();
            int recLength = getRecordLength();
            if (recCount<0 || recLength<0) {
                return -1;
            }
            m_SizeInBytes = (((double)recCount)*((double)recLength));
        }
        return m_SizeInBytes;
    }

    @Override
    public boolean hasExtendedAttributes() {
        // By default there are no extended attributes, and the setters return false to report that
        // nothing was stored.
        return false;
    }

    @Override
    public Map<String,Object> getExtendedAttributes() {
        return Collections.<String,Object>emptyMap();
    }

    @Override
    public Map<String,Object> getExtendedColumnAttributes(int column) {
        return Collections.<String,Object>emptyMap();
    }

    @Override
    public boolean setExtendedAttributes(Map<String,Object> attr) {
        return false;
    }

    @Override
    public boolean setExtendedColumnAttributes(int column, Map<String,Object> attr) {
        return false;
    }
}
