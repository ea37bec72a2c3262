package com.ralnoro.workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Creates a metadata profile: its name, the metadata server's host and port and the user to log on
 * as (the password is asked for at logon). Finishing writes the profile to the profiles folder and
 * opens it as the workspace's profile.
 */
public class WAConnectWizard extends WAWizardDialog
{
    private static final long serialVersionUID = 1L;

    private static final WAdminResource bundle = WAdminResource.getBundle(WAConnectWizard.class);

    public WAConnectWizard(Frame parent, boolean bOpenAppOnDesktop, boolean bAlwaysDisplayWizard, boolean bAllowCancel)
    {
        this(parent, bOpenAppOnDesktop, bAlwaysDisplayWizard, bAllowCancel, true);
    }

    /**
     * @param bOpenAppOnDesktop the caller's flag: the desktop opens once the profile exists
     * @param bAlwaysDisplayWizard the caller's flag: the wizard was asked for though profiles exist
     * @param bAllowCancel false to leave no way out but finishing
     * @param bAllowNewProfile false if no profile may be made (the wizard can only be cancelled)
     */
    public WAConnectWizard(Frame parent, boolean bOpenAppOnDesktop, boolean bAlwaysDisplayWizard,
        boolean bAllowCancel, boolean bAllowNewProfile)
    {
        super(parent, bundle.getString("WAConnectWizard.Title.txt"), true, null, false);
        setCancelButtonVisible(bAllowCancel || !bAllowNewProfile);
        cProfileTab tab = new cProfileTab();
        tab.setEditable(bAllowNewProfile);
        addTab(bundle.getString("WAConnectWizard.Profile.Title.txt"), "Profile", tab);
    }

    /**
     * The page of the profile's settings.
     */
    protected class cProfileTab extends WAPropertyTab
    {
        private static final long serialVersionUID = 1L;

        private final JTextField m_txtName = new WATextField(25);
        private final JTextField m_txtHost = new WATextField(25);
        private final WAIntTextField m_txtPort = new WAIntTextField();
        private final JTextField m_txtUser = new WATextField(25);

        public cProfileTab()
        {
            setLayout(new GridBagLayout());
            addRow("WAConnectWizard.Name.txt", m_txtName, 0);
            addRow("WAConnectWizard.Host.txt", m_txtHost, 1);
            addRow("WAConnectWizard.Port.txt", m_txtPort, 2);
            addRow("WAConnectWizard.User.txt", m_txtUser, 3);
            m_txtPort.setValue(8561);
        }

        private void addRow(String sKey, JTextField field, int row)
        {
            JLabel label = new JLabel(bundle.getString(sKey));
            label.setLabelFor(field);
            GridBagConstraints c = new GridBagConstraints();
            c.gridy = row;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(4, 0, 4, 8);
            add(label, c);
            c.gridx = 1;
            c.weightx = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            add(field, c);
        }

        public void setEditable(boolean bEditable)
        {
            super.setEditable(bEditable);
            m_txtName.setEditable(bEditable);
            m_txtHost.setEditable(bEditable);
            m_txtPort.setEditable(bEditable);
            m_txtUser.setEditable(bEditable);
        }

        public boolean validateData()
        {
            String sError = null;
            if (!isEditable())
                sError = "WAConnectWizard.NotAllowed.txt";
            else if (m_txtName.getText().trim().length() == 0)
                sError = "WAConnectWizard.NameRequired.txt";
            else if (m_txtHost.getText().trim().length() == 0)
                sError = "WAConnectWizard.HostRequired.txt";
            else
            {
                try
                {
                    m_txtPort.getValue2();
                }
                catch (WAIntTextField.IllegalIntegerException e)
                {
                    sError = "WAConnectWizard.PortRequired.txt";
                }
            }
            if (sError != null)
                MessageUtil.displayMessage(bundle.getString(sError), JOptionPane.ERROR_MESSAGE);
            return sError == null;
        }

        /** Writes the profile and opens it. */
        public void moveDataToStore()
        {
            String sName = m_txtName.getText().trim();
            File profile = WAConnectDialog.getProfileFile(sName);
            try
            {
                profile.getParentFile().mkdirs();
                profile.createNewFile();
            }
            catch (IOException e)
            {
                MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                return;
            }
            WorkspaceFile file = new WorkspaceFile();
            file.openExisting(profile.getPath());
            file.setPropertyString("Name", sName);
            file.setPropertyString(WorkspaceFile.HOST, m_txtHost.getText().trim());
            file.setPropertyString(WorkspaceFile.PORT, m_txtPort.getText().trim());
            file.setPropertyString(WorkspaceFile.USERID, m_txtUser.getText().trim());
            file.setPropertyString(WorkspaceFile.AUTHENTICATIONDOMAIN, "DefaultAuth");
            file.saveExisting();
            WAConnectDialog.openProfile(profile);
        }
    }
}
