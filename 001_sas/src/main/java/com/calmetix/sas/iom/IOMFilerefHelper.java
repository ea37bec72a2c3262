package com.calmetix.sas.iom;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfo;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

// Helper class consisting of static utility methods
public class IOMFilerefHelper {
	// Block size and line count used for server I/O
	static final int BLOCK_SIZE = 65536; // 64K
	/**
	 * Shared by copyTextFileFromServer and copyTextFileToServer; copyTextFileToBuffer declares its
	 * own local copy with the same value.
	 */
	static final int LINES_TO_READ = 100; // Lines to read for text files

	/**
	 * Determines whether the specified encoding is supported, by using the specified file service.
	 * 
	 * @param fileservice
	 * @param encoding
	 * @return
	 */
	public static boolean isSupporedLocale( IFileService fileservice, String encoding ) {
		// A null or blank encoding is reported as supported without contacting the server.
		encoding = encoding == null ? "" : encoding.trim();
		if ( encoding.length() == 0 ) {
			return true;
		}
		// Test the encoding value against the server by assigning a temp fileref and
		// writing a small text string.
		String assignedName = null;
		IFileref fileref = null;
		ITextStream ts = null;
		String options = "encoding=\"" + encoding + "\""; //$NON-NLS-1$ //$NON-NLS-2$
		try {
			// Assign a temp fileref using the specified encoding value.
			StringHolder assignedNameHolder = new StringHolder();
			// The empty name lets the server pick the fileref name, which comes back through the
			// holder and is needed later to deassign it.
			fileref = fileservice.AssignFileref( "", "TEMP", "", options, assignedNameHolder ); //$NON-NLS-1$ //$NON-NLS-2$
			assignedName = assignedNameHolder.value;
			String jmp_test = "JMP_TEST"; //$NON-NLS-1$
			// Write some test data using the stream that uses the new fileref.
			// This throws if the encoding value is bad.
			ts = fileref.OpenTextStream( StreamOpenMode.StreamOpenModeForWriting, jmp_test.length() );
			ts.Write( jmp_test );
			// The finally block still runs before this value is returned, so the temp fileref is
			// cleaned up on success too.
			return true; // success; apparently the specified encoding value is supported
		}
		catch ( Exception e ) {}
		finally {
			if ( ts != null ) {
				try {
					ts.Close();
				}
				catch ( Exception e ) {}
			}
			// delete the temp fileref and deassign it if it was created
			if ( assignedName != null ) {
				// A non-null assignedName means the assignment succeeded. Each cleanup step
				// swallows its own exception so that the deassign still runs if the delete fails.
				if ( doesFileExist( fileref ) ) {
					try {
						fileref.DeleteFile();
					}
					catch ( Exception e ) {}
				}
				try {
					fileservice.DeassignFileref( assignedName );
				}
				catch ( Exception e ) {}
			}
		}
		// Reached whenever any step in the try threw, including the assignment itself.
		return false; // specified encoding value is probably bad
	}

