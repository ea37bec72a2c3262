package com.ralnoro.services.storedprocess;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

/**
 * Looks up the identity of a user in an authentication domain with this code's own permissions.
 */
final class GetIdentityByDomainAction implements PrivilegedExceptionAction
{
   private final UserContextInterface _userContext;
   private final String _domain;

   private GetIdentityByDomainAction(UserContextInterface userContext, String domain)
   {
      _userContext = userContext;
      _domain = domain;
   }

   public Object run() throws Exception
   {
      return _userContext.getIdentitiesByDomain(_domain, true, "");
   }

   /**
    * Returns the user's first identity in the domain, or null when there is none or the lookup
    * fails (the failure is logged).
    */
   static UserIdentityInterface getIdentity(UserContextInterface userContext, String domain, LoggerInterface logger)
   {
      try {
         List identities = (List) AccessController.doPrivileged(new GetIdentityByDomainAction(userContext, domain));
         return identities == null || identities.isEmpty() ? null : (UserIdentityInterface) identities.get(0);
      }
      catch (PrivilegedActionException e) {
         if (logger != null)
            logger.warn(RB.getStringResource("GIBDA.noIdent.txt"), GetIdentityByDomainAction.class.getName(), e.getException());
         return null;
      }
   }
}
