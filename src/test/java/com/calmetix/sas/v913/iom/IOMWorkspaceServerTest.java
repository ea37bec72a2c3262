package com.calmetix.sas.v913.iom;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASDependencies;
import com.calmetix.sas.SASVersionSupport;
import com.calmetix.sas.iom.IOMFilerefServer;
import com.ralnoro.iom.orb.brg.Daemon;
import com.ralnoro.iom.orb.brg.ORBImpl;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The second half of the v913 driver's run: a workspace server reached by host and port (the
 * workspace stand-in's bridge daemon), and its filerefs, librefs and temporary files.
 */
class IOMWorkspaceServerTest
{
   // The daemon and the server are held until the end: a collected server disconnects itself from
   // the finalizer, and one still connected at exit is disconnected by the shutdown hook.
   static Daemon daemon;
   static IOMWorkspaceServer ws;
   static FilerefServer filerefs;

   @BeforeAll
   static void connect() throws Exception
   {
      SASDependencies.useServerTrack(SASVersionSupport.v913);
      daemon = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver");
      int port = daemon.start();
      ws = IOMWorkspaceServer.ConnectByServer("localhost", port, "bob", "pw");
      filerefs = IOMFilerefServer.getFilerefServer(ws.getIWorkspace());
   }

   @AfterAll
   static void disconnect()
   {
      ws.Disconnect();
      daemon.shutdown(true);
   }

   /** The TEMP fileref that gives the temporary file's path is deassigned again (none is left listed). */
   @Test
   void tempFileIsMadeOnTheServerAndItsFilerefDeassigned() throws Exception
   {
      String[] before = filerefs.listFilerefs();
      String temp = filerefs.createTempFile("jmp", null);
      assertTrue(new File(temp).isAbsolute(), temp);
      assertArrayEquals(before, filerefs.listFilerefs());
   }

   @Test
   void unknownLibrefHasNoPaths()
   {
      assertThrows(FileNotFoundException.class, () -> filerefs.getAbsolutePathsFromLibref("NOSUCH"));
   }
}
