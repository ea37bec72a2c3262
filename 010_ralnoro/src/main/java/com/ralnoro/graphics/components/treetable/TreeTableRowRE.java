package com.ralnoro.graphics.components.treetable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * One JTree that serves as the renderer for every row of the table: each cell paints the whole
 * tree, shifted so that only the tree row matching the table row shows.
 */
public class TreeTableRowRE extends JTree implements TableCellRenderer, TableCellEditor {

   /**
    * Row attribute of this JTree - how this component knows what row to
    * render in the TreeTable.
    */
   int row = -1;

   /**
    * Pointer to the JTable object to which the trees are being added.
    */
   JTable table;

   /**
    * Selection value for this JTree (used for the TableCellRenderer
    * interface).
    */
   boolean selected;

   /**
    * Background color for this JTree (used for the TableCellRenderer
    * interface).
    */
   Color background;

   /**
    * Background color to use when the row is selected (used for the
    * TableCellRenderer interface).
    */
   Color selectionBackground;

   /**
    * Foreground color for this JTree (used for the TableCellRenderer
    * interface).
    */
   Color foreground;

   /**
    * Foreground color to use when the row is selected (used for the
    * TableCellRenderer interface).
    */
   Color selectionForeground;

   /**
    * JTree renderer displayed in this cell.
    */
   DefaultTreeCellRenderer cr;

   /**
    * TreeExpansionListener objects (if connected) - these objects are
    * normally disconnected while within a cell editor and reconnected
    * afterwards.  The argument to this variable is null if we are
    * connected and non-null if we are disconnected.
    */
   TreeExpansionListener[] treeExpansionListeners;

   public TreeTableRowRE () {
      super();
      init();
   }

   public TreeTableRowRE (TreeTableModel m) {
      super(m);
      init();
   }

   private void init () {

      setCellRenderer(new DefaultTreeCellRenderer() {
         public int getWidth () {
            // Every call to getWidth on this renderer reports 9999, whatever its real size.
            return 9999;
         }
      });
   }

   /**
    * Does the work for the TableCellRenderer interface.
    */
   public Component getTableCellRendererComponent (
      JTable t,
      Object val,
      boolean sel,
      boolean focus,
      int rx,
      int cx
   ) {
      // paint uses this row once and then resets it, so the table must call this method before
      // each paint of a cell.
      row = rx;
      selected = sel;
      // Only the first table seen is kept, and its colors are copied once at that point.
      if (table == null) setTable(t);
      return this;
   }

   /**
    * Does the work for the TableCellEditor interface.
    */
   public Component getTableCellEditorComponent (
      JTable t,
      Object val,
      boolean isSelected,
      int rx,
      int cx
   ) {
      return this;
   }

   /**
    * Set the table to which this renderer component is going to be added.
    */
   public void setTable (JTable t) {
      table = t;

      // The renderer must be captured before the color setters below, because they only forward
      // colors to cr when it is non-null.
      Object x = getCellRenderer();
      if (x instanceof DefaultTreeCellRenderer) {
         cr = (DefaultTreeCellRenderer)x;
      }

      setBackground(t.getBackground());
      setForeground(t.getForeground());
      setSelectionBackground(t.getSelectionBackground());
      setSelectionForeground(t.getSelectionForeground());
   }

