/*
 * Provides a panel with a labelled user name field and a labelled password field, built in two
 * steps by the constructor: _initialize creates the widgets from resource strings, and
 * _layoutWidgets places them in a two-row grid. Callers read and fill the fields through
 * getUserName, getPassword and their setters. setEditable switches both rows on or off together,
 * and validateData rejects certain password text before it is used.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * This class represents a basic informational view that contains user name and password information.
 */
public class LogonView extends WAPanel {

    /**
     * @serial exclude
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Created in _initialize; setLabelFor ties each label to its field, so the label's mnemonic
     * moves focus to that field.
     */
    protected JLabel m_usernameLabel;
    protected JTextField m_usernameText;
    protected JLabel m_passwordLabel;
    protected JPasswordField m_passwordText;
    private static final WAdminResource bundle = WAdminResource.getBundle(LogonView.class);

    /**
     * The LogonView constructor.
     */
    public LogonView() {
        super();
        // _initialize must run first, because _layoutWidgets adds these fields to the panel and
        // would otherwise get null components.
        _initialize();
        _layoutWidgets();
    }

    /**
     * Returns false for either direction; the values live only in the widgets and are read through
     * the getters.
     */
    public boolean doDataExchange(boolean transret) {
        return false;
    }
    
    public boolean validateData() {
        // Trims and lowercases before testing the prefix, so " {SaSx" becomes "{sasx", starts at
        // index 0 and is rejected with an error message, while "x{sas" (index 1) is accepted.
        String pswdStr = getPassword().trim().toLowerCase();
        if(pswdStr.indexOf("{sas") == 0) {
            MessageUtil.displayMessage(bundle.getString("LogonView.PasswordError.txt"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
    /**
     * return the user name of the logon view
     */
    public String getUserName() {
        return m_usernameText.getText();
    }

    /**
     * return the password for the logon view
     */
    public String getPassword() {
        // Builds a new String from the field's character array; an empty field gives "".
        return String.valueOf(m_passwordText.getPassword());
    }

    /**
     * set the user name for the logon view
     */
    public void setUserName(String username) {
        m_usernameText.setText(username);
    }

    /**
     * set the password for the logon view
     */
    public void setPassword(String password) {
        m_passwordText.setText(password);
        password = String.valueOf(m_passwordText.getPassword());
    }

    /**
     * make the user name and password editable
     */
    public void setEditable(boolean bool) {
        // set the name and password
        m_usernameLabel.setEnabled(bool);
        // Each widget is both disabled and made non-editable, and the labels grey out with their
        // fields.
        m_usernameText.setEnabled(bool);
        m_usernameText.setEditable(bool);
        m_passwordLabel.setEnabled(bool);
        m_passwordText.setEnabled(bool);
        m_passwordText.setEditable(bool);
    }

    protected void _initialize() {
        setHelpProduct("templatedata");
        setHelpTopic("newlogin");
        m_usernameText = new WATextField(25);
        m_usernameLabel = new JLabel(bundle.getString("LogonView.UserName.txt"));
        // charAt(0) uses only the first character of the mnemonic resource; an empty resource
        // string would throw StringIndexOutOfBoundsException here.
        m_usernameLabel.setDisplayedMnemonic(bundle.getString("LogonView.UserName.mnem").charAt(0));
        m_usernameLabel.setLabelFor(m_usernameText);
        m_passwordText = new WAPasswordField();
        m_passwordLabel = new JLabel(bundle.getString("LogonView.Password.txt"));
        m_passwordLabel.setDisplayedMnemonic(bundle.getString("LogonView.Password.mnem").charAt(0));
        m_passwordLabel.setLabelFor(m_passwordText);
    }

    protected void _layoutWidgets() {

        // GridBagLayout for panel
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // Labels go in column 0 and fields in column 1; nRow moves to the second row after the
        // user name pair.
        int nRow = 0;

        // label for the user name
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = nRow;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        layout.setConstraints(m_usernameLabel, gbc);
        add(m_usernameLabel);

        // text field for the user name
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = nRow;
        // Only the fields carry weightx 1.0 with horizontal fill, so any extra width goes to them
        // while the labels keep their preferred size at the west edge.
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The fields add a 12-pixel right margin to the panel edge; no row sets a bottom inset.
        gbc.insets = new Insets(12, 12, 0, 12);
        layout.setConstraints(m_usernameText, gbc);
        add(m_usernameText);

        nRow++;

        // the label for the password
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = nRow;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        layout.setConstraints(m_passwordLabel, gbc);
        add(m_passwordLabel);

        // the text field for the password
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = nRow;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(12, 12, 0, 12);
        layout.setConstraints(m_passwordText, gbc);
        add(m_passwordText);
    }

}
