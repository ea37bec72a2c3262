package com.ralnoro.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The text pane of a code editor: a monospaced text area over a CodeEditorDocument, with line
 * numbers in the row header of the scroll pane that holds it.
 */
public class CodeEditorPane extends JTextArea
{
    private static final long serialVersionUID = 1L;

    private boolean m_bLineNumbers;
    private boolean m_bPromptForUnsavedData = true;
    private final LineNumbers m_lineNumbers = new LineNumbers();

    public CodeEditorPane()
    {
        super(new CodeEditorDocument());
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        setTabSize(4);
        getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e) { m_lineNumbers.revalidate(); m_lineNumbers.repaint(); }
            public void removeUpdate(DocumentEvent e) { m_lineNumbers.revalidate(); m_lineNumbers.repaint(); }
            public void changedUpdate(DocumentEvent e) { }
        });
    }

    /** Shows or hides the line numbers beside the text. */
    public void setLineNumbers(boolean bShow)
    {
        m_bLineNumbers = bShow;
        updateRowHeader();
    }

    /** Whether the editor asks before unsaved text is dropped. */
    public void enablePromptForUnsavedData(boolean bPrompt)
    {
        m_bPromptForUnsavedData = bPrompt;
    }

    public void addNotify()
    {
        super.addNotify();
        updateRowHeader();
    }

    private void updateRowHeader()
    {
        JScrollPane scroll = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
        if (scroll != null)
            scroll.setRowHeaderView(m_bLineNumbers ? m_lineNumbers : null);
    }

    /** The line numbers, one a line of the text, right aligned. */
    private class LineNumbers extends JComponent
    {
        private static final long serialVersionUID = 1L;

        public Dimension getPreferredSize()
        {
            FontMetrics fm = getFontMetrics(CodeEditorPane.this.getFont());
            int digits = String.valueOf(Math.max(getLineCount(), 1)).length();
            return new Dimension(fm.charWidth('0') * (digits + 1) + 4, CodeEditorPane.this.getPreferredSize().height);
        }

        protected void paintComponent(Graphics g)
        {
            Rectangle clip = g.getClipBounds();
            g.setColor(new Color(0xEE, 0xEE, 0xEE));
            g.fillRect(clip.x, clip.y, clip.width, clip.height);
            g.setColor(Color.GRAY);
            g.setFont(CodeEditorPane.this.getFont());
            FontMetrics fm = g.getFontMetrics();
            int lineHeight = fm.getHeight();
            int first = Math.max(0, clip.y / lineHeight);
            int last = Math.min(getLineCount() - 1, (clip.y + clip.height) / lineHeight);
            int width = getWidth();
            for (int line = first; line <= last; line++)
            {
                String text = String.valueOf(line + 1);
                int y = CodeEditorPane.this.getInsets().top + line * lineHeight + fm.getAscent();
                g.drawString(text, width - fm.stringWidth(text) - 3, y);
            }
        }
    }
}
