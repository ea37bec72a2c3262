package com.calmetix.sas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Server side file reference base class.  Extend this class to serve up 
 * server side files (ex: SAS files).  This defines what a server
 * implementation should provide.
 */
public abstract class FilerefServer implements Finalizable {
    
    /**
     * Fixed block size.  Default value is 65536.
     */
    public static final int BLOCK_SIZE = 64 * 1024;
    
    /**
     * Fixed size for blocks to be transfered.  Default value is 8192.
     */
    public static final int TRANSFER_SIZE = 8 * 1024;
    
    
    /**
     * Indicates file transfer should be performed in binary mode
     */
    public static final boolean BINARY_TRANSFER = true;
    
    
    /**
     * Indicates file transfer should be performed in text mode
     */
    public static final boolean TEXT_TRANSFER = false;
    
    
    /**
     * Fileref for standard in
     */
    public static final String STDIN = "STDIN";
    
    
    /**
     * Fileref for standard out
     */
    public static final String STDOUT = "STDOUT";
    
    
    /**
     * Fileref for standard error
     */
    public static final String STDERR = "STDERR";
    
    
    //Fileref for file descriptor
    public static final String FILDES = "FILDES";
        
    /**
     * Matches "FILDES" followed by any text; isStandardFileref additionally requires that captured
     * text to parse as an int.
     */
    private static final MessageFormat _fildesFormat = new MessageFormat(FILDES + "{0}");
    
    
    
        
    /**
     * Returns just the extension (without period) for the given filename.
     * 
     * @param filename file name
     * 
     * @return the just the extension name for the given file name without
     *         the period, or null if there is no extension.
     */
    protected static final String getExtension(String filename) {
        // The last period in the whole string decides. For example, "class.sas7bdat" gives
        // "sas7bdat", "name." gives an empty string, and "name" or null gives null.
        int offset;
        offset = (filename != null ? filename.lastIndexOf('.') : -1);
        if(offset == -1) {
            //File extension not found
            return null;
        } else {
            offset++;
            return (
                    offset < filename.length() ?
                        filename.substring(offset)
                    :
                        "");
        }
    }
    
    
    /**
     * Only acts when target occurs exactly twice and the string both starts and ends with it; any
     * other count returns str unchanged. For example, "'abc'" becomes "abc", while "'a'b'" has
     * three quotes and is returned as is. The search restarts at offset + 1, so overlapping
     * matches are counted.
     */
    protected static String replaceSinglePair(String str, String target) {
        int offset;
        int count = 0;
        offset = str.indexOf(target);
        while(offset != -1) {
            count++;
            offset = str.indexOf(target, offset + 1);
        }
        if(count != 2) {
            //Not matching single pairs
            return str;
        } else {
            if(str.startsWith(target) && str.endsWith(target)) {
                //Remove the enclosing pair
                str = str
                       .substring(0, str.length())
                       .replace(target, "");
            }    
        }
        return str;
    } 
    
    
    /**
     * A name starting with "(" is read as a quoted list: ('/a/x' '/b/y') yields {"/a/x", "/b/y"}.
     * Names are split only on a quote, space, quote sequence. Any other name becomes a one-element
     * array. physicalName must not be null.
     */
    protected static String[] parsePhysicalName(String physicalName) {
        String[] names;
        if(physicalName.startsWith("(")) {
            //There's multiple names
            physicalName = physicalName.replace("('", "");
            physicalName = physicalName.replace("')", "");
            String[] parts = physicalName.split("' '");
            names = parts;
        } else {
            //There's only one name!
            names = new String[] {physicalName};
        }
        return names;
    }
    
    
    
    /**
     * Returns true if the given file reference is a standard file.
     * 
     * @param fileref
     * 
     * @return true if the given file reference is a standard file.
     */
    public static boolean isStandardFileref(String fileref) {
        // Null is never a standard fileref.
        if(fileref == null) {
            return false;
        }
        // Case and surrounding blanks are ignored, so " stdout " matches STDOUT.
        fileref = fileref.toUpperCase().trim();
        if(FilerefServer.STDIN.equals(fileref) ||
           FilerefServer.STDOUT.equals(fileref) ||
           FilerefServer.STDERR.equals(fileref)) {
            //Standard fileref
            return true;
        }
        if(fileref.startsWith(FilerefServer.FILDES)) {
            //Possible file descriptor, check aginst format
            try {
                Object[] parts = 
                    FilerefServer._fildesFormat.parse(fileref);
                // A matching prefix such as "FILDES3" is accepted once its suffix parses as an
                // int.
                if(parts == null || parts.length <= 0) {
                    //Not a fildes descriptor fileref
                    return false;
                }
                Integer.parseInt(String.valueOf(parts[0]));
                return true;
            } catch(NumberFormatException err) {
                //Not a fildes descriptor fileref
                return false;
            } catch(ParseException err) {
                //Not a fildes descriptor fileref
                return false;
            }
        }
        return false;
    }
    
        
    
