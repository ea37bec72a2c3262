/*
 * Runs a minimal LDAP server on a free port that hand-parses BER requests and hand-builds
 * responses. It answers every bind with success, returns the one entry where a base or subtree
 * search reaches it, and refuses modify and delete with result 50. LdapRepository is tested
 * against it for connecting, searching, refused changes and close events. Each test gets its own
 * server socket and its own run of the platform services.
 */
package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.metadata.LdapHttpServer;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ldap.Organizationalunit;
import com.ralnoro.services.information.metadata.ldap.Sashttpserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.SearchControls;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The information service's repository on a directory server: here a small one on localhost that,
 * as many do, grants every simple bind whose password is empty (an unauthenticated bind), holds
 * one entry, ou=Sales,o=Example, and refuses every change.
 */
class LdapRepositoryTest
{
   private static final String SALES = "ou=Sales,o=Example";

   /**
    * Writes tag, one length byte, then the concatenated parts. This holds only while the content
    * stays under 128 bytes, the one-byte short form. ENTRY's largest content is 74 bytes.
    */
   private static byte[] tlv(int tag, byte[]... parts)
   {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      for (byte[] part : parts)
         b.writeBytes(part);
      ByteArrayOutputStream t = new ByteArrayOutputStream();
      t.write(tag);
      t.write(b.size());
      t.writeBytes(b.toByteArray());
      return t.toByteArray();
   }

   /**
    * A search result entry carrying the DN and two attributes, objectclass=organizationalUnit and
    * ou=Sales. It is 76 bytes in all.
    */
   private static final byte[] ENTRY = tlv(0x64, tlv(4, SALES.getBytes()),
         tlv(0x30, tlv(0x30, tlv(4, "objectclass".getBytes()), tlv(0x31, tlv(4, "organizationalUnit".getBytes()))),
               tlv(0x30, tlv(4, "ou".getBytes()), tlv(0x31, tlv(4, "Sales".getBytes())))));

   /**
    * Whether a search request (from its tag on) finds the entry: as its base, or in the subtree
    * below its base.
    */
   private static boolean finds(byte[] message, int at)
   {
      // Skips the request's tag and length, which take 2 bytes in short form and 2 plus the count
      // of length bytes in long form, to land on the base DN's tag.
      at += (message[at + 1] & 0x80) == 0 ? 2 : 2 + (message[at + 1] & 0x7f);
      // The base DN's length byte is read as a signed byte, so only bases under 128 bytes are
      // parsed correctly.
      String base = new String(message, at + 2, message[at + 1]);
      // The scope's value byte sits after the base's content, its tag and its length.
      int scope = message[at + 4 + message[at + 1]];
      // Scope 0 matches only the exact DN, and scope 2 matches any base that SALES ends with. For
      // example, "o=Example" and the empty root base "" both reach the entry. One-level searches
      // never find it.
      return scope == 0 ? base.equals(SALES) : scope == 2 && SALES.endsWith(base);
   }

   private static void send(OutputStream out, byte[] message, int idLength, byte[] op) throws IOException
   {
      // The reply is a SEQUENCE whose length is the copied messageID (2 + idLength bytes) plus the
      // operation. A result with a 1-byte ID gives 2 + 1 + 9 = 12.
      out.write(0x30);
      out.write(2 + idLength + op.length);
      // Copying the request's own messageID ties the reply to its request.
      out.write(message, 0, 2 + idLength);
      out.write(op);
      out.flush();
   }

   /**
    * Answers each request of one connection: a bind with success, a search with the entry where a
    * base or subtree search reaches it, a modify or delete with insufficientAccessRights (50).
    */
   private static void serve(Socket s)
   {
      try (s)
      {
         DataInputStream in = new DataInputStream(s.getInputStream());
         OutputStream out = s.getOutputStream();
         while (true)
         {
            // Drops the outer SEQUENCE tag. At end of stream this throws, which ends the loop when
            // the client closes.
            in.readUnsignedByte();
            byte[] message = new byte[length(in)];
            in.readFully(message);
            // message: messageID (INTEGER, short), then the request's tag
            int idLength = message[1];
            int op = message[2 + idLength] & 0xff;
            // An unbind ends the connection without a reply.
            if (op == 0x42)
               return;
            // The entry goes out before the search's closing result, the order a client reads them
            // in.
            if (op == 0x63 && finds(message, 2 + idLength))
               send(out, message, idLength, ENTRY);
            // Bind, search, modify and delete each map to their response tag. Any other request
            // gets no reply.
            int reply = op == 0x60 ? 0x61 : op == 0x63 ? 0x65 : op == 0x66 ? 0x67 : op == 0x4a ? 0x6b : -1;
            if (reply < 0)
               continue;
            // A 7-byte result: result code, empty matched DN, empty message. Modify and delete
            // responses (tags above 0x65) carry 50, while bind and search done carry 0.
            send(out, message, idLength, new byte[] { (byte) reply, 7, 0x0a, 1, (byte) (reply > 0x65 ? 50 : 0), 4, 0, 4, 0 });
         }
      }
      catch (IOException e)
      {
      }
   }

