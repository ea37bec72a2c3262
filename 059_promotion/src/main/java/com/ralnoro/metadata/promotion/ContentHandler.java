package com.ralnoro.metadata.promotion;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.BinaryFileEntry;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntry;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.text.Message;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * This class provides a common set of methods that can be used for manipulating the embedded content in a package file.
 * As well, this class is used for creating a new package and retrieving an existing one.
 * 
 *
 */
public class ContentHandler implements ContentHandlerInterface {

	// Static variables
	private static final String	ATTRIBUTE_KEY				= "key";
	private static final String ATTRIBUTE_PACKAGE_VERSION   = "PackageVersion";
	private static final String ATTRIBUTE_VERSION_PRE_9300  = "version";
	protected static final String TEXT_PLAIN_MIMETYPE		= "text/plain";
	protected static final String EXPORT_FILE				= "MetadataExport.xml";
	protected static final String PACKAGE_EXTENSION         = ".spk";
	protected static final String FILE_SEPARATOR        	= System.getProperty("file.separator");
	private static final int	BUFFER_SIZE					= 4096;
	// instance variables
	private Log							_log;
	private ResultPackageInterface 		_package;
	private File						_packageFile;
	private byte[]						_dataBuffer;
	private Map<String,ResultPackageInterface> 			_nestedPackagesMap; // temp location for nestedPkgs
	private List<File>								_temporaryFilesList;
	private String								_tempDirLocation = null;
	
	/**
	 * The constructor should not be called directly.
	 */
	protected ContentHandler() {
		_log = Log.getInstance(ContentHandler.class.getName());
		// A single buffer is reused by every binary temp-file copy on this instance.
		_dataBuffer = new byte[BUFFER_SIZE];
		_temporaryFilesList = new ArrayList<File>();
	}
	
	/** {@inheritDoc} */
	public void addBinaryContent(String objectID, String key, InputStream stream) throws IOException, TransportException {
		File contentFile = createTempFile(stream);
		addContentToPackage(objectID, key, contentFile, ContentHandlerInterface.FILETYPE_BINARY);
	}
	
	/** {@inheritDoc} */
	public void addTextContent(String objectID, String key, Reader reader) throws IOException, TransportException {
		File contentFile = createTempFile(reader);
		addContentToPackage(objectID, key, contentFile, ContentHandlerInterface.FILETYPE_TEXT);
	}
	
	/** {@inheritDoc} */
	public Map<String,Reader> getTextContent(String objectID) throws IOException, TransportException {
		ResultPackageInterface nestedPackage = getNestedPackage(objectID);
		if (nestedPackage == null){
			if (_log.isDebugEnabled()) {
				_log.debug(Message.format(RB.getResources(), "ContentHandler.getObjectContent.Error.txt", objectID));
			}
			// An unknown objectID yields an immutable empty map rather than null.
			return Collections.emptyMap();
		}
		
		EntryInterface[] entryArray = nestedPackage.getEntries();
				
		int length = entryArray.length;
		Map<String,Reader> content = new HashMap<String,Reader>(length);
		
		for (int i = 0; i < length; i++) {
			EntryInterface entry = entryArray[i];
			AttributeMap attrmap = (AttributeMap) entry.getNameValuePairs();
			String key = attrmap.getAttribute(ATTRIBUTE_KEY);
			// Entries without a key and entries that are not text are skipped. The returned
			// readers are not closed by this method.
			if (key != null) {
				Reader reader = null;
				
				if (entry instanceof TextFileEntryInterface) {
					reader = getTextReader((TextFileEntryInterface)entry);
				}

				if (reader != null) {
					content.put(key, reader);
				}
			}
		}
		return content;
	}

