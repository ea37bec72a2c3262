package com.ralnoro.workspace.visuals;

import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.security.RemoteNameCallbackInterface;
import com.ralnoro.services.security.RemotePasswordCallbackInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.swing.JFrame;

/**
 * This class acts as a callback handler in establishing a connection
 */
public class LoginCallbackHandler implements RemoteCallbackHandler {

    private String m_strHostName = null;

    /**
     * Gathers the name and password callbacks, shows a modal logon dialog, and copies the entered
     * values back. An unsupported callback type fails before any dialog appears. Cancelling raises
     * an IOException.
     */
    public void handle(Callback[] callbacks) throws
        IOException,
        UnsupportedCallbackException,
        RemoteException {

        int i = 0;
        RemoteNameCallbackInterface nameCb = null;
        RemotePasswordCallbackInterface passwordCb = null;

        // If a callback type appears more than once, the last one in the array is the one used.
        for (i = 0; i < callbacks.length; i++) {
            Callback cb = callbacks[i];
            if (cb instanceof RemoteNameCallbackInterface) {
                nameCb = (RemoteNameCallbackInterface)cb;
            }
            else if (cb instanceof RemotePasswordCallbackInterface) {
                passwordCb = (RemotePasswordCallbackInterface)cb;
            }
            else {
                throw new UnsupportedCallbackException(cb, "Unrecognized Callback!");
            }
        }
        // Title precedence is the host-name format first, then the name prompt, then the password
        // prompt, and otherwise this default text.
        String strTitle = m_bundle.getString("LoginCallbackHandler.LogOn.txt");

        // by now if it's not the local host, then we have a title
        if (m_strHostName != null && m_strHostName.length() > 0) {
            String strFmt = m_bundle.formatString("LoginCallbackHandler.LogOn.fmt.txt", m_strHostName);
            strTitle = strFmt;
        }
        // ok let's stomp over the whole thing with some prompt data
        else if (nameCb != null && nameCb.getPrompt() != null && nameCb.getPrompt().length() > 0) {
            strTitle = nameCb.getPrompt();
        }
        else if (passwordCb != null && passwordCb.getPrompt() != null && passwordCb.getPrompt().length() > 0) {
            strTitle = passwordCb.getPrompt();
        }

        Workspace workspace = Workspace.getWorkspace();
        LogonView loginView = new LogonView();
        LoginDialog driver = null;
        if (workspace instanceof JFrame)
            driver = new LoginDialog((JFrame)workspace, loginView);
        // Casting through Object lets this instanceof compile whatever type Workspace is declared
        // as.
        if ((Object)workspace instanceof Dialog)
            driver = new LoginDialog((Dialog)(Object)workspace, loginView);
        driver.setModal(true);
        driver.setTitle(strTitle);
        // Stored prompts are also used by dispose() to name the missing field in its error
        // message.
        if (nameCb != null && nameCb.getPrompt() != null && nameCb.getPrompt().length() > 0) {
            driver.setUserNamePrompt(nameCb.getPrompt());
        }
        if (passwordCb != null && passwordCb.getPrompt() != null && passwordCb.getPrompt().length() > 0) {
            driver.setPasswordPrompt(passwordCb.getPrompt());
        }
        // The dialog is modal, so this call returns only after it closes.
        driver.show();

        // A return value of OK means OK passed the blank-field checks in dispose(). Any other value
        // is reported as no credentials.
        if (driver.getReturnValue() == WAStandardDialog.OK) {
            String strName = loginView.getUserName();
            String strPassword = loginView.getPassword();
            // Values are written only when both callbacks were supplied. A lone name or password
            // callback is left unset without an error.
            if (nameCb != null && passwordCb != null) {
                nameCb.setName(strName);
                passwordCb.setPassword(strPassword.toCharArray());
            }
        }
        else {
            throw new IOException(m_bundle.getString("LoginCallbackHandler.NoCredentials.txt"));
        }
    }


    /**
     * Set the host name (this is used by the callback in setting the default message).
     * 
     * @param   str hostname of the repository 
     */
    public void setHostName(String str) {
        m_strHostName = str;
    }

    /**
     * Shared by every handler and by the inner dialog's messages.
     */
    static WAdminResource m_bundle = new WAdminResource(LoginCallbackHandler.class);

    /**
     * The main dialog window for the LoginCallbackHandler class.
     */
    private class LoginDialog extends WAStandardDialog {

        private String m_strUserNamePrompt = null;
        private String m_strPasswordPrompt = null;
        private LogonView m_pnlView = null;

        private static final long serialVersionUID = 4483879654724372745L;

        /**
         * Creates a LoginDialog instance from a JFrame
         */
        public LoginDialog(JFrame parent, LogonView pnlView) {
            super(parent);
            initialize(pnlView);
        }

        /**
         * Creates a LoginDialog instance from a Dialog
         */
        public LoginDialog(Dialog dialog, LogonView pnlView) {
            super(dialog);
            initialize(pnlView);
        }

        protected void initialize(LogonView pnlView) {
            setHelpProduct("templatedata");
            setHelpTopic("newlogin");
            setMainPanel(pnlView);
            m_pnlView = pnlView;
        }

        /**
         * dispose of the dialog, unless OK was chosen with an empty user name or password
         */
        public void dispose() {
            String strUserInfo = m_pnlView.getUserName();
            String strPasswordInfo = m_pnlView.getPassword();
            // Fields count as empty after trimming, so a value of only spaces is rejected. The
            // name is checked before the password, so one message is shown at a time.
            if (getReturnValue() == WAStandardDialog.OK) {
                String strErr = null;
                if (strUserInfo.trim().length() == 0) {
                    strErr = m_bundle.getString("LoginDialog.UsernameRequired.txt");
                    if (m_strUserNamePrompt != null) {
                        // When a prompt is set, the message names the field by that prompt instead
                        // of the generic text.
                        strErr = m_bundle.formatString("Common.IsRequired.fmt.txt", m_strUserNamePrompt);
                    }
                    MessageUtil.displayMessage(strErr, MessageUtil.ERROR_MESSAGE);
                    return;
                }
                if (strPasswordInfo.trim().length() == 0) {
                    strErr = m_bundle.getString("LoginDialog.PasswordRequired.txt");
                    if (m_strPasswordPrompt != null) {
                        strErr = m_bundle.formatString("Common.IsRequired.fmt.txt", m_strPasswordPrompt);
                    }
                    MessageUtil.displayMessage(strErr, MessageUtil.ERROR_MESSAGE);
                    return;
                }
            }
            super.dispose();
        }

        /**
         * set the user name prompt
         * @param str The string
         */
        public void setUserNamePrompt(String str) {
            m_strUserNamePrompt = str;
        }

        /**
         * set the password prompt
         * @param str The string
         */
        public void setPasswordPrompt(String str) {
            m_strPasswordPrompt = str;
        }
    }
}