	/**
	 * Copies the specified binary file from the server pointed to by the specified fileref.
	 * 
	 * @param fileref
	 *            Cannot be null
	 * @param dest
	 *            Cannot be an empty string
	 * @return True upon successful completion of the copy operation
	 */
	public static boolean copyBinaryFileFromServer( IFileref fileref, String dest ) {
		// Cannot allow null or empty string values
		if ( fileref == null || dest.length() == 0 ) {
			return false;
		}
		boolean copyComplete = false;
		IBinaryStream inStream = null;
		FileOutputStream outStream = null;
		File destFile = null;
		try {
			// Create the output stream first, and make sure it is valid
			destFile = new File( dest );
			// Disparate 'connect' step on the java side; common events are:
			// File does not already exist
			// Cannot write to the file (not permitted in directory, directory is locked, etc.)
			// Open the stream only if allowed to write the specified file
			if ( !destFile.exists() ) {
				// The result of createNewFile is ignored; the exists() check below decides whether
				// to go on.
				destFile.createNewFile();
			}
			// FileOutputStream truncates a file that already exists, and the finally block deletes
			// it if the copy does not complete.
			if ( destFile.exists() ) {
				// Assume that this open operation will always succeed, else throw an exception.
				outStream = new FileOutputStream( destFile );
			}
			else {
				return false; // the destination file could not be created
			}
			if ( outStream != null ) {
				// Next open & read from the input stream only if the output stream is ready to be written
				inStream = fileref.OpenBinaryStream( StreamOpenMode.StreamOpenModeForReading );
			}
			else {
				return false; // destination file will be deleted via finally clause block
			}
			if ( inStream != null ) {
				// Allocate the temp buffer only if reading from the seq
				long bytesRead = 0;
				// Ends on a block shorter than BLOCK_SIZE or on an empty block. For 150000 bytes
				// the reads are 65536, 65536 and 18928. For exactly 131072 bytes, a third read
				// returns 0 bytes and ends the loop.
				do {
					// Use a sequence holder; assume 64KB will need to be re-allocated upon each iteration
					OctetSeqHolder octetHolder = new OctetSeqHolder();
					inStream.Read( BLOCK_SIZE, octetHolder ); // returns void
					// Every Read() call always allocates a new byte seq, so must be extracted from the holder upon each iteration
					byte[] buffer = octetHolder.value;
					bytesRead = buffer.length; // will be <= specified buffer size (see above)
					// Write any data only if it exists
					if ( bytesRead != 0 ) {
						// The whole array is written because its length is the number of bytes
						// returned, never padded to BLOCK_SIZE.
						outStream.write( buffer );
						// Loop control
						if ( bytesRead < BLOCK_SIZE ) {
							copyComplete = true;
							break;
						}
					}
					// Quit the loop when no data was returned
					else {
						copyComplete = true;
						break;
					}
				} while (true);
			}
			else {
				return false; // destination file will be deleted via finally clause block
			}
			// copy was successful
			return true;
		}
		catch ( Exception ex ) {
			System.out.println( ex.getMessage() );
			ex.printStackTrace();
			return false;
		}
		// These statements are guaranteed to execute, but will they throw??
		finally {
			// A return in finally replaces any earlier result, so a failing close turns a
			// completed copy into false.
			try {
				// close the input stream first in case close() of the output stream throws
				if ( inStream != null ) {
					inStream.Close();
				}
				if ( outStream != null ) {
					outStream.close();
				}
				// if the copy did not complete, delete the partial copy
				if ( !copyComplete && destFile != null ) {
					// Covers every early return and exception path, because copyComplete is set
					// only when the loop ends.
					destFile.delete();
				}
			}
			catch ( Exception ex ) {
				return false;
			}
		}
	}

	/**
	 * Copies the specified text file from the server pointed to by the specified fileref.
	 * 
	 * @param fileref
	 *            Cannot be null
	 * @param dest
	 *            Cannot be an empty string
	 * @param lineTruncationLength
	 *            The length beyond which the data will be truncated (if non zero).
	 * @return True upon successful completion of the copy operation
	 */
	public static boolean copyTextFileFromServer( IFileref fileref, String dest, int lineTruncationLength ) {
		// Cannot allow null or empty string values
		if ( fileref == null || dest.length() == 0 ) {
			return false;
		}
		boolean copyComplete = false;
		ITextStream inStream = null;
		BufferedWriter outWriter = null;
		File destFile = null;
		try {
			// Create the output stream first, and make sure it is valid
			destFile = new File( dest );
			// Disparate 'connect' step on the java side; common events are:
			// File does not already exist
			// Cannot write to the file (not permitted in directory, directory is locked, etc.)
			// Initialize the writer only if allowed to write the specified file.
			if ( !destFile.exists() ) {
				destFile.createNewFile();
			}
			if ( destFile.exists() ) {
				OutputStream os = new FileOutputStream( destFile );
				// The local file is always written as UTF-8, whatever encoding the server file
				// uses.
				outWriter = new BufferedWriter( new OutputStreamWriter( os, "UTF-8" ) );
			}
			else {
				return false; // the destination file could not be created
			}
			if ( outWriter != null ) {
				// Initialize the reader only if the writer was successfully created
				inStream = fileref.OpenTextStream( StreamOpenMode.StreamOpenModeForReading, lineTruncationLength );
			}
			else {
				return false; // destination file will be deleted via finally clause block
			}
			if ( inStream != null ) {
				// Allocate the temp buffer only if reading from the seq
				// Assume that there is nothing left to read (yet), until told otherwise
				long linesRead = 0;
				// Unlike the binary copy, a short batch does not end the loop; only an empty
				// ReadLines result does.
				do {
					// Use sequence holders; assume that 100 lines of input will re-allocate the buffers on each call to ReadLines()
					LongSeqHolder truncatedLinesHolder = new LongSeqHolder();
					StringSeqHolder linesHolder = new StringSeqHolder();
					inStream.ReadLines( LINES_TO_READ, truncatedLinesHolder, linesHolder );
					// Every ReadLines() call always allocates a new string seq, so must be extracted from the holder upon each iteration
					String[] lines = linesHolder.value;
					linesRead = lines.length; // will be <= LINES_TO_READ
					// Write any data only if it exists
					if ( linesRead != 0 ) {
						// The ReadLines() call does strip newline separator characters, so add new lines upon output
						for ( int j = 0; j < linesRead; j++ ) {
							outWriter.write( lines[j] );
							// Writes the platform line separator, so line endings follow the
							// client, not the server.
							outWriter.newLine();
						}
					}
					// Quit the loop if no data was returned
					else {
						copyComplete = true;
						break;
					}
				} while (true);
			}
			else {
				return false; // destination file will be deleted via finally clause block
			}
			// copy was successful
			return true;
		}
		catch ( Exception ex ) {
			return false;
		}
		// These statements are guaranteed to execute, but will they throw??
		finally {
			// As in the binary copy, a failing close turns the result into false and deletes the
			// destination.
			try {
				// close the input stream first in case close() of the output stream throws
				if ( inStream != null ) {
					inStream.Close();
				}
				if ( outWriter != null ) {
					outWriter.close();
				}
				// if the copy did not complete, delete the partial copy
				if ( !copyComplete && destFile != null ) {
					destFile.delete();
				}
			}
			catch ( Exception ex ) {
				return false;
			}
		}
	}

