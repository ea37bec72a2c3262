package com.calmetix.sas.iom;

import com.calmetix.sas.AbstractFilerefReader;
import com.ralnoro.iom.SAS.IFileInfo;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Serves remote text through the inherited _delegate reader, refilled from an IOM ITextStream in
 * blocks of up to 100 lines.
 */
public class IOMFilerefReader extends AbstractFilerefReader
{
	private ITextStream _stream;
	private IFileref _fileref;
	private IWorkspace _workspace;
	
	private StringBuffer _buffer;
	private StringWriter _writer;
	private PrintWriter _printer;
	
	private LongSeqHolder _truncatedLinesHolder=new LongSeqHolder();
	private StringSeqHolder _linesHolder=new StringSeqHolder();

 /**
	* <p>
	* Creates an <tt>IOMFilerefReader</tt> that uses the specified
	* <code>IFileref</code> instance not requiring a subsequent call to
	* {@link #close close} to deassign the fileref.
	* </p>
	* @param fileref the fileref
	*/
	public
	IOMFilerefReader(IFileref fileref) throws IOException
	{
		 this(fileref,null);
	}

 /**
	* <p>
	* Creates an <tt>IOMFilerefReader</tt> that uses the specified
	* <code>IFileref</code> instance not requiring a subsequent call to
	* {@link #close close} to deassign the fileref.
	* </p>
	* @param fileref the fileref
	* @param encoding a char encoding
	*/
	public
	IOMFilerefReader(IFileref fileref,String encoding) throws IOException
	{
		 super(encoding);
		
		_fileref=fileref;
		// _fileref must be set before this call, which narrows it.
		_stream=createTextStream();
		
		_buffer=new StringBuffer();
		_writer=new StringWriter();
		_printer=new PrintWriter(_writer);
		
		_truncatedLinesHolder=new LongSeqHolder();
		_linesHolder=new StringSeqHolder();
	}

 /**
	* <p>
	* Creates an <tt>IOMFilerefReader</tt> that uses the fileref associated with
	* the specified absolute path name requiring a subsequent call to
	* {@link #close close} to deassign the fileref.
	* </p>
	* @param workspace the IOM Workspace
	* @param absolutePath the absolute path name
	*/
	public
	IOMFilerefReader(IWorkspace workspace,String absolutePath) throws IOException
	{
		this(workspace,absolutePath,null);
	}

 /**
	* <p>
	* Creates an <tt>IOMFilerefReader</tt> that uses the fileref associated with
	* the specified absolute path name requiring a subsequent call to
	* {@link #close close} to deassign the fileref.
	* </p>
	* @param workspace the IOM Workspace
	* @param absolutePath the absolute path name
	* @param encoding a char encoding used for the fileref assignment options
	*/
	public
	IOMFilerefReader(IWorkspace workspace,String absolutePath,String encoding) throws IOException
	{
		super(encoding);
		
		_workspace=workspace;
		
		String options=getEncodingOption(encoding);
		
		_fileref=IOMFilerefServer.assignFileref(workspace,absolutePath,options);
		_stream=createTextStream();
		
		_buffer=new StringBuffer();
		_writer=new StringWriter();
		_printer=new PrintWriter(_writer);
		
		_truncatedLinesHolder=new LongSeqHolder();
		_linesHolder=new StringSeqHolder();
	}

 /**
	* <p>
	* Creates an <tt>ITextStream</tt> reading from the fileref.
	* </p>
	* <p>
	* This method issues an <code>IFileInfo.Filesize()</code> call and passes
	* the rounded size value on calling <code>IFileref.OpenTextStream()</code>.
	* </p>
	*/
	protected final synchronized ITextStream createTextStream() throws IOException
	{
		try
		{
			IFileInfo fileInfo=IFileInfoHelper.narrow(_fileref);
			// Filesize is rounded to a whole number for the size argument of OpenTextStream.
			int size=Math.round(fileInfo.Filesize());

			return _fileref.OpenTextStream(StreamOpenMode.StreamOpenModeForReading,size);
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			throw new IOException(sw.toString());
		}
	}

