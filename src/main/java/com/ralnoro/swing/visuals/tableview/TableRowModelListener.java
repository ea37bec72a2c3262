package com.ralnoro.swing.visuals.tableview;

import java.util.EventListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;

/**
 * Told about the changes of a TableRowModel.
 */
public interface TableRowModelListener extends EventListener
{
    /** A row moved; from and to index -1 when the moves were undone. */
    void rowMoved(TableRowModelEvent e);

    void rowMarginChanged(ChangeEvent e);

    void rowSelectionChanged(ListSelectionEvent e);
}
