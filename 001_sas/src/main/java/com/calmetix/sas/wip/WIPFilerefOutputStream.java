/*
 * Writes bytes to a workspace file through a remote binary stream opened at construction, in
 * APPEND or WRITE mode. Bytes gather in the inherited _delegate buffer, and writeInternal sends
 * everything buffered in one writeBytes call. close flushes, destroys the stream and, when the
 * fileref came from a path, deassigns it before clearing all fields.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.AbstractFilerefOutputStream;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class WIPFilerefOutputStream extends AbstractFilerefOutputStream
{

  // Stream to write to.
  private BinaryStreamServiceInterface _stream;
  private FilerefServiceInterface _fileref;
  private WorkspaceServiceInterface _workspace;

  /**
   * Leaves every field null; if bytes are then buffered, writeInternal fails with an IOException
   * because _stream is null.
   */
  protected WIPFilerefOutputStream()
  {}

  
  public WIPFilerefOutputStream( FilerefServiceInterface fileref )
  throws IOException
  {
    this( fileref, false );
  }


  public WIPFilerefOutputStream( FilerefServiceInterface fileref, boolean append )
  throws IOException
  {
    _fileref = fileref;
    // append true keeps the file's existing content and adds after it; false opens in WRITE mode.
    _stream = createBinaryStream( append );
  }


  public WIPFilerefOutputStream( WorkspaceServiceInterface workspace, String absolutePath )
  throws IOException
  {
    this( workspace, absolutePath, false );
  }
  

  public WIPFilerefOutputStream( WorkspaceServiceInterface workspace, String absolutePath, boolean append )
  throws IOException
  {
    _workspace = workspace;
    String options = "";
    // The fileref is assigned with an empty host-options string.
    _fileref = WIPFilerefServer.assignFileref( workspace, absolutePath, options );
    _stream = createBinaryStream( append );
  }
  

  protected BinaryStreamServiceInterface createBinaryStream( boolean append )
  throws IOException
  {
    try
    {
      StreamOpenModeType openMode = 
        ( append ? StreamOpenModeType.APPEND : StreamOpenModeType.WRITE );
      return _fileref.openBinaryStream( openMode );
    }
    catch ( Exception e )
    {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter( sw, true );
      e.printStackTrace( pw );
      throw new IOException( sw.toString() );
    }
  }

  
  @Override
  public void close()
  throws IOException
  {
    // Runs first, while _stream is still open, so buffered bytes have a live stream to go to.
    flush();
    try
    {
      if ( _stream != null )
        _stream.destroy();
      
      if ( _workspace != null )
        WIPFilerefServer.deassignFileref( _workspace, _fileref.getFilerefName() );
    }
    catch ( Exception e )
    {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter( sw, true );
      e.printStackTrace( pw );
      throw new IOException( sw.toString() );
    }
    finally
    {
      // Cleared in finally so a failed close does not leave the fields set for a retry.
      _fileref = null;
      _stream = null;
      _workspace = null;
    }
  }


  @Override
  protected synchronized void writeInternal()
  throws IOException
  {
    try
    {
      _delegate.flush();
      
      byte [] b = _delegate.toByteArray();
      // An empty buffer sends nothing to the server.
      if ( b != null && b.length > 0 )
      {
        // The buffer is reset before the send, so if writeBytes throws, those bytes are no longer
        // held here.
        _delegate.reset();
        _stream.writeBytes( b );
      }
    }
    catch ( Exception e )
    {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter( sw, true );
      e.printStackTrace( pw );
      throw new IOException( sw.toString() );
    }
  }
  
}
