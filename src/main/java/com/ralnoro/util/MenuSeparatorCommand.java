/*
 * Stands for the gap between groups of menu commands: a single shared object with no text, never
 * executable, with no sub-commands, doing nothing when run.
 */
package com.ralnoro.util;

/**
 * The separator between groups of menu commands.
 */
public final class MenuSeparatorCommand implements MenuCommand {

    /**
     * The only instance, since the constructor is private, so callers obtain it through
     * instance().
     */
    private static final MenuSeparatorCommand INSTANCE = new MenuSeparatorCommand();

    private MenuSeparatorCommand() {
    }

    public static MenuSeparatorCommand instance() {
        return INSTANCE;
    }

    public boolean isSeparator() {
        return true;
    }

    public Command[] getCommands() {
        return CommandManager.getEmptyCommandArray();
    }

    public String getText() {
        return "";
    }

    public boolean isExecutable() {
        return false;
    }

    public void execute(Object parameter) {
    }
}
