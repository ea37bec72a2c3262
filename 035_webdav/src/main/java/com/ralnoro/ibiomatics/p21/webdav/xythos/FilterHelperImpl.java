package com.ralnoro.ibiomatics.p21.webdav.xythos;

import com.ralnoro.ibiomatics.common.RandomGUID;
import com.ralnoro.ibiomatics.common.URLDecoder;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.p21.server.common.ServerProperties;
import com.ralnoro.ibiomatics.p21.server.common.validation.PropertiesValidator;
import com.ralnoro.ibiomatics.p21.server.common.validation.PropertyValidatorException;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocal;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocalHome;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVProperties;
import com.ralnoro.ibiomatics.p21.server.webdav.xythos.XythosBase;
import com.ralnoro.ibiomatics.p21.server.webdav.xythos.XythosPermissions;
import com.ralnoro.ibiomatics.p21.webdav.filters.FilterHelperInterface;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemoteInterface;
import com.ralnoro.ibiomatics.utils.FileUtils;
import com.ralnoro.ibiomatics.utils.XMLUtils;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.permissions.api.AccessControlEntry;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.webdav.api.WebdavLogic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * FilterHelper implementation used by Xythos to implement methods for the filter
 * custom methods.
 * Uses xythos specific storage server apis.
 *
 */
public class FilterHelperImpl extends XythosBase implements FilterHelperInterface {
    /**
     * This class implements the filter helper operations over the Xythos storage server. Almost
     * every method opens a context, works inside it, and rolls it back in finally. Writes commit
     * before that rollback, so anything not committed is discarded on failure.
     */
    private static final Log log = LogFactory.getLog(FilterHelperImpl.class);
    private static final String NEW_MODIFIED_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z";
    private static final String SAS_NAMESPACE = WebDAVProperties.getDefaultNamespace();
    private static final String SAS_WEBDAV = WebDAVProperties.getWebDAVAppName();

    /**
     * This holds the repaired response tag built once from the first malformed PROPFIND response.
     * It stays null until then.
     */
    private static String PROPFIND_RESPONSE_ELEMENT = null;
    private static boolean DUAL_NAMESPACE_MESSAGE_HAS_BEEN_DISPLAYED = false;

	/**
	 * Get the properties for a resource using both permissions and binding and get the latest version.  
	 * If resource is a directory, the properties for the directory are returned.  If resource is a 
	 * file, the properties for the latest file version are returned.
	 * 
	 * @param resourcePath the path of the resource to get the property for
	 * @return the properties on the resource
	 * @throws FileNotFoundException if the resource isn't found
	 * @throws Exception if an unrecoverable exception occurs
	 */
	public Map getProperties(String resourcePath) throws FileNotFoundException, Exception {
		return getProperties(resourcePath, true);
	}

	/**
	 * Get the properties for a resource and get the latest version.  
	 * If resource is a directory, the properties for the directory are returned.  If resource is a 
	 * file, the properties for the latest file version are returned.
	 * 
	 * @param resourcePath the path of the resource to get the property for
	 * @param usePermissions true if the permissions of the current user should be checked/enforced or false not to check permissions
	 * @return the properties on the resource
	 * @throws FileNotFoundException if the resource isn't found
	 * @throws Exception if an unrecoverable exception occurs
	 */
	public Map getProperties(String resourcePath, boolean usePermissions) throws FileNotFoundException, Exception {
		return getProperties(resourcePath, usePermissions, true);
	}