	/** {@inheritDoc} */
	public Map<String,InputStream> getBinaryContent(String objectID) throws IOException, TransportException {
		ResultPackageInterface nestedPackage = getNestedPackage(objectID);
		if (nestedPackage == null){
			if (_log.isDebugEnabled()) {
				_log.debug(Message.format(RB.getResources(), "ContentHandler.getObjectContent.Error.txt", objectID));
			}
			return Collections.emptyMap();
		}
		
		EntryInterface[] entryArray = nestedPackage.getEntries();
				
		int length = entryArray.length;
		Map<String,InputStream> content = new HashMap<String,InputStream>(length);
		
		for (int i = 0; i < length; i++) {
			EntryInterface entry = entryArray[i];
			AttributeMap attrmap = (AttributeMap) entry.getNameValuePairs();
			String key = attrmap.getAttribute(ATTRIBUTE_KEY);
			// Entries without a key and entries that are not binary are skipped. The returned
			// streams are not closed by this method.
			if (key != null) {
				InputStream is = null;
				
				if (entry instanceof BinaryFileEntryInterface) {
					is = getBinaryStream((BinaryFileEntryInterface)entry);
				}

				if (is != null) {
					content.put(key, is);
				}
			}
		}
		return content;
	}
	
	/** {@inheritDoc} */
	public void addFileToPackage(File file, int fileType) throws IOException {
		// A null file is ignored. fileType 0 is text and any other value is binary.
		if (file == null) {
			return;
		}
		EntryInterface entry = null;		
		// 0 = text file, anything else = binary file
		if (fileType == 0) {
			entry = new TextFileEntry(file);
			((TextFileEntryInterface)entry).setMIMEType(TEXT_PLAIN_MIMETYPE);
		} else {
			entry = new BinaryFileEntry(file);
			((BinaryFileEntryInterface)entry).setMIMEType(TEXT_PLAIN_MIMETYPE);
		}
		_package.addEntry(entry);
	}
	
	/** {@inheritDoc} */
	public void addFileToPackage(String fileName, String fileContents) throws IOException {
		EntryInterface entry = new TextFileEntry(new java.io.ByteArrayInputStream(fileContents.getBytes("UTF-8")), fileName);
		((TextFileEntryInterface)entry).setMIMEType(TEXT_PLAIN_MIMETYPE);
		((TextFileEntryInterface)entry).setEncoding("UTF-8");
		_package.addEntry(entry);
	}
	
	/** {@inheritDoc} */
	public File getFileFromPackage(String fileName) throws IOException, TransportException {
		EntryInterface[] entryArray = _package.getEntries();
		int length = entryArray.length;
		for (int i = 0; i < length; i++) {
			EntryInterface entry = entryArray[i];
			if (entry instanceof BinaryFileEntryInterface) {
				BinaryFileEntryInterface binEntry = (BinaryFileEntryInterface)entry;
				// Names are matched ignoring case here, unlike getFileContentsFromPackage and
				// containsFile, which match exactly. The first match wins, and it is written into
				// the staging directory, replacing any file of the same name.
				if (binEntry.getName().equalsIgnoreCase(fileName)) {
					return getBinaryFile(binEntry, getDestinationPath());
				}
			} else if (entry instanceof TextFileEntryInterface) {
				TextFileEntryInterface textEntry = (TextFileEntryInterface)entry;
				if (textEntry.getName().equalsIgnoreCase(fileName)) {
					return getTextFile(textEntry, getDestinationPath());
				}
			}
		}
		return null;
	}
	
	/** {@inheritDoc} */
	public String getFileContentsFromPackage(String fileName) throws IOException, TransportException {
		EntryInterface[] entryArray = _package.getEntries();
		int length = entryArray.length;
		for (int i = 0; i < length; i++) {
			EntryInterface entry = entryArray[i];
			if (entry instanceof BinaryFileEntryInterface) {
				BinaryFileEntryInterface binEntry = (BinaryFileEntryInterface)entry;
				// Names are matched with exact case. Binary content is decoded as UTF-8.
				if (binEntry.getName().equals(fileName)) {
					return readBinaryFile(binEntry);
				}
			} else if (entry instanceof TextFileEntryInterface) {
				TextFileEntryInterface textEntry = (TextFileEntryInterface)entry;
				if (textEntry.getName().equals(fileName)) {
					return readTextFile(textEntry);
				}
			}
		}
		return null;
	}
	
