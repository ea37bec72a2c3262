package com.ralnoro.swing.visuals.util;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets one cursor on the components it is applied to and remembers their own cursors, so that
 * undoAll puts them back.
 */
public class ChangeCursorCommand {

    private final Cursor cursor;
    private final List components = new ArrayList();
    private final List oldCursors = new ArrayList();

    public ChangeCursorCommand(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Sets the cursor on the component; a component it was already applied to keeps the cursor
     * it had before the first time.
     */
    public synchronized void apply(Component component) {
        if (!components.contains(component)) {
            components.add(component);
            oldCursors.add(component.isCursorSet() ? component.getCursor() : null);
        }
        component.setCursor(cursor);
    }

    /**
     * Gives every component the cursor it had before the command was applied to it.
     */
    public synchronized void undoAll() {
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.get(i)).setCursor((Cursor) oldCursors.get(i));
        }
        components.clear();
        oldCursors.clear();
    }
}
