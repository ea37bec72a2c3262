package com.calmetix.sas;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * FilerefTransfer copies a file between the client and a FilerefServer,
 * block by block, in binary or text mode.
 */
public class FilerefTransfer
{
    /**
     * Boxed once so next() can return this same instance for every full block; shorter blocks get
     * a new Long.
     */
    private static final Long TRANSFER_SIZE = new Long(FilerefServer.TRANSFER_SIZE);

    
    private FilerefServer _server;
    
    private String _source;
    
    /**
     * Set when a transfer is opened and reset to null on any read or write failure. Callers treat
     * null as failure and then read _exception.
     */
    private String _dest;
    
    private IOException _exception;
    
    /**
     * Only one pair, binary or text, is opened per transfer; close() handles whichever fields are
     * non-null.
     */
    private InputStream _in_bin;
    
    private OutputStream _out_bin;
    
    private Reader _in_txt;
    
    private Writer _out_txt;
    
    
    
    /**
     * Creates a transfer of the given source using the given server.
     * 
     * @param server
     * @param source
     */
    public FilerefTransfer(FilerefServer server, String source)
    {
    	super();
        _server = server;
        _source = source;
    }
    
    
    
    
    /**
     * Opens a stream connection to the given server destination for uploading.
     * The file is opened in binary mode. The destination must be an absolute
     * path destination.  If null or empty then a temporary destination file is
     * created automatically.  The automatically created temporary file is added
     * to the server's delete on exit list.
     *
     * @param destination server destination of the upload
     * @return the stream iterator
     * @exception java.io.IOException when connection cannot be established with server
     */
    public Iterator upload(String destination) throws IOException {
        return upload(destination, FilerefServer.BINARY_TRANSFER, null);
    }
    
    
    
    /**
     * Opens a stream connection to the given server destination for uploading.
     * The file is opened in text mode. The destination must be an absolute
     * path destination.  If null or empty then a temporary destination file is
     * created automatically.  The automatically created temporary file is added
     * to the server's delete on exit list.
     *
     * @param destination server destination of the upload
	 * @param encoding this is only used for text transfers
     * @return the stream iterator
     * @exception java.io.IOException when connection cannot be established with server
     */
    public Iterator upload(String destination, String encoding) throws IOException {
        return upload(destination, FilerefServer.TEXT_TRANSFER, encoding);
    }
    
    
    
    /**
     * Opens a stream connection to the given server source for downloading.
     * The file is opened in binary mode.  If the destination is null or empty
     * then a temporary local destination file is created automatically and
     * marked for deletion on exit.
     *
     * @param destination local destination of the download
     * @return the stream iterator
     * @exception java.io.IOException when connection cannot be established with server
     */
    public Iterator download(String destination) throws IOException {
        return download(destination, FilerefServer.BINARY_TRANSFER, null);
    }
    
    
    
    /**
     * Opens a stream connection to the given server source for downloading.
     * The file is opened in text mode.  If the destination is null or empty
     * then a temporary local destination file is created automatically and
     * marked for deletion on exit.
     *
     * @param destination local destination of the download
	 * @param encoding this is only used for text transfers
     * @return the stream iterator
     * @exception java.io.IOException when connection cannot be established with server
     */
    public Iterator download(String destination, String encoding) throws IOException {
        return download(destination, FilerefServer.TEXT_TRANSFER, encoding);
    }
    

