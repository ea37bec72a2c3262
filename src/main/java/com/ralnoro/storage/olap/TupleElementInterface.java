package com.ralnoro.storage.olap;

/**
 * One member of a tuple, with its level and the layout values (span and coordinate range) that
 * OLAPUtil computes for headers.
 */
public interface TupleElementInterface
{
    /** The unique name of the member. */
    String getName() throws OLAPException;

    String getUniqueLevelName() throws OLAPException;

    int getLevelDepth() throws OLAPException;

    TupleElementType getType() throws OLAPException;

    /** The position of this element in its tuple. */
    int getTupleElementIndex() throws OLAPException;

    /** True for an element that was added to show the parent of the element after it. */
    boolean isContextual() throws OLAPException;

    /** True when the member has the same parent as the member of the previous tuple. */
    boolean isContinued() throws OLAPException;

    int getSpan() throws OLAPException;

    void setSpan(int span) throws OLAPException;

    int getSpanDepth() throws OLAPException;

    void setSpanDepth(int spanDepth) throws OLAPException;

    int getMinimumCoordinate() throws OLAPException;

    void setMinimumCoordinate(int coordinate) throws OLAPException;

    int getMaximumCoordinate() throws OLAPException;

    void setMaximumCoordinate(int coordinate) throws OLAPException;

    /** The caption of the member. */
    String getLabel() throws OLAPException;

    /** The tuple the element belongs to. */
    TupleInterface getTuple() throws OLAPException;
}
