/*
 * Checks connection factories built over bridge servers, against one daemon started for the whole
 * class. The tests cover failing over past a dead server, failing when no server answers, refusing
 * a credential of an unsupported domain, and refusing requests after destroy. Each test builds its
 * factory through factory and destroys it through the admin interface.
 */
package com.ralnoro.services.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.orb.brg.ORBImpl;

import java.net.ServerSocket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Connection factories over the bridge, against one daemon serving the workspace stand-in. */
class ConnectionFactoryTest
{
   /**
    * Every BridgeServer in these tests uses this same class ID.
    */
   static final String CLASS_ID = "2d9b7c51-8e0a-4f36-b1c4-7a5e3f902d18";
   static int port;

   /**
    * Binds a server socket to port 0 and closes it at once, which gives a port that most likely
    * has no listener, so it serves as a dead server.
    */
   static int freePort() throws Exception
   {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
      }
   }

   @BeforeAll
   static void startDaemon()
   {
      // The daemon is started once for all tests, and start returns the port it listens on.
      port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
   }

   /**
    * Wraps the servers, in the given order, in a FailoverCluster under a manual configuration.
    */
   static ConnectionFactoryInterface factory(Server... servers) throws ConnectionFactoryException
   {
      return ConnectionFactoryManager.getConnectionFactory(
         new ManualConnectionFactoryConfiguration(new FailoverCluster(servers)));
   }

   @Test
   void failoverClusterMovesOnToTheNextServer() throws Exception
   {
      // The first server is on a dead port, so getting a connection must move on to the daemon's
      // port.
      ConnectionFactoryInterface cxf = factory(new BridgeServer(CLASS_ID, "localhost", freePort()),
         new BridgeServer(CLASS_ID, "localhost", port));
      try {
         ConnectionInterface cx = cxf.getConnection("bob", "pw");
         IWorkspace ws = IWorkspaceHelper.narrow(cx.getObject());
         assertTrue(ws.Name().startsWith("Workspace"));
         cx.close();
      }
      finally {
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void clusterWithNoServerUpFailsTheRequest() throws Exception
   {
      ConnectionFactoryInterface cxf = factory(new BridgeServer(CLASS_ID, "localhost", freePort()));
      try {
         assertThrows(FatalConnectionFactoryException.class, () -> cxf.getConnection("bob", "pw"));
      }
      finally {
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void credentialOfAnotherDomainIsRefused() throws Exception
   {
      ConnectionFactoryInterface cxf = factory(new BridgeServer(CLASS_ID, "localhost", port));
      try {
         WrongCredentialsException e = assertThrows(WrongCredentialsException.class,
            () -> cxf.getConnection("bob", "pw", "OtherDomain"));
         // The exception lists exactly the domains that the factory supports.
         assertEquals(cxf.getDomains(), e.getSupportedDomains());
      }
      finally {
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void destroyedFactoryHandsOutNoConnection() throws Exception
   {
      ConnectionFactoryInterface cxf = factory(new BridgeServer(CLASS_ID, "localhost", port));
      cxf.getAdminInterface().destroy();
      assertThrows(IllegalStateException.class, () -> cxf.getConnection("bob", "pw"));
   }
}
