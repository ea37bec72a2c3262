/*
 * Builds a CodeEditor and its CodeEditorDocument directly and checks the modified flag across
 * load, edit and mark, as well as read-only mode and line-length checks.
 */
package com.ralnoro.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The rule that the stored process source dialogs (049 CodeEditorDialog.hasDataChanged, save)
 * rest on: text that is loaded is not a change, typing is, and a save marks the text as unchanged.
 */
class CodeEditorTest
{
    @Test
    void loadedTextIsUnchangedUntilTypedAndSavingMarksItAgain() throws Exception
    {
        // The cast picks the constructor that takes CodeEditorDefaults, with null passed for them.
        CodeEditor editor = new CodeEditor((CodeEditorDefaults)null);
        CodeEditorDocument document = (CodeEditorDocument)editor.getEditorPane().getDocument();

        editor.setText("data a;\nrun;\n");
        assertFalse(document.isDocumentModified());
        assertEquals("data a;\nrun;\n", editor.getText());

        // Offset 8 falls just after "data a;" and its newline, so the inserted line becomes the
        // second line.
        editor.getEditorPane().insert("  set b;\n", 8);
        assertTrue(document.isDocumentModified());
        assertEquals("data a;\n  set b;\nrun;\n", editor.getText());

        document.markUndoStack();
        assertFalse(document.isDocumentModified());

        // Deleting the first 8 characters after the mark counts as a change again.
        editor.getEditorPane().replaceRange("", 0, 8);
        assertTrue(document.isDocumentModified());

        editor.SetReadOnly(true);
        assertFalse(editor.getEditorPane().isEditable());
    }

    @Test
    void aLastLineOfTheMaximumLengthIsNotTooLong()
    {
        CodeEditorDocument document = new CodeEditorDocument();
        // The last line, "data a;", has 7 characters and no newline after it; a limit of 7 passes
        // with null, while a limit of 6 yields 1.
        document.load("run;\ndata a;");
        assertNull(document.validateLineLengths(7));
        assertEquals(Integer.valueOf(1), document.validateLineLengths(6));
    }
}
