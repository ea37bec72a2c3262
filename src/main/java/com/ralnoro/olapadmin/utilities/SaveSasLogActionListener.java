/*
 * Lets the user save a SAS log: actionPerformed opens a save dialog that proposes SASLog.log, then
 * save writes each entry of getLineArray as a line of the chosen file. If the dialog is not
 * approved, nothing is written, and a write failure is shown as an error message instead of being
 * thrown.
 */
package com.ralnoro.olapadmin.utilities;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;

/**
 * Saves a SAS log to a file that the user picks: one line of the log a line of the file.
 */
public class SaveSasLogActionListener implements ActionListener
{
    private final LogListHolder m_log;

    public SaveSasLogActionListener(LogListHolder log)
    {
        m_log = log;
    }

    public void actionPerformed(ActionEvent e)
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File("SASLog.log"));
        // The dialog is parented on the event source when that is a component, and otherwise gets
        // null.
        Component parent = e != null && e.getSource() instanceof Component ? (Component)e.getSource() : null;
        if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION)
            return;
        try
        {
            save(chooser.getSelectedFile());
        }
        catch (IOException ex)
        {
            MessageUtil.displayMessage(ex.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
        }
    }

    /** Writes the log's lines to the file. */
    public void save(File file) throws IOException
    {
        PrintWriter out = new PrintWriter(new FileWriter(file));
        try
        {
            String[] lines = m_log.getLineArray();
            for (int i = 0; i < lines.length; i++)
                out.println(lines[i]);
        }
        finally
        {
            // Closing in finally releases the file even when getLineArray throws.
            out.close();
        }
        // PrintWriter hides its IOExceptions, so this check is what turns a failed write or close
        // into an exception, whose message is the file path.
        if (out.checkError())
            throw new IOException(file.getPath());
    }
}
