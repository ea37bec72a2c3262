package com.calmetix.sas.iom;

import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASFilenameFilter;
import com.ralnoro.iom.SAS.IFileInfo;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * Static helpers wrap IOM FileService and DataService calls and turn failures into IOException or
 * FileNotFoundException whose message is the printed stack trace; instances bind them to one
 * workspace.
 */
public class 
IOMFilerefServer extends FilerefServer
{
	private IWorkspace _workspace;
	/**
	 * Null until isMVS first succeeds or hits a GenericError; then holds the cached answer.
	 */
	private Boolean _mvs;
	
 /**
	* Get a remote reference for the specified workspace
	* @param workspace the workspace
	* @return a new <tt>IOMFilerefServer</tt> for the specified workspace
	*/
	public static 
	FilerefServer getFilerefServer(IWorkspace workspace)
	{
		 // A new server is built on every call; nothing is shared between callers.
		 FilerefServer frs=new IOMFilerefServer(workspace);
		 
		 return frs;
	}

 /**
	* Uses the named fileref in the workspace, throwing a
	* <code>FileNotFoundException</code> if it cannot be obtained.
	* @param workspace the workspace
	* @param fileref the fileref name
	* @return the <code>IFileref</code>
	* @throws FileNotFoundException containing error details if an IOM error
	* occurs
	*/
	public static 
	IFileref useFileref(IWorkspace workspace,String fileref) throws FileNotFoundException
	{
		try
		{
			return workspace.FileService().UseFileref(fileref);
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);
			
			throw new FileNotFoundException(sw.toString());
		}
	}

 /**
	* Deassign a fileref by fileref name
	* @param workspace the workspace
	* @param fileref the fileref name
	* @return true if the fileref deassignment is successful
	* @throws FileNotFoundException containing error details if an IOM error 
	* occurs
	*/
	public static 
	boolean deassignFileref(IWorkspace workspace,String fileref) throws FileNotFoundException
	{
		try
		{
			workspace.FileService().DeassignFileref(fileref);
			
			return true;
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);
			
			throw new FileNotFoundException(sw.toString());
		}
	}

 /**
	* Assign a DISK fileref to a file using a path that conforms to the 
	* workspace operating system naming standard and a server assigned fileref
	* name
	* @param workspace the workspace
	* @param path the OS compliant pathname of the disk file
	* @return the IWorkspace IFileref reference
	* @throws FileNotFoundException containing error details if an IOM error 
	* occurs
	*/
	public static 
	IFileref assignFileref(IWorkspace workspace,String path) throws FileNotFoundException
	{
		// A single blank fileref name asks the server to choose the name, which callers read back
		// through FilerefName().
		return assignFileref(workspace," ",path,"");
	}

 /**
	* Assign a DISK fileref to a file using a path that conforms to the 
	* workspace operating system naming standard and a server assigned fileref
	* name
	* @param workspace the workspace
	* @param path the OS compliant pathname of the disk file
	* @param options any pass through assignment options
	* @return the IWorkspace IFileref reference
	* @throws FileNotFoundException containing error details if an IOM error 
	* occurs
	*/
	public static 
	IFileref assignFileref(IWorkspace workspace,String path,String options) throws FileNotFoundException
	{
		 return assignFileref(workspace," ",path,options);
	}

 /**
	* Assign a DISK fileref to a file using a path that conforms to the 
	* workspace operating system naming standard and fileref name
	* @param workspace the workspace
	* @param fileref a fileref name
	* @param path the OS compliant pathname of the disk file
	* @param options any pass through assignment options
	* @return the IWorkspace IFileref reference
	* @throws FileNotFoundException containing error details if an IOM error 
	* occurs
	*/
	public static 
	IFileref assignFileref(IWorkspace workspace,String fileref,String path,String options) throws FileNotFoundException
	{
		try
		{
			// Null or blank names collapse to one space so the server assigns the name; options
			// are trimmed and null becomes empty.
			fileref=fileref==null?"":fileref.trim();
			fileref=fileref.length()==0?" ":fileref;
			options=options==null?"":options.trim();
			
			// The fileref always uses the DISK access method; the StringHolder output is
			// discarded.
			return workspace.FileService().AssignFileref(fileref,"DISK",path,options,new StringHolder());
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);
			
			throw new FileNotFoundException(sw.toString());
		}
	}

 /**
	* Reference  a library returning a <code>FileNotFoundException</code> if the
	* library cannot be found.
	* @param workspace the workspace
	* @param libref the libref name
	* @return an ILibref reference
	* @throws FileNotFoundException containing error details if an IOM error
	* occurs
	*/
	public static 
	ILibref useLibref(IWorkspace workspace,String libref) throws FileNotFoundException
	{
		try
		{
			String[] holder=null;
			StringSeqHolder libNames=new StringSeqHolder(holder);
			workspace.DataService().ListLibrefs(libNames);
			boolean exist=false;

			// The explicit not-found exceptions below also pass through the catch block, so the
			// caller gets a message holding their stack trace, not the bare libref name.
			if (libNames.value==null)
			{
				throw new FileNotFoundException(libref);
			}
			for (int i=0;i<libNames.value.length;i++)
			{
				// Libref names match without regard to case; a null libref fails here and is
				// reported the same way.
				if (libref.equalsIgnoreCase(libNames.value[i]) )
				{
					exist=true;
					break;
				}
			}
			if (exist)
			{
				return workspace.DataService().UseLibref(libref);
			}
			else
			{
				throw new FileNotFoundException(libref);
			}			
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			throw new FileNotFoundException(sw.toString());
		}
	}

 /**
	* Deassign a library by libref 
	* @param workspace the workspace
	* @param libref the library reference name
	* @return true if the library referenced is successfully deassigned
	* @throws FileNotFoundException containing error details if an IOM error
	* occurs
	*/
	public static 
	boolean deassignLibref(IWorkspace workspace,String libref) throws FileNotFoundException
	{
		try
		{
		 	workspace.DataService().DeassignLibref(libref);
	
			return true;
		}
		catch (Throwable e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			throw new FileNotFoundException(sw.toString());
		}
	}

 /**
	* Assign a library using the supplied name and absolute path
	* @param workspace the workspace
	* @param name the libref name
	* @param path the native library path
	* @return an ILibref reference to the requested library
	* @throws FileNotFoundException containing error details if an IOM error 
	* occurs
	*/
	public static 
	ILibref assignLibref(IWorkspace workspace,String name,String path) throws FileNotFoundException
	{
		return assignLibref(workspace,name,path,false);
	}
	
 /**
	* Assign a library using the supplied name and absolute path
	* @param workspace the workspace
	* @param name the libref name
	* @param path the native library path
	* @param compress flag for binary compression
	* @return an ILibref reference to the requested library
	* @throws FileNotFoundException containing error details if an IOM error 
	* occurs
	*/
	public static 
	ILibref assignLibref(IWorkspace workspace,String name,String path,boolean compress) throws FileNotFoundException
	{
		// compress=true adds the single option "compress=binary"; otherwise no options are passed.
		String options=compress?"compress=binary":"";
		
		return assignLibref(workspace,name,path,options);
	}
	
 /**
	* Assign a library using the supplied name and absolute path
	* @param workspace the workspace
	* @param name the libref name
	* @param path the native library path
	* @param options the pass through options specification
	* @return an ILibref reference to the requested library
	* @throws FileNotFoundException containing error details if an IOM error 
	* occurs
	*/
	public static 
	ILibref assignLibref(IWorkspace workspace,String name,String path,String options) throws FileNotFoundException
	{
		try
		{
			// A null path fails here and is reported as FileNotFoundException.
			path=path.trim();
			
			// A path in one pair of parentheses with none inside is unwrapped and then passed
			// through replaceSinglePair for single and double quotes; for example "('/data/lib')"
			// becomes "'/data/lib'" before that step. Paths with inner parentheses are sent as
			// given.
			if (path.startsWith("(")&&path.endsWith(")" ))
			{
				String newpath=path.substring(1,path.length()-1);
				
				if (newpath.indexOf("(")==-1&&newpath.indexOf(")")==-1)
				{
					newpath=replaceSinglePair(newpath,"'");
					newpath=replaceSinglePair(newpath,"\"");
					path=newpath;
				}
			}
			// Null options become empty; unlike the fileref options, these are not trimmed.
			options=options==null?"":options;
			
			// The engine argument is always empty.
			return workspace.DataService().AssignLibref(name,"",path,options);
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);
	
			throw new FileNotFoundException(sw.toString());
		}
	}
	
	protected
	IOMFilerefServer(IWorkspace workspace)
	{
		 _workspace=workspace;
	}

 /**
	* Assign a libref to a path and return the server copy of the libref 
	* @param librefName the libref name
	* @param absolutePath the absolute path
	* @return the libref name
	*/
	@Override
	protected 
	String assignLibref(String librefName,String absolutePath) throws IOException
	{
		ILibref libref=assignLibref(_workspace,librefName,absolutePath);
		
		return libref.Name();
	}

 /**
	* Assign a fileref to a path and return the server copy of the fileref 
	* @param filerefName the fileref name
	* @param absolutePath the absolute path
	* @return the fileref name
	*/
	@Override
	protected 
	String assignFileref(String filerefName,String absolutePath) throws IOException
	{
		IFileref fileref=assignFileref(_workspace,filerefName,absolutePath,null);
		
		return fileref.FilerefName();
	}

 /**
	* Deassign a libref by libref name 
	* @param librefName the libref name
	* @return true if the libref deassignment is successful
	*/
	@Override
	protected 
	boolean deassignLibref(String librefName) throws IOException
	{
		try
		{
			// FileNotFoundException is an IOException, so a failed deassignment yields false
			// instead of an exception.
			return deassignLibref(_workspace,librefName);
		}
		catch (IOException e)
		{
			return false;
		}
	}

 /**
	* Deassign a fileref by fileref name 
	* @param filerefName the fileref name
	* @return true if the fileref deassignment is successful
	*/
	@Override
	protected 
	boolean deassignFileref(String filerefName) throws IOException
	{
		try
		{
			return deassignFileref(_workspace,filerefName);
		}
		catch (IOException e)
		{
			return false;
		}
	}

 /**
	* Lists the members of the location given by the absolute path using the
	* <code>IFileServices.ListFiles</code> method.  The path is first resolved
	* through a temporary fileref.
	* @param absolutePath the absolute pathname
	* @param filter a filename filter
	* @return the collection of pathnames, or null if there are none
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public
	String[] list(String absolutePath,SASFilenameFilter filter) throws IOException
	{
		String filerefName=null;

		// The path is resolved through a temporary server-named fileref, deassigned even if
		// resolution fails; a failed assignment leaves filerefName null so nothing is deassigned.
		try
		{
			filerefName=assignFileref(_workspace,absolutePath).FilerefName();
			absolutePath=getAbsolutePathFromFileref(filerefName);
		}
		finally
		{
			if (filerefName!=null) deassignFileref(_workspace,filerefName);

			filerefName=null;
		}

		ListFilesMode mode=ListFilesMode.ListFilesModePath;
		// An empty inclusion mask is passed; only the names sequence is read afterwards.
		boolean[] fieldInclusionMask=new boolean[0];
  		StringHolder listedPath=new StringHolder();
		StringSeqHolder names=new StringSeqHolder();
		StringSeqHolder typenames=new StringSeqHolder();
		TypeCategorySeqHolder typeCategories=new TypeCategorySeqHolder();
		LongSeqHolder sizes=new LongSeqHolder();
		DateTimeSeqHolder modtimes=new DateTimeSeqHolder();
		StringSeqHolder engines=new StringSeqHolder();
		List<String> files=new ArrayList<String>();

		try
		{
			_workspace.FileService().ListFiles(absolutePath,mode,fieldInclusionMask,listedPath,names,typenames,typeCategories,sizes,modtimes,engines);
			String[] child=names.value;

			// A null names sequence raises a NullPointerException here that is rethrown as
			// IOException.
			for (int i=0;i<child.length;i++)
			{
				 // The filter sees the resolved parent path, and accepted names are joined to it
				 // through FullName on the server.
				 if (filter==null||filter.accept(absolutePath,child[i]))
				 {
				 	 files.add(join(absolutePath,child[i]));
				 }
			}
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);
			throw new IOException(sw.toString());
		}
		int size=files.size();

		// No accepted entries yields null rather than an empty array, so callers must check for
		// null.
		return size>0?files.toArray(new String[size]):null;
	}

 /**
	* Lists filerefs assigned in the IOM workspace
	* @return a list of filerefs
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public 
	String[] listFilerefs() throws IOException
	{
		boolean[] fieldInclusionMask=new boolean[0];
		StringSeqHolder names=new StringSeqHolder();
		AssignmentContextSeqHolder assignmentContexts=new AssignmentContextSeqHolder();
		StringSeqHolder paths=new StringSeqHolder();
		StringSeqHolder accessMethods=new StringSeqHolder();

		try
		{
			_workspace.FileService().ListFilerefs(fieldInclusionMask,names,assignmentContexts,paths,accessMethods);
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			throw new IOException(sw.toString());
		}
		List<String> refs=new ArrayList<String>();
		String[] values=names.value;
		
		// Duplicate names are dropped while keeping first-occurrence order; a null or empty
		// sequence yields null.
		for (int i=0;values!=null&&i<values.length;i++)
		{
			 if (refs.contains(values[i])==false) refs.add(values[i]);
		}
		int size=refs.size();
		
		return size>0?refs.toArray(new String[size]):null;
	}

 /**
	* Lists libraries assigned in the IOM workspace
	* @return a list of librefs
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public 
	String[] listLibrefs() throws IOException
	{
		StringSeqHolder names=new StringSeqHolder();

		try
		{
			_workspace.DataService().ListLibrefs(names);
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			throw new IOException(sw.toString());
		}
		List<String> refs=new ArrayList<String>();
		String[] values=names.value;
		
		for (int i=0;values!=null&&i<values.length;i++)
		{
			 if (refs.contains(values[i])==false) refs.add(values[i]);
		}
		int size=refs.size();
		
		return size>0?refs.toArray(new String[size]):null;
	}
  
 /**
	* Returns the first assigned absolute path associated with the fileref 
	* specified, for instance a FILE, or for concatenated physical names the
	* first found entry is returned
	* @param fileref the fileref
	* @return the first absolute path corresponding to the fileref
	*/
	@Override
	public 
	String getAbsolutePathFromFileref(String fileref) throws IOException
	{
		// Standard filerefs, as decided by isStandardFileref, give null without any server call.
		if (isStandardFileref(fileref)==false)
		{
			 IFileref ref=useFileref(_workspace,fileref);
			 String pathname=IFileInfoHelper.narrow(ref).PhysicalName();
			 
			 // A physical name starting with "(" is treated as a concatenation, and only its first
			 // parsed entry is returned.
			 if (pathname.startsWith("("))
			 {
			 	 String[] paths=parsePhysicalName(pathname);
			 	 
			 	 return paths[0];
			 }
			 else
			 {
			 	 return pathname;
			 }
		}
		else
		{
			 return null;
		}
	}

 /**
	* Returns the first assigned absolute path associated with the libref 
	* specified.  This choice of this method or the correspond 
	* <code>getAbsolutePathsFromLibref</code> method would depend upon the 
	* intension of the developer.
	* @param libref the libref
	* @return the first absolute path for the corresponding libref
	*/
	@Override
	public 
	String getAbsolutePathFromLibref(String libref) throws IOException
	{
		String[] paths=getAbsolutePathsFromLibref(libref);
		
		// Null when the libref reports no physical names.
		return paths!=null&&paths.length>0?paths[0]:null;
	}

 /**
	* Returns all assigned absolute paths of the fileref specified, for 
	* instance a FILE, or for concatenated physical names
	* @param fileref the fileref
	* @return a list of absolute paths corresponding to the fileref
	*/
	@Override
	public 
	String[] getAbsolutePathsFromFileref(String fileref) throws IOException
	{
		if (isStandardFileref(fileref)==false)
		{
			IFileref ref=useFileref(_workspace,fileref);
			String pathname=IFileInfoHelper.narrow(ref).PhysicalName();

			// Unlike the single-path method, every physical name goes through parsePhysicalName,
			// parenthesized or not.
			String[] paths=parsePhysicalName(pathname);

			return paths;
		}
		else
		{
			return null;
		}
	}

 /**
	* Returns all of the concatenated physical paths associated with the 
	* libref specified
	* @param libref the libref
	* @return a list of absolute paths corresponding to the libref
	*/
	@Override
	public 
	String[] getAbsolutePathsFromLibref(String libref) throws IOException
	{
		// A missing libref fails here, outside the try, as FileNotFoundException.
		ILibref ref=useLibref(_workspace,libref);

		try
    {
			boolean[] fieldInclusionMask=new boolean[0];
			StringSeqHolder names=new StringSeqHolder();
			LongSeqHolder libraryAttrs=new LongSeqHolder();
			StringSeqHolder physicalName=new StringSeqHolder();
    	VariableArray2dOfLongHolder whoCares=new VariableArray2dOfLongHolder();
    	VariableArray2dOfStringHolder infoPropertyNames=new VariableArray2dOfStringHolder();
			VariableArray2dOfStringHolder infoPropertyValues=new VariableArray2dOfStringHolder();

	    // Every output holder must be supplied although only the physical names are returned; that
	    // array can be null.
	    ref.LevelInfo(fieldInclusionMask,names,whoCares,libraryAttrs,physicalName,infoPropertyNames,infoPropertyValues);

			String[] paths=physicalName.value;

			return paths;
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
	* A wrapper for the <code>IFileServices.SplitName</code> method.  The
	* returned <code>Array</code> contains at index 0 the parent of the given
	* absolute path and at 1 its name.
	* @param absolutePath an absolute path
	* @return a two element <code>Array</code> containing parent followed by
	* child name elements
	*/
	@Override
	public 
	String[] split(String absolutePath)
	{
		StringHolder child=new StringHolder();
		StringHolder parent=new StringHolder();
		
		try
		{
			// SplitName takes the child holder before the parent, while the result puts the parent
			// first.
			_workspace.FileService().SplitName(absolutePath,child,parent);
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			// Failures surface as an unchecked RuntimeException carrying the stack trace text.
			throw new RuntimeException(sw.toString());
		}
		return new String[]{parent.value,child.value};
	}

 /**
	* A wrapper for the <code>IFileServices.FullName</code> method.  Appends 
	* name (child) to the parent path forming an absolute path depending upon
	* the workspace local Operating system.
	* @param parent the parent pathname
	* @param child the file or filename element
	* @return the absolute pathname
	*/
	@Override
	public 
	String join(String parent,String child)
	{
		try
		{
			// FullName takes the child first and the parent second.
			String absolutePath=_workspace.FileService().FullName(child,parent);
			
			return absolutePath;
		}
		catch (Exception e)
		{
			StringWriter sw=new StringWriter();
			PrintWriter pw=new PrintWriter(sw,true);
			e.printStackTrace(pw);

			// Failures surface as an unchecked RuntimeException carrying the stack trace text.
			throw new RuntimeException(sw.toString());
		}
	}

 /**
	* Returns an <code>IOMFilerefReader</code> to the associated <code>File</code>
	* @param filename the filename
	* @param encoding a char encoding
	* @return a reader reading from a remote <code>Filename</code>
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override 
	public 
 	Reader getFileReader(String filename,String encoding) throws IOException
	{
		return new IOMFilerefReader(_workspace,filename,encoding);
	}
	
 /**
	* Creates and returns an <code>InputStream</code> for which bytes are read
	* from the absolute path name using the <code>Filename</code> object handle
	* @param filename the remote <code>Filename</code> reference
	* @return a new <code>InputStream</code>
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public 
	InputStream getFileInputStream(String filename) throws IOException
	{
		return new IOMFilerefInputStream(_workspace,filename);
	}

 /**
	* Returns an <code>IOMFilerefWriter</code> to the associated 
	* <code>Filename</code>
	* @param filename the filename
	* @param encoding a char encoding to pass to the <code>WriteStream</code>
	* @return a writer writing to the remote <code>Filename</code>
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public 
	Writer getFileWriter(String filename,String encoding) throws IOException
	{
		return new IOMFilerefWriter(_workspace,filename,encoding);
	}

 /**
	* Creates and returns an <code>OutputStream</code> for which bytes are 
	* written to the absolute path name using the using the 
	* <code>IOMFilerefOutputStream</code> object handle
	* @param filename the remote <code>Filename</code> reference
	* @return a new <code>OutputStream</code>
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public 
	OutputStream getFileOutputStream(String filename) throws IOException
	{
		return new IOMFilerefOutputStream(_workspace,filename);
	}

 /**
	* Obtains a temporary file location on the remote server by assigning and
	* then deassigning a TEMP fileref.  The prefix and suffix are not used.
	* @param prefix the prefix string
	* @param suffix the suffix string
	* @return the absolute path name for the respective remote
	* temporary file
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public 
	String createTempFile(String prefix, String suffix) throws IOException
	{
		try
		{
			// An empty name with the TEMP access method leaves both the fileref name and the
			// location to the server.
			IFileref ref=_workspace.FileService().AssignFileref("","TEMP","","",new StringHolder());
			// The physical name is read while the TEMP fileref is still assigned, before it is
			// deassigned.
			String pathname=IFileInfoHelper.narrow(ref).PhysicalName();
			deassignFileref(_workspace,ref.FilerefName());
			
			return pathname;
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
	* A wrapper for the IOM <code>IFileServices.MakeDirectory</code> method.  This 
	* is the equivalent of calling <code>IFileServices.SplitName</code> and then
	* calling <code>IFileServices.MakeDirectory</code> with the resultant 
	* parent and child (name) elements.  If the pathname represents a directory
	* that already exists the method returns the pathname unchanged otherwise
	* it makes the directory returning the pathname.
	* @param absolutePath the pathname to be created
	* @return the newly created directory
	* @throws IOException containing error details if an IOM error occurs
	*/
	@Override
	public 
	String mkdir(String absolutePath) throws IOException
	{
		// An existing directory returns the given path unchanged without a create call.
		if (isDirectory(absolutePath))
		{
			return absolutePath;
		}
		try
		{
			String[] file=split(absolutePath);
			// The result is the path MakeDirectory reports, which can differ from the argument.
			absolutePath=_workspace.FileService().MakeDirectory(file[0],file[1]);
			
			return absolutePath;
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
	* This is an internal implementation used by <code>exists</code> to determine
	* the existence of a POSIX standard location.
	* @param absolutePath the absolute pathname
	* @return true if the specified location exists
	*/
	@Override
	public
	boolean exists(String absolutePath) throws IOException
	{
		String filerefName=null;

		try
		{
			// A path that cannot be assigned throws FileNotFoundException rather than returning
			// false.
			IFileref fileref=assignFileref(_workspace,absolutePath);
			filerefName=fileref.FilerefName();
			IFileInfo fileInfo=IFileInfoHelper.narrow(fileref);
			
			// A status value of 0 counts as existing and any other value gives false; the
			// temporary fileref is deassigned in the finally block either way.
			return fileInfo.StatusValue()==0;
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new IOException(e.getMessage());
		}
		finally
		{
			if (filerefName!=null) deassignFileref(_workspace,filerefName);

			filerefName=null;
		}
	}
	
 /**
	* This is an internal implementation used by <code>delete</code> to remove
	* a POSIX standard location.
	* @param absolutePath the absolute pathname
	* @return true if the specified location was deleted
	*/
	@Override
	public
	boolean delete(String absolutePath) throws IOException
	{
		try
		{
			_workspace.FileService().DeleteFile(absolutePath);
			
			return true;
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
	* This is an internal implementation used by <code>getFileSize</code> to 
	* determine the size of a POSIX standard location using the
	* <code>IFileInfo.Filesize</code> method.
	* @param absolutePath the absolute pathname
	* @return the size of the file location in bytes
	*/
	@Override
	public 
	long getFileSize(String absolutePath) throws IOException
	{
		String filerefName=null;
		long size=0L;
		
		try
		{
			IFileref fileref=assignFileref(_workspace,absolutePath);
			filerefName=fileref.FilerefName();

			IFileInfo fileInfo=IFileInfoHelper.narrow(fileref);
			// The cast drops any fractional part of the reported size.
			size=fileInfo.Filesize();
		}
		finally
		{
			if (filerefName!=null) deassignFileref(_workspace,filerefName);

			filerefName=null;
		}
		return size;
	}
	
 /**
	* Returns true if the OS family reported by the IOM server host system
	* is "OS".  The result is cached after the first call.
	* @return true if the IOM server OS family is "OS"
	*/
	@Override
	public 
	boolean isMVS() throws IOException
	{
		 if (_mvs==null)
		 {
		 	 // Index 3 of the first host info sequence is compared with "OS"; the second holder is
		 	 // required by GetInfo but unused.
		 	 int osidx=3;
		 	 StringSeqHolder sw=new StringSeqHolder();
		 	 VariableArray2dOfStringHolder hw=new VariableArray2dOfStringHolder();

			 try
			 {
			 	 _workspace.Utilities().HostSystem().GetInfo(sw,hw);
			 	 // A null or short sequence throws an unchecked exception and leaves _mvs null, so
			 	 // the next call asks the server again.
			 	 String osfamily=sw.value[osidx];
			 	 _mvs="OS".equals(osfamily)?Boolean.TRUE:Boolean.FALSE;
			 }
			 catch (GenericError e)
			 {
			 	 // A failed lookup caches FALSE before rethrowing, so later calls return false
			 	 // without asking the server again.
			 	 _mvs=Boolean.FALSE;
			 	 throw new IOException(e.getMessage());
			 }
		 }
		 return _mvs;
	}
}
