package com.ralnoro.metadata.promotion;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdSecurityUtil;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.filechooser.FileSystemView;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  Provides a set of utility methods for the promotion framework.
 */
public class PromotionUtil
{
	// Private member variables
	private static final char [] INVALID_FILENAME_CHARACTERS= 
		new char [] {'\\', '/', ':', '*', '?', '"', '|', '<', '>'};
	private static final String PROPERTY_KEY = "PartialPromotionWizards.PackageLocation.path";
	
	// Constants
	public static final String SBIP_PREFIX = "SBIP://";
	public static final String EMPTY_STRING = "";
	public static final char SBIPURL_PATH_SEPARATOR = '/';
	private static final int SBIPURL_START = SBIP_PREFIX.length();
	/**
	 * A repository segment of "." means the URL stays in whatever repository it is resolved
	 * against, and it is never renamed.
	 */
	private static final String RELATIVE_SERVER = ".";

	private static String _logDirectory = null;
	private static Integer _countInteger = null;
	private static int _count = 0;
	private static final String BACKUP_FILE_SUFFIX = "BKP.V";

	// Constants used to prevent hard-coding of "MetadataObjectType" in any file 
	public static final String METADATA_OBJECT_TYPE = "MetadataObjectType";
	
	// Package related constants
	static public final String PACKAGE_FILE_EXTENSION = ".spk";
	static public final String LOCALIZABLE_FILE_EXTENSION = ".locprop";
	static public final String SUBSTITUTION_FILE_EXTENSION = ".subprop";

	// Defines the current supported promotion wizards version
	static public final int SUPPORTED_VERSION = 9133;
	public static final int SERVER_VERSION_930 = 9300;
	public static final int SERVER_VERSION_920 = 9200;
	public static final int SERVER_VERSION_913 = 9130;
	public static final int SERVER_VERSION_913_SP3 = 9133;
	public static final int SERVER_VERSION_913_SP4 = 9134;
	
	public static final int PACKAGE_VERSION_930 = 9300;
	public static final int PACKAGE_VERSION_920 = 9200;
	public static final int PACKAGE_VERSION_913_SP4 = 9134;
	public static final int PACKAGE_VERSION_913_SP3 = 9133;
	public static final int PACKAGE_VERSION_913 = 9130;
	public static final int PACKAGE_VERSION_INVALID = -1;
	/**
	 * Packages are written with the newest version, 9300.
	 */
	public static final int CURRENT_PACKAGE_VERSION = PACKAGE_VERSION_930;
	
	public static final String SUPPORTED_SERVER_HOTFIX = "E9BA20";

	// The following metadata types require a hotfix
	public static final String[] TYPES_REQUIRING_HOTFIX = { "StoredProcess"
								   ,"Job"
								   ,"Table"
								   ,"ExternalFile"
								   ,"GeneratedTransform"
	};
	
	// The following DI metadata types require a hotfix
	static final String[] DI_TYPES_REQUIRING_HOTFIX = { "Job"
								,"Table"
								,"ExternalFile"
								,"GeneratedTransform"
	};
		
	/**
	 * Returns true of the given type requires a hotfix.
	 *
	 * @param type  the type name
	 * @return true of the given metadata type require a hotfix.
	 */
	static boolean typeRequiresHotfix(String type)
	{
		// Loops through the list of DI types requiring hotfixing and returns true if found
        for (int i = 0; i < DI_TYPES_REQUIRING_HOTFIX.length; i++) {
            // Only DI_TYPES_REQUIRING_HOTFIX is consulted, so "StoredProcess" returns false here.
            // The comparison ignores case, and a null type returns false.
            if ( DI_TYPES_REQUIRING_HOTFIX [i].equalsIgnoreCase(type) ) {
      			return true;
            }
        }
		return false;
	}
	
	/**
	 * Determines if a folder is authorized for write operations.
	 * This method throws an exception if the folder is not authorized
	 * for write operations.
	 * @param factory -  The MdFactory
	 * @param folderID - The folder ID to check for write authorization.
	 * @exception MdException If there is an error communicating
	 * with the remote server
	 * @exception RemoteException An error communicating with the
	 * remote server. This is an OME Remote Exception.
	 */
	public static void isFolderWriteAuthorized(MdFactory factory, String folderID) 
		throws MdException, RemoteException
	{
		PromotionUtil.isFolderWriteAuthorized(factory, folderID, true);
	}
	
