package com.ralnoro.storage.olap;

/**
 * The shape of a result: its axes.
 */
public interface ResultSetMetadataInterface
{
    /** count axes from start; a count of -1 gives all axes from start on. */
    AxisInterface[] getAxes(int start, int count) throws OLAPException;
}
