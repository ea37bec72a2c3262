/*
 * Each test connects a new factory and metadata manager to one server started for the whole class,
 * and points backups at its own temp directory. The backup test writes a job, backs up, and
 * renames the job. It then finds the backup again through the refreshed history and recovers it,
 * so the old name must come back. Other tests cover when a backup folder is valid and how server
 * states and their message change. Teardown puts the server back to ONLINE because all tests share
 * it.
 */
package com.ralnoro.metadata.mgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MetadataObjects;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The metadata manager of a metadata factory: backups, recoveries and the server state, against the
 * metadata server stand-in that a bridge daemon on localhost serves.
 */
class MetadataManagerTest
{
    /**
     * Static because the server is started once for the class and each test reconnects to it.
     */
    static int port;

    @TempDir
    Path backups;

    MdFactory factory;
    MdObjectStore store;
    MetadataManager manager;

    @BeforeAll
    static void startServer()
    {
        port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
    }

    @BeforeEach
    void connect() throws Exception
    {
        factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        manager = MetadataManagerFactory.getMetadataManager(factory);
        // Each test gets its own temp directory, so its backups land in their own folder.
        manager.getBackupConfiguration().setBackupLocation(backups.toString());
    }

    @AfterEach
    void disconnect() throws Exception
    {
        // Put back to ONLINE before disposing, so a state left by a failed test does not carry
        // over on the shared server.
        manager.setServerState(MetadataManager.ServerState.ONLINE);
        manager.dispose();
        factory.dispose();
    }

    /**
     * The store is kept in the field so a test can change the job and write it again through the
     * same store.
     */
    private Job storeJob(String name) throws Exception
    {
        String repository = factory.getOMIUtil().getFoundationReposID();
        store = factory.createObjectStore();
        Job job = (Job) factory.createComplexMetadataObject(store, null, name, MetadataObjects.JOB,
            repository.substring(repository.indexOf('.') + 1));
        store.updatedMetadataAll();
        return job;
    }

    private boolean jobExists(String name) throws Exception
    {
        // Reads the jobs through a new store and returns true on the first one whose name matches
        // exactly.
        List<?> jobs = factory.getOMIUtil().getMetadataObjectsSubset(factory.createObjectStore(),
            factory.getOMIUtil().getFoundationReposID(), MetadataObjects.JOB, 0x100 | 0x08, "");
        for (Object job : jobs)
            if (((CMetadata) job).getName().equals(name))
                return true;
        return false;
    }

    @Test
    void aBackupFromTheHistoryRecoversTheMetadataItHolds() throws Exception
    {
        Job job = storeJob("Nightly load");
        Backup backup = manager.newBackup();
        assertEquals(MetadataOperation.Status.SUCCESSFUL, backup.execute());
        // A finished backup folder holds the manifest file, and exactly one repository was backed
        // up.
        assertTrue(new File(backup.getPath(), "MetadataServerBackupManifest.xml").isFile());
        assertEquals(1, backup.getRepositories().size());

        // Renamed after the backup, so only a real recovery can bring the old name back.
        job.setName("Renamed load");
        store.updatedMetadataAll();
        BackupHistory history = manager.getBackupHistory();
        history.refresh();
        Backup listed = null;
        // The backup is found by name among those that the refreshed history lists.
        for (Backup b : history.getBackups())
            if (b.getName().equals(backup.getName()))
                listed = b;
        BackupRecovery recovery = listed.getRecovery();
        assertEquals(MetadataOperation.Status.SUCCESSFUL, recovery.execute());
        assertTrue(jobExists("Nightly load"));
        assertFalse(jobExists("Renamed load"));
        // Recovery leaves the server online.
        assertEquals(MetadataManager.ServerState.ONLINE, manager.getServerState());
    }

    @Test
    void aBackupIsValidOnlyInAFolderThatHoldsOne() throws Exception
    {
        Backup made = manager.newBackup();
        made.execute();

        // A backup pointed at an existing backup's folder is valid and takes that backup's name.
        Backup alternate = manager.newBackup();
        alternate.setPath(made.getPath());
        assertTrue(alternate.isValid());
        assertEquals(made.getName(), alternate.getName());

        Backup empty = manager.newBackup();
        // A folder that was never made holds no backup, so validation fails and leaves text in the
        // error log.
        empty.setPath(backups.resolve("nothing here").toString());
        assertFalse(empty.isValid());
        assertTrue(empty.getErrorLog().length() > 0);
    }

    @Test
    void theServerStateChangesWithItsCommentAndNeverToRecovery() throws Exception
    {
        // The message holds XML special characters and must come back unchanged.
        manager.setServerStateMessage("Moving <disks> & more");
        manager.setServerState(MetadataManager.ServerState.ADMIN);
        assertEquals(MetadataManager.ServerState.ADMIN, manager.getServerState());
        assertEquals("Moving <disks> & more", manager.getServerStateMessage());

        manager.setServerState(MetadataManager.ServerState.READONLY);
        assertEquals(MetadataManager.ServerState.READONLY, manager.getServerState());

        // RECOVERY cannot be set directly; the call throws MetadataManagerException.
        assertThrows(MetadataManagerException.class, () -> manager.setServerState(MetadataManager.ServerState.RECOVERY));
        manager.setServerState(MetadataManager.ServerState.ONLINE);
        assertEquals(MetadataManager.ServerState.ONLINE, manager.getServerState());
        // Going back to ONLINE clears the message.
        assertNull(manager.getServerStateMessage());
    }
}
