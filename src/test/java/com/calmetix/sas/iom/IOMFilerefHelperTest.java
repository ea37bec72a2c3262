/*
 * Checks that copying a local file to a server fileref in binary keeps reading after a read
 * returns fewer bytes than were asked for. The source is a named pipe that a writer thread fills
 * in two bursts. A bridge daemon in this JVM serves a workspace class, and a connection to it
 * assigns a temporary fileref. The copy then runs, and the fileref's size and contents must hold
 * all twelve bytes.
 */
package com.calmetix.sas.iom;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.StringHolder;

/** Copying local files to a fileref of the workspace stand-in served by a bridge daemon. */
class IOMFilerefHelperTest
{
   @Test
   void binaryCopyGoesOnPastAShortRead(@TempDir File dir) throws Exception
   {
      // A pipe hands over what has been written so far, so the first read comes back short.
      final File source = new File(dir, "source");
      // mkfifo exits with 0 once the pipe is made, and the test needs a system that has that
      // command.
      assertEquals(0, new ProcessBuilder("mkfifo", source.getPath()).start().waitFor());
      // Opening a pipe for writing blocks until a reader opens it, so the writer runs on its own
      // thread while the copy reads.
      Thread writer = new Thread(() -> {
         try (FileOutputStream out = new FileOutputStream(source)) {
            out.write("first ".getBytes());
            out.flush();
            // The pause lets the reader take the first six bytes as a short read before the rest
            // arrives; closing the stream then gives the reader end of file.
            Thread.sleep(500);
            out.write("second".getBytes());
         }
         catch (Exception e) {
            throw new RuntimeException(e);
         }
      });
      writer.start();

      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
      ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(new ManualConnectionFactoryConfiguration(
         new BridgeServer("6A4F0C2E-1B7D-4E59-9A83-5D2C7E1F0B46", "localhost", port)));
      ConnectionInterface cx = cxf.getConnection("alice", "secret");
      try {
         IWorkspace ws = IWorkspaceHelper.narrow(cx.getObject());
         IFileref ref = ws.FileService().AssignFileref("", "TEMP", "", "", new StringHolder());
         assertTrue(IOMFilerefHelper.copyBinaryFileToServer(source.getPath(), ref));
         writer.join();
         // Twelve is six bytes from each write; a copy that stopped at the short read would leave
         // six.
         assertEquals(12, IFileInfoHelper.narrow(ref).Filesize());
         OctetSeqHolder bytes = new OctetSeqHolder();
         ref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading).Read(12, bytes);
         assertArrayEquals("first second".getBytes(), bytes.value);
      }
      finally {
         // Both closing steps sit in the finally block, so a failed assertion still releases the
         // connection and then its factory.
         cx.close();
         cxf.getAdminInterface().destroy();
      }
   }
}