	/**
	 * Determines if a folder is authorized for write operations.
	 * @param factory -  The MdFactory
	 * @param folderID - The folder ID to check for write authorization.
	 * @param throwException If true - Throws an MdException when not authorized.
	 * @return True if the user is authorized.
	 * @exception MdException If there is an error communicating
	 * with the remote server
	 * @exception RemoteException An error communicating with the
	 * remote server. This is an OME Remote Exception.
	 */
	public static boolean isFolderWriteAuthorized(MdFactory factory, 
												  String folderID, 
												  boolean throwException) 
		throws MdException, RemoteException
	{
		// A null folder ID is treated as authorized without any server call.
		if (folderID != null)
		{
			MdSecurityUtil securityUtil = factory.getSecurityUtil();
			boolean isAuthorized = securityUtil.isFolderWriteAuthorized(folderID);
			if (!isAuthorized) 
			{
				if (throwException) 
				{
					// User lacks permission
					throw new MdException(RB.getStringResource("Common.NoPermission.txt"));
				}
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Determines if the metadata object is authorized for write operations.
	 * This method throws an exception if the metadata object is not authorized
	 * for write operations.
	 * @param factory -  The MdFactory.
	 * @param metadataType - The metadata type.
	 * @param objectID - The metadata object ID.
	 * @exception MdException If there is an error communicating
	 * with the remote server 
	 * @exception RemoteException An error communicating with the
	 * remote server. This is an OME Remote Exception.
	 */
	public static void isWriteAuthorized(MdFactory factory, String metadataType, 
										 String objectID) 
		throws MdException, RemoteException
	{
		PromotionUtil.isWriteAuthorized(factory, metadataType, objectID, true);
	}
	
	/**
	 * Determines if the metadata object is authorized for write operations.
	 * @param factory -  The MdFactory
	 * @param metadataType - The metadata type.
	 * @param objectID - The object ID.
	 * @param throwException If true - Throw an MdException when not authorized
	 * @return True if the user is authorized.
	 * @exception MdException If there is an error communicating
	 * with the remote server 
	 * @exception RemoteException An error communicating with the
	 * remote server. This is an OME Remote Exception.
	 */
	public static boolean isWriteAuthorized(MdFactory factory, String metadataType, 
											String objectID, boolean throwException) 
		throws MdException, RemoteException
	{
		// A null object ID is treated as authorized without any server call.
		if (objectID != null)
		{
			MdSecurityUtil securityUtil = factory.getSecurityUtil();
			boolean isAuthorized = securityUtil.isWriteAuthorized(metadataType, objectID);
			if (!isAuthorized) 
			{
				if (throwException) 
				{
					// User lacks permission
					throw new MdException(RB.getStringResource("Common.NoPermission.txt"));
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Determines if the version of the server supports package import/export
	 * @param factory -  The MdFactory.
	 * @return True if supported, false otherwise
	 * @exception MdException If there is an error communicating
	 * with the remote server 
	 * @exception RemoteException An error communicating with the
	 * remote server. This is an OME Remote Exception.
	 */
	public static boolean validateServerVersion(MdFactory factory)
		throws MdException, RemoteException
	{
		int version = getServerVersion(factory); 
		// SUPPORTED_VERSION equals SERVER_VERSION_913_SP3 (9133). Servers reporting 9130 are
		// rejected, while 9134, 9200 and 9300 are accepted.
		return (version >= SUPPORTED_VERSION);
	}
	
	/**
	 * Determines the version of the server 
	 * @param factory -  The MdFactory.
	 * @return SERVER_VERSION_* value
	 * @exception MdException If there is an error communicating
	 * with the remote server 
	 * @exception RemoteException An error communicating with the
	 * remote server. This is an OME Remote Exception.
	 */
	public static int getServerVersion(MdFactory factory)
		throws MdException, RemoteException
	{
		int version = 0; 
		MdOMRConnection connection = factory.getConnection();
		// The version is queried from the server on every call and is never cached.
		IServer iserver = connection.MakeIServerConnection(connection.getCMRHandle());
		version = connection.getPlatformVersion(iserver);
		return version;
	}

	/**
	 * Get the directory to to write log files to.
	 * @return String really a directory, default to the user's home directory
	 */
	public static String getLogDirectory()
	{
		// Computed lazily, so setLogDirectory(null) makes the next call fall back to the default
		// directory again.
		if (_logDirectory == null)
		{
			File defaultDirectory = FileSystemView.getFileSystemView().getDefaultDirectory();
			_logDirectory = defaultDirectory.getAbsolutePath();
		}
		return _logDirectory;
	}

	/**
	 * Set the last log directory
	 * @param dir really a directory
	 */
	public static void setLogDirectory(String dir)
	{
		_logDirectory = dir;
	}
	
	/**
	 * Get the default directory of the file system view.
	 * @return <tt>String</tt> directory
	 */
	public static String getDefaultDirectory() 
	{
		File defaultDirectory = FileSystemView.getFileSystemView().getDefaultDirectory();
		return defaultDirectory.getAbsolutePath();
	}

	/**
	 * Get the current working directory if it exists. Default is the last directory used
	 * @return <tt>String</tt>
	 */
	public static String getCurrentDirectory()
	{
		String defaultPath;
		
		WorkspaceFile appDefs = Workspace.getWorkspace().getAppDefaultsFile();
	
		if (appDefs == null) 
		{
			/* no app defaults file */
			defaultPath = getDefaultDirectory(); //Use default
		}
		else
		{
			defaultPath = appDefs.getPropertyString(PROPERTY_KEY);
			// An empty stored path counts as unset and falls back to the default directory.
			if ((defaultPath == null) || (defaultPath.length() == 0))
			{
				defaultPath = getDefaultDirectory(); //Use default	
			}
		}
		
		return defaultPath;
	}

	/**
	 * Set the current working directory
	 * @param dir really a directory
	 */
	public static void setCurrentDirectory(String dir)
	{
		WorkspaceFile appDefs = Workspace.getWorkspace().getAppDefaultsFile();
		// An app defaults file must exist, because the result is used without a null check.
		appDefs.setPropertyString(PROPERTY_KEY, dir);
	}

	/**
	 * Utility method for getting the file for the specified file location.
	 */
	protected static String getPromotionFileName(String fileName,
	    String fileExtension, String packageFileName)
	{
	    return getPromotionFileName(fileName, fileExtension, packageFileName, true);
	}
	
	/**
	 * Utility method for getting the file for the specified file location.  Note that this method
     * also determines the current working directory. 
	 */
	protected static String getPromotionFileName(String fileName,
	    String fileExtension, String packageFileName, boolean useDefaultDirectory)
	{
		String separator = System.getProperty("file.separator");
		if (fileName == null) 
		{
			if (packageFileName == null) 
			{
				StringBuffer sb = new StringBuffer();
				if (useDefaultDirectory)
				{
					sb.append(PromotionUtil.getDefaultDirectory());
					sb.append(separator);
				}
				sb.append("Export_");
				sb.append(new SimpleDateFormat("yyMMddHHmmss").format(new Date()));
				sb.append(fileExtension);
				fileName = sb.toString();
			} 
			else 
			{
				/* use package file name */
				fileName = packageFileName;
				// Remove ".spk"
				if (fileName.endsWith(PACKAGE_FILE_EXTENSION) ||
					fileName.endsWith(PACKAGE_FILE_EXTENSION.toUpperCase())) 
				{
					fileName = fileName.substring(0, (fileName.length() - 
						PACKAGE_FILE_EXTENSION.length())) + fileExtension; 
				}
				// This check is case-sensitive, unlike the one at the end of the other branch. A
				// name ending in ".Spk" therefore keeps it and gains the extension.
				if (!fileName.endsWith(fileExtension))
				{
					fileName += fileExtension;
				}
			}
		} 
		else 
		{
			// A bare name with no separator is placed in the current working directory. A name
			// containing a separator is used as given.
			if (useDefaultDirectory && (fileName.indexOf(separator) < 0))
			{
				fileName = getCurrentDirectory() + separator + fileName;
			}
			else if (fileName.endsWith(separator))
			{
				// No file name was specified.... trailed with separator
				return null;
			}
			// The extension is accepted in its given case or fully upper-cased. Any other casing
			// gets the extension appended again.
			if (!fileName.endsWith(fileExtension) && !fileName.endsWith(fileExtension.toUpperCase())) 
			{
				fileName += fileExtension;
			}
		}
		return fileName;
	}
	
	/**
	 * Utility method for creating the java.io.File instance given a package
	 * file name.
	 */
	protected static File createPromotionFile(String fileName, 
		String fileExtension, String packageFileName, boolean useDefaultDirectory) 
	{
		// get the full path file name and create a file object from it
        String name = getPromotionFileName(fileName, fileExtension, packageFileName, 
            useDefaultDirectory);
        return (name == null) ? null : new File(name);
 	}

	/**
	 * Utility method for creating the java.io.File instance for the specified
	 * file name and directory location.
	 * 
	 * @param fileName the name of the file
	 * @param directoryName the name of the directory
	 * @param extension the file extension
	 * @return <tt>File</tt>
	 * @throws IllegalArgumentException if the file name
	 *        or directory name is <tt>null</tt>.
	 */
	protected static File createPromotionFile(String fileName, 
	    String directoryName, String extension) 
	{
		if (fileName == null) 
		{		    
			throw new IllegalArgumentException("Invalid file name"); 
		}
		if (directoryName == null) 
		{		    
			throw new IllegalArgumentException("Invalid directory location"); 
		}
	    String separator = System.getProperty("file.separator");
		StringBuilder sb = new StringBuilder();
	    sb.append(directoryName); 
	    if (!directoryName.endsWith(separator))
	    {
	        sb.append(separator);
	    }
	    sb.append(fileName);
	    if (!fileName.endsWith(extension) && !fileName.endsWith(extension.toUpperCase())) 
        {
	        sb.append(extension);
        } 
	    return new File(sb.toString());
	}

	/**
	 * Validates the file name and its associated directory
	 * location to see if both are valid for a File.
	 * @param fileName the name to validate. Cannot be null or zero-len
	 * @param throwException If true an exception will be thrown when 
	 *        validation fails. If false <tt>false</tt> will be returned.
	 * @return <tt>boolean</tt>
	 * @throws IllegalArgumentException if fileName is mal-formed or invalid.
	 */
	public static boolean validatePackageFileName(String fileName, 
		boolean throwException)
	{
		boolean valid = true;
		// A null name always throws, regardless of throwException.
		if (fileName == null) {
			throw new IllegalArgumentException(
					RB.getStringResource("PromotionUtil.InvalidFileName.Missing.txt"));
		}
		if (fileName.length() == 0) {
			if (throwException) 
				throw new IllegalArgumentException(
					RB.getStringResource("PromotionUtil.InvalidFileName.Missing.txt"));
			else
				return false;
		}
		File file = new File(fileName);
		// Only the last path component is checked for invalid characters, so ':' and separators in
		// the directory part are allowed.
		String name = file.getName();
		
		for (int i = 0; i < INVALID_FILENAME_CHARACTERS.length; i++)
		{
			if (name.indexOf(INVALID_FILENAME_CHARACTERS[i]) != -1) 
			{
				if (throwException) {
					throw new IllegalArgumentException(
						Message.format(RB.getResources(), 
							"PromotionUtil.InvalidFileName.fmt.txt", name));
				}
				else 
				{
					return false;
				}
			}
		}
		// If no exceptions have been thrown and the file does not exist,
		// then continue checking other validations.
		if (!file.exists())
		{
			// Validate the folder exists; a name without a parent refers to the current directory
			File parentFile = file.getParentFile();
			// A name without a parent refers to the working directory and passes.
			if (parentFile != null && !parentFile.exists()) 
			{
				if (throwException) 
				{
					throw new IllegalArgumentException(
							Message.format(RB.getResources(),
							    "PromotionUtil.InvalidDirectory.fmt.txt", 
							    parentFile.getPath()));
				}
				else
				{
					return false;
				}
			}
		}
		return valid;
	}

	/**
	 * Reads a file and retunrs the contents as a <tt>String</tt>
	 * @param fileName The name of the file to retrieve contents for.
	 */
	public static String readFile(String fileName) throws IOException
	{
		String newLine = "\n";
		File file = new File(fileName);
	    // Lines are re-joined with "\n" whatever their original terminators were, and a trailing
	    // "\n" is always added. An empty file gives "". The platform default charset is used.
	    BufferedReader br = new BufferedReader(new FileReader(file));
	    StringBuffer sb = new StringBuffer();
	    String in;
	    while ((in = br.readLine()) != null) {
	    	sb.append(in);
	    	sb.append(newLine);
	    }
	    br.close();
		return sb.toString();
	}

	/**
	 * Gets the repository ID for a given metadata object.
	 * This is a short cut so that you don't have to call 
	 * the remote server for the ID.
	 */
	@SuppressWarnings("unused")
	public static String getRepositoryID(CMetadata meta) 
		throws RemoteException
	{
		// Builds the repository ID locally from a fixed prefix and the object's repository part,
		// without calling the server.
		return (meta == null) ? null : "A0000001." + meta.getRepositoryID();
	}
	
	/**
	 * Gets the repository ID for a given metadata object ID.
	 * This is a short cut and should not be used in place
	 * of getting the repository ID from the remote server. 
	 */
	public static String getRepositoryID(String objectID) 
	{
		// Uses the first 8 characters of the object ID, so objectID must have at least 8.
		return (objectID == null) ? null : "A0000001." + objectID.substring(0,8);
	}

	/**
	 * Get repository Name for a Repository ID.
	 */
	@SuppressWarnings("unused")
	public static String getRepositoryName(MdFactory factory, String strReposId) 
		throws Exception
	{
		String strName = null;
		int flags = 384;
		String type = "REPOSITORYBASE";
	    // strReposId is placed inside a single-quoted XMLSELECT attribute test.
	    String options  = "<XMLSELECT search = \"@Id = '" + strReposId + "'\"/>";
		Document mainDoc;
	
		try
		{
		    IOMI connectionHandle = factory.getConnection().getCMRHandle();
			StringHolder outXML = new StringHolder();
			
			connectionHandle.GetMetadataObjects(strReposId, type, outXML, "REPOS", flags, options);
			String outXMLString = outXML.value;
			Document mDoc = factory.getOMIUtil().parseXML(outXMLString);
			
			if (mDoc != null)
			{
			    mainDoc = mDoc;
			    Node firstNode = mainDoc.getFirstChild();
			    NodeList nodeList = firstNode.getChildNodes();
			
			    int index = 0;
			    // Only the first child of the first document node is read. No children, or a null
			    // parse result, gives null.
			    if (index < nodeList.getLength())
			    {
				    Node currentNode = nodeList.item(index);
				    NamedNodeMap nodeMap = currentNode.getAttributes();
				    
				    strName = nodeMap.getNamedItem("Name").getNodeValue();
			    }
			}
			return strName;
		}
		catch (Exception e)
		{
			// Rethrown unchanged, so callers see the original exception type.
			throw e; 
		}
	}

	/**
	 * Create a status message for the given object type.
	 * 
	 * @param objectType
	 *            the object type
	 * @return <tt>String</tt>
	 */
	public static String createStatusMessage(String objectType)
	{
		return objectType;
	}

	/**
	 * Create a detail status message for the given object type.
	 * 
	 * @param objectType
	 *            the object type
	 * @param detailMessage
	 *            the detail status message
	 */
	public static String createStatusMessage(String objectType,
			String detailMessage)
	{
		return Message.format(RB.getResources(),
				"PromotionUtil.Progress.Message.fmt.txt", objectType,
				detailMessage);
	}

	/**
	 * Create a detail status message for the given object type.
	 * 
	 * @param objectType
	 *            the object type
	 * @param objectName
	 *            the current object name
	 * @param index
	 *            the object sequence number
	 * @param totalNumObjects
	 *            the total number of objects
	 */
	public static String createStatusMessage(String objectType,
			String objectName, int index, int totalNumObjects)
	{
		// Performance improvement to only create Integer instances when
		// needed.
		if (totalNumObjects != _count)
		{
			_countInteger = new Integer(totalNumObjects);
			_count = totalNumObjects;
		}
		return Message.format(RB.getResources(),
				"PromotionUtil.Progress.Counter.fmt.txt", objectType,
				new Integer(index), _countInteger, objectName);

	}

	/**
	 * Gets the path of a metadata object using the Information Services API
	 * metafetch service. This method uses the requested metadata object's type
	 * to resolve any ambiguity when looking up the path.
	 */
	public static String getObjectPath(ServerInterface server, String objectID,
			String metadataType) throws ServiceException, RemoteException
	{
		// Fetch keys take the form "id/type". The type disambiguates objects that share an ID.
		String objectKey = objectID + "/" + metadataType;
		MetadataInterface meta = server.fetch(objectKey, true);
		if (meta != null)
		{
			PathUrl path = meta.getPathUrl();
			if (path != null)
			{
				return path.getAbsolutePath();
			}
		}
		// Null is returned both when the object is not found and when it has no path.
		return null;
	}

	/**
	 * Gets the metadata object from the server using the Information Services
	 * API.
	 */
	public static MetadataInterface getObjectFromPath(ServerInterface server,
			PathUrl path) throws ServiceException, RemoteException
	{
		return server.getObjectByPath(path);
	}

	/**
	 * Gets the metadata object from the server using the Information Services
	 * API.
	 */
	public static MetadataInterface getObjectFromPath(ServerInterface server,
			String absolutePath) throws ServiceException, RemoteException
	{
		PathUrl path = PathUrl.newPathUrlFromAbsolutePath(server, absolutePath);
		return server.getObjectByPath(path);
	}

	public static MetadataInterface getObjectFromPath(SessionContextInterface session,
			String absolutePath) throws ServiceException, RemoteException
	{
		UserContextInterface user = session.getUserContext();
		// Without a user context there is no auth server to resolve against, so null is returned.
		if (user != null)
		{
			ServerInterface server = user.getAuthServer();
			return getObjectFromPath(server, absolutePath);
		}
		return null;
	}
	
	/**
	 * Gets the metadata object from the server using the Information Services
	 * API's fetch service. This method uses the requested metadata object's
	 * type to resolve any ambiguity when looking up a metadata object.
	 */
	public static MetadataInterface getSmartObject(ServerInterface server,
			String objectID, String metadataType) throws ServiceException,
			RemoteException
	{
		// A null server yields null instead of a fetch.
		if (server != null)
		{
			String infoSvcsKey = objectID + "/" + metadataType;
			return server.fetch(infoSvcsKey, true);
		}
		return null;
	}

	/**
	 * Convenience method for getting the metadata object using the Information
	 * Services API from the specified PromotionInterface.
	 */
	public static MetadataInterface getSmartObject(
			PromotionInterface operation, String objectID, String metadataType)
			throws ServiceException, RemoteException
	{
		ServerInterface server = operation.getServer();
		return getSmartObject(server, objectID, metadataType);
	}

	/**
	 * Convenience method for getting the metadata object using the Information
	 * Services API from the specified PromotionInterface with the specified
	 * SimpleLogicalObjectInterface.
	 */
	public static MetadataInterface getSmartObject(
			PromotionInterface operation, SimpleLogicalObjectInterface logicalObject)
			throws ServiceException, RemoteException
	{
		ServerInterface server = operation.getServer();
		return getSmartObject(server, logicalObject);
	}

	/**
	 * Convenience method for getting the metadata object using the Information
	 * Services API from the specified ServerInterface with the specified
	 * SimpleLogicalObjectInterface.
	 */
	public static MetadataInterface getSmartObject(ServerInterface server,
			SimpleLogicalObjectInterface logicalObject)
			throws ServiceException, RemoteException
	{
		if (logicalObject == null) 
		{
			throw new IllegalArgumentException("Invalid logical object");
		}
		return getSmartObject(server, logicalObject.getID(), logicalObject
				.getTypeInterface().getMetadataType());
	}

	/**
	 * Convenience method for getting the metadata object using the Information
	 * Services API from the specified PromotionInterface with the specified
	 * <tt>CMetadata </tt>.
	 */
	public static MetadataInterface getSmartObject(
			PromotionInterface operation, CMetadata meta)
			throws ServiceException, RemoteException
	{
		if (meta == null) 
		{
			throw new IllegalArgumentException("Invalid metadata object");
		}
		return getSmartObject(operation, meta.getId(), meta.getCMetadataType());
	}

	/**
	 * Convenience method for getting the metadata object using the Information
	 * Services API from the specified PromotionInterface with the specified
	 * public object.
	 */
	public static MetadataInterface getSmartObject(
			PromotionInterface operation, PublicObjectInterface publicObject)
			throws ServiceException, RemoteException
	{
		ServerInterface server = operation.getServer();
		return getSmartObject(server, publicObject);
	}

	/**
	 * Convenience method for getting the metadata object using the Information
	 * Services API from the specified ServerInterface with the specified public
	 * object.
	 */
	public static MetadataInterface getSmartObject(ServerInterface server,
			PublicObjectInterface publicObject) throws ServiceException,
			RemoteException
	{
		if (publicObject == null) 
		{
			throw new IllegalArgumentException("Invalid public object");
		}
		if (publicObject.getTypeDescriptor() == null) 
		{
			throw new IllegalArgumentException("Invalid public type");
		}
		return getSmartObject(server, publicObject.getIdentifier(),
				publicObject.getTypeDescriptor().getMetadataType());
	}

	public static Tree createFolder(MdObjectStore store, String folderName, String reposID) 
		throws RemoteException
	{
		MdFactory factory = store.getFactory();
		Tree folder = (Tree)factory.createComplexMetadataObject(store,
				folderName, "Tree", reposID);
		// Tree type, public type and usage version are set here so the new Tree is treated as a
		// folder.
		folder.setTreeType("BIPTree");
		folder.setPublicType("Folder");
		folder.setUsageVersion(Folder.CURRENT_VERSION.encode());
		return folder;
	}
	
	/**
	 * Convenience method for querying the supported types from a remote target
	 * server.
	 * @param operation
	 *            The PromotionInterface that specifies the remote target server
	 *            to query.
	 * @return <tt>List</tt> of String names that represent the public type 
	 * values.
	 */
	public static List<String> getSupportedTypeValues(PromotionInterface operation)
		throws ServiceException, LogicalTypeException, RemoteException
	{
		List<String> typesList = new ArrayList<String>();
		TypeInterface type;
		Factory factory = Factory.getInstance();
		// Types defined by the user take precedence, and the factory's full list is used only when
		// none are defined.
		TypeInterface [] supportedTypes = operation.getUserDefinedSupportedTypes();
		if (supportedTypes == null) 
		{
			supportedTypes = factory.getTypesSupported();
		}
		if (supportedTypes != null) 
		{
			int length = supportedTypes.length;
			for (int i=0; i<length; i++)
			{
				type = supportedTypes[i]; 
				/*
				 * Folders and root folders are excluded.
				 */
				String publicType = type.getPublicType();
				if (!"Folder".equalsIgnoreCase(publicType) && 
					!"RootFolder".equalsIgnoreCase(publicType)) 
				{
					if (type instanceof TransportableTypeInterface) 
					{
						TypeDescriptorInterface descriptor = 
							factory.getTypeDescriptorFromTypeDictionary(publicType);
						// '&&' binds tighter than '||'. A type qualifies when its descriptor's
						// container type is "Folder", or when it is virtual-folder contained, even
						// if it has no descriptor.
						if ((descriptor != null) &&
							"Folder".equalsIgnoreCase(descriptor.getContainerType()) 
							|| VirtualFolderManager.isContainedByVirtualFolder(publicType))
						{
							typesList.add(type.getPublicType());
						}
					}
				}
			}
		}
		// The order is the order of the supported-types array; unlike getSupportedTypes, no sort
		// is applied.
		return typesList;
	}

	
	/**
	 * Convenience method for querying the supported types from a remote target
	 * server.
	 * @param operation
	 *            The PromotionInterface that specifies the remote target server
	 *            to query.
	 * @return <tt>List</tt> of <tt>TransportableTypeInterface</tt> classes.
	 */
	public static List getSupportedTypes(PromotionInterface operation)
		throws ServiceException, LogicalTypeException, RemoteException
	{
		List<TransportableTypeInterface> typesList = new ArrayList<TransportableTypeInterface>();
		TypeInterface type;
		Factory factory = Factory.getInstance();
		TypeInterface [] supportedTypes = operation.getUserDefinedSupportedTypes();
		if (supportedTypes == null) 
		{
			supportedTypes = factory.getTypesSupported();
		}
		if (supportedTypes != null) 
		{
			int length = supportedTypes.length;
			for (int i=0; i<length; i++)
			{
				type = supportedTypes[i]; 
				/*
				 * Folders and root folders are excluded.
				 */
				String publicType = type.getPublicType();
				if (!"Folder".equalsIgnoreCase(publicType) && 
					!"RootFolder".equalsIgnoreCase(publicType)) 
				{
					if (type instanceof TransportableTypeInterface) 
					{
						TypeDescriptorInterface descriptor = 
							factory.getTypeDescriptorFromTypeDictionary(publicType);
						if ((descriptor != null) &&
							"Folder".equalsIgnoreCase(descriptor.getContainerType()) ||
							VirtualFolderManager.isContainedByVirtualFolder(publicType))
						{
							typesList.add((TransportableTypeInterface)type);
						}
					}
				}
			}
			// Sorted by display type, ignoring case.
			Collections.sort(typesList, new TypesSorter());
		}
		return typesList;
	}
	
	/*
	 * Local class to help sort the supported types in alphabetical order.
	 */
	private static class TypesSorter implements Comparator
	{
		/**
		 * Null sorts first, and an object that is not a TypeInterface sorts before one that is.
		 */
		public int compare(Object obj1, Object obj2)
		{
			if (obj1 == obj2)
			{
				return 0;
			}
			if (obj1 == null) 
			{
				return -1;
			}
			if (obj2 == null)
			{
				return 1;
			}
			return runCompare(obj1, obj2);
		}
		/**
		 * Compares the two types based on display type
		 */
		private int runCompare(Object obj1, Object obj2)
		{
			TypeInterface type1 = null;
			TypeInterface type2 = null;
			if (obj1 instanceof TypeInterface)
			{
				type1 = (TypeInterface)obj1;
				if (obj2 instanceof TypeInterface) 
				{
					type2 = (TypeInterface)obj2;
					return type1.getDisplayType().compareToIgnoreCase(
								type2.getDisplayType());
				}
				return 1;
			}
			return -1;
		}
	}
	/**
	 * Determines whether the given public type is contained by a folder.
	 * @param publicType
	 *            The public type 
	 * @return boolean
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static boolean isTypeContainedByFolder(String publicType)
		throws ServiceException, RemoteException
	{
		if (publicType != null) 
		{
			Factory factory = Factory.getInstance();
			TypeDescriptorInterface descriptor = 
				factory.getTypeDescriptorFromTypeDictionary(publicType);
			if ((descriptor != null) &&
				"Folder".equalsIgnoreCase(descriptor.getContainerType()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the type descriptor of a <tt>PublicObjectInterface</tt> instance
	 * to determine if it is a folder.
	 * 
	 * @param publicObject
	 *            the public object instance.
	 */
	public static boolean isFolder(PublicObjectInterface publicObject)
			throws ServiceException, RemoteException
	{
		// The type name is compared, not the metadata type. publicObject must be non-null, and a
		// missing descriptor means false.
		TypeDescriptorInterface type = publicObject.getTypeDescriptor();
		return (type == null) ? false : "Folder"
				.equalsIgnoreCase(type.getTypeName());
	}

	/**
	 * Checks the type descriptor of a <tt>PublicObjectInterface</tt> instance
	 * to determine if it is a root folder.
	 * 
	 * @param publicObject
	 *            the public object instance.
	 */
	public static boolean isRootFolder(PublicObjectInterface publicObject)
			throws ServiceException, RemoteException
	{
		TypeDescriptorInterface type = publicObject.getTypeDescriptor();
		return (type == null) ? false : "RootFolder"
				.equalsIgnoreCase(type.getTypeName());
	}

	/**
	 * Gets the metadata type for a given public type.
	 * This method requires the logical layer.
	 * @param publicType
	 *            The public type of interestable.
	 * @return the <tt>String</tt> metadata type if the logical layer supports
	 *         it.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static String getMetadataTypeForPublicType(String publicType)
	    throws ServiceException, RemoteException
	{
		if (publicType != null)
		{
			Factory factory = Factory.getInstance();
			TypeDescriptorInterface descriptor = factory
					.getTypeDescriptorFromTypeDictionary(publicType);
			if (descriptor != null) 
			{
				return descriptor.getMetadataType();
			}
		}
		return null;
	}

    /**
     * The result always starts with '/', and each present root or path is followed by '/'. Root
     * "Root", path "Shared Data/Reports" and name "Sales" give "/Root/Shared Data/Reports/Sales".
     * A null name leaves a trailing '/'.
     */
    public static String getAbsolutePathForSBIPUrl(PathUrl url) {
        StringBuffer sb = new StringBuffer();
        sb.append(SBIPURL_PATH_SEPARATOR);
        if (url.getRootTree() != null) {
            sb.append(url.getRootTree()).append(SBIPURL_PATH_SEPARATOR);
        }
         if (url.getPath() != null) {
             sb.append(url.getPath()).append(SBIPURL_PATH_SEPARATOR);
        }
        if (url.getName() != null) {
            sb.append(url.getName());
        }
        return sb.toString();
    }

    /**
     * Returns whatever getTargetSBIPUrl leaves as the target URL, including the unset case for
     * unrecognised or folderless URLs.
     */
    public static String getNewSBIPUrl(String oldUrl, String targetReposName, 
            List objectsImporting) {
        TargetSBIPUrl sbipUrl = getTargetSBIPUrl(oldUrl, targetReposName, objectsImporting);
        return sbipUrl.getTargetUrl();
    }
    
    public static TargetSBIPUrl getTargetSBIPUrl(String oldUrl, String targetReposName, 
            List objectsImporting) {
        TargetSBIPUrl sbipUrl = new TargetSBIPUrl();
        // Everything from the last '(' onward, such as "(StoredProcess)", is kept as is and
        // excluded from the parsed path.
        int endIndex = oldUrl.lastIndexOf('(');
        if (endIndex == -1) {
            endIndex = oldUrl.length();
        }
        boolean isAbsolute = false;
        int startIndex = 0;
        int sbipIndex = oldUrl.indexOf(SBIP_PREFIX);
        if (sbipIndex > -1) {
            // using SBIP, otherwise could also be absolute
            startIndex = SBIPURL_START;
        } else if (oldUrl.charAt(0) == SBIPURL_PATH_SEPARATOR) {
            isAbsolute = true;
            startIndex = 1;
        } else {
            // unknown prefix, do nothing
            return sbipUrl;
        }

        // Need to modify SBIP if relative paths used
        if (endIndex > startIndex) {
            String path = oldUrl.substring(startIndex, endIndex);
            List treeList = new ArrayList();  
            int treeIndex = 0;
            int index = -1;
            // Splits the path into folder segments and the trailing object name. For "Repo1/Shared
            // Data/Reports/Sales", treeList is [Repo1, Shared Data, Reports] and objectName is
            // "Sales".
            while ((index = path.indexOf(SBIPURL_PATH_SEPARATOR, treeIndex)) > -1) {
                treeList.add(path.substring(treeIndex, index));
                treeIndex = index + 1;
            }
            String objectName = path.substring(treeIndex);
            // The SBIPUrl could just be the object name
            if (treeList.size() <= 1 && !(isAbsolute && treeList.size() >= 1)) {
                return sbipUrl;
            }
            StringBuffer sb = new StringBuffer(oldUrl); 
            if (!isAbsolute) {
                // if first name is not '.', change it to the target repository name
                String name = sb.substring(SBIPURL_START, sb.indexOf("/", SBIPURL_START));
                if (!RELATIVE_SERVER.equals(name) ) {
                    // file is not relative, need up update it 
                    sb.replace(SBIPURL_START, sb.indexOf("/", SBIPURL_START), targetReposName);
                }
                // After this, treeList holds folder names only, in the same shape as
                // getSourcePath() of an import item.
                treeList.remove(0);
            }

            // For each object being imported, check all paths are looking
            // for first inconsistency
            Iterator iter = objectsImporting.iterator();
            ImportItemInterface importItem;
            while (iter.hasNext()) {
                importItem = (ImportItemInterface)iter.next();
                String[] sourcePath = importItem.getSourcePath();
                // The root tree name in the source path is not part of the SBIPURL path.
                int size = sourcePath.length;
                // Paths of different depth can never match, so the folder-by-folder comparison is
                // skipped for them.
                if (treeList.size() != size) {
                    continue;
                }
                boolean pathsMatch = true;
                for (int i=0; i<size; i++) {
                    String tree = (String)treeList.get(i);
                    String sourceTree = sourcePath[i];
                    if (!tree.equals(sourceTree) ) {
                        pathsMatch = false;
                        break;
                    }
                }
                if (!pathsMatch) {
                    // call iterator again, haven't found the object
                    continue;
                }
                // The name is matched against the original name, because the URL still carries the
                // name the object had in the source.
                if (!objectName.equals(importItem.getOriginalName())) {
                    continue;
                }

                // For an absolute URL the folders start after the leading '/'. For a relative URL
                // they start one character past the first '/' after the prefix, which ends the
                // repository segment.
                int pathStart = isAbsolute ? 1 :
                    sb.indexOf("/", SBIPURL_START) + 1;
                // The span from pathStart up to the last occurrence of the object name is
                // replaced. With a target path [Shared Data, Archive], that span becomes "Shared
                // Data/Archive/".
                int pathEnd = sb.lastIndexOf(objectName);
                // Make new target path part
                StringBuffer newPath = new StringBuffer();
                String[] targetPath = importItem.getTargetPath();
                int length = targetPath.length;
                for (int i=0; i<length; i++) {
                    newPath.append(targetPath[i]);
                    newPath.append("/");
                }
                sb.replace(pathStart, pathEnd, newPath.toString());
                
                // Also check for rename
                if (importItem.isRenamed()) {
                    // Searched again because the folder replacement shifted every offset in sb.
                    pathEnd = sb.lastIndexOf(objectName);
                    int nameEnd = pathEnd + objectName.length();
                    sb.replace(pathEnd, nameEnd, importItem.getName());

                }
                sbipUrl.setObjectBeingImported(true);
                // Only the first matching import item is applied.
                break;
            }
            // Set whenever parsing got this far, even with no matching item. In that case only the
            // repository segment may have changed.
            sbipUrl.setTargetUrl(sb.toString());
        }

        return sbipUrl;
    }

    public static String getTargetPathForSourceId(String oldId, List objectsImporting) {
        Iterator iter = objectsImporting.iterator();
        ImportItemInterface item;
        while (iter.hasNext()) {
            item = (ImportItemInterface)iter.next();
            // The first item whose ID matches is used, and its toString() is returned. oldId must
            // be non-null.
            if (oldId.equals(item.getID())) {
                return item.toString();
            }
        }
        return null;
    }

	/**
	 * Single-pass scanner for a key written as key='value', with no spaces around '='. Matching is
	 * by plain substring, so a key also matches inside a longer name. Only the first occurrence is
	 * examined.
	 */
	private static class Search
	{
		Search(String string, String search)
		{
			_string = string;
			_search = search;
		}
		String next()
		{
			_start = _string.indexOf(_search, _start);
			if (_start == -1) 
			{
			    return null;
			}
			_start += _search.length();
			// At least three characters must follow the key: '=', the opening quote and one more.
			if (_string.length() < _start + 3) 
			{
			    return null;
			}
			if (_string.charAt(_start) != '=') 
			{
			    return null;
			}
			_start++;
			if (_string.charAt(_start) != '\'') 
			{
			    return null;
			}
			_start++;
			// A pair of adjacent quotes yields the empty string rather than null.
			if (_string.charAt(_start) == '\'') 
			{
			    return EMPTY_STRING;
			}
			// The value must be closed by a quote. For "@Name='Sales'" with key "@Name", this
			// returns "Sales".
			int endIndex = _string.indexOf('\'', _start);
			String ret = _string.substring(_start, endIndex);
			// The next search resumes from the closing quote.
			_start = endIndex;
			return ret;
		}
		String _string;
		String _search;
		int _start = 0;
		@SuppressWarnings("unused")
		String _nextValue;
	}

	public static String getAttrValue(String attrStr, String key) 
	{
		// Keys are stored with an '@' prefix, as in XMLSELECT search strings.
		return getValue(attrStr, "@" + key);
	}

	public static String getValue(String attrStr, String key) 
	{
		Search search = new Search(attrStr, key);
		return search.next();
	}

	/**
	 * Moves or copies the package aside before it is overwritten. For "/pkgs/Sales.spk" it probes
	 * "/pkgs/SalesBKP.V1.spk", then "...V2.spk" and so on, until a name is free. The always-null
	 * return carries no information.
	 */
	public static File backUpPackageFile(String packageFileName) throws IOException
	{
		// Back up location of the original pacakge file
		if (packageFileName != null)
		{
			String tok1 = null;	
			File packageFile = null;	
			// The extension is matched case-sensitively and by its last occurrence. A name without
			// ".spk" gets it appended for the source file and is used whole as the base.
			int index = packageFileName.lastIndexOf(PACKAGE_FILE_EXTENSION);
			if (index > 0)
			{
				packageFile = new File(packageFileName);
				tok1 = packageFileName.substring(0,index);
			}
			else
			{
				packageFile = new File(packageFileName+PACKAGE_FILE_EXTENSION);
				tok1 = packageFileName;
			}
			if (tok1 != null)
			{
				boolean uniqeNameFound = false;
				File uniquefile = null;
				int i = 1;
				while (!uniqeNameFound)
				{
					String sufix = BACKUP_FILE_SUFFIX;
					uniquefile = new File(tok1+sufix+i+PACKAGE_FILE_EXTENSION);
					uniqeNameFound = !uniquefile.exists();
					i++;
				}
				// When the rename fails, a copy is made instead, and in that case the original
				// file stays in place.
				if (!packageFile.renameTo(uniquefile))
					copyFile(packageFile, uniquefile);
			}
		}

		return null;	
	}

	/** Copy a file **/
	public static void copyFile(File src, File dst) throws IOException
	{
		InputStream in  = null;
		OutputStream out = null;
		// Data is copied in 2048-byte chunks until read reports no more bytes. The destination is
		// created or overwritten.
		byte[] buf = new byte[2048];
		int len = 0;
		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(dst);
			while ((len = in.read(buf)) > 0)	{
				out.write(buf,0,len);	
			}
		}
		finally {
			// Both streams are closed even when the copy fails partway.
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		}
	}
}
