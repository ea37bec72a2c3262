package com.calmetix.sas.wip;

import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;
import com.ralnoro.svcs.streaming.client.types.ReadLines;
import com.ralnoro.svcs.streaming.client.types.ReadLinesResponse;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.streaming.client.types.WriteLines;
import com.ralnoro.svcs.workspace.client.FileServiceInterface;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.AssignFileref;
import com.ralnoro.svcs.workspace.client.types.DeassignFileref;
import com.ralnoro.svcs.workspace.client.types.FileInfo;
import com.ralnoro.svcs.workspace.client.types.FileInfoStatusType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * Static helpers that move files and text between the local machine and a workspace fileref
 * through the service stream interfaces. Failures are reported as a false return, not as
 * exceptions. The exception is null-argument checks, which throw NullPointerException.
 */
public class WIPFilerefHelper 
{
   /**
    * 0x10000 = 65536 bytes per binary read or write request. A server read shorter than this is
    * taken as end of file.
    */
   static final int BLOCK_SIZE = 0x10000;  // Block size to use for data transfer.

   /**
    * Lines requested per readLines call, and lines batched per writeLines call.
    */
   static final int LINES_TO_READ = 100;   // The number of lines to read during a text transfer.

   /**
    * Probes whether the server accepts an encoding by assigning a TEMP fileref with that encoding
    * and writing a test string to it. Null or blank input returns true without a server call. Any
    * failure returns false, and the temp fileref is cleaned up in every case.
    */
   public static boolean isSupporedLocale( FileServiceInterface fileservice, String encoding )
   {
      encoding = ( null == encoding ? "" : encoding.trim() );
      if ( 0 == encoding.length() )
      {
         return true;  // 'empty' encoding == platform default encoding.
      }
      
      String assignedName = null;

      FilerefServiceInterface fileref = null; 
      TextStreamServiceInterface ts = null; 
      try 
      {
         // For example, "latin1" becomes the host option encoding="latin1".
         String options = "encoding=\"" + encoding + "\"";
         try 
         {
            AssignFileref assignFileref = new AssignFileref(); 
            assignFileref.setAccessMethodOrDevice("TEMP");
            // An empty requested name leaves the name to the server. The assigned name is read
            // back below because the deassign needs it.
            assignFileref.setRequestedName("");
            assignFileref.setExternalFile( "" );
            
            if ( null != options && ! "".equals( options.trim() ) )
            {
               assignFileref.setHostOptions(options);
            }

            fileref = fileservice.assignFileref( assignFileref );
            assignedName = fileref.getFilerefName();

            // Write a short test string to the file in the appropriate encoding.
            String jmp_test = "JMP_TEST";
            TextStreamOpenMode openMode = new TextStreamOpenMode();
            // The max line length equals the test string length (8), so the single write fits on
            // one line.
            openMode.setMaxLineLength( jmp_test.length() );
            openMode.setOpenMode(StreamOpenModeType.WRITE);
            ts = fileref.openTextStream(openMode);
            ts.writeCharacters( jmp_test );
            // Returning here still runs the finally block, so the temp fileref is always released.
            return true;
         } 
         catch ( Exception e ) 
         {
            // The encoding is not supported.
         }

         return false;
      } 
      finally 
      {
         if ( null != ts )
         {
            try
            {
               ts.destroy();
            } 
            catch ( Exception e )
            {
               // Do nothing.
            }
         }

         // Clean up any temp file left-over
         if ( null != assignedName )
         {
            // The file is deleted only if the server reports that it exists. Cleanup errors are
            // swallowed so they cannot change the result.
            if ( doesFileExist( fileref ) ) 
            {
               try
               {
                  fileref.deleteFile();
               } 
               catch ( Exception e )
               {
                  // Do nothing.
               }
            }
            
            // assignedName is set only after a successful assign, so the deassign runs only when
            // there is something to release.
            try
            {
               DeassignFileref deassignFileref = new DeassignFileref(); 
               deassignFileref.setName(assignedName);
               fileservice.deassignFileref(deassignFileref);
            } 
            catch ( Exception e )
            {
               // Do nothing.
            }
         }
         
      }
   }

   /**
    * Creates dest if it is missing and streams the fileref into it. On any failure the destination
    * is deleted, even a file that existed before the call.
    */
   public static boolean copyBinaryFileFromServer( FilerefServiceInterface srcFileref, String dest )
   {
      File destFile = new File( dest );
      OutputStream outStream = null;     // Stream to put the binary data in.

      // If we can't write the file, then fail.
      boolean status = true;
      try 
      {
         if ( ! destFile.exists() )
         {
            destFile.createNewFile();
         }

         if ( destFile.exists() )
         {
            // Create the stream from which to write.
            outStream = new BufferedOutputStream( new FileOutputStream( destFile ) );
            status = copyBinaryFileToStream( srcFileref, outStream );
         }
      } 
      catch ( IOException e ) 
      {
         status = false;  // Unsuccessful operation.
      }

      // If we were not successful, then delete the destination file.
      if ( ! status && null != destFile )
      {
         destFile.delete();
      }

      if ( null != outStream )
      {
         try 
         {
            // Attempt to close the file.
            outStream.close();
         } 
         catch ( IOException e ) { }
      }
      
      return status;
   }

