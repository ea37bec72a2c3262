package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;

import java.util.EventListener;

import javax.swing.event.ChangeEvent;

/**
 * Told about the changes of a WsDefaultTableRowModel: a row dragged to another place, rows hidden
 * or shown, the rows put in another order.
 */
public interface WsTableRowModelListener extends EventListener
{
    void rowDragged(TableRowModelEvent e);

    void rowsHidden(WsTableRowModelEvent e);

    void rowsShown(WsTableRowModelEvent e);

    void rowsRemapped(ChangeEvent e);
}
