package com.ralnoro.services.publish;

import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * DataSource over a stream that can be read only once. The data is copied to a temporary file on
 * first use, so getInputStream can be called repeatedly and each call starts at the first byte.
 */
public class StreamMailDataSource implements DataSource {
    
    private InputStream _stream = null;

    private String _contentType;

    private String _name;

    private File _tempFile = null;
    /**
     * Creates an javax.activation.DataSource wrapper on the input stream.
     * 
     * @param is the input stream
     * @param contentType String mime content type 
     * @param name - String name of attachment
     */
    public StreamMailDataSource(InputStream is, String contentType, String name) {
        _contentType = contentType;

        _name = name;

        _stream = is;

    }
    /** Retrieve an InputStream to the data.
     *  The first time through, the stream passed in at construction is
     *  copied into a temporary file; every call returns a stream reading
     *  from that temporary file.
     */
    public InputStream getInputStream() throws IOException  {
        FileOutputStream fos = null;
        InputStream stream = null;
        try {
			  // only do this the first time through
            if ( _tempFile == null ) {
                // deleteOnExit is a fallback for when finalize never runs or its delete fails.
                File tmp = File.createTempFile("Pubdsrc",".bin");
                tmp.deleteOnExit();
                fos = new FileOutputStream( tmp );
                byte[] bb = new byte[2048];
                int read;
                while ( (read = _stream.read(bb) ) != -1 ) {
                    fos.write(bb,0,read);
                }
                // The file is closed here so every byte is on disk before it is reopened for
                // reading. The finally block closes it a second time, which FileOutputStream
                // tolerates.
                fos.close();
                _tempFile = tmp;
                // The source stream is exhausted and closed after the copy. From here on, only the
                // temporary file holds the data.
                _stream.close();
            }
            stream = new FileInputStream(_tempFile);
        }
        catch( IOException e ) {
            // A copy that failed part way closes the source, so a later call fails too instead of
            // returning only the rest of the data.
            if ( _tempFile == null && fos != null ) {
                try {
                    _stream.close();
                } catch (IOException ce) { }
            }
            // Only the original message is carried into the new IOException; the cause itself is
            // not chained.
            throw new IOException (
                Message.format( com.ralnoro.services.publish.alerts.RB.getResources(), "StreamMailDataSource.ioErr.ex.fmt.txt", e.getMessage() ) );
        }
        finally {
            if ( fos != null ) {
                try {
                    fos.close();
                } catch (Exception e) { }
                fos = null;
            }

        }
        return stream;
    }
    /** Retrieve an OutputStream to the data.
     * StreamMailDataSource cannot be used a place to write out data. Throws
     * an IOException explaining the reason for this.
     */
    public OutputStream getOutputStream() throws IOException  {
        // This source is read-only, so asking for an output stream always fails.
        throw new IOException( com.ralnoro.services.publish.alerts.RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }
    /** Retrieve the mime content type given at construction, or application/octet-stream if none */
    public String getContentType() {
        if ( _contentType == null )
            return "application/octet-stream";
        else
            return _contentType;
    }
    /** Retrieve the file's name */
    public String getName() {
        return _name;
    }
    
    /** Override the finalize method. If a temporary file was created we attempt
     *  to delete it. If it fails to delete we spit out a message */
    
    protected void finalize() throws Throwable {
        // Deletion failure is reported on standard output rather than thrown, because finalize has
        // no caller to receive it.
        if ( _tempFile != null ) {
            String tname = _tempFile.getPath();
            boolean deleted = _tempFile.delete();
            if ( !deleted ) {
				System.out.println( Message.format( 
                    com.ralnoro.services.publish.alerts.RB.getResources(), 
                    "StreamMailDataSource.delErr.fmt.txt", tname, _name)
			    );
            }
            _tempFile = null;
        }
        super.finalize();
    }
}