   /**
    * Render this JTree.
    */
   public void paint (Graphics g) {

      /*
       * Initialize.
       */
      int rx = this.row;
      boolean sel = this.selected;
      // Resetting the row makes each stored row good for one paint only.
      this.row = -1;

      /*
       * Get the table, the tree table it is associated with, the tree table
       * model it is associated with, and the tree table row of interest.
       */
      TreeTable tt = null;
      TreeTableModel ttm = null;
      TreeTableRow ttr = null;
      if (table instanceof TreeTable) {
         tt = (TreeTable)table;
         if (tt.getModel() instanceof TreeTableModel) {
            ttm = (TreeTableModel)tt.getModel();
            if (ttm.getRowAt(rx) instanceof TreeTableRow) {
               ttr = ttm.getRowAt(rx);
            }
         }
      }

      /*
       * Set the background and foreground colors.  Background colors may be
       * set at up to four levels: the JTree, the JTable, an array associated
       * with the table, and the TreeTableRow object.  If set, we prefer the
       * one listed later on.
       */
      Color bgcolor  = background;
      Color fgcolor  = foreground;
      if (tt != null) {
         Color[] cc = tt.getBackgroundArray();
         if (cc != null) {
            // The color array repeats over the rows: with two colors, row 5 uses cc[1], which
            // gives alternating stripes.
            Color c = cc[rx %cc.length];
            if (c != null) bgcolor = c;
         }
         cc = tt.getForegroundArray();
         if (cc != null) {
            Color c = cc[rx %cc.length];
            if (c != null) fgcolor = c;
         }
      }
      // Colors set on the row object override the table's per-row arrays.
      if (ttr != null) {
         Color c = ttr.getBackground();
         if (c != null) bgcolor = c;
         c = ttr.getForeground();
         if (c != null) fgcolor = c;
      }
      // Selection colors override every other level.
      if (sel) {
         if (selectionBackground != null) bgcolor = selectionBackground;
         if (selectionForeground != null) fgcolor = selectionForeground;
         // The single tree is shared by all rows, so its selection is set to just this row, or
         // cleared, before every paint.
         super.setSelectionRow(rx);
      }
      else {
         super.clearSelection();
      }
      // super is needed here because this class's setBackground and setForeground only store the
      // value.
      super.setBackground(bgcolor);
      super.setForeground(fgcolor);

      /*
       * Set the icons here  (selection will be handled automagically
       * because we called setSelectionRow).
       */
      Icon openIcon = null, closedIcon = null, leafIcon = null;
      if (cr != null) {
         cr.setBackground(bgcolor);
         cr.setTextNonSelectionColor(fgcolor);
         if (ttr != null) {
            // The renderer is shared by all rows, so its icons are saved before this row's icons
            // replace them, and put back after painting.
            openIcon = cr.getOpenIcon();
            closedIcon = cr.getClosedIcon();
            leafIcon = cr.getLeafIcon();
            Icon i = ttr.getOpenIcon();
            if (i != null) cr.setOpenIcon(i);
            i = ttr.getClosedIcon();
            if (i != null) cr.setClosedIcon(i);
            i = ttr.getLeafIcon();
            if (i != null) cr.setLeafIcon(i);
         }
      }

      /*
       * Paint this row.
       */
      g.translate(0, -rx*getRowHeight());
      super.paint(g);

      /*
       * Set the icons back (if necessary).
       */
      if (cr != null && ttr != null) {
         cr.setOpenIcon(openIcon);
         cr.setClosedIcon(closedIcon);
         cr.setLeafIcon(leafIcon);
      }
   }

   /**
    * Align the JTree most of the time.
    */
   public void setBounds (int x, int y, int w, int h) {
      // The tree always gets y 0 and the full table height, so every row is laid out and paint's
      // translation picks the row to show. The table must be set before this is called.
      super.setBounds(x, 0, w, table.getHeight());
   }

   /**
    * Save the background color.
    * @param c color argument.
    */
   public void setBackground (Color c) {
      // A fully transparent non-selection background lets the tree background set in paint show
      // through the renderer. The color itself is only applied in paint.
      if (cr != null) cr.setBackgroundNonSelectionColor(new Color(0, 0, 0, 0));
      background = c;
   }

   /**
    * Save the foreground color.
    * @param c color argument.
    */
   public void setForeground (Color c) {
      if (cr != null) cr.setTextNonSelectionColor(c);
      foreground = c;
   }

   /**
    * Save the selection background color.
    * @param c color argument.
    */
   public void setSelectionBackground (Color c) {
      if (cr != null) cr.setBackgroundSelectionColor(c);
      selectionBackground = c;
   }

   /**
    * Save the selection foreground color.
    * @param c color argument.
    */
   public void setSelectionForeground (Color c) {
      if (cr != null) cr.setTextSelectionColor(c);
      selectionForeground = c;
   }