	/**
	 * @param fileName String - file name
	 * @return boolean - returns true if the file is in the pkg
	 */
	public boolean containsFile(String fileName) throws IOException, TransportException {
		// A null name is never found. Matching is exact-case against binary and text entries only.
		if (fileName == null) {
			return false;
		}
		EntryInterface[] entryArray = _package.getEntries();
		int length = entryArray.length;
		for (int i = 0; i < length; i++) {
			EntryInterface entry = entryArray[i];
			if (entry instanceof BinaryFileEntryInterface) {
				BinaryFileEntryInterface binEntry = (BinaryFileEntryInterface)entry;
				if (fileName.equals(binEntry.getName())) {
					return true;
				}
			} else if (entry instanceof TextFileEntryInterface) {
				TextFileEntryInterface textEntry = (TextFileEntryInterface)entry;
				if (fileName.equals(textEntry.getName())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/** {@inheritDoc} */
	public int getPackageVersion() throws TransportException {
		String version = null;
		try {
			AttributeMap attrmap = (AttributeMap)_package.getNameValuePairs();
			if (attrmap == null) {
				throw new TransportException("Missing attribute information");
			}

			version = attrmap.getAttribute(ATTRIBUTE_PACKAGE_VERSION);
			if (version == null) {
				version = attrmap.getAttribute(ATTRIBUTE_VERSION_PRE_9300);
				
				// A package that carries only the older "version" attribute with value 9300 and
				// also holds MetadataExport.xml is reported as 9200. Any other older value is
				// returned as parsed.
				if (version != null && Integer.parseInt(version) == 9300) {
					try {
						if (containsFile(EXPORT_FILE)) {
							return 9200;
						}
					} catch (IOException e) {
						throw new TransportException(e,"Error retrieving package version");
					}
				}
			}
		} catch (RemoteException rme) {
			
		}
		
		// Returns 0 when neither attribute is present, and also when a RemoteException is raised
		// before any version was read. A value that is not numeric throws NumberFormatException.
		return version == null ? 0 : Integer.parseInt(version);
	}
	
	/**
	 * This method returns the contents of an object in the package. This operates as expected
	 *  only when the entry in the package is a string.
	 * @param stream
	 * @param encoding
	 * @return String
	 */
	public String readStream(InputStream stream, String encoding) throws IOException {

		String result = null;
		if (stream != null) {
			StringBuffer sb = new StringBuffer();
			InputStreamReader ir = new InputStreamReader(stream, encoding);
			BufferedReader br = new BufferedReader(ir);
			char[] buf = new char[1024];
			int currentLength;
			int cbuflen = buf.length;
			// The whole stream is decoded with the given encoding and then closed. A null stream
			// returns null.
			while ((currentLength = br.read(buf, 0, cbuflen)) != -1) {
				sb.append(buf, 0, currentLength);
			}
			result = sb.toString();
			br.close();
		}
		return result;
	}
	
	/**
	 * Converts the input stream to a byte array
	 * @param stream
	 * @return byte[]
	 * @throws IOException
	 */
	public byte[] readStream(InputStream stream) throws IOException
	{
		int bytesRead = 0;
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Reading stops at the first read that returns 0 or -1. The stream is not closed.
		while((bytesRead= stream.read(buffer)) > 0){
			os.write(buffer, 0, bytesRead);
		}
		return os.toByteArray();
	}
	
	/**
	 * This method returns the input stream (to be used for instance when retrieving the contents of an
	 * object from a package) associated with the input binary stream.
	 * @param inStream
	 * @return InputStream
	 */
	public InputStream getInputStream(IBinaryStream inStream){
		return new BinaryStreamWrapper(inStream);
	}
	
	
	/**
	 * This method writes an input stream to a binary stream
	 * @param inStream
	 * @param outStream
	 * @throws IOException
	 * @throws GenericError
	 */
	public void writeToBinaryStream(InputStream inStream, IBinaryStream outStream) throws IOException, GenericError {
		byte[] bytes = new byte[BUFFER_SIZE];
	    int iBytesRead = inStream.read(bytes);
	    try {
		    while ( iBytesRead != -1 ) {
		    	// Write takes a whole array, so a short read is copied into an array of exactly
		    	// that length. For example, 10000 bytes read in full chunks are written as 4096,
		    	// 4096 and 1808 bytes.
		    	if (iBytesRead < BUFFER_SIZE) {
		    		byte[] tempBytes = new byte[iBytesRead];
		    		System.arraycopy(bytes, 0, tempBytes, 0, iBytesRead);
		    		outStream.Write(tempBytes);
		    	} else {
		    		outStream.Write(bytes);
		    	}
		    	iBytesRead = inStream.read(bytes);
		    } 
	    } finally {
	    	// Both streams are closed even when a read or write fails, so the caller must not
	    	// reuse either one afterwards.
	    	inStream.close();
	    	outStream.Close();
	    }
	}
	
	/**
	 * This method creates a file in the staging directory.  If the passed in fileName is an
	 * absolute path, then it will create the file there, otherwise it will create the file
	 * in the staging directory.
	 * @param fileName
	 * @return File
	 * @throws IOException
	 */
	public File createFile(String fileName) throws IOException {
		// A name with no separator goes into the staging directory. A name containing any
		// separator, including a relative one like "a/b.xml", is used as given.
		if (fileName != null && fileName.indexOf(FILE_SEPARATOR) < 0) {
			fileName = getDestinationPath() + fileName;
		}
		return new File(fileName);
	}
	
	public File createFile(InputStream inStream, String fileName) throws IOException {
		// Same placement rule as createFile(String). Copying stops when a read returns 0 or -1,
		// and the input stream is not closed here.
		if (fileName != null && fileName.indexOf(FILE_SEPARATOR) < 0) {
			fileName = getDestinationPath() + fileName;
		}
		File file =  new File(fileName);
		FileOutputStream fos = new FileOutputStream(file);
		byte[] bytes = new byte[BUFFER_SIZE];
		int read = 0;
		while ((read = inStream.read(bytes)) > 0) {
			fos.write(bytes, 0, read);
		}
		fos.close();
		return file;
	}
	
	
	/**
	 * This method creates a file using the passed in contents and filename and 
	 * stores it in the staging directory.  If the passed in fileName is an
	 * absolute path, then it will create the file there, otherwise it will create the file
	 * in the staging directory.
	 * @param contents
	 * @param fileName
	 * @return File
	 * @throws IOException
	 */
	public File createFile(String contents, String fileName) throws IOException {
		if (fileName != null && fileName.indexOf(FILE_SEPARATOR) < 0) {
			fileName = getDestinationPath() + fileName;
		}
		BufferedWriter bw = null;
		File file = null;
		try {
			file = new File(fileName);
			// Contents are always written as UTF-8.
			OutputStreamWriter ow = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			bw = new BufferedWriter(ow);
			bw.write(contents);
			bw.flush();
		} catch (IOException e) {
			throw e;
		} finally {
			if (bw != null) {
				bw.close();
			}
		}
		return file;
	}
	
	/**
	 * Registers a file to be deleted once the package has been published, since the files
	 * needed should stay in the temp location until the pkg is published.
	 */
	public void deleteFileOnPublish(File file) {
		// Registered files are deleted by closePackage after publishing, not by dispose. A file
		// already in the list is not added a second time.
		if (!_temporaryFilesList.contains(file)) {
			_temporaryFilesList.add(file);
		}
	}
	
	/**
	 * This method returns a destination path where files are extracted to be used with 
	 * promote/import workflows.  The default behavior is to create a directory in the 
	 * system tmp directory.
	 * 
	 * @return the destination path
	 */
	protected String getDestinationPath () throws IOException {
		// The staging directory is created lazily once and reused for the life of this instance.
		// Its path ends with a separator.
		if (_tempDirLocation == null) {
			_tempDirLocation = createTempDirectory();
		}
		
		return _tempDirLocation;
	}
	
	/**
	 * This method forces the deletion of the staging directory.  The
	 * staging directory contains temp copies of package files as well as 
	 * other temporarily created files.  After creating an archive and publishing
	 * it, the staging directory should be deleted by calling this method.
	 */
	public void dispose() {
		// delete the temporary directory and all of its contents
		if (_tempDirLocation != null) {
			File tmpDir = new File(_tempDirLocation);
			if (tmpDir.exists()) {
				// Only the directory's direct children are deleted. File.delete on the directory
				// succeeds only if it is then empty.
				File[] files = tmpDir.listFiles();
				if (files != null && files.length > 0) {
					for (int index = 0; index < files.length; index++) {
						files[index].delete();
					}
				}
				tmpDir.delete();
			}
		}
	}
	
	/**
	 * This method closes the package.
	 */
	protected void closePackage() {
		if (_package != null) {
			try {
				// A failure to close is only logged so that temp-file cleanup below still runs.
				_package.close();
			} catch (Exception e) {
				_log.debug("Unable to close package file",e);
				// not a problem. move on.
			}
		}
		deleteTemporaryFiles();
		if (_nestedPackagesMap != null) {
			// The map is cleared rather than nulled, so a later getNestedPackage finds it empty
			// and does not rebuild it.
			_nestedPackagesMap.clear();
		}
	}
	
	/**
	 * This method creates a new package.
	 * @param packageFile
	 * @param versionNumber
	 */
	public void createNewPackage(File packageFile, int versionNumber) throws IOException {
		_packageFile = packageFile;
		_package = new ResultPackage();
		
		_package.setDescription(RB.getStringResource("ContentHandler.createPkg.desc.txt"));
		_package.setAbstract(RB.getStringResource("ContentHandler.createPkg.abstract.txt"));
		try {
			AttributeMap nv = new AttributeMap();
			// The version is stored under PackageVersion, which getPackageVersion reads first. If
			// this fails it is only logged, and the package then reports version 0.
			nv.setAttribute(ATTRIBUTE_PACKAGE_VERSION,String.valueOf(versionNumber));
			_package.setNameValuePairs(nv);
		} catch (Exception e) {
			// not a problem.. just means we won't include the platform version in the package             
			_log.debug("Unable to set the platform version for this package",e);
		}
	}

	
	/**  
	 * @param packageFile File - package file
	 * @throws com.ralnoro.services.TransportException
	 */
	protected void  loadExistingPackage(File packageFile) throws TransportException {
		TransportFactory factory = new TransportFactory();
		ArchiveTransportInterface archive = factory.getArchiveTransport(packageFile, null);
		_package = archive.getResultPackage();
		_nestedPackagesMap = null;
	}
	
	/**
	 * This method returns the contents of the MetadataExport.xml file contained in the package.
	 * @return String
	 */
	public String getMetadataExportFileContents() throws IOException, TransportException {
		EntryInterface metadataEntry = _package.getEntry(0);
		// Fast path for packages whose first entry is the export file, matched ignoring case.
		// Otherwise the method falls back to an exact-case search of all entries.
		if (metadataEntry != null && metadataEntry instanceof BinaryFileEntryInterface) {
			BinaryFileEntryInterface binEntry = (BinaryFileEntryInterface)metadataEntry;
			if (binEntry.getName().equalsIgnoreCase(EXPORT_FILE)) {
				return readBinaryFile(binEntry);
			}
		}
		return getFileContentsFromPackage(EXPORT_FILE);
	}
	
	/**
	 * This method publishes (saves) the package.
	 */
	protected void publishPackage() throws IOException, TransportException {
		TransportFactory factory = new TransportFactory();
		ArchiveTransportInterface archive = factory.getArchiveTransport(_packageFile, null);
		try {
			archive.publishResultPackage(_package,false);
		} finally {
			// Temp files are deleted and nested packages forgotten whether or not publishing
			// succeeds. Entries built from those files must be published before this runs.
			closePackage();
		}
	}
	
	/**
	 * This method deletes all files registered as temporary files
	 */
	protected void deleteTemporaryFiles()
	{
		if (_temporaryFilesList != null && _temporaryFilesList.size() > 0)
		{
			Iterator<File> files = _temporaryFilesList.iterator();
			while (files.hasNext())
			{
				File tmpFile = files.next();
				try
				{	
					tmpFile.delete();
				} catch (Exception e) {
					if (_log.isDebugEnabled()) {
						_log.debug("Attempt to delete temporary file failed", e);
					}
				}
			}
			_temporaryFilesList.clear();
		}
	}
	
	/**
	 * This method creates a nested package.
	 * @param objectID String - the name of the nested package
	 * @return ResultPackageInterface
	 * @throws IOException
	 */
	private ResultPackageInterface createNestedPackage(String objectID) throws IOException {
		ResultPackageInterface nested = null;
		try {
			nested = getNestedPackage(objectID);
		} catch (TransportException e) {
			IOException ioe = new IOException(e.getMessage());
			ioe.initCause(e);
			throw ioe;
		}
		if (nested == null) {
			nested = new ResultPackage();
			nested.setName(objectID);
			_package.addEntry((EntryInterface)nested);
			_nestedPackagesMap.put(objectID,nested);
		}
		return nested;
	}

	/**
	 * This method returns the specific nested package requested.
	 * @param objectID String - the name of the nested package
	 * @return ResultPackageInterface
	 * @throws IOException
	 * @throws TransportException
	 */
	private ResultPackageInterface getNestedPackage(String objectID) throws IOException, TransportException {
    	ResultPackageInterface nested = null;
    	// The map is built from the package entries only when it is null. loadExistingPackage
    	// resets it to null so the next lookup indexes the newly loaded package.
    	if (_nestedPackagesMap == null) {
    		_nestedPackagesMap = new HashMap<String,ResultPackageInterface>();
    		
    		// fill the nested pkg map
    		EntryInterface[] entryArray = _package.getEntries();
            int length = entryArray.length;
            for (int i = 0; i < length; i++) {
            	if (entryArray[i] instanceof ResultPackageInterface) {
            		nested = (ResultPackageInterface)entryArray[i];
    				String id = nested.getName();
    				// Nested package names are indexed without their ".spk" suffix, so "A1.spk" is
    				// found under objectID "A1". Everything from the first ".spk" onward is
    				// dropped.
    				int index = id.indexOf(PACKAGE_EXTENSION);
    				if (index > -1) {
    					id = id.substring(0, index);
    				}
    				_nestedPackagesMap.put(id, nested);
            	}
            }
    	}
    	nested = _nestedPackagesMap.get(objectID);
		return nested;
	}
	
	/**
	 * This method returns a temp file containing the contents of the input stream
	 * @param stream InputStream
	 * @return File
	 * @throws IOException
	 */
	private File createTempFile(InputStream stream) throws IOException {
		File tmpFile = File.createTempFile("Export-",".dat");
		// The file is registered before any bytes are copied, so closePackage deletes it even if
		// the copy fails.
		_temporaryFilesList.add(tmpFile);
		BufferedOutputStream oStream = new BufferedOutputStream(new FileOutputStream(tmpFile));
		try {
			// This uses the shared instance buffer, so calls on the same instance must not
			// overlap.
			int bytesRead = stream.read(_dataBuffer);			
			while(bytesRead > 0){
				oStream.write(_dataBuffer, 0, bytesRead);
				bytesRead = stream.read(_dataBuffer);
			}
		} finally {
			// The caller's stream is always closed here. Errors from closing either stream are
			// ignored.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
			if (oStream != null) {
				try {
					oStream.close();
				} catch (IOException e) {
				}
			}
		}
		return tmpFile;
	}
	
	/**
	 * This method returns a temp file containing the contents of the reader
	 * @param reader Reader
	 * @return File
	 * @throws IOException
	 */
	private File createTempFile(Reader reader) throws IOException {
		File tmpFile = File.createTempFile("Export-",".dat");
		_temporaryFilesList.add(tmpFile);
		
		BufferedWriter writer = new BufferedWriter(new FileWriter(tmpFile));
		char[] buffer = new char[BUFFER_SIZE];
		try {
			int charsRead = reader.read(buffer);			
			while(charsRead > 0){
				writer.write(buffer, 0, charsRead);
				charsRead = reader.read(buffer);
			}
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
				}
			}
		}
		return tmpFile;
	}
	
	/**
	 * This method is responsible for adding files to a package
	 */
	private void addContentToPackage(String objectID, String key, File contentFile, int fileType) throws IOException, TransportException {
		ResultPackageInterface nestedPackage = createNestedPackage(objectID);
		// A null key defaults to the objectID, so an object has at most one unkeyed entry.
		if (key == null) {
			key = objectID;
		}
		
		EntryInterface[] entries = nestedPackage.getEntries();
		if (entries.length > 0) {
			for (int i = 0, length = entries.length; i < length; i++) {
				AttributeMapInterface map = entries[i].getNameValuePairs();
				if (map != null) {
					// Keys must be unique within one nested package, and a duplicate throws
					// IllegalArgumentException. The nested package has already been created and
					// attached to the package by this point. Entries without name-value pairs are
					// not compared.
					if (key.equals(map.getAttribute(ATTRIBUTE_KEY))) {
						throw new IllegalArgumentException("Multiple entries found for \""+objectID+"\" with the same key: "+key);
					}
				}
			}
		}
		
		EntryInterface entry = null;
				
		// 0 = text file, anything else = binary file
		if (fileType == 0) {
			entry = new TextFileEntry(contentFile);
			((TextFileEntryInterface)entry).setMIMEType(TEXT_PLAIN_MIMETYPE);
		} else {
			entry = new BinaryFileEntry(contentFile);
			((BinaryFileEntryInterface)entry).setMIMEType(TEXT_PLAIN_MIMETYPE);
		}
		
		// The key stored here is what getTextContent and getBinaryContent use to map entries back
		// to their content.
		AttributeMap nv = new AttributeMap();
		nv.setAttribute(ATTRIBUTE_KEY,key);
		entry.setNameValuePairs(nv);
		nestedPackage.addEntry(entry);
	}
	

	/**
	 * This method returns an InputStream from the entry provided.  Binary streams must be used here, 
	 * otherwise the content will get UTF-8 encoded and the file signature will be corrupted.
	 * @param entry BinaryFileEntryInterface
	 * @return InputStream
	 * @throws IOException
	 */
	private InputStream getBinaryStream(BinaryFileEntryInterface entry) throws IOException {
		return entry.getInputStream();
	}
	
	/**
	 * This method returns a Reader from the entry provided.  Only string streams should be used here, 
	 * otherwise the content will get corrupted due to an encoding issue.
	 * @param entry TextFileEntryInterface
	 * @return Reader
	 * @throws IOException
	 */
	private Reader getTextReader(TextFileEntryInterface entry) throws IOException {
		return entry.getReader();
	}
	
	/**
	 * This method returns a binary file from the package.
	 * @param entry BinaryFileEntryInterface
	 * @param destinationPath String
	 * @return File
	 * @throws TransportException
	 * @throws IOException
	 */
	private File getBinaryFile(BinaryFileEntryInterface entry, String destinationPath) throws TransportException, IOException {
		// An entry without a name produces no file.
		if(entry.getName() == null)
			return null;
		
		String fname = destinationPath == null?entry.getName():destinationPath + entry.getName();
		checkEntryPath(fname, destinationPath);
		DataInputStream dis = new DataInputStream(entry.getInputStream());
		FileOutputStream fos = new FileOutputStream(fname);
		byte[] bb = new byte[BUFFER_SIZE];
		int len;
		while((len = dis.read(bb))!=-1)
		{
			fos.write(bb,0,len);
		}
		dis.close();
		fos.close();
		return new File(fname);
	}

	/**
	 * This method retrieves the text file contents from the package and writes it to disk.
	 * @param entry EntryInterface
	 * @param destinationPath String
	 * @return File
	 * @throws TransportException
	 * @throws IOException
	 */
	private File getTextFile(EntryInterface entry, String destinationPath) throws TransportException, IOException {
		BufferedReader br = null;
		BufferedWriter bw = null;
		TextFileEntryInterface textEntry = (TextFileEntryInterface)entry;
		// The destination path already ends with a separator, so plain concatenation yields a file
		// inside it.
		String fname = destinationPath == null?textEntry.getName():destinationPath + textEntry.getName();
		if(fname == null)
			return null;
		checkEntryPath(fname, destinationPath);
		
		String line = null;
		int maxLength = 0;
		
		
		try {
			br = new BufferedReader(textEntry.getReader());
			bw = new BufferedWriter(new FileWriter(fname));
		} catch (UnsupportedEncodingException e) {
			String errorMsg = Message.format(RB.getResources(), "ContentHandler.encoding.Error.txt", textEntry.getName());
			if (_log.isErrorEnabled()) {
				_log.error(errorMsg);
			}
			throw new TransportException(e,errorMsg);
		}
		try {
			// Every line is written with a CR LF ending regardless of the original line ending or
			// the platform.
			while((line = br.readLine()) != null) {
				bw.write(line,0,line.length());
				bw.write(13);//write /r
				bw.write(10);//write /n
				if(line.length()+2 > maxLength)
					maxLength = line.length() + 2;
			}
			bw.flush();
		} catch (IOException e) {
			String errorMsg = Message.format(RB.getResources(), "ContentHandler.fileReading.Error.txt", textEntry.getName());			
			if (_log.isErrorEnabled()) {
				_log.error(errorMsg);
			}
			throw new TransportException(e, errorMsg);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					if (_log.isErrorEnabled()) {
						_log.error(e.getLocalizedMessage());
					}
				}
				br = null;
			}
			if (bw != null) {
				try {
					bw.close();
				} catch (IOException e) {
					if (_log.isErrorEnabled()) {
						_log.error(e.getLocalizedMessage());
					}
				}
				bw = null;
			}
		}
		return new File(fname);
	}
	
