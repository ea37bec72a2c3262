package com.ralnoro.util;

/**
 * A command that stands for a sub-menu of commands, or for a separator.
 */
public interface MenuCommand extends Command {

    /** Whether this command is a separator between menu items. */
    boolean isSeparator();

    /** The commands of the sub-menu. */
    Command[] getCommands();
}
