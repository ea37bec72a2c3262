package com.ralnoro.report.models.layout;

import com.ralnoro.report.models.OwnedReportElementList;
import com.ralnoro.util.Util;

import java.util.List;

/**
 * Lays the visual elements of a container out on a grid. -1 rows (the default) means as many
 * rows as the elements need; elements without a row and column of their own fill the grid in
 * "rowMajor" (the default) or "colMajor" order.
 */
public class GriddedLayout extends LayoutElement
{
    public int getRows()
    {
        return _rows;
    }

    public void setRows(int rows)
    {
        _rows = rows;
    }

    public int getColumns()
    {
        return _columns;
    }

    public void setColumns(int columns)
    {
        _columns = columns;
    }

    public Length getRowHeight()
    {
        return _rowHeight;
    }

    public void setRowHeight(Length rowHeight)
    {
        _rowHeight = rowHeight;
    }

    public Length getColumnWidth()
    {
        return _columnWidth;
    }

    public void setColumnWidth(Length columnWidth)
    {
        _columnWidth = columnWidth;
    }

    public Length getRowGutter()
    {
        return _rowGutter;
    }

    public void setRowGutter(Length rowGutter)
    {
        _rowGutter = rowGutter;
    }

    public Length getColumnGutter()
    {
        return _columnGutter;
    }

    public void setColumnGutter(Length columnGutter)
    {
        _columnGutter = columnGutter;
    }

    public String getOrder()
    {
        return _order;
    }

    public void setOrder(String order)
    {
        _order = order;
    }

    /** The GriddedColumn elements that size single columns. */
    public List getGriddedColumnList()
    {
        return _griddedColumnList;
    }

    /** The GriddedRow elements that size single rows. */
    public List getGriddedRowList()
    {
        return _griddedRowList;
    }

    public boolean isModified()
    {
        return _rows != -1 || _columns != 1 || _rowHeight != null || _columnWidth != null
            || _rowGutter != null || _columnGutter != null || !Util.equal(_order, "rowMajor")
            || !_griddedColumnList.isEmpty() || !_griddedRowList.isEmpty();
    }

    private int _rows = -1;
    private int _columns = 1;
    private Length _rowHeight;
    private Length _columnWidth;
    private Length _rowGutter;
    private Length _columnGutter;
    private String _order = "rowMajor";
    private List _griddedColumnList = new OwnedReportElementList(this);
    private List _griddedRowList = new OwnedReportElementList(this);
}
