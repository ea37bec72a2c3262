package com.ralnoro.editor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The text of a code editor. It knows whether the user changed it since it was loaded or since
 * markUndoStack was last called (the text was saved).
 */
public class CodeEditorDocument extends PlainDocument
{
    private static final long serialVersionUID = 1L;

    private boolean m_bModified;
    private boolean m_bLoading;

    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
    {
        super.insertString(offset, str, a);
        if (!m_bLoading && str != null && str.length() > 0)
            m_bModified = true;
    }

    public void remove(int offset, int length) throws BadLocationException
    {
        super.remove(offset, length);
        if (!m_bLoading && length > 0)
            m_bModified = true;
    }

    /** Replaces the whole text with text that was read (not typed): the document is unmodified after it. */
    public void load(String text)
    {
        m_bLoading = true;
        try
        {
            remove(0, getLength());
            insertString(0, text == null ? "" : text, null);
        }
        catch (BadLocationException e)
        {
            throw new IllegalStateException(e);
        }
        finally
        {
            m_bLoading = false;
        }
        m_bModified = false;
    }

    /** True if the text was changed since it was loaded or last marked. */
    public boolean isDocumentModified()
    {
        return m_bModified;
    }

    /** Marks the present text as the saved one. */
    public void markUndoStack()
    {
        m_bModified = false;
    }
}
