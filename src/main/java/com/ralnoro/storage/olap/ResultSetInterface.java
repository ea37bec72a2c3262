package com.ralnoro.storage.olap;

/**
 * The result of an OLAP query: its axes (through the metadata) and its cells, numbered along the
 * axes with axis 0 running fastest.
 */
public interface ResultSetInterface
{
    ResultSetMetadataInterface getResultSetMetadata() throws OLAPException;

    long getCellCount() throws OLAPException;

    /** The values of the cells startCell to endCell (both included). */
    Object[] getCells(long startCell, long endCell) throws OLAPException;

    /** The formatted values of the cells startCell to endCell (both included). */
    String[] getFormattedCells(long startCell, long endCell) throws OLAPException;
}
