/*
 * Checks that ISUtility.getPathFromEntityKey turns a key made of a type, a plus sign and a dav URI
 * into a PathUrl. Its root tree is the first path segment, and its string drops the last segment
 * and appends the type in parentheses.
 */
package com.ralnoro.services.information.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Proxy;
import java.net.URI;

import org.junit.jupiter.api.Test;

class ISUtilityTest
{
   /** A WebDAV entity key, made as the WebDAV repository makes it, gives the entity's path and smart type. */
   @Test
   void davKeyGivesPathUnderRepositoryWithSmartType() throws Exception
   {
      // Answers null to every call, so only its type can matter to the lookup.
      Object dav = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { DAVRepositoryInterface.class },
         (proxy, method, args) -> null);
      UserContextInterface user = (UserContextInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class[] { UserContextInterface.class },
         (proxy, method, args) -> method.getName().equals("getRepository") ? dav : null);
      // toASCIIString encodes the space in the file name as %20, and the expected path shows it
      // decoded again.
      String key = "Report+" + new URI("dav", "WebDAV", "/Reports/Sales Q1.srx/item", null).toASCIIString();

      PathUrl url = ISUtility.getPathFromEntityKey(user, key);
      assertEquals("Reports", url.getRootTree());
      assertEquals("SBIP://WebDAV/Reports/Sales Q1.srx(Report)", url.toString());
   }
}