   /**
    * Reads the server file in BLOCK_SIZE blocks and writes them to dest. dest is flushed but never
    * closed; the caller owns it. Null arguments, a null server stream or any error return false.
    */
   public static boolean copyBinaryFileToStream( FilerefServiceInterface srcFileref, OutputStream dest )
   {
      if ( null == srcFileref || null == dest )
      {
         return false;
      }
      
      boolean copyComplete = false;
      BinaryStreamServiceInterface inStream = null;
      // A wrapper is created only when dest is not already buffered. The flush below pushes its
      // bytes through to dest.
      BufferedOutputStream outStream = 
         ( dest instanceof BufferedOutputStream ? (BufferedOutputStream)dest : new BufferedOutputStream( dest ) );
      try 
      {
         inStream = srcFileref.openBinaryStream(StreamOpenModeType.READ);
         if ( null != inStream )
         {
            long bytesRead = 0;
            do
            {
               // Read in data at the desired block size.
               ReadBytes readBytes = new ReadBytes();
               readBytes.setRequestedLength(BLOCK_SIZE);
               ReadBytesResponse response = inStream.readBytes(readBytes);
               byte [] buffer = response.getBinaryData();
               // For example, a 150000-byte file reads 65536, 65536, then 18928 and stops on the
               // short block. A file of exactly 131072 bytes needs a third, empty read.
               if ( 0 != ( bytesRead = buffer.length ) )
               {
                  // Write out the binary data simply as raw bytes.
                  outStream.write( buffer );

                  // A short block means we've reached the end of the file.
                  if ( bytesRead < BLOCK_SIZE )
                  {
                     break;
                  }
               }
               else
               {
                  break;
               }
            } 
            while ( true );
            
            // Transfer was good, so set the status flag.
            outStream.flush();
            copyComplete = true;
         }
      } 
      catch ( Exception ex )
      {
         // Just quietly ignore this exception.
      }
      finally 
      {
         // Cleanup the stream on the service.
         try 
         {
            if ( null != inStream )
            {
               inStream.destroy();
            }
         } 
         catch ( Exception ex )
         {
            // Returning from finally overrides copyComplete. A failed destroy turns a finished
            // copy into false.
            return false;
         }
      }
      
      return copyComplete;
   }

   /**
    * Reads up to LINES_TO_READ lines per request until the server returns none.
    * lineTruncationLength is passed as the stream's max line length. The writer is flushed but not
    * closed.
    */
   public static boolean copyTextFileToWriter( FilerefServiceInterface srcFileref, Writer writer, int lineTruncationLength )
   {
      // Check for illegal values.
      if ( null == srcFileref || null == writer )
      {
         return false;
      }

      boolean copyComplete = false;
      TextStreamServiceInterface inStream = null;
      BufferedWriter outWriter = 
         ( writer instanceof BufferedWriter ? (BufferedWriter)writer : new BufferedWriter( writer ) );

      try 
      {
         // Read in the data, block by block.
         TextStreamOpenMode mode = new TextStreamOpenMode();
         mode.setMaxLineLength(lineTruncationLength);
         mode.setOpenMode(StreamOpenModeType.READ);
         inStream = srcFileref.openTextStream(mode);
         if ( null != inStream )
         {
            long linesRead = 0;
            do
            {
               // Read in a block of text.
               ReadLines readLines = new ReadLines();
               readLines.setNumLinesRequested(LINES_TO_READ);
               ReadLinesResponse response = inStream.readLines(readLines);
               // Unlike the binary copy, a short batch does not end the loop; only an empty batch
               // does.
               String[] lines = response.getTextLines().getItem().toArray( new String[0] );
               if ( 0 != ( linesRead = lines.length ) )
               {
                  // Write out the text data.
                  for ( int j = 0; j < linesRead; j++ )
                  {
                      outWriter.write(lines[j]);
                      // newLine uses the local line separator, so the output line endings follow
                      // this platform.
                      outWriter.newLine();
                  }
               }
               else
               {
                   break;
               }
            } 
            while ( true );

            // Transfer was good, so set the status flag.
            outWriter.flush();
            copyComplete = true;
         }
      } 
      catch ( Exception ex )
      {
         // Just quietly ignore this exception.
      }
      finally 
      {
         // Cleanup the stream on the service.
         try 
         {
            if ( null != inStream )
            {
               inStream.destroy();
            }
         } 
         catch ( Exception ex )
         {
            // Returning from finally overrides copyComplete when destroy fails.
            return false;
         }
      }
      
      return copyComplete;
   }
   