	/**
	 * Copies the specified text file from the local client file system to the server path pointed to by the specified fileref.
	 * 
	 * @param sourcePath
	 * @param destFileref
	 * @return true if the copy was successful, else false.
	 * @throws NullPointerException
	 */
	public static boolean copyTextFileToServer( String sourcePath, IFileref destFileref ) throws NullPointerException {
		// Unlike the copies from the server, null arguments throw instead of returning false.
		if ( sourcePath == null || destFileref == null ) {
			throw new NullPointerException();
		}
		ITextStream destStream = null;
		BufferedReader srcStream = null;
		boolean copyComplete = false;
		try {
			// Create the input stream first, and make sure it is valid
			// Disparate 'connect' step on the java side; common events are:
			// File does not already exist
			// Cannot read from the file (not permitted, file is locked, etc.)
			// Open the stream only if able to read the specified file
			InputStream is = new FileInputStream( sourcePath );
			// The source is decoded as UTF-8, and readLine drops the line terminators, so only
			// line contents are sent.
			srcStream = new BufferedReader( new InputStreamReader( is, "UTF-8" ) );
			// Next open & write to the output stream only if the input stream is ready to be read
			destStream = destFileref.OpenTextStream( StreamOpenMode.StreamOpenModeForWriting, 9999 );
			// Allocate the temp buffer
			LongSeqHolder truncatedLinesHolder = new LongSeqHolder();
			List<String> buffer = new ArrayList<String>();
			String inBuffer;
			// Lines are sent in batches of LINES_TO_READ. For 250 lines, two batches of 100 are
			// sent inside the loop and the remaining 50 after it.
			while ( (inBuffer = srcStream.readLine()) != null ) {
				buffer.add( inBuffer );
				int size = buffer.size();
				if ( LINES_TO_READ > size )
					continue;
				String[] textLines = buffer.toArray( new String[size] );
				destStream.WriteLines( textLines, truncatedLinesHolder );
				buffer.clear();
			}
			int size = buffer.size();
			// Sends the final partial batch; it is skipped for an empty file or a line count that
			// is an exact multiple of 100.
			if ( size > 0 ) {
				String[] textLines = buffer.toArray( new String[size] );
				destStream.WriteLines( textLines, truncatedLinesHolder );
				buffer.clear();
			}
			copyComplete = true;
			return copyComplete;
		}
		catch ( Exception ex ) {
			return false;
		}
		// These statements are guaranteed to execute, but will they throw??
		finally {
			try {
				// Nothing written to the server is removed on failure; the method only returns
				// false.
				if ( destStream != null ) {
					destStream.Close();
				}
				if ( srcStream != null ) {
					srcStream.close();
				}
			}
			catch ( Exception ex ) {
				return false;
			}
		}
	}

