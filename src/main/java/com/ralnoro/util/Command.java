package com.ralnoro.util;

/**
 * A command offered in a menu: its text, whether it can be run now, and what it does.
 */
public interface Command {

    /** The text of the command's menu item. */
    String getText();

    /** Whether the command can be run now; a menu shows it disabled otherwise. */
    boolean isExecutable();

    /** Runs the command with the parameter its menu was built with. */
    void execute(Object parameter);
}
