package com.ralnoro.editor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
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
    private String m_strFilename = "";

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

    /** True while load replaces the text (the change is no edit of the user's). */
    public boolean isLoading()
    {
        return m_bLoading;
    }

    /** The file the text was read from or saved to, "" for none. */
    public String getFilename()
    {
        return m_strFilename;
    }

    public void setFilename(String filename)
    {
        m_strFilename = filename == null ? "" : filename;
    }

    /** Removes all the text, as an edit of the user's (it can be undone). */
    public void doClearAll()
    {
        try
        {
            remove(0, getLength());
        }
        catch (BadLocationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The index (from 0) of the first line longer than maxLength characters, or null when none is. */
    public Integer validateLineLengths(int maxLength)
    {
        Element root = getDefaultRootElement();
        for (int i = 0; i < root.getElementCount(); i++)
        {
            Element line = root.getElement(i);
            // the end offset counts the line's newline
            int length = line.getEndOffset() - line.getStartOffset() - 1;
            if (length > maxLength)
                return Integer.valueOf(i);
        }
        return null;
    }

    /** The offset where the line (index from 0) starts, or -1 when the text has no such line. */
    public int getStartOffsetForLine(int line)
    {
        Element root = getDefaultRootElement();
        return line < 0 || line >= root.getElementCount() ? -1 : root.getElement(line).getStartOffset();
    }
}
