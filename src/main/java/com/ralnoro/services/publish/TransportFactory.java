package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.File;

/**
 * Makes the transports that publish result packages and read them back.
 */
public class TransportFactory
{
   /**
    * Returns a transport for the archive file (.spk).
    *
    * @param logger the logger, or null
    */
   public ArchiveTransportInterface getArchiveTransport(File file, LoggerInterface logger)
      throws IllegalArgumentException, TransportException
   {
      return getArchiveTransport(file, logger, null);
   }

   /**
    * Returns a transport for the archive file (.spk) in a session; with no logger given, the
    * transport reports to the session's logger.
    */
   public ArchiveTransportInterface getArchiveTransport(File file, LoggerInterface logger,
      SessionContextInterface sessionContext) throws IllegalArgumentException, TransportException
   {
      return new ArchiveTransport(file, logger, sessionContext);
   }
}
