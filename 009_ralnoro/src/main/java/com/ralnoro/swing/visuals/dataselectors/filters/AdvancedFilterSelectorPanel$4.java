/*
 * Focus listener that highlights a scroll pane with an etched active-caption border while focused
 * and puts back its earlier border when focus leaves.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import java.awt.SystemColor;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

class AdvancedFilterSelectorPanel$4 extends FocusAdapter
{

  AdvancedFilterSelectorPanel$4(AdvancedFilterSelectorPanel panel, JScrollPane scroller)
  {
    this.panel = panel;
    this.scroller = scroller;
    // Captured once at construction, so focusLost restores this border (even if null), not any
    // border set on the scroller later.
    defaultBorder = this.scroller.getBorder();
  }

  public void focusGained(FocusEvent fe)
  {
    this.scroller.setBorder(BorderFactory.createEtchedBorder(SystemColor.activeCaption, SystemColor.activeCaption));
  }

  public void focusLost(FocusEvent fe)
  {
    this.scroller.setBorder(this.defaultBorder);
  }

  Border defaultBorder;
  private final JScrollPane scroller;
  private final AdvancedFilterSelectorPanel panel;
}
