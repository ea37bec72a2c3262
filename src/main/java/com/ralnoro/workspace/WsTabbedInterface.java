package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * A set of tabs: a plain tabbed pane, or one whose tabs can be split off (WsSplittableTabbedPane2).
 */
public interface WsTabbedInterface
{
    /** The component that shows the tabs. */
    JComponent getComponent();

    void addTab(String name, Icon icon, Component page, String toolTip);

    void removeTabAt(int index);

    void removeTab(Component page);

    int getTabCount();

    Component getTabAt(int index);

    Component getSelectedTab();

    void setSelectedTab(Component page);

    void addChangeListener(ChangeListener listener);

    void removeChangeListener(ChangeListener listener);
}
