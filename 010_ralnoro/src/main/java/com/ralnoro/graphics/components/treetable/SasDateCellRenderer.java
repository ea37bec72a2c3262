/*
 * Adds no behaviour to SasCellRenderer; the format and inner-renderer constructors pass their
 * argument straight to the matching superclass constructor.
 */
package com.ralnoro.graphics.components.treetable;

import com.ralnoro.text.SASFormat;

import javax.swing.table.TableCellRenderer;

public class SasDateCellRenderer extends SasCellRenderer {
   public SasDateCellRenderer() {
   }
   public SasDateCellRenderer(SASFormat f) {
     super(f);
   }
   public SasDateCellRenderer(TableCellRenderer r) {
      super(r);
   }

}