   /***
    * The following methods are necessary to implement the TableCellEditor
    * interface.  Mostly things that are unsupported at this time!
    ***/
   public boolean isCellEditable (EventObject e) {
      // Returning false keeps the table from starting an edit with this component.
      return false;
   }
   public Object getCellEditorValue () {
      return null;
   }
   public boolean shouldSelectCell (EventObject e) {
      return false;
   }
   public boolean stopCellEditing () {
      return true;
   }
   public void cancelCellEditing () {
   }
   public void addCellEditorListener (CellEditorListener l) {
   }
   public void removeCellEditorListener (CellEditorListener l) {
   }

   /***
    * Transiently disconnect the TreeExpansionListeners in this JTree.
    ***/
   synchronized void disconnectTreeExpansionListeners () {
      // This call does nothing if the listeners are already disconnected.
      if (treeExpansionListeners != null) return;
      TreeExpansionListener[] listeners = getTreeExpansionListeners();
      if (listeners != null) {
         for (int i=0; i<listeners.length; i++) {
            String n = listeners[i].getClass().getName();
            // Listeners whose class name starts with "java" stay attached and are nulled in the
            // saved copy. All the others are removed and kept for reconnect.
            if (n.startsWith("java")) listeners[i] = null;
            else removeTreeExpansionListener(listeners[i]);
         }
      }
      else {
         listeners = new TreeExpansionListener[0];
      }
      // A non-null field marks the disconnected state. An empty array keeps that state when there
      // were no listeners.
      treeExpansionListeners = listeners;
   }

   /***
    * Reconnect the TreeExpansionListeners in this JTree.
    ***/
   synchronized void reconnectTreeExpansionListeners () {
      if (treeExpansionListeners == null) return;
      TreeExpansionListener[] listeners = treeExpansionListeners;
      // The field must be cleared before re-adding, so that addTreeExpansionListener reaches the
      // tree instead of the saved array.
      treeExpansionListeners = null;
      for (int i=0; i<listeners.length; i++) {
         if (listeners[i] != null) {
            addTreeExpansionListener(listeners[i]);
            listeners[i] = null;
         }
      }
   }

   /***
    * Add a TreeExpansionListener to this JTree.
    ***/
   public synchronized void addTreeExpansionListener (TreeExpansionListener el) {
      // While disconnected, adds go only to the saved array and reach the tree at reconnect. A
      // listener already saved is not added twice.
      if (treeExpansionListeners != null) {
         if (findTreeExpansionListeners(el) >= 0) return;
         TreeExpansionListener[] oldListeners = treeExpansionListeners;
         int oldlen = oldListeners.length;
         int len = oldlen + 1;
         treeExpansionListeners = new TreeExpansionListener[len];
         for (int i=0; i<oldlen; i++) {
            treeExpansionListeners[i] = oldListeners[i];
         }
         treeExpansionListeners[len-1] = el;
      }
      else {
         super.addTreeExpansionListener(el);
      }
   }

   /***
    * Remove a TreeExpansionListener from this JTree.
    ***/
   public synchronized void removeTreeExpansionListener (TreeExpansionListener el) {
      if (treeExpansionListeners != null) {
         if (findTreeExpansionListeners(el) < 0) return;
         TreeExpansionListener[] oldListeners = treeExpansionListeners;
         int oldlen = oldListeners.length;
         int len = oldlen - 1;
         treeExpansionListeners = new TreeExpansionListener[len];
         boolean found = false;
         // Copies the array, skipping the first match: removing b from [a, b, c] gives [a, c].
         for (int i=0; i<len; i++) {
            if (oldListeners[i] == el) found = true;
            treeExpansionListeners[i] = oldListeners[i + (found ? 1 : 0)];
         }
      }
      else {
         super.removeTreeExpansionListener(el);
      }
   }

   public synchronized TreeExpansionListener[] getTreeExpansionListeners () {
      // While disconnected, this returns the saved array, which may hold nulls for listeners left
      // attached.
      return treeExpansionListeners != null ?
         treeExpansionListeners :
         super.getTreeExpansionListeners();
   }

   private int findTreeExpansionListeners (TreeExpansionListener el) {
      if (treeExpansionListeners == null) return -1;
      for (int i=0; i<treeExpansionListeners.length; i++) {
         if (treeExpansionListeners[i] == el) return i;
      }
      return -1;
   }
}
