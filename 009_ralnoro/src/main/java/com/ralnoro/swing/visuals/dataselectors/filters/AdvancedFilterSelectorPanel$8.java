/*
 * Label view whose tooltips are MultiLineToolTip instances rather than the default tooltip type.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.LabelView;

import javax.swing.JToolTip;

/**
 * (Overriding createToolTip to get a multi-line tooltip)
 * @see MultiLineToolTip
 */
class AdvancedFilterSelectorPanel$8 extends LabelView
{
  AdvancedFilterSelectorPanel$8(AdvancedFilterSelectorPanel panel)
  {
    this.panel = panel;
  }

  public JToolTip createToolTip()
  {
    // A fresh tooltip is built on each call; no instance is cached.
    return new MultiLineToolTip();
  }

  private final AdvancedFilterSelectorPanel panel;
}
