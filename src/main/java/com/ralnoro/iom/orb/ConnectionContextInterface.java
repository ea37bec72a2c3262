package com.ralnoro.iom.orb;

import java.util.Locale;

/**
 * What a servant may learn about the connection that created it.
 */
public interface ConnectionContextInterface
{
   Locale getLocale();

   LoggerFactory getLoggerFactory();

   ORBBase getORBBase();

   /** The user that the connection logged on as, and the password it gave; null if it gave none. */
   String getUserName();

   String getPassword();
}
