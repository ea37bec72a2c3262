package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.CellEditor;
import javax.swing.JList;

/**
 * The editor of the cells of a WsList.
 */
public interface WsListCellEditor extends CellEditor
{
    Component getListCellEditorComponent(JList list, Object value, boolean isSelected, int index);
}
