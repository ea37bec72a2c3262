/*
 * Runs BackupUtility as a separate Java process, the way its own start command does, and checks
 * its exit codes, output and files. startServer starts the server daemon and, over one admin
 * connection, stores the shared temporary folder as the server's backup location, so each later
 * run of the utility writes there. The single test runs the utility in a fixed order: it makes a
 * backup, lists it, and recovers it by the folder name the first run made. Two further runs must
 * then exit with 8.
 */
package com.ralnoro.metadata.mgmt.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.mgmt.MetadataManager;
import com.ralnoro.metadata.mgmt.MetadataManagerFactory;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * BackupUtility run as its start command runs it (a program of its own, as it ends with
 * System.exit), against the metadata server stand-in that a bridge daemon serves in this JVM.
 */
class BackupUtilityTest
{
    static int port;

    /**
     * Static, so one folder serves the whole class and already exists when startServer stores its
     * path.
     */
    @TempDir
    static Path backups;

    @BeforeAll
    static void startServer() throws Exception
    {
        port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "admin", "secret");
        MetadataManager manager = MetadataManagerFactory.getMetadataManager(factory);
        manager.getBackupConfiguration().setBackupLocation(backups.toString());
        // Disposed once the location is stored; each run of the utility makes its own connection.
        manager.dispose();
        factory.dispose();
    }

    /** Runs the utility with the connection options and these; returns its exit code and output. */
    private static Object[] run(String... args) throws Exception
    {
        // Starts from java.class.path and adds the URLs of every URLClassLoader up the loader
        // chain, so the child also finds classes reachable only through such a loader.
        StringBuilder classPath = new StringBuilder(System.getProperty("java.class.path"));
        for (ClassLoader loader = BackupUtilityTest.class.getClassLoader(); loader != null; loader = loader.getParent())
            if (loader instanceof URLClassLoader)
                for (URL url : ((URLClassLoader) loader).getURLs())
                    classPath.append(File.pathSeparator).append(Paths.get(url.toURI()));
        List<String> command = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.security.policy=" + new File(BackupUtilityTest.class.getResource(
                "/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath(),
            "-cp", classPath.toString(), BackupUtility.class.getName(),
            "-host", "localhost", "-port", Integer.toString(port), "-user", "admin", "-password", "secret"));
        command.addAll(Arrays.asList(args));
        // Standard error is merged into standard output, and the output is read to its end before
        // waiting. One read therefore takes all the text, and the child cannot block on a full
        // pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Fails the test if the child has not ended within two minutes after its output closed.
        assertTrue(process.waitFor(2, TimeUnit.MINUTES));
        return new Object[] { process.exitValue(), output };
    }

    @Test
    void aBackupIsMadeListedAndRecovered() throws Exception
    {
        Object[] made = run();
        assertEquals(0, made[0], (String) made[1]);
        // The folder was empty before, so exactly one entry means one backup folder; its name
        // identifies the backup in the later runs.
        String[] folders = backups.toFile().list();
        assertEquals(1, folders.length);
        assertTrue(new File(backups.toFile(), folders[0] + "/MetadataServerBackupManifest.xml").isFile());

        Object[] listed = run("-list");
        assertEquals(0, listed[0], (String) listed[1]);
        assertTrue(((String) listed[1]).contains("Backup " + folders[0]), (String) listed[1]);

        Object[] recovered = run("-recover", folders[0]);
        assertEquals(0, recovered[0], (String) recovered[1]);

        Object[] unknown = run("-recover", "no such backup");
        // Exit code 8 for an unknown backup, and again below when -list and -recover are given
        // together.
        assertEquals(8, unknown[0]);
        assertEquals(8, run("-list", "-recover", folders[0])[0]);
    }
}
