package com.ralnoro.editor;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A code editor: the text pane (CodeEditorPane) in a scroll pane, with the editor settings
 * (CodeEditorDefaults) that it shows the text with.
 */
public class CodeEditor extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final CodeEditorDefaults m_defaults;
    private final CodeEditorPane m_pane = new CodeEditorPane();

    /** @param defaults the editor settings, or null for the default ones */
    public CodeEditor(CodeEditorDefaults defaults)
    {
        super(new BorderLayout());
        m_defaults = defaults != null ? defaults : new CodeEditorDefaults();
        add(new JScrollPane(m_pane), BorderLayout.CENTER);
    }

    public CodeEditorPane getEditorPane()
    {
        return m_pane;
    }

    public CodeEditorDefaults getDefaults()
    {
        return m_defaults;
    }

    /** Read-only: the text can be read and selected, not changed. */
    public void SetReadOnly(boolean bReadOnly)
    {
        m_pane.setEditable(!bReadOnly);
    }

    public String getText()
    {
        return m_pane.getText();
    }

    /** Shows the text as loaded: the document is unmodified after it. */
    public void setText(String text)
    {
        ((CodeEditorDocument)m_pane.getDocument()).load(text);
    }
}
