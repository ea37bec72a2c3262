package com.ralnoro.storage.olap;

/**
 * One tuple of an axis: its position on the axis and its elements, one per level shown.
 */
public interface TupleInterface
{
    AxisInterface getAxis() throws OLAPException;

    /** The position of this tuple on its axis, from 0. */
    int getTupleIndex() throws OLAPException;

    /** The number of elements of this tuple. */
    int getTupleDepth() throws OLAPException;

    TupleElementInterface getElement(int index) throws OLAPException;

    /** count elements from start; a count of -1 gives all elements from start on. */
    TupleElementInterface[] getElements(int start, int count) throws OLAPException;
}
