package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 Interface that stores data to be displayed in  special  viewers such as text
 and html data.
 This stores the character data and the document encoding information.
 */

public interface ViewerEntryInterface extends EntryInterface, InputStreamProviderInterface, ReaderProviderInterface {

    /** Constant to identify the HTML Viewer.
     */
    static final int HTML_VIEWER = 1;

    /** Constant to identify the TEXT Viewer.
     */
    static final int TEXT_VIEWER = 2;

    /**
     Returns the encoding associated with the text data represented by this ViewerEntryInterface.
     @exception TransportException if an RPC failure occurs.
     @exception RemoteException in all other network or remoting error conditions.
     */
    String getEncoding() throws RemoteException, TransportException;

    /**
     Identifies the encoding used for the text data represented by this ViewerEntryInterface.
     In its usual form, various overloaded versions of String.getBytes exist,
     for example,  String.getBytes(String encoding), for converting String objects
     from their native encoding to other formats. This parameter is simply the
     String that you might use in this manner.
     @param encoding  Encoding of the text data produced by this viewer.
     @exception IllegalStateException if this EntryInterface is read-only
     @exception RemoteException in all other network or remoting error conditions.
     */
    void setEncoding(String encoding) throws IllegalStateException, RemoteException;

    /**
     Return the kind of viewer intended to display the data.
     @exception TransportException if an RPC failure occurs.
     @exception RemoteException in all other network or remoting error conditions.
     */
    int getViewerType() throws TransportException, RemoteException;


    /**
     Gets the name of the ViewerEntryInterface.
     @exception TransportException if an RPC failure occurs.
     @exception RemoteException in all other network or remoting error conditions.
     */
    String getName() throws RemoteException, TransportException;

    /**
     Gets the mime type of the data represented by the ViewerEntryInterface.
     @exception TransportException if an RPC failure occurs.
     @exception RemoteException in all other network or remoting error conditions.
     */
    String getMIMEType() throws RemoteException, TransportException;


    /**
     Sets the type of data represented by this ViewerEntryInterface.
     @exception IllegalStateException if this EntryInterface was retrieved from the
     repository using PublishingService.getEntry(String, boolean)
     @exception RemoteException in all other network or remoting error conditions.
     */
    void setMIMEType(java.lang.String mimeType) throws IllegalStateException, RemoteException;


    /**
     Provides an InputStream over the data.
     @exception UnmarshalException  if the specified <I>streamID</I> is not recognized
     @exception RemoteException in all other network or remoting error conditions.
     @exception IOException if data is not available to return a stream
     */
    java.io.InputStream getInputStream(Object streamID) throws IllegalStateException, UnmarshalException, IOException, RemoteException;


    /**
     Provides an InputStream
     @exception RemoteException in all other network or remoting error conditions.
     @exception IOException if data is not available to return a stream
     */
    java.io.InputStream getInputStream() throws IllegalStateException, IOException, RemoteException;


    /** Returns the data represented by this ViewerEntryInterface as a Reader
     This should not be used for binary (non-text) data.
     @exception IllegalStateException if the data stored in this EntryInterface is not character
     data.
     @exception RemoteException in all other network or remoting error conditions.
     @exception IOException if data is not available to return a stream
     */
    java.io.Reader getReader() throws IllegalStateException, IOException, RemoteException;


    /** Creates a remote InputStream.
     Returns a RemoteInputStreamInterface that is suitable for the remote access and local
     consumption of the data represented by this ViewerEntryInterface.
     @exception RemoteException in all other network or remoting error conditions.
     @exception IOException if data is not available to return a stream
     @exception IllegalStateException     if a remote Entry was Closed
     */

    RemoteInputStreamInterface getRemoteInputStream(Object streamID) throws IllegalStateException,
            IOException, RemoteException;


    /** Returns the data represented by this ViewerEntryInterface as a Reader.
     @exception UnmarshalException  if the specified <I>readerID</I> is not recognized
     @exception RemoteException in all other network or remoting error conditions.
     @exception IOException if data is not available to return a stream
     @exception IllegalStateException if a remote EntryInterface was Closed
     */
    java.io.Reader getReader(Object readerID) throws IllegalStateException, UnmarshalException, IOException, RemoteException;


    /** Returns a RemoteReader that is suitable for remote access and local consumption of the data
     represented by this ViewerEntryInterface.
     @exception RemoteException in all other network or remoting error conditions.
     @exception IOException if data is not available to return a stream
     @exception IllegalStateException if a remote EntryInterface was Closed
     */
    RemoteReaderInterface getRemoteReader(Object readerID) throws IllegalStateException,
            IOException, RemoteException;


    /** Tests for the presence of a Reader in the ViewerEntryInterface.
     @exception RemoteException in all other network or remoting error conditions.
     @exception IllegalStateException   if a Remote Entry has been Closed
     */
    Object hasReader() throws UnmarshalException, RemoteException;


    /** Tests for the presence of an InputStream in the ViewerEntryInterface.
     @exception RemoteException in all other network or remoting error conditions.
     @exception IllegalStateException   if a Remote Entry has been Closed
     */
    Object hasInputStream() throws UnmarshalException, RemoteException;

}
