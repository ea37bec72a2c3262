/*
 * Holds optional width and gutter lengths for one grid column, plus the column number they apply
 * to.
 */
package com.ralnoro.report.models.layout;

/**
 * The width and gutter of one column (numbered from 1) of a GriddedLayout.
 */
public class GriddedColumn extends LayoutElement
{
    public int getColumn()
    {
        return _column;
    }

    public void setColumn(int column)
    {
        _column = column;
    }

    public Length getWidth()
    {
        return _width;
    }

    public void setWidth(Length width)
    {
        _width = width;
    }

    public Length getColumnGutter()
    {
        return _columnGutter;
    }

    public void setColumnGutter(Length columnGutter)
    {
        _columnGutter = columnGutter;
    }

    /**
     * Reports a change only when width or gutter is set; the column number does not count, so
     * column 3 with neither length reads false, and with only a width reads true.
     */
    public boolean isModified()
    {
        return _width != null || _columnGutter != null;
    }

    private int _column;
    private Length _width;
    private Length _columnGutter;
}