    /**
     * Physical server names queued for exit(). Duplicates are kept, and exit() sorts this list in
     * place.
     */
    protected List<String> _deleteOnExit =
        new ArrayList<String>();
    
        
    
    /**
     * Default ctor
     */
    public FilerefServer() {
        super();
    }
    
    
    /**
     * Assigns a libref to the given absolute path.
     * @param libref
     * @param absolutePath
     * @return the assigned libref or null
     * @throws IOException
     */
    protected abstract String assignLibref(String libref, String absolutePath) throws IOException;
    
    
        
    /**
     * Assigns a fileref to the given absolute path.
     * @param fileref
     * @param absolutePath
     * @return the assigned fileref or null
     * @throws IOException
     */
    protected abstract String assignFileref(String fileref, String absolutePath) throws IOException;

    
    /**
     * Deassigns a libref.
     * @param libref
     * @return true if successful
     * @throws IOException
     */
    protected abstract boolean deassignLibref(String libref) throws IOException;
    
    
    
    /**
     * Deassigns a fileref.
     * @param fileref
     * @return true if successful
     * @throws IOException
     */
    protected abstract boolean deassignFileref(String fileref) throws IOException;
    
    
    
    /**
     * Returns a list of file/directory names of the immediate absolutePath 
     * using the given filter or null if there are no files using the given
     * filter.
     * @param absolutePath
     * @param filter
     * @return a list of file/directory names of the immediate absolutePath 
     *         using the given filter or null
     * @throws IOException
     */
    public abstract String[] list(String absolutePath, SASFilenameFilter filter) 
        throws IOException ;
    
    
    /**
     * Returns a list of all filerefs or null if there are none.
     * @return a list of all filerefs or null
     * @throws IOException
     */
    public abstract String[] listFilerefs() throws IOException;
    
    
    /**
     * Returns a list of all librefs or null if there are none.
     * @return a list of all librefs or null 
     * @throws IOException
     */
    public abstract String[] listLibrefs() throws IOException;
    
    
    /**
     * Returns the absolute path from the given fileref or null.
     * @param fileref
     * @return the absolute path from the given fileref or null
     * @throws IOException
     */
    public abstract String getAbsolutePathFromFileref(String fileref)
        throws IOException;
    
    
    /**
     * Returns the absolute path from the given libref or null.
     * @param libref
     * @return the absolute path from the given libref or null
     * @throws IOException
     */
    public abstract String getAbsolutePathFromLibref(String libref)
        throws IOException;
    
    
    /**
     * Returns all absolute paths from the given fileref or null.
     * @param fileref
     * @return all absolute paths from the given fileref or null
     * @throws IOException
     */
    public abstract String[] getAbsolutePathsFromFileref(String fileref)
        throws IOException;
    
    
    /**
     * Returns all absolute paths from the given libref or null.
     * @param libref
     * @return all absolute paths from the given libref or null.
     * @throws IOException
     */
    public abstract String[] getAbsolutePathsFromLibref(String libref)
        throws IOException;
    
    /**
     * Returns a 0 length array if there is no parent or a 1 length array
     * indicating the parent only, or a 2 length array indicating parent
     * and the underlying physical file name.
     * @param physicalName
     * @return a array containing the parent and underlying physical file name
     *         if there is one.
     */
    public abstract String[] split(String physicalName);
    
    
    /**
     * Used as the inverse of split: callers pass split(...)[0] as parent and a simple name as
     * child.
     */
    public abstract String join(String parent, String child);
    
    
    /**
     * Gets a reader from the given SAS file name.  The name of the
     * given file can be a fileref or libref.
     * @param absolutePathOrFileRef fileref or libref
     * @param encoding
     * @return a reader object representation of the given ref.
     * @throws IOException
     */
    public abstract Reader getFileReader(String absolutePathOrFileRef, String encoding)
        throws IOException;
    
        
    
