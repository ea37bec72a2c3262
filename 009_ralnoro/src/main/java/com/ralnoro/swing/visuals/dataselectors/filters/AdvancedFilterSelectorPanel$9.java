/*
 * One-shot timer task that applies the panel's cursor-change command across a container, marks the
 * panel's timer as active, then cancels itself.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Container;
import java.util.TimerTask;

class AdvancedFilterSelectorPanel$9 extends TimerTask
{
  AdvancedFilterSelectorPanel$9(AdvancedFilterSelectorPanel panel, Container container)
  {
    this.panel = panel;
    this.container = container;
  }

  public void run()
  {
    Util.apply(this.container, this.panel.changeCursorCommand);
    this.panel.timerActive = true;
    // Cancelling stops any further runs if the task was scheduled to repeat.
    super.cancel();
  }

  private final Container container;
  private final AdvancedFilterSelectorPanel panel;
}
