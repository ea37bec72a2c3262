/*
 * Base for table sorters that hold three arrays of column indexes, directions and comparators,
 * each set through a setter before sort is called. sort takes the rows as an array of object
 * arrays and returns an int array whose meaning each subclass defines.
 */
package com.ralnoro.workspace;

import java.util.Comparator;

public abstract class WsAbstractSorter implements WsSorterInterface
{
    protected int[]         m_aColumns;
    protected int[]         m_aDirections;
    protected Comparator[]  m_aComparators;
    
    public WsAbstractSorter()
    {
    }

    public void setColumns( int[] aColumns )
    {
        // The array is kept by reference, so later changes by the caller are seen by sort.
        m_aColumns = aColumns;
    }

    public int[] getColumns()
    {
        return m_aColumns;
    }

    public void setDirections( int[] aDirections )
    {
        m_aDirections = aDirections;
    }

    public int[] getDirections()
    {
        return m_aDirections;
    }

    public void setComparators( Comparator[] aComparators )
    {
        m_aComparators = aComparators;
    }

    public Comparator[] getComparators()
    {
        return m_aComparators;
    }

    abstract public int[] sort( Object[][] aaoData );
}
// vim:noexpandtab
