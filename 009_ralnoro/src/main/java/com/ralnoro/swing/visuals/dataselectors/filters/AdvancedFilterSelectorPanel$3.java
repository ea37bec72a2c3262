/*
 * Text area that is focusable only while its scroll pane shows a vertical or horizontal scroll
 * bar.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class AdvancedFilterSelectorPanel$3 extends JTextArea
{
  AdvancedFilterSelectorPanel$3(AdvancedFilterSelectorPanel panel, JScrollPane scroller)
  {
    this.panel = panel;
    this.scroller = scroller;
  }
  public boolean isFocusable()
  {
    if ( (!this.scroller.getVerticalScrollBar().isShowing()) && (!this.scroller.getHorizontalScrollBar().isShowing()) )
    {
      // If it already has focus when both bars are hidden, it names itself as its next focusable
      // component.
      if (this.hasFocus())
      {
        this.setNextFocusableComponent(this);
      }

      return false;
    }
    else
    {
      return true;
    }
  }

  private final JScrollPane scroller;
  private final AdvancedFilterSelectorPanel panel;
}