    /**
     * Gets a writer from the given SAS file name.  The name of the 
     * given file can be a fileref or libref.
     * @param absolutePathOrFileRef fileref or libref
     * @param encoding
     * @return a writer object representation of the given ref.
     * @throws IOException
     */
    public abstract Writer getFileWriter(String absolutePathOrFileRef, String encoding)
        throws IOException;
    
    
    /**
     * Gets an input stream from the given SAS file name.  The name of the 
     * given file can be a fileref or libref.
     * @param absolutePathOrFileRef fileref or libref
     * @return a stream object representation of the given ref.
     * @throws IOException
     */
    public abstract InputStream getFileInputStream(String absolutePathOrFileRef) 
        throws IOException;
    
    
    /**
     * Gets an ouput stream from the given SAS file name.  The name of the 
     * given file can be a fileref or libref.
     * @param absolutePathOrFileRef fileref or libref
     * @return a stream object representation of the given ref.
     * @throws IOException
     */
    public abstract OutputStream getFileOutputStream(String absolutePathOrFileRef) 
        throws IOException;
        
    
    /**
     * Creates a temp file on the server and returns the absolute path 
     * of the temp file created.
     *
     * @param prefix absolutePath prefix
     * @param suffix absolutePath suffix
     * @return the absolute path of the temporary file created on the server
     * @throws IOException
     */
    public abstract String createTempFile(String prefix, String suffix) 
        throws IOException;
    
    
    /**
     * Creates a directory for the given physical path.  Returns the created
     * physical path name.
     *
     * @param dir path name to create
     * @return the physical name of the created directory
     * @throws IOException
     */
    public abstract String mkdir(String dir) 
        throws IOException;
    
    
    /**
     * Returns true if the given file name already exists.
     *
     * @param filename
     * @return true if the given file name already exists.
     * @throws IOException
     */
    public abstract boolean exists(String filename)
        throws IOException;
    
    
    /**
     * Deletes the given file name.  Returns true upon success.
     *
     * @param filename
     * @return true if successful.
     * @throws IOException
     */
    public abstract boolean delete(String filename)
        throws IOException;
    
    
    /**
     * Returns the file size on disk for the given file name.
     * 
     * @param filename
     * @return the file size on disk for the given file name.
     * @throws IOException
     */
    public abstract long getFileSize(String filename)
        throws IOException;
    
    
    /**
     * Returns true if the SAS server is running on the mainframe.
     * @return true if the SAS server is running on the mainframe.
     * @throws IOException
     */
    public abstract boolean isMVS() throws IOException;

    
    /**
     * Returns the file transfer object.
     * @param source
     * @return the file transfer object
     */
    public final FilerefTransfer getFilerefTransfer(String source) {
		// A new transfer per call, because a transfer holds exactly one destination and one
		// recorded exception.
		return new FilerefTransfer(this, source);
	}
    
    
    /**
     * Uploads the given source file to the given destination reference.  The
     * source file is uploaded as a binary file.
     * <p>
     * Returns the actual destination path where the file is uploaded.  If the
     * upload was unsuccessful, the io error recorded by the transfer is thrown.
     * @param source source file
     * @param dest destination reference
     * @return the actual path where the file was uploaded
     * @throws IOException
     */
    public final String binaryUpload(String source, String dest)
        throws IOException {
        String actualDest;
        FilerefTransfer transfer = getFilerefTransfer(source);
        // Each next() writes one block, so the iterator must be drained for the copy to finish. A
        // read or write failure clears the destination and records the error; the null check below
        // turns that into a thrown exception.
        Iterator iterator = transfer.upload(dest);
        while(iterator.hasNext()) {
            iterator.next();
        }
        actualDest = transfer.getDestination();
        
        if(actualDest == null) {
            throw transfer.getException();
        }
        return actualDest;
    }
    
    
    /**
     * Downloads the given source file to the given destination reference.  The
     * source file is downloaded as a binary file.
     * <p>
     * Returns the actual destination path where the file is downloaded.  If the
     * download was unsuccessful, the io error recorded by the transfer is thrown.
     * @param source source file
     * @param dest destination reference
     * @return the actual path where the file was downloaded
     * @throws IOException
     */
    public final String binaryDownload(String source, String dest)
        throws IOException {
        String actualDest;
        FilerefTransfer transfer = getFilerefTransfer(source);
        // Same draining contract as binaryUpload, with local and server roles swapped.
        Iterator iterator = transfer.download(dest);
        while(iterator.hasNext()) {
            iterator.next();
        }
        actualDest = transfer.getDestination();
        
        if(actualDest == null) {
            throw transfer.getException();
        }
        return actualDest;
    }
    
    
    
