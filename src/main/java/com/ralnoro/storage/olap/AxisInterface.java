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
}