	/**
	 * Copies the contents of the specified fileref to the specified string buffer.
	 * 
	 * @param fileref
	 * @param outBuffer
	 * @param lineTruncationLength
	 * @return
	 * @throws NullPointerException
	 */
	public static boolean copyTextFileToBuffer( IFileref fileref, StringHolder outBuffer, int lineTruncationLength ) throws NullPointerException {
		final String NEWLINE = java.lang.System.getProperty( "line.separator" ); //$NON-NLS-1$
		// Shadows the class constant of the same name and value.
		final int LINES_TO_READ = 100;
		if ( fileref == null || outBuffer == null ) {
			throw new NullPointerException();
		}
		ITextStream inStream = null;
		StringBuffer stringBuffer = new StringBuffer();
		try {
			// Disparate 'connect' step on the java side; common events are:
			// File does not already exist
			// Cannot read from the file (not permitted, file is locked, etc.)
			// Open the stream only if able to read the specified file
			inStream = fileref.OpenTextStream( StreamOpenMode.StreamOpenModeForReading, lineTruncationLength );
			if ( inStream != null ) {
				int linesRead = 0;
				// Use sequence holders
				do {
					LongSeqHolder truncatedLinesHolder = new LongSeqHolder();
					StringSeqHolder linesHolder = new StringSeqHolder();
					inStream.ReadLines( LINES_TO_READ, truncatedLinesHolder, linesHolder );
					String[] lines = linesHolder.value;
					linesRead = lines.length;
					// Break out of loop if no more data exists
					if ( linesRead == 0 ) {
						// outBuffer is assigned only here, so on any failure the caller's value
						// stays as it was.
						outBuffer.value = stringBuffer.toString();
						return true;
					}
					for ( int j = 0; j < linesRead; j++ ) {
						stringBuffer.append( lines[j] );
						// Each line, including the last, ends with the platform line separator.
						stringBuffer.append( NEWLINE );
					}
				} while (true);
			}
		}
		catch ( Exception ex ) {
			return false;
		}
		// These statements are guaranteed to execute
		finally {
			try {
				if ( inStream != null ) {
					inStream.Close();
				}
			}
			catch ( Exception ex ) {
				// A failing Close turns the result into false even after outBuffer was filled.
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies the specified binary file to the server pointed to by the specified fileref.
	 * 
	 * @param sourcePath
	 *            Source filename; must reference a local file
	 * @param destFileref
	 *            Destination reference; such as a fileref assigned to a file
	 * @return True upon successful completion of the copy operation
	 * @throws NullPointerException
	 *             If sourcePath == null OR destFileref == null
	 */
	public static boolean copyBinaryFileToServer( String sourcePath, IFileref destFileref ) throws NullPointerException {
		if ( sourcePath == null || destFileref == null )
			throw new NullPointerException();
		IBinaryStream destStream = null;
		FileInputStream srcStream = null;
		boolean copyComplete = false;
		try {
			// Create the input stream first, and make sure it is valid
			// Disparate 'connect' step on the java side; common events are:
			// File does not already exist
			// Cannot read from the file (not permitted, file is locked, etc.)
			// Open the stream only if able to read the specified file
			srcStream = new FileInputStream( sourcePath );
			// Next open & write to the output stream only if the input stream is ready to be read
			destStream = destFileref.OpenBinaryStream( StreamOpenMode.StreamOpenModeForWriting );
			// Allocate the temp buffer
			byte[] inBuffer = new byte[BLOCK_SIZE];
			int bytesRead = 0;
			// Read in chunks until no more data is returned
			do {
				// This is like a C fread(); returns the number of bytes Read()
				bytesRead = srcStream.read( inBuffer );
				// read returns -1 only at end of file.
				if ( bytesRead == -1 ) { // no more data to read
					break;
				}
				// A full block is sent as is; a shorter read need not be the last one.
				if ( bytesRead == BLOCK_SIZE ) { // Not EOF
					destStream.Write( inBuffer );
				}
				else {
					// resize the buffer prior to Write()
					byte[] partialBlock = new byte[bytesRead];
					System.arraycopy( inBuffer, 0, partialBlock, 0, bytesRead );
					destStream.Write( partialBlock );
				}
			}
			while ( true );
			copyComplete = true;
			return copyComplete;
		}
		catch ( Exception ex ) {
			return false;
		}
		// These statements are guaranteed to execute, but will they throw??
		finally {
			try {
				if ( destStream != null ) {
					destStream.Close();
				}
				if ( srcStream != null ) {
					srcStream.close();
				}
			}
			catch ( Exception ex ) {
				return false;
			}
		}
	}

	/**
	 * Returns the filesize of the file pointed to by the specified fileref.
	 * 
	 * @param fileref
	 * @return
	 */
	public static long getServerFilesize( IFileref fileref ) {
		IFileInfo fileInfo = IFileInfoHelper.narrow( fileref );
		// Throws if narrow cannot convert the fileref to IFileInfo; there is no null check.
		return fileInfo.Filesize();
	}

	/**
	 * Checks for the existence of the file pointed to by the specified fileref.
	 * 
	 * @param fileref
	 * @return
	 */
	public static boolean doesFileExist( IFileref fileref ) {
		IFileInfo fileInfo = IFileInfoHelper.narrow( fileref );
		// A StatusValue of 0 is taken to mean the file exists.
		return fileInfo.StatusValue() == 0;
	}
}