   /**
    * Writes the server text into a local file as UTF-8. On any failure the destination is deleted.
    */
   public static boolean copyTextFileFromServer( FilerefServiceInterface srcFileref, String dest, int lineTruncationLength )
   {
      File destFile = new File( dest );
      Writer outWriter = null;   // Writer to write the text data to.
      
      // If we can't write the file, then fail.
      boolean status = true;
      try 
      {
         if ( ! destFile.exists() )
         {
            destFile.createNewFile();
         }

         if ( destFile.exists() )
         {
            OutputStream os = new FileOutputStream( destFile );
            // An explicit UTF-8 charset keeps the file contents independent of the platform
            // default encoding.
            outWriter = new BufferedWriter( new OutputStreamWriter( os, "UTF-8" ) );
            status = copyTextFileToWriter( srcFileref, outWriter, lineTruncationLength );
         }
      } 
      catch ( IOException e ) 
      {
         status = false;  // Unsuccessful operation.
      }

      // If we were not successful, then delete the destination file.
      if ( ! status && null != destFile )
      {
         destFile.delete();
      }

      if ( null != outWriter )
      {
         try 
         {
            // Attempt to close the file.
            outWriter.close();
         } 
         catch ( IOException e ) { }
      }
      
      return status;
   }

   /**
    * outBuffer is set only on success and is left unchanged on failure. A null outBuffer throws
    * only when the copy succeeds.
    */
   public static boolean copyTextFileToBuffer( FilerefServiceInterface srcFileref, StringHolder outBuffer, int lineTruncationLength ) 
      throws NullPointerException
   {
      StringWriter outWriter = new StringWriter();
      boolean status = copyTextFileToWriter( srcFileref, outWriter, lineTruncationLength );
      if ( status )
      {
         outBuffer.value = outWriter.toString();
      }

      // Cleanup after ourselves.
      try 
      {
          outWriter.close();
      } 
      catch ( IOException ex ) {}     
   
      return status;
   }

   /**
    * Reads a local file as UTF-8. A null path throws. A missing or unreadable file returns false.
    */
   public static boolean copyTextFileToServer( String sourcePath, FilerefServiceInterface destFileref ) 
      throws NullPointerException
   {
      if ( null == sourcePath )
      {
         throw new NullPointerException();
      }
      
      Reader srcStream = null;   // Stream to get the text data from.
      boolean status = true;
      try 
      {
         InputStream is = new FileInputStream( sourcePath );
         srcStream = new BufferedReader( new InputStreamReader( is, "UTF-8" ) );
         status = copyTextStreamToServer( srcStream, destFileref );
      } 
      catch ( IOException e ) 
      {
         status = false;  // Unsuccessful operation.
      }

      if ( null != srcStream )
      {
         try 
         {
            srcStream.close();
         } 
         catch ( IOException e ) { }
      }
      
      return status;
   }
   
   /**
    * Sends reader lines to the server in batches of LINES_TO_READ. The reader is not closed here;
    * the caller owns it.
    */
   public static boolean copyTextStreamToServer( Reader reader, FilerefServiceInterface destFileref ) 
      throws NullPointerException
   {
      if ( null == reader || null == destFileref )
      {
         throw new NullPointerException();
      }

      BufferedReader srcStream =
         ( reader instanceof BufferedReader ? (BufferedReader)reader : new BufferedReader( reader ) );
      TextStreamServiceInterface destStream = null;   // Stream to put the text data in.

      boolean copyComplete = false;
      try 
      {
         TextStreamOpenMode openMode = new TextStreamOpenMode();
         // Fixed max line length for the write stream. It is independent of any truncation length
         // used when reading.
         openMode.setMaxLineLength(9999);
         openMode.setOpenMode(StreamOpenModeType.WRITE);
         destStream = destFileref.openTextStream(openMode);

         // Create an array buffer for the line data.
         WriteLines textLines = new WriteLines();
         ArrayOfStringsType value = new ArrayOfStringsType();
         List<String> buffer = new ArrayList<String>();

         // Read in the text data one block at a time.
         String inBuffer;
         int size;
         // For example, 250 input lines go out as two full batches of 100 in the loop and the
         // remaining 50 after it.
         while ( null != ( inBuffer = srcStream.readLine() ) )
         {
            // Add the data to the buffer.
            buffer.add( inBuffer );

            // If we have not filled up our buffer.
            size = buffer.size();
            if ( LINES_TO_READ > size )
            {
               continue;  // Keep reading more lines from the input data.
            }
            
            // Buffer is full, so now write out the line(s).
            value.setItem( buffer );
            textLines.setTextLines( value );
            destStream.writeLines( textLines );

            // Clear the buffer.
            buffer.clear();
         }

         // If we have any remaining data, then write it out.
         size = buffer.size();
         if ( 0 < size )
         {
            value.setItem(buffer);
            textLines.setTextLines(value);
            destStream.writeLines(textLines);
            buffer.clear();
         }

         // Transfer was good, so set the status flag.
         copyComplete = true;
      } 
      catch ( Exception ex )
      {
         // Just quietly ignore this exception.
      }
      finally 
      {
         // Cleanup the stream on the service.
         try 
         {
            if ( null != destStream )
            {
               destStream.destroy();
            }
         } 
         catch ( Exception ex )
         {
            // Returning from finally overrides copyComplete when destroy fails.
            return false;
         }
      }
      
      return copyComplete;
   }

