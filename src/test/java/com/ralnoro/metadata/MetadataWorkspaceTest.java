/*
 * Starts one bridge daemon before all tests and records its port. The first test then connects a
 * fresh MetadataWorkspace to it and reads the server versions, and a second test points a
 * workspace at a port where nothing listens. The port field is written by startServer and read by
 * the first test, so startServer has to run first, which @BeforeAll ensures.
 */
package com.ralnoro.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.iom.orb.brg.ORBImpl;

import java.net.ServerSocket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The shared metadata workspace (its connection to the metadata server, which 071's OMR
 * connection factory and authentication server take), against the server stand-in that a bridge
 * daemon on localhost serves.
 */
class MetadataWorkspaceTest
{
    static int port;

    @BeforeAll
    static void startServer()
    {
        // start() returns the port that the daemon listens on; the option string names the server
        // class it serves.
        port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
    }

    @Test
    void connectsAndReadsTheServerVersions() throws Exception
    {
        MetadataWorkspace workspace = MetadataWorkspace.getNewWorkspace();
        assertNotNull(workspace.makeOMRConnection("localhost", Integer.toString(port), "tester", "secret", true));
        // The finally block closes the connection even when an assertion fails.
        try {
            assertNotNull(workspace.getCMRHandle());
            assertEquals("9.1.0", workspace.getCurrentServerVerion());
            // The platform version is read over a server connection made from the CMR handle.
            assertEquals(910, workspace.getPlatformVersion(workspace.MakeIServerConnection(workspace.getCMRHandle())));
        } finally {
            workspace.closeOMRConnection();
        }
    }

    @Test
    void aServerThatDoesNotAnswerIsAnMdException() throws Exception
    {
        int free;
        // Binding port 0 lets the OS pick a free port, and closing the socket at once leaves
        // nothing listening there, so the connection attempt fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            free = socket.getLocalPort();
        }
        String freePort = Integer.toString(free);
        assertThrows(MdException.class,
            () -> MetadataWorkspace.getNewWorkspace().makeOMRConnection("localhost", freePort, "tester", "secret", true));
    }
}
