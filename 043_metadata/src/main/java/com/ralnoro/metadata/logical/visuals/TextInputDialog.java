package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsButtonsLayout;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

/**
 * This class is a convenience dialog that prompts the end user to enter a text value.  
 * 
 */
public class TextInputDialog extends WAStandardDialog
{
    private static final long serialVersionUID = 1L;
    
    private WATextArea _msgArea;
    private WATextField _textField;

    /**
     * Constructor
     * @param parent The parent of this dialog
     * @param title  The dialog title
     */
    public TextInputDialog(Frame parent, String title) {
        // The third argument requests a modal dialog; showInputDialog reads the return value right
        // after show(), so it relies on show() returning only once the dialog is closed.
        super(parent, title, true);
        _initialize();
    }

    /**
     * Static method used to display the Text Input Dialog.
     * @param parent The parent frame.
     * @param title The window title.
     * @param message The message to be displayed to explain what is being prompted for.
     * @param maxCharacters The maximum characters permitted.
     * @param initialValue The initial value to display in the dialog.  Can be <code>null</code>.
     * @return String The text that the user completed, or <code>null</code> if the dialog was not OKd.
     */
    public static String showInputDialog(Frame parent, String title, String message, int maxCharacters, String initialValue) {
        TextInputDialog dlg = new TextInputDialog(parent, title);
        // Help is hidden, and updateButtonsPanel never adds a help button in any case.
        dlg.setOKButtonVisible(true);
        dlg.setCancelButtonVisible(true);
        dlg.setHelpButtonVisible(false);
        dlg.setMessage(message);
        dlg.setMaxCharacters(maxCharacters);
        // A null initial value is passed straight to the text field.
        dlg.setInitialValue(initialValue);
        dlg.show();
        // OK is the return value of the OK button
        if (dlg.getReturnValue() == WAStandardDialog.OK) {
            return dlg.getInputText();
        }
        else {
            return null;
        }
    }

    public String getInputText() {
        return this._textField.getText(); 
    }

    public void setMessage(String message) {
        this._msgArea.setText(message);
    }

    public String getMessage() {
        return this._msgArea.getText();
    }


    public void setInitialValue(String value) {
        this._textField.setText(value);
    }

    /**
     * This reads the live field text, so after the user edits it this returns the edited value,
     * not the value given to setInitialValue.
     */
    public String getInitialValue() {
        return this._textField.getText();
    }

    public void setMaxCharacters(int maxCharacters) {
        this._textField.setMaxCharacters(maxCharacters);
    }

    public int getMaxCharacters() {
        return this._textField.getMaxCharacters();
    }

    protected void _initialize() {
        WAPanel mainPanel = new WAPanel();
        mainPanel.setLayout(new GridBagLayout());

        this._textField = new WATextField();
        this._msgArea = new WATextArea();
        this._msgArea.setBackground(SystemColor.control);
        // LABEL_BEHAVIOR makes the message area read only
        this._msgArea.setBehavior(WATextArea.LABEL_BEHAVIOR);

        // Row 0 holds the message. A weightx of 1.0 with HORIZONTAL fill stretches it across the
        // dialog width.
        mainPanel.add(this._msgArea,
                      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Row 1 spans two columns and sits 5 pixels below the message.
        mainPanel.add(this._textField,
                      new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

        this.setMainPanel(mainPanel);
    }
    // Rebuilds the buttons panel with only the OK and Cancel buttons
    @Override
protected void updateButtonsPanel() {
        // Key listeners are removed before the panel is emptied and added back after it is
        // rebuilt, so the handler is attached to exactly the buttons now present.
        removeKeyListeners(m_pnlButtons, m_KeyHandler);

        m_pnlButtons.removeAll();
        m_pnlButtons.setLayout(new WsButtonsLayout(0, 0));

        if (isOKButtonVisible()) {
            m_pnlButtons.add(m_btnOk);
        }
        if (isCancelButtonVisible()) {
            m_pnlButtons.add(m_btnCancel);
        }
        // Enter triggers OK when OK is shown, otherwise Cancel.
        if (isOKButtonVisible()) {
            ((WARootPane) (Object) getRootPane()).setRealDefaultButton(m_btnOk);
        }
        else {
            ((WARootPane) (Object) getRootPane()).setRealDefaultButton(m_btnCancel);
        }

        addKeyListeners(m_pnlButtons, m_KeyHandler);
    }

}
