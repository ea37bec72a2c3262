package com.ralnoro.storage.olap;

import java.util.Locale;

/**
 * A multidimensional data set that views, charts and tuning settings are bound to: a query
 * statement on a connection and, once executed, the result set of the query.
 */
public interface OLAPDataSetInterface extends ResultSetInterface
{
    Object getConnection() throws OLAPException;

    void setConnection(Object connection) throws OLAPException;

    String getQueryStatement() throws OLAPException;

    void setQueryStatement(String queryStatement) throws OLAPException;

    /** Runs the query statement. */
    void executeQuery() throws OLAPException;

    /** Sets and runs queryStatement. */
    void executeQuery(String queryStatement) throws OLAPException;

    void close() throws OLAPException;

    boolean isReadOnly() throws OLAPException;

    void setReadOnly(boolean readOnly) throws OLAPException;

    int getContextType() throws OLAPException;

    void setContextType(int contextType) throws OLAPException;

    /** The name of the cube the query reads. */
    String getCubeName() throws OLAPException;

    /** The metadata of the cubes of the connection. */
    MetadataInterface getDatabaseMetadata() throws OLAPException;

    Locale getLocale() throws OLAPException;

    void setLocale(Locale locale) throws OLAPException;

    PerformanceTuning getPerformanceTuning() throws OLAPException;

    void setPerformanceTuning(PerformanceTuning performanceTuning) throws OLAPException;

    /** Writes the values of the cells startCell to endCell (both included). */
    void setCells(long startCell, long endCell, Object[] cellValues) throws OLAPException;

    /** Writes the formatted values of the cells startCell to endCell (both included). */
    void setFormattedCells(long startCell, long endCell, String[] cellValues) throws OLAPException;
}
