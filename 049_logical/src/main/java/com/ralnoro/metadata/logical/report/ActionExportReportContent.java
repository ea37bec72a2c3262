/*
 * Provides a Swing action that saves one report's stored content to a local file. actionPerformed
 * shows a wait cursor, gets the report entry for the given Root, asks for a destination with a
 * save dialog, and copies the entry's input stream into the file in 4096-byte chunks. Any failure
 * is logged and shown as one formatted error message. The cursor is reset in a finally block.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.RepositoryIOException;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

public class ActionExportReportContent extends AbstractAction {

    private static final Logger log = Logger.getLogger(ActionExportReportContent.class.getName());
	/**
	 * Size in bytes of the chunk used for each read and write in copyContents.
	 */
	private static final int COPYBUFFERSIZE = 4096;
	private Frame _frame;
	private Root _root;

	public ActionExportReportContent(Frame frame, LogicalObjectInterface logicalObj,
								 Root root, ObjectFactory objectFactory,
								 Config config) {
		log.fine("entering");
		_frame = frame;
		_root = root;

		putValue(Action.NAME, RB.getStringResource("ActionExportReportContent.Name.txt"));
        ImageIcon icon = ImagesReport.getReportContentExportIcon16();
        putValue(Action.SMALL_ICON, icon);

		String strMneumonic = RB.getStringResource("ActionExportReportContent.Mnemonic.txt");
		if (strMneumonic != null) {
			putValue(Action.MNEMONIC_KEY, new Integer(strMneumonic.charAt(0)));
		}

		String strDesc = RB.getStringResource("ActionExportReportContent.Desc.txt");
		putValue(Action.SHORT_DESCRIPTION, strDesc);
	}

	public void actionPerformed(ActionEvent event) {
		log.fine("_DEBUG_:event = " + event);
		_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String name = null;
		try {
			// If this call throws, name stays null and the error message is formatted with null.
			name = _root.getName(); // Used for error message and FileChooser

			UtilReportServices rs = UtilReportServices.getInstance();
			EntryInterface report = rs.getReport(_root);

            // Returns null when the user cancels; then nothing is written, and the action still
            // ends without an error.
            File destFile = getDestinationFile(name);
			if(destFile != null) {
				exportReport(report, destFile);
			}

		} catch (Exception e) {
			RBUtil.getStringResource("ActionExportReportContent.ErrorDialog.msg.fmt.txt", name);
			String messageText = UtilMisc.getMessage(
				RB.getStringResource("ActionExportReportContent.ErrorDialog.msg.fmt.txt"),
				name,
				UtilMisc.getExceptionMessageText(e));

			log.log(Level.WARNING, messageText, e);
			UtilGui.displayError(messageText);
			return;
		} finally {
			_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private File getDestinationFile(String name) {

        // Find out where the report should be saved to
        File currentWorkingDir = UtilReportServices.getCurrentWorkingDir();
        // The chooser opens in the directory remembered from the last save.
        JFileChooser fileChooser = new JFileChooser(currentWorkingDir);
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(RB.getStringResource("ActionExportReportContent.FileChooser.title.txt"));

        // Only pre-set the file name if it was supplied
        if (name != null) {
        	fileChooser.setSelectedFile(new File(name));
        }

        // Show the dialog
        int returnVal = fileChooser.showSaveDialog(Workspace.getWorkspace());

        File destFile = null;
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            destFile = fileChooser.getSelectedFile();
            // The chosen file's parent becomes the starting directory for the next export.
            UtilReportServices.saveCurrentWorkingDir(destFile.getParentFile());
        }

        return destFile;
	}

	/**
	 * The output file is opened before the report stream, so the file is created or truncated even
	 * if getInputStream then fails.
	 */
	private void exportReport(EntryInterface report, File destFile)
			throws IOException, RepositoryIOException {

		InputStream iStream = null;
		FileOutputStream oStream = null;

		try {
			oStream = new FileOutputStream(destFile);
			iStream = report.getInputStream();
			copyContents(iStream, oStream);
		} finally {
			// Errors while closing are swallowed, so they are not reported once the copy has
			// finished.
			try {
				if (iStream != null) {
					iStream.close();
				}
				if (oStream != null) {
					oStream.close();
				}
			} catch (IOException ex) {
                // do nothing
			}
		}
	}

	private void copyContents(InputStream src, OutputStream dest)
			throws IOException {

		byte[] b = new byte[COPYBUFFERSIZE];
		// read returns -1 at end of stream, which ends the loop. For example, 10000 bytes are
		// written as 4096, 4096 and 1808.
		for (int len = src.read(b); len > 0; len = src.read(b)) {
			dest.write(b, 0, len);
		}
	}
}
