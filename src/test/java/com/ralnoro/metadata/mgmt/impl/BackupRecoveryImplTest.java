/*
 * Checks BackupRecoveryImpl against a metadata server daemon that starts once per class on
 * localhost. Before each test, a fresh factory connects, the manager points backups at a new
 * temporary folder, and one backup is made and executed. After each test, the manager is disposed
 * before the factory. The tests cover three cases: waitForRunning ending when the server is not
 * recovering, recovering a backup under a folder named with an ampersand, and a second recovery
 * refused while an asynchronous one runs.
 */
package com.ralnoro.metadata.mgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.mgmt.Backup;
import com.ralnoro.metadata.mgmt.BackupRecovery;
import com.ralnoro.metadata.mgmt.MetadataManager;
import com.ralnoro.metadata.mgmt.MetadataManagerFactory;
import com.ralnoro.metadata.mgmt.MetadataOperation;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;

import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Recoveries from a backup, against the metadata server stand-in that a bridge daemon on
 * localhost serves.
 */
class BackupRecoveryImplTest
{
    /**
     * Port returned by the daemon's start and shared by every test.
     */
    static int port;

    @TempDir
    Path backups;

    MdFactory factory;
    MetadataManager manager;
    Backup backup;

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
        // Set before newBackup so that the backup made next lands in this test's own temporary
        // folder.
        manager.getBackupConfiguration().setBackupLocation(backups.toString());
        backup = manager.newBackup();
        // Executed here so that each test starts with a finished backup to recover.
        backup.execute();
    }

    @AfterEach
    void disconnect() throws Exception
    {
        manager.dispose();
        factory.dispose();
    }

    @Test
    void theWaitForARecoveryToRunEndsWhenTheServerIsNotInRecovery() throws Exception
    {
        // As after a recovery that ended, or was refused, before the first poll: the server is online.
        BackupRecoveryImpl recovery = (BackupRecoveryImpl) backup.getRecovery();
        // The wait runs on another thread and is cut off after 30 seconds, so a wait that never
        // ends fails the test instead of hanging it.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> recovery.waitForRunning());
    }

    @Test
    void aBackupInAFolderWhosePathHoldsAnAmpersandIsRecovered() throws Exception
    {
        manager.getBackupConfiguration().setBackupLocation(backups.resolve("R&D").toString());
        Backup made = manager.newBackup();
        made.execute();
        assertEquals(MetadataOperation.Status.SUCCESSFUL, made.getRecovery().execute());
    }

    @Test
    void aRecoveryThatTheServerRefusesHasFailed() throws Exception
    {
        BackupRecovery refused = backup.getRecovery();
        BackupRecovery running = backup.getRecovery();
        // Asynchronous, so execute returns while this recovery still runs on the server, and the
        // refused one is tried during it.
        running.setAsynchronous(true);
        running.execute();
        // The server takes no second recovery while one runs.
        assertEquals(MetadataOperation.Status.FAILED, refused.execute());
        // Polling until it leaves STARTED lets the recovery finish before disconnect disposes the
        // manager.
        while (running.getStatus() == MetadataOperation.Status.STARTED)
            Thread.sleep(100);
    }
}
