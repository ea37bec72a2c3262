package com.ralnoro.swing.visuals.tableview;

import java.util.EventObject;

/**
 * A row that moved in a TableRowModel, from one view index to another.
 */
public class TableRowModelEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    protected int fromIndex;
    protected int toIndex;

    public TableRowModelEvent(TableRowModel source, int from, int to)
    {
        super(source);
        fromIndex = from;
        toIndex = to;
    }

    public int getFromIndex()
    {
        return fromIndex;
    }

    public int getToIndex()
    {
        return toIndex;
    }
}
