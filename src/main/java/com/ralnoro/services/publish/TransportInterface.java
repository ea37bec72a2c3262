package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

/**
 * A transport publishes a result package to its destination (an archive file, a WebDAV folder,
 * the subscribers of a channel).
 */
public interface TransportInterface
{
   /**
    * Publishes the package.
    *
    * @param resultPackage the package to publish
    * @param buildEvent whether an event describing the published package is built and returned
    * @return the event, or null when none is built
    */
   EventDataInterface publishResultPackage(ResultPackageInterface resultPackage, boolean buildEvent)
      throws TransportException;
}
