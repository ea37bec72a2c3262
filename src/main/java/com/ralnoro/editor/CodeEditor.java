package com.ralnoro.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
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
    private final Frame m_owner;
    private boolean m_bHelpEnabled = true;
    private String m_strHelpTopic;
    private String m_strHelpProduct;
    private PageFormat m_pageFormat;

    /** @param defaults the editor settings, or null for the default ones */
    public CodeEditor(CodeEditorDefaults defaults)
    {
        this(null, defaults);
    }

    /**
     * @param owner the window that the editor's dialogs belong to, or null
     * @param defaults the editor settings, or null for the default ones
     */
    public CodeEditor(Frame owner, CodeEditorDefaults defaults)
    {
        super(new BorderLayout());
        m_owner = owner;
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

    public String getSelectedText()
    {
        return m_pane.getSelectedText();
    }

    /** Whether the editor asks before unsaved text is dropped (when another file is opened). */
    public void enablePromptForUnsavedData(boolean bPrompt)
    {
        m_pane.enablePromptForUnsavedData(bPrompt);
    }

    /** The file of the text, "" for none. */
    public String getFilename()
    {
        return m_pane.getCodeEditorDocument().getFilename();
    }

    public void setFilename(String filename)
    {
        m_pane.getCodeEditorDocument().setFilename(filename);
    }

    /**
     * Asks for a file and shows its text (after asking whether changed text may be dropped).
     * @return true when a file was read
     * @throws IOException when the file cannot be read
     */
    public boolean dlgOpen(Component parent) throws IOException
    {
        CodeEditorDocument document = m_pane.getCodeEditorDocument();
        if (m_pane.isPromptForUnsavedData() && document.isDocumentModified()
            && JOptionPane.showConfirmDialog(dialogParent(parent), "The text has changed. Drop the changes?", "Open",
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return false;
        JFileChooser chooser = new JFileChooser(directoryOf(getFilename()));
        if (chooser.showOpenDialog(dialogParent(parent)) != JFileChooser.APPROVE_OPTION)
            return false;
        File file = chooser.getSelectedFile();
        setText(new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
        m_pane.discardUndoEdits();
        setFilename(file.getPath());
        m_pane.setCaretPosition(0);
        return true;
    }

    /**
     * Writes the text to its file, or to the one asked for when it has none.
     * @return true when the text was written
     * @throws IOException when the file cannot be written
     */
    public boolean save(Component parent) throws IOException
    {
        if (getFilename().length() == 0)
            return dlgSaveAs(parent);
        write(new File(getFilename()));
        return true;
    }

    /**
     * Asks for a file and writes the text to it; it is the text's file after that.
     * @return true when the text was written
     * @throws IOException when the file cannot be written
     */
    public boolean dlgSaveAs(Component parent) throws IOException
    {
        JFileChooser chooser = new JFileChooser(directoryOf(getFilename()));
        if (getFilename().length() > 0)
            chooser.setSelectedFile(new File(getFilename()));
        if (chooser.showSaveDialog(dialogParent(parent)) != JFileChooser.APPROVE_OPTION)
            return false;
        File file = chooser.getSelectedFile();
        if (file.exists() && JOptionPane.showConfirmDialog(dialogParent(parent), file.getPath() + " exists. Replace it?",
            "Save As", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return false;
        write(file);
        setFilename(file.getPath());
        return true;
    }

    private void write(File file) throws IOException
    {
        Files.write(file.toPath(), getText().getBytes(Charset.defaultCharset()));
        m_pane.getCodeEditorDocument().markUndoStack();
    }

    private Component dialogParent(Component parent)
    {
        return parent != null ? parent : (m_owner != null ? m_owner : this);
    }

    private static File directoryOf(String filename)
    {
        return filename == null || filename.length() == 0 ? null : new File(filename).getParentFile();
    }

    /** Asks for the page format that printDlg prints with. */
    public void pageSetupDlg()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        m_pageFormat = job.pageDialog(m_pageFormat != null ? m_pageFormat : job.defaultPage());
    }

    /** Asks for a printer and prints the text. */
    public void printDlg()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(m_pane.getPrintable(null, null), m_pageFormat != null ? m_pageFormat : job.defaultPage());
        if (!job.printDialog())
            return;
        try
        {
            job.print();
        }
        catch (PrinterException e)
        {
            JOptionPane.showMessageDialog(dialogParent(null), e.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void enableHelp(boolean bEnable)
    {
        m_bHelpEnabled = bEnable;
    }

    public boolean isHelpEnabled()
    {
        return m_bHelpEnabled;
    }

    /** The help topic of the editor, null for none. */
    public String getHelpTopic()
    {
        return m_strHelpTopic;
    }

    /** The help product of the editor, null for none. */
    public String getHelpProduct()
    {
        return m_strHelpProduct;
    }

    /** Lets go of the edits kept for undo; the editor is not used after it. */
    public void cleanup()
    {
        m_pane.discardUndoEdits();
    }

    public boolean canUndo()
    {
        return m_pane.canUndo();
    }

    public boolean canRedo()
    {
        return m_pane.canRedo();
    }

    public boolean canCut()
    {
        return m_pane.isEditable() && m_pane.getSelectionStart() != m_pane.getSelectionEnd();
    }

    public boolean canCopy()
    {
        return m_pane.getSelectionStart() != m_pane.getSelectionEnd();
    }

    /** True when the text can be changed and the clipboard holds text. */
    public boolean canPaste()
    {
        if (!m_pane.isEditable())
            return false;
        try
        {
            return Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(DataFlavor.stringFlavor);
        }
        catch (IllegalStateException | HeadlessException e)
        {
            return false;
        }
    }

    public boolean canSelectAll()
    {
        return m_pane.getDocument().getLength() > 0;
    }

    public boolean canClearAll()
    {
        return m_pane.isEditable() && m_pane.getDocument().getLength() > 0;
    }
}
