/*
 * Starts a bridge daemon once for the class, then logs in through JAAS with a Configuration that
 * loads TrustedLoginModule with the daemon's host and port, a domain, a repository and the
 * trusteduser and trustedpw options. The tests check the principals and credentials login puts on
 * the Subject, that a plain user name gets a generated password, that logout removes everything
 * login added, and that a user of another domain fails with LoginException.
 */
package com.ralnoro.services.security.login;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;

import java.util.HashMap;
import java.util.Map;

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

/** The trusted login module, loaded by JAAS, against the bridge daemon serving the metadata server stand-in. */
class TrustedLoginModuleTest
{
   /**
    * Set once before all tests, then read when building each login configuration and in the port
    * assertions.
    */
   static int port;

   @BeforeAll
   static void startDaemon()
   {
      // start returns the port the daemon listens on; the argument string is passed to the daemon
      // as given.
      port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
   }

   static Subject login(String user, String password) throws LoginException
   {
      // LoginContext.login runs the module's login and then its commit, so the returned Subject
      // holds what commit added.
      LoginContext context = context(user, password);
      context.login();
      return context.getSubject();
   }

   static LoginContext context(String user, String password) throws LoginException
   {
      // host and port point the module at the daemon started above.
      final Map<String, String> options = new HashMap<String, String>();
      options.put("host", "localhost");
      options.put("port", Integer.toString(port));
      options.put("domain", "DefaultAuth");
      options.put("repository", "Foundation");
      options.put("trusteduser", "sastrust");
      options.put("trustedpw", "trustpw");
      // Returns the same single REQUIRED entry for any application name, so the name PFS does not
      // need an entry in a system login configuration.
      Configuration config = new Configuration() {
         public AppConfigurationEntry[] getAppConfigurationEntry(String name)
         {
            return new AppConfigurationEntry[] { new AppConfigurationEntry(TrustedLoginModule.class.getName(),
               AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
         }
      };
      // The handler expects the name callback first and the password callback second; any other
      // order would fail the casts.
      return new LoginContext("PFS", new Subject(), (Callback[] callbacks) -> {
         ((NameCallback) callbacks[0]).setName(user);
         ((PasswordCallback) callbacks[1]).setPassword(password.toCharArray());
      }, config);
   }

   @Test
   void userWithGeneratedPasswordLogsInAsUnknownPerson() throws Exception
   {
      // The generated-password marker sits between the user and the domain. The PFS principal
      // drops the marker, while the server principal keeps it in its user id.
      Subject subject = login("alice@!*(generatedpassworddomain)*!@DefaultAuth", "generated1");
      assertTrue(subject.getPrincipals().contains(new PFSPrincipal("alice@DefaultAuth")));
      OMIServerPrincipal server = subject.getPrincipals(OMIServerPrincipal.class).iterator().next();
      assertTrue(server.getName().equals("unknown") && server.getHost().equals("localhost")
         && server.getPort().intValue() == port && "alice@!*(generatedpassworddomain)*!".equals(server.getUserId()));
      // The credential holds the bare user, an empty password and the domain.
      assertTrue(subject.getPrivateCredentials().contains(new PFSCredential("alice", "", "DefaultAuth")));
   }

   @Test
   void userGetsPasswordGeneratedThroughTrustedConnection() throws Exception
   {
      // The server user id gains the generated-password marker even though a plain name and an
      // arbitrary password were given.
      Subject subject = login("carol", "ignored");
      assertTrue(subject.getPrincipals().contains(new PFSPrincipal("carol@DefaultAuth")));
      OMIServerPrincipal server = subject.getPrincipals(OMIServerPrincipal.class).iterator().next();
      assertTrue("carol@!*(generatedpassworddomain)*!".equals(server.getUserId()));
   }

   @Test
   void logoutTakesOffWhatTheLoginPutOnTheSubject() throws Exception
   {
      LoginContext context = context("carol", "ignored");
      context.login();
      // logout must remove from the same Subject every principal and private credential that
      // commit added, leaving both sets empty.
      context.logout();
      assertTrue(context.getSubject().getPrincipals().isEmpty() && context.getSubject().getPrivateCredentials().isEmpty());
   }

   @Test
   void userOfAnotherDomainIsNotLoggedIn()
   {
      // The domain in the name differs from the configured DefaultAuth, so login fails.
      assertThrows(LoginException.class, () -> login("bob@OtherAuth", "secret"));
   }
}