	/**
	 * Verifies that the file name resolves to a location inside the destination directory.
	 * @param fname String - the resolved file name
	 * @param destinationPath String - the destination directory
	 * @throws IOException
	 */
	private void checkEntryPath(String fname, String destinationPath) throws IOException {
		// A null or empty destination path checks the entry against the working directory.
		File base = new File(destinationPath == null || destinationPath.length() == 0 ? "." : destinationPath);
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		// The canonical entry path must start with the canonical destination directory plus a
		// trailing separator, so an entry name like "../x" under base /tmp/Promotion_5/ resolves
		// to /tmp/x and is rejected with an IOException. The separator also stops
		// /tmp/Promotion_5other from passing as a child of /tmp/Promotion_5.
		if (!new File(fname).getCanonicalPath().startsWith(basePath)) {
			throw new IOException("Invalid package entry name: " + fname);
		}
	}
	
	private String readBinaryFile(BinaryFileEntryInterface entry) throws IOException {
		InputStream is = entry.getInputStream();
		return readStream(is,"UTF-8");
	}
	
	private String readTextFile(TextFileEntryInterface entry) throws IOException {
		BufferedReader br  = new BufferedReader(entry.getReader());
		char[] buffer = new char[BUFFER_SIZE];
		StringBuffer sb = new StringBuffer();		
		int numCharsRead;
		while ((numCharsRead = br.read(buffer)) != -1) {
			sb.append(buffer,0,numCharsRead);
		}
		return sb.toString();
	}
	
