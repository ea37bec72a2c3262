package com.ralnoro.ibiomatics.p21.server.webdav.xythos;

import com.ralnoro.ibiomatics.common.Timer;
import com.ralnoro.ibiomatics.common.URLDecoder;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditingException;
import com.ralnoro.ibiomatics.p21.server.webdav.VersioningInterface;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVEvents;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVException;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVProperties;
import com.ralnoro.ibiomatics.utils.I18nUtils;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.api.LockEntry;
import com.xythos.storageServer.properties.api.BooleanPropertyInfo;
import com.xythos.storageServer.properties.api.PropertyDefinition;
import com.xythos.storageServer.properties.api.PropertyInfos;
import com.xythos.storageServer.properties.api.StringProperty;
import com.xythos.util.api.RecursiveDirectoryTraversal;
import com.xythos.webdav.api.WebdavLogic;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Implements the VersioningInterface interface for Xythos WebDAV servers.
 * 
 */
@SuppressWarnings({"unused", "unchecked"})
public class XythosVersioning extends XythosBase implements VersioningInterface 
{

    private static Log log = LogFactory.getLog(XythosVersioning.class.getName());

    // Returns the lock whose owner principal ID equals the context user's principal ID. When
    // several locks match, the last one wins. Returns null for a null entry or when no lock
    // matches.
    private LockEntry getUsersLock(FileSystemEntry xEntry) throws XythosException {
        LockEntry xLock = null;
        if (xEntry != null) {
            LockEntry[] xLocks = xEntry.getLocks();
            for (int i=0; i<xLocks.length; i++) {
                if (log.isDebugEnabled()) {
                    log.debug("   - examining lock#" + new Integer(i) + 
                              ", owner: "         + xLocks[i].getLockOwnerPrincipalID());
                }
                if (xLocks[i].getLockOwnerPrincipalID().equals(xEntry.getContext().getContextUser().getPrincipalID())) {
                    xLock = xLocks[i];
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("   - returning a lock: " + xLock);
        }
        return xLock;
    }

    /**
     * Returns a 'versions' element given a Xythos FileSystemFile object
     * </br></br>
     * Example:
     * <pre>
     * &lt;versions entityPath="somedocument.doc" isVersioned="false"&gt;
     * &lt;/versions&gt;
     * </pre>
     * 
     * @param xFile
     *    A Xythos FileSystemFile object for the file
     * @return
     *    An element containing information about the revisions of this entity.
     */
    private Element xFile2RevisionsElement(FileSystemFile xFile) {
        Element eRevisions = new Element("versions");

        // add some attributes that various clients expect
        eRevisions.setAttribute("entityPath",   xFile.getName());
        eRevisions.setAttribute("isVersioned",  new Boolean(xFile.isRevisionable()).toString());

        return eRevisions;
    }

    /**
     * Returns a 'version' element given a Xythos FileSystemFile object
     * whose version target has been set.
     * </br></br>
     * Example:
     * <pre>
     * <p>
     *   <version 
     *     number="1" 
     *     created="2005-04-14T00:13:46" 
     *     contentLength="10000" 
     *   />
     * <p>
     * 
     * @param xFile
     *    A Xythos FileSystemFile object for the file
     * @return
     *    An element containing information about the revision of this entity.
     */
    private Element xFile2RevisionElement(FileSystemFile xFile, String entityPath) throws XythosException {
        Element eRevision = null;

        String webdavURL = null;
        Timestamp createStamp = null;

        if (xFile != null) {
            eRevision = new Element("version");

            // the version number
            String versionNumber = new Integer(xFile.getFileVersion()).toString();
            eRevision.setAttribute("number", versionNumber);

            // when this version was created, formatted as "2005-02-17T10:56:39"
            // so that consumers can parse it into a date object
            createStamp = xFile.getFileVersionCreationTimestamp();
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // It uses the JVM's default time zone and drops milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            eRevision.setAttribute("created", sdf.format(createStamp));

            // the content length
            eRevision.setAttribute("contentLength", new Long(xFile.getSizeOfFileVersion()).toString());

            // who created the version
            eRevision.setAttribute("createdBy", getShortPrincipalID(xFile.getFileVersionCreatedBy()));

            // href of the version: the WebDAV URL followed either by the cryptic
            // versioning path, which reads something like
            //    /xythos/VersioningServer/versioning/~/1089800026110_1
            // or by the entity path with a version parameter, which is used here
            webdavURL = WebDAVProperties.getWebDAVURL();
            // With the flag false, the href is the WebDAV URL, the decoded entity path and the
            // version number; for example, "/a/b.doc" at version 3 gives the WebDAV URL followed
            // by "/a/b.doc?version=3".
            boolean useCrypticWebDAVPath = false;
            StringBuffer buf = new StringBuffer();
            buf.append(webdavURL);
            if (useCrypticWebDAVPath) {
                buf.append(WebdavLogic.getVersioningPath(xFile));
            } else {
                buf.append(entityPath);
                buf.append("?version=");
                buf.append(versionNumber);
            }
            String versionPath = buf.toString();
            if (log.isDebugEnabled()) {
                log.debug("   versionPath: " + versionPath);
            }
            eRevision.setAttribute("href", versionPath);
            
            String versionCheckinComment = xFile.getFileVersionComment();
            // a missing check-in comment is written as an empty string
            if (versionCheckinComment == null) versionCheckinComment = "";
            eRevision.setAttribute("comment", versionCheckinComment );
            
        }

        return eRevision;
    }

    public Document getVersionsInfo(String entityPath) throws WebDAVException 
    {
        if (log.isDebugEnabled()) {
            log.debug(">>> getVersionsInfo(" + entityPath + ")");
        }

        Document retXML          = null;
        FileSystemEntry  xEntry  = null;
        FileSystemFile   xFile   = null;
        int              versionIds[] = {};
        Element          eRevisions = null;
        Element          eRevision = null;
        Context context = getContext();

        try {
            // The decoded path replaces the argument, so both the lookup and the error messages
            // use the decoded form.
            entityPath = URLDecoder.decode(entityPath);

            if (log.isDebugEnabled()) {
                log.debug("   - getting the entry: " + entityPath);
            }
            xEntry = this.getFileSystemEntry(entityPath, context);
                
            // if we get here it exists so try to make the output xml
            xFile       = (FileSystemFile)xEntry;
            eRevisions  = xFile2RevisionsElement(xFile);
            versionIds  = xFile.getFileVersionIDs();
            
            if (log.isDebugEnabled()) {
                log.debug("   Generating revision elements");
            }
            // A file with no version IDs yields a versions element with no children.
            for (int i = 0; i < versionIds.length; i++) {
                if (log.isDebugEnabled()) {
                    log.debug("   - versionId: " + new Integer(versionIds[i]));
                }
                // The target switches which version the per-version getters in
                // xFile2RevisionElement read, so it must be set before building each element.
                xFile.setFileVersionTarget(versionIds[i]);
                eRevision = xFile2RevisionElement(xFile, entityPath);
                eRevisions.addContent(eRevision);
            }
            retXML = new Document(eRevisions);
        }
        catch (ClassCastException cce) {
            if (log.isDebugEnabled()) {
                log.debug("   Throwing Exception: " + cce);
            }
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd005", new Object[] {entityPath});
            throw new WebDAVException("wd005", msg);
        }
        catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd006", new Object[] {entityPath});
            log.error(msg, xe);
            throw new WebDAVException("wd006", msg);
        }
        finally {
            // The context is released on every path, including after a thrown WebDAVException.
            releaseContext(context);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getVersionsInfo()");
        }
        return retXML;
    }

    public boolean getEntityVersioning(String entityPath) throws WebDAVException
    {
        if (log.isDebugEnabled()) {
            log.debug(">>> getEntityVersioning(" + entityPath + ")");
        }

        boolean          isVersioned = false;
        FileSystemEntry  xEntry      = null;
        FileSystemFile   xFile       = null;
        Context context           = getContext();

        try
        {
            entityPath = URLDecoder.decode(entityPath);

            if (log.isDebugEnabled()) {
                log.debug("   - getting the entry: " + entityPath +
                          "   locking: false");
            }
            xEntry = this.getFileSystemEntry(entityPath, context);
            // A directory, or a null entry, returns false instead of throwing.
            if (!(xEntry instanceof FileSystemFile)) {
        	return false;   // versioning is only allowed on files.
            }
            xFile = (FileSystemFile)xEntry;
            isVersioned  = xFile.isRevisionable();
            if (log.isDebugEnabled()) {
                log.debug("   - getting revisionable: " + new Boolean(isVersioned));
            }
        }
        catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd007", new Object[] {entityPath});
            log.error(msg, xe);
            throw new WebDAVException("wd007", msg);
        }
        finally {
            releaseContext(context);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getEntityVersioning()");
        }
        return isVersioned;
    }