   /**
    * Only FileNotFoundException becomes false. A null destFileref throws NullPointerException out
    * of copyBinaryStreamToServer.
    */
   public static boolean copyBinaryFileToServer( String sourcePath, FilerefServiceInterface destFileref ) 
      throws NullPointerException
   {
      if ( null == sourcePath )
      {
         throw new NullPointerException();
      }

      FileInputStream srcStream = null;   // Stream to get the binary data from.
      boolean status = true;
      try 
      {
         srcStream = new FileInputStream( sourcePath );
         status = copyBinaryStreamToServer( srcStream, destFileref );
      } 
      catch ( FileNotFoundException e ) 
      {
         status = false;  // Unsuccessful operation.
      }

      // Cleanup.
      if ( null != srcStream )
      {
         try 
         {
            srcStream.close();
         } 
         catch ( IOException e ) { }
      }
      
      return status;
   }
   
   public static boolean copyBinaryStreamToServer( InputStream srcStream, FilerefServiceInterface destFileref ) 
      throws NullPointerException
   {
      if ( null == srcStream || null == destFileref )
      {
         throw new NullPointerException();
      }

      // Wraps the caller's stream only when it is not already buffered. The stream is not closed
      // here.
      srcStream =
         ( srcStream instanceof BufferedInputStream ? (BufferedInputStream)srcStream : new BufferedInputStream( srcStream ) );
      BinaryStreamServiceInterface destStream = null;   // Stream to put the binary data in.

      boolean copyComplete = false;
      try 
      {
         // Create the file in the workspace.
         destStream = destFileref.openBinaryStream(StreamOpenModeType.WRITE);

         // Read in the binary data one block at a time.
         byte [] inBuffer = new byte[BLOCK_SIZE];
         int bytesRead;
         // read may return fewer than BLOCK_SIZE before the end. Each short read is sent as a
         // trimmed copy, so no stale bytes from an earlier read are written.
         while ( -1 != ( bytesRead = srcStream.read(inBuffer) ) )
         {
            // Write the whole block or partial block?
            if ( BLOCK_SIZE == bytesRead )
            {
               // Write the full block.
               destStream.writeBytes(inBuffer);
            }
            else
            {
               // Trim the buffer to the correct amount of data, then write it out.
               byte [] partialBlock = new byte[bytesRead];
               System.arraycopy( inBuffer, 0, partialBlock, 0, bytesRead );
               destStream.writeBytes(partialBlock);
            }
         }

         // Transfer was good, so set the status flag.
         copyComplete = true;
      } 
      catch ( Exception ex )
      {
         // Just quietly ignore this exception.
      }
      finally 
      {
         // Cleanup the stream on the service.
         try 
         {
            if ( null != destStream )
            {
               destStream.destroy();
            }
         } 
         catch ( Exception ex )
         {
            return false;
         }
      }

      return copyComplete;
   }
   
   /**
    * Returns -1 only on a service exception. Other runtime exceptions propagate.
    */
   public static long getServerFilesize( FilerefServiceInterface fileref )
   {
      try
      {
         FileInfo info = fileref.getFileInfo();
         return (long) info.getFilesize();
      } 
      catch ( GeneralServiceExceptionHolder e )
      {
         return -1;
      }
   }
   
   /**
    * A service error counts as "does not exist", so callers skip deleting the file.
    */
   public static boolean doesFileExist( FilerefServiceInterface fileref )
   {
      try
      {
         FileInfo info = fileref.getFileInfo();
         return ( info.getStatus().getValue() == FileInfoStatusType.FILE_EXISTS );
      } 
      catch ( GeneralServiceExceptionHolder e )
      {
         return false;
      }
   }
   
}
