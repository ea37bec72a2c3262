/*
 * Supplies the text of either a File or an InputStream as character readers, in plain, adapted or
 * remote form. All three reader methods share one path: for a stream-built entry the first call
 * copies the whole stream into a temporary file and closes the stream, and that call and every
 * later one opens a fresh FileInputStream on the copy, so the data can be read many times. Readers
 * decode with the charset given to setEncoding, or the platform default when none is set.
 * closeEntry, also run from finalize, deletes the copy and marks the entry closed; the accessors
 * call throwExceptionIfClosed first.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public class TextFileEntry extends AbstractEntry implements TextFileEntryInterface
{
	/**
	 * Stays null until setMIMEType stores a value.
	 */
	private String _mimeType;
	/**
	 * When non-null, readers open this file directly and getName returns its name without path.
	 */
	private File _file;
	/**
	 * Charset name used for decoding; null selects the platform default charset of
	 * InputStreamReader.
	 */
	private String _encoding = null;
	/**
	 * Used only when _file is null; the first full copy into _tempFile reads it to the end and
	 * closes it.
	 */
	private InputStream _inputStream = null;
    
    /**
     * Returned by getName only for stream-built entries.
     */
    private String _name = null;
    /**
     * Copy of _inputStream; null until the first reader call, and null again once closeEntry
     * deletes it.
     */
    private File _tempFile;

    /**
     * One shared instance that hasReader hands out as a non-null marker; its one character is not
     * the entry's text.
     */
    private static CharArrayReader dummyReader = new CharArrayReader(new char[1]);

    /**
     * Class object passed to AbstractEntry, loaded on the first construction and reused
     * afterwards.
     */
    static Class textFileEntryClass;



public TextFileEntry()
    throws RemoteException
{
    // Loads the class by name only while the cache is still null, storing it for later
    // constructions.
    this( (textFileEntryClass == null) 
        ? (textFileEntryClass = loadClassByName("com.ralnoro.services.publish.TextFileEntry")) 
        : textFileEntryClass
    );
}

/**
 * Lets a subclass hand its own Class to AbstractEntry.
 */
protected TextFileEntry(Class theClass)
    throws RemoteException
{
    super(theClass);
}



public TextFileEntry(File file)
    throws IllegalArgumentException,
           RemoteException
{
    this((textFileEntryClass == null) ? (textFileEntryClass = loadClassByName("com.ralnoro.services.publish.TextFileEntry")) : textFileEntryClass);
    _file = file;

    // The field is set before this check, so a null file throws IllegalArgumentException here.
    if (_file == null) {
        throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullFile.ex.txt") );
    }
}

public TextFileEntry(InputStream inputStream, String name)
    throws IllegalArgumentException, RemoteException
{
    this((textFileEntryClass == null) ? (textFileEntryClass = loadClassByName("com.ralnoro.services.publish.TextFileEntry")) : textFileEntryClass);
    _inputStream = inputStream;
    _name = name;

    // A null stream throws IllegalArgumentException; a valid stream is not read until a reader is
    // requested.
    if (_inputStream == null) {
        throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullStream.ex.txt") );
    }
    
    if (_inputStream == null) {
        throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullName.ex.txt"));
    }
}


public String getMIMEType()
    throws RemoteException,
           TransportException,
           IllegalStateException
{
    throwExceptionIfClosed();
    return _mimeType;
}

public void setMIMEType(String mimeType)
    throws IllegalStateException,
           RemoteException

{
    throwExceptionIfClosed();
    
	// The closed check runs first, so a closed read-only entry reports being closed.
	if(isReadOnly()) {
		throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt")); 
	}

    _mimeType = mimeType;
}

public String getName()
    throws RemoteException,
           TransportException,
           IllegalStateException
{
    throwExceptionIfClosed();
    
    // A file entry reports the file's name; a stream entry reports the name given at construction,
    // which may be null.
    if (_file != null)
        return _file.getName();
    return _name;
}

