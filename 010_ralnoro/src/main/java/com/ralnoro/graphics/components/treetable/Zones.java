/*
 * Draws horizontal separator lines across a tree table wherever two neighbouring rows fall into
 * different zones. Zone definitions form an ordered list, and diff scores each pair of adjacent
 * rows by how many definitions separate them. paint picks a stroke from that score. Strokes are
 * built lazily in paintInit and reused until the number of definitions changes.
 */
package com.ralnoro.graphics.components.treetable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.table.TableModel;

/**
 * TreeTable zones.
 */
public class Zones {
   ArrayList zonedefs;
   TreeTable tt;
   Color lineColor;
   BasicStroke[] styles;
   boolean enabled;

   public Zones (TreeTable t) {
      super();
      clear();
      lineColor = Color.black;
      tt = t;
      enabled = true;
   }

   public void clear () {
      zonedefs = new ArrayList();
   }
   public void add (ZoneDefinition d) {
      zonedefs.add(d);
   }
   public void addDataZone (int i) {
      zonedefs.add(new ZoneByData(i));
   }
   public void addTreeZone (int i) {
      zonedefs.add(new ZoneByTree(i));
   }
   public void addDataZone (Object x) {
      addDataZone(tt.getColumnIndex(x));
   }

   public void setEnabled (boolean e) {
      enabled = e;
   }
   public boolean getEnabled () {
      return enabled;
   }

   public void setLineColor (Color c) {
      lineColor = c;
   }
   public Color getLineColor () {
      return lineColor;
   }

   /**
    * Return the depth (number of equivalence classes) to which a row belongs.
    * Row depth numbers start from 0.
    */
   protected int depth (int rx) {
      int maxdepth = zonedefs.size();
      TableModel tm = tt.getModel();
      int i;
      if (tm instanceof TreeTableModel) {
         TreeTableRow row = ((TreeTableModel)tm).getRowAt(rx);
         for (i=0; i<maxdepth; i++) {
            ZoneDefinition d = (ZoneDefinition)zonedefs.get(i);
            // Stops at the first definition that does not contain the row. A row outside the first
            // definition gives -1, and a row inside all of them gives the list size.
            if (!d.contains(row)) return i - 1;
         }
         return maxdepth;
      }
      else {
         Object[] row;
         row = getRowAt(tm, rx);
         for (i=0; i<maxdepth; i++) {
            ZoneDefinition d = (ZoneDefinition)zonedefs.get(i);
            if (!d.contains(row)) return i - 1;
         }
         return maxdepth;
      }
   }

   /**
    * Return the number of equivalence classes from which a row and the row
    * following it differ.
    */
   protected int diff (int r) {
      if (zonedefs.size() == 0) return 0;
      ZoneDefinition d0 = (ZoneDefinition)zonedefs.get(0);
      TableModel tm = tt.getModel();
      int i;
      if (tm instanceof TreeTableModel) {
         TreeTableModel ttm = (TreeTableModel)tm;
         TreeTableRow row0 = ttm.getRowAt(r);
         TreeTableRow row1 = ttm.getRowAt(r+1);
         // If neither row is inside the first definition, no line is drawn, whatever the later
         // definitions say.
         if (!(d0.contains(row0) || d0.contains(row1))) return 0;
         for (i=0; i<zonedefs.size(); i++) {
            ZoneDefinition di = (ZoneDefinition)zonedefs.get(i);
            if (!di.equal(row0, row1)) break;
         }
         // Counts from the first definition that tells the rows apart to the end of the list. With
         // three definitions and a first mismatch at index 1, the result is 2.
         return zonedefs.size() - i;
      }
      else {
         Object[] row0 = getRowAt(tm, r);
         Object[] row1 = getRowAt(tm, r+1);
         if (!(d0.contains(row0) || d0.contains(row1))) return 0;
         for (i=0; i<zonedefs.size(); i++) {
            ZoneDefinition di = (ZoneDefinition)zonedefs.get(i);
            if (!di.equal(row0, row1)) break;
         }
         return zonedefs.size() - i;
      }
   }

   /**
    * Paint the zones defined by this object.
    */
   public void paint (Graphics2D g, Component c) {

      /*
       * If we're not enabled, return.
       */
      if (!enabled) return;

      /*
       * Get the table model.
       */
      TableModel tm = tt.getModel();

      /*
       * Do necessary initialization.
       */
      paintInit();

      /*
       * Get the row heights, component width, etc.
       */
      int rowHeight = tt.getRowHeight();
      int r0 = 0;
      // Ends at the second-to-last row because diff also reads row r+1. The line for row r lies on
      // its bottom edge, at y = (r+1)*rowHeight.
      int r1 = tm.getRowCount() - 2;
      int y0 = rowHeight;
      int x0 = 0;
      int x1 = c.getWidth();

      /*
       * Draw the lines where appropriate.
       */
      int y;
      int r, d;
      for (r=r0, y=y0; r<=r1; r++, y+=rowHeight) {
         d = diff(r);
         if (d > 0) {
            g.setColor(lineColor);
            // A larger difference selects a later stroke, and later strokes are the more solid
            // ones.
            g.setStroke(styles[d-1]);
            g.drawLine(x0, y, x1, y);
         }
      }
   }

   protected void paintInit () {
      if (styles != null && styles.length == zonedefs.size()) return;
      styles = new BasicStroke[zonedefs.size()];
      // With three definitions, the dash lengths are 18, 10 and 2, from the last stroke down. The
      // last stroke has no gap and draws solid, and the others have 8-unit gaps.
      float dashlen = (float)((8.0*zonedefs.size()) - 6.0);
      float spacelen = (float)0.0;
      for (int s=zonedefs.size()-1; s>=0; s--) {
         float[] dashinfo = { dashlen, spacelen };
         styles[s] = new BasicStroke(
            (float)1.0,
            BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_BEVEL,
            (float)2.0,
            dashinfo,
            (float)0.0
         );
         dashlen -= 8.0;
         spacelen = (float)8.0;
      }
   }

   private Object[] getRowAt (TableModel m, int rx) {
      // Copies every column value of row rx so that the Object[] overloads of ZoneDefinition can
      // compare rows of a plain TableModel.
      Object[] row = new Object[m.getColumnCount()];
      for (int cx=0; cx<row.length; cx++) row[cx] = m.getValueAt(rx, cx);
      return row;
   }
}