   /**
    * Short form returns the byte itself. Long form reads l & 0x7f big-endian bytes, so 0x81 0x9A
    * gives 154.
    */
   private static int length(DataInputStream in) throws IOException
   {
      int l = in.readUnsignedByte();
      if (l < 0x80)
         return l;
      int n = 0;
      for (int i = l & 0x7f; i > 0; i--)
         n = n << 8 | in.readUnsignedByte();
      return n;
   }

   private ServerSocket server;

   @BeforeEach
   void start() throws Exception
   {
      // Port 0 picks a free port, which each test reads back for connect.
      server = new ServerSocket(0);
      // Each connection is served on its own thread. The loop ends when stop() closes the socket
      // and accept throws.
      Thread accept = new Thread(() -> {
         try
         {
            while (true)
            {
               Socket s = server.accept();
               new Thread(() -> serve(s)).start();
            }
         }
         catch (IOException e)
         {
         }
      });
      // As a daemon thread, the accept loop does not keep the JVM running.
      accept.setDaemon(true);
      accept.start();

      MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.startServices();
   }

   @AfterEach
   void stop() throws Exception
   {
      CorePlatformServices.terminateServices();
      // Closing the socket last lets the repository's close run against a live server.
      server.close();
   }

   @Test
   void anIdWithAnEmptyPasswordDoesNotConnect() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      // The server would accept this bind, so the refusal has to come from the repository itself.
      assertFalse(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "", "o=Example"));
      assertNull(repos.getUser());
      // The same repository must still connect once a password is given.
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      repos.close();
   }

   @Test
   void aSecondConnectLeavesTheRepositoryUsable() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      // Asking for an entry the server doesn't hold gives null rather than an exception.
      assertNull(repos.fetch("cn=Bob,o=Example"));
      List<Integer> events = new ArrayList<>();
      repos.addListener(event -> events.add(event.getEvent()));
      repos.close();
      // The listener is added after both connects, so close must send exactly one event, whose
      // code is 3.
      assertEquals(List.of(3), events);
   }

   @Test
   void aSearchWithNoBaseSearchesFromTheRoot() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      // With no base the search has to use a base that SALES ends with, in subtree scope, for the
      // server to return the entry.
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", null));
      List results = repos.search(new Filter("objectclass", 0, "*"));
      assertEquals(SALES, ((MetadataInterface) results.get(0)).getReposId());
      repos.close();
   }

   @Test
   void theBaseEntryFoundBySearchKeepsItsDn() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      Filter filter = new Filter("objectclass", 0, "*");
      filter.setLdapBase(SALES);
      filter.setLdapScope(SearchControls.OBJECT_SCOPE);
      // In an object-scope search the entry is the base itself, and its ID must still be the full
      // DN.
      assertEquals(SALES, ((MetadataInterface) repos.search(filter).get(0)).getReposId());
      repos.close();
   }

   @Test
   void aRefusedDeleteIsRaised() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      MetadataInterface sales = repos.fetch(SALES);
      // Result 50 on the delete must come back as a ServiceException.
      assertThrows(ServiceException.class, () -> repos.deleteRecursive(sales));
      repos.close();
   }

   @Test
   void aRefusedUpdateIsRaisedAndStaysPending() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      Organizationalunit sales = (Organizationalunit) repos.fetch(SALES).getRepositoryEntity();
      sales.setDescription("Sales team");
      assertThrows(ServiceException.class, sales::update);
      // After the refused modify, the description's state still reads 1.
      assertEquals(1, sales.getDescriptionState());
      repos.close();
   }

   /** The factory that builds service items from directory entries, used again after destroy(). */
   @Test
   void aDestroyedFactoryLoadsItsConfigurationAgain() throws Exception
   {
      // destroy drops the singleton, so getInstance has to build the factory again from its
      // configuration.
      Factory.destroy();
      assertTrue(Factory.getInstance().process(new Sashttpserver()) instanceof LdapHttpServer);
   }
}
