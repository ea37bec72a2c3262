package com.ralnoro.util;

/**
 * Produces the commands that apply to an object at a point (such as a context menu's).
 */
public interface ContextCommandsInterface {

    /** The commands for the object at x, y; may be null or empty. */
    Command[] getContextCommands(Object object, int x, int y);
}
