/*
 * Lets a user browse the folder tree of a metadata server or repository and pick folders or
 * objects. The constructor fixes the root and the opening folder. reload fills the private
 * EntryModel from the open folder, and openFolder and goUp change m_folder and then reload.
 * getReturnedInformation turns the selected rows, or the open folder, into path URLs or names.
 * Failures from metadata calls are shown in an error box instead of being thrown.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

/**
 * Selects folders (or objects) of the information services: the folders of a metadata server
 * (ServerInterface) from its root folder down, or of one repository. The entries returned are the
 * path URLs (PathUrl) of the picked folders or objects; when no row is picked in a folder mode the
 * open folder itself is returned (the root only when it may be selected).
 */
public class InformationServicesSelectorPanel extends RemoteFileSelectorPanel
{
    private static final long serialVersionUID = 1L;

    private final ServerInterface m_server;
    private final RepositoryInterface m_repository;
    private final Map m_fileTypes;
    /**
     * The folder opened as root; null when the repository has no root folders or reading it
     * failed.
     */
    private FolderInterface m_root;
    private FolderInterface m_folder;
    private final EntryModel m_model = new EntryModel();

    /**
     * @param initialPath the path URL of the folder to open at the start (null or "" for the root)
     * @param server      the metadata server
     * @param repository  the repository to show, or null for the server's root folder
     * @param fileTypes   extension or description to object type of the objects to list besides
     *                    the folders (empty: all)
     */
    public InformationServicesSelectorPanel(String initialPath, ServerInterface server, RepositoryInterface repository,
            Map fileTypes)
    {
        m_server = server;
        m_repository = repository;
        m_fileTypes = fileTypes;
        buildPanel(m_model);
        try
        {
            m_root = repository != null ? firstRoot(repository) : server.getRootFolder();
            m_folder = m_root;
            if (initialPath != null && initialPath.length() > 0)
            {
                PathUrl url = new PathUrl(initialPath);
                MetadataInterface start = repository != null ? repository.getObjectByPath(url) : server.getObjectByPath(url);
                if (start instanceof FolderInterface)
                    m_folder = (FolderInterface) start;
            }
        }
        catch (Exception e)
        {
            // Any failure is shown; m_root and m_folder keep what was set before it, so both stay
            // null when the root itself could not be read.
            showError(e);
        }
    }

    private static FolderInterface firstRoot(RepositoryInterface repository) throws Exception
    {
        List roots = repository.getRootFolders();
        // Only the repository's first root folder is used; a null or empty list gives no root.
        return roots == null || roots.isEmpty() ? null : (FolderInterface) roots.get(0);
    }

    private void showError(Exception e)
    {
        JOptionPane.showMessageDialog(this, String.valueOf(e.getMessage()), "", JOptionPane.ERROR_MESSAGE);
    }

    public void addNotify()
    {
        super.addNotify();
        // Lists the open folder each time the panel is added to a window, so the table is filled
        // once it is shown.
        reload();
    }

    /** Lists the subfolders (and objects of the types asked for) of the open folder. */
    public void reload()
    {
        List entries = new ArrayList();
        if (m_folder != null)
        {
            try
            {
                // Subfolders come first, then the non-folder items; on an exception the entries
                // gathered so far are still listed.
                entries.addAll(m_folder.getSubfolders());
                if (!isShowDirectoriesOnly())
                {
                    List items = m_folder.getItems();
                    for (int i = 0; items != null && i < items.size(); i++)
                    {
                        MetadataInterface item = (MetadataInterface) items.get(i);
                        // Folder items are skipped here because folders are taken from
                        // getSubfolders; items whose type is not allowed are left out.
                        if (item instanceof FolderInterface || !typeAllowed(item.getType()))
                            continue;
                        entries.add(item);
                    }
                }
            }
            catch (Exception e)
            {
                showError(e);
            }
        }
        m_model.setEntries(entries);
        refreshView();
    }

    private boolean typeAllowed(String type)
    {
        if (m_fileTypes == null || m_fileTypes.isEmpty())
            return true;
        Collection values = m_fileTypes.values();
        // A type passes when it is one of the map's values or keys, or when any value is "*"; for
        // example, with {"Reports": "Report"} the type "Report" passes and "Table" does not.
        return values.contains(type) || m_fileTypes.containsKey(type) || values.contains("*");
    }

