/*
 * Text area that reports itself focusable only while its scroll pane is showing at least one
 * scroll bar.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class AdvancedFilterSelectorPanel$5 extends JTextArea
{
  AdvancedFilterSelectorPanel$5(AdvancedFilterSelectorPanel panel, JScrollPane scroller)
  {
    this.panel = panel;
    this.scroller = scroller;
  }
  public boolean isFocusable()
  {
    // Checked on every call, so the answer changes whenever a bar appears or disappears.
    if ( (this.scroller.getVerticalScrollBar().isShowing()) || (this.scroller.getHorizontalScrollBar().isShowing()) )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  private final JScrollPane scroller;
  private final AdvancedFilterSelectorPanel panel;
}
