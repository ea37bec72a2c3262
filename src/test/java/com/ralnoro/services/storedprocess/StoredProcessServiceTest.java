/*
 * Starts a workspace daemon on the bridge ORB and builds a connection factory over a one-server
 * failover cluster that points at it. It then signs in to get a connection. A stored process is
 * created from the service, given a source file and one parameter, and executed on that
 * connection. The test checks the returned execution's status, the callback, the log and the
 * condition code. The connection is closed and the factory destroyed in finally, in that order.
 */
package com.ralnoro.services.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import org.junit.jupiter.api.Test;

/**
 * A stored process made through the stored process service runs on a workspace (the stand-in, served
 * by the bridge daemon): its parameters and source file are submitted to the language service, and
 * the log comes back through the execution.
 */
class StoredProcessServiceTest
{
   @Test
   void storedProcessRunsOnTheWorkspaceOfTheConnection() throws Exception
   {
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
      ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(new ManualConnectionFactoryConfiguration(
         new FailoverCluster(new BridgeServer("2d9b7c51-8e0a-4f36-b1c4-7a5e3f902d18", "localhost", port))));
      ConnectionInterface cx = cxf.getConnection("bob", "pw");
      try {
         StoredProcessServiceInterface service = (StoredProcessServiceInterface)
            new StoredProcessServiceFactory().getService(new ServiceConfiguration());
         StoredProcessInterface sp = service.newStoredProcess(null, 2, 1);
         sp.setSourceFromFile("/sas/code", "report.sas");
         sp.setParameterValue("Region", "North");
         // A one-element array lets the lambda below record the execution it is handed, since a
         // lambda cannot assign to a local variable of the enclosing method.
         final ExecutionInterface[] heard = new ExecutionInterface[1];
         ExecutionInterface run = sp.execute(true, e -> heard[0] = e, false, cx);

         assertEquals(3, run.getStatus());
         // The callback receives the very same execution object that execute returns.
         assertSame(run, heard[0]);
         String log = run.readSASLog(1, -1);
         // The parameter turns into a %let whose macro name is the parameter name in lower case,
         // so Region with North gives region=North.
         assertTrue(log.contains("%let region=North;"), log);
         // The directory and file name are joined with a slash into an %include of the full path:
         // /sas/code and report.sas give /sas/code/report.sas.
         assertTrue(log.contains("%include \"/sas/code/report.sas\";"), log);
         assertEquals(0, run.getSASConditionCode());
      }
      finally {
         cx.close();
         cxf.getAdminInterface().destroy();
      }
   }
}