    /** The open folder. */
    public FolderInterface getCurrentFolder()
    {
        return m_folder;
    }

    public String getCurrentLocation()
    {
        try
        {
            return m_folder == null ? "" : m_folder.getPathUrl().toString();
        }
        catch (Exception e)
        {
            return "";
        }
    }

    protected boolean isFolderRow(int row)
    {
        return m_model.getEntry(row) instanceof FolderInterface;
    }

    protected String getRowName(int row)
    {
        return m_model.getName(row);
    }

    protected void openFolder(int row)
    {
        // The cast needs the row to hold a folder, as isFolderRow reports.
        m_folder = (FolderInterface) m_model.getEntry(row);
        reload();
    }

    protected void goUp()
    {
        try
        {
            // With no parent the open folder stays; a failure reading the parent is shown and also
            // leaves it unchanged.
            FolderInterface parent = m_folder.getParent();
            if (parent != null)
            {
                m_folder = parent;
                reload();
            }
        }
        catch (Exception e)
        {
            showError(e);
        }
    }

    protected boolean canGoUp()
    {
        try
        {
            // A failure reading the parent counts as no way up.
            return m_folder != null && m_folder.getParent() != null;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private boolean isRoot(FolderInterface folder)
    {
        try
        {
            // The root is matched by identity with m_root or by having no parent; a failure
            // reading the parent counts as not root.
            return folder == m_root || folder.getParent() == null;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** The path URLs (PathUrl) of the picked entries, or their names. */
    public List getReturnedInformation(boolean bAbsolute)
    {
        List picked = new ArrayList();
        boolean folders = getSelectionMode() == DIRECTORIES_ONLY;
        try
        {
            int[] rows = m_table == null ? new int[0] : getSelectedModelRows();
            for (int i = 0; i < rows.length; i++)
            {
                MetadataInterface entry = m_model.getEntry(rows[i]);
                boolean isFolder = entry instanceof FolderInterface;
                // Except in FILES_AND_DIRECTORIES mode, rows of the other kind are skipped:
                // folders when picking files, objects when picking folders.
                if (getSelectionMode() != FILES_AND_DIRECTORIES && isFolder != folders)
                    continue;
                // The Object cast gives both branches one type, so either a PathUrl or a String
                // name is added.
                picked.add(bAbsolute ? (Object) entry.getPathUrl() : entry.getName());
            }
            // In folder mode with nothing picked, the open folder is returned, but the root only
            // when isRootFolderSelectable allows it.
            if (picked.isEmpty() && folders && m_folder != null && (isRootFolderSelectable() || !isRoot(m_folder)))
                picked.add(bAbsolute ? (Object) m_folder.getPathUrl() : m_folder.getName());
        }
        catch (Exception e)
        {
            // The error is shown and whatever was picked before it is still returned.
            showError(e);
        }
        return picked;
    }

    /** The entries of the open folder: name and type. */
    private static class EntryModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;
        private List m_entries = new ArrayList();
        private List m_names = new ArrayList();
        private List m_types = new ArrayList();

        void setEntries(List entries)
        {
            // The given list is kept, not copied; reload passes a new list each time.
            m_entries = entries;
            m_names = new ArrayList();
            m_types = new ArrayList();
            for (int i = 0; i < entries.size(); i++)
            {
                MetadataInterface m = (MetadataInterface) entries.get(i);
                // Names and types are read once here, so the table never calls the metadata
                // methods while painting; a read that fails leaves its value empty, e.g. a failing
                // getType after getName keeps the name and an empty type.
                String name = "", type = "";
                try
                {
                    name = m.getName();
                    type = m instanceof FolderInterface ? "Folder" : m.getType();
                }
                catch (Exception e)
                {
                    // shown empty
                }
                m_names.add(name);
                m_types.add(type);
            }
            fireTableDataChanged();
        }

        MetadataInterface getEntry(int row)
        {
            return row < 0 || row >= m_entries.size() ? null : (MetadataInterface) m_entries.get(row);
        }

        String getName(int row)
        {
            return row < 0 || row >= m_names.size() ? "" : (String) m_names.get(row);
        }

        public int getRowCount()
        {
            return m_entries.size();
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int column)
        {
            return column == 0 ? "Name" : "Type";
        }

        public Object getValueAt(int row, int column)
        {
            return column == 0 ? m_names.get(row) : m_types.get(row);
        }
    }
}
