/*
 * Builds a two-column form with address and user ID fields filled from the initial profile, a
 * masked password field and a wrapping problem label under them; the shell title carries the
 * server type's name. Pressing OK hands the typed values to the server type's connect, and only a
 * connect that returns closes the dialog.
 */
package com.ralnoro.solutions.rcp.commons.core.logon;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Asks for the address, user and password and logs on to the server when OK is pressed; a failed
 * logon is shown in the dialog, which stays open.
 */
public class LogonDialog extends Dialog {

    private final IServerType _serverType;
    private final ILogonProfile _initialProfile;
    private Text _address;
    private Text _user;
    private Text _password;
    private Label _problem;

    public LogonDialog(Shell parent, IServerType serverType, ILogonProfile initialProfile) {
        super(parent);
        _serverType = serverType;
        _initialProfile = initialProfile;
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText("Log On to " + _serverType.getName());
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite area = (Composite) super.createDialogArea(parent);
        area.setLayout(new GridLayout(2, false));
        // The initial profile must not be null, and neither may its address or user, because SWT's
        // Text.setText rejects null; LogonHandler passes empty strings as defaults.
        _address = field(area, "Address:", _initialProfile.getAddress(), SWT.BORDER);
        _user = field(area, "User ID:", _initialProfile.getUserID(), SWT.BORDER);
        _password = field(area, "Password:", "", SWT.BORDER | SWT.PASSWORD);
        // The label spans both grid columns and starts empty, so it takes no visible room until a
        // logon fails.
        _problem = new Label(area, SWT.WRAP);
        _problem.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        return area;
    }

    private static Text field(Composite area, String label, String value, int style) {
        new Label(area, SWT.NONE).setText(label);
        Text text = new Text(area, style);
        text.setText(value);
        GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
        data.widthHint = 300;
        text.setLayoutData(data);
        return text;
    }

    @Override
    protected void okPressed() {
        try {
            // Address and user are trimmed, but the password is passed as typed, so its leading or
            // trailing spaces count.
            _serverType.connect(new LogonProfile(_address.getText().trim(), _user.getText().trim()),
                    _password.getText());
        } catch (Exception e) {
            // Some exceptions carry no message, so the class name is shown instead of the word
            // null.
            _problem.setText("Logon failed: " + (e.getMessage() != null ? e.getMessage() : e.getClass().getName()));
            // The layout is redone so that the label, sized while it was empty, grows to show the
            // new text.
            _problem.getParent().layout();
            return;
        }
        // Reached only after connect returned; the superclass then sets the OK return code and
        // closes the dialog.
        super.okPressed();
    }
}