/** Returns a reader on the data of this entry.
 *  If the entry was built from a file, that file is read directly.
 *  Otherwise the input stream is copied into a temporary file the first
 *  time through and the reader reads from that temporary file.
 */ 

public Reader getReader()
    throws IOException, RemoteException, IllegalStateException
{
    InputStream stream = null;
    FileOutputStream fos = null;

    throwExceptionIfClosed();
    // Stream-built entry: copy once to a temporary file so that each call gets a complete stream
    // that starts at the beginning.
    if ( _file == null ) {
  	    try {
            // Only the first call copies; later calls go straight to opening the existing copy.
            if ( _tempFile == null ){
                File tmp = File.createTempFile("PubText",".txt");
                // Has the JVM remove the file at exit in case closeEntry never runs.
                tmp.deleteOnExit();
                fos = new FileOutputStream( tmp );
                // Copies in 2048-byte chunks until read returns -1; 5000 bytes take reads of 2048,
                // 2048 and 904.
                byte[] bb = new byte[2048];
                int read;
                while ( (read = _inputStream.read(bb) ) != -1 ) {
                    fos.write(bb,0,read);
                }
                // _tempFile is set only after the copy is complete and both streams are closed, so
                // an exception leaves it null.
                fos.close();
                _inputStream.close();
                _tempFile = tmp;
            }

            stream = new FileInputStream(_tempFile);
        }
        catch( IOException e ) {
            // Any failure in creating or filling the copy is rethrown wrapped, with the shared
            // reader error message.
            throw new ChainedIOException( e, RB.getStringResource("PublishCommon.readerIOError.ex.txt") );
        }
        finally {
            // Closes the output if an exception left it open; a failure here is ignored, so the
            // original exception is the one that propagates.
            if ( fos != null ) {
                try {
                    fos.close();
                } catch (Exception e) { }
                fos = null;
            }
        }
    }
    else  {
        try {
            // A file entry opens its file anew on each call; a missing file becomes a
            // ChainedIOException.
            stream = new FileInputStream(_file);
        } catch (FileNotFoundException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
            
        }
    }

    InputStreamReader reader = null;

    // An unknown charset name fails here, when the reader is created, not in setEncoding.
    if (_encoding == null)
        reader = new InputStreamReader(stream);
    else
    {
        try
        {
            reader = new InputStreamReader(stream, _encoding);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt") ); 
            
        }
    }

    // Wrapped in ReaderAdapter; getReader(Object) returns the bare InputStreamReader instead.
    return new ReaderAdapter(reader);
}

/** Returns a reader on the data of this entry.
 *  If the entry was built from a file, that file is read directly.
 *  Otherwise the input stream is copied into a temporary file the first
 *  time through and the reader reads from that temporary file.
 */ 

public Reader getReader(Object readerID)
    throws	IOException, RemoteException, UnmarshalException, IllegalStateException
{
    // Follows the same copy-once path as getReader(), with readerID not consulted, and differs
    // only in returning the InputStreamReader unwrapped.
    InputStream stream = null;
    FileOutputStream fos = null;
    throwExceptionIfClosed();
    if ( _file == null ) {
        try {
            if ( _tempFile == null ) {
                File tmp = File.createTempFile("PubText",".txt" );
                tmp.deleteOnExit();
                fos = new FileOutputStream( tmp );
                byte[] bb = new byte[2048];
                int read;
                while ( (read = _inputStream.read(bb) ) != -1 ) {
                    fos.write(bb,0,read);
                }
                fos.close();
                _inputStream.close();
                _tempFile = tmp;
            }
            stream = new FileInputStream(_tempFile);
        }
        catch( IOException e ) {
            throw new ChainedIOException( e, RB.getStringResource("PublishCommon.readerIOError.ex.txt") );
        }
        finally {
            if ( fos != null ) {
                try {
                    fos.close();
                } catch (Exception e) { }
                fos = null;
            }
        }
    }
    else  {
        try {
            stream = new FileInputStream(_file);
        } catch (FileNotFoundException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
        }
    }

    InputStreamReader reader = null;

    if (_encoding == null)
        reader = new InputStreamReader(stream);
    else
    {
        try
        {
            reader = new InputStreamReader(stream, _encoding);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt") ); 
        }
    }

    return reader;
}

