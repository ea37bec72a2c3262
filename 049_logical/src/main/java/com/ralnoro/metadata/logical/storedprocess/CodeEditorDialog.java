package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.CodeEditorDefaults;
import com.ralnoro.editor.CodeEditorDocument;
import com.ralnoro.editor.CodeEditorPane;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.Action;
import javax.swing.JPanel;

/**
 * Base class for dialog for CodeEditor.
 */
@SASScope
public abstract class CodeEditorDialog extends WAStandardDialog {

	/** Code Editor displayed in this dialog. */
	protected CodeEditor       _codeEditor;

	/** Document of the Code Editor. */
	protected CodeEditorDocument _document;

	/** True if user can edit code. */
	protected boolean          _isEditable;

	/**
	 * @param parent the owner frame.
	 */
	protected CodeEditorDialog(Frame parent) {
		super(parent);
	}

	/**
	 * @param parent the owner dialog.
	 */
	protected CodeEditorDialog(Dialog parent) {
		super(parent);
    	}

	/**
	 * Initializes this dialog.
	 * @param isEditable true if user can edit code.
	 * @return true if initialization was successful.
	 * @throws RemoteException if unable to communicate with IOM server.
	 * @throws MdException if a metadata error occurs.
	 */
	protected boolean initialize(boolean isEditable) throws RemoteException, MdException {

		// The steps below run in order. Read-only mode is set before the text is read, and the
		// caret is reset only after the text is in place.
		_isEditable = isEditable;

		// Create panel.
		WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());

		// Allow specialization of the layout at top of the text area.
		int row = layoutTopRows(panel);

		// Create the editor pane.
		_codeEditor = new CodeEditor((CodeEditorDefaults)null);
		CodeEditorPane pane    = _codeEditor.getEditorPane();
		CodeEditorDefaults defaults = _codeEditor.getDefaults();
		// Line numbers are shown unless the user's editor defaults turn them off.
		pane.setLineNumbers(defaults.getPropertyBoolean("CodeEditorGeneralPane.ShowLineNumbers.txt", true));
		_document              = (CodeEditorDocument)pane.getDocument();
		pane.enablePromptForUnsavedData(false);
		_codeEditor.SetReadOnly(!isEditable);
		// Allow the subclass to read the text to be edited. If the text
		// cannot be retrieved, stop here.
		if (!readAndSetText()) {
			// On failure the dialog is left without a main panel, so the caller must not show it.
			return false;
		}
		// Puts the view at the start of the newly set text.
		pane.setCaretPosition(0);
		_codeEditor.setPreferredSize(new Dimension(500, 400));


		// Add the code editor to the panel.
		panel.add(_codeEditor, new GridBagConstraints(0, row, 2, 1, 1.0, 1.0,
		      GridBagConstraints.NORTHWEST,
		      GridBagConstraints.BOTH,
		      LayoutConstants.FIRST_INSETS_IN_ROW, 0, 0));

		// Set the dialog properties.
		setHelpButtonVisible(false);
		if (!isEditable) {
			// A read-only dialog hides the Save button, so doDataExchange never saves.
			setOKButtonVisible(false);
		}
		setMainPanel(panel);
		setResizable(true);
		return true;
	}

   /**
    * Overridden so that the OK button can be labelled as "Save".
    */
   @Override
   protected Action createOKAction() {
      Action action = super.createOKAction();
      // The OK action keeps its behaviour and only takes the subclass's label.
      action.putValue(Action.NAME, getSaveButtonString());
      return action;
   }

    /**
     * doDataExchange - overriden to save the entered code
     * if the exchange is in the direction of saving the data to the model.
     * @param bSaveToModel  true if we are saving to the model, false if
     *                      filling the dialog from the model
     * @return true if data exchanged successfully
     */
    @Override
	protected boolean doDataExchange(boolean bSaveToModel) {
        if (bSaveToModel) {
    		// Only the saving direction has work to do. Loading happens once, in readAndSetText
    		// during initialize.
    		return save();
        }
        return true;
    }

    /**
     * Returns boolean indicating whether the data has been modified.
     *
     * @return boolean - if true data has been modified. <br>
     */
    public boolean hasDataChanged() {
    	// Valid only after initialize has created the editor document.
    	return (_document.isDocumentModified());
    }


    // ----------------------------------------------------------------------
    // Specialization methods.
    // ----------------------------------------------------------------------

	/**
	 * Allows subclass to add additional UI objects at top of the dialog.
	 * @param panel  The panel contained in this dialog box.
	 * @return new row for next component in layout.
	 */
	protected int layoutTopRows(JPanel panel) {
		// Returns the first free GridBagLayout row. The default adds nothing, so the editor goes
		// in row 0.
		return 0;
	}

	/**
	 * Return the string to use in place of the generic "OK" button.
	 * @return button text.
	 */
	protected String getSaveButtonString() {
		return RB.getStringResource("CED.BtnSav.txt");
	}

	/**
	 * Reads and sets the text for the editor.
	 * @return true if the text was read and set.
	 */
    protected abstract boolean readAndSetText();

    /**
     * Saves the user's code.
     * @return true if save was successful.
     */
    protected abstract boolean save();

}
