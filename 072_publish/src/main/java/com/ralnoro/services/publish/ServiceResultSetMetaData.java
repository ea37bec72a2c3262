/*
 * Serves JDBC column metadata from a caller-supplied Column array, answering only column count,
 * label, name and SQL type. Every other ResultSetMetaData query throws SQLException with the
 * shared not-supported resource message. Column indexes are 1-based as in JDBC and map to array
 * slot column-1. The count is passed in separately from the array, and getColumnCount reports it,
 * while only getColumnName checks an index against it. The class is Serializable, so the metadata
 * can travel with the object that holds it.
 */
package com.ralnoro.services.publish;

class ServiceResultSetMetaData implements java.sql.ResultSetMetaData, java.io.Serializable {

    private static final long serialVersionUID = 228216120303875184L;

    /**
     * Holds the caller's array itself, not a copy, so later changes to its elements show through;
     * JDBC column n lives in slot n-1.
     */
    private Column _columns[]; // Places to store each of the columns in the table

    /**
     * Set independently of the array length; getColumnName rejects any index above it.
     */
    private int _numColumns = 0;

    private int _maxFieldSize = 200;
    // Create a meta data object with a specific number of column names
    public ServiceResultSetMetaData(Column[] columns, int numcolumns) throws java.sql.SQLException {
        _columns = columns;
        _numColumns = numcolumns;
    }

    public int getColumnCount() throws java.sql.SQLException {
        return _numColumns;
    }

    /**
     * Not supported: throws SQLException with the shared not-supported message, as do all the
     * other unsupported queries in this class.
     */
    public boolean isAutoIncrement(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isCaseSensitive(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isSearchable(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isCurrency(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public int isNullable(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isSigned(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public int getColumnDisplaySize(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    /**
     * Maps the 1-based index to slot column-1, so column 1 reads _columns[0]. There is no check
     * against _numColumns here, so an index outside the array raises
     * ArrayIndexOutOfBoundsException instead of SQLException.
     */
    public String getColumnLabel(int column) throws java.sql.SQLException {
        
        return _columns[column - 1].getLabel();
    }

    public String getColumnName(int column) throws java.sql.SQLException {
        // Accepts 1 through _numColumns only; with three columns, 0 and 4 throw SQLException,
        // while 3 reads _columns[2].
        if (column < 1 || column > _numColumns)
            throw  new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));

        return _columns[column - 1].getName();
    }

    public String getSchemaName(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public int getPrecision(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public int getScale(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public String getTableName(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public String getCatalogName(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public int getColumnType(int column) throws java.sql.SQLException {

    	// Returns whatever type code the Column holds, using the same column-1 mapping and, like
    	// getColumnLabel, no range check against _numColumns.
    	int type = _columns[column - 1].getSQLType();

    	return type;
    }

    public String getColumnTypeName(int column) throws java.sql.SQLException {
    	
    	throw new java.sql.SQLException( com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isReadOnly(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isWritable(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isDefinitelyWritable(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public String getColumnClassName(int column) throws java.sql.SQLException {
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isWrapperFor(Class<?> iface) throws java.sql.SQLException {
        // True whenever this object is an instance of iface, for example ResultSetMetaData or
        // Serializable; nothing else is consulted.
        return iface.isInstance(this);
    }

    public <T> T unwrap(Class<T> iface) throws java.sql.SQLException {
        // Returns this object cast to iface when it implements that interface; any other interface
        // throws the not-supported SQLException instead of returning null.
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new java.sql.SQLException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }
}
