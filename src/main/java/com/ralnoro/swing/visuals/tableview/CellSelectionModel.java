package com.ralnoro.swing.visuals.tableview;

import javax.swing.DefaultListSelectionModel;

/**
 * The selection of a TableView. While the table selects cells, index row * columnCount + column
 * stands for a cell, so that any set of cells can be selected; else an index is a row.
 */
public class CellSelectionModel extends DefaultListSelectionModel
{
    private static final long serialVersionUID = 1L;

    private TableView table;

    public CellSelectionModel()
    {
        super();
    }

    public TableView getTable()
    {
        return table;
    }

    public void setTable(TableView table)
    {
        this.table = table;
    }
}
