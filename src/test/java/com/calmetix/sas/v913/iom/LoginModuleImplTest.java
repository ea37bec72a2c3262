/*
 * Logs in through JAAS with a configuration built in code, whose one entry names the module under
 * test as required. The module is pointed at a bridge daemon that serves a metadata server class,
 * and the test checks the principals and credentials that the login leaves in the subject. Host
 * and port reach the module through static setters before each login, so the tests share that
 * state; the daemon is started once for both tests.
 */
package com.calmetix.sas.v913.iom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;

import java.net.ServerSocket;
import java.util.Collections;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The v913 login module, loaded by JAAS, against the bridge daemon serving the metadata server stand-in. */
class LoginModuleImplTest
{
   /**
    * Set once before all tests; the refusal test passes a different port instead.
    */
   static int port;

   @BeforeAll
   static void startDaemon()
   {
      port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
   }

   static Subject login(int serverPort, String user, String password) throws LoginException
   {
      // The module takes host and port through static setters, not through the configuration
      // options, so each login sets them again before it builds its context.
      LoginModuleImpl.setHost("localhost");
      LoginModuleImpl.setPort(serverPort);
      Configuration config = new Configuration() {
         public AppConfigurationEntry[] getAppConfigurationEntry(String name)
         {
            // Whatever application name is asked for, this one entry is returned, and its only
            // option is the repository name.
            return new AppConfigurationEntry[] { new AppConfigurationEntry(LoginModuleImpl.class.getName(),
               AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, Collections.singletonMap("repository", "Foundation")) };
         }
      };
      // The handler assumes the module asks for exactly a name and then a password, in that order;
      // any other callback would fail the cast.
      LoginContext context = new LoginContext("PFS", new Subject(), (Callback[] callbacks) -> {
         ((NameCallback) callbacks[0]).setName(user);
         ((PasswordCallback) callbacks[1]).setPassword(password.toCharArray());
      }, config);
      context.login();
      return context.getSubject();
   }

   @Test
   void userWithoutPersonInMetadataLogsInAsUnknown() throws Exception
   {
      Subject subject = login(port, "alice@DefaultAuth", "secret");
      assertTrue(subject.getPrincipals().contains(new PFSPrincipal("alice@DefaultAuth")));
      OMIServerPrincipal server = subject.getPrincipals(OMIServerPrincipal.class).iterator().next();
      // With no person recorded for the user, the server principal's name is the literal unknown,
      // while its user id is the part of the login name before the @.
      assertEquals("unknown", server.getName());
      assertEquals("alice", server.getUserId());
      assertEquals(port, server.getPort().intValue());
      assertTrue(subject.getPrivateCredentials().contains(new PFSCredential("alice", "secret", "DefaultAuth")));
   }

   @Test
   void serverThatRefusesConnectionsFailsTheLogin() throws Exception
   {
      int closed;
      // Binding port 0 gets a free port, and closing the socket at once leaves it with no
      // listener, so the connection is refused and the login must fail with a LoginException.
      try (ServerSocket socket = new ServerSocket(0)) {
         closed = socket.getLocalPort();
      }
      assertThrows(LoginException.class, () -> login(closed, "alice@DefaultAuth", "secret"));
   }
}