    /**
     * If an exception occurred during upload or download operation, this
     * method returns that exception object or null.
     *
     * @return the exception that occurred or null
     */
    public IOException getException() {
        return this._exception;
    }
    
    
    /**
     * Gets the actual destination of the transfer, or null if the
     * transfer failed.
     * @return the actual destination of the transfer.
     */
    public String getDestination()
    {
    	return this._dest;
    }
    
    
    /**
     * Closes all readers and I/O connections for this transfer.
     * 
     * @throws IOException
     */
    public void close() throws IOException
    {
    	// Every open stream is closed even if an earlier close fails; the first failure is kept
    	// and thrown at the end. Fields are nulled so the iterators report no more data
    	// afterwards.
    	IOException exception =
    		null;
    	if(this._in_bin != null)
    	{
    		try
    		{
    			this._in_bin.close();
    		}
    		catch(IOException err)
    		{
    			exception = (exception != null ? exception :  err);
    		}
    		this._in_bin = null;
    	}
    	if(this._in_txt != null)
    	{
    		try
    		{
    			this._in_txt.close();
    		}
    		catch(IOException err)
    		{
    			exception = (exception != null ? exception :  err);
    		}
    		this._in_txt = null;
    	}
    	if(this._out_bin != null)
    	{
    		try
    		{
    			this._out_bin.close();
    		}
    		catch(IOException err)
    		{
    			exception = (exception != null ? exception :  err);
    		}
    		this._out_bin = null;
    	}
    	if(this._out_txt != null)
    	{
    		try
    		{
    			this._out_txt.close();
    		}
    		catch(IOException err)
    		{
    			exception = (exception != null ? exception :  err);
    		}
    		this._out_txt = null;
    	}
    	if(exception != null)
    	{
    		throw exception;
    	}
    }
    
    
    /**
     * Opens a stream connection to the given server destination for uploading.
     * If null or empty then a temporary destination file is created automatically. 
     * The automatically created temporary file is added to the server's delete on 
     * exit list.
     *
     * @param destination server destination of the upload
     * @param binary
	 * @param encoding this is only used for text transfers
     * @return the stream iterator
     * @exception java.io.IOException when connection cannot be established with server
     */
    protected Iterator upload(String destination, boolean binary, String encoding)
    	throws IOException {
    	String[] file;
    	
    	// With no destination, the server temp file only supplies a parent directory. The target
    	// becomes that directory plus the local file name, and both names are queued on the server
    	// for deletion.
    	if(destination == null || destination.trim().length() == 0) {
    		File source = new File(this._source);
    		destination = _server.createTempFile("jmp", null);
            _server.deleteOnExit(destination);
            
            file = _server.split(destination);
            destination = _server.join(file[0], source.getName());
            _server.deleteOnExit(destination);
    	}
    	
    	// The destination must split into at least {parent, name}. The name is lower-cased, but
    	// only .sas7bdat names are rewritten: /data/CLASS.SAS7BDAT becomes /data/class.sas7bdat,
    	// while /data/Notes.TXT is kept as given.
    	file = _server.split(destination);
        file[1] = file[1].toLowerCase();
		
		if(file[1].endsWith(".sas7bdat"))
		{
			//Use the lower case file name for data sets
			destination = _server.join(file[0], file[1].toLowerCase());
		}
        
        // Set before the streams open; if opening throws, the exception propagates and no iterator
        // is returned.
        this._dest = destination;
        
        //Open stream to destination file
    	if(binary)
    	{
    		this._out_bin = this._server.getFileOutputStream(destination);
    		// Buffered in TRANSFER_SIZE chunks, matching the iterator's block size.
    		this._in_bin = new java.io.BufferedInputStream(
    								new java.io.FileInputStream(this._source), 
    								FilerefTransfer.TRANSFER_SIZE.intValue());
            return new StreamIterator();
        }
        else
        {
        	this._out_txt = 
        		this._server.getFileWriter(destination, encoding);
        	// The local file is always decoded as UTF-8; encoding applies only to the server
        	// writer.
        	InputStream is =
        		new java.io.FileInputStream(this._source);
        	this._in_txt = 
        		new java.io.BufferedReader(
        				new java.io.InputStreamReader(is, "UTF-8"),
        				FilerefTransfer.TRANSFER_SIZE.intValue());
            return new TextTransferIterator();
        }
        
    }
    
    
    
    /**
     * Downloads the source file to the given destination, or to a temporary
     * location if no destination was given.
     *
     * @param destination local destination of the download
     * @param binary
     * @param encoding
     * @return the stream iterator
     * @exception java.io.IOException when connection cannot be established with server
     */
    public Iterator download(String destination, boolean binary, String encoding)
    	throws IOException {

        // The throwaway temp file only locates the local temp directory. The target is named after
        // the source, and both are marked for deletion on JVM exit.
        if(destination == null || destination.trim().length() == 0) {
        	//User did not provide a destination
            File file = java.io.File.createTempFile("jmp", null);
            file.deleteOnExit();
            file = new File(
            			file.getParentFile(), 
            			this._server.getName(this._source));
            file.deleteOnExit();
            destination = file.getAbsolutePath();
        } else {
        	//Destination provided, create file if not exists
        	File file = new File(destination);
        	// An existing file is kept here but truncated when the FileOutputStream below opens
        	// it.
        	if(!file.exists()) {
        		file.createNewFile();
        	}
        }
        
        this._dest = destination;
        //Get OutputStream to destination file
    	if(binary)
    	{
    		this._out_bin = 
    			new java.io.BufferedOutputStream(
    				new java.io.FileOutputStream(destination),
    				FilerefTransfer.TRANSFER_SIZE.intValue());
    		this._in_bin = this._server.getFileInputStream(this._source);
            return new StreamIterator();
        }
        else
        {
        	java.io.FileOutputStream os =
        		new java.io.FileOutputStream(destination);
        	// Text downloads are always written locally as UTF-8, whatever encoding the server
        	// reader uses.
        	this._out_txt = 
        		new java.io.BufferedWriter(
        				new java.io.OutputStreamWriter(os, "UTF-8"));
        	this._in_txt = 
        		this._server.getFileReader(this._source, encoding);
            return new TextTransferIterator();
        }
    }
    
    
    
