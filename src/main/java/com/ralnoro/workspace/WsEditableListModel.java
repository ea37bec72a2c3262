package com.ralnoro.workspace;

import javax.swing.ListModel;

/**
 * A list model whose elements can be edited in a WsList.
 */
public interface WsEditableListModel extends ListModel
{
    boolean isCellEditable(int index);

    void setValueAt(int index, Object value);
}
