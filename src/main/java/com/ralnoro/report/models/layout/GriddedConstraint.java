package com.ralnoro.report.models.layout;

/**
 * Places a visual element in a cell (row and column, numbered from 1) of its container's
 * GriddedLayout. -1 means not placed: the element then takes the next free cell in the
 * layout's order.
 */
public class GriddedConstraint extends ConstraintElement
{
    public int getRow()
    {
        return _row;
    }

    public void setRow(int row)
    {
        _row = row;
    }

    public int getColumn()
    {
        return _column;
    }

    public void setColumn(int column)
    {
        _column = column;
    }

    public boolean isModified()
    {
        return super.isModified() || _row != -1 || _column != -1;
    }

    private int _row = -1;
    private int _column = -1;
}
