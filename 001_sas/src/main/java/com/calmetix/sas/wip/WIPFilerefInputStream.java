/*
 * Presents a workspace file as a Java input stream by pulling blocks from a remote binary stream
 * that the constructor opens in READ mode. It either wraps a given fileref or assigns one for an
 * absolute path; only in the second case does close also deassign it. ensureCapacity fetches
 * BLOCK_SIZE blocks until the inherited _capacity reaches the requested size or the server returns
 * an empty block. It gathers the bytes in _baos and then swaps them in as a new
 * ByteArrayInputStream in the inherited _delegate.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.AbstractFilerefInputStream;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class WIPFilerefInputStream extends AbstractFilerefInputStream
{

  // Stream to read through.
  private BinaryStreamServiceInterface _stream;
  private FilerefServiceInterface _fileref;
  /**
   * Set only by the path constructor; a non-null value is what tells close to deassign the
   * fileref.
   */
  private WorkspaceServiceInterface _workspace;
  /**
   * Staging buffer for one refill; it is emptied again once its bytes become the new _delegate.
   */
  private ByteArrayOutputStream _baos;
  
  public WIPFilerefInputStream( FilerefServiceInterface fileref )
  throws IOException
  {

    _fileref = fileref;
    // The stream is opened eagerly, so a file that cannot be read fails here with IOException.
    _stream = createBinaryStream();
    _baos = new ByteArrayOutputStream();
    
  }


  public WIPFilerefInputStream( WorkspaceServiceInterface workspace, String absolutePath )
  throws IOException
  {
    _workspace = workspace;
    _fileref = WIPFilerefServer.assignFileref( workspace, absolutePath );
    _stream = createBinaryStream();
    _baos = new ByteArrayOutputStream();
  }


  protected final synchronized BinaryStreamServiceInterface createBinaryStream()
  throws IOException
  {
    try
    {
      // Any failure is rethrown as an IOException whose message is the full stack-trace text of
      // the cause.
      return _fileref.openBinaryStream( StreamOpenModeType.READ );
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
      // Cleared in finally even when destroy or deassign throws, so a second close finds nothing
      // to release.
      _baos = null;
      _fileref = null;
      _stream = null;
      _workspace = null;
    }
  }


  @Override
  protected synchronized void ensureCapacity( int size )
  throws IOException
  {

    // Example: asking for 100000 bytes with _capacity 0 takes two full 65536-byte reads, unless an
    // empty block stops the loop early.
    while ( _stream != null && _capacity < size )
    {

      // When _baos is empty, copy(_delegate, _baos) runs before any new block is added, so the
      // rebuilt delegate starts with whatever copy places there; a false result aborts the refill.
      if ( _baos.size() == 0 && copy( _delegate, _baos ) == false )
      {
        throw new IOException();
      }
      
      ReadBytes readBytes = new ReadBytes();
      readBytes.setRequestedLength( WIPFilerefHelper.BLOCK_SIZE );
      
      try
      {
        ReadBytesResponse response = _stream.readBytes( readBytes );
        byte [] buffer = response.getBinaryData();
        
        int length = buffer.length;
        
        // A zero-length response marks the end of the stream.
        if ( length == 0 )
          closeBinaryStream();
        else
        {
          // _capacity grows by the bytes actually received, which may be fewer than requested.
          _capacity += length;
          _baos.write( buffer );
        }
      }
      catch ( Exception e )
      {
        throw new IOException( e.getMessage() );
      }
          
    }
    
    // _delegate is replaced only if something was staged; the reset leaves _baos empty for the
    // next refill.
    if ( _baos.size() > 0 )
    {
      _baos.flush();
      _delegate = new ByteArrayInputStream( _baos.toByteArray() );
      _baos.reset();
    }
      
  }


  protected synchronized void closeBinaryStream()
  throws IOException
  {
    try
    {
      if ( _stream != null )
        _stream.destroy();
    }
    catch ( Exception e )
    {
      throw new IOException( e.getMessage() );
    }
    finally
    {
      // Nulling _stream ends the ensureCapacity loop and makes later calls skip the server.
      _stream = null;
    }
  }

  
}