 /**
	* <p>
	* Close the stream obtained from the IOM <code>IFileref</code> instance
	* </p>
	* @throws IOException containing error details if an IOM error occurs or 
	* deassigning the fileref at the IOM server failed
	*/
	@Override
	public 
	void close() throws IOException
	{
		try
		{
			if (_stream!=null) _stream.Close();
			// Only the workspace constructors set _workspace, so only a fileref assigned by this
			// reader is deassigned.
			if (_workspace!=null) IOMFilerefServer.deassignFileref(_workspace,_fileref.FilerefName());
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			throw new IOException(sw.toString());
		}
		finally
		{
			// References are cleared even if closing fails, so a second close does nothing and
			// ensureCapacity stops reading.
			_fileref=null;
			_stream=null;
			_workspace=null;
		}
	}
	
 /**
	* Checks to see that the internal buffer has at least the specified capacity
	* available, filling the internal buffer up to 100 lines at a time until
	* the capacity is satisfied or there are no more lines to read.  An
	* <code>IOException</code> is thrown if the buffer cannot be filled.
	* @param size the target size
	*/
	@Override
	protected synchronized 
	void ensureCapacity(int size) throws IOException
	{
		// Stops when enough characters are buffered or the stream is closed; once an empty read
		// closes it, later calls go straight to the handoff below.
		while (_stream!=null&&_capacity<size)
		{
			 if (_buffer.length()==0)
			 {
				 // copy is tried only while the buffer is empty; a false result ends the call with
				 // an IOException that has no message.
				 if (copy(_delegate,_buffer)==false)
				 {
				 	 throw new IOException();
				 }
			 }
			 try
			 {
			 	 _stream.ReadLines(100,_truncatedLinesHolder,_linesHolder);
			 	 
			 	 String[] lines=_linesHolder.value;
			 	 int length=lines!=null?lines.length:0;
		
			 	 if (length==0)
			 	 {
			 	 	closeTextStream();
			 	 }
			 	 else
			 	 {
			 	 	// println appends the platform line separator, so _capacity counts separators
			 	 	// too; lines "ab" and "c" with "\n" add 5 characters.
			 	 	for (int i=0;i<length;i++) _printer.println(lines[i]);
			 	 	
			 	 	_printer.flush();
			 	 	
			 	 	String string=_writer.toString();
			 	 	// Clearing the writer keeps a block from being counted and appended twice.
			 	 	_writer.getBuffer().setLength(0);
			 	 	_capacity+=string.length();
			 	 	_buffer.append(string);
			 	 } 
			 }
			 catch (Exception e)
			 {
			 	throw new IOException(e.getMessage());
			 }
		}
		// Buffered text becomes the new delegate and the buffer is emptied; with no delegate at
		// all, an empty reader makes reads end at once.
		if (_buffer.length()>0)
		{
			_delegate=new StringReader(_buffer.toString());
			_buffer.setLength(0);
		}
		_delegate=_delegate==null?new StringReader(""):_delegate;
	}
	
 /**
	* <p>
	* Calls <code>ITextStream.Close</code> and resets the underlying IOM server
	* reference.  This method is called by <code>ensureCapacity</code> if the
	* <code>ITextStream.ReadLines</code> method returns no data and resets
	* the local <code>ITextStream</code> for future calls to 
	* <code>ensureCapacity</code> to safely return without data.
	* </p>
*/
	protected synchronized void
	closeTextStream() throws IOException
	{
		if (_stream!=null)
		{
			try
			{
				_stream.Close();
			}
			catch (Exception e)
			{
				throw new IOException(e.getMessage());
			}
			finally
			{
				_stream=null;
			}
		}
	}
}
