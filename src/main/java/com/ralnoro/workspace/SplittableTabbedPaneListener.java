package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when the tabs of a splittable tabbed pane are split off, rejoined or closed.
 */
public interface SplittableTabbedPaneListener extends EventListener
{
    void tabSplit(SplittableTabbedPaneEvent e);

    void tabRejoined(SplittableTabbedPaneEvent e);

    void tabClosed(SplittableTabbedPaneEvent e);

    void splitTabClosed(SplittableTabbedPaneEvent e);
}
