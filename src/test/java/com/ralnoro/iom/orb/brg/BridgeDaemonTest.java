/*
 * Starts the bridge daemon, either through ORBImpl's main or through getDaemon, and connects to it
 * through a connection factory for one fixed class id. Through the served workspace the tests
 * check options, submitted code, log lines, file streams, libref lookup and event listeners. They
 * also check that a class id the daemon does not serve is refused, and that main rejects an
 * argument which is not an option. Each test that connects closes its connection and destroys its
 * factory in finally.
 */
package com.ralnoro.iom.orb.brg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileService_1_1Helper;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.Util;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

import testutil.Mains;

/** The bridge daemon (ORBImpl's main) serving the workspace stand-in to the connection factory. */
class BridgeDaemonTest
{
   /**
    * The class id the factory asks for. The clsid map is keyed by its lower-case form, and a
    * refusal message names that lower-case form.
    */
   static final String CLASS_ID = "6A4F0C2E-1B7D-4E59-9A83-5D2C7E1F0B46";

   /**
    * Port 0 lets the operating system choose a free port; the socket is closed again so the daemon
    * can bind that port.
    */
   static int freePort() throws Exception
   {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
      }
   }

   static ConnectionFactoryInterface factory(int port) throws ConnectionFactoryException
   {
      return ConnectionFactoryManager.getConnectionFactory(
         new ManualConnectionFactoryConfiguration(new BridgeServer(CLASS_ID, "localhost", port)));
   }

   @Test
   void daemonStartedFromItsMainServesTheMappedClass(@TempDir File dir) throws Exception
   {
      // Maps the lower-case class id to the class the daemon serves for it.
      File map = new File(dir, "clsid.properties");
      try (FileWriter w = new FileWriter(map)) {
         w.write(CLASS_ID.toLowerCase() + "=com.ralnoro.stubs.iom.WorkspaceServer\n");
      }
      int port = freePort();
      // The daemon options come as one space-separated string after -daemonParms.
      Mains.run("com.ralnoro.iom.orb.brg.ORBImpl", "-daemonParms",
         "port=" + port + " clsidmap=" + map.getPath() + " lockserver");

      ConnectionFactoryInterface cxf = factory(port);
      ConnectionInterface cx = cxf.getConnection("alice", "secret");
      try {
         IWorkspace ws = IWorkspaceHelper.narrow(cx.getObject());
         assertTrue(ws.Name().startsWith("Workspace"));
         assertEquals("9.1", Util.getServerVersion(ws));

         IOptionService os = ws.Utilities().OptionService();
         LongSeqHolder errIdx = new LongSeqHolder();
         StringSeqHolder errMsg = new StringSeqHolder();
         os.SetOptions(new String[] { "linesize" }, new String[] { "132" }, errIdx, new SetErrorSeqHolder(), errMsg);
         StringSeqHolder values = new StringSeqHolder();
         // LINESIZE finds the value set as linesize, so option names do not depend on case. The
         // unknown name gives an empty value and error index 1, its position in the request.
         os.GetOptions(new String[] { "LINESIZE", "unset" }, new DataTypeSeqHolder(), new BooleanSeqHolder(),
            new BooleanSeqHolder(), values, errIdx, new GetErrorSeqHolder(), errMsg);
         assertArrayEquals(new String[] { "132", "" }, values.value);
         assertArrayEquals(new int[] { 1 }, errIdx.value);

         // Two source lines are submitted, and FlushLogLines(1, ...) returns at most one log line,
         // the first.
         ws.LanguageService().Submit("data a;\nrun;");
         StringSeqHolder log = new StringSeqHolder();
         ws.LanguageService().FlushLogLines(1, new CarriageControlSeqHolder(), new LineTypeSeqHolder(), log);
         assertArrayEquals(new String[] { "data a;" }, log.value);

         // A second workspace can be closed once. A second Close throws GenericError with its
         // name, and Name still answers after the close.
         IWorkspace other = ws.GetNewWorkspace();
         other.Close();
         GenericError closed = assertThrows(GenericError.class, other::Close);
         assertEquals("The workspace " + other.Name() + " is closed.", closed.getMessage());
      }
      finally {
         cx.close();
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void objectsHandedOutByTheServerTakeTheirOwnCalls() throws Exception
   {
      // Without a port option, start returns the port the daemon chose.
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
      ConnectionFactoryInterface cxf = factory(port);
      ConnectionInterface cx = cxf.getConnection("alice", "secret");
      try {
         IWorkspace ws = IWorkspaceHelper.narrow(cx.getObject());
         IFileref ref = ws.FileService().AssignFileref("", "TEMP", "", "", new StringHolder());
         ITextStream out = ref.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, 80);
         out.WriteLines(new String[] { "one", "two" }, new LongSeqHolder());
         out.Close();
         // Each written line ends in one byte, so "one" and "two" make 3 + 1 + 3 + 1 = 8 bytes.
         assertEquals(8, IFileInfoHelper.narrow(ref).Filesize());
         OctetSeqHolder bytes = new OctetSeqHolder();
         // Reading 3 bytes from the start of the same fileref returns the first line without its
         // line end.
         ref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading).Read(3, bytes);
         assertArrayEquals("one".getBytes(), bytes.value);
         // The file service does not implement the 1.1 interface, so narrow returns null instead
         // of throwing.
         assertNull(IFileService_1_1Helper.narrow(ws.FileService()));

         IDataService ds = ws.DataService();
         // A libref that was never assigned throws LNameNoAssign.
         assertThrows(LNameNoAssign.class, () -> ds.UseLibref("nolib"));
      }
      finally {
         cx.close();
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void listenerAdvisedOnTheServerHearsItsEvents() throws Exception
   {
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
      ConnectionFactoryInterface cxf = factory(port);
      ConnectionInterface cx = cxf.getConnection("alice", "secret");
      try {
         IWorkspace ws = IWorkspaceHelper.narrow(cx.getObject());
         ConnectionPointHolder cp = new ConnectionPointHolder();
         // The language events repository ID is turned into the connection point ID that
         // FindConnectionPoint expects.
         ConnectionPointContainerHelper.narrow(ws.LanguageService())
            .FindConnectionPoint(CP_IDConverter.stringToCP_ID(ILanguageEventsHelper.id()), cp);
         // The listener only queues the return code of SubmitComplete; the other events are
         // ignored.
         final BlockingQueue<Integer> heard = new ArrayBlockingQueue<Integer>(4);
         IntHolder cookie = new IntHolder();
         cp.value.Advise(new _ILanguageEventsImplBase() {
            public void SubmitComplete(int sasrc)
            {
               heard.add(Integer.valueOf(sasrc));
            }

            public void ProcStart(String procname) { }

            public void ProcComplete(String procname) { }

            public void DatastepStart() { }

            public void DatastepComplete() { }

            public void StepError() { }
         }, cookie);
         ws.LanguageService().Submit("data a; run;");
         // Waits up to ten seconds for the event and expects return code 0.
         assertEquals(Integer.valueOf(0), heard.poll(10, TimeUnit.SECONDS));
         cp.value.Unadvise(cookie.value);
         ws.LanguageService().Submit("data b; run;");
         // After Unadvise, no event arrives within 200 milliseconds for the next submit.
         assertNull(heard.poll(200, TimeUnit.MILLISECONDS));
      }
      finally {
         cx.close();
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void classIdThatNothingServesIsRefused() throws Exception
   {
      int port = freePort();
      // Neither a default class nor a clsid map is given, so the daemon serves nothing for the
      // factory's class id.
      new ORBImpl().getDaemon("port=" + port + " lockserver").start();
      ConnectionFactoryInterface cxf = factory(port);
      try {
         ConnectionFactoryException e = assertThrows(ConnectionFactoryException.class,
            () -> cxf.getConnection("alice", "secret"));
         // String.valueOf turns a null message into the text "null", so contains fails the
         // assertion instead of throwing.
         assertTrue(String.valueOf(e.getMessage()).contains(CLASS_ID.toLowerCase()), e.getMessage());
      }
      finally {
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void argumentThatIsNoOptionIsRejected()
   {
      // main rejects an argument without an option name before it starts anything, and the
      // INITIALIZE message quotes the argument.
      INITIALIZE e = assertThrows(INITIALIZE.class, () -> ORBImpl.main(new String[] { "port=1" }));
      assertTrue(e.getMessage().contains("port=1"), e.getMessage());
   }
}