    /**
     * Uploads the given source file to the given destination reference.  The
     * source file is uploaded as text file without an encoding.
     * <p>
     * Returns the actual destination path where the file is uploaded.  If the
     * upload was unsuccessful, the io error recorded by the transfer is thrown.
     * @param source source file
     * @param dest destination reference
     * @return the actual path where the file was uploaded
     * @throws IOException
     */
    public final String textUpload(String source, String dest)
        throws IOException {
        // A null encoding is passed through to the transfer and from there to the server's
        // getFileWriter.
        return textUpload(source, dest, null);
    }
    
    
    /**
     * Uploads the given source file to the given destination reference with
     * the given encoding.  The source file is uploaded as text mode.
     * <p>
     * Returns the actual destination path where the file is uploaded.  If the
     * upload was unsuccessful, the io error recorded by the transfer is thrown.
     * @param source source file
     * @param dest destination reference
     * @param encoding
     * @return the actual path where the file was uploaded
     * @throws IOException
     */
    public final String textUpload(String source, String dest, String encoding)
        throws IOException {
        String actualDest;
        FilerefTransfer transfer = getFilerefTransfer(source);
        // Text mode: the local file is read as UTF-8, and encoding applies only on the server
        // side.
        Iterator iterator = transfer.upload(dest, encoding);
        while(iterator.hasNext()) {
            iterator.next();
        }
        actualDest = transfer.getDestination();
        
        if(actualDest == null) {
            throw transfer.getException();
        }
        return actualDest;
    }
    
    
    /**
     * Downloads the given source file to the given destination reference.  The
     * source file is downloaded as text file without an encoding.
     * <p>
     * Returns the actual destination path where the file is downloaded.  If the
     * download was unsuccessful, the io error recorded by the transfer is thrown.
     * @param source source file
     * @param dest destination reference
     * @return the actual path where the file was downloaded
     * @throws IOException
     */
    public final String textDownload(String source, String dest)
        throws IOException {
        // A null encoding is passed through to the server's getFileReader.
        return textDownload(source, dest, null);
    }
    
    
    /**
     * Downloads the given source file to the given destination reference with
     * the given encoding.  The source file is downloaded as text mode.
     * <p>
     * Returns the actual destination path where the file is downloaded.  If the
     * download was unsuccessful, the io error recorded by the transfer is thrown.
     * @param source source file
     * @param dest destination reference
     * @param encoding 
     * @return the actual path where the file was downloaded
     * @throws IOException
     */
    public final String textDownload(String source, String dest, String encoding)
        throws IOException {
        String actualDest;
        FilerefTransfer transfer = getFilerefTransfer(source);
        // The local copy is always written as UTF-8, whatever encoding the server reader uses.
        Iterator iterator = transfer.download(dest, encoding);
        while(iterator.hasNext()) {
            iterator.next();
        }
        actualDest = transfer.getDestination();
        if(actualDest == null) {
            throw transfer.getException();
        }
        return actualDest;
    }
    
    
    /**
     * Returns true if the given absolute path is a directory
     * @param absolutePath
     * @return true if the given absolute path is a directory
     * @throws IOException
     */
    public final boolean isDirectory(String absolutePath) throws IOException {
    	// A path counts as a directory only if a libref can be assigned to it. Any IOException
    	// from exists or assignLibref yields false. The empty libref name leaves naming to
    	// assignLibref, and the returned name is deassigned in finally so no libref outlives the
    	// check.
    	String librefName = null;
        try {
        	if(!exists(absolutePath)) {
        		return false;
        	} else {
	        	librefName = assignLibref("", absolutePath);
	        	return true;
        	}
        } catch(IOException err) {
        	return false;
        } finally {
        	if(librefName != null) {
        		deassignLibref(librefName);
        		librefName = null;
        	}
        }
    }
    
    
    /**
     * Returns the simple file name from the given absolutePath or absolute file
     * ref without a path.
     * @param absolutePathOrFileRef
     * @return the simple file name from the given absolutePath or absolute file
     *         ref without a path.  If it cannot be split, the
     *         absolutePathOrFileRef is returned as is.
     */
    public final String getName(String absolutePathOrFileRef) {
        // Relies on split returning {parent, name}. A null, empty or one-element result returns
        // the input unchanged.
        String[] server =
            split(absolutePathOrFileRef);
        if(server != null && server.length > 1) {
            //Server is a multiple name
            return server[1];
        } else {
            //Server is just main name
            return absolutePathOrFileRef;
        }
    }
        
    
    
