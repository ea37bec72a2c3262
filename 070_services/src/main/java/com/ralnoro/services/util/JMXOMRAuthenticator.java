package com.ralnoro.services.util;

import com.ralnoro.services.security.LoginCallbackHandler;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXAuthenticator;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

//-----------------------------------------------------------------------------
// Class: JMXOMRAuthenticator
//
// Purpose: authenticate a user of the JMX server.
//
// Description: Authenticate a user of the JMX server.
//
//-----------------------------------------------------------------------------

public class JMXOMRAuthenticator implements JMXAuthenticator {


/**
* Authenticate a user.
*
* @param credentials Credentials used for authentication.
* An array of User Name, Password and Domain.
*
* @return The Subject representing the authenticated user.
*
* @throws SecurityException if the authentication fails.
*/

public Subject authenticate(Object credentials) {

   // Stays null only if a failure occurs, and every failure throws before the return.
   Subject subject = null;

   // Check if credentials is null
   if ( credentials == null )
   {
      String msg = RB.getStringResource("JMXOMRAuthenticator.requiredCredentials.ex.txt");
      // failure always throws, so no return or else is needed after any check in this method.
      failure(msg);
   }

   // Must be a String array
   if(!( credentials instanceof String[] ))
   {
      String msg = RB.getStringResource("JMXOMRAuthenticator.requiredCredentials2.ex.txt");
      failure(msg);
   }

   // must have 3 items
   String[] credentialsArray = (String[])credentials;
   // The array must hold exactly user name, password and domain, in that order.
   if ( !( credentialsArray.length == 3 ))
   {
      String msg = RB.getStringResource("JMXOMRAuthenticator.requiredCredentials3.ex.txt");
      failure(msg);
   }

   // parse out the username, password, domain
   String username = credentialsArray[0];
   String password = credentialsArray[1];
   String domain = credentialsArray[2];

   // apply username/password to the login context
   SimpleUserIdentity ident = new SimpleUserIdentity(username, password, domain);
   LoginCallbackHandler handler = null;

   // set callback handler options
   Map<String, String> options = new HashMap<String, String>();
   // The first argument is null and the options map is empty. The identity is the only source of
   // the name and password.
   handler = new LoginCallbackHandler(null, ident, options);

   // Try to authenticate
   LoginContext lc = null;
   try
   {
      // The name selects the "PFS" entry of the JAAS login configuration. If neither that entry
      // nor a default one exists, the constructor throws LoginException, which is handled below.
      lc = new LoginContext("PFS", handler);
      lc.login();
   }
   catch (LoginException le)
   {
      String msg = le.getMessage();
      // Any login failure, including a bad configuration name, is reported as SecurityException.
      // Reaching the next statement therefore means login succeeded and lc is set.
      failure(msg);
   }

   // Get the authenticated Subject
   subject = lc.getSubject();

   // return successfully
   return subject;

}

/**
 * Wraps every reason in one formatted message and throws SecurityException, the exception
 * JMXAuthenticator uses to reject a connection. This method never returns normally.
 */
private void failure(String msg) throws SecurityException
{
   // if anything failed, then we throw our generic error message
   String failure = Message.format(RB.getResources(),
      "JMXOMRAuthenticator.authenticate.failed.ex.fmt.txt",
      msg);
   throw new SecurityException( failure );
}

}
