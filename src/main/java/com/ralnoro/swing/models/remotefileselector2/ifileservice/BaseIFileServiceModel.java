/*
 * Lists a workspace server's folders through its file service and shows them as a table of
 * IFileServiceFileMetadata rows. list makes one ListFiles call, drops the current and parent
 * folder links and filtered-out files, and builds entries carrying their folder path and full
 * location. loadFileInfo and setLocation(int) call it and keep the folder path the server reports,
 * and loadFileInfo also stores the rows. parseIntoFoldersAndLocations walks a location up through
 * SplitName to build the folder chain that isUpwardPathRestricted checks.
 */
package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.net.util.DateConverter;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceFileMetadata;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;
import com.ralnoro.util.connection.WorkspacePropertyInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * The folders and files of a workspace server, listed through its file service (IFileService).
 * The rows are IFileServiceFileMetadata entries; the columns are the name, size, type name,
 * modification date and whether the entry is a folder.
 */
public class BaseIFileServiceModel extends BaseRemoteFileServerModel
        implements RemoteFileNavigationModelInterface, WorkspacePropertyInterface {

    /** setLocation(int): the folder of the server's user. */
    public static final int USER_LOCATION = 10;
    /** setLocation(int): the server's working folder. */
    public static final int WORKING_LOCATION = 11;

    /**
     * The order of the keys matches the cases in getValueAt, so the index that getColumnIndex
     * returns is the column read there; an unknown key gives -1.
     */
    private static final List COLUMNS = Arrays.asList(new String[] { "NAME_COLUMN", "SIZE_COLUMN", "TYPE_COLUMN",
            "MODIFIED_DATE_COLUMN", "IS_A_FOLDER_COLUMN" });

    private IWorkspace workspace;
    private List filterValues;

    public BaseIFileServiceModel(IWorkspace workspace) {
        this.workspace = workspace;
        // An empty path makes loadFileInfo list the user's folder in user mode instead of a given
        // path.
        currentPath = "";
        modelNeedsRefresh = true;
    }

    public void setWorkspace(IWorkspace workspace) {
        this.workspace = workspace;
        // Only marks the model stale; the next listing goes through the new workspace.
        setRefreshNeeded(true);
    }

    /** The file types (type names) to list; null or "*" first lists all. */
    public void setFilterValues(List filterValues) {
        // Kept as given and applied at the next listing; folders are listed whatever the filter
        // holds.
        this.filterValues = filterValues;
    }

    /**
     * Sets the location to USER_LOCATION or WORKING_LOCATION, as the server resolves it.
     *
     * @throws IllegalArgumentException for any other value or when the server cannot list it
     */
    public void setLocation(int location) {
        List entries = new ArrayList();
        if (location == USER_LOCATION) {
            // Both cases list once so the server resolves the folder, and the path it reports goes
            // to setLocation(String).
            setLocation(list("", ListFilesMode.ListFilesModeUser, entries));
        } else if (location == WORKING_LOCATION) {
            setLocation(list(".", ListFilesMode.ListFilesModePath, entries));
        } else {
            throw new IllegalArgumentException(String.valueOf(location));
        }
    }

    /**
     * Lists the entries of the location (the user's folder when it is empty) and tells the
     * table's listeners.
     *
     * @throws IllegalArgumentException when the server cannot list the location
     */
    public void loadFileInfo() {
        List entries = new ArrayList();
        String listed = currentPath.length() == 0 ? list("", ListFilesMode.ListFilesModeUser, entries)
                : list(currentPath, ListFilesMode.ListFilesModePath, entries);
        // The path the server reports replaces the requested one, so an empty path becomes the
        // user's actual folder.
        currentPath = listed;
        infoList = entries;
        modelNeedsRefresh = false;
        // Fired after the rows and path are stored, so listeners read the new listing.
        fireTableDataChanged();
    }

    private String list(String path, ListFilesMode mode, List entries) {
        StringHolder listedPath = new StringHolder();
        StringSeqHolder names = new StringSeqHolder();
        StringSeqHolder typeNames = new StringSeqHolder();
        TypeCategorySeqHolder categories = new TypeCategorySeqHolder();
        LongSeqHolder sizes = new LongSeqHolder();
        DateTimeSeqHolder modTimes = new DateTimeSeqHolder();
        StringSeqHolder engines = new StringSeqHolder();
        try {
            IFileService fs = workspace.FileService();
            // ListFiles fills the holders as parallel arrays: index i in names, typeNames,
            // categories, sizes, modTimes and engines describes one entry.
            fs.ListFiles(path, mode, new boolean[0], listedPath, names, typeNames, categories, sizes, modTimes, engines);
            for (int i = 0; i < names.value.length; i++) {
                String name = names.value[i];
                boolean folder = categories.value[i] == TypeCategory.TypeCategoryDirectory;
                // The current and parent folder links are skipped, so they never appear as rows.
                if (folder && (name.equals(".") || name.equals(".."))) {
                    continue;
                }
                // Only files are filtered: with filter values sas and txt a file of type SAS is
                // kept and one of type csv is skipped, while a list whose first value is "*" keeps
                // every file.
                if (!folder && filterValues != null && !filterValues.isEmpty() && !"*".equals(filterValues.get(0))
                        && !containsIgnoreCase(filterValues, typeNames.value[i])) {
                    continue;
                }
                Calendar modified = Calendar.getInstance();
                // The server's date and time is converted into the Calendar, whose Date the entry
                // then keeps.
                DateConverter.corbaToJava(modTimes.value[i], modified);
                IFileServiceFileMetadata entry = new IFileServiceFileMetadata(name, null, folder, typeNames.value[i],
                        categories.value[i], sizes.value[i], modified.getTime(), engines.value[i]);
                entry.setPath(listedPath.value);
                // The location is the full name the file service builds from the entry's name and
                // the listed folder.
                entry.setLocation(fs.FullName(name, listedPath.value));
                entries.add(entry);
            }
        } catch (GenericError e) {
            // Both server errors become IllegalArgumentException with the server's message.
            throw new IllegalArgumentException(e.getMessage());
        } catch (InvalidFieldMask e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        // The folder the server says it listed, which can differ from the path passed in.
        return listedPath.value;
    }

    private static boolean containsIgnoreCase(List values, String value) {
        for (int i = 0; i < values.size(); i++) {
            if (String.valueOf(values.get(i)).equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    public int getColumnIndex(String column) {
        return COLUMNS.indexOf(column);
    }

    public int getColumnCount() {
        return COLUMNS.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        IFileServiceFileMetadata entry = (IFileServiceFileMetadata) getNodeAt(rowIndex);
        // With showDirectoriesOnly set, a file row still counts as a row but every cell of it
        // reads null.
        if (entry == null || (showDirectoriesOnly && !entry.isFolder())) {
            return null;
        }
        switch (columnIndex) {
        case 0:
            return entry.getName();
        case 1:
            return Integer.valueOf(entry.getSize());
        case 2:
            return entry.getTypeName();
        case 3:
            return entry.getModifiedDate();
        case 4:
            return Boolean.valueOf(entry.isFolder());
        default:
            return null;
        }
    }

    public String[][] parseIntoFoldersAndLocations(String location) {
        List parts = new ArrayList();
        String path = location;
        try {
            // Each step adds the current path with its last name and moves up to the folder
            // SplitName reports; it stops when the name is empty or the folder equals the path.
            while (path != null && path.length() > 0) {
                StringHolder name = new StringHolder();
                StringHolder directory = new StringHolder();
                workspace.FileService().SplitName(path, name, directory);
                if (name.value == null || name.value.length() == 0 || path.equals(directory.value)) {
                    break;
                }
                parts.add(new String[] { path, name.value });
                path = directory.value;
            }
            // The last entry names whatever path is left with the server host's DNS name.
            parts.add(new String[] { path == null ? "" : path, workspace.Utilities().HostSystem().DNSName() });
        } catch (GenericError e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        return (String[][]) parts.toArray(new String[parts.size()][]);
    }

    public boolean isUpwardPathRestricted() {
        // Fewer than two entries means only the final host entry is left, so there is no folder to
        // go up to.
        return parseIntoFoldersAndLocations(currentPath).length < 2;
    }
}
