/*
 * Checks that a history fetched before any backup shows a new backup, and then its recovery, as
 * the last successful ones once it is refreshed. The entries it reports must be the very objects
 * that newBackup and getRecovery returned.
 */
package com.ralnoro.metadata.mgmt.impl;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.mgmt.Backup;
import com.ralnoro.metadata.mgmt.BackupHistory;
import com.ralnoro.metadata.mgmt.BackupRecovery;
import com.ralnoro.metadata.mgmt.MetadataManager;
import com.ralnoro.metadata.mgmt.MetadataManagerFactory;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The backup history of a metadata manager, against the metadata server stand-in that a bridge
 * daemon on localhost serves.
 */
class BackupHistoryImplTest
{
    /**
     * Shared by all tests, since the server is started once for the class.
     */
    static int port;

    @TempDir
    Path backups;

    MdFactory factory;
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
        // Backups go to this test's temp directory.
        manager.getBackupConfiguration().setBackupLocation(backups.toString());
    }

    @AfterEach
    void disconnect() throws Exception
    {
        manager.dispose();
        factory.dispose();
    }

    @Test
    void aBackupAndARecoveryMadeSinceTheHistoryWasReadAreTheLastSuccessfulOnesAfterARefresh() throws Exception
    {
        BackupHistory history = manager.getBackupHistory();
        Backup backup = manager.newBackup();
        backup.execute();
        // The history was fetched before the backup, so it is refreshed before the check.
        history.refresh();
        // assertSame demands the same object, not merely an equal one.
        assertSame(backup, history.getLastSuccessfulBackup());

        BackupRecovery recovery = backup.getRecovery();
        recovery.execute();
        history.refresh();
        assertSame(recovery, history.getLastSuccessfulRecovery());
    }
}
