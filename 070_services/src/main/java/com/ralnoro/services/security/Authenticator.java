/*
 * Authenticates a user by delegating to the user context's own authenticate call after logging the
 * attempt, and turns exceptions into a false result instead of throwing them.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of Authenticator.
 *
 */

public class Authenticator implements AuthenticatorInterface, Serializable {

  private static final long serialVersionUID = -1098690082885012959L;

  public boolean authenticate(
    UserContextInterface user,
    UserIdentityInterface ident,
    Map options) {

    LoggerInterface loggerIf = null;

    try {
      loggerIf = user.getLogger();

      // A null options map is replaced with an empty one, so both the debug output and
      // user.authenticate receive a map.
      if (options == null) {
        options = new HashMap();
      }

      if (loggerIf != null) {
        loggerIf.debug(
          Message.
              format(RB.getResources(), "Authenticator.authenticatemsg.msg.txt",
                     ident.getPrincipal()),
          "com.ralnoro.services.security.Authenticator");

        loggerIf.debug(options.toString(), "com.ralnoro.services.security.Authenticator");
      }

      try {
        return user.authenticate(ident, options);
      }

      catch (RemoteException rex) {

        // A remote failure during authentication is only logged as a warning; it is not recorded
        // on the user context.
        if (loggerIf != null) {
          loggerIf.warn(RB.getStringResource("Authenticator.remoteexcept.msg.txt"),
                        "com.ralnoro.services.security.Authenticator", rex);
        }

        return false;
      }

    }

    catch (Exception ex) {

      // Any other exception, including a RemoteException from getLogger, is recorded on the user
      // context. If that remote call also fails, the original exception's stack trace goes to
      // standard error.
      try {
        user.addException(ex);
      }

      catch (RemoteException rex) {
        ex.printStackTrace(System.err);
      }

      return false;
    }

  }

}
