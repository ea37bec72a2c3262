package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

/**
 * Binds WebDAV resources to their URLs.
 */
public final class ResourceFactory
{
   private ResourceFactory()
   {
   }

   /**
    * Returns the resource at the URL of the connection information, whether or not it exists yet.
    */
   public static ResourceInterface bindResource(ConnectionInfo info, LoggerInterface logger) throws DAVException
   {
      return new Resource(info, logger);
   }
}
