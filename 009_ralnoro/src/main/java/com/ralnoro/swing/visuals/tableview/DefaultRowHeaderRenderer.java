/*
 * Sets up padded borders for row header cells: the no-argument constructor replaces the inherited
 * non-focus and focus borders with compound borders that wrap the inherited header outside border
 * around a cell border plus padding.
 */
package com.ralnoro.swing.visuals.tableview;

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.BorderUIResource;

public class DefaultRowHeaderRenderer extends DefaultTableHeaderRenderer {

  public DefaultRowHeaderRenderer() {
    super();
    // Adds three pixels of empty space on the left and right inside each border.
    Border paddingBorder = new EmptyBorder(0, 3, 0, 3);
    nonFocusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder,
                                                                   new BorderUIResource.CompoundBorderUIResource(
                                                                       DefaultTableCellRenderer.noFocusBorder, paddingBorder));

    focusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder,
                                                                new BorderUIResource.CompoundBorderUIResource(
                                                                    UIManager.getBorder("Table.focusCellHighlightBorder"),
                                                                    paddingBorder));
  }

  /**
   * Keeps whatever borders the superclass constructor sets for the given separator.
   */
  public DefaultRowHeaderRenderer(Character seperator) {
    super(seperator);
  }

}
