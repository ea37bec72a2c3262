package com.ralnoro.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

/**
 * Shows the lines of a SAS log or listing (LogListHolder) in a read-only text pane, each line in
 * the color of its type: errors red, warnings green, notes blue. Lines
 * are added with append and appendLine; saveFile writes the text to a file.
 */
public class LogListViewer extends JPanel
{
    private static final long serialVersionUID = 1L;

    /** The viewer types: the log, or the listing (output). */
    public static final int LOG_TYPE = 5;
    public static final int OUTPUT_TYPE = 6;

    private final int m_iType;
    private final CodeEditorDefaults m_defaults;
    private JTextPane m_pane;

    /**
     * @param type     LOG_TYPE or OUTPUT_TYPE
     * @param log      the lines shown at the start (may be null)
     * @param defaults the editor settings (font: "Font.Name", "Font.Size"); may be null
     */
    public LogListViewer(int type, LogListHolder log, CodeEditorDefaults defaults)
    {
        super(new BorderLayout());
        m_iType = type;
        m_defaults = defaults;
        m_pane = new JTextPane();
        m_pane.setEditable(false);
        String fontName = defaults == null ? Font.MONOSPACED : defaults.getPropertyString("Font.Name", Font.MONOSPACED);
        int fontSize = 12;
        if (defaults != null)
        {
            try
            {
                fontSize = Integer.parseInt(defaults.getPropertyString("Font.Size", "12"));
            }
            catch (NumberFormatException e)
            {
                // keeps 12
            }
        }
        m_pane.setFont(new Font(fontName, Font.PLAIN, fontSize));
        add(new JScrollPane(m_pane), BorderLayout.CENTER);
        if (log != null)
            append(log);
    }

    public int getType()
    {
        return m_iType;
    }

    public CodeEditorDefaults getDefaults()
    {
        return m_defaults;
    }

    /** The text pane that shows the lines. */
    public JTextPane getEditorPane()
    {
        return m_pane;
    }

    /** Adds the lines of the holder at the end, each in the style of its type. */
    public void append(LogListHolder log)
    {
        if (log == null)
            return;
        String[] lines = log.getLineArray();
        LineType[] types = log.getLineTypes();
        for (int i = 0; i < lines.length; i++)
            appendLine(lines[i], types[i]);
    }

    /** Adds one line of the normal type at the end. */
    public void appendLine(String line)
    {
        appendLine(line, LineType.LineTypeNormal);
    }

    private void appendLine(String line, LineType type)
    {
        StyledDocument doc = m_pane.getStyledDocument();
        try
        {
            doc.insertString(doc.getLength(), (line == null ? "" : line) + "\n", styleOf(type));
        }
        catch (BadLocationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The style of a line type. */
    static SimpleAttributeSet styleOf(LineType type)
    {
        SimpleAttributeSet set = new SimpleAttributeSet();
        int t = type == null ? LineType._LineTypeNormal : type.value();
        if (t == LineType._LineTypeError)
            StyleConstants.setForeground(set, Color.RED);
        else if (t == LineType._LineTypeWarning)
            StyleConstants.setForeground(set, new Color(0, 128, 0));
        else if (t == LineType._LineTypeNote)
            StyleConstants.setForeground(set, Color.BLUE);
        return set;
    }

    /** The text shown. */
    public String getText()
    {
        return m_pane.getText();
    }

    /** Removes all lines. */
    public void clear()
    {
        m_pane.setText("");
    }

    /** Writes the text to the file (UTF-8), replacing it. */
    public void saveFile(String fileName) throws IOException
    {
        Writer w = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
        try
        {
            w.write(m_pane.getText());
        }
        finally
        {
            w.close();
        }
    }

    /** Drops the text (the viewer is not used after). */
    public void cleanup()
    {
        m_pane.setText("");
        removeAll();
    }
}
