/*
 * Starts a bridge daemon serving the metadata server class named in its argument, and makes a
 * Workspace if none exists yet. It then opens a connection to the daemon's port through the
 * workspace's MdFactory. RepositoryUtil's lookups are checked against the foundation repository id
 * that the factory's OMI utility reports.
 */
package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The repository lookups that the import tools make on a metadata server connection (the
 * stand-in): a repository's id by its name, and its type.
 */
class RepositoryUtilTest
{
    @TempDir
    Path home;

    @Test
    void aRepositoryIsFoundByNameAndItsTypeRead() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        // start returns the port the daemon listens on, which the connection below uses.
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        if (Workspace.getWorkspace() == null)
        {
            // Set before the workspace is made, so what it keeps under the home lands in the
            // test's temporary directory.
            System.setProperty("user.home", home.toString());
            Workspace.processCommandLineArguments(new String[] { "-debug" });
            Screens.onEdt(() -> new Workspace("Workspace"));
        }
        MdFactory factory = Workspace.getMdFactory();
        IOMI connection = factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        String foundation = factory.getOMIUtil().getFoundationReposID();

        assertEquals(foundation, RepositoryUtil.getReposIdForName(connection, "Foundation"));
        // An unknown name gives null rather than an exception.
        assertNull(RepositoryUtil.getReposIdForName(connection, "No such repository"));
        assertEquals("FOUNDATION", RepositoryUtil.getRepositoryType(connection, foundation));
    }
}
