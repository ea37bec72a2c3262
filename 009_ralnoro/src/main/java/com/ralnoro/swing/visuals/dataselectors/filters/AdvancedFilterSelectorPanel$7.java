/*
 * Zero-sized component: it prefers 0 by 0, and any setSize(Dimension) call is turned into 0 by 0.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import java.awt.Component;
import java.awt.Dimension;

/**
 * A view with 0 pixels.
 */
class AdvancedFilterSelectorPanel$7 extends Component
{
  AdvancedFilterSelectorPanel$7(AdvancedFilterSelectorPanel panel)
  {
    this.panel = panel;
  }
  public Dimension getPreferredSize()
  {
    return new Dimension(0, 0);
  }

  public void setSize(Dimension d)
  {
    // Only this overload is pinned; setSize(int, int) and setBounds are not overridden here.
    super.setSize(new Dimension(0, 0));
  }

  private final AdvancedFilterSelectorPanel panel;
}
