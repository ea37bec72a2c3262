/*
 * Tests the commands and models of the two remote file selectors against folders on the local
 * disk. The folders are listed by the WorkspaceServer class hosted in an IOM bridge daemon started
 * for this class. One connection and IWorkspace are opened before all tests and shared by them,
 * while each test builds its files in its own temporary folder, so a listing holds only what that
 * test made. Each command is given a model plus a path or column and then executed; the assertions
 * read the folders on disk, the models' cached or loaded listings, and the event info the commands
 * or providers report.
 */
package com.ralnoro.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.commands.remotefileselector.ifileservice.AddFolderCommand;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.BaseIFileServiceModel;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The commands of the remote file selectors, on the folders of this machine as the workspace
 * server stand-in lists them through the IOM bridge.
 */
class RemoteFileCommandsTest {

    /**
     * Opened once in connect and shared by all tests; disconnect closes them after the last test.
     */
    static ConnectionFactoryInterface factory;
    static ConnectionInterface connection;
    static IWorkspace workspace;

    /**
     * An instance-field TempDir, so JUnit gives each test its own new folder.
     */
    @TempDir
    File dir;

    @BeforeAll
    static void connect() throws Exception {
        // The daemon is started for the server class named in its option string, and the port it
        // listens on comes back from start.
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
        factory = ConnectionFactoryManager.getConnectionFactory(new ManualConnectionFactoryConfiguration(
                new BridgeServer("6A4F0C2E-1B7D-4E59-9A83-5D2C7E1F0B46", "localhost", port)));
        connection = factory.getConnection("alice", "secret");
        // narrow turns the connection's object into the IWorkspace that the file service models
        // are built on.
        workspace = IWorkspaceHelper.narrow(connection.getObject());
    }

    @AfterAll
    static void disconnect() throws Exception {
        // The connection is closed before the factory's admin interface destroys the factory.
        connection.close();
        factory.getAdminInterface().destroy();
    }

    /** The name column and the "drillable" column of the first selector's table. */
    static RemoteFileServerModel serverModel(IFileServiceModel service, String path) {
        // Each transform maps a listing entry to one cell: column 0 holds its name and column 1
        // whether it can be drilled into, as a Boolean.
        TransformInterface name = v -> ((RemoteFileMetadataInterface) v).getName();
        TransformInterface drillable = v -> Boolean.valueOf(((RemoteFileMetadataInterface) v).isDrillable());
        return new RemoteFileServerModel(path, service, new TransformInterface[] { name, drillable },
                new String[] { "name", "drillable" });
    }

    static IFileServiceModel service() {
        IFileServiceModel service = new IFileServiceModel(workspace);
        // The * filter lets every entry of a folder into the listing, folders and files alike.
        service.setFilterValues(List.of("*"));
        return service;
    }

    @Test
    void addFolderMakesAFreeNameThenRenamesIt() throws Exception {
        // New Folder already exists, so the command must pick the next free name, New Folder (2).
        new File(dir, "New Folder").mkdir();
        IFileServiceModel service = service();
        RemoteFileServerModel model = serverModel(service, dir.getPath());
        AddFolderCommand add = new AddFolderCommand("add", "swing");
        add.setServiceModel(service);
        add.setModel(model);
        add.setPath(dir.getPath());

        // With no new name set, execute creates a folder; the event names the parent folder, and
        // the parent's cache node then holds both folders, hence 2.
        add.execute(null);
        assertTrue(new File(dir, "New Folder (2)").isDirectory());
        assertEquals(dir.getPath(), add.getEventInfo().get("path"));
        assertEquals(2, model.getCacheModel().findCurrentCacheNode(dir.getPath()).getChildCount());

        // With a new name set, the next execute renames the folder it made instead of creating
        // one.
        add.setNewName("Reports");
        add.execute(null);
        assertTrue(new File(dir, "Reports").isDirectory());
        assertFalse(new File(dir, "New Folder (2)").exists());
        assertEquals(dir.getPath(), add.getEventInfo().get("path"));

        // Renaming onto a name that is taken is refused and leaves the folders as they are.
        add.execute(null);
        // The execute just before this made New Folder (2) again, since New Folder is still taken,
        // and the last assertion checks that it survives the refused rename to Reports.
        add.setNewName("Reports");
        assertThrows(IllegalArgumentException.class, () -> add.execute(null));
        assertTrue(new File(dir, "New Folder (2)").isDirectory());
    }

    @Test
    void aServiceModelGivenItsWorkspaceLaterBuildsPaths() {
        // Built without a workspace, which setWorkspace supplies afterwards; the joined path must
        // equal what java.io.File builds, separator included.
        IFileServiceModel service = new IFileServiceModel();
        service.setWorkspace(workspace);
        assertEquals(new File(dir, "a.txt").getPath(), service.combineDirectoryPathAndFileName(dir.getPath(), "a.txt"));
    }

