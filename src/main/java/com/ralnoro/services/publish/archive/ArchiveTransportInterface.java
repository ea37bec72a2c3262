package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportInterface;

/**
 * A transport for archives (.spk files): it writes a result package to an archive and reads an
 * archive back as a result package.
 */
public interface ArchiveTransportInterface extends TransportInterface
{
   /**
    * Returns the name of the archive.
    */
   String getName();

   /**
    * Reads the archive as a result package.
    */
   ResultPackageInterface getResultPackage() throws TransportException;
}
