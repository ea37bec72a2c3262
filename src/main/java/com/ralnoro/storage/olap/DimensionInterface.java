package com.ralnoro.storage.olap;

public interface DimensionInterface
{
    String getName() throws OLAPException;

    /** The dimension type: 2 is the measures dimension. */
    int getType() throws OLAPException;
}
