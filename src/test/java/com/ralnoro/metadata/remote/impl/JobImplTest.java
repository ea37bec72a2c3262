/*
 * Writes Job objects and their JFJob flows to a metadata server reached through a bridge daemon,
 * which is started once for the class, and reads them back. Each test opens its own factory and
 * connection, looks up the Foundation repository ID, and disposes the factory afterwards. Objects
 * are built in a local store and written with updatedMetadataAll. They are then read by name into
 * a fresh store, so the checks see what the server holds and not the local copies. The tests cover
 * creating a job, replacing its flows, deleting it and waiting on a store's write lock.
 */
package com.ralnoro.metadata.remote.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MetadataObjects;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Job metadata objects (JobImpl) kept on the metadata server through the remote client, against
 * the server stand-in that a bridge daemon on localhost serves.
 */
class JobImplTest
{
    /**
     * Set once in startServer and used by every test's connection.
     */
    static int port;

    MdFactory factory;
    String repository;

    @BeforeAll
    static void startServer()
    {
        // start returns the port that the daemon listens on.
        port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
    }

    @BeforeEach
    void connect() throws Exception
    {
        factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        repository = factory.getOMIUtil().getFoundationReposID();
    }

    @AfterEach
    void disconnect() throws Exception
    {
        factory.dispose();
    }

    Job storeJob(String name, String... flowNames) throws Exception
    {
        MdObjectStore store = factory.createObjectStore();
        // Objects are created with the part of the repository ID after its first dot; for an ID of
        // the form X.Y, that is Y.
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        Job job = (Job) factory.createComplexMetadataObject(store, null, name, MetadataObjects.JOB, reposPart);
        // Example: two flow names give the description Runs 2 flows.
        job.setDesc("Runs " + flowNames.length + " flows");
        for (String flowName : flowNames)
            job.getJFJobs().add(factory.createComplexMetadataObject(store, null, flowName, MetadataObjects.JFJOB, reposPart));
        // Nothing reaches the server until this call writes the store's new objects and their
        // associations.
        store.updatedMetadataAll();
        return job;
    }

    /** Reads the objects of a type by name into a new store, from the server. */
    List read(String type, String name) throws Exception
    {
        // Each read goes into a new store, so the result reflects the server and not objects
        // already held locally.
        return factory.getOMIUtil().getMetadataObjectsSubset(factory.createObjectStore(), repository, type,
            0x100 | 0x80 | 0x08, "<XMLSelect search=\"@Name='" + name + "'\"/>");
    }

    @Test
    void aJobIsStoredWithItsFlowsAndReadBackFromTheServer() throws Exception
    {
        Job stored = storeJob("Nightly load", "Extract orders", "Load warehouse");
        // After the update, the FQID starts with the repository ID's part from its tenth character
        // on, followed by a dot, and contains no $ character.
        assertTrue(stored.getFQID().startsWith(repository.substring(9) + "."));
        assertTrue(stored.getFQID().indexOf('$') < 0);

        List jobs = read(MetadataObjects.JOB, "Nightly load");
        assertEquals(1, jobs.size());
        Job job = (Job) jobs.get(0);
        assertEquals(stored.getFQID(), job.getFQID());
        assertEquals("Runs 2 flows", job.getDesc());
        AssociationList flows = job.getJFJobs();
        assertEquals(2, flows.size());
        // Flows come back in the order they were added, so index 1 is the second name.
        JFJob flow = (JFJob) flows.get(1);
        assertEquals("Load warehouse", flow.getName());
        // The association is two-way: the flow read back lists the job among its associated jobs.
        assertEquals(job.getFQID(), ((CMetadata) flow.getAssociatedJobs().get(0)).getFQID());
    }

    @Test
    void replacingTheFlowsOfAStoredJobUnlinksTheOldOnes() throws Exception
    {
        storeJob("Weekly load", "Old flow");
        MdObjectStore store = factory.createObjectStore();
        // The job is first read from the server, so the change below is made to a server object
        // and not to a locally created one.
        Job job = (Job) factory.getOMIUtil().getMetadataObjectsSubset(store, repository, MetadataObjects.JOB,
            0x100 | 0x80 | 0x08, "<XMLSelect search=\"@Name='Weekly load'\"/>").get(0);
        AssociationList flows = job.getJFJobs();
        // Clearing the list must also remove the old flow's link on the server, which the read of
        // Old flow checks.
        flows.clear();
        flows.add(factory.createComplexMetadataObject(store, null, "New flow", MetadataObjects.JFJOB,
            job.getRepositoryID()));
        // The new name lets the reread select the updated job, and only it.
        job.setName("Weekly load v2");
        store.updatedMetadataAll();

        Job reread = (Job) read(MetadataObjects.JOB, "Weekly load v2").get(0);
        assertEquals(1, reread.getJFJobs().size());
        assertEquals("New flow", ((CMetadata) reread.getJFJobs().get(0)).getName());
        JFJob old = (JFJob) read(MetadataObjects.JFJOB, "Old flow").get(0);
        assertEquals(0, old.getAssociatedJobs().size());
    }

    @Test
    void aDeletedJobIsNoLongerFound() throws Exception
    {
        Job job = storeJob("Monthly load", "Monthly flow");
        // Deleting the job leaves its flow on the server but without any link to the job, as the
        // next checks show.
        factory.deleteMetadataObjects(Arrays.asList(new CMetadata[] { job }));

        assertEquals(0, read(MetadataObjects.JOB, "Monthly load").size());
        JFJob flow = (JFJob) read(MetadataObjects.JFJOB, "Monthly flow").get(0);
        assertEquals(0, flow.getAssociatedJobs().size());
    }

    @Test
    void anUpdateWaitsWhileTheStoresWriteLockIsHeld() throws Exception
    {
        MdObjectStore store = factory.createObjectStore();
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        Job job = (Job) factory.createComplexMetadataObject(store, null, "Locked load", MetadataObjects.JOB, reposPart);
        // While the store's write lock is held, updateMetadataAll on one of its objects must
        // block.
        store.set_write_lock(true);
        Thread update = new Thread(() -> {
            try {
                job.updateMetadataAll();
            } catch (Exception e) {
                // A checked exception is wrapped so it can leave the Runnable; it ends the thread.
                throw new RuntimeException(e);
            }
        });
        update.start();
        // After half a second, the update thread must still be waiting on the lock.
        update.join(500);
        assertTrue(update.isAlive());

        store.set_write_lock(false);
        // Releasing the lock lets the update finish within ten seconds, and the job is then found
        // on the server.
        update.join(10000);
        assertFalse(update.isAlive());
        assertEquals(1, read(MetadataObjects.JOB, "Locked load").size());
    }
}