    /**
     * Recursively downloads the given source file or directory to the destination
     * path.  If the source is a directory and the destination is an existing
     * directory then returns the given destination.  If the source is a file then
     * the destination path and file name is returned.  If destination is null then
     * a temporary file is created and the created file path and file name is
     * returned. 
     * <p>
     * Binary transfer is used for this method.
     * @param source source file or directory
     * @param dest destination path
     * @return the destination path given or created
     * @throws IOException
     */
    public final String download(String source, String dest)
        throws IOException {
        return download(source, dest, null, FilerefServer.BINARY_TRANSFER, null);
    }
    
    
    /**
     * Recursively downloads the given source file or directory to the destination
     * path using the given filename filter.  If the source is a directory and the
     * destination is an existing directory then returns the given destination.
     * If the source is a file then the destination path and file name is returned.
     * If destination is null then a temporary file is created and the created
     * file path and file name is returned.
     *       
     * @param source source file or directory
     * @param dest destination path
     * @param filter filter used when listing server directories
     * @param binary true for binary transfer, false for text transfer
     * @param encoding encoding used for text transfers
     * @return the given destination path or created destination path 
     * @throws IOException
     */
    public final String download(String source, 
    		                     String dest, 
    		                     SASFilenameFilter filter,
    		                     boolean binary, 
    		                     String encoding)
    
    		throws IOException {
    	//We are in directory recursion!
        if(isDirectory(source)) {
            //Create directory
        	File clientFile;
        	// With no destination, a throwaway local temp file is created only to locate the temp
        	// directory. A folder named after the source is made there, and both are marked for
        	// deletion on JVM exit.
        	if(dest == null || dest.trim().length() <= 0) {
	            File tmp = File.createTempFile("jmp", null);
	            tmp.deleteOnExit();
	            clientFile = new File(
	            				tmp.getParentFile(),
	            				getName(source));
	            clientFile.mkdirs();
	            clientFile.deleteOnExit();
	            dest = clientFile.getAbsolutePath();
        	} else {
        		clientFile = new File(dest);
        	}
            // A given destination must already be a local directory; otherwise the path itself
            // becomes the exception message.
            if(!clientFile.isDirectory()) {
                throw new IOException(dest);
            }
            clientFile.mkdirs();
            //Start downloading all server files to the client
            String[] serverFiles = list(source, filter);
            String serverFile;
            for(int i = 0; serverFiles != null && i < serverFiles.length; i++) {
            	serverFile = serverFiles[i];//server
            	// Every child goes into the same dest. The file branch then sees dest is a
            	// directory and appends the child's name.
            	download(
            			serverFile, //source file
            			dest,	//client destination
            			filter, 
            			binary, 
            			encoding);
            }
        } 
        //We got to download this file!
        else {
        	File clientFile;
        	
        	// Same temp-directory approach as above, but the target is a file named after the
        	// source.
        	if(dest != null && dest.trim().length() > 0) {
        		//Destination is not a temp path
        		clientFile = new File(dest);
            } else {
            	File tmp = File.createTempFile("jmp", null);
                tmp.deleteOnExit();
                clientFile = new File(
                					tmp.getParentFile(),
                					getName(source));
                clientFile.deleteOnExit();
                dest = clientFile.getAbsolutePath();
            }
        	
        	// Downloading into a directory appends the source name and recurses once. The
        	// recursive call takes the file branch with the joined path.
        	if(clientFile.isDirectory()) {
        		//Client destination path is a directory
        		clientFile.mkdirs();
        		//Create the file path inside the directory
        		clientFile = new File(clientFile, getName(source));
        		dest = clientFile.getAbsolutePath();
        		dest = download(source, dest, filter, binary, encoding);
        	} else {
        		//Client destination is a file
        		if(!binary) {
	        		dest = textDownload(source, dest, encoding);
	    		} else {
	        		dest = binaryDownload(source, dest);
	    		}
        	}
        }
        return dest;
    }
    
        
    /**
     * Recursively uploads the given source file or directory to the destination
     * path.  The destination must be an existing directory if the source is a
     * directory.
     * <p>
     * This method uploads the source as a binary file.
     * @param source source file or directory
     * @param dest destination
     * @return the created or given destination
     * @throws IOException
     */
    public final String upload(String source, String dest)
        throws IOException {
    	return upload(source, dest, null, FilerefServer.BINARY_TRANSFER, null);
    }
    
        
    
