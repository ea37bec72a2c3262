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
}
