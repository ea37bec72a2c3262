package com.ralnoro.swing.visuals.tableview;

import javax.swing.ListSelectionModel;

/**
 * The rows of a TableView, as a column model holds its columns: the order in which the model's
 * rows are shown, their selection and margin.
 */
public interface TableRowModel
{
    int getRowCount();

    void moveRow(int rowIndex, int newIndex);

    int convertRowIndexToModel(int viewRowIndex);

    int convertRowIndexToView(int modelRowIndex);

    void setRowMargin(int newMargin);

    int getRowMargin();

    ListSelectionModel getSelectionModel();

    void setSelectionModel(ListSelectionModel newModel);

    boolean getRowSelectionAllowed();

    void setRowSelectionAllowed(boolean flag);

    int[] getSelectedRows();

    int getSelectedRowCount();

    void addRowModelListener(TableRowModelListener listener);

    void removeRowModelListener(TableRowModelListener listener);
}