	/**
	 * Get the properties for a resource.  
	 * If resource is a directory, the properties for the directory are returned.  If resource is a 
	 * file, the properties for the latest file version are returned.  If useWorkingVersion is true,
	 * the working version path is checked and returned if the resourcePath is checked-out.  
	 * Otherwise, resource path is used as specified.
	 * 
	 * @param resourcePath the path of the resource to get the property for
	 * @param usePermissions true if permissions are to be used and enforced or false not to check permissions
	 * @param useWorkingVersion true if any working version of resourcePath is to be returned or false if resourcePath is to be used as specified
	 * @return the properties on the resource
	 * @throws FileNotFoundException if the resource isn't found
	 * @throws Exception if an unrecoverable exception occurs
	 */
	public Map getProperties(String resourcePath, boolean usePermissions, boolean useWorkingVersion) throws FileNotFoundException, Exception {
		// The usePermissions flag picks between the caller's context, where permissions are
		// enforced, and the admin context. The same context is used for the lookup and for reading
		// properties.
		if (log.isDebugEnabled()) log.debug(">>> getProperties(" + resourcePath + ")");
		Context xContext = null;
		Map retVal;
   		FileSystemEntry xEntry = null;

		try {
			if (log.isDebugEnabled()) log.debug("Getting context");
			if (usePermissions)
				xContext = getContext();
			else
				xContext = getAdminContext();

			if (log.isDebugEnabled()) log.debug("Getting file system entry");
            xEntry = getFileSystemEntry(resourcePath, null, xContext, false, usePermissions, useWorkingVersion);
			if (xEntry == null) {
				if (log.isDebugEnabled()) log.debug("File system entry not found: " + resourcePath);
				throw new FileNotFoundException("File system entry not found: " + resourcePath);
			}

			if (log.isDebugEnabled()) log.debug("File found.");
            retVal = getProperties(xEntry, usePermissions);

		} catch (XythosException e) {
		   	// Log and re-throw as a generic Exception
		   	if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + e.getMessage(), e);
		    // Only the text of the Xythos exception is kept in the rethrown one. The context is
		    // rolled back on every path because this is a read.
		    throw new Exception(e.toString());
		} finally {
        	// Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
		}
		if (log.isDebugEnabled()) log.debug("<<< getProperties");		
		return retVal;
	}

	public void setProperty(String resourcePath, String namespace, String propertyName, String propertyValue) throws FileNotFoundException, Exception {
		setProperty(resourcePath, namespace, propertyName, propertyValue, true);
	}

	/**
	 * The value must not be null, because Properties rejects null values with a
	 * NullPointerException.
	 */
	public void setProperty(String resourcePath, String namespace, String propertyName, String propertyValue, boolean usePermissions) throws FileNotFoundException, Exception {
		log.debug(">>> setProperty(" + resourcePath + ", " + namespace + ", " + propertyName + ", " + propertyValue + ")");

		Properties props = new Properties();
		props.put(propertyName, propertyValue);
		setProperties(resourcePath, namespace, props, usePermissions);
		
		log.debug("<<< setProperty()");
	}

	public Map setProperties(String resourcePath, String namespace, Properties props) throws FileNotFoundException, Exception {
		return setProperties(resourcePath, namespace, props, true);
	}

	/**
	 * Set the properties for the resource.  Creates it if it doesn't exist yet.
	 * 
	 * @param resourcePath the path of the resource to set the property on
	 * @param namespace the namespace of the property to set
	 * @param props the properties to set (key,value)
	 * @param usePermissions true if permissions are to be used and enforced or false not to check permissions
	 * @return the properties on the resource
	 * @throws FileNotFoundException if the resource isn't found
	 * @throws Exception if an unrecoverable exception occurs
	 */
	public Map setProperties(String resourcePath, String namespace, Properties props, boolean usePermissions) throws FileNotFoundException, Exception {
		// All properties go into one namespace and are committed together. Any failure rolls back
		// every change made by this call.
		boolean isDebugEnabled = log.isDebugEnabled();
		if (isDebugEnabled) log.debug(">>> setProperties(" +
			resourcePath + ", " + namespace + ", " + props + ")");

		Context xContext = null;
		Map retVal;

		try {
            if (isDebugEnabled) log.debug("Getting context and file system entry");

            FileSystemEntry xEntry = null;
            if (usePermissions) {
                xContext = getContext();
            } else {
                xContext = getAdminContext();
            }

            xEntry = getFileSystemEntry(resourcePath, xContext, false, usePermissions);
			if (xEntry == null) {
				if (log.isDebugEnabled()) log.debug("File system entry not found: " + resourcePath);
				throw new FileNotFoundException("File system entry not found: " + resourcePath);
			} else {
				// Add/set the properties.
				String propertyName = null, propertyValue = null;
				Property existingProperty = null;
				// An existing property is written only when its value changes, which avoids
				// redundant updates. A missing property is added.
				for (Enumeration e = props.propertyNames(); e.hasMoreElements() == true;) {
					propertyName = (String)e.nextElement();
					propertyValue = props.getProperty(propertyName);
					// See if the property already exists.
					existingProperty = xEntry.getProperty(getPropertyDefinition(namespace, propertyName, xEntry.getContext()),
                                                          false);
					if (existingProperty == null) {
						if (isDebugEnabled) log.debug("    adding property " + propertyName + " -> " + propertyValue);
						xEntry.addProperty(getPropertyDefinition(namespace, propertyName, xEntry.getContext()),
						                propertyValue, false);
					} else {
						if (isDebugEnabled) log.debug("    updating property " + propertyName + " -> " + propertyValue);
						String existValue = existingProperty.getValue();
						if (!existValue.equals(propertyValue)) {
                            existingProperty.setPropertyValue(propertyValue, false);
						}
					}
				}
			}
			// The properties are read before the commit, so the returned map reflects the values
			// just written.
			retVal = getProperties(xEntry, usePermissions);
			xContext.commitContext();
		} catch (Exception e) {
                if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + e.getMessage(), e);
                throw e;
		} finally {
			// Make sure we perform our clean up tasks.
			if (xContext != null) {
				xContext.rollbackContext();
			}
		}

		if (isDebugEnabled) log.debug("<<< setProperties()");
		return retVal;
	}

    /**
     * Gets the children paths of a Xythos resource.  The returned values are the names not paths.
     * Returns an empty Properties if the resource has no children.
     * 
     * @param resourcePath the path of the resource to get the children of
     * @param entireTree true for every entry below the resource, false for its own entries only
     * @return the Properties names -> values (true/false) telling whether each child is a container
     * @throws FileNotFoundException if the resource is not found in Xythos
     * @throws Exception if an unexpected exception occurs
     */
    public Map getChildPaths(String resourcePath, boolean entireTree) throws FileNotFoundException, Exception {

	    // The lookup recurses when entireTree is true, and results are keyed by entry name. Each
	    // value is the string "true" or "false".
	    log.debug(">>> getChildPaths(" + resourcePath + ", " + new Boolean(entireTree) + ")");

	    Properties kidPaths = new Properties();

	    Context xContext = null;
	    FileSystemEntry xEntry = null;
	    FileSystemDirectory xDir = null;
	    FileSystemEntry[] xEntries = null;
	    boolean lockIt = false;
	    boolean recurse = entireTree;
	    boolean kidIsContainer = false;

	    try {
            if (log.isDebugEnabled()) log.debug("Getting context");

            xContext = getContext();
		    if (log.isDebugEnabled()) log.debug("Getting file system entry");
		    xEntry = FileSystem.getEntry(getServer(), resourcePath, lockIt, xContext);
		    if (xEntry == null) {
			    if (log.isDebugEnabled()) log.debug("File system entry not found: " + resourcePath);
			    throw new FileNotFoundException("File system entry not found: " + resourcePath);
		    }

            try {
                // A non-directory fails this cast, and the ClassCastException is how an empty
                // result is returned for files.
                xDir = (FileSystemDirectory)xEntry;
                xEntries = xDir.getDirectoryContents(recurse);
                for (int i = 0; i < xEntries.length; i++) {
                    xEntry = xEntries[i];
                    kidIsContainer = (xEntry instanceof FileSystemDirectory);
                    kidPaths.put(xEntry.getName(), new Boolean(kidIsContainer).toString());
			    }
		    } catch (ClassCastException cce) {
                // This resource isn't a container, no children
                if (log.isDebugEnabled()) {
                    log.debug(resourcePath + " is not a directory.");
                }
		    }
        } catch (XythosException e) {
	        // Log and re-throw as a generic Exception
	        if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + e.getMessage(), e);
	        throw new Exception(e.toString());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
	    }
	    log.debug("<<< getChildPaths");

	    return kidPaths;
    }

    /**
     * Determines if a resource is a container (FileSystemDirectory) for Xythos.
     * 
     * @param resourcePath the path of the resource to test against
     * @return true if it is a container in Xythos
     * @throws FileNotFoundException if the resource is not found in Xythos
     * @throws Exception if an unexpected exception occurs
     */
    public boolean isContainer(String resourcePath) throws FileNotFoundException, Exception {
    	// Unlike its description, a missing entry returns false rather than throwing.
    	log.debug(">>> isContainer(" + resourcePath + ")");

    	boolean isContainer = false;
    	Context xContext = null;
    	FileSystemEntry xEntry = null;
        boolean lockIt = false;

	    try {
            if (log.isDebugEnabled()) log.debug("Getting context");

            xContext = getContext();
		    if (log.isDebugEnabled()) log.debug("Getting file system entry");
		    xEntry = FileSystem.getEntry(getServer(), resourcePath, lockIt, xContext);
		    if (xEntry == null) {
			    if (log.isDebugEnabled()) log.debug("File system entry not found: " + resourcePath);
		    } else {
		        isContainer = (xEntry instanceof FileSystemDirectory);
		    }
        } catch (XythosException e) {
            // Log and re-throw as a generic Exception
            if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + e.getMessage(), e);
            throw new Exception(e.toString());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
	    }
    	log.debug("<<< isContainer");

    	return isContainer;
    }

    /**
     * Test the existence of a resource path in Xythos.
     * 
     * @param resourcePath the path of the resource to be tested
     * @return true if it exists in Xythos else false
     * @throws Exception if an unexpected exception occurs
     */
    public boolean exists(String resourcePath) throws Exception {
    	// findEntry returning null means the path does not exist. Only a Xythos failure raises an
    	// exception.
    	log.debug(">>> exists(" + resourcePath + ")");

    	boolean exists = false;
    	Context xContext = null;
    	FileSystemEntry xEntry = null;
        boolean lockIt = false;

	    try {
            if (log.isDebugEnabled()) log.debug("Getting context");

            xContext = getContext();
		    if (log.isDebugEnabled()) log.debug("Getting file system entry");
		    xEntry = FileSystem.findEntry(getServer(), resourcePath, lockIt, xContext);
		    if (xEntry == null) {
			    if (log.isDebugEnabled()) log.debug("File system entry not found: " + resourcePath);
		    } else {
		        exists = true;
		    }
        } catch (XythosException e) {
	        // Log and re-throw as a generic Exception
	        if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + e.getMessage(), e);
	        throw new Exception(e.toString());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
	    }
    	log.debug("<<< exists");

    	return exists;
    }

    public Date getCreatedDate(String resourcePath) throws FileNotFoundException, Exception {
        if (log.isDebugEnabled()) log.debug(">>> getCreatedDate()");

        Context xContext = null;
        FileSystemEntry xEntry = null;
        Date retVal = null;

        try {
            if (log.isDebugEnabled()) log.debug("   getting xContext");
            xContext = getContext();

            if (log.isDebugEnabled()) log.debug("   getting xEntry");
            xEntry = FileSystem.findEntry(getServer(), resourcePath, false, xContext);
            if (xEntry == null) {
                if (log.isDebugEnabled()) log.debug("File system entry not found: " + resourcePath);
                throw new FileNotFoundException("File system entry not found: " + resourcePath);
            }
            
            retVal = xEntry.getCreationTimestamp();
        } catch (IOException ie) {
            // Ignored; null is returned.
        } catch (Exception e) {
            if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + e.getMessage(), e);
            e.printStackTrace();
            throw e;
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }

        if (log.isDebugEnabled()) log.debug("<<< getCreatedDate()");
        return retVal;
    }

	/**
	 * Gets an entity property value for a resource using the current user
	 * credentials to determine permission to read the property.  This method
	 * does nothing if property not found.
	 * 
	 * @param resourcePath the path of the resource to get the property for
	 * @param namespace the namespace or schema name of the property
	 * @param propName the name of the property to get
	 * @return the value for the property or null if it doesn't exist on the resource
	 * @throws FileNotFoundException if the resource isn't found in Xythos storage
	 * @throws Exception if an unexpected exception occurs
	 */
	public String getEntityProperty(String resourcePath, String namespace, String propName) throws FileNotFoundException, Exception {

	    if (log.isDebugEnabled()) log.debug(">>> getEntityProperty(" + namespace + ", " + propName + ")");

	    String retVal = null;
	    Context xContext = null;

	    try {
		    if (log.isDebugEnabled()) log.debug("   getting xContext");
		    xContext = getContext();

            retVal = getEntityProperty(resourcePath, namespace, propName, xContext);

	    } catch (XythosException xe) {
		    // Log and re-throw as a generic Exception
		    if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
		    throw new Exception(xe.toString());
	    } finally {
		    if (xContext != null) {
			    xContext.rollbackContext();
		    }
	    }
	    if (log.isDebugEnabled()) log.debug("<<< getEntityProperty()");
	    return retVal;
    }

	/**
	 * The caller owns the context, which is neither committed nor rolled back here. A missing
	 * property returns null, and a missing resource throws FileNotFoundException.
	 */
	public String getEntityProperty(String resourcePath, String namespace, String propName, Context context) throws FileNotFoundException, Exception {

		if (log.isDebugEnabled()) log.debug(">>> getEntityProperty(" + namespace + ", " + propName + ", " + context + ")");
		String retVal = null;
		FileSystemEntry xEntry = null;
		Property xProp = null;

		try {
			xEntry = FileSystem.findEntry(getServer(), resourcePath, false, context);
			if (xEntry == null) {
				log.debug("File system entry not found: " + resourcePath);
				throw new FileNotFoundException("File system entry not found: " + resourcePath);
			}

            xProp = xEntry.getProperty(getPropertyDefinition(namespace, propName, xEntry.getContext()), false);
			if (xProp != null)
				retVal = xProp.getValue();

		} catch (XythosException xe) {
			// Log and re-throw as a generic Exception
			if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
			throw new Exception(xe.toString());
		}

		if (log.isDebugEnabled()) log.debug("<<< getEntityProperty()");
		return retVal;
	}

	/**
	 * Only files have a working version. For a directory the result is null. For a file, the
	 * property is read from the working version.
	 */
	private String getWorkingEntityProperty(String resourcePath, String namespace, String propName, Context context) throws FileNotFoundException, Exception {

		if (log.isDebugEnabled()) log.debug(">>> getEntityProperty(" + namespace + ", " + propName + ", " + context + ")");
		String retVal = null;
		FileSystemEntry xEntry = null;
		Property xProp = null;

		try {
			xEntry = FileSystem.findEntry(getServer(), resourcePath, false, context);
			if (xEntry == null) {
				log.debug("File system entry not found: " + resourcePath);
				throw new FileNotFoundException("File system entry not found: " + resourcePath);
			}

			if (xEntry instanceof FileSystemFile) {
			    FileSystemFile xFile = (FileSystemFile) xEntry;
			    xFile.setFileVersionTargetToWorking();
                xProp = xFile.getProperty(getPropertyDefinition(namespace, propName, xFile.getContext()), false);
                if (xProp != null)
                    retVal = xProp.getValue();
			}

		} catch (XythosException xe) {
			// Log and re-throw as a generic Exception
			if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
			throw new Exception(xe.toString());
		}

		if (log.isDebugEnabled()) log.debug("<<< getEntityProperty()");
		return retVal;
	}
	
	/**
	 * Get a workingFile if xEntry is a file and is checked-out.  If it is a 
	 * file and not checked-out, null is returned.
	 * 
	 * @param path the path of the file to check and get a working file for
	 * @param kontext the context to get the xEntry
	 * @return the working file if the xEntry is checked-out
	 */
	private FileSystemFile getWorkingFile(String path, Context kontext) {
	    // The result is null for a missing path, a directory, a file that is not checked out, or a
	    // Xythos error (which is logged, not thrown). A non-null result is always targeted at its
	    // working version.
	    FileSystemFile ret = null;
	    try {
            FileSystemEntry entry = FileSystem.findEntry(getServer(), path, false, kontext);
            if (entry instanceof FileSystemFile) {
                ret = (FileSystemFile) entry;
                if (ret.isCheckedOutWorking()) {
                    ret.setFileVersionTargetToWorking();
                } else {
                    ret = null;                    
                }
            }
        } catch (XythosException xe) {
            log.error("Getting working file: "+path, xe);
            ret = null;
        }
	    return ret;
	}

	public byte[] formatResponse(String method, byte[] responseBytes) throws Exception {
        // Only PROPFIND responses are rewritten. Every other method gets the original bytes back
        // untouched.
        if (!"PROPFIND".equals(method)) {
            return responseBytes;
        }

        String originalResponse = new String(responseBytes);
        String html = null;
        // check for tacked on html data.
        int htmlStart = originalResponse.indexOf("<html>");
        if (htmlStart > 0) {
            html = originalResponse.substring(htmlStart);
            originalResponse = originalResponse.substring(0, htmlStart);
        }
        if (log.isDebugEnabled()) {
            log.debug("Original response " + originalResponse);
        }
        Document response = convertXmlString(originalResponse);
        // A parse failure is retried once through the dual-namespace repair. Only if that also
        // yields null does the method throw, with the raw text in the message.
        if (response == null) {
            // The static flag makes only the first parse failure in the JVM log at error level.
            // Later failures log at debug so repeated bad responses do not flood the log.
            if (!DUAL_NAMESPACE_MESSAGE_HAS_BEEN_DISPLAYED) {
                log.error("!!! Error parsing xythos response - attempting to fix dual namespace issue");
                DUAL_NAMESPACE_MESSAGE_HAS_BEEN_DISPLAYED = true;
            } else {
                log.debug("!!! Error parsing xythos response - attempting to fix dual namespace issue");
            }
            response = fixDualNamespaceIssue(originalResponse);
            if (response == null) { // things are pretty messed up
                log.error("Error parsing xythos response");
                log.error(originalResponse);
                throw new Exception("Response is malformed: "+originalResponse);
            }
        }

        Context context = null;       
        Element root = response.getRootElement();
        log.debug("root = "+root);
        Namespace ns = root.getNamespace();
        if (log.isDebugEnabled()) {
            log.debug("root namespace = "+ns);
        }
        List responses = root.getChildren("response",ns);
        log.debug("responses = "+responses.size());
        try {
            if (log.isDebugEnabled()) {
                log.debug("getting context");
            }
            context = getContext();

            if (responses != null && responses.size() > 0) {
                Iterator i = responses.iterator();
                while (i.hasNext()) {
                    String modPath = null;
                    String modDate = null;
                    String createdDate = null;
                    
                    Element eresponse = (Element) i.next();
                    if (eresponse == null) continue;
                    
                    Element ehref = eresponse.getChild("href", ns);
                    List eprops = eresponse.getChildren("propstat", ns);
                    if (eprops.isEmpty()) continue;
                    Element epropstat = (Element) eprops.get(0);
                    Element epropstat2 = null;
                    Element eprop2 = null;                    
                    if (eprops.size() > 1) {
                        epropstat2 = (Element) eprops.get(1);
                        if (epropstat2 != null) {
                            eprop2 = epropstat2.getChild("prop", ns);
                        }
                    }
                    Element eprop = epropstat.getChild("prop",ns);
                    if (eprop == null) continue;
                    Element egetlastmodified = eprop.getChild("getlastmodified",ns);
                    if (egetlastmodified == null) continue;
                    Element echeckedout = eprop.getChild("checked-out", ns);
                    boolean moveCheckedOut = false;
                    // Some responses carry checked-out in the second propstat rather than the
                    // first. The flag records this so that, once rewritten, the element is moved
                    // into the first prop.
                    if (echeckedout == null && eprop2 != null) {
                        echeckedout = eprop2.getChild("checked-out", ns);
                        if (echeckedout != null) {
                            moveCheckedOut = true;
                        }
                    }
                    String checkoutPath = null;
                    String urlPart = null;
                    modPath = ehref.getText();
                    // Only hrefs that contain the web application name are rewritten. The first
                    // occurrence splits the href: with a name of "dav" and an href of
                    // "/dav/f/a.txt/", urlPart is "/dav" and modPath is "/f/a.txt/".
                    if (!(modPath == null || modPath.equals("") || modPath.indexOf(SAS_WEBDAV) < 0)) {
                        try {
                            int index = modPath.indexOf(SAS_WEBDAV) + SAS_WEBDAV.length();
                            urlPart = modPath.substring(0, index);
                            modPath = modPath.substring(index);
                            // The root of the application keeps the dates Xythos reported.
                            if (modPath.equals("/")) 
                                continue; // don't override the dates.
                            // gotta make sure to decode the provided paths
                            modPath = URLDecoder.decode(modPath);
                            // fix path with extra slash after resource.
                            while (modPath.endsWith("/")) {
                                modPath = modPath.substring(0, modPath.length() - 1);
                            }
                            // The working file is non-null only for a checked-out file, so it
                            // doubles as the checked-out test.
                            FileSystemFile file = getWorkingFile(modPath, context);
                            boolean checkedout = false;
                            if (file != null)
                                checkedout = true;
                            // The href is rewritten only when the element is present in the
                            // response and the file really is checked out. Passing true makes the
                            // working path reported regardless of who checked the file out.
                            if (checkedout && null != echeckedout) { // change checked out path
                                checkoutPath = urlPart
                                    + getWorkingVersionPath(modPath, true);
                            }
                            // For a checked-out file the modified date is read from the working
                            // version so that it matches the rewritten href. Otherwise the current
                            // version is read. Both use this method's context, which the helpers
                            // never roll back.
                            if (null == checkoutPath) {
                                modDate = getEntityProperty(modPath, SAS_NAMESPACE,
                                        "modifiedDate", context);
                            } else {
                                modDate = getWorkingEntityProperty(modPath, SAS_NAMESPACE,
                                        "modifiedDate", context);                                
                            }
                            if (checkedout
                                    && file != null) { // report the length of the working version
                                Element egetcontentlength = eprop
                                        .getChild("getcontentlength", ns);
                                if (egetcontentlength != null) {
                                    egetcontentlength.setText(Long.toString(file
                                            .getSizeOfFileVersion()));
                                }
                            }
                            // getCreatedDate returns null for a missing entry rather than
                            // throwing. The "Z" suffix marks the converted timestamp as UTC in the
                            // creationdate text.
                            createdDate = XMLUtils.convertToString(getCreatedDate(modPath))+"Z";
                        } catch (Exception e) {
                            log.debug("caught exception: " + e);
                            modDate = null;
                            createdDate = null;
                            checkoutPath = null;
                        }
                        if (!(modDate == null || modDate.equals(""))) {
                            modDate = fixDateFormat(modDate);
                            log.debug("overwriting xythos modified date with application modified date:");
                            log.debug("  "+egetlastmodified.getText()+" -> "+modDate);                            
                            egetlastmodified.setText(modDate);
                        }
                        
                        if (checkoutPath != null) {
                            log.debug("overwriting xythos checked-out with:");
                            log.debug("  "+echeckedout.getText()+" -> "+checkoutPath);
                            // change/set correct working version path here.
                            echeckedout.removeContent();
                            Element coHref = new Element("href",ns);
                            coHref.setText(checkoutPath);
                            echeckedout.addContent(coHref);
                            // The element is moved into the first prop. The second propstat no
                            // longer reports it with its own status.
                            if (moveCheckedOut) {
                                eprop2.removeContent(echeckedout);
                                eprop.addContent(echeckedout);
                            } //else just change href
                        }
                        // The creationdate element is only overwritten and never created, so a
                        // response without one is left as it is.
                        if (!(createdDate == null || createdDate.equals(""))) {
                            Element ecreationdate = eprop.getChild("creationdate",ns);
                            if (ecreationdate != null) {
                                log.debug("overwriting xythos created date with REAL created date:");
                                log.debug("  "+egetlastmodified.getText()+" -> "+createdDate);
                                ecreationdate.setText(createdDate);
                            }
                        }
                    } else {
                        log.error("path from response is not a valid entry -> "+modPath);                        
                    }
                }
            }
        } finally {
            // Make sure we perform our clean up tasks.
            if (context != null) {
                context.rollbackContext();
            }
        }        
        // The response is re-serialized with the outputter's defaults. The result therefore need
        // not match the original text byte for byte even where nothing was rewritten.
        String myResponse = new XMLOutputter().outputString(response);
        if (html != null) {
            myResponse += html;
        }
        if (log.isDebugEnabled()) {
            log.debug("Formatted response " + myResponse);
        }
        return myResponse.getBytes();
    }

    /**
     * The stored modified date is parsed with the configured format and time zone. It is then
     * re-rendered in the pattern used for getlastmodified: weekday, day, month abbreviation, year,
     * time and zone.
     */
    private String fixDateFormat(String dateString) {
        String newDateString = new String(dateString);
        TimeZone tz = WebDAVProperties.getTimeZone();
        // we need to fix the date format
        Date date = XMLUtils.convertToDate(dateString, WebDAVProperties.getModifiedDateFormat(), tz);
        newDateString = XMLUtils.convertToString(date, NEW_MODIFIED_DATE_FORMAT, tz);
        return newDateString;
    }

    public void setVersioned(String path, boolean versioned) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>> setVersioned()");

        FileSystemFile xFile = null;
        Context xContext = null;
        try {
            if (log.isDebugEnabled()) {
                log.debug("   getting xContext");
            }
            xContext = getContext();

            if (log.isDebugEnabled()) {
                log.debug("   getting xEntry");
            }
            // A directory fails this cast. The ClassCastException is caught below and the method
            // returns without changing anything.
            xFile = (FileSystemFile) FileSystem.findEntry(getServer(), path, false, xContext);
            if (xFile == null) {
                if (log.isDebugEnabled()) {
                    log.debug("File system entry not found: "+path);
                }
                throw new FileNotFoundException("File system entry not found: "+path);
            }

            xFile.setFileRevisionable(versioned);
            
            // Turning versioning on also removes the delete permission for the current user. The
            // commit that follows makes both changes take effect together.
            if (versioned) {
                // setup to not delete files
                XythosPermissions permissions = new XythosPermissions();
                permissions.setUp(this.getShortPrincipalID());
                // make sure to re-set the delete permission
                permissions.setPermission(path, "delete", false, xContext);
            }
            xContext.commitContext();
        } catch (XythosException xe) {
            // Log and re-throw as a generic Exception
            if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
            throw new Exception(xe);
        } catch (ClassCastException cce) {
            // not a file, nothing to do
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }
        if (xContext != null) {
            xContext.rollbackContext();
        }
        if (log.isDebugEnabled()) log.debug("<<< setVersioned");
    }

    public boolean isCheckedOut(String path) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>> isCheckedOut("+path+")");
        Context xContext = null;
        boolean ret = false;
        try {
            if (log.isDebugEnabled()) {
                log.debug("   getting xContext");
            }
            xContext = getContext();

            if (log.isDebugEnabled()) {
                log.debug("   getting xEntry");
            }
            FileSystemEntry xEntry = FileSystem.findEntry(getServer(), path, false, xContext);
            // The result is true only for an existing file that has a checked-out working version.
            ret = ((xEntry != null) && (xEntry instanceof FileSystemFile) 
                    && ((FileSystemFile)xEntry).isCheckedOutWorking());
        } catch (XythosException xe) {
            // Log and re-throw as a generic Exception
            if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
            throw new Exception(xe.toString());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }
        if (log.isDebugEnabled()) log.debug("<<< isCheckedOut("+path+")");
        return ret;
    }

    /**
     * Returns the working version path of a checked-out file if the working
     * version was created by the current user, otherwise null is returned. 
     * This does not set the path checked-out.
     * 
     * @param path the path of the file
     * @return the working version path if it is owned by the current user
     * @throws Exception if an unexpected exception occurs
     */
    public String getWorkingVersionPath(String path) throws Exception {
        return getWorkingVersionPath(path, false);
    }
    
    /**
     * Returns the working version path of a checked-out file if the working
     * version was created by the current user or forceIfNotOwner is true,
     * otherwise null is returned. 
     * This does not set the path checked-out.
     * 
     * @param path the path of the file
     * @param forceIfNotOwner true if the working file path is to be returned regardless of the owner
     * @return the working version path if it is owned by the current user
     * @throws Exception if an unexpected exception occurs
     */
    private String getWorkingVersionPath(String path, boolean forceIfNotOwner) throws Exception {
        // The path is returned only if the working version's creator matches the current
        // principal, unless forceIfNotOwner is set. A missing path, a directory, or a file that is
        // not checked out gives null.
        if (log.isDebugEnabled()) log.debug(">>> getWorkingVersionPath("+path+")");
        Context xContext = null;
        String ret = null;
        try {
            xContext = getContext();

            FileSystemEntry xEntry = FileSystem.findEntry(getServer(), path, false, xContext);
            if ((null != xEntry) && (xEntry instanceof FileSystemFile)) {
                FileSystemFile file = (FileSystemFile)xEntry;
                if (file.isCheckedOutWorking()) {
                    file.setFileVersionTargetToWorking();
                    if (file.getFileVersionCreatedBy().equals(this.getPrincipal().getPrincipalID()) 
                            || forceIfNotOwner) {
                        ret = WebdavLogic.getWorkingResourcePath(file);
                    }
                }
            }
            
        } catch (XythosException xe) {
            // Log and re-throw as a generic Exception
            if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
            throw new Exception(xe.toString());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }
        if (log.isDebugEnabled()) log.debug("<<< getWorkingVersionPath("+path+")");
        return ret;
    }
    /**
     * Headers are set before the content is streamed, since they cannot change once the response
     * body has been written. A missing path or directory gets 404 and a Xythos failure gets 500.
     * Neither is thrown.
     */
    public void writeWorkingPathToResponse(String path, HttpServletResponse res) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>> getWorkingVersionPath("+path+")");
        Context xContext = null;
        try {
            xContext = getContext();

            FileSystemEntry xEntry = FileSystem.findEntry(getServer(), path, false, xContext);
            if ((null != xEntry) && (xEntry instanceof FileSystemFile)) {
                FileSystemFile file = (FileSystemFile)xEntry;
                file.setFileVersionTargetToWorking();

                // write headers out.
                res.setContentLength((int)file.getSizeOfFileVersion());
                res.addHeader("Content-Language", file.getFileContentLanguage());
                res.addHeader("Cache-Control", "max-age=0"); 
                res.setContentType(file.getFileContentType()+
                        ";name="+FileUtils.removePath(file.getName())
                );

                //Write the bits
                file.getFileContent(res.getOutputStream());
            }else{
                res.sendError(HttpServletResponse.SC_NOT_FOUND);
            }
            
        } catch (XythosException xe) {
            // Log and report the error
            log.error("   Caught Exception:   " + xe.getMessage(), xe);
            res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, xe.getMessage());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }
        if (log.isDebugEnabled()) log.debug("<<< getWorkingVersionPath("+path+")");
    }

    /**
     * The given version number selects which stored version is streamed. The error handling is the
     * same as for the working version.
     */
    public void writeVersionPathToResponse(String path, int version, HttpServletResponse res) throws Exception {
        
        if (log.isDebugEnabled()){
            log.debug("writeVersionPathToResponse: path="+path+"versionNum="+version);
        }
        
        Context xContext = null;
        try {
            xContext = getContext();

            FileSystemEntry xEntry = FileSystem.findEntry(getServer(), path, false, xContext);
            if ((null != xEntry) && (xEntry instanceof FileSystemFile)) {
                FileSystemFile file = (FileSystemFile)xEntry;
                file.setFileVersionTarget(version);

                // write headers out.
                res.setContentLength((int)file.getSizeOfFileVersion());
                res.addHeader("Content-Language", file.getFileContentLanguage());
                res.addHeader("Cache-Control", "max-age=0"); 
                res.setContentType(file.getFileContentType()+
                        ";name="+FileUtils.removePath(file.getName())
                );

                //Write the bits
                file.getFileContent(res.getOutputStream());
            }else{
                res.sendError(HttpServletResponse.SC_NOT_FOUND);
            }
            
        } catch (XythosException xe) {
            // Log and report the error
            log.error("   Caught Exception:   " + xe.getMessage(), xe);
            res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, xe.getMessage());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< writeVersionPathToResponse("+path+")");
        }
    }

    /**
     * Get the trashcan for the resource.  If this resource is a directory, then the
     * trashcan attached to this directory is returned.  Otherwise, the trashcan for the
     * parent directory is returned.
     * 
     * @param resourcePath the path to the resource
     * @return the path to the trashcan for the resource.
     * @throws FileNotFoundException  if the resource isn't found
     * @throws Exception  the exception that occurs when trying to get properties
     */
    public String getTrashcanPath(String resourcePath) throws FileNotFoundException, Exception {
        // The lookup runs under the admin context, so the path resolves regardless of the caller's
        // permissions. A file uses the trashcan of its parent directory.
        boolean isDebugEnabled = log.isDebugEnabled();
        if (isDebugEnabled) log.debug(">>> getTrashcanPath(" + resourcePath + ")");

        Context xContext = null;
        String trashcanPath = null;

        try {
            xContext = AdminUtil.getContextForAdmin("ADD_ADMIN");

            FileSystemEntry xEntry = FileSystem.findEntry(getServer(), resourcePath, false, xContext);
            if (xEntry == null) {
                if (isDebugEnabled) log.debug("File system entry not found: " + resourcePath);
                throw new FileNotFoundException("File system entry not found: " + resourcePath);
            } else {
                if (!(xEntry instanceof FileSystemDirectory))
                    xEntry = FileSystem.findEntry(getServer(), getParentPath(resourcePath), false, xContext);
                trashcanPath = ((FileSystemDirectory)xEntry).getTrashcanPath();
            }
            xContext.commitContext();
        } catch( Exception e ) {
            if( isDebugEnabled )
                log.debug( "   Caught Exception:   " + e.getMessage(), e );
            throw e;
        } finally {
            // Make sure we perform our clean up tasks.
            if( xContext != null ) {
                xContext.rollbackContext();
            }
        }
        if (isDebugEnabled) log.debug("<<< getTrashcanPath");
        return trashcanPath;
    }


    /**
     * Get the parent path of an object.
     *
     * @param  objectPath  the path of the object 
     * @return the path of the object's parent
     */
    private static String getParentPath(String objectPath)
    {
        // The result is the path up to the last slash: "/a/b/c.txt" gives "/a/b", "/c.txt" gives
        // "", and a name with no slash gives null.
        int index = objectPath.lastIndexOf("/");
        String parentPath = null;
        if (index != -1)
        {
            parentPath = objectPath.substring(0, index);
        }
        return parentPath;
    }

    /**
     * Make sure the given user can't delete a file.
     * 
     * @param path the path of the resource to remove permission
     * @param username the user whose delete permission is removed
     * @throws Exception if an unrecoverable exception occurs
     */
    public void removeDeletePermission(String path, String username) throws Exception {
        Context context = null;
        try {
            // The permission change is made for the named user. Clearing the context after the
            // commit keeps finally from rolling it back.
            context = getContext();
            XythosPermissions permissions = new XythosPermissions();
            permissions.setUp(username);
            // make sure to re-set the delete permission
            permissions.setPermission(path, "delete", false, context);
            context.commitContext();
            context = null;            
        } catch (XythosException xe) {
        	// Log and re-throw
        	if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
        	throw new Exception(xe.toString(),xe);
        } finally {
        	// Make sure we perform our clean up tasks.
        	if (context != null) {
        		context.rollbackContext();
        	}	
        }
    }

    /**
     * Do the work to undo a checkout.
     * 
     * @param path the path of the file to undo the checkout of
     * @throws Exception if an unrecoverable exception occurs
     */
    public void doUndoCheckout(String path) throws Exception {
        Context context = null;
        try {
            context = getContext();
            FileSystemEntry entry = FileSystem.findEntry(getServer(), path, false, context);
            // A missing path also fails instanceof, so it logs the same warning and returns
            // without error.
            if (!(entry instanceof FileSystemFile)) {
                log.warn("Attempted to undo a checkout of a container: "+path);
                return;
            }
            FileSystemFile file = (FileSystemFile)entry;
            file.setFileVersionTargetToWorking();
            
            // Only the user who created the working version may undo it. The check runs against
            // the working version, which is why the target is switched first.
            if (!file.getFileVersionCreatedBy().equals(getPrincipal().getPrincipalID()))
                throw new Exception("User doesn't have the correct policy to undo this checkout.");
            // If the user may not delete the file, delete the working version under the admin context.
            AccessControlEntry ace = file.getAccessControlEntry(getPrincipal().getPrincipalID());
            // A user who may not delete the file still gets the working version removed, but under
            // an admin context. The user context is rolled back first and the entry is looked up
            // and retargeted again, so the delete and commit both happen under the admin context.
            if (!ace.isDeleteable()) {
                context.rollbackContext();
                context = AdminUtil.getContextForAdmin("ADD_ADMIN");
                entry = FileSystem.findEntry(getServer(), path, false, context);
                file = (FileSystemFile)entry;
                file.setFileVersionTargetToWorking();
            }
            file.deleteFileVersion(); 

            // Clearing the reference after a successful commit keeps the finally block from
            // rolling back a finished context.
            context.commitContext();
            context = null;            
        } finally {
            // Make sure we perform our clean up tasks.
            if (context != null) {
                context.rollbackContext();
            }   
        }
    }

    /**
     * Check if file is versioned or not.  If a file is versioned then versions of the file
     * are tracked.
     * 
     * @param path the path of the file to check for versioning
     * @return true if the file is under versioning of false otherwise or if xEntry is a directory
     * @throws Exception if an unrecoverable exception occurs
     */
    public boolean isVersioned(String path) throws Exception {
        // A missing path or a directory reports false.
        boolean ret = false;
        Context context = null;
        try {
            context = getContext();
            FileSystemEntry entry = FileSystem.findEntry(getServer(), path, false, context);
            if ((null != entry) && (entry instanceof FileSystemFile)) {
                FileSystemFile file = (FileSystemFile)entry;
                ret = file.isRevisionable();
            }
        } catch (XythosException xe) {
            // Log and re-throw
            if (log.isDebugEnabled()) log.debug("   Caught Exception:   " + xe.getMessage(), xe);
            throw new Exception(xe.toString(),xe);
        } finally {
            // Make sure we perform our clean up tasks.
            if (context != null) {
                context.rollbackContext();
            }   
        }
        return ret;
    }

    /**
     * This entry is looked up with lockIt set to true. The id is a fresh random GUID and the type
     * name is "trashcan". A commit happens only when at least one property was added, and any
     * failure is logged rather than thrown.
     */
    public void verifyTrashcanProperties(String resourcePath) {
        Context ctx = null;
        try {
            ctx = getAdminContext();
            
            FileSystemEntry entry = FileSystem.findEntry(getServer(), resourcePath, true, ctx);
            boolean commit = false;
        
            Property idProp = entry.getProperty(getPropertyDefinition(WebDAVProperties.getDefaultNamespace(), "id", entry.getContext()), false);
            Property typedefProp = entry.getProperty(getPropertyDefinition(WebDAVProperties.getDefaultNamespace(), "typeDefName", entry.getContext()), false);
            if (idProp == null)
            {
                entry.addProperty(getPropertyDefinition(WebDAVProperties.getDefaultNamespace(), "id", entry.getContext()), new RandomGUID().toString(), false);
                commit = true;
            }
            if (typedefProp == null)
            {
                entry.addProperty(getPropertyDefinition(WebDAVProperties.getDefaultNamespace(), "typeDefName", entry.getContext()), "trashcan", false);
                commit = true;
            }
            if (commit)
                ctx.commitContext();
        } catch (Exception e){
            log.error("Exception", e);
        } finally {
            if (ctx != null) {
                // The rollback has its own catch so that a failure in it cannot escape this
                // method, which otherwise never throws.
                try {
                    ctx.rollbackContext();
                } catch (XythosException e) {
                    log.error("Rolling back context...", e);
                }
            }
        
        }
    }
    
    /**
     * Delete a file from the trash can.  This is a pretty brute force method that searches
     * the trash can until a matching file (name) and matching id is found.  
     * 
     * @param path the path of the original file whose copy in the trash can is deleted
     */
    public void deleteFromTrashcan(String path) {
        Context ctx = null;
        String trashPath = null;
        boolean found = false;
        try {
            // A missing or empty trashcan path ends the method quietly. All errors below are
            // logged and swallowed, so callers never see a failure.
            String trashcanPath = getTrashcanPath(path);
            if ((trashcanPath == null) || (trashcanPath.equals("")))
                return;
            
            // The trashcan is first given an id and typeDefName if it lacks them. That runs under
            // its own admin context, which commits independently of this one.
            verifyTrashcanProperties(trashcanPath);
            ctx = getAdminContext();
            
            FileSystemEntry entry = getFileSystemEntry(path, ctx, false, false);
            Property idProp = entry.getProperty(getPropertyDefinition(WebDAVProperties.getDefaultNamespace(), "id", entry.getContext()), false);
            String id = idProp.getValue();
            String realFileName = FileUtils.removePath(path);
            
            // The exact name is tried first. The copy counts only if its id matches the original's
            // id, so an unrelated file with the same name is never deleted.
            trashPath = trashcanPath + "/" + realFileName;
            FileSystemEntry trashEntry = getFileSystemEntry(trashPath, ctx, false, false);
            if ((trashEntry != null) && (trashEntry instanceof FileSystemFile)) {
                String trashFileId = getId(trashEntry);
                if (id.equals(trashFileId)) {
                    trashEntry.delete();
                    found = true;
                }
            }
        
            // As a fallback, the top-level non-directory children are scanned. The first one whose
            // name starts with the original name and whose id matches is deleted. A prefix match
            // means "a.txt" also accepts a child named "a.txt2" when the id agrees.
            if (!found) {
                // look through the trashcan for a match of name and id.
                FileSystemDirectory trashDir = (FileSystemDirectory)getFileSystemEntry(trashcanPath, ctx, false, false);
                if (trashDir != null) {
                    FileSystemEntry[] trashChildren = trashDir.getDirectoryContents(false);
                    for (int i=0; i<trashChildren.length; i++) {
                        FileSystemEntry tcEntry = trashChildren[i];
                        if (tcEntry instanceof FileSystemDirectory)
                            continue;
                        if (getName(tcEntry).startsWith(realFileName)) {
                            if (id.equals(getId(tcEntry))) {
                                tcEntry.delete();
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Nothing is committed unless a deletion happened. The finally rollback then discards
            // the unused context.
            if (found)
                ctx.commitContext();
        } catch (Exception e){
            log.error("Exception deleting from trashcan", e);
        } finally{
            if (ctx != null) {
                try {
                    ctx.rollbackContext();
                } catch (XythosException e) {
                    log.error("Rolling back context...", e);
                }
            }
        }
    }

    /**
     * Compare file to the file in Xythos to determine if they are in the same file format (data structure). 
     * Used to determine whether to include or exclude data in export of SAS libraries. 
     * Uses service method in SASSessionManager to check for different data structures.
     * @param path - path of the SDD file in Xythos
     * @param file - new SDD file being compared to previous SDD file
     */
    public boolean areStructuresDifferent(String path, File file)
            throws Exception {
        
        // A missing path or a directory counts as "not different". Otherwise the stored file is
        // copied next to the new file under "sddTemp" for the comparison.
        FileOutputStream fos = null;
        Context context = null;
        File sddDir = null;
        File sddFile = null;

        try {
            ServerProperties.getTempDir();

            // get the entity
            context = getContext();
            FileSystemEntry entry = FileSystem.findEntry(getServer(), path, false,
                    context);
            if ((null == entry) || (!(entry instanceof FileSystemFile))) {
                return false;
            }

            sddDir = new File(file.getParent() + File.separator + "sddTemp");
            if (!sddDir.exists() && !sddDir.mkdirs()) {
                throw new IOException("Couldn't make temporary directory: "
                        + sddDir);
            }
            sddFile = new File(sddDir, file.getName());
            // createNewFile fails if the file already exists, so a copy of the same name still
            // in use by another call makes this call throw.
            if (!sddFile.createNewFile()) {
                throw new IOException("Couldn't make temporary file: " + sddFile);
            }
            FileSystemFile xFile = (FileSystemFile) entry;
            // get the existing file contents so we can compare to the new sdd
            // file
            fos = new FileOutputStream(sddFile, false);
            xFile.getFileContent(fos);
            fos.close();
            // The data structure comparison is done by the method below this one.
            return areStructuresDifferent(sddFile, file);
        } catch( XythosException xe ) {
            // Log and re-throw
            if( log.isDebugEnabled() )
                log.debug("   Caught Exception:   " + xe.getMessage(), xe);
            throw new Exception( xe.toString(), xe );            
        } finally {
            // Make sure we perform our clean up tasks.
            if( sddFile != null ) {
                sddFile.delete();
            }
            if( context != null ) {
                context.rollbackContext();
            }
        }
    }

    
    /**
     * Compare two files to determine if they are in the same file format (data structure). 
     * Used to determine whether to include or exclude data in export of SAS libraries. 
     * Uses service method in SASSessionManager to check for different data structures.
     * @param oldFile - previous SDD file
     * @param newFile - SDD file being compared to previous SDD file
     */
    public boolean areStructuresDifferent(File oldFile, File newFile)
            throws Exception {
    	// The old file's extension decides the conversion for both files. Anything other than
    	// sas7bdat converts both to sas7bdat first. A null extension compares the paths as given.
    	if (log.isDebugEnabled()) log.debug(">>> areStructuresDifferent()");

        ResourceSupervisorInterface resourceSupervisor = null;
        SASSessionManagerRemoteInterface SASSessionManager = null;
        //assume the file paths passed in are what we want to use (not parent)
        String oldPath =  oldFile.getPath();
        String newPath =  newFile.getPath();
        
       boolean structuresDiffer;
        try {
        	resourceSupervisor = ResourceSupervisorFactory.getResourceSupervisor();
        	SASSessionManager = (SASSessionManagerRemoteInterface) 
        		resourceSupervisor.createApplication(getShortPrincipalID(),"com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemote","1");
        	
        	String extension = FileUtils.getFileExtension(oldFile.getPath(),File.separator);
        	if(extension !=null && !extension.equals("sas7bdat")) {
        		//convert the old file to an sdd file
        		oldPath = SASSessionManager.convertFile(oldFile.getPath(), extension, "sas7bdat");
        		if(oldPath==null){
        			throw new Exception("Unable to convert file: "+oldFile.getPath());
        		}
        		if (log.isDebugEnabled()) log.debug("Converted SDD File: "+oldPath);
        		//convert the incoming file to an sdd file
        		newPath = SASSessionManager.convertFile(newFile.getPath(), extension, "sas7bdat");
        		if(newPath==null){
        			throw new Exception("Unable to convert file: "+newFile.getPath());
        		}
        		if (log.isDebugEnabled()) log.debug("Converted import File: "+newPath);
        	}
        
	        //method call on remote that returns true if structures match; negated so true means they differ
	        structuresDiffer = !SASSessionManager.tableColumnsAreSame(oldPath, newPath, 
        		new String[] { "VARNAME", "VARLABEL", "VARLEN", "VARTYPE", "VARFMT", "VARINFMT" }, false);
	    } catch (Exception e) {
	        log.error("Failed determining if data structures differ", e);
	        throw new Exception("Failed determining if data structures differ", e);
	    } finally {
	        //clean up by removing the newly created sas session 
        	try {
            	if (resourceSupervisor != null) {
            		resourceSupervisor.removeApplication(getShortPrincipalID(),"com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemote","1");
            	}
        	} catch (Exception e) {
        		log.error("Error deleting temp file",e);
        	}
	    }
        if (log.isDebugEnabled()) log.debug("<<< areStructuresDifferent() -> "+structuresDiffer);
        return structuresDiffer;
    }


    /**
     * Make a comment on the file version.
     * 
     * @param path the file to make the comment on, the latest revision
     * @param comment the comment to make
     * @throws Exception if an unrecoverable exception occurs
     */
    public void setFileVersionComment(String path, String comment) throws Exception {
        // The comment goes on the latest version. A missing path or a directory throws
        // FileNotFoundException, which is not wrapped.
        if (log.isDebugEnabled()) {
        	log.debug("setFileVersionComment: path="+path+", Comment="+comment);
        }
              
        Context xContext = null;
        try {
            xContext = getContext();
            FileSystemEntry xEntry = FileSystem.findEntry(getServer(), path, false, xContext);
            if ((null != xEntry) && (xEntry instanceof FileSystemFile)) {
                FileSystemFile file = (FileSystemFile)xEntry;
                file.setFileVersionTarget(file.getLatestFileVersion());
                file.changeFileVersionComment(comment);
                xContext.commitContext();
            } else {
                throw new FileNotFoundException("File system entry not found: "+path);
            }
        } catch (XythosException xe) {
            // Log and re-throw as a generic Exception
            log.error("   Caught Exception:   " + xe.getMessage(), xe);
            throw new Exception(xe.toString());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< setFileVersionComment("+path+")");
        }
    }

     /**
     * Validate a set of properties for a given typeDefName.
     * 
     * @param ipEntityFullPath - path of entity
     * @param requestedProps - properties in request to be validated against the defaults
     * @param typeDefName - typeDefName of target entity
     *                                          
     * @returns HttpServletResponse.SC_OK if valid; HttpServletResponse.SC_FORBIDDEN if a property may not be
     * set or removed, or HttpServletResponse.SC_CONFLICT if a property is read-only or fails validation
     * @throws PropertyValidatorException
     */
    public int validateProperties(String ipEntityFullPath, Document requestedProps, 
            String typeDefName) 
            throws PropertyValidatorException, Exception { 
        if (log.isDebugEnabled()) {
            log.debug(">>> validateProperties()");
            XMLUtils.printXMLDoc(requestedProps, "validateProperties");
            log.debug("<<< validateProperties()");
        }

        Element requestedPropsRoot = requestedProps.getRootElement();
        
        // first build a Map with all the properties being asked to set
        Map propsToSet = new HashMap();
        // Requested properties are keyed by local name only. If the same name is sent in two
        // namespaces, the later one replaces the earlier entry. Any "remove" action rejects the
        // whole request at once.
        for (Iterator ri = requestedPropsRoot.getChildren().iterator(); ri.hasNext(); ) {
            Element e = (Element)ri.next();
            String action = e.getName();          
            if (action.equals("remove")) // we don't remove stuff
                return HttpServletResponse.SC_FORBIDDEN;
            if (action.equals("set")) {
                for (Iterator setChildren = e.getChildren().iterator(); setChildren.hasNext(); ) {
                    Element child = (Element)setChildren.next();
                    String childName = child.getName();
                    if (childName.equals("prop")) {
                        for (Iterator props = child.getChildren().iterator(); props.hasNext(); ) {
                            Element property = (Element)props.next();                           
                            String propertyName = property.getName();
                            String propertyValue = property.getTextTrim();
                            String propertyNameSpace = property.getNamespace().getURI();
                            
                            String [] propertyInfo = new String[2];
                            propertyInfo[0] = propertyNameSpace;
                            propertyInfo[1] = propertyValue;
                            propsToSet.put(propertyName,propertyInfo);
                        }
                    }
                }
            } 
        }
        ObjectModelLocal omLocal = getObjectModelObject();
        
        Document defaultEntityProps = omLocal.createEntityByName(typeDefName);
        Element defaultPropsRoot = defaultEntityProps.getRootElement();

        List kids = defaultPropsRoot.getChildren();
        Map defaultPropsNames = new HashMap();
        String sddNameSpace = WebDAVProperties.getDefaultNamespace();
        for (Iterator ki = kids.iterator(); ki.hasNext(); ) {
            Element kid = (Element)ki.next();          
            String propName = kid.getName();
            String propKey;
            // Default keys join the namespace URI and the property name, with displayName under
            // the DAV namespace. This must match how each requested key is built below, or every
            // property is rejected as unknown.
            if (propName.equals("displayName"))
                 propKey = WebDAVProperties.getDAVNamespace()+propName;
            else
                propKey = sddNameSpace+propName;
            defaultPropsNames.put(propKey, propName);
        }

        // reject properties that are unknown for the type or read-only
        PropertiesValidator valProps = new PropertiesValidator();
        for (Iterator ki = propsToSet.keySet().iterator(); ki.hasNext(); ) {
            String propName = (String)ki.next();
            String[] propertyInfo = (String[])propsToSet.get(propName);
            // For example, a requested "status" in the SAS namespace gives the SAS URI followed by
            // "status". It is accepted only if the type's defaults contain that key.
            String propKey = propertyInfo[0]+propName;
            String propInList = (String)defaultPropsNames.get(propKey);
            // not here so we are not going to allow this
            if (propInList == null)
                return HttpServletResponse.SC_FORBIDDEN;
            boolean propertyIsReadOnly = valProps.isReadOnlyProperty(propName);
            if (propertyIsReadOnly)
                return HttpServletResponse.SC_CONFLICT;
            // now check for properties that are read-only for the filter
            propertyIsReadOnly = valProps.isReadOnlyPropertyForFilter(propName);
            if (propertyIsReadOnly)
                return HttpServletResponse.SC_CONFLICT;
        }
        // replace any default values with provided values
        for (Iterator ri = kids.iterator(); ri.hasNext(); ) {
            Element e = (Element)ri.next();
            String propertyName = e.getName();
            if (propsToSet.containsKey(propertyName)) {
                String [] propertyInfo = (String [])propsToSet.get(propertyName);
                if (null != propertyInfo[1]) {
                    // only set if text sent in is not null
                    e.setText(propertyInfo[1]);
                }
            }
        }

        Document tdPropsXml = null;
        //validate against DEFAULT properties!!
        tdPropsXml = omLocal.getTypeDefPropertiesByName(typeDefName);

        try {
            valProps.validate(tdPropsXml, defaultEntityProps, typeDefName);
            return HttpServletResponse.SC_OK;
        } catch (PropertyValidatorException pve) {
            return HttpServletResponse.SC_CONFLICT;
        }
    }

	/**
	 * Sets the creation date/time of the latest file version to be the same as the current date/time.
	 * 
	 * @param path the path of the file
	 * @throws FileNotFoundException if the resource isn't found
	 * @throws Exception if an unrecoverable exception occurs
	 */
	public void setFileVersionCreationTimeStamp(String path) throws Exception {
        // The latest version's creation timestamp is set to the server's current time.
        if (log.isDebugEnabled()) {
            log.debug("setFileVersionCreationTimeStamp: path="+path);
        }              
        Context xContext = null;
        try {
            xContext = getContext();
            FileSystemEntry xEntry = FileSystem.findEntry(getServer(), path, false, xContext);
            if ((null != xEntry) && (xEntry instanceof FileSystemFile)) {
                FileSystemFile file = (FileSystemFile)xEntry;
                file.setFileVersionTarget(file.getLatestFileVersion());
                file.changeFileVersionCreationTimestamp(new Timestamp(System.currentTimeMillis()));
                xContext.commitContext();
            } else {
                throw new FileNotFoundException("File system entry not found: "+path);
            }
        } catch (XythosException xe) {
            // Log and re-throw as a generic Exception
            log.error("   Caught Exception:   " + xe.getMessage(), xe);
            throw new Exception(xe.toString());
        } finally {
            // Make sure we perform our clean up tasks.
            if (xContext != null) {
                xContext.rollbackContext();
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< setFileVersionCreationTimeStamp("+path+")");
        }
	}

    /**
     * Any lookup or create failure is rethrown with a fixed message, with the original exception
     * as the cause.
     */
    private ObjectModelLocal getObjectModelObject() throws Exception
    {
        ObjectModelLocal omLocal = null;
        try
        {
            ObjectModelLocalHome omLocalHome = 
                ObjectModelUtil.getLocalHome("java:comp/env/ejb/p21/ObjectModelLocal");
            omLocal = omLocalHome.create();
        } catch (Exception e) {
            String message = "Failed to get object model local object";
            if (log.isDebugEnabled()) log.debug(message);           
            throw new Exception(message, e);
        }
        return omLocal;
    }

    // ===========[ Dual namespace WORKAROUND ======================================
    private Document fixDualNamespaceIssue(String response) {
        // A null result tells formatResponse the response cannot be repaired. That happens when
        // the field is still unset after an attempt to build it, because the SAS namespace URI is
        // absent from the text.
        if (PROPFIND_RESPONSE_ELEMENT == null) {
            generatePropfindResponseElement(response);
            if (PROPFIND_RESPONSE_ELEMENT == null) {
                return null;
            }
        }
        // Every opening tag that starts with "<D:response" is swapped, up to its first ">", for
        // the one cached tag. Duplicated namespace attributes such as the repeated ns1001
        // declarations built in main therefore disappear before the text is parsed again.
        response = response.replaceAll("<D:response.*?>", PROPFIND_RESPONSE_ELEMENT);
        return convertXmlString(response);
    }

    /**
     * This runs at most once per JVM and only from the first malformed response that declares the
     * SAS namespace. Every later repair reuses the string built here. It is synchronized and
     * re-checks the field, so concurrent first calls build it once.
     */
    private synchronized void generatePropfindResponseElement(String response) {
        // could figure out the static order matter paths also, but assuming same order all the time

        if (PROPFIND_RESPONSE_ELEMENT != null) { // someone else might have done this with response already!!
            return;
        }
        int i = response.indexOf(SAS_NAMESPACE);
        if (i < 0) {
            log.debug("SAS namespace is not declared - cannot fix response");
            return;
        }
        // The 14 characters before the URI are taken to be the prefix declaration, so this assumes
        // a prefix of exactly that length: `xmlns:ns1001="` is 5 + 1 + 6 + 1 + 1 = 14 characters.
        // The extra 1 past the URI keeps the closing quote. A prefix of another length would
        // produce a cut or overlong attribute.
        String sasNS = response.substring(i - 14, i + SAS_NAMESPACE.length() + 1);
        // The cached element declares only the Xythos storage namespace and the SAS declaration
        // copied above. Any other declaration that stood on an original response tag is lost once
        // the tag is replaced.
        PROPFIND_RESPONSE_ELEMENT = "<D:response xmlns:ns-1=\"http://www.xythos.com/namespaces/StorageServer\" "
            +sasNS+">";

    }

	private Document convertXmlString(String xml) {
		try {
			// The parser is non-validating and is kept from resolving external entities and
			// loading external DTDs. A response therefore cannot pull outside content into the
			// parse.
			SAXBuilder builder = new SAXBuilder("org.apache.xerces.parsers.SAXParser", false);
			// do not resolve external entities or DTDs
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document doc = null;
			doc = builder.build(new StringReader(xml));
			return doc;
		} catch(Exception e) {
            if (log.isDebugEnabled()) {				
			    log.debug("Error in method convertXmlString: ", e);
            }
			return null;
		}
	}
    /**
     * This builds a multistatus whose response tags repeat the ns1001 declaration, then prints the
     * result of the dual-namespace repair.
     */
    public static void main(String[] args) {
    	StringBuffer sb = new StringBuffer();

    	sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
    	sb.append("<D:multistatus xmlns:D=\"DAV:\" xmlns:XS=\"http://www.w3.org/2001/XMLSchema\" xmlns:XSI=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:SOAP-ENC=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:b=\"urn:uuid:c2f41010-65b3-11d1-a29f-00aa00c14882/\" >");
    	sb.append("<D:response xmlns:ns-1=\"http://www.xythos.com/namespaces/StorageServer\" xmlns:ns1001=\"http://www.ralnoro.com/sas\" xmlns:ns1001=\"http://www.ralnoro.com/sas\">");
    	sb.append("<D:href>https://webdav-host.example:643/webdav/</D:href>");
    	sb.append("     <D:propstat>");
    	sb.append("        <D:prop>");
    	sb.append("<D:creationdate b:dt=\"dateTime.tz\">1970-01-01T00:00:00Z</D:creationdate>");
    	sb.append("<D:lockdiscovery></D:lockdiscovery>");
    	sb.append("<D:displayname><![CDATA[]]></D:displayname>");
    	sb.append("<D:resourcetype><D:collection/></D:resourcetype>");
    	sb.append("<D:getlastmodified b:dt=\"dateTime.rfc1123\">Tue, 12 Sep 2006 15:29:48 GMT</D:getlastmodified>");
    	sb.append("<D:supportedlock><D:lockentry><D:lockscope><D:exclusive/></D:lockscope><D:locktype><D:write/></D:locktype></D:lockentry><D:lockentry><D:lockscope><D:shared/></D:lockscope><D:locktype><D:write/></D:locktype></D:lockentry></D:supportedlock>");
    	sb.append("<ns1001:typeDefName XSI:type=\"XS:string\"><![CDATA[trashcan]]></ns1001:typeDefName>");
    	sb.append("<ns1001:id XSI:type=\"XS:string\"><![CDATA[DCE9DF73-9826-8513-FC52-3766CC01E325]]></ns1001:id>");
    	sb.append("      </D:prop>");
    	sb.append("       <D:status>HTTP/1.1 200 OK</D:status>");
    	sb.append("     </D:propstat>");
    	sb.append("</D:response>");
    	sb.append("<D:response xmlns:ns1001=\"http://www.ralnoro.com/sas\" xmlns:ns-1=\"http://www.xythos.com/namespaces/StorageServer\" xmlns:ns1001=\"http://www.ralnoro.com/sas\">");
    	sb.append("<D:href>https://webdav-host.example:643/webdav/</D:href>");
    	sb.append("     <D:propstat>");
    	sb.append("        <D:prop>");
    	sb.append("<D:creationdate b:dt=\"dateTime.tz\">1970-01-01T00:00:00Z</D:creationdate>");
    	sb.append("<D:lockdiscovery></D:lockdiscovery>");
    	sb.append("<D:displayname><![CDATA[]]></D:displayname>");
    	sb.append("<D:resourcetype><D:collection/></D:resourcetype>");
    	sb.append("<D:getlastmodified b:dt=\"dateTime.rfc1123\">Tue, 12 Sep 2006 15:29:48 GMT</D:getlastmodified>");
    	sb.append("<D:supportedlock><D:lockentry><D:lockscope><D:exclusive/></D:lockscope><D:locktype><D:write/></D:locktype></D:lockentry><D:lockentry><D:lockscope><D:shared/></D:lockscope><D:locktype><D:write/></D:locktype></D:lockentry></D:supportedlock>");
    	sb.append("<ns1001:typeDefName XSI:type=\"XS:string\"><![CDATA[trashcan]]></ns1001:typeDefName>");
    	sb.append("<ns1001:id XSI:type=\"XS:string\"><![CDATA[DCE9DF73-9826-8513-FC52-3766CC01E325]]></ns1001:id>");
    	sb.append("      </D:prop>");
    	sb.append("       <D:status>HTTP/1.1 200 OK</D:status>");
    	sb.append("     </D:propstat>");
    	sb.append("</D:response>");
    	sb.append("<D:response xmlns:ns1001=\"http://www.ralnoro.com/sas\" xmlns:ns1001=\"http://www.ralnoro.com/sas\" xmlns:ns-1=\"http://www.xythos.com/namespaces/StorageServer\">");
    	sb.append("<D:href>https://webdav-host.example:643/webdav/</D:href>");
    	sb.append("     <D:propstat>");
    	sb.append("        <D:prop>");
    	sb.append("<D:creationdate b:dt=\"dateTime.tz\">1970-01-01T00:00:00Z</D:creationdate>");
    	sb.append("<D:lockdiscovery></D:lockdiscovery>");
    	sb.append("<D:displayname><![CDATA[]]></D:displayname>");
    	sb.append("<D:resourcetype><D:collection/></D:resourcetype>");
    	sb.append("<D:getlastmodified b:dt=\"dateTime.rfc1123\">Tue, 12 Sep 2006 15:29:48 GMT</D:getlastmodified>");
    	sb.append("<D:supportedlock><D:lockentry><D:lockscope><D:exclusive/></D:lockscope><D:locktype><D:write/></D:locktype></D:lockentry><D:lockentry><D:lockscope><D:shared/></D:lockscope><D:locktype><D:write/></D:locktype></D:lockentry></D:supportedlock>");
    	sb.append("<ns1001:typeDefName XSI:type=\"XS:string\"><![CDATA[trashcan]]></ns1001:typeDefName>");
    	sb.append("<ns1001:id XSI:type=\"XS:string\"><![CDATA[DCE9DF73-9826-8513-FC52-3766CC01E325]]></ns1001:id>");
    	sb.append("      </D:prop>");
    	sb.append("       <D:status>HTTP/1.1 200 OK</D:status>");
    	sb.append("     </D:propstat>");
    	sb.append("</D:response>");
    	sb.append("</D:multistatus>");

    	System.out.println(new XMLOutputter().outputString(new FilterHelperImpl().fixDualNamespaceIssue(sb.toString())));
    }
    
}
