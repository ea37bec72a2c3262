package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The information service's repository on a directory server: here a small one on localhost that,
 * as many do, grants every simple bind whose password is empty (an unauthenticated bind) and holds
 * no entries.
 */
class LdapRepositoryTest
{
   /** Answers each request of one connection: a bind with success, a search with no entries. */
   private static void serve(Socket s)
   {
      try (s)
      {
         DataInputStream in = new DataInputStream(s.getInputStream());
         OutputStream out = s.getOutputStream();
         while (true)
         {
            in.readUnsignedByte();
            byte[] message = new byte[length(in)];
            in.readFully(message);
            // message: messageID (INTEGER, short), then the request's tag
            int idLength = message[1];
            int op = message[2 + idLength] & 0xff;
            if (op == 0x42)
               return;
            int reply = op == 0x60 ? 0x61 : op == 0x63 ? 0x65 : -1;
            if (reply < 0)
               continue;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(message, 0, 2 + idLength);
            b.write(new byte[] { (byte) reply, 7, 0x0a, 1, 0, 4, 0, 4, 0 });
            out.write(0x30);
            out.write(b.size());
            b.writeTo(out);
            out.flush();
         }
      }
      catch (IOException e)
      {
      }
   }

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
      server = new ServerSocket(0);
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
      server.close();
   }

   @Test
   void anIdWithAnEmptyPasswordDoesNotConnect() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      assertFalse(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "", "o=Example"));
      assertNull(repos.getUser());
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      repos.close();
   }

   @Test
   void aSecondConnectLeavesTheRepositoryUsable() throws Exception
   {
      LdapRepository repos = new LdapRepository();
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      assertTrue(repos.connect("localhost", server.getLocalPort(), "cn=Ann,o=Example", "secret", "o=Example"));
      assertNull(repos.fetch("cn=Bob,o=Example"));
      List<Integer> events = new ArrayList<>();
      repos.addListener(event -> events.add(event.getEvent()));
      repos.close();
      assertEquals(List.of(3), events);
   }
}