    /**
     * Recursively uploads the given source file or directory to the destination
     * path using the given filename filter.  The destination must be an existing
     * directory if the source is a directory.
     * @param source source file or directory
     * @param dest destination
     * @param filter filter used when listing directories
     * @param binary true for binary transfer, false for text transfer
     * @param encoding encoding used for text transfers
     * @return the created or given destination
     * @throws IOException
     */
    public final String upload(
    		String source, 
    		String dest,
            SASFilenameFilter filter,
            boolean binary, 
            String encoding)
        
        throws IOException {
        // source is a local path; dest is a server path.
        File clientFile = new File(source);
        //Source is a directory
        if(clientFile.isDirectory()) {
        	// Without a destination, a server temp directory is created and a folder named after
        	// the local directory is made inside it. Both are queued for deletion when this server
        	// is finalized.
        	if(dest == null || dest.trim().length() == 0) {
        		//Create server directory
	            dest = createTempDirectory("jmp", null);
	            deleteOnExit(dest);
	            dest = mkdir(dest, clientFile.getName());
	            deleteOnExit(dest);
        	}
            // A given destination must already be a server directory.
            if(!isDirectory(dest)) {
                throw new IOException(dest);
            }
            //Start uploading to server...
            String clientFile2;
            String[] clientFiles = clientFile.list(filter);
            for(int i = 0; clientFiles != null && i < clientFiles.length; i++) {
                clientFile2 = new File(clientFile, clientFiles[i]).getAbsolutePath();
                // Each child is uploaded into dest, and the file branch appends its name.
                upload(clientFile2, dest, filter, binary, encoding);
            }
        } else {
            //Only one file was sent
        	if(dest == null || dest.trim().length() == 0) {
        		//Create server temp dest path
	            dest = createTempFile("jmp", null);
	            // Only the parent of the server temp file is kept. The upload target is that
	            // parent plus the local file name, and both names go on the delete list.
	            deleteOnExit(dest);
	            String[] file = split(dest);
	            dest = join(file[0], clientFile.getName());
	            deleteOnExit(dest);
        	}
            // An existing server directory gets the local file name appended, then one recursive
            // call uploads to that path. mkdirs returns at once here, since dest is already a
            // directory.
            if(isDirectory(dest)) {
            	mkdirs(dest);
            	dest = join(dest, clientFile.getName());
            	dest = upload(source, dest, filter, binary, encoding);
            } else {
            	if(!binary) {
            		dest = textUpload(source, dest, encoding);
        		} else {
            		dest = binaryUpload(source, dest);
        		}
            }
        }
        return dest;
    }
    
    
    /**
     * Creates the given physical directory along with all non-existent
     * parent directories.  Returns the given physical directory.
     * 
     * @param physicalDirectory
     * @return the given physical directory.
     * @throws IOException 
     */
    public final String mkdirs(String physicalDirectory)
    	throws IOException {
    	// Recursion ends once the path is a directory. Otherwise the missing parent chain is built
    	// first through split(...)[0], and then the call repeats on the same path. For example,
    	// /a/b/c with only /a present creates /a/b, then /a/b/c. The path must split into at least
    	// a parent.
    	if(isDirectory(physicalDirectory)) {
    		//Physical directory already exists!
    		return physicalDirectory;
    	}
    	String[] file =
    		split(physicalDirectory);
    	if(isDirectory(file[0])) {
    		mkdir(physicalDirectory);
    	} else {
    		mkdirs(file[0]);
    	}
    	return mkdirs(physicalDirectory);
    }
    
    
    /**
     * Creates the sub folder inside the given physical directory.  Returns
     * the physical name of the created directory.
     * 
     * @param physicalDirectory
     * @param subFolder
     * @return the physical name of the created directory.
     * @throws IOException 
     */
    public final String mkdir(String physicalDirectory, String subFolder)
    	throws IOException {
    	return mkdir(join(physicalDirectory, subFolder));
    }
    
    
    
