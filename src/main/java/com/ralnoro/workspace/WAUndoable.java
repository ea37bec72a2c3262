/*
 * Abstract base for workspace undoable edits; adds nothing to AbstractUndoableEdit.
 */
package com.ralnoro.workspace;

public abstract class WAUndoable extends javax.swing.undo.AbstractUndoableEdit {
}
