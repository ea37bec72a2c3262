package com.ralnoro.swing.util;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of actions, nested action lists (sub-menus) and the SEPARATOR, which is matched
 * by identity. A list is itself an action: performing it performs nothing, its entries are
 * performed one by one by their users.
 */
public class ActionList implements Action {

    /** The entry that separates groups of actions. */
    public static final Object SEPARATOR = new Object() {
        public String toString() {
            return "SEPARATOR";
        }
    };

    private final List actions = new ArrayList();

    /** The live list of entries. */
    public List getActions() {
        return actions;
    }

    public void performAction() {
    }
}
