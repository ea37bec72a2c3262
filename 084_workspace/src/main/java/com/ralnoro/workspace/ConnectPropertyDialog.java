/*
 * A modal dialog that edits the connection settings (user id, password, host and port). When built
 * with readFromFile true, it loads them from the workspace file and writes the changed ones back
 * on OK. The constructor creates the widgets, may fill them from the file while recording each
 * initial value, and then lays them out. onOK compares each field with its recorded initial value,
 * writes only those that differ (the password encrypted), then saves the file. Getters return the
 * current trimmed text. Setters update both a field and its initial value, so a value set this way
 * is not written back unless the user edits it.
 */
package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ConnectPropertyDialog extends WAStandardDialog {
    private static final long serialVersionUID = 1L;
    protected WAPanel m_centerPanel = new WAPanel();
    protected String m_strName;
    protected String m_strPassword;
    protected String m_strMachine;
    protected int m_iPort;
    protected boolean m_saveToFile;
    protected WATextField m_nameText;
    protected WAPasswordField m_passwordText;
    protected WAIntTextField m_portText;
    protected WATextField m_machineText;
    protected JLabel m_namelabel;
    protected JLabel m_passwordlabel;
    protected JLabel m_portlabel;
    protected JLabel m_machinelabel;
    /**
     * Baselines that onOK compares against; they are filled by _initializeFromFile or by the
     * setters, and a null baseline makes any field text count as changed, since equals(null) is
     * false.
     */
    protected String m_nameTextInitialValue;
    protected String m_passwordTextInitialValue;
    protected String m_portTextInitialValue;
    protected String m_machineTextInitialValue;
    /**
     * Fetched only in file mode and stays null otherwise; onOK dereferences it only after the
     * m_saveToFile check.
     */
    protected WorkspaceFile m_workspacefile;

    public ConnectPropertyDialog(Frame frame) {
        this(frame, true);
    }

    public ConnectPropertyDialog(Frame frame, boolean readFromFile) {
        super(frame, bundle.getString("ConnectProperty.Title.txt"), true);

        // This one flag decides both whether fields are loaded from the file here and whether onOK
        // writes back.
        m_saveToFile = readFromFile;
        try {
            // _initialize must run first, because _initializeFromFile sets text on the widgets it
            // creates and _layoutWidgets adds them to the panel.
            _initialize();
            if (m_saveToFile) {
                m_workspacefile = Workspace.getWorkspace().getWorkspaceFile();
                _initializeFromFile();
            }
            _layoutWidgets();
        } catch (Exception e) {
            e.printStackTrace();
        } // catch

    } // c'tor


    public boolean onOK() {

        super.onOK();

        // Outside file mode nothing is persisted and false is returned; the entered values remain
        // readable through the getters.
        if (!m_saveToFile) {
            dispose();
            return false;
        }
        
        // Name property
        String textval = m_nameText.getText().trim();
        if (!textval.equals(m_nameTextInitialValue)) {
            m_workspacefile.setPropertyString("userid",textval);
        }
        
        // Password property
        boolean passwordchanged = false;
        // textval keeps the initial password and is replaced by the typed one only when a
        // difference is found below.
        textval = m_passwordTextInitialValue;
        char[] passwordarray = m_passwordText.getPassword();
        // The typed and initial passwords are compared untrimmed, character by character. For
        // initial "abc", typing "abd" differs at index 2, and "abc " differs in length; both count
        // as changed, though the second is saved as "abc" after trimming.
        if (passwordarray.length == m_passwordTextInitialValue.length()) {
            for (int i=0; i<passwordarray.length; i++) {
                if (passwordarray[i] != m_passwordTextInitialValue.charAt(i)) {
                    passwordchanged = true;
                    textval = String.valueOf(passwordarray);
                    break;
                }
            }
        } else {
            passwordchanged = true;
            textval = String.valueOf(passwordarray);
        }
        if (passwordchanged) {
            textval = textval.trim();
            try {
                // The password is stored encrypted through the remote util. If the call throws
                // RemoteException, the password is not written, but the other properties are still
                // set and saved.
                textval = Workspace.getMdFactory().getUtil().safeEncrypt(textval);
                m_workspacefile.setPropertyString("password",textval);
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }

            
        }
        
        // Machine property
        textval = m_machineText.getText().trim();
        if (!textval.equals(m_machineTextInitialValue)) {
            m_workspacefile.setPropertyString("host",textval);
        }
        
        // Port property
        textval = m_portText.getText().trim();
        if (!textval.equals(m_portTextInitialValue)) {
            m_workspacefile.setPropertyString("port",textval);
        }
        
        // The file is saved once, after all properties are set, even when none changed.
        m_workspacefile.saveExisting();
        
        return true;
    }
    
    public String getUserid() {
        return m_nameText.getText().trim();
    }
    
    /**
     * Trimmed like onOK's stored value, so what a caller gets matches what file mode would
     * persist.
     */
    public String getPassword() {
        String value = String.valueOf(m_passwordText.getPassword());
        value = value.trim();
        return value;
    }
    
    

    public String getHost() {
        return m_machineText.getText().trim();
    }
    
    public String getPort() {
        return m_portText.getText().trim();
    }
    
    /**
     * Host and port are switched together with their labels; user id and password stay editable.
     */
    public void setHostEnabled(boolean enabled) {
        m_machineText.setEnabled(enabled);
        m_machinelabel.setEnabled(enabled);
        m_portText.setEnabled(enabled);
        m_portlabel.setEnabled(enabled);
    }
    
    /**
     * Because the baseline is updated too, calling setHost("srv") and then pressing OK without
     * edits leaves the host property unwritten.
     */
    public void setHost(String host) {
        m_machineText.setText(host);
        m_machineTextInitialValue = host;
    }
    
    public void setPort(String port) {
        m_portText.setText(port);
        m_portTextInitialValue = port;
    }
    
    public void setUserid(String userid) {
        m_nameText.setText(userid);
        m_nameTextInitialValue = userid;
    }

    /**
     * Each label's mnemonic is the first character of its bundle string, so an empty mnemonic
     * entry throws StringIndexOutOfBoundsException, which the constructor then catches and prints.
     */
    private void _initialize() throws Exception {
        m_nameText = new WATextField();
        m_nameText.setColumns(20);
        m_passwordText = new WAPasswordField();
        m_passwordText.setColumns(12);
        m_portText = new WAIntTextField();
        m_portText.setColumns(6);
        m_portText.setHorizontalAlignment(SwingConstants.LEFT);
        m_machineText = new WATextField();
        m_machineText.setColumns(20);
        m_namelabel = new JLabel(bundle.getString("ConnectProperty.Label.Name.txt"));
        m_namelabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Name.mnem").charAt(0));
        m_namelabel.setLabelFor(m_nameText);
        m_passwordlabel = new JLabel(bundle.getString("ConnectProperty.Label.Password.txt"));
        m_passwordlabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Password.mnem").charAt(0));
        m_passwordlabel.setLabelFor(m_passwordText);
        m_portlabel = new JLabel(bundle.getString("ConnectProperty.Label.Port.txt"));
        m_portlabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Port.mnem").charAt(0));
        m_portlabel.setLabelFor(m_portText);
        m_machinelabel = new JLabel(bundle.getString("ConnectProperty.Label.Machine.txt"));
        m_machinelabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Machine.mnem").charAt(0));
        m_machinelabel.setLabelFor(m_machineText);

    } // _initialize

    // Initialize the widgets with the values read from workspace file
    private void _initializeFromFile() throws RemoteException {
        // If the file is not open, the fields stay empty and the baselines become "", so any text
        // entered is written on OK.
        if (m_workspacefile.isOpen()) {
            String val = m_workspacefile.getPropertyString("userid");
            m_nameText.setText(val);
            m_nameTextInitialValue = val;
            
            String password = m_workspacefile.getPropertyString("password");
            // The stored password is encrypted; it is decrypted here so that both the field and
            // its baseline hold the plain text onOK compares.
            password = Workspace.getMdFactory().getUtil().safeDecrypt(password);
            m_passwordText.setText(password);
            m_passwordTextInitialValue = password;  
            
            val = m_workspacefile.getPropertyString("port");
            m_portText.setText(val);
            m_portTextInitialValue = val;

            val = m_workspacefile.getPropertyString("host");
            m_machineText.setText(val);
            m_machineTextInitialValue = val;
        }
        else {
            m_nameTextInitialValue = "";
            m_passwordTextInitialValue = "";
            m_portTextInitialValue = "";
            m_machineTextInitialValue = "";
        } // else
    } // _initializeFromFile
    
    /**
     * Builds a two-column grid with labels in column 0, anchored northwest, and fields in column
     * 1, which take the rest of the row and stretch horizontally. Rows 2 to 5 hold name, password,
     * machine and port, in that order.
     */
    private void _layoutWidgets() throws Exception {

        GridBagLayout gridBagLayout = new GridBagLayout();
        m_centerPanel.setLayout(gridBagLayout);
        GridBagConstraints gbc = new GridBagConstraints();

        GridBagConstraints con;

        // name label
        con = new GridBagConstraints();
        con.gridx = 0;      con.gridy = 2;
        con.anchor = GridBagConstraints.NORTHWEST;
        con.insets = new Insets(14, 12, 0, 0);
        gridBagLayout.setConstraints(m_namelabel, con);
        m_centerPanel.add(m_namelabel);

        // name field
        con = new GridBagConstraints();
        con.gridx = 1;      con.gridy = 2;   
        con.weightx = 1;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_nameText, con);
        m_centerPanel.add(m_nameText);

        con = new GridBagConstraints();
        con.gridx = 0;      con.gridy = 3;
        con.anchor = GridBagConstraints.NORTHWEST;
        con.insets = new Insets(14, 12, 0, 0);
        gridBagLayout.setConstraints(m_passwordlabel, con);
        m_centerPanel.add(m_passwordlabel);

        con = new GridBagConstraints();
        con.gridx = 1;      con.gridy = 3;
        con.weightx = 1;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_passwordText, con);
        m_centerPanel.add(m_passwordText);

        // machine label
        con = new GridBagConstraints();
        con.gridx = 0;      con.gridy = 4;
        con.weightx = 0;
        con.anchor = GridBagConstraints.NORTHWEST;
        con.insets = new Insets(14, 12, 0, 0);
        gridBagLayout.setConstraints(m_machinelabel, con);
        m_centerPanel.add(m_machinelabel);

        // machine field
        con = new GridBagConstraints();
        con.gridx = 1;      con.gridy = 4;
        con.weightx = 1;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_machineText, con);
        m_centerPanel.add(m_machineText);

        // port label
        con = new GridBagConstraints();
        con.gridx = 0;      con.gridy = 5;  
        con.anchor = GridBagConstraints.NORTHWEST;
        // Only the last row gets a bottom inset of 8, leaving space between the port row and the
        // panel edge.
        con.insets = new Insets(14, 12, 8, 0);
        gridBagLayout.setConstraints(m_portlabel, con);
        m_centerPanel.add(m_portlabel);

        // port field
        con = new GridBagConstraints();
        con.gridx = 1;      con.gridy = 5;
        con.weightx = 1;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(12, 12, 8, 12);
        gridBagLayout.setConstraints(m_portText, con);
        m_centerPanel.add(m_portText);

        // The filled panel goes in the CENTER of the dialog's content pane.
        getContentPane().add(m_centerPanel, BorderLayout.CENTER);
    } // _layoutWidgets
    
    
    /**
     * As a static field, this is set when the class initializes, before any constructor runs, so
     * the super call can already read the title from it.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(ConnectPropertyDialog.class);
}