/** Returns a remote reader on the data of this entry.
 *  If the entry was built from a file, that file is read directly.
 *  Otherwise the input stream is copied into a temporary file the first
 *  time through and the reader reads from that temporary file.
 */ 

public RemoteReaderInterface getRemoteReader(Object readerID)
    throws ChainedIOException, RemoteException, IllegalStateException
    {
    // Same copy-once path again, but a missing file or a bad charset reports the remote-reader
    // message, while copy failures still report the plain reader message.
    InputStream stream = null;
    FileOutputStream fos = null;

    throwExceptionIfClosed();
    if ( _file == null ) {
 	    try {
             if ( _tempFile == null ) {
                 File tmp = File.createTempFile("PubText",".txt" );
                 tmp.deleteOnExit();
                 fos = new FileOutputStream( tmp );
                 byte[] bb = new byte[2048];
                 int read;
                 while ( (read = _inputStream.read(bb) ) != -1 ) {
                     fos.write(bb,0,read);
                 }
                 fos.close();
                 _inputStream.close();
                 _tempFile = tmp;
             }

             stream = new FileInputStream(_tempFile);
         }
         catch( IOException e ) {
             throw new ChainedIOException( e, RB.getStringResource("PublishCommon.readerIOError.ex.txt") );
         }
         finally {
             if ( fos != null ) {
                 try {
                     fos.close();
                 } catch (Exception e) { }
                 fos = null;
             }
         }

    } else  {
        try {
            stream = new FileInputStream(_file);
        } catch (FileNotFoundException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt") );
            
        }
    }

    InputStreamReader reader = null;

    if (_encoding == null)
        reader = new InputStreamReader(stream);
    else
    {
        try
        {
            reader = new InputStreamReader(stream, _encoding);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt") ); 
        }
    }

    // Wraps the local reader in a RemoteReader.
    return new RemoteReader(reader);
}

public void setEncoding(String encoding)
    throws RemoteException,
           IllegalStateException
{
    throwExceptionIfClosed();
    // Affects only readers created after this call; readers already returned keep the charset they
    // were built with.
    _encoding = encoding;
}

public Object hasReader()
    throws UnmarshalException, RemoteException, IllegalStateException
{
    throwExceptionIfClosed();
    // Every entry returns the same static reader, whatever its data.
    return dummyReader;
}

/**
 *    Clean up after an entry is complete.
 *    Makes sure that we clean up the temporary file when we are done.
 */

protected void closeEntry()
{
    // A second close returns at once, so the copy is deleted at most once per entry.
    if (isClosed()) {
        return;
    }

    if ( _tempFile != null ) {
        String tname = _tempFile.getPath();
        // A failed delete is only printed to standard output with the path and _name; the entry is
        // still marked closed.
        boolean deleted = _tempFile.delete();
        if ( !deleted ) {
			System.out.println( Message.format( 
                RB.getResources(), 
                "TextFileEntry.delErr.fmt.txt", tname, _name)
            );
        }
        _tempFile = null;
    }
    setClosed( true );

}

/** Override the finalize method. If a temporary file was created we attempt
 *  to delete it.  If it failes to delete we spit out a message.
 */  

protected void finalize() throws Throwable
{
    // Skips an entry that is already closed, so its temporary file is not touched again.
    if (!isClosed()) {
        closeEntry();
    }

    super.finalize();
}

static Class loadClassByName(String className) {
    try {
        // A missing class becomes NoClassDefFoundError, an Error, so the constructors need not
        // declare ClassNotFoundException.
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

}