	/**
	 * This method creates a temp directory and returns the path to that directory 
	 * @return String
	 * @throws IOException
	 */
	protected String createTempDirectory() throws IOException {
		String dirPath = System.getProperty("java.io.tmpdir");
		// If java.io.tmpdir is unset, the parent of a freshly created temp file is used instead.
		if (dirPath == null) {
			File f = File.createTempFile("tmp", ".tmp");
			dirPath  = f.getParent();
			f.delete();
		}
		
		File tempDir = null;
		try {
			int max = Integer.MAX_VALUE;
			Random random = new Random();
			File parentDir = new File(dirPath);
			boolean created = false;
			String dirName = null;
			// Keeps drawing random names until one does not already exist.
			// nextInt(Integer.MAX_VALUE) is never negative.
			while (!created || tempDir.exists()) {
				dirName = "Promotion_" + random.nextInt(max);
				tempDir = new File(parentDir,dirName);
				created = true;
			}
			tempDir.mkdirs();
		} catch (Exception e) {
			_log.debug("Could not create temporary directory");
		}
		
		// If directory creation throws, the system temp directory itself becomes the staging
		// directory.
		String path = tempDir == null ? dirPath : tempDir.getAbsolutePath();
		
		// A trailing separator is guaranteed so that callers can append a file name directly.
		if (path != null && !path.endsWith(FILE_SEPARATOR)){
			path += FILE_SEPARATOR;
		}
		return path;
	}
	
}