    public boolean getEntityVersionToFile(String entityPath, 
            				  String versionNum, 
            				  String fileToCreate) throws WebDAVException
    {
        if (log.isDebugEnabled()) {
            log.debug(">>> getEntityVersionToFile(" + entityPath    + "," + 
                      versionNum + ", "            + fileToCreate + ")");
        }
        long start = Timer.start();


        FileSystemFile              xFile        = null;
        FileSystemEntry             xEntry       = null;
        boolean                     success      = false;
        Integer                     vNum         = null;
        java.io.FileOutputStream    fos          = null;
        Context  context      = getContext();

        // a version that is not a number leaves vNum null
        try {
            vNum = new Integer(versionNum);
        }
        catch (NumberFormatException e) {
            vNum = null;
        }

        try
        {
            entityPath = URLDecoder.decode(entityPath);

            if (log.isDebugEnabled()) {
                log.debug("   - getting the entry: " + entityPath +
                          "   locking: " + new Boolean(false));
            }
            // even for a versioned item, we get the item and then we will set to the version to get
            // we do not need to get a lock here
            xEntry = this.getFileSystemEntry(entityPath, context);
            // A directory makes this cast throw ClassCastException, which no catch here handles;
            // the finally block still releases the context.
            xFile = (FileSystemFile)xEntry;
            if (vNum == null) {
                // no target version is set, so the current version is used
                if (log.isDebugEnabled()) {
                    log.debug("   - vNum is null so not bothering setting a target version");
                }
            }
            else {
                if (log.isDebugEnabled()) {
                    log.debug("   - setting version to use.");
                }
                xFile.setFileVersionTarget(vNum);
            }

            // The false append flag overwrites any existing file at fileToCreate.
            fos = new java.io.FileOutputStream(fileToCreate, false);
            xFile.getFileContent(fos);
            fos.close();
            fos = null;

            success = true;
        }
        catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd007", new Object[] {entityPath});
            log.error(msg, xe);
            throw new WebDAVException("wd007", msg);
        }
        catch (FileNotFoundException e) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd008", new Object[] {fileToCreate, e.getMessage()});
            log.error(msg, e);
            throw new WebDAVException("wd008", msg);
        }
        catch (IOException e) {
            // an IOException is only logged; the method then returns false
            if (log.isWarnEnabled()) {
        	log.warn("Caught exception but it is OK to continue: " + e, e);
            }
        }
        finally {
            releaseContext(context);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getEntityVersionToFile()");
        }
        // This timing line runs only when no exception escaped the try block.
        Timer.printInfo(start, "<<< Xythos-getEntityVersionToFile");
        return success;
    }

    /**
     * Returns the digest of the version
     * 
     * @param entityPath the path to associate this version with
     * @param versionNum the version number
     * 
     * @return the digest value 
     */
    public String getEntityVersionDigest(String entityPath, String versionNum) throws WebDAVException
    {
                if (log.isDebugEnabled()) {
                    log.debug(">>> getEntityVersionDigest(" + entityPath + ", " + versionNum + ")");
                }
                String                      digestValue  = null;
                FileSystemFile              xFile        = null;
                FileSystemEntry             xEntry       = null;
                Integer                     vNum         = null;
                boolean                     lockIt       = false;
                Context xContext     = getContext();
        
                // a version that is not a number leaves vNum null
                try {
                    vNum = new Integer(versionNum);
                }
                catch (NumberFormatException e) {
                    vNum = null;
                }
        
                try
                {
                    entityPath = URLDecoder.decode(entityPath);
        
                    if (log.isDebugEnabled()) {
                        log.debug("   - getting the entry: " + entityPath +
                                  "   locking: " + new Boolean(lockIt));
                    }
                    // even for a versioned item, we get the item and then we will set to the version to get
                    // we do not need to get a lock here
                    xEntry = this.getFileSystemEntry(entityPath, xContext, lockIt);
                    xFile = (FileSystemFile)xEntry;
                    if (log.isDebugEnabled()) {
                        // getLatestFileVersion is called only when debug logging is on.
                        log.debug("   - latest version available: " + new Integer(xFile.getLatestFileVersion()));
                    }
        
                    if (vNum == null) {
                        // no target version is set, so the current version is used
                        if (log.isDebugEnabled()) {
                            log.debug("   - vNum is null so not bothering setting a target version");
                        }
                    }
                    else {
                        if (log.isDebugEnabled()) {
                            log.debug("   - setting version to use.");
                        }
                        xFile.setFileVersionTarget(vNum);
                    }
        
                    // Returns the digest of the target version when one was set, otherwise the
                    // digest of the current version.
                    digestValue = xFile.getFileVersionDigest();
                }
                catch (XythosException xe) {
                    String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd007", new Object[] {entityPath});
                    log.error(msg, xe);
                    throw new WebDAVException("wd007", msg);
                }
                finally {
                    releaseContext(xContext);
                }
        
                if (log.isDebugEnabled()) {
                    log.debug("<<< getEntityVersionToFile: " + digestValue);
                }
                return digestValue;
            
    }

    public int getLatestVersionNumber(String entityPath) throws WebDAVException
    {
        if (log.isDebugEnabled()) {
            log.debug(">>> getLatestVersionNumber(" + entityPath + ")");
        }

        FileSystemEntry xEntry  = null;
        FileSystemFile  xFile   = null;
        int             versionNum = 0;
        Context context      = getContext();

        try
        {
            entityPath = URLDecoder.decode(entityPath);

            if (log.isDebugEnabled()) {
                log.debug("   - getting the entry: " + entityPath);
            }
            xEntry = this.getFileSystemEntry(entityPath, context);
            xFile = (FileSystemFile)xEntry;
            // No version target is set on this freshly fetched entry, so this reads its current
            // version number.
            versionNum = xFile.getFileVersion();
        }
        catch (ClassCastException cce) {
            if (log.isDebugEnabled()) {
                log.debug("   Throwing Exception: " + cce);
            }
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd005", new Object[] {entityPath});
            throw new WebDAVException("wd005", msg);
        }
        catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd006", new Object[] {entityPath});
            log.error(msg, xe);
            throw new WebDAVException("wd006", msg);
        }
        finally {
            releaseContext(context);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getLatestVersionNumber: " + new Integer(versionNum));
        }
        return versionNum;
    }
	
	/**
	 * Sets whether files created in this directory by default should be stored with versioning. 
	 * 
	 * @param entityPath The directory whose flag should be set.
	 * @param newValue Boolean value indicating whether or not default value shall be versioned or not
	 * @param recurse Whether or not to recurse through sub-directories and set flag.
	 * 
	 * @return true once the traversal has been committed
	 */
	public boolean setDefaultVersioning( String entityPath, final boolean newValue, boolean recurse ) throws WebDAVException 
	{
	    Context xContext     = getContext();
	    try {
		// Unlike the other public methods here, the path is used as given, without URL decoding.
		FileSystemEntry entry = getFileSystemEntry(entityPath, xContext);
		if (!(entry instanceof FileSystemDirectory)) throw new WebDAVException("Entity isn't a container: " + entityPath);
		FileSystemDirectory dir = (FileSystemDirectory) entry;
		
		// Depth is 2 when recursing and 0 otherwise.
		int depth = recurse ? 2 : 0;
		
		final ArrayList entriesToAudit = new ArrayList();
		
		RecursiveDirectoryTraversal rdt = new RecursiveDirectoryTraversal( dir, true, depth, 2 );
		rdt.addEntryAction( new RecursiveDirectoryTraversal.EntryAction() {
			public void performAction(FileSystemEntry entry) throws XythosException {
			    // Entries the user cannot write are skipped without an error, and are neither
			    // changed nor audited.
			    if (entry.isUserWriteable()) {
				setVersioning(entry, newValue);
				// Entries are collected here and audited only after the commit below, so the
				// traversal itself sends no audit events.
				entriesToAudit.add(entry);
			    }			
			}
		}, 2 );
		
		rdt.traverse();
		
		// Committing before any audit call means an audit event is sent only for changes that were
		// stored; if the commit throws, nothing is audited and the exception is wrapped with an
		// empty message.
		xContext.commitContext();
		
		Iterator iter = entriesToAudit.iterator();
		while (iter.hasNext()) {			 
		    FileSystemEntry entryToAudit = (FileSystemEntry) iter.next();
		    auditVersioning( entryToAudit, newValue );
		}
		
		return true;
		
	    } catch (XythosException e) {
		throw new WebDAVException( "", e );
	    }
	    finally {
		releaseContext(xContext);
	    }
	    
	}

	public boolean setEntityVersioning(String entityPath, boolean shouldBeVersioned) throws WebDAVException
	{
	    if (log.isDebugEnabled()) {
		log.debug(">>> setEntityVersioning(" + entityPath + "," + new Boolean(shouldBeVersioned) + ")");
	    }
	    
	    FileSystemFile xFile   = null;
	    FileSystemEntry xEntry  = null;
	    boolean success = false;
	    LockEntry xLock = null;
	    Context xContext     = getContext();
	    
	    try
	    {
		try
		{
		    entityPath = URLDecoder.decode(entityPath);
		    
		    if (log.isDebugEnabled()) {
			log.debug("   - getting the entry: " + entityPath +
				  "   locking: " + new Boolean(true));
		    }
		    xEntry = this.getFileSystemEntry(entityPath, xContext, true);
		    
		    // A directory returns false here and is not changed; success is set only after every
		    // step below completes without an XythosException.
		    if (!(xEntry instanceof FileSystemFile)) return false;            		    
		    setVersioning(xEntry, shouldBeVersioned);
		    
		    if (log.isDebugEnabled()) {
			log.debug("   - commiting");
		    }
		    // The commit precedes the audit, so the audit event describes a stored change.
		    xContext.commitContext();
		    
		    auditVersioning(xEntry, shouldBeVersioned);
		    
		    // get the file here and unlock it
		    xFile = (FileSystemFile)xEntry;
		    if (log.isDebugEnabled()) {
			log.debug("   - unlocking" );
		    }
		    // The entry was fetched with a lock; this step finds the current user's lock and
		    // releases it, but only after the commit and the audit.
		    xLock = getUsersLock(xFile);
		    if (log.isDebugEnabled()) {
			log.debug("   - xLock: " + xLock );
		    }
		    if (xLock != null) {
			xFile.deleteLock(xLock);
		    }
		}
		catch (XythosException xe) {
		    String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd007", new Object[] {entityPath});
		    log.error(msg, xe);
		    throw new WebDAVException("wd007", msg);
		}
		
		success = true;
	    }
	    finally {
		releaseContext(xContext);
	    }
	    
	    if (log.isDebugEnabled()) {
		log.debug("<<< `ersioning()");
	    }
	    return success;
	}
	
	// Returns true only when something was changed. For a directory the DEFAULT_VERSIONING
	// property carries the flag, and an absent property counts as false. For a file only a true
	// value has any effect, because files cannot be unversioned.
	private boolean setVersioning(FileSystemEntry entry, boolean newValue) throws XythosException {
	    boolean ret = false;
	    if (entry instanceof FileSystemDirectory) {
		    FileSystemDirectory dir = (FileSystemDirectory) entry;
        	    BooleanPropertyInfo pi = PropertyInfos.DEFAULT_VERSIONING;
        	    PropertyDefinition  pdef = getPropertyDefinition(pi.getPropertyNamespaceName(), pi.getPropertyName(), dir.getContext());
        	    StringProperty p = (StringProperty) dir.getProperty(pdef, true);
        	    if (p != null) {
        		String val = newValue ? "true" : "false";
        		// Turning the default off removes the property rather than storing "false"; a
        		// directory without it already reads as unversioned.
        		if (!newValue) { // when setting to false just delete the property
        		    dir.deleteProperty(p, true);
        		} else {
        		    p.setPropertyValue(val, true);
        		}
        		ret = true;
        	    } else if (newValue) { // only creat property if it will hold a true value.. otherwise it would be false anyway
        		dir.addStringProperty(pdef, "true", true);
        		ret = true;
        	    }
        	}
        	else if (newValue) {    // files can't be unversioned
        	    FileSystemFile file = (FileSystemFile)entry;
        	    if (!file.isRevisionable()) {
        		if (log.isDebugEnabled()) {
        		    log.debug("   - setting revisionable: " + newValue);
        		}
                	file.setFileRevisionable(newValue);
                	ret = true;
        	    }
        	    
        	    // Remove delete permissions
        	    try {
			XythosPermissions permissions = new XythosPermissions();
			permissions.setUp(getShortPrincipalID());			
			permissions.setPermission(entry.getName(), "delete", false, entry.getContext());
		    } catch (WebDAVException e) {
			log.error( "Couldn't remove delete permissions after versioning: " + entry.getName(), e );
		    }
        	}
        	
        	return ret;
        		
    	}	

	/**
	 * Audit the versioning of an entity.
	 * 
	 * @param xEntry An entity whose versioning state has changed.
	 * @param shouldBeVersioned The new versioning state of the entity.
	 * 
	 * @throws XythosException If thrown when getting versioning information.			
	 */
	private void auditVersioning( FileSystemEntry xEntry, boolean shouldBeVersioned )
	 throws XythosException
	{
	    String entityId		= null;
	    String entityTypeDef	= null;
	    String entityPath		= xEntry.getName();
	    	    
	    // If either lookup fails, any value still null becomes an empty string so that the audit
	    // event is still sent. A value already read is kept.
	    try {
		entityId = getPropertyValue(xEntry, "id");
		entityTypeDef = getPropertyValue(xEntry, "typeDefName");			
	    } catch (XythosException e) {
		log.error("Getting typedef and id for: " + entityPath, e );
		if (null == entityId) entityId = "";
		if (null == entityTypeDef) entityTypeDef = "";
	    }
		
	    try {
		// Files are audited as an entity versioning change, and directories as a change of their
		// default versioning.
		if (xEntry instanceof FileSystemFile) {
		    WebDAVEvents.enabledVersioningOnEntity( entityPath, 
		    					    getShortPrincipalID(),
		    					    entityId, 
		    					    entityTypeDef,
			    				    shouldBeVersioned );
		} else {
		    WebDAVEvents.updatedDefaultVersioningOnEntity( entityPath, 
		    						   getShortPrincipalID(),
		    						   entityId, 
		    						   entityTypeDef,
		    						   shouldBeVersioned );
		}
	    } catch (AuditingException ae) {
		log.error("Auditing versioning for: " + entityPath, ae );
	    }

	}

	/**
	 * Returns the default versioning behavior of this directory.
	 * 
	 * @param entityPath The directory to check.
	 * 
	 * @return True if new files created in this directory should be versioned by default.
	 */
	public boolean getDefaultVersioning(String entityPath) throws WebDAVException {
	    Context xContext     = getContext();
	    try {
		FileSystemEntry entry = getFileSystemEntry(entityPath, xContext);
		if (!(entry instanceof FileSystemDirectory)) throw new WebDAVException("Entity isn't a container: " + entityPath);
		// As in setDefaultVersioning, anything other than a directory throws, and XythosException
		// is wrapped with an empty message.
		return getDefaultVersioning((FileSystemDirectory) entry);
	    } catch (XythosException e) {
		log.error( e.getMessage(), e );
		throw new WebDAVException( "", e );
	    }
	    finally {
		releaseContext(xContext);
	    }
	    
	}    
}