    /**
     * Iterates over the binary blocks of this transfer; each call to next
     * writes one block to the destination.
     */
    protected class StreamIterator implements Iterator {
        
        /**
         * Holds a block that hasNext() read but next() has not yet written, so repeated hasNext()
         * calls never skip data.
         */
        private int _len = 0;
        private byte[] _bytes = new byte[FilerefTransfer.TRANSFER_SIZE.intValue()];
        
        
        public StreamIterator() {
        }
        
        
        /**
         * Determines if there remains more data availible in the byte stream.
         * Read errors are recorded in the transfer and end the iteration.
         *
         * @return true if there is more data, false otherwise.
         */
        public boolean hasNext() {
        	if(FilerefTransfer.this._in_bin == null) {
        		return false;
        	}
            if(this._len == 0) {
                try
                {
                    this._len = FilerefTransfer.this._in_bin.read(this._bytes);
                }
                catch(IOException err)
                {
                	FilerefTransfer.this._exception = err;
                	FilerefTransfer.this._dest = null;
                    return false;
                }
            }
            // read returns -1 at end of stream; any count below 1 closes the whole transfer.
            if(this._len < 1) {
            	try {
            		FilerefTransfer.this.close();
            	} catch(IOException err) {
            		FilerefTransfer.this._exception = err;
            		FilerefTransfer.this._dest = null;
            		
            	}
            }
            return (this._len > 0);
        }
        
        
        /**
         * Writes the next byte data block to the destination stream and
         * returns its length, or null if the write failed.
         */
        public Object next() {
            // next() without a prior hasNext() reads the block itself.
            if(this._len < 1 && !hasNext()) {
                throw new NoSuchElementException();
            }
            Long len;
            try
            {
    			FilerefTransfer.this._out_bin.write(this._bytes, 0, this._len);
            }
            catch(IOException err)
            {
            	FilerefTransfer.this._exception = err;
            	FilerefTransfer.this._dest = null;
            	return null;
            }
            finally
            {
            	// Runs in finally, so the block is dropped even when the write fails. A 20000-byte
            	// file yields 8192, 8192 and 3616.
            	len =
                	(this._len == FilerefTransfer.TRANSFER_SIZE.longValue()) ? 
                		FilerefTransfer.TRANSFER_SIZE :
                		new Long(this._len);
            	this._len = 0;
            }
            return len;
        }
        
        
        /**
         * Not supported by this class; does nothing.
         */
        public void remove() {
             //Not supported
        }
    }
    
    
    
    /**
     * Iterates over the text blocks of this transfer; each call to next
     * writes one block to the destination.
     */
    protected class TextTransferIterator implements Iterator {
        /**
         * Same buffering contract as StreamIterator, counted in chars rather than bytes.
         */
        int _len = 0;
        private char[] _chars = null;
        
        public TextTransferIterator() {
            this._len = 0;
            this._chars = new char[FilerefTransfer.TRANSFER_SIZE.intValue()];
        }
        
        public boolean hasNext() {
        	if(FilerefTransfer.this._in_txt == null) {
        		return false;
        	}
            if(this._len == 0) {
                try
                {
                    this._len = FilerefTransfer.this._in_txt.read(this._chars);
                }
                catch(IOException err)
                {
                	FilerefTransfer.this._exception = err;
                	FilerefTransfer.this._dest = null;
                    return false;
                }
            }
            if(this._len < 1) {
            	try {
            		// Calls the enclosing transfer's close(), since this iterator defines none.
            		close();
            	} catch(IOException err) {
            		FilerefTransfer.this._exception = err;
            		FilerefTransfer.this._dest = null;
            		
            	}
            }
            return this._len > 0;
        }
        
        
        /**
         * Writes the next text data block to the destination and returns its
         * length, or null if the write failed.
         */
        public Object next() {
            if(this._len < 1 && !hasNext()) {
                throw new NoSuchElementException();
            }
            Long len;
            try
            {
            	FilerefTransfer.this._out_txt.write(this._chars, 0, this._len);
            }
            catch(IOException err)
            {
            	FilerefTransfer.this._exception = err;
            	FilerefTransfer.this._dest = null;
            	return null;
            }
            finally
            {
            	len =
	                (this._len == FilerefTransfer.TRANSFER_SIZE.longValue()) ? 
	                		FilerefTransfer.TRANSFER_SIZE :
	                		new Long(this._len);
            	this._len = 0;
            }
            return len;
        }
        
        
        /**
         * Not supported by this class; does nothing.
         */
        public void remove() {
        }
    }
    
}
