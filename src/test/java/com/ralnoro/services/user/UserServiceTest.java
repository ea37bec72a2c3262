/*
 * Seeds the metadata server with one authentication domain holding logins for ann and admin. It
 * then deploys and starts the platform services from a deployment file, reaching the same host and
 * port. With a policy file installed, the user service is taken from behind its proxy by
 * reflection. Admin is signed in, and ann is created with admin's context. The previous policy is
 * restored and the services are terminated in finally, in that order.
 */
package com.ralnoro.services.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.security.ConnectionProfile;

import java.lang.reflect.Method;
import java.security.Policy;
import java.security.URIParameter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;

import testutil.MetadataStandIn;

/**
 * The user service signing users in to the metadata server stand-in (served by a bridge daemon on
 * localhost), with the platform services deployed from a deployment file.
 */
class UserServiceTest
{
   /**
    * Calls newUser, and when it throws UserInitializationException, returns the user that the
    * exception carries. That way a user whose initialization stopped part way is still returned.
    */
   private static UserContextInterface user(UserService service, UserContext privUser, String uid) throws Exception
   {
      try
      {
         return service.newUser(privUser, uid, "secret", "DefaultAuth");
      }
      catch (UserInitializationException e)
      {
         // the deployment sets up no profile
         return e.getUser();
      }
   }

   @Test
   void aUserMadeWithAPrivilegedContextGetsTheLoginsOfItsOwnUserId() throws Exception
   {
      MetadataStandIn md = new MetadataStandIn();
      // Adds the domain, its two logins and the person each login belongs to in one AddMetadata
      // call on the repository. The StringHolder receives output that the test does not read.
      md.factory.getConnection().getCMRHandle().AddMetadata(
         "<AuthenticationDomain Name=\"DefaultAuth\"><Logins>"
         + "<Login Name=\"ann's login\" UserID=\"ann\" Password=\"annpw\"><AssociatedIdentity><Person Name=\"ann\"/></AssociatedIdentity></Login>"
         + "<Login Name=\"admin's login\" UserID=\"admin\" Password=\"adminpw\"><AssociatedIdentity><Person Name=\"admin\"/></AssociatedIdentity></Login>"
         + "</Logins></AuthenticationDomain>",
         md.repository, new StringHolder(), "SAS", 0, "");
      // The factory is disposed once the seed data is written; the services reach the server
      // through the profile built from the same host and port.
      md.factory.dispose();

      ConnectionProfile profile = ConnectionProfile.newProfile("localhost", md.port);
      MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.setEnvironment(profile.getEnvironment());
      CorePlatformServices.startServices();
      // The current policy is saved so that the finally block can put it back, and later tests do
      // not run under this test's policy.
      Policy policy = Policy.getPolicy();
      try
      {
         // the services let the callers that the programs' policy file grants read credentials
         Policy.setPolicy(Policy.getInstance("JavaPolicy", new URIParameter(getClass().getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI())));
         // the service behind the proxy that the platform hands out, whose newUser takes a privileged context
         Method getService = ServiceProxy.class.getDeclaredMethod("getService");
         // setAccessible lets invoke reach the method whatever its access modifier.
         getService.setAccessible(true);
         UserService service = (UserService) getService.invoke(CorePlatformServices.getUserService());
         // Admin is signed in with no privileged context, and the result is cast to UserContext,
         // the type that newUser takes as its privileged context.
         UserContext admin = (UserContext) user(service, null, "admin");
         UserContextInterface ann = user(service, admin, "ann");
         List passwords = new ArrayList();
         for (Iterator it = ann.getIdentities().iterator(); it.hasNext(); )
            passwords.add(((UserIdentityInterface) it.next()).getCredential());
         // Ann's identities give first the password passed at sign-in, then the password stored on
         // ann's own login. Admin's password does not appear, although admin's context was used.
         assertEquals(List.of("secret", "annpw"), passwords);
      }
      finally
      {
         Policy.setPolicy(policy);
         CorePlatformServices.terminateServices();
      }
   }
}
