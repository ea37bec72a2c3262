package com.ralnoro.storage.olap;

/**
 * One axis of a result: its number (-1 for the slicer), its tuples and the levels they show.
 */
public interface AxisInterface
{
    int getAxisNumber() throws OLAPException;

    int getTupleCount() throws OLAPException;

    int getMaximumTupleDepth() throws OLAPException;

    String[] getUniqueLevelNames() throws OLAPException;

    String[] getHierarchyNames() throws OLAPException;

    /** count tuples from index; a count of -1 gives all tuples from index on. */
    TupleInterface[] getTuples(int index, int count) throws OLAPException;

    /** The headers (labels) of the levels of the axis. */
    String[] getAxisHeaders() throws OLAPException;

    /** The names of the dimensions of the axis. */
    String[] getDimensionNames() throws OLAPException;

    /** The tuple at index. */
    TupleInterface getTuple(int index) throws OLAPException;
}
