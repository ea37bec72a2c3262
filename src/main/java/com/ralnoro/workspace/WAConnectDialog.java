package com.ralnoro.workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

/**
 * Lets the user open one of the metadata profiles (the .swa files of the profiles folder, see
 * Workspace.getMetadataProfilePath) or choose to create a new one. Opening a profile makes it the
 * workspace's profile file and the last one used.
 */
public class WAConnectDialog extends WAStandardDialog
{
    private static final long serialVersionUID = 1L;

    private static final WAdminResource bundle = WAdminResource.getBundle(WAConnectDialog.class);

    private static final String PROFILE_EXTENSION = ".swa";

    private final JRadioButton m_rbExisting;
    private final JRadioButton m_rbNew;
    private final JComboBox m_cmbProfiles;

    public WAConnectDialog(Frame parent, boolean bOpenAppOnDesktop, boolean bAllowCancel)
    {
        this(parent, bOpenAppOnDesktop, bAllowCancel, true);
    }

    /**
     * @param bOpenAppOnDesktop the caller's flag: the desktop opens once a profile is chosen
     * @param bAllowCancel false to leave no way out but choosing
     * @param bAllowNewProfile false to offer only the existing profiles
     */
    public WAConnectDialog(Frame parent, boolean bOpenAppOnDesktop, boolean bAllowCancel, boolean bAllowNewProfile)
    {
        super(parent, bundle.getString("WAConnectDialog.Title.txt"), true);
        setApplyButtonVisible(false);
        setCancelButtonVisible(bAllowCancel);

        m_rbExisting = new JRadioButton(bundle.getString("WAConnectDialog.Existing.txt"));
        m_rbNew = new JRadioButton(bundle.getString("WAConnectDialog.New.txt"));
        ButtonGroup group = new ButtonGroup();
        group.add(m_rbExisting);
        group.add(m_rbNew);
        m_cmbProfiles = new JComboBox(listProfiles());
        String sLast = getLastProfileName();
        if (sLast != null)
            m_cmbProfiles.setSelectedItem(sLast);
        m_rbNew.setEnabled(bAllowNewProfile);
        if (m_cmbProfiles.getItemCount() > 0 || !bAllowNewProfile)
            m_rbExisting.setSelected(true);
        else
            m_rbNew.setSelected(true);

        WAPanel pnl = new WAPanel();
        pnl.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 0, 2, 0);
        pnl.add(m_rbExisting, c);
        c.insets = new Insets(2, 20, 8, 0);
        pnl.add(m_cmbProfiles, c);
        c.insets = new Insets(2, 0, 2, 0);
        pnl.add(m_rbNew, c);
        setMainPanel(pnl);
    }

    /** The names of the profiles, sorted. */
    static String[] listProfiles()
    {
        String[] files = new File(Workspace.getMetadataProfilePath()).list();
        if (files == null)
            return new String[0];
        java.util.List names = new java.util.ArrayList();
        for (int i = 0; i < files.length; i++)
            if (files[i].endsWith(PROFILE_EXTENSION))
                names.add(files[i].substring(0, files[i].length() - PROFILE_EXTENSION.length()));
        String[] result = (String[])names.toArray(new String[names.size()]);
        Arrays.sort(result, String.CASE_INSENSITIVE_ORDER);
        return result;
    }

    /** The file of a profile. */
    static File getProfileFile(String sName)
    {
        return new File(Workspace.getMetadataProfilePath(), sName + PROFILE_EXTENSION);
    }

    /** Makes the profile the workspace's profile file and the last one used. */
    static boolean openProfile(File profile)
    {
        Workspace workspace = Workspace.getWorkspace();
        if (!workspace.getWorkspaceFile().openExisting(profile.getPath()))
            return false;
        WorkspaceFile defaults = workspace.getAppDefaultsFile();
        if (defaults != null)
            defaults.setPropertyString("LastWorkspace", profile.getPath());
        return true;
    }

    private static String getLastProfileName()
    {
        WorkspaceFile defaults = Workspace.getWorkspace().getAppDefaultsFile();
        String sLast = defaults == null ? "" : defaults.getPropertyString("LastWorkspace", "");
        String sName = new File(sLast).getName();
        return sName.endsWith(PROFILE_EXTENSION) ? sName.substring(0, sName.length() - PROFILE_EXTENSION.length()) : null;
    }

    /** True if the user chose to create a new profile. */
    public boolean getCreateNewWorkspace()
    {
        return m_rbNew.isSelected();
    }

    protected boolean validateData()
    {
        if (getCreateNewWorkspace())
            return true;
        String sName = (String)m_cmbProfiles.getSelectedItem();
        if (sName == null || !openProfile(getProfileFile(sName)))
        {
            MessageUtil.displayMessage(bundle.getString("WAConnectDialog.NoProfile.txt"), javax.swing.JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
}
