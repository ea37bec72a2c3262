/*
 * A text area over a CodeEditorDocument that adds undo and redo, a find dialog, a popup menu of
 * edit actions and a line-number gutter. The constructor wires two listeners: a document listener
 * that resizes and repaints the gutter on every insert or removal, and an undoable-edit listener
 * that feeds the UndoManager behind the "undo" and "redo" actions, which the popup menu also uses.
 * The gutter is set as the row header of the enclosing JScrollPane, which can only be found once
 * the pane is inside one, so both setLineNumbers and addNotify go through updateRowHeader.
 */
package com.ralnoro.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.DefaultEditorKit;
import javax.swing.undo.UndoManager;

/**
 * The text pane of a code editor: a monospaced text area over a CodeEditorDocument, with line
 * numbers in the row header of the scroll pane that holds it.
 */
public class CodeEditorPane extends JTextArea
{
    private static final long serialVersionUID = 1L;

    /**
     * False at first, so no gutter shows until setLineNumbers(true) is called.
     */
    private boolean m_bLineNumbers;
    /**
     * Only stored and returned here; nothing in this class acts on it.
     */
    private boolean m_bPromptForUnsavedData = true;
    private final LineNumbers m_lineNumbers = new LineNumbers();
    private final UndoManager m_undo = new UndoManager();
    private JPopupMenu m_popup;
    /**
     * Prefills the find dialog, so repeated finds reuse the last text.
     */
    private String m_strLastFind = "";

    public CodeEditorPane()
    {
        super(new CodeEditorDocument());
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        setTabSize(4);
        // The gutter's preferred width depends on how many digits the line count has (99 lines to
        // 100 lines adds a digit), so each insert or removal revalidates it as well as repainting
        // it; attribute changes cannot alter the lines and are ignored.
        getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e) { m_lineNumbers.revalidate(); m_lineNumbers.repaint(); }
            public void removeUpdate(DocumentEvent e) { m_lineNumbers.revalidate(); m_lineNumbers.repaint(); }
            public void changedUpdate(DocumentEvent e) { }
        });
        // the user's edits can be undone; a load (CodeEditorDocument.load) starts afresh
        getDocument().addUndoableEditListener(new UndoableEditListener()
        {
            public void undoableEditHappened(UndoableEditEvent e)
            {
                // load fires one edit for its removal and one for its insertion while isLoading is
                // true; discarding instead of adding them means the loaded text cannot be undone,
                // and any earlier edits of the user's are dropped too.
                if (getCodeEditorDocument().isLoading())
                    m_undo.discardAllEdits();
                else
                    m_undo.addEdit(e.getEdit());
            }
        });
        // The canUndo and canRedo guards matter because UndoManager throws CannotUndoException or
        // CannotRedoException when there is nothing to undo or redo.
        getActionMap().put("undo", new AbstractAction("Undo")
        {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) { if (m_undo.canUndo()) m_undo.undo(); }
        });
        getActionMap().put("redo", new AbstractAction("Redo")
        {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) { if (m_undo.canRedo()) m_undo.redo(); }
        });
    }

    public CodeEditorDocument getCodeEditorDocument()
    {
        return (CodeEditorDocument)getDocument();
    }

    /** The file of the text, "" for none. */
    public String getFilename()
    {
        return getCodeEditorDocument().getFilename();
    }

    public boolean canUndo()
    {
        return m_undo.canUndo();
    }

    public boolean canRedo()
    {
        return m_undo.canRedo();
    }

    /** Forgets the edits that could be undone. */
    public void discardUndoEdits()
    {
        m_undo.discardAllEdits();
    }

    public boolean isPromptForUnsavedData()
    {
        return m_bPromptForUnsavedData;
    }

    /**
     * Asks for a text and selects its next occurrence after the caret (case ignored), from the
     * start again when there is none below.
     */
    public void dlgFind()
    {
        String text = JOptionPane.showInputDialog(this, "Find:", m_strLastFind);
        if (text == null || text.length() == 0)
            return;
        m_strLastFind = text;
        // Both the text and the wanted string are lowercased, so the search ignores case.
        String content = getText().toLowerCase();
        String wanted = text.toLowerCase();
        // Searching from the selection end moves past the current match: after a match selected at
        // 10 to 14 the next search starts at 14; when nothing is found below, the search starts
        // again from offset 0.
        int index = content.indexOf(wanted, getSelectionEnd());
        if (index < 0)
            index = content.indexOf(wanted);
        if (index < 0)
        {
            JOptionPane.showMessageDialog(this, "\"" + text + "\" was not found.", "Find", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        select(index, index + text.length());
    }

    /** The menu of the text's edit actions (undo, redo, cut, copy, paste, select all). */
    public JPopupMenu getPopupMenu()
    {
        // Built once on first call and then reused, so every caller gets the same menu.
        if (m_popup == null)
        {
            m_popup = new JPopupMenu();
            m_popup.add(menuItem("undo", "Undo"));
            m_popup.add(menuItem("redo", "Redo"));
            m_popup.addSeparator();
            m_popup.add(menuItem(DefaultEditorKit.cutAction, "Cut"));
            m_popup.add(menuItem(DefaultEditorKit.copyAction, "Copy"));
            m_popup.add(menuItem(DefaultEditorKit.pasteAction, "Paste"));
            m_popup.addSeparator();
            m_popup.add(menuItem(DefaultEditorKit.selectAllAction, "Select All"));
        }
        return m_popup;
    }

    private JMenuItem menuItem(String actionKey, String label)
    {
        // The item takes the pane's own action from the action map; setText replaces the label the
        // item would otherwise take from the action's name.
        JMenuItem item = new JMenuItem(getActionMap().get(actionKey));
        item.setText(label);
        return item;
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

    /**
     * Once the pane joins a component hierarchy, a scroll pane ancestor may now exist, so a
     * setLineNumbers call made earlier takes effect here.
     */
    public void addNotify()
    {
        super.addNotify();
        updateRowHeader();
    }

    private void updateRowHeader()
    {
        // Null while the pane is not inside a JScrollPane; then nothing changes until addNotify or
        // the next setLineNumbers call.
        JScrollPane scroll = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
        if (scroll != null)
            scroll.setRowHeaderView(m_bLineNumbers ? m_lineNumbers : null);
    }

    /** The line numbers, one a line of the text, right aligned. */
    private class LineNumbers extends JComponent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Width is one character more than the digits of the line count, plus 4 pixels: 250 lines
         * give 3 digits, so with a '0' 7 pixels wide the width is 7 * 4 + 4 = 32. The height
         * equals the pane's, so the header scrolls with the text.
         */
        public Dimension getPreferredSize()
        {
            FontMetrics fm = getFontMetrics(CodeEditorPane.this.getFont());
            int digits = String.valueOf(Math.max(getLineCount(), 1)).length();
            return new Dimension(fm.charWidth('0') * (digits + 1) + 4, CodeEditorPane.this.getPreferredSize().height);
        }

        protected void paintComponent(Graphics g)
        {
            // Only the clipped area is painted, so only the lines it covers are drawn. With a line
            // height of 15 and a clip from y 300 to y 450, first is 20 and last is 30, capped at
            // the last line of the text.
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
                // Each number is drawn right aligned, 3 pixels from the gutter's right edge.
                g.drawString(text, width - fm.stringWidth(text) - 3, y);
            }
        }
    }
}
