package com.ralnoro.services.publish;

import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * Entry whose content is character data, read locally through getReader or from another machine
 * through getRemoteReader.
 */
public interface TextFileEntryInterface extends EntryInterface,
                                                ReaderProviderInterface
{
    
    /**
     * Returns the MIME type of the file represented by this entry.
     * @return The MIME type, or <code>null</code> if not set.
     * @exception IllegalStateException If this entry is closed.
     * @exception TransportException If the MIME type could not be fetched from
     *            the remote machine.
     * @exception RemoteException
     */
    public String getMIMEType()
        throws TransportException,
               RemoteException,
               IllegalStateException;

    /**
     * Sets the MIME type for the file represented by this entry.
     * @param mimeType A MIME type, or <code>null</code> to clear it.
     * @exception IllegalStateException If this is a read-only entry, or if the
     *            entry is closed.
     * @exception RemoteException
     */
    public void setMIMEType(String mimeType)
        throws IllegalStateException,
               RemoteException;
    
    /**
     * Returns the name of the file represented by this entry. This will not
     * include any leading file path information. This object does not support
     * methods to change the name of this entry.
     * @return The file name.
     * @exception IllegalStateException If this entry is closed.
     * @exception RemoteException
     */
    public String getName()
        throws RemoteException,
               TransportException,
               IllegalStateException;

    /**
     * Names the charset used to decode the entry's bytes; null selects the platform default. Takes
     * effect on the next reader requested.
     */
    public void setEncoding(String encoding)
        throws RemoteException, IllegalStateException;

    /**
     * Returns a new reader positioned at the start of the content on each call. The implementation
     * shown ignores readerID.
     */
    public Reader getReader(Object readerID)
        throws UnmarshalException, IOException, RemoteException, IllegalStateException;

    public RemoteReaderInterface getRemoteReader(Object readerID)
        throws IOException, RemoteException, IllegalStateException;

    /**
     * Returns a non-null value standing for the availability of a reader.
     */
    public Object hasReader()
        throws UnmarshalException, RemoteException;

    /**
     * Each call returns a fresh reader. Data from a stream is buffered to a temporary file on the
     * first call.
     */
    public Reader getReader()
        throws IOException, RemoteException, IllegalStateException;

}
