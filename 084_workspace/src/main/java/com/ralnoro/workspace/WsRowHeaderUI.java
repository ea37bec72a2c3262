/*
 * Row header UI for WsTable that turns presses on header rows into whole-row cell selection when
 * the table allows cell selection but not row selection. createUI supplies this class to Swing,
 * and createMouseInputListener installs a handler that keeps anchor and lead rows between presses.
 * A plain press selects one row, Ctrl toggles a row, and Shift extends from the anchor. Afterwards
 * the base handler's mousePressed runs, unless an active edit could not be stopped.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.BasicRowHeaderUI;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

public class WsRowHeaderUI extends BasicRowHeaderUI {
    public static ComponentUI createUI(final JComponent jcomponent) {
        return new WsRowHeaderUI();
    }
    
    protected MouseInputListener createMouseInputListener() {
        return new MouseInputHandlerExt();
    }
    
    protected class MouseInputHandlerExt extends MouseInputHandler {
        /**
         * The anchor is set by plain and Ctrl presses and the lead moves with Shift presses; both
         * start at row 0.
         */
        private int m_iAnchorRow;
        private int m_iLeadRow;
        
        protected MouseInputHandlerExt() {
            super();
        }
        
        public void mousePressed(final MouseEvent mouseevent) {
            if (!this.shouldIgnore(mouseevent)) {
                final int row = getHeader().rowAtPoint(mouseevent.getPoint());
                if (row != -1) {
                    final WsTable wstable = (WsTable)getHeader().getTable();
                    if (wstable.isEditing() && !wstable.stopCellEditing()) {
                        return;
                    }
                    if (!wstable.getRowSelectionAllowed() && wstable.getCellSelectionEnabled()) {
                        boolean entireRowSelected = wstable.isEntireRowSelected(row);
                        // A non-left press on a row that is already fully selected leaves the
                        // selection unchanged.
                        if (SwingUtilities.isLeftMouseButton(mouseevent) || !entireRowSelected) {
                            // Shift extends only while the anchor row is still fully selected;
                            // otherwise the press falls through to the Ctrl or plain branch. For
                            // example, with anchor 2 and lead 5, a Shift-press on row 3 removes
                            // rows 2 to 5 and then adds rows 2 to 3, so rows 4 and 5 end up
                            // deselected.
                            if (mouseevent.isShiftDown() && wstable.isEntireRowSelected(this.m_iAnchorRow)) {
                                int first = Math.min(this.m_iAnchorRow, this.m_iLeadRow);
                                int last = Math.max(this.m_iAnchorRow, this.m_iLeadRow);
                                for (int r = first; r <= last; ++r) {
                                    wstable.removeRowFromSelection(r);
                                }
                                this.m_iLeadRow = row;
                                first = Math.min(this.m_iAnchorRow, this.m_iLeadRow);
                                last = Math.max(this.m_iAnchorRow, this.m_iLeadRow);
                                for (int r = first; r <= last; ++r) {
                                    wstable.addRowToSelection(r);
                                }
                                // The current cell stays on the anchor row, with -1 as its column,
                                // not on the row just pressed.
                                wstable.changeCurrentCell(this.m_iAnchorRow, -1);
                            }
                            else if (mouseevent.isControlDown()) {
                                if (entireRowSelected) {
                                    wstable.removeRowFromSelection(row);
                                }
                                else {
                                    wstable.addRowToSelection(row);
                                }
                                wstable.changeCurrentCell(row, -1);
                                this.m_iAnchorRow = row;
                                this.m_iLeadRow = row;
                            }
                            else {
                                wstable.clearSelection();
                                wstable.selectRow(row);
                                wstable.changeCurrentCell(row, -1);
                                this.m_iAnchorRow = row;
                                this.m_iLeadRow = row;
                            }
                        }
                    }
                }
            }
            super.mousePressed(mouseevent);
        }
    }
}
