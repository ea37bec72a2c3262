/*
 * Column header UI that sorts a WsTable by the clicked column on a left click, then lets the base
 * handler process the click as usual.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.BasicColumnHeaderUI;
import com.ralnoro.swing.visuals.tableview.ColumnHeader;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

public class WsTableColumnHeaderUI extends BasicColumnHeaderUI {
   public WsTableColumnHeaderUI() {
   }

   public static ComponentUI createUI(JComponent c) {
      return new WsTableColumnHeaderUI();
   }

   /**
    * Replaces the base mouse listener so header clicks reach the sorting handler below.
    */
   protected MouseInputListener createMouseInputListener() {
      return new MouseInputHandlerExt();
   }

   protected class MouseInputHandlerExt extends MouseInputHandler {
      protected MouseInputHandlerExt() {
         super();
      }

      public void mouseClicked(MouseEvent e) {
         if (!this.shouldIgnore(e) && SwingUtilities.isLeftMouseButton(e)) {
            ColumnHeader header = WsTableColumnHeaderUI.this.getHeader();
            // A click that ends a column resize or drag does not sort.
            if (!WsTableColumnHeaderUI.this.isResizingHeader()
               && header.getResizingColumn() == null
               && header.getDraggedDistance() == 0) {
               // The header's table must be a WsTable, or this cast throws ClassCastException.
               WsTable wsTable = (WsTable) header.getTable();
               if (wsTable.isSortingEnabled()) {
                  int nColumn = wsTable.columnAtPoint(e.getPoint());
                  if (nColumn != -1)
                     wsTable.sort(nColumn);
               }
            }
         }
         // Runs for every click, whether or not a sort happened.
         super.mouseClicked(e);
      }
   }
}