    @Test
    void sortFoldersFirstGroupsTheFoldersOfTheListing() throws Exception {
        new File(dir, "b-folder").mkdir();
        new File(dir, "d-folder").mkdir();
        Files.writeString(new File(dir, "a.txt").toPath(), "a");
        Files.writeString(new File(dir, "c.txt").toPath(), "c");
        RemoteFileServerModel model = serverModel(service(), dir.getPath());
        // The sort works through this adapter, which reorders rows as seen through it, so the
        // column is read from the adapter and not from the model.
        SortableTableModelAdapter sortable = new SortableTableModelAdapter(model);
        // DESCENDING reverses the name order inside each group but still keeps folders ahead of
        // files: d-folder, b-folder, then c.txt, a.txt.
        com.ralnoro.commands.remotefileselector.SortFoldersFirstCommand sort =
                new com.ralnoro.commands.remotefileselector.SortFoldersFirstCommand(SortableInterface.DESCENDING);
        sort.setModel(sortable);
        sort.setColumn(0);
        sort.execute(null);
        assertEquals(List.of("d-folder", "b-folder", "c.txt", "a.txt"), column(sortable, 0));
    }

    @Test
    void openFolderNavigatesTheModelAndTellsTheProvidersListeners() throws Exception {
        File sub = new File(dir, "sub");
        sub.mkdir();
        Files.writeString(new File(sub, "inner.txt").toPath(), "12345");
        // The second selector's model lists a folder only after loadFileInfo; sub is the only
        // entry, because the file sits inside it.
        BaseIFileServiceModel model = new BaseIFileServiceModel(workspace);
        model.setLocation(dir.getPath());
        model.loadFileInfo();
        assertEquals(List.of("sub"), column(model, 0));

        com.ralnoro.commands.remotefileselector2.OpenFolderCommand open =
                new com.ralnoro.commands.remotefileselector2.OpenFolderCommand("open");
        open.setModel(model);
        // The command is aimed at the location of row 0, the sub folder.
        open.setFullyQualifiedLocation(model.getNodeAt(0).getLocation());
        SwingActionProvider provider = new SwingActionProvider();
        List<ActionProviderEvent> events = new ArrayList<>();
        // Collects the provider's contents-changed events, to check that the command's notice
        // reaches the provider's listeners when it is run through a SwingAction.
        provider.addContentsChangedListener(e -> events.add((ActionProviderEvent) e));
        SwingAction action = new SwingAction("OPEN_FOLDER");
        action.setCommand(open);
        action.setActionProvider(provider);
        action.performAction();

        assertEquals(sub.getPath(), model.getLocation());
        // Navigating only flags a refresh; the new listing is loaded by the loadFileInfo call
        // further down.
        assertTrue(model.isRefreshNeeded());
        assertEquals(1, events.size());
        assertEquals("NAVIGATE", events.get(0).getEventInfo().get("type"));
        // Identity is compared: the event's source must be this very model.
        assertTrue(events.get(0).getSource() == model);
        model.loadFileInfo();
        assertEquals(List.of("inner.txt"), column(model, 0));
        // Column 1 holds the size in bytes, 5 for the five characters written; column 3 holds the
        // modified time as a Date.
        assertEquals(5, model.getValueAt(0, 1));
        Calendar modified = Calendar.getInstance();
        modified.setTime((java.util.Date) model.getValueAt(0, 3));
        // Only the year is compared, because the exact modification time is not known in advance.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), modified.get(Calendar.YEAR));
        // For the current location, the first entry pairs the full path with the folder name sub,
        // and the next entry starts with the parent's path.
        String[][] folders = model.parseIntoFoldersAndLocations(model.getLocation());
        assertEquals(List.of(sub.getPath(), "sub"), Arrays.asList(folders[0]));
        assertEquals(dir.getPath(), folders[1][0]);
    }

    @Test
    void sortFoldersFirstOfTheSecondSelectorSortsFoldersThenTheColumnThenNames() throws Exception {
        // Sizes are 10, 1 and 1 bytes, so the two small files tie on size.
        Files.writeString(new File(dir, "big.txt").toPath(), "1234567890");
        Files.writeString(new File(dir, "a-small.txt").toPath(), "1");
        Files.writeString(new File(dir, "b-small.txt").toPath(), "2");
        new File(dir, "folder").mkdir();
        BaseIFileServiceModel model = new BaseIFileServiceModel(workspace);
        model.setLocation(dir.getPath());
        model.loadFileInfo();
        SortableTableModelAdapter sortable = new SortableTableModelAdapter(model);
        com.ralnoro.commands.remotefileselector2.SortFoldersFirstCommand sort =
                new com.ralnoro.commands.remotefileselector2.SortFoldersFirstCommand(SortableInterface.ASCENDING);
        sort.setModel(sortable);
        // The size column is looked up by its key in this model rather than given as a fixed
        // index.
        sort.setColumn(model.getColumnIndex("SIZE_COLUMN"));
        sort.execute(null);
        // Ascending by size puts the two one-byte files first in name order, then big.txt, with
        // the folder last in this listing.
        assertEquals(List.of("a-small.txt", "b-small.txt", "big.txt", "folder"), column(sortable, 0));
    }

    /**
     * Reads one column through any Swing TableModel, so with the adapter the rows come in the
     * adapter's sorted order.
     */
    static List<Object> column(javax.swing.table.TableModel model, int column) {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < model.getRowCount(); i++) {
            values.add(model.getValueAt(i, column));
        }
        return values;
    }
}
