package com.ralnoro.swing.util;

/**
 * An action that can be performed; ActionList entries are actions, sub-lists or the separator.
 */
public interface Action {

    /** Performs the action. */
    void performAction();
}
