/*
 * Holds the number of one layout row with an optional height and gutter; a row counts as modified
 * only when either length is set.
 */
package com.ralnoro.report.models.layout;

/**
 * The height and gutter of one row (numbered from 1) of a GriddedLayout.
 */
public class GriddedRow extends LayoutElement
{
    public int getRow()
    {
        return _row;
    }

    public void setRow(int row)
    {
        _row = row;
    }

    public Length getHeight()
    {
        return _height;
    }

    public void setHeight(Length height)
    {
        _height = height;
    }

    public Length getRowGutter()
    {
        return _rowGutter;
    }

    public void setRowGutter(Length rowGutter)
    {
        _rowGutter = rowGutter;
    }

    /**
     * The row number alone does not make the row modified.
     */
    public boolean isModified()
    {
        return _height != null || _rowGutter != null;
    }

    private int _row;
    private Length _height;
    private Length _rowGutter;
}
