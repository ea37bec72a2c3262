package com.ralnoro.storage.jdbc;

/**
 * What JDBCDataTypeInfo records for one java.sql.Types code.
 */
public class JDBCDataTypeDescription
{
    /** The value a column of the type takes when unset; null for reference types. */
    public Object defaultValue;
    /** The Java type name, such as "int" or "java.sql.Date". */
    public String javaTypeName;
    /** The name of the java.sql.Types constant, such as "INTEGER". */
    public String jdbcTypeName;
    /** The part of a data bean's accessor names for the type, such as "Int" in getInt. */
    public String dataBeanAccessMethodPart;
    public Class javaClass;

    public JDBCDataTypeDescription(Object defaultValue, String javaTypeName, String jdbcTypeName,
                                   String dataBeanAccessMethodPart, Class javaClass)
    {
        this.defaultValue = defaultValue;
        this.javaTypeName = javaTypeName;
        this.jdbcTypeName = jdbcTypeName;
        this.dataBeanAccessMethodPart = dataBeanAccessMethodPart;
        this.javaClass = javaClass;
    }
}
