/*
 * Runs two bridge daemons on their own ports for the whole class, one loading the stub metadata
 * server class and one the stub workspace server class. Before each test a fresh metadata
 * connection is opened, and it is disposed after. Each test writes a LogicalServer whose only
 * component points at the workspace daemon's port. It then asks ConnectionFactoryManager for a
 * factory built from that logical server's ID. The ports are static and shared by every test,
 * while the connection and its handle belong to one test.
 */
package com.ralnoro.services.connection.omr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;

/**
 * A connection factory made from a logical server kept on the metadata server (as the workspace
 * program makes it), connecting to the workspace server stand-in that the metadata names.
 */
class OMRConnectionFactoryConfigurationTest
{
   static int metadataPort;
   static int workspacePort;

   MdFactory factory;
   IOMI omi;

   @BeforeAll
   static void startServers()
   {
      // start() returns the port the daemon listens on, which later goes into the metadata
      // connection and the logical server's TCPIP connection.
      metadataPort = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
      workspacePort = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
   }

   @BeforeEach
   void connect() throws Exception
   {
      factory = new MdFactoryImpl();
      // The port is passed as a string, so the int from start() is converted here.
      factory.getConnection().makeOMRConnection("localhost", Integer.toString(metadataPort), "sasadm", "pw");
      // This handle is used both to add metadata and to build each configuration, so it is only
      // usable until dispose() runs after the test.
      omi = factory.getConnection().getCMRHandle();
   }

   @AfterEach
   void disconnect() throws Exception
   {
      factory.dispose();
   }

   /** Adds a logical server whose one server component is reached over the bridge; returns its ID. */
   String addLogicalServer(String logicalType) throws Exception
   {
      // Only the LogicalServer's ServiceType varies with the argument. The component is always an
      // "IOM Server" reached over a Bridge connection to workspacePort in the DefaultAuth domain,
      // and that domain is what the factory reports.
      String xml = "<LogicalServer Name=\"SASApp\" ClassIdentifier=\"440196D4-90F0-11D0-9F41-00A024BB830C\">"
         + "<ServiceTypes><ServiceType Name=\"" + logicalType + "\"/></ServiceTypes>"
         + "<UsingComponents><ServerComponent Name=\"SASApp - Workspace Server\">"
         + "<ServiceTypes><ServiceType Name=\"IOM Server\"/></ServiceTypes>"
         + "<SourceConnections><TCPIPConnection ApplicationProtocol=\"Bridge\" HostName=\"localhost\" Port=\""
         + workspacePort + "\"><Domain><AuthenticationDomain Name=\"DefaultAuth\"/></Domain></TCPIPConnection>"
         + "</SourceConnections></ServerComponent></UsingComponents></LogicalServer>";
      StringHolder out = new StringHolder();
      // The foundation repository gets the new object, and out receives the stored XML with the
      // IDs the server assigned.
      omi.AddMetadata(xml, factory.getOMIUtil().getFoundationReposID(), out, "SAS", 0, "");
      // (?s) lets the lazy prefix run across newlines up to the first LogicalServer tag. Because
      // [^>]* is greedy, the last attribute ending in Id=" inside that tag wins. For example
      // `<LogicalServer Id="X1" Name="SASApp">...` reduces to "X1". With no match, replaceAll
      // gives the whole XML back unchanged.
      return out.value.replaceAll("(?s).*?<LogicalServer[^>]*Id=\"([^\"]+)\".*", "$1");
   }

   @Test
   void logicalServerInMetadataGivesConnectionsToItsServer() throws Exception
   {
      ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(
         new OMRConnectionFactoryConfiguration(omi, addLogicalServer("Logical IOM Server")));
      try {
         // The only domain comes from the AuthenticationDomain written under the TCPIP connection.
         assertEquals(Arrays.asList("DefaultAuth"), cxf.getDomains());
         ConnectionInterface cx = cxf.getConnection("bob", "pw", "DefaultAuth");
         // The connection's object must narrow to a workspace, and the stub workspace names itself
         // starting with "Workspace".
         IWorkspace workspace = IWorkspaceHelper.narrow(cx.getObject());
         assertTrue(workspace.Name().startsWith("Workspace"));
         cx.close();
      }
      finally {
         // Destroying in finally removes the factory even when an assertion above fails.
         cxf.getAdminInterface().destroy();
      }
   }

   @Test
   void logicalServerOfAnotherServiceTypeIsRefused() throws Exception
   {
      // Same component, but the logical server is declared as another service type.
      String id = addLogicalServer("Logical Metadata Server");
      ConnectionFactoryException e = assertThrows(ConnectionFactoryException.class,
         () -> ConnectionFactoryManager.getConnectionFactory(new OMRConnectionFactoryConfiguration(omi, id)));
      // Only the message's leading key is checked, and the full message is shown if the check
      // fails.
      assertTrue(e.getMessage().startsWith("cxo.204.ex.msg"), e.getMessage());
   }
}
