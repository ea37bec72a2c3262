package com.ralnoro.swing.visuals.remotefileselector2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.BaseIFileServiceModel;

/**
 * Selects files or folders of a workspace server through its file service (IFileService), with
 * the model BaseIFileServiceModel. The filters map a description to the file type (the type name of
 * the file service, "*" for all) shown when it is chosen; the first one is chosen at the start.
 */
public class IFileServiceSelectorPanel extends RemoteFileSelectorPanel
{
    private static final long serialVersionUID = 1L;

    private final BaseIFileServiceModel m_model;
    private JComboBox m_filterBox;
    private final List m_filterTypes = new ArrayList();

    /**
     * @param fileName          the name shown in the name field at the start
     * @param workspace         the workspace server whose files are listed
     * @param filters           description to file type (may be null: all files)
     * @param promptForDirectory true to pick folders, false to pick files
     */
    public IFileServiceSelectorPanel(String fileName, IWorkspace workspace, Map filters, boolean promptForDirectory)
    {
        m_model = new BaseIFileServiceModel(workspace);
        setSelectionMode(promptForDirectory ? DIRECTORIES_ONLY : FILES_ONLY);
        buildPanel(m_model);
        setTypedName(fileName);

        if (filters != null && !filters.isEmpty())
        {
            List names = new ArrayList();
            for (Iterator it = filters.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry) it.next();
                names.add(String.valueOf(e.getKey()));
                m_filterTypes.add(String.valueOf(e.getValue()));
            }
            m_filterBox = new JComboBox(names.toArray());
            m_filterBox.addActionListener(e -> {
                applyFilter();
                reload();
            });
            JPanel p = new JPanel(new BorderLayout(4, 4));
            p.add(new JLabel("Files of type:"), BorderLayout.WEST);
            p.add(m_filterBox, BorderLayout.CENTER);
            m_bottomPanel.add(p);
            applyFilter();
        }
    }

    private void applyFilter()
    {
        if (m_filterBox == null)
            return;
        List values = new ArrayList();
        values.add(m_filterTypes.get(Math.max(0, m_filterBox.getSelectedIndex())));
        m_model.setFilterValues(values);
    }

    /** Lists the current location (the user's folder at first). */
    public void reload()
    {
        try
        {
            m_model.loadFileInfo();
        }
        catch (IllegalArgumentException e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), "", JOptionPane.ERROR_MESSAGE);
        }
        refreshView();
    }

    public void addNotify()
    {
        super.addNotify();
        if (m_model.isRefreshNeeded())
            reload();
    }

    public String getCurrentLocation()
    {
        return m_model.getLocation();
    }

    protected boolean isFolderRow(int row)
    {
        RemoteFileMetadataInterface entry = m_model.getNodeAt(row);
        return entry != null && entry.isFolder();
    }

    protected String getRowName(int row)
    {
        RemoteFileMetadataInterface entry = m_model.getNodeAt(row);
        return entry == null ? "" : entry.getName();
    }

    protected void openFolder(int row)
    {
        RemoteFileMetadataInterface entry = m_model.getNodeAt(row);
        m_model.setLocation(entry.getLocation());
        reload();
    }

    protected void goUp()
    {
        String[][] parts = m_model.parseIntoFoldersAndLocations(m_model.getLocation());
        if (parts.length > 1)
        {
            m_model.setLocation(parts[1][0]);
            reload();
        }
    }

    protected boolean canGoUp()
    {
        try
        {
            return !m_model.isUpwardPathRestricted();
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    /**
     * The full locations (or names) of the picked entries: the selected rows of the kind picked
     * (files or folders), else the typed name in the current location, else (for folders) the
     * current location.
     */
    public List getReturnedInformation(boolean bAbsolute)
    {
        List picked = new ArrayList();
        boolean folders = getSelectionMode() == DIRECTORIES_ONLY;
        int[] rows = m_table == null ? new int[0] : getSelectedModelRows();
        String typed = getTypedName();
        for (int i = 0; i < rows.length; i++)
        {
            RemoteFileMetadataInterface entry = m_model.getNodeAt(rows[i]);
            if (entry == null || (getSelectionMode() != FILES_AND_DIRECTORIES && entry.isFolder() != folders))
                continue;
            if (rows.length == 1 && typed.length() > 0 && !typed.equals(entry.getName()))
                break;
            picked.add(bAbsolute ? entry.getLocation() : entry.getName());
        }
        if (picked.isEmpty() && typed.length() > 0)
        {
            String location = m_model.getLocation();
            String sep = location.indexOf('\\') >= 0 && location.indexOf('/') < 0 ? "\\" : "/";
            picked.add(bAbsolute ? (location.endsWith(sep) ? location + typed : location + sep + typed) : typed);
        }
        if (picked.isEmpty() && folders && m_model.getLocation() != null && m_model.getLocation().length() > 0)
            picked.add(m_model.getLocation());
        return picked;
    }

    /**
     * Shows the panel in a modal RemoteFileSelectorDialog and returns the picked entries' full
     * locations, or null when it was cancelled.
     *
     * @param parent          the window the dialog belongs to
     * @param title           the dialog's title
     * @param modal           not used: the dialog is always modal, as the result is read when it closes
     * @param type            RemoteFileSelectorDialog's OPEN_DIALOG, SAVE_DIALOG or CUSTOM_DIALOG
     * @param fileName        the name in the name field at the start
     * @param workspace       the workspace server (used when panel is null)
     * @param allowNonExistent true when a typed name need not exist
     * @param promptForDirectory true to pick folders (used when panel is null)
     * @param panel           the panel to show, or null for a new one
     */
    public static List showDialog(Component parent, String title, boolean modal, int type, String fileName,
            IWorkspace workspace, boolean allowNonExistent, boolean promptForDirectory, IFileServiceSelectorPanel panel)
    {
        if (panel == null)
            panel = new IFileServiceSelectorPanel(fileName, workspace, null, promptForDirectory);
        RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, title, true, type, panel);
        dialog.setAllowNonExistentSelections(allowNonExistent);
        try
        {
            dialog.setVisible(true);
            return panel.isCancelled() ? null : panel.getReturnedInformation(true);
        }
        finally
        {
            dialog.dispose();
        }
    }
}
