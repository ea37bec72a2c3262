package com.ralnoro.swing.visuals.util;

import com.ralnoro.actionprovider.ActionList;

import java.util.List;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Builds the Swing menus of action lists: an action becomes a menu item, a nested action list a
 * sub-menu (named by its "Name" value), and ActionList.SEPARATOR a separator.
 */
public class ActionUIFactory {
    /** A popup menu with the entries of actions (empty for null). */
    public JPopupMenu getPopupMenu(ActionList actions) {
        JPopupMenu popup = new JPopupMenu();
        if (actions != null) {
            List entries = actions.getActions();
            for (int i = 0; i < entries.size(); i++) {
                Object o = entries.get(i);
                if (o == ActionList.SEPARATOR) {
                    popup.addSeparator();
                } else if (o instanceof ActionList) {
                    popup.add(getMenu((ActionList) o));
                } else if (o instanceof Action) {
                    popup.add(new JMenuItem((Action) o));
                }
            }
        }
        return popup;
    }

    private JMenu getMenu(ActionList actions) {
        Object name = actions.getValue(Action.NAME);
        JMenu menu = new JMenu(name == null ? "" : name.toString());
        List entries = actions.getActions();
        for (int i = 0; i < entries.size(); i++) {
            Object o = entries.get(i);
            if (o == ActionList.SEPARATOR) {
                menu.addSeparator();
            } else if (o instanceof ActionList) {
                menu.add(getMenu((ActionList) o));
            } else if (o instanceof Action) {
                menu.add(new JMenuItem((Action) o));
            }
        }
        return menu;
    }
}