    /**
     * Returns a list of file/directory names of the immediate absolutePath 
     * or null if there are no files.
     * @param absolutePath
     * @return a list of file/directory names of the immediate absolutePath 
     *         or null
     * @throws IOException
     */
    public final String[] list(String absolutePath) throws IOException {
    	return list(absolutePath, null);
    }
    
    
    
    /**
     * Adds the given physical name to delete when this object is
     * about to be garbage collected.
     * @param physicalName
     */
    public final void deleteOnExit(String physicalName) {
        // Only queues the name; nothing is deleted until finalize() runs exit().
        this._deleteOnExit.add(physicalName);
    }
    
    
    
    /**
     * Creates a directory on the server from a new temp file name and
     * returns its absolute path.
     *
     * @param prefix path prefix
     * @param suffix path suffix
     * @return the absolute path of the created directory.
     * @throws IOException
     */
    public String createTempDirectory(String prefix, String suffix)
    	throws IOException {
       // The temp file's name is reused as the directory path. Any failure, including runtime
       // exceptions, is rethrown as an IOException whose message is the full stack trace text.
       try { 
           String file = createTempFile(prefix, suffix);
           return mkdirs(file);
       } catch(Exception err) {
           StringWriter sw = new StringWriter();
           PrintWriter pw = new PrintWriter(sw, true);
           err.printStackTrace(pw);
           throw new IOException(sw.toString());
       }
    }
    
    
    /**
     * Returns the absolute path to the SAS work directory (SASWORK).
     * @return the absolute path to the SAS work directory (SASWORK).
     * @throws IOException 
     */
    public String getWorkDirectory() 
    	throws IOException {
        return getAbsolutePathFromLibref("WORK");
    }
	
	
    /**
     * Gets the SAS server physical temp directory, taken from the parent
     * of a newly created temp file.
     * @return the temp directory
     * @throws IOException 
     */
    public String getTempDirectory() 
    	throws IOException {
        // Each call creates a new server temp file, and that file is not added to the delete list.
        String file = createTempFile("jmp", null);
        String[] path = split(file);
        return path[0];
    }
    
    
    /**
     * Touches the given physical file by writing a single zero byte to it.
     * @param physicalName
     * @return true
     * @throws IOException 
     */
    public boolean touch(String physicalName)
    	throws IOException {
    	// The stream is closed only when the write succeeds; the method either returns true or
    	// throws.
    	OutputStream output =
    		getFileOutputStream(physicalName);
    	output.write(0);
    	output.close();
    	return true;
    }
    
    
    /**
     * Deletes all paths registered for deletion on exit.
     * @see java.lang.Object#finalize()
     * @throws Throwable 
     */
    public void finalize() throws Throwable { 
    	// exit() catches its own exceptions, and super.finalize() runs in finally regardless.
    	try {
	    	exit();
	    } finally {
	    	super.finalize();
	    }
    }
    
    
    
    /**
     * Files are deleted first and directories collected for a later pass, since a directory has to
     * be emptied before it can be removed. Synchronized so concurrent calls cannot take the same
     * name. Any exception is printed and ends this pass; names not yet taken stay queued.
     */
    private final synchronized void exit() {
    	String physicalName;
    	List<String> dirs =
    		new ArrayList<String>();
    	//Sort the registered paths
    	Collections.sort(_deleteOnExit);
    	try {
	    	//Keep deleting until there are no files
	        while(!this._deleteOnExit.isEmpty()) {
	        	// remove(0) takes the sorted names in ascending order.
	        	physicalName = this._deleteOnExit.remove(0);
	        	// Each check assigns and deassigns a libref on the server.
	        	if(isDirectory(physicalName)) {
	        		//Sub directory, delete later
	        		dirs.add(physicalName);
	        	} else {
	        		//Just a regular file
	        		delete(physicalName);
	        	}
	        }
	        if(dirs.size() > 1) {
				//Sort directories
	        	Collections.sort(dirs);
	        	//Delete deepest directoy first!
	        	while(!dirs.isEmpty()) {
					// After an ascending sort, a parent such as /a precedes /a/b, so taking from
					// the end removes children before their parents.
					physicalName =  dirs.remove(dirs.size() - 1);
					delete(physicalName);
				}
	        }
    	} catch(Exception err) {
    		err.printStackTrace();
    	}
    }
    
    
}
