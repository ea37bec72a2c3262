/*
 * Carries out WebDAV-style operations (copy, delete, move, rename, make directory, put, property
 * patch and find, lock, unlock, check-out and check-in, trashcan and child listings) against a
 * Xythos file system through the shared helpers of XythosBase. Nearly every public method follows
 * one shape: obtain a Context (the caller's through getContext, or an admin context when
 * permissions are switched off), look up entries by path, change them, commit, and release the
 * context in a finally block. After a commit, methods often open a fresh context to read back the
 * committed properties and then raise audit or messaging events through WebDAVEvents; those event
 * failures are logged and never undo the file system change. Xythos exceptions are turned into
 * WebDAVException with a message code and text from MESSAGE_BUNDLE. Entries are expected to carry
 * "id" and "typeDefName" properties in the default namespace, and several methods add them when
 * absent.
 */
package com.ralnoro.ibiomatics.p21.server.webdav.xythos;

import com.ralnoro.ibiomatics.common.RandomGUID;
import com.ralnoro.ibiomatics.common.Timer;
import com.ralnoro.ibiomatics.common.exception.RecursiveServerException;
import com.ralnoro.ibiomatics.common.exception.ServerEntryException;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditingException;
import com.ralnoro.ibiomatics.p21.server.auditing.dao.PropertyDAOException;
import com.ralnoro.ibiomatics.p21.server.auditing.dao.PropertyDAOFactory;
import com.ralnoro.ibiomatics.p21.server.common.ServerProperties;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerLocal;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerUtil;
import com.ralnoro.ibiomatics.p21.server.webdav.PermissionException;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVEvents;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVException;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVHelper;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVInterface;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVProperties;
import com.ralnoro.ibiomatics.utils.FileUtils;
import com.ralnoro.ibiomatics.utils.I18nUtils;
import com.ralnoro.ibiomatics.utils.VirusScanner;
import com.xythos.common.api.XythosException;
import com.xythos.fileSystem.VersionException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.CreateDirectoryData;
import com.xythos.storageServer.api.CreateFileData;
import com.xythos.storageServer.api.DuplicateEntryException;
import com.xythos.storageServer.api.EntryLockedException;
import com.xythos.storageServer.api.EntryPermissionDeniedException;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemEntryException;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.api.FileSystemTopLevelDirectory;
import com.xythos.storageServer.api.InvalidEntryNameException;
import com.xythos.storageServer.api.LockEntry;
import com.xythos.storageServer.api.NoSuchParentDirectoryException;
import com.xythos.storageServer.api.QuotaExceededException;
import com.xythos.storageServer.api.RecursiveException;
import com.xythos.storageServer.api.RecursiveLockException;
import com.xythos.storageServer.permissions.api.AccessControlEntry;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.util.api.RecursiveDirectoryTraversal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * This class is the Xythos implementation of the WebDAVInterface.&nbsp;
 * All other interface methods are defined in XythosBase.
 */
public class XythosWebDAV extends XythosBase implements WebDAVInterface {

    /** local log object for class */
    private static Log log = LogFactory.getLog(XythosWebDAV.class.getName());

    /** virus scanning property */
    private static final boolean virusScan = ServerProperties.isVirusScanEnabled();

    /**
     * Used by putMethod as the version comment when a freshly written file was checked out in
     * place, is checked back in at once, and the configuration requires a check-in comment.
     */
    public static final String AUTO_GENERATED_INPLACE_CHECKIN_COMMENT = "Object was checked-in in place."
        + "User comment not captured.";

    /**
     * ensures the WebDAV properties exists for all top-level WebDAV folders.
     */
    private void ensureTopLevelFolderIds(boolean usePermissions) {
        // Called before listing the root (getChildren, getContainerChildren) and from
        // propfindMethod, so that top-level folders carry the id and typedef properties the
        // listings read.
        log.debug(">>> ensureTopLevelFolderIds()");

        Context context = null;
        String[] tlDirNames = null;
        FileSystemTopLevelDirectory xTopLevelDir = null;
        FileSystemDirectory xDir = null;
        try {
            // With usePermissions false the admin context is used, so every top-level directory is
            // visited; with the caller's context only those that context can see and write are
            // touched.
            if (usePermissions)
                context = getContext();
            else
                context = getAdminContext();

            // Only names come back from the first call; each name is then resolved to its
            // top-level entry and from there to the directory object that holds the properties.
            tlDirNames = FileSystem.findTopLevelDirectoryEntries(getServer(), context);
            for (int i = 0; i < tlDirNames.length; i++) {
                xTopLevelDir = FileSystem.findTopLevelDirectoryEntry(getServer(), tlDirNames[i], context);
                xDir = xTopLevelDir.getFileSystemDirectory(false, context);

                // Read-only folders are skipped rather than failing, so a user without write
                // access still gets a listing, just without repaired ids on those folders.
                if (context.isEntryWriteable(xDir))
                    verifyIdAndTypedef(xDir);
            }

            // One commit covers the property fixes for all top-level folders visited in the loop.
            context.commitContext();
        } catch (Exception e) {
            // Any failure is logged and swallowed, so callers such as propfindMethod and
            // getChildren continue with whatever properties the folders already have.
            log.error("Caught exception", e);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< ensureTopLevelFolderIds()");
    }

    /**
     * Copies an entity.
     * 
     * @param source path of the entity to copy
     * @param destination path of the destination
     * @return boolean, whether the copy process was successful or not.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean copyMethod(String source, String destination) throws WebDAVException {
        log.debug(">>> copyMethod(source, destination)");
        // Plain copy: the ACL of the source is not copied and no typedef default values are
        // applied.
        return copyMethod(source, destination, false, null);
    }

    /**
     * Copies an enity including the ACL info and properties.
     * 
     * @param source The path of the entity to copy.
     * @param destination The destination path.
     * @param permissions Whether to copy the ACL or not.
     * @param defaultValues default values to set typedef
     * @throws WebDAVException for internal or authency/authorization issues.
     * @return boolean The success value of the operation.
     */
    public boolean copyMethod(String source, String destination, boolean permissions,
        Hashtable defaultValues) throws WebDAVException {

        // Paired with Timer.printInfo at the end, which reports the elapsed time only when the
        // method completes without throwing.
        long methodStart = Timer.start();
        boolean debugOn = log.isDebugEnabled();

        log.debug(">>> copyMethod(" + source + ", " + destination + ", " + permissions + " - "+defaultValues+")");

        boolean retVal = false;
        boolean lockSource = false;

        FileSystemEntry xEntrySource = null;
        FileSystemEntry xEntryDest = null;
        FileSystemFile xFile = null;

        // Passed unchanged to copyToLocal as its first argument.
        int fromVersion = -1;
        String destParentPath = null;
        String destName = null;
        String sourceParentPath = null;
        String userId = null;
        // With overwrite off and the explicit existence check below, copying onto a path that
        // already exists always fails with wd013 instead of replacing it.
        boolean overwriteDest = false;
        boolean isContainer = false;
        String currSourceId = null;
        String currSourcePath = null;
        FileSystemEntry currSourceEntry = null;
        String typeDefName = null;

        File tmpFile = null;

        String msgCode = null;
        String msg = null;
        Exception except = null;

        // Makes getDirectoryContents return the whole subtree of a copied directory, so every
        // nested copy gets its properties reset, not just the top level.
        boolean recurse = true;

        String path = null;

        // Keyed by the path of each new entry; the value is either a map of data for the
        // copiedEntity event or an empty string. The keys drive the createdEntity events after the
        // commit.
        HashMap newEntities = new HashMap();

        Context context = null;

        // Read once so that the per-entry copiedFrom handling and the events after the commit
        // agree for the whole call.
        boolean isCopiedFromEnabled = WebDAVProperties.isCopiedFromEnabled();
        try {
            context = getContext();

            userId = getShortPrincipalID();

            // The parent path of the source, with a trailing slash removed; it is only written to
            // the debug log.
            sourceParentPath = FileUtils.removeFileName(source);
            if (sourceParentPath.endsWith("/"))
                sourceParentPath = sourceParentPath.substring(0, sourceParentPath.length() - 1);

            // The destination must not exist yet; this check runs before the source is even looked
            // up, so a clash is reported as wd013 even when the source is missing too.
            xEntryDest = FileSystem.getEntry(getServer(), destination, false, context);
            if (xEntryDest != null) {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd013", new Object[] { destination });
                log.info("wd013: " + msg);
                throw new WebDAVException("wd013", msg);
            }

            // java.io.File is used only to split the destination string. On Windows getParent
            // returns backslashes, hence the replace; for "/proj/docs/x.txt" the parent is
            // "/proj/docs" and the name "x.txt".
            tmpFile = new File(destination);
            destParentPath = tmpFile.getParent().replace('\\', '/');
            destName = tmpFile.getName();

            if (log.isDebugEnabled()) {
                log.debug("   - source:             " + source);
                log.debug("   - source parent path: " + sourceParentPath);
                log.debug("   - dest parent path:   " + destParentPath);
                log.debug("   - dest name:          " + destName);
            }

            // get source entry
            xEntrySource = FileSystem.getEntry(getServer(), source, lockSource, context);
            // A missing source raises wd009 directly; because except stays null, the finally block
            // lets this exception pass through unchanged.
            if (xEntrySource == null) {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { source });
                log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            }
            if (xEntrySource instanceof FileSystemDirectory)
                isContainer = true;
            else
                isContainer = false;

            if (debugOn)
                log.debug("   - source entry is a directory: " + new Boolean(isContainer));

            // copy
            xEntryDest = xEntrySource.copyToLocal(fromVersion, getServer(), destParentPath, destName,
                getPrincipal().getPrincipalID(), overwriteDest);

            // Success is recorded as soon as the copy exists; the property stamping and events
            // that follow only change the return value if they throw.
            retVal = true;

            // Finds out whether the destination folder versions new files by default; together
            // with the file's own revisionable flag this decides below whether delete permission
            // is revoked.
            boolean isDestParentVersioned = false;
            FileSystemEntry xEntryParent = FileSystem.getEntry(getServer(), destParentPath, false, context);
            if (xEntryParent != null && xEntryParent instanceof FileSystemDirectory) 
            	isDestParentVersioned = new Boolean(this.getDefaultVersioning((FileSystemDirectory)xEntryParent));

            // Without copiedFrom tracking a single copiedEntity event describes the whole copy and
            // is raised before the commit; with tracking, one event per copied entry is raised
            // after the commit instead.
            if (!isCopiedFromEnabled) {
                try {
                    WebDAVEvents.copiedEntity(source, destination, userId, getId(xEntrySource),
                        getTypeDefName(xEntrySource));
                } catch (AuditingException e) {
                    log.error(e.getMessage(), e);
                } catch (MessagingException e) {
                    log.error(e.getMessage(), e);
                }
            }

            // Starts empty so that copying a single file leaves only the top entry to process.
            FileSystemEntry[] xEntriesArray = {};
            FileSystemEntry xEntry = null;
            Vector xEntries = new Vector();
            Enumeration enumNewEntries = null;

            // For a directory copy, all nested entries of the new copy are gathered into the
            // vector.
            if (isContainer) {
                xEntriesArray = ((FileSystemDirectory) xEntryDest).getDirectoryContents(recurse);

                if (debugOn)
                    log.debug("   - # array entries: " + new Integer(xEntriesArray.length));
                for (int i = 0; i < xEntriesArray.length; i++)
                    xEntries.add(xEntriesArray[i]);
            }
            // The top-level copy is put first so it is stamped before its descendants.
            xEntries.insertElementAt(xEntryDest, 0);

            if (debugOn)
                log.debug("   - # vector entries: " + new Integer(xEntries.size()));

            // Each entry in the loop is an entry of the new copy, never of the source.
            enumNewEntries = xEntries.elements();
            // used to copy the ACL of each source entry when requested
            XythosPermissions xyPermission = new XythosPermissions();

            // set values for new entries (top-level copy and each of the
            // entries under it)
            while (enumNewEntries.hasMoreElements()) {
                // Every copied entry gets its identity, typedef, creator, modifier and
                // modification date rewritten through the XythosBase setters, with the
                // modification date taken from the copy's creation timestamp.
                xEntry = (FileSystemEntry) enumNewEntries.nextElement();

                // getName returns the full path of the entry, which is what getSourcePath and the
                // newEntities keys rely on.
                path = xEntry.getName();

                typeDefName = null;
                isContainer = false;
                if (xEntry instanceof FileSystemDirectory)
                    isContainer = true;

                setId(xEntry);
                setTypeDefName(xEntry);
                setCreatedBy(xEntry, true);
                setModifiedBy(xEntry);
                setModifiedDate(xEntry, xEntry.getCreationTimestamp());
                setIsSigned(xEntry);

                // The signing-workflow properties are only reset when the workflow is enabled in
                // WebDAVProperties.
                if (WebDAVProperties.isEsignWorkflowEnabled()) {
                    setSigningStatus(xEntry);
                    setHaveSigned(xEntry);
                    setMustSign(xEntry);
                }

                // Only files have versions; the version creation timestamp is aligned with the
                // copy's creation timestamp.
                if (isFile(xEntry)) {
                    xFile = (FileSystemFile) xEntry;
                    xFile.changeFileVersionCreationTimestamp(xFile.getCreationTimestamp());

                    // versioned files must not be deletable by the copying user
                    if (isRevisionable(xEntry) || isDestParentVersioned) {
                        // A failure to revoke is logged and does not stop the copy; the file stays
                        // deletable in that case.
                        log.debug("Attempting to revoke delete permission after copying file to a versioned folder");
                        try{
                            // A separate permissions helper is set up for the current user for
                            // each file, and the change is made through the file's own context.
                            XythosPermissions filepermissions = new XythosPermissions();
                            filepermissions.setUp(getShortPrincipalID());
                            filepermissions.setPermission(xFile.getName(), "delete", false, xFile.getContext());
                        }catch(WebDAVException e){
                            log.error("Couldn't remove delete permissions after copying a file into a versioned folder: "
                                    + xFile.getName(), e);
                        }

                    }
                }

                // The ACL of the matching source entry is copied onto each new entry, including
                // every nested one, when permissions is true.
                if (permissions) {
                    // apply the ACL of the matching source entry to the new entry
                    String sourcePath = getSourcePath(source, destination, path);
                    // Looked up in the caller's context, so the source ACL is read with the
                    // caller's permissions.
                    FileSystemEntry xSource = getFileSystemEntry(sourcePath, context);
                    xyPermission.copyAcl(xSource, xEntry);
                }

                // The matching source entry is found by path, for example source "/a/src",
                // destination "/b/dst" and entry "/b/dst/sub/f.txt" give "/a/src/sub/f.txt", and
                // its id is recorded as copiedFrom.
                if (isCopiedFromEnabled) {
                    // determine the source path of this copied entry
                    currSourcePath = getSourcePath(source, destination, path);
                    currSourceEntry = getFileSystemEntry(currSourcePath, context);
                    currSourceId = getId(currSourceEntry);

                    setCopiedFrom(xEntry, currSourceId);

                    // keep the data needed for the createdEntity and copiedEntity events
                    HashMap currMap = new HashMap();
                    // These three values are kept because the copiedEntity event is raised after
                    // the commit, when the loop variables are gone.
                    currMap.put("typeDefName", getTypeDefName(xEntry));
                    currMap.put("sourceId", currSourceId);
                    currMap.put("sourcePath", currSourcePath);
                    newEntities.put(path, currMap);
                } else {
                    // Without tracking, copiedFrom is set to an empty string; the empty
                    // placeholder in newEntities only keeps the path for the createdEntity event.
                    setCopiedFrom(xEntry, "");
                    newEntities.put(path, "");
                }

                // defaultValues maps a typeDefName to rows of name/value pairs; for example
                // {"report": [["status","draft"]]} sets status to draft on every copied entry
                // whose typedef is report.
                if (defaultValues != null) {
                    typeDefName = getTypeDefName(xEntry);
                    log.debug("typeDefName: " + typeDefName);
                    // Entries without a typedef, or with a typedef missing from the table, keep
                    // their properties unchanged.
                    String[][] thisTypeDefaultValues = typeDefName == null ? null
                        : (String[][]) defaultValues.get(typeDefName);
                    if (thisTypeDefaultValues != null) {
                        for (int j = 0; j < thisTypeDefaultValues.length; j++) {
                            String resetName = thisTypeDefaultValues[j][0];
                            String resetValue = thisTypeDefaultValues[j][1];
                            log.debug("name, value: " + resetName + ", " + resetValue);
                            setProperty(xEntry, resetName, resetValue);
                        }
                    }
                }
            }

            // commit entries
            context.commitContext();

            // release context and use a new one to avoid difficulty committing entities for versioned parent objects
            releaseContext(context);
            // A fresh context reads the committed properties for the events; it is released by the
            // finally block.
            context = getContext();
            // audit

            Set keys = newEntities.keySet();
            // The map is a HashMap, so events are raised in no particular order, not in tree
            // order.
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                try {
                    path = (String) it.next();
                    // The properties are read back from the committed entry, so the event shows
                    // the values set in the loop above.
                    WebDAVEvents.createdEntity(path, userId, getProperties(getFileSystemEntry(path, context)));
                    // The cast is sound because, when tracking is on, every value was stored as a
                    // HashMap in the loop above.
                    if (isCopiedFromEnabled) {
                        HashMap values = (HashMap) newEntities.get(path);
                        WebDAVEvents.copiedEntity((String) values.get("sourcePath"), path, userId, (String) values.get("sourceId"),
                            (String) values.get("typeDefName"));
                    }
                } catch (AuditingException e) {
                    log.error(e.getMessage(), e);
                } catch (MessagingException e) {
                    log.error(e.getMessage(), e);
                }
            }

        } catch (EntryLockedException xe) {
            // Each handler only records the exception, code and message; the finally block
            // releases the context first and then throws the WebDAVException.
            except = xe;
            msgCode = "wd015";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { source });
        } catch (EntryPermissionDeniedException xe) {
            except = xe;
            msgCode = "wd012";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { source });
        } catch (DuplicateEntryException xe) {
            except = xe;
            msgCode = "wd013";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { source });
        } catch (NoSuchParentDirectoryException xe) {
            except = xe;
            msgCode = "wd014";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { source });
        } catch (InvalidEntryNameException xe) {
            except = xe;
            msgCode = "wd016";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { destName });
        } catch (XythosException xe) {
            // Catch order matters: the specific Xythos exceptions are handled above, and
            // everything else lands here.
            except = xe;
            msgCode = "wd010";
            // A quota failure gets its own code wd029 with the source as its only argument; other
            // failures use wd010 with the exception class name.
            if (xe instanceof QuotaExceededException) {
                msgCode = "wd029";
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd029", new Object[] { source });
            } else {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode,
                    new Object[] { source, xe.getClass().getName() });
            }

        } finally {
            // The context is released before the translated exception is thrown, so no path leaves
            // it open.
            releaseContext(context);
            if (except != null) {
                log.error(msg, except);
                throw new WebDAVException(msgCode, msg);
            }
        }

        // Only reached on success, since the finally block throws when an exception was recorded.
        Timer.printInfo(methodStart, "<<< copyEntity()");

        log.debug("<<< copyMethod: " + new Boolean(retVal));
        return retVal;
    }

    /**
     * Retrieves the original path when a copy have been done.
     * [sourceStartPath + (targetFullPath minus targetStartPath)]
     * 
     * @param sourceStartPath
     * @param targetStartPath
     * @param targetFullPath
     * @return
     */
    private String getSourcePath(String sourceStartPath, String targetStartPath, String targetFullPath) {
        // Takes what follows the destination prefix and appends it to the source prefix: source
        // "/a/src", target "/b/dst", full "/b/dst/sub/f.txt" gives startIndex 6 and the result
        // "/a/src/sub/f.txt"; when the full path equals the target the source itself is returned.
        int startIndex = targetFullPath.indexOf(targetStartPath) + targetStartPath.length();
        return sourceStartPath + targetFullPath.substring(startIndex, targetFullPath.length());
    }

    /**
     * Deletes an entity object.<br>
     * 
     * @param path The object path to delete
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     * @throws RecursiveServerException if the remove failed due to problems
     *             with a recursive remove.
     */
    public boolean deleteMethod(String path) throws WebDAVException, RecursiveServerException {
        log.debug(">>> deleteMethod()");

        boolean retVal = false;

        FileSystemEntry xEntry = null;
        boolean isContainer = false;
        String userId = null;
        String typeDefName = null;
        String id = null;

        String msgCode = null;
        String msg = null;
        Exception except = null;

        // Makes getDirectoryContents list the whole subtree, so every entry removed by the delete
        // gets its own deletedEntity event.
        boolean recurse = true;

        // Snapshot of path, id and typedef taken before the delete, because those properties can
        // no longer be read once the entries are gone.
        Hashtable entriesBefore = new Hashtable();
        List ids = new ArrayList();

        Properties entryProps = null;

        Context context = null;

        try {
            context = getContext();

            userId = getShortPrincipalID();

            // A missing entry raises wd009; except stays null, so the finally block lets it
            // through unchanged.
            xEntry = getFileSystemEntry(path, context);

            if (xEntry == null) {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { path });
                log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            }

            // A directory reports its own trashcan path; a file uses its parent's, and a file
            // without a resolvable parent leaves the path null, which verifyTrashcanProperties
            // treats as nothing to do.
            String trashcanPath = null;
            if (xEntry instanceof FileSystemDirectory) {
                isContainer = true;
                trashcanPath = ((FileSystemDirectory) xEntry).getTrashcanPath();
            } else {
                isContainer = false;
                FileSystemDirectory parent = getParent(xEntry);
                if (parent != null) {
                    trashcanPath = parent.getTrashcanPath();
                }
            }

            String path2 = null;

            FileSystemEntry xEntryTmp = null;
            FileSystemEntry[] xEntriesArray = {};
            // collect the entries before the delete, for event generation afterwards
            if (isContainer) {
                xEntriesArray = ((FileSystemDirectory) xEntry).getDirectoryContents(recurse);
            }
            // The loop runs one step more than there are nested entries; the last step records the
            // deleted entry itself. A folder with two children gives steps 0 and 1 for the
            // children and step 2 for the folder.
            for (int i = 0; i < xEntriesArray.length + 1; i++) {
                path2 = null;
                id = null;
                typeDefName = null;
                if (i < xEntriesArray.length)
                    xEntryTmp = xEntriesArray[i];
                else
                    xEntryTmp = xEntry;

                // Properties.setProperty rejects null, so getId and getTypeDefName must return
                // non-null values for every entry here.
                path2 = xEntryTmp.getName();
                id = getId(xEntryTmp);
                typeDefName = getTypeDefName(xEntryTmp);

                entryProps = new Properties();

                entryProps.setProperty("path", path2);
                entryProps.setProperty("id", id);
                entryProps.setProperty("typeDefName", typeDefName);

                entriesBefore.put(path2, entryProps);

                ids.add(id);
            }

            // A single delete on the top entry removes the whole subtree.
            xEntry.delete();

            // The delete is committed before any events are raised, so events only follow a
            // committed change.
            context.commitContext();

            // Makes sure the trashcan folder that belongs to the deleted entry carries an id and
            // typedef, using its own admin context.
            verifyTrashcanProperties(trashcanPath);

            retVal = true;
            // A new context is needed for the existence checks, since the earlier one was
            // committed; the finally block releases this one.
            context = getContext();
            Iterator iterBefore;
            FileSystemEntry xEntryTmp1 = null;
            String path21 = null;
            Properties entryProps1 = null;
            iterBefore = entriesBefore.keySet().iterator();

            // raise delete events only for entries that are really gone
            while (iterBefore.hasNext()) {
                path21 = (String) iterBefore.next();

                entryProps1 = (Properties) entriesBefore.get(path21);

                id = entryProps1.getProperty("id");
                typeDefName = entryProps1.getProperty("typeDefName");
                // An entry still found at its old path is skipped, so events are only raised for
                // entries that really disappeared.
                xEntryTmp1 = getFileSystemEntry(path21, context);
                if (xEntryTmp1 == null) {
                    try {
                        // An empty id is reported as "N/A" in the event.
                        if (id.equals(""))
                            id = "N/A";
                        WebDAVEvents.deletedEntity(path21, userId, id, typeDefName);
                    } catch (AuditingException e) {
                        log.error(e.getMessage(), e);
                    } catch (MessagingException e) {
                        log.error(e.getMessage(), e);
                    }
                }
            }

        } catch (RecursiveException re) {
            // Recursive failures bypass the wd code mapping and are rethrown as a
            // RecursiveServerException listing the affected entries.
            msg = "Recursive exception deleting: " + path;

            throw getRecursiveException(msg, re);
        } catch (EntryPermissionDeniedException xe) {
            // Permission failures use wd017; other Xythos failures use wd010 with the exception
            // class name.
            except = xe;
            msgCode = "wd017";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { path });
        } catch (XythosException xe) {
            except = xe;
            msgCode = "wd010";
            msg = I18nUtils
                .getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { path, xe.getClass().getName() });
        }

        finally {
            // Releases whichever context is current, then throws the translated exception if one
            // was recorded.
            releaseContext(context);

            if (except != null) {
                log.error(msg, except);
                throw new WebDAVException(msgCode, msg);
            }
        }
        log.debug("<<< deleteMethod: " + new Boolean(retVal));

        return retVal;
    }

    /**
     * Only checks for the existence of an entity.<br>
     * 
     * @param path The path to the object
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean exists(String path) throws WebDAVException {
        log.debug(">>> exists()");

        boolean retVal = false;

        String msg = null;
        FileSystemEntry xEntry = null;

        Context context = null;

        try {
            context = getContext();

            // This lookup variant is also used by mkcolMethod and putMethod for the same
            // not-found-is-normal check.
            xEntry = getFileSystemEntry(path, context, false, false);

            if (xEntry != null)
                retVal = true;

        } catch (EntryPermissionDeniedException e) {
            // Permission denied counts as not existing, so a caller cannot tell an unreadable
            // entry from an absent one.
            retVal = false;
        } catch (XythosException xe) {
            msg = I18nUtils
                .getI18nMessage(MESSAGE_BUNDLE, "wd010", new Object[] { path, xe.getClass().getName() });
            log.error(msg, xe);

            throw new WebDAVException("wd010", msg);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< exists: " + new Boolean(retVal));

        return retVal;
    }

    /**
     * Checks to see if an entity object is locked.<br>
     * 
     * @param path Path to the object
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean isLocked(String path) throws WebDAVException {
        log.debug(">>> isLocked()");

        boolean retVal = false;

        String msg = null;

        FileSystemEntry xEntry = null;
        LockEntry[] xLocks = null;

        Context context = null;

        try {
            context = getContext();

            xEntry = getFileSystemEntry(path, context);

            if (xEntry == null) {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { path });
                log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            }

            // Any lock held by anyone counts; the owner of the lock is not checked.
            xLocks = xEntry.getLocks();

            if (xLocks.length > 0)
                retVal = true;

            log.debug("   # locks: " + new Integer(xLocks.length));

        } catch (XythosException xe) {
            msg = I18nUtils
                .getI18nMessage(MESSAGE_BUNDLE, "wd010", new Object[] { path, xe.getClass().getName() });
            log.error(msg, xe);

            throw new WebDAVException("wd010", msg);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< isLocked: " + new Boolean(retVal));

        return retVal;
    }

    /**
     * Locks an entity object for the person logged into this xythosContext,
     * with the maximum timeout.<br>
     * 
     * @param path Path of the entity to lock
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean lockMethod(String path) throws WebDAVException {
        log.debug(">>> lockMethod()");
        boolean retVal = false;
        try {
            // Locks for the current principal with a timeout of 32767, the largest value a short
            // holds; getPrincipal can raise a XythosException, which is why it is caught here.
            retVal = lockMethod(path, getShortPrincipalID(getPrincipal().getPrincipalID()), (short) 32767);
        } catch (XythosException xe) {
            String msgCode = "wd010";
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode,
                new Object[] { path, xe.getClass().getName() });
            log.error(msg, xe);
            throw new WebDAVException(msgCode, msg);
        }
        log.debug("<<< lockMethod: " + new Boolean(retVal));
        return retVal;
    }

    /**
     * Locks an entity object for the owner and timeout passed.<br>
     * 
     * @param path Path of the entity to lock
     * @param owner Lock owner
     * @param timeout Timeout value
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean lockMethod(String path, String owner, short timeout) throws WebDAVException {
        log.debug(">>> lockMethod()");
        boolean retVal = false;

        FileSystemEntry xEntry = null;

        Context context = null;
        try {
            context = getContext();
            // A missing entry raises wd009 through the WebDAVException thrown directly below.
            xEntry = getFileSystemEntry(path, context);
            if (xEntry == null) {
                String msgCode = "wd009";
                String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { path });
                log.info(msgCode + ": " + msg);
                throw new WebDAVException(msgCode, msg);
            }

            // lock type 1, depth 0
            xEntry.lock(1, 0, new Short(timeout).intValue(), owner);

            // The lock only takes effect once the context is committed; the finally block then
            // releases it.
            context.commitContext();

            retVal = true;
        } catch (RecursiveLockException xe) {
            String msgCode = "wd011";
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { xe.getMessage() });
            log.error(msg, xe);
            throw new WebDAVException(msgCode, msg);
        } catch (EntryPermissionDeniedException xe) {
            String msgCode = "wd012";
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { path });
            log.error(msg, xe);
            throw new WebDAVException(msgCode, msg);
        } catch (XythosException xe) {
            String msgCode = "wd010";
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode,
                new Object[] { path, xe.getClass().getName() });
            log.error(msg, xe);
            throw new WebDAVException(msgCode, msg);
        } finally {
            releaseContext(context);
        }
        log.debug("<<< lockMethod: " + new Boolean(retVal));
        return retVal;
    }

    /**
     * Creates a directory at the specified path.<br>
     * 
     * @param path The path where the directory is to be created
     * @return String The path of the newly created directory.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String mkcolMethod(String path) throws WebDAVException {
        // Uses the default container typedef from XythosBase.
        return mkcolMethod(path, getDefaultContainerTypeDefName());
    }

    /**
     * Creates a directory at the specified path and then commits the new object
     * to the database. <br>
     * 
     * @param path The path where the directory is to be created
     * @param typeDefName The typeDefName that will represent the type of the new
     *            object.
     * @return String The path of the newly created directory.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String mkcolMethod(String path, String typeDefName) throws WebDAVException {
        boolean debug = log.isDebugEnabled();
        if (debug)
            log.debug(">>> mkcolMethod()");

        FileSystemEntry xEntry = null;
        CreateDirectoryData xCreateData = null;

        String parentPath = null;
        String name = null;

        File tmpFile = null;

        String msgCode = null;
        String msg = null;
        Exception except = null;

        Context context = null;

        try {
            context = getContext();

            // Any existing entry, file or directory, is refused with code wd013 through a
            // PermissionException, before any creation is tried.
            FileSystemEntry entry = getFileSystemEntry(path, context, false, false);
            if (entry != null) {
                String code = "wd013";
                String message = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, code, new Object[] { path });
                log.error(message);
                throw new PermissionException(code, message);
            }

            // java.io.File only splits the path; on Windows getParent uses backslashes, hence the
            // replace. "/proj/new" gives parent "/proj" and name "new".
            tmpFile = new File(path);
            parentPath = tmpFile.getParent().replace('\\', '/');
            name = tmpFile.getName();

            if (log.isDebugEnabled()) {
                log.debug("   - parent path: " + parentPath);
                log.debug("   - filename   : " + name);
            }

            // The new directory is created with the current principal as creator.
            xCreateData = new CreateDirectoryData(getServer(), parentPath, name, getPrincipal().getPrincipalID());

            // create directory
            xEntry = FileSystem.createDirectory(xCreateData, context);

            // set default properties
            setId(xEntry);
            // Unlike the one-argument form, the typedef is whatever the caller passed in.
            setTypeDefName(xEntry, typeDefName);
            setCreatedBy(xEntry);
            setModifiedBy(xEntry);
            setModifiedDate(xEntry, xEntry.getCreationTimestamp());

            // A missing id is only logged, before and after the commit; the method still returns
            // the path.
            Property p1 = getProperty(xEntry, "id");
            if (p1 == null)
                log.error("Entity created without an ID - before commit: " + xEntry.getName());

            // The creation and its default properties are committed together.
            context.commitContext();

            // A fresh context re-reads the committed entry to confirm the id survived the commit;
            // it is released right after.
            context = getContext();

            xEntry = getFileSystemEntry(path, context);
            Property p2 = getProperty(xEntry, "id");
            if (p2 == null)
                log.error("Entity created without an ID: " + xEntry.getName());

            // Released here because the event section below opens yet another context.
            releaseContext(context);

            String userId = null;
            userId = getShortPrincipalID(getPrincipal().getPrincipalID());
            try {

                // Any failure while raising the createdEntity event, including the lookup, is
                // logged only; the directory stays created. This last context is released by the
                // finally block.
                context = getContext();

                xEntry = getFileSystemEntry(path, context);

                WebDAVEvents.createdEntity(path, userId, getProperties(xEntry));

            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }

        }

        catch (EntryLockedException xe) {
            // The handlers record the code and message; lock and missing-parent errors name the
            // parent path, invalid names name the new directory name.
            except = xe;
            msgCode = "wd015";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { parentPath });
        } catch (EntryPermissionDeniedException xe) {
            except = xe;
            msgCode = "wd012";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { path });
        } catch (DuplicateEntryException xe) {
            except = xe;
            msgCode = "wd013";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { path });
        } catch (NoSuchParentDirectoryException xe) {
            except = xe;
            msgCode = "wd014";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { parentPath });
        } catch (InvalidEntryNameException xe) {
            except = xe;
            msgCode = "wd016";
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { name });
        } catch (XythosException xe) {
            except = xe;
            msgCode = "wd010";
            msg = I18nUtils
                .getI18nMessage(MESSAGE_BUNDLE, msgCode, new Object[] { path, xe.getClass().getName() });

        } finally {
            releaseContext(context);
            if (except != null) {
                log.error(msg, except);
                throw new WebDAVException(msgCode, msg);
            }
        }

        if (debug)
            log.debug("<<< mkcolMethod: " + path);

        return path;
    }

    /**
     * Moves an entity to a new place in the filesystem.<br>
     * 
     * @param source The path where the entity exists now
     * @param destination The path where the entity will be moved to
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     * @throws RecursiveServerException if the move operation failed due to a
     *             problem with a recursive operation.
     */
    public boolean moveMethod(String source, String destination) throws WebDAVException, RecursiveServerException {
        log.debug(">>> moveMethod()");

        boolean retVal = false;
        FileSystemEntry xEntry = null;

        Context context = null;
        try {
            context = getContext();

            // A missing source raises wd009 through the WebDAVException thrown directly below.
            xEntry = getFileSystemEntry(source, context);

            if (xEntry == null) {
                String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { source });
                log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            }

            // Moving onto an existing destination is not allowed; the move fails instead of
            // replacing it.
            boolean overwriteDest = false;

            File tmpFile = new File(destination);

            // The destination is split into parent and name the same way as in copyMethod, with
            // backslashes replaced.
            xEntry.move(tmpFile.getParent().replace('\\', '/'), tmpFile.getName(), overwriteDest);

            // The moved entry is stamped with the current user and time in the same context, so
            // the stamp is committed with the move.
            setModifiedBy(xEntry);
            setModifiedDate(xEntry);

            context.commitContext();

            retVal = true;

            // Id and typedef are read after the commit from the moved entry for the movedEntity
            // event.
            String userId = null;
            userId = getShortPrincipalID(getPrincipal().getPrincipalID());
            String id = getId(xEntry);
            String typeDefName = getTypeDefName(xEntry);

            try {

                // The event carries the original source and destination strings; any failure while
                // raising it is only logged.
                WebDAVEvents.movedEntity(source, destination, userId, id, typeDefName);

            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }

        } catch (RecursiveException re) {
            // A failure on some entries of a recursive move is rethrown with the per-entry details
            // built by getRecursiveException.
            String errormsg = "Recursive exception moving: " + source + " to: " + destination;
            throw getRecursiveException(errormsg, re);
        } catch (XythosException xe) {
            String msgCode = "wd010";
            // Quota failures get wd029; every other Xythos failure gets wd010; the message names
            // the source and the exception class.
            if (xe instanceof QuotaExceededException) {
                msgCode = "wd029";
            }

            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, msgCode,
                new Object[] { source, xe.getClass().getName() });
            log.error(msg, xe);
            throw new WebDAVException(msgCode, msg);

        } finally {
            releaseContext(context);
        }
        log.debug("<<< moveMethod()");
        return retVal;
    }

    /**
     * Transforms the XythosRecursiveException into the local
     * bean-friendly recursive exception.
     * 
     * @param msg
     * @param re
     * @return
     */
    private RecursiveServerException getRecursiveException(String msg, RecursiveException re) {
        // The Xythos exception becomes the cause of the new exception.
        RecursiveServerException rse = new RecursiveServerException(msg, re);
        Enumeration enumEx = re.elements();
        while (enumEx.hasMoreElements()) {
            Exception innerEx = (Exception) enumEx.nextElement();
            // Only inner exceptions that know their entry are copied, each paired with its entry
            // name; others remain reachable only through the wrapped cause.
            if (innerEx instanceof FileSystemEntryException) {
                String path = ((FileSystemEntryException) innerEx).getEntryName();
                rse.addException(new ServerEntryException(innerEx, path));
            }
        }

        return rse;
    }

    /**
     * This method is similar to the move method but specifically for use with
     * top-level directories.
     * 
     * @param source The path where the directory exists now
     * @param destination The path where the directory will be moved to
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean renameMethod(String source, String destination) throws WebDAVException {
        log.debug(">>> renameMethod()");

        boolean retVal = false;
        String msg = null;
        FileSystemTopLevelDirectory xTopLevel = null;
        FileSystemDirectory xDir = null;

        Context context = null;

        try {
            context = getContext();

            // The source is looked up as a top-level directory name, so this cannot rename nested
            // entries.
            xTopLevel = FileSystem.findTopLevelDirectoryEntry(getServer(), source, context);

            if (xTopLevel == null) {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { source });
                log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            } else {
                // The rename is applied through the top-level directory object, and the underlying
                // directory is then fetched to stamp the modifier and date.
                xTopLevel.rename(getServer(), destination, context);

                xDir = xTopLevel.getFileSystemDirectory(false, context);

                setModifiedBy(xDir);
                setModifiedDate(xDir);

                context.commitContext();

                retVal = true;

                String userId = null;
                userId = getShortPrincipalID(getPrincipal().getPrincipalID());
                String id = getId(xDir);
                String typeDefName = getTypeDefName(xDir);

                try {
                    // The rename is reported as a move event with the old and new names; failures
                    // are logged only.
                    WebDAVEvents.movedEntity(source, destination, userId, id, typeDefName);
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }

            }
        } catch (XythosException xe) {
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd010", new Object[] { source,
                xe.getClass().getName() });
            log.error(msg, xe);
            throw new WebDAVException("wd010", msg);

        } finally {
            releaseContext(context);
        }

        log.debug("<<< renameMethod()");

        return retVal;
    }

    /**
     * Sets properties into the specified entity (specified by path).<br>
     * 
     * @param path
     * @param properties
     * @return the ID of the entity to which the properties have been set
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String proppatchMethod(String path, Hashtable properties) throws WebDAVException {
        // Treats the call as an update of an existing entry, so an updatedEntity event is raised.
        return proppatchMethod(path, properties, false);
    }

    /**
     * Sets properties into the specified entity (specified by path).<br>
     * 
     * @param path
     * @param properties
     * @param isNew whether this proppatch is for a newly created file or not.
     * @return the ID of the entity to which the properties have been set
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String proppatchMethod(String path, Hashtable properties, boolean isNew) throws WebDAVException {
        log.debug(">>> proppatchMethod()");

        String id = null;
        String userId = null;

        FileSystemEntry xEntry = null;
        Property xProp = null;

        String typeDefName = null;

        Iterator iterProps = null;

        String propName = null;
        String propValue = null;

        Map propsBefore = null;
        Map propsAfter = null;

        Hashtable htTmp = null;

        // Property maps from getProperties are keyed by namespace URI followed by the property
        // name, and each value is a Hashtable whose "value" entry holds the string.
        String sddNamespaceURI = WebDAVProperties.getDefaultNamespace();

        Context context = null;

        try {
            context = getContext();

            userId = getShortPrincipalID();

            // This lookup form is also used by isModified.
            xEntry = getFileSystemEntry(path, context, true);

            if (xEntry == null)
                throw new WebDAVException("wd009", I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009",
                    new Object[] { path }));

            // Working versions are written without modifier stamps and without events; this flag
            // is read once, before any change.
            boolean isWorkingVersion = isWorkingVersion(xEntry);

            // get properties (before)
            log.debug("   - getting props (before)");
            // The snapshot taken here is the before state passed to the event, which is why it is
            // taken before any property is set.
            propsBefore = getProperties(xEntry);

            // retrieve id and to determine if id and typeDefName need to be
            // set
            htTmp = (Hashtable) propsBefore.get(sddNamespaceURI + "id");
            // An existing id decides below whether an incoming "id" is ignored.
            if (htTmp != null)
                id = (String) htTmp.get("value");

            htTmp = (Hashtable) propsBefore.get(sddNamespaceURI + "typeDefName");
            if (htTmp != null)
                typeDefName = (String) htTmp.get("value");

            log.debug("   - from props, id: " + id + ",  typeDefName: " + typeDefName);

            // The reading context is released and a new one opened, so the writes below run in a
            // context of their own.
            releaseContext(context);

            context = getContext();
            xEntry = getFileSystemEntry(path, context, true);

            log.debug("   - about to iterate over properties passed in.");

            // The caller's Hashtable maps plain property names (no namespace) to string values.
            iterProps = properties.keySet().iterator();

            //store external properties in this set
            Set externalProps = new HashSet();

            // Names in this set are collected for the external store; they are written only after
            // the commit.
            while (iterProps.hasNext()) {
                propName = (String) iterProps.next();

                log.debug("     + propName: " + propName);
                // Properties that WebDAV or the server itself maintain are never taken from the
                // caller.
                if (WebDAVHelper.isPropertySetByWebDAV(propName) || WebDAVHelper.isPropertySetByInternally(propName))
                    continue;
                propValue = (String) properties.get(propName);

                log.debug("       * value: " + propValue);

                // only set them if id is null
                if (propName.equals("id")) {
                    // An existing id is never replaced; when there is none, a new GUID is placed
                    // in id, which is returned and used as the key for external storage.
                    if (id != null)
                        continue;
                    id = new RandomGUID().toString();
                }

                // The local variable keeps an existing typedef; the incoming value is still
                // written to the entry below.
                if (propName.equals("typeDefName")) {
                    if (typeDefName == null) {
                        typeDefName = propValue;
                    }
                }

                // Decides below between adding a new property and updating the existing one.
                xProp = getProperty(xEntry, propName);

                // Values at or above the configured maximum length go to the external store, and
                // the entry keeps only a placeholder; with a limit of 4000, a 5000-character value
                // is stored externally.
                if (propValue.length() >= WebDAVProperties.getPropertyMaxLength()) {
                    // Fully qualified to avoid clashing with the imported Xythos Property class.
                    externalProps.add(new com.ralnoro.ibiomatics.p21.server.auditing.dao.entity.Property(id,
                        sddNamespaceURI, propName, propValue));
                    propValue = "Size exceeded - stored externally";
                }

                if (xProp == null)
                    addProperty(xEntry, propName, propValue);
                else {
                    xProp.setPropertyValue(propValue, false);
                }
            }
            log.debug("   - finished iterating.");

            // When neither the entry nor the caller supplied a typedef, one is derived: containers
            // get the default container typedef, files the typedef mapped to their extension, and
            // the default file typedef when none is mapped.
            if (typeDefName == null) {
                log.debug("   - typeDefName still null.");

                if (isContainer(xEntry))
                    typeDefName = getDefaultContainerTypeDefName();
                else {
                    // For "report.pdf" the extension looked up is the one FileUtils.getExtension
                    // returns for that name.
                    String extension = FileUtils.getExtension(path);
                    typeDefName = WebDAVProperties.getTypeDefNameByExtension(extension);

                    if (typeDefName == null || typeDefName.equals(""))
                        typeDefName = getDefaultFileTypeDefName();
                }

                // The derived typedef is written back so the entry keeps it.
                xProp = getProperty(xEntry, "typeDefName");

                if (xProp == null) {
                    log.debug("     + adding new prop typeDefName with value: " + typeDefName);
                    addProperty(xEntry, "typeDefName", typeDefName);
                } else {
                    log.debug("     + updating existing prop typeDefName with value: " + typeDefName);
                    xProp.setPropertyValue(typeDefName, false);
                }
            }

            // Only the non-working version gets the last-updated fields and the created, modified
            // and upload stamps.
            if (!isWorkingVersion) {
                xEntry.changeEntryLastUpdatedBy(getPrincipal().getPrincipalID());
                xEntry.changeLastUpdateTimestamp(new Timestamp(System.currentTimeMillis()));

                // set default properties
                setCreatedBy(xEntry);
                setModifiedBy(xEntry);
                // A new entry takes its modification date, and for files also its upload date,
                // from its creation time; an update uses the current time.
                if (isNew) {
                    setModifiedDate(xEntry, xEntry.getCreationTimestamp());
                    if (isFile(xEntry))
                        setLastUploadDate(xEntry, xEntry.getCreationTimestamp());
                } else {
                    setModifiedDate(xEntry);
                }
            }

            log.debug("   - about to commit context.");

            // Everything written since the second context was opened is committed here in one
            // step.
            context.commitContext();

            // persist property in external store.
            try {
                // Runs after the commit, so the entry already holds the placeholder when the
                // external save fails.
                if (!externalProps.isEmpty()) {
                    PropertyDAOFactory.getDAO().save(id, externalProps);
                }
            } catch (PropertyDAOException e) {
                // a failure to store the external properties does not fail the proppatch
                log.error("Failed to save externally stored properties", e);
            }

            // A fresh context reads the committed properties for the after state of the event; it
            // is released by the finally block.
            context = getContext();

            xEntry = getFileSystemEntry(path, context, true);

            log.debug("   - getting props (after)");
            propsAfter = getProperties(xEntry);

            // Events are skipped for working versions, matching the skipped stamps above.
            if (!isWorkingVersion) {

                try {
                    // A newly created entry reports createdProps; an update reports updatedEntity
                    // with both snapshots.
                    if (isNew) {
                        WebDAVEvents.createdProps(path, userId, propsBefore, propsAfter);
                    } else {
                        WebDAVEvents.updatedEntity(path, userId, propsBefore, propsAfter);
                    }
                } catch (AuditingException e) {
                    log.error(e.getMessage(), e);
                } catch (MessagingException e) {
                    log.error(e.getMessage(), e);
                }
            }

        } catch (EntryLockedException xe) {
            // Each Xythos failure is logged and mapped to a code: locked wd015, permission wd012,
            // duplicate wd013, anything else wd010.
            log.error(xe.getMessage(), xe);
            throw new WebDAVException("wd015", I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd015",
                new Object[] { path }));
        } catch (EntryPermissionDeniedException xe) {
            log.error(xe.getMessage(), xe);
            throw new WebDAVException("wd012", I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd012",
                new Object[] { path }));
        } catch (DuplicateEntryException xe) {
            log.error(xe.getMessage(), xe);
            throw new WebDAVException("wd013", I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd013",
                new Object[] { path }));
        } catch (XythosException xe) {
            log.error(xe.getMessage(), xe);
            throw new WebDAVException("wd010", I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd010",
                new Object[] { path, xe.getClass().getName() }));
        } finally {
            releaseContext(context);
        }

        log.debug("<<< proppatchMethod: " + id);

        return id;
    }

    /**
     * Creates or updates an object.<br>
     * 
     * @param path The path to the object
     * @param file The file object handle that points to the file on the local
     *            disk.
     * @return String The id of the entity.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String putMethod(String path, File file) throws WebDAVException {
        // The typedef is chosen from the extension of the target path, falling back to the default
        // file typedef when nothing is mapped.
        String extension = FileUtils.getExtension(path);
        String typeDefName = WebDAVProperties.getTypeDefNameByExtension(extension);

        if (typeDefName == null)
            typeDefName = getDefaultFileTypeDefName();

        return putMethod(path, file, typeDefName);
    }

    /**
     * Creates or updates an object.<br>
     * 
     * @param path The path to the object
     * @param file The file object handle that points to the file on the local
     *            disk.
     * @param typeDefName specifies the typeDefName used to override the
     *            default.
     * @return String The id of the entity.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String putMethod(String path, File file, String typeDefName) throws WebDAVException {
        log.debug(">>> putMethod()");

        FileSystemFile xFile = null;

        CreateFileData xCreateData = null;
        Property xProp = null;

        File tmpFile = null;

        String extension = null;

        String mimeType = null;

        boolean alreadyExists = false;
        boolean isVersioned = false;
        boolean needsId = true;
        boolean needsTypeDef = true;
        String id = null;
        String trashcanPath = null;

        Map propsBefore = null;
        Context context = null;

        // Holds the scanner's result; it keeps this starting value when scanning is switched off.
        int exitCode = -1;

        try {
            context = getContext();

            tmpFile = new File(path);

            // The scan runs on the local file before anything is written to the file system, so a
            // rejected upload leaves no trace.
            if (virusScan) {
                log.debug("   - scan file for virus.");
                log.debug("   - path is " + path);
                log.debug("   - file is " + tmpFile.getName());
                try {
                    // A scanner error rejects the upload with wd022 rather than letting an
                    // unscanned file through.
                    exitCode = VirusScanner.scan(file);
                } catch (Exception e) {
                    // don't process the file at all
                    log.debug("virus scan failed");
                    String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd022",
                        new Object[] { tmpFile.getName() });
                    throw new WebDAVException("wd022", msg);
                }
                // exit code 13 means the scanner found a virus or hostile object
                log.debug("   - exit code returned " + exitCode);
                // Exit codes other than 13 let the upload continue.
                if (exitCode == 13) {
                    log.debug("the scanner found one or more viruses or hostile objects");
                    String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd025",
                        new Object[] { tmpFile.getName() });
                    throw new WebDAVException("wd025", msg);
                }
            }

            // The MIME type comes from the extension; when none is mapped, typedef "note" gets
            // text/plain and everything else application/octet-stream.
            extension = FileUtils.getExtension(path);
            mimeType = WebDAVProperties.getMimeTypeByExtension(extension);
            if (mimeType == null) {
                if (typeDefName.equalsIgnoreCase("note")) {
                    mimeType = "text/plain";
                } else {
                    mimeType = "application/octet-stream";
                }
            }

            log.debug("   - extension: " + extension + "   mime-type: " + mimeType);

            try {
                // Looks up an existing entry at the path; when this lookup or anything after it in
                // the block fails, the upload is treated as a new file with no before snapshot.
                xFile = (FileSystemFile) getFileSystemEntry(path, context, false, false);

                // get existing props for handling the update event
                propsBefore = getProperties(xFile);

                // determine the trashcan path
                FileSystemDirectory parent = getParent(xFile);
                // The trashcan of the parent is where an overwritten, non-versioned file ends up,
                // and is cleaned below.
                if (parent != null)
                    trashcanPath = parent.getTrashcanPath();

            } catch (ClassCastException e) {
                // A directory at the path cannot be overwritten by a file and is reported as
                // wd013.
                String code = "wd013";
                String message = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, code, new Object[] { path });
                log.error(message);
                throw new PermissionException(code, message);
            } catch (Exception e) {
                // ignore - new file will be created;
            }

            // Overwriting an existing file needs write access for the current principal; this
            // check happens before any change.
            if (xFile != null && !context.isEntryWriteable(xFile)) {
                String message = getShortPrincipalID() + " does not have write permission to " + path;

                log.debug(message);
                throw new PermissionException("", message, xFile.getName());
            }

            // True only when the file is checked out and the current principal created the working
            // version; content then goes into that working version.
            boolean useWorkingVersion = false;
            if (xFile == null) {
                alreadyExists = false;
                needsId = true;
                needsTypeDef = true;

            } else {
                alreadyExists = true;
                if (xFile.isCheckedOutWorking()) {
                    // grab the currently set version and set the target to
                    // working
                    int currVersion = xFile.getFileVersion();
                    // The version target is moved to the working version only long enough to read
                    // its creator, then restored.
                    xFile.setFileVersionTargetToWorking();

                    // make sure the same user did the checkout
                    if (getPrincipal().getPrincipalID().equals(xFile.getFileVersionCreatedBy())) {
                        // Checked out by someone else leaves this false, which makes the upload
                        // fail with wd028 below.
                        useWorkingVersion = true;
                    }

                    // restore the fileversion target
                    xFile.setFileVersionTarget(currVersion);
                }

                // An existing id is kept, so overwriting a file does not change its identity; an
                // empty id is replaced by a new GUID.
                needsId = true;
                // get ID
                xProp = getProperty(xFile, "id");
                if (xProp != null) {
                    id = xProp.getValue();
                    needsId = false;
                    if (id.equals("")) {
                        id = new RandomGUID().toString();
                        xProp.setPropertyValue(id, false);
                    }
                }

                // The typedef of an existing file is overwritten with the one passed in.
                needsTypeDef = true;
                // reset type def name
                xProp = getProperty(xFile, "typeDefName");
                log.debug("typeDefName element " + xProp);
                if (xProp != null) {
                    xProp.setPropertyValue(typeDefName, false);
                    needsTypeDef = false;
                }
            }

            if (log.isDebugEnabled()) {
                log.debug("   - alreadyExists: " + new Boolean(alreadyExists));
                log.debug("   - needsId:       " + new Boolean(needsId));
                log.debug("   - needsTypeDef:  " + new Boolean(needsTypeDef));
            }

            // New files, and existing files without an id property, get a fresh GUID that is added
            // after the file is created.
            if (needsId) {
                id = new RandomGUID().toString();
            }

            if (log.isDebugEnabled()) {
                log.debug("   - parent path: " + tmpFile.getParent().replace('\\', '/'));
                log.debug("   - filename   : " + tmpFile.getName());
                log.debug("   - " + file.getPath() + " exists: " + new Boolean(file.exists()).toString());
            }
            FileSystemEntry xEntry = null;
            if (!useWorkingVersion) {
                // A file checked out by another user cannot be overwritten.
                if (xFile != null && xFile.isCheckedOutWorking())
                    throw new WebDAVException("wd028", I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd028",
                        new Object[] { path }));

                // The content is streamed from the local file; a missing local file raises
                // FileNotFoundException, mapped to wd001.
                xCreateData = new CreateFileData(getServer(), tmpFile.getParent().replace('\\', '/'), tmpFile
                    .getName(), mimeType, getPrincipal().getPrincipalID(), new FileInputStream(file));

                // Overwrite lets createFile replace an existing file at the same path.
                xCreateData.setOverwriteFlag(true);
                xCreateData.setBandwidthUsedFlag(true);

                // An existing file keeps its revisionable setting; a new file is created with the
                // flag false, and its actual setting is read back from the entry later.
                if (alreadyExists) {
                    isVersioned = xFile.isRevisionable();
                }

                xCreateData.setRevisionableFlag(isVersioned);

                xEntry = FileSystem.createFile(xCreateData, context);
                // A result that is checked out in place is checked in at once, and gets the fixed
                // comment only when comments are required.
                if (((FileSystemFile) xEntry).isCheckedOutInPlace()) {
                    ((FileSystemFile) xEntry).doCheckInInPlace();
                    if (WebDAVProperties.isCheckinCommentRequired())
                        ((FileSystemFile) xEntry)
                            .changeFileVersionComment(AUTO_GENERATED_INPLACE_CHECKIN_COMMENT);
                }
            } else {
                // Writes the content into the working version held by the current principal
                // instead of creating a new file version.
                xEntry = com.xythos.fileSystem.File.createForWorkingVersion(getServer(), tmpFile.getParent()
                    .replace('\\', '/'),tmpFile.getName(),(ContextImpl)context, mimeType, Boolean.FALSE, true,
					0L, getPrincipal().getPrincipalID(), true, new FileInputStream(file), null,
					null);
            }

            // The id and typedef are added to the new entry only when it did not already carry
            // them.
            if (needsId) {
                addProperty(xEntry, "id", id);
            }

            if (needsTypeDef) {
                addProperty(xEntry, "typeDefName", typeDefName);
            }

            // The new content and properties are committed before the trashcan cleanup, which
            // works in a context of its own.
            context.commitContext();

            // Only an overwrite of a non-versioned file leaves a copy of the old content in the
            // trashcan; that copy is removed here.
            if (alreadyExists && !isVersioned) {
                verifyTrashcanProperties(trashcanPath);

                if (trashcanPath != null && !trashcanPath.equals("")) {
                    String trashPath = null;

                    try {
                        boolean found = false;
                        // The trashcan is searched and cleaned with admin rights, whatever the
                        // uploader's own access.
                        context = getAdminContext();

                        // The real file name of the entry forms the expected trashcan path,
                        // trashcanPath plus "/" plus that name.
                        String realFileName = getName(xEntry);

                        trashPath = trashcanPath + "/" + realFileName;

                        // delete the overwritten file from the trashcan
                        FileSystemEntry trashEntry = getFileSystemEntry(trashPath, context, false, false);
                        // An entry with the same name is deleted only if it has the same id, so
                        // trashed files of other entities are left alone.
                        if (trashEntry != null && trashEntry instanceof FileSystemFile) {
                            String trashFileId = getId(trashEntry);

                            if (id.equals(trashFileId)) {
                                trashEntry.delete();
                                found = true;
                            }
                        }

                        // When the copy is not under its own name, the first non-directory
                        // trashcan entry whose name starts with the file name and whose id matches
                        // is deleted.
                        if (!found) {
                            // not found under its own name, look for a trashcan entry
                            // starting with the same name that has the entity ID.
                            FileSystemDirectory trashDir = (FileSystemDirectory) getFileSystemEntry(trashcanPath,
                                context, false, false);
                            if (trashDir != null) {
                                FileSystemEntry[] trashChildren = trashDir.getDirectoryContents(false);

                                for (int i = 0; i < trashChildren.length; i++) {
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
                        // The admin context is committed only when something was deleted, and
                        // rolled back in every case afterwards.
                        if (found)
                            context.commitContext();
                    } catch (Exception e) {
                        log.error("Could not delete file from trash can: " + trashPath, e);

                    } finally {
                        context.rollbackContext();
                    }
                }
            }

            // Without a created entry no id is returned.
            if (xEntry == null)
                id = null;

            // audit
            if (!useWorkingVersion) {
                // A new revisionable file loses the uploader's delete permission in a separate
                // context; a failure is logged and that context rolled back.
                if (!alreadyExists) {
                    if (((FileSystemFile) xEntry).isRevisionable()) {
                        try {
                            context = getContext();
                            xEntry = (FileSystemFile) getFileSystemEntry(path, context);
                            XythosPermissions permissions = new XythosPermissions();
                            permissions.setUp(getShortPrincipalID());
                            permissions.setPermission(xEntry.getName(),
                                "delete", false, xEntry.getContext());
                            context.commitContext();
                        } catch (Exception e) {
                            log.error(
                                "Couldn't remove delete permissions after versioning file: "
                                    + xEntry.getName(), e);
                            context.rollbackContext();
                        }

                        // Clearing these makes the next block read the file again through a fresh
                        // context.
                        xFile = null;
                        context = null;
                    }
                }

                // Events and the repeated delete revocation run only for non-working uploads.
                String userId = null;
                userId = getShortPrincipalID(getPrincipal().getPrincipalID());
                try {
                    // The file is read back in a fresh context, which the finally block releases.
                    context = getContext();
                    xFile = (FileSystemFile) getFileSystemEntry(path, context);

                    // new versioned files must not be deletable by the uploading user
                    if (!alreadyExists && xFile.isRevisionable()) {
                        // For a new revisionable file the delete revocation is applied again on
                        // the freshly read entry; a failure is logged only.
                        try{
                            XythosPermissions permissions = new XythosPermissions();
                            permissions.setUp(getShortPrincipalID());
                            permissions.setPermission(xFile.getName(), "delete", false, xFile.getContext());
                        }catch(WebDAVException e){
                            log.error("Couldn't remove delete permissions after versioning file: "
                                    + xFile.getName(), e);
                        }

                    }

                    // The after snapshot comes from the committed file, so it includes the id and
                    // typedef added above.
                    Map propsAfter = getProperties(xFile);

                    // A new file raises createdEntity; an overwrite raises updatedFileEntity with
                    // the before snapshot taken before the write.
                    if (!alreadyExists) {
                        WebDAVEvents.createdEntity(path, userId, propsAfter);
                    } else {
                        WebDAVEvents.updatedFileEntity(path, userId, propsBefore, propsAfter);
                    }
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
        } catch (XythosException xe) {
            // Version conflicts map to wd028, quota failures to wd027 and all other Xythos
            // failures to wd001.
            String msg = "";
            String davErrCode = "wd001";
            if (xe instanceof VersionException) {
                davErrCode = "wd028";
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd028", new Object[] { path });
            } else if (xe instanceof QuotaExceededException) {
                davErrCode = "wd027";
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd027", new Object[] { path });
            } else {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                    + xe.getClass().getName() });
            }

            log.error(msg, xe);

            throw new WebDAVException(davErrCode, msg);

        } catch (FileNotFoundException e) {
            // Raised when the local file cannot be opened for the upload stream.
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + e.getMessage() });
            log.error(e.getMessage(), e);
            throw new WebDAVException("wd001", msg);

        } catch (WebDAVException we) {
            // WebDAVExceptions thrown above, such as virus or permission rejections, are logged
            // and passed on unchanged.
            log.error(we.getMessage(), we);
            throw we;
        } finally {
            releaseContext(context);
        }

        log.debug("<<< putMethod()");

        return id;
    }

    /**
     * Unlocks an entity object.<br>
     * 
     * @param path The path to the object.
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean unlockMethod(String path) throws WebDAVException {
        log.debug(">>> unlockMethod()");

        boolean retVal = false;

        FileSystemEntry xEntry = null;
        LockEntry[] xLocks = null;
        LockEntry xLock = null;
        String lockId = null;

        Context context = null;

        try {
            context = getContext();

            log.debug("   getting xEntry, lock=false");
            xEntry = getFileSystemEntry(path, context);

            log.debug("   getting xLocks");
            // A missing entry is not checked for here; only a single existing lock is considered
            // for removal.
            xLocks = xEntry.getLocks();

            // only a single lock is removed
            if (xLocks.length == 1) {
                // With no lock, or with more than one, lockId stays null.
                lockId = xLocks[0].getID();
            }

            log.debug("*** GOT LOCK ID: " + lockId);

            // The lock is fetched again by its id before deleting it.
            xLock = xEntry.getLock(lockId);

            log.debug("*** GOT LOCK: " + xLock);

            // Only a found lock is deleted and committed; otherwise the method returns false
            // without an error.
            if (xLock != null) {
                xEntry.deleteLock(xLock);
                log.debug("*** deleted lock");

                context.commitContext();
                log.debug("*** committing");

                retVal = true;
            }

        } catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + xe.getMessage() });

            log.error(msg, xe);

            throw new WebDAVException("wd001", msg);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< unlockMethod: " + new Boolean(retVal));
        return retVal;
    }

    /**
     * This exposes the ability to retrieve a particular property value from an
     * entity<br>
     * 
     * @param path The full path from the root of the filesystem to the
     *            specific entic-fs entry.
     * @param namespace The namespace to which the property belongs
     * @param propertyName The specific property name
     * @return String The value of the specific property.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String getEntityProperty(String path, String namespace, String propertyName)
        throws WebDAVException {
        log.debug(">>> getEntityProperty()");

        String retVal = null;
        FileSystemEntry xEntry = null;
        Property xProp = null;

        Context context = null;

        try {
            context = getContext();

            log.debug("   getting xEntry");
            xEntry = getFileSystemEntry(path, context);

            // A missing entry or property gives null rather than an error.
            if (xEntry != null) {
                xProp = getProperty(xEntry, namespace, propertyName);
                if (xProp != null) {
                    retVal = xProp.getValue();
                }
            }

        } catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + xe.getMessage() });

            log.error(msg, xe);

            throw new WebDAVException("wd001", msg);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< getEntityProperty()");

        return retVal;
    }

    /**
     * This exposes the ability to update a particular property value for an
     * entity<br>
     * 
     * @param path The full path from the root of the filesystem to the
     *            specific entic-fs entry.
     * @param namespace The namespace to which the property belongs
     * @param propertyName The specific property name
     * @param propertyValue The value of the specific property.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public void setEntityProperty(String path, String namespace, String propertyName, String propertyValue)
        throws WebDAVException {
        // Uses the caller's permissions.
        setEntityProperty(path, namespace, propertyName, propertyValue, true);
    }

    /**
     * This exposes the ability to update a particular property value for an
     * entity<br>
     * 
     * @param path The full path from the root of the filesystem to the
     *            specific entic-fs entry.
     * @param namespace The namespace to which the property belongs
     * @param propertyName The specific property name
     * @param propertyValue The value of the specific property.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public void setEntityProperty(String path, String namespace, String propertyName,
        String propertyValue, boolean usePermissions) throws WebDAVException {
        log.debug(">>> setEntityProperty()");

        FileSystemEntry xEntry = null;
        Property xProp = null;

        Context context = null;

        try {
            // With permissions off an admin context is used, so the property can be set on entries
            // the caller cannot write.
            if (usePermissions) {
                context = getContext();
            } else {
                context = AdminUtil.getContextForAdmin("ADD_ADMIN");
            }

            log.debug("   getting xEntry");
            // The fourth argument carries the same permission choice through to the lookup.
            xEntry = getFileSystemEntry(path, context, false, usePermissions);

            if (xEntry != null) {
                xProp = getProperty(xEntry, namespace, propertyName);
                if (xProp == null) {
                    log.debug("   - " + path + ", adding new " + propertyName + " property: " + propertyValue);

                    addProperty(xEntry, namespace, propertyName, propertyValue);
                } else {
                    log.debug("   - " + path + ", resetting existing " + propertyName + " property: "
                        + propertyValue);

                    // An unchanged value is not written again.
                    String existValue = xProp.getValue();
                    if (!existValue.equals(propertyValue))
                        xProp.setPropertyValue(propertyValue, false);
                }

                // Commits only when the entry was found; a missing entry is ignored without an
                // error.
                context.commitContext();

            }

        } catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + xe.getMessage() });

            log.error(msg, xe);

            throw new WebDAVException("wd001", msg);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< setEntityProperty()");
    }

    /**
     * Sets a boolean property on a directory telling whether any of its direct
     * children has the given property value.<br>
     * 
     * @param entityPath The full path from the root of the filesystem to the
     *            specific entic-fs entry.
     * @param namespace The namespace to which the property belongs
     * @param propertyName The specific property name
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public void updateEntityProperty(String entityPath, String namespace, String propertyName,
        String basedOnPropertyName, String basedOnPropertyValue) throws WebDAVException {
        log.debug(">>> updateEntityProperty()");

        FileSystemEntry xEntry = null;
        FileSystemEntry cEntry = null;
        Property cProp = null;

        Context context = null;
        boolean propertyValue = false;
        String cValue = "";

        try {

            log.debug("   getting xContext");
            // Always uses an admin context, so the caller's own rights do not limit which children
            // are checked or whether the directory can be written.
            context = AdminUtil.getContextForAdmin("ADD_ADMIN");

            log.debug("   getting xEntry");
            xEntry = getFileSystemEntry(entityPath, context, false, false);

            if (xEntry != null && xEntry instanceof FileSystemDirectory) {
                FileSystemDirectory directory = (FileSystemDirectory) xEntry;
                // Only direct children are looked at, not the whole subtree.
                FileSystemEntry[] entries = directory.getDirectoryContents(false);
                for (int i = 0; i < entries.length; i++) {
                    cEntry = entries[i];
                    cProp = getProperty(cEntry, namespace, basedOnPropertyName);

                    // Children without the property are skipped.
                    if (cProp != null) {
                        cValue = cProp.getValue();
                        // The first match ends the scan. With children holding status "open" and
                        // "closed" and a wanted value of "closed", the directory gets "true"; with
                        // no match it gets "false".
                        if (basedOnPropertyValue.equals(cValue)) {
                            propertyValue = true;
                            break;
                        }
                    }

                }

                // The result is stored on the directory as the string "true" or "false", added or
                // replaced.
                Property xProp = getProperty(xEntry, namespace, propertyName);
                if (xProp == null) {
                    log.debug("   - " + entityPath + ", adding new " + propertyName + " property: "
                        + propertyValue);

                    addProperty(xEntry, namespace, propertyName, Boolean.toString(propertyValue));
                } else {
                    log.debug("   - " + entityPath + ", resetting existing " + propertyName + " property: "
                        + propertyValue);

                    xProp.setPropertyValue(Boolean.toString(propertyValue), false);
                }

                context.commitContext();

            }

        } catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { entityPath + ": "
                + xe.getMessage() });

            log.error(msg, xe);

            throw new WebDAVException("wd001", msg);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< updateEntityProperty()");

    }

    /**
     * This exposes the ability to retrieve a particular property value from an
     * entity<br>
     * 
     * @param paths The full path from the root of the filesystem to the
     *            specific entic-fs entry.
     * @param namespace The namespace to which the property belongs
     * @param propertyName The specific property name
     * @return Hashtable The key is the path and value is the value of the
     *            specific property.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public Hashtable getEntityProperties(List paths, String namespace, String propertyName, boolean security)
        throws WebDAVException {
        log.debug(">>> getEntityProperty()");

        Hashtable retVal = new Hashtable();
        FileSystemEntry xEntry = null;
        Property xProp = null;

        Context context = null;
        String path = null;

        try {
            // security true reads with the caller's rights; false uses an admin context.
            if (security)
                context = getContext();
            else
                context = AdminUtil.getContextForAdmin("ADD_ADMIN");

            log.debug("   getting xEntry");

            for (int i = 0; i < paths.size(); i++) {
                path = (String) paths.get(i);

                // The same permission choice is carried into the lookup for each path.
                xEntry = getFileSystemEntry(path, context, false, security);

                if (xEntry != null) {
                    xProp = getProperty(xEntry, namespace, propertyName);
                    if (xProp != null) {
                        // The value is turned into a Boolean, so "true" in any case gives TRUE and
                        // every other value FALSE; paths without the entry or property are left
                        // out of the table.
                        retVal.put(path, new Boolean(xProp.getValue()));
                    }
                }

            }

        } catch (XythosException xe) {
            String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { paths + ": "
                + xe.getMessage() });

            log.error(msg, xe);

            throw new WebDAVException("wd001", msg);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< getEntityProperty()");

        return retVal;
    }

    /**
     * This exposes the ability to retrieve a list of properties from an object
     * node.<br>
     * 
     * @param path The full path from the root of the xythos filesystem to the
     *            entry.
     * @param depth Defines the number of levels to search.
     * @return Enumeration The enumeration of property responses.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public Enumeration propfindMethod(String path, int depth) throws WebDAVException {
        // Reads the current version using the caller's permissions.
        return propfindMethod(path, depth, null, true);
    }

    /**
     * This exposes the ability to retrieve a list of properties from an object
     * node at the version specified.<br>
     * 
     * @param path The full path from the root of the xythos filesystem to the
     *            entry.
     * @param depth Defines the number of levels to search.
     * @param version Indicates the version of the entry to retrieve.
     * @return Enumeration The enumeration of property responses.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public Enumeration propfindMethod(String path, int depth, String version, boolean usePermissions)
        throws WebDAVException {
        log.debug(">>> propfindMethod()");
        // Triggers the top-level id check when the parent path worked out by getParentPath is "/".
        if (getParentPath(path).equals("/"))
            ensureTopLevelFolderIds(usePermissions);

        String msg = null;

        Enumeration retVal = null;

        Hashtable responses = new Hashtable();
        FileSystemEntry xEntryParent = null;

        Context context = null;

        try {
            if (usePermissions)
                context = getContext();
            else
                context = AdminUtil.getContextForAdmin("ADD_ADMIN");

            // This lookup form accepts the requested version; a null version reads the current
            // one.
            xEntryParent = getFileSystemEntry(path, version, context);

            // The recursive walk adds one response element per visited entry into the table, keyed
            // by path.
            if (xEntryParent != null)
                responses = propfindRecursive(xEntryParent, depth, context, responses);
            else
                log.debug("   - xEntryParent is null");

        } catch (XythosException xe) {
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + xe.getMessage() });

            log.error(msg, xe);

            throw new WebDAVException("wd001", msg);
        } finally {
            releaseContext(context);
        }

        // The responses come from a Hashtable, so their order is not the tree order.
        retVal = responses.elements();

        log.debug("<<< propfindMethod(path,depth,version)");

        return retVal;
    }

    public void checkout(String path) throws WebDAVException {
        FileSystemEntry entry = null;
        // The context is taken outside the try, and the finally block rolls it back unless it was
        // set to null after a commit.
        Context ctx = getContext();

        try {
            try {
                entry = getFileSystemEntry(path, ctx);
            } catch (XythosException e) {
                throw new WebDAVException("Getting the file system entry: " + path, e);
            }

            // Only files can be checked out; a directory raises a WebDAVException.
            if (!(entry instanceof FileSystemFile)) {
                throw new WebDAVException("Can't check out a container object: " + path);
            }

            FileSystemFile file = (FileSystemFile) entry;

            try {
                // The check-out becomes visible only after the commit.
                file.doCheckOutWorking();
                ctx.commitContext();
                // Nulling the context marks it as committed, so the finally block does not roll it
                // back.
                ctx = null;

                // Only an AuditingException is caught here; the check-out stays in place if the
                // audit record fails.
                try {
                    WebDAVEvents.checkedOutEntity(path, getShortPrincipalID(), getId(entry),
                        getTypeDefName(entry));
                } catch (AuditingException ae) {
                    log.error("Cutting checkout audit record: " + path, ae);
                }

            } catch (XythosException e) {
                throw new WebDAVException("Checking out file from xythos: " + path, e);
            }

        } finally {
            // The rollback also releases the context; its own failure is only logged.
            if (ctx != null) {
                try {
                    ctx.rollbackContext();
                } catch (com.xythos.common.api.XythosException e) {
                    log.debug("context rollback generated exception - potential memory leak");
                }
            }
        }
    }

    public void checkin(String path, String checkinComment) throws WebDAVException {
        // Checks in without keeping the file checked out.
        checkin(path, false, checkinComment);
    }
    
    public void checkin(String path, boolean keepCheckedOut, String checkinComment) 
        throws WebDAVException {
        FileSystemEntry entry = null;
        FileSystemEntry nonWorkingEntry = null;
        Context ctx = null;
        Context nonWorkingContext = null;
		// Read once; together with the null default below it decides whether an empty comment is
		// refused.
		boolean isCheckinCommentRequired = WebDAVProperties.isCheckinCommentRequired();
		
		// A null comment becomes empty, so it is refused under the same rule as an empty one.
		if (checkinComment == null) {
			checkinComment = "";
		}
		
		// A required but empty comment is refused with wd026 before any context is opened.
		if (isCheckinCommentRequired && "".equals(checkinComment)) {
		    String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd026",
			        				  new Object[] { path });

            log.info("wd026: " + msg);
            throw new WebDAVException("wd026", msg);
		}

        // Two contexts: one holds the working version that is checked in, the other only reads the
        // non-working version for the before snapshot.
        ctx = getContext();
        nonWorkingContext = getContext();
        try {
            try {
                entry = getFileSystemEntry(path, ctx);
                // The second lookup reads the entry through the second context; its snapshot is
                // the before state of the check-in event.
                nonWorkingEntry = getFileSystemEntry(path, null, nonWorkingContext,
                        false, true, false);
            } catch (XythosException e) {
                throw new WebDAVException("Getting the file system entry: " + path, e);
            }

            // Containers and files that are not checked out are skipped with a warning and no
            // error; the finally block still rolls back both contexts.
            if (!(entry instanceof FileSystemFile)) {
                log.warn("Attempted to check in a container: " + path);
                return;
            }

            FileSystemFile file = (FileSystemFile) entry;

            try {
                if (!file.isCheckedOutWorking()) {
                    log.warn("Attempted to check in a file that wasn't checked out: " + path);
                    return;
                }

                // The snapshot is taken before the check-in so the event can compare the old and
                // new versions.
                Map propsBefore = getProperties(nonWorkingEntry);

                // The comment is set after the check-in, on the version just created.
                file.doCheckInWorking();

                file.changeFileVersionComment(checkinComment);
                setModifiedBy(entry);
                setModifiedDate(entry);

                // the document is already signed or marked for signing
                // all edits after that let it be marked for signing.
                String signed = getEntityProperty(path, WebDAVProperties.getDefaultNamespace(),
                        "isSigned");
                // getEntityProperty opens its own context, so it reads the committed value from
                // before this check-in. Tracing: null stays "0"; "0" stays "0"; "1" on a
                // non-versioned file becomes "0"; "1" on a versioned file, or any other value,
                // becomes "2".
                if (signed == null)
                    signed = "0";
                if (!signed.equals("0")) {
                    boolean versioned = isRevisionable(file);
                    if (signed.equals("1") && !versioned)
                        signed = "0";
                    else
                        signed = "2";
                }
                setIsSigned(entry, signed);

                // With the signing workflow on, the status becomes "incomplete" when mustSign has
                // a value and "notRequired" otherwise, again read from the committed state.
                if (WebDAVProperties.isEsignWorkflowEnabled()) {
                    String mustSign = "";
                    setHaveSigned(entry);

                    String signingStatus = "notRequired";
                    mustSign = getEntityProperty(path, WebDAVProperties.getDefaultNamespace(), "mustSign");
                    if (mustSign != null && !mustSign.equals(""))
                        signingStatus = "incomplete";

                    setSigningStatus(entry, signingStatus);
                }

                // The new version is stamped as an upload by the current user, and copiedFrom is
                // cleared because the content is no longer a copy.
                setLastUploadDate(entry);
                setLastUploadedBy(entry);
                setLastUploadHost(entry);
                setLastUploadPath(entry);
                setRemoteRefreshable(entry);
                setCopiedFrom(entry, "");
                // The after snapshot is taken in the same context before the commit, so it shows
                // all the stamps made above.
                Map propsAfter = getProperties(entry);

                // Nulling after the commit keeps the finally block from rolling back a committed
                // context.
                ctx.commitContext();
                ctx = null;

                // Keeping the file checked out means a second check-out in a new context,
                // committed on its own.
                if (keepCheckedOut) {
                    ctx = getContext();
                    FileSystemFile checkoutFile = (FileSystemFile) getFileSystemEntry(path, ctx);
                    checkoutFile.doCheckOutWorking();
                    ctx.commitContext();
                    ctx = null;
                }

                try {
                    // The check-in event is always raised, and a check-out event follows when the
                    // file was checked out again; audit and messaging failures are logged only.
                    WebDAVEvents.checkedInEntity(path, getShortPrincipalID(), propsBefore, propsAfter);

                    if (keepCheckedOut)
                        WebDAVEvents.checkedOutEntity(path, getShortPrincipalID(), getId(entry),
                            getTypeDefName(entry));

                } catch (AuditingException ae) {
                    log.error("Cutting checkin audit record: " + path, ae);
                } catch (MessagingException me) {
                    log.error("Cutting checkin audit record: " + path, me);
                }

            } catch (XythosException e) {
                throw new WebDAVException("Checking in file from xythos: " + path, e);
            }

        } finally {
            // Both contexts are rolled back if still set; the reading context is never committed,
            // so it is always rolled back here.
            try {
                if (ctx != null) {
                    ctx.rollbackContext();
                }
                if (nonWorkingContext != null) {
                    nonWorkingContext.rollbackContext();
                }
            } catch (com.xythos.common.api.XythosException e) {
                log.debug("context rollback generated exception - potential memory leak");
            }
        }
    }

    public void undoCheckout(String path) throws WebDAVException {
        FileSystemEntry entry = null;
        // The context is rolled back in finally unless it was set to null after the commit.
        Context ctx = getContext();

        try {
            try {
                entry = getFileSystemEntry(path, ctx);
            } catch (XythosException e) {
                throw new WebDAVException("Getting the file system entry: " + path, e);
            }

            // Containers and files not checked out are skipped with a warning and no error.
            if (!(entry instanceof FileSystemFile)) {
                log.warn("Attempted to undo a checkout of a container: " + path);
                return;
            }

            FileSystemFile file = (FileSystemFile) entry;

            try {
                if (!file.isCheckedOutWorking()) {
                    log.warn("Attempted undo a checkout a file that wasn't checked out: " + path);
                    return;
                }

                // grab the currently working version and set the filesystem to it
                file.setFileVersionTargetToWorking();

                // if this isn't the same user who checked it out see if they
                // have the UndoCheckout policy and bail if they don't...
                if (!file.getFileVersionCreatedBy().equals(getPrincipal().getPrincipalID())) {

                    boolean hasPolicy = false;
                    try {
                        // The policy is looked up through the user manager EJB; any failure in
                        // that lookup refuses the undo with a WebDAVException.
                        UserManagerLocal usermgr = UserManagerUtil.getLocalHome().create();
                        hasPolicy = usermgr.hasPolicy(getPrincipal().getID(), "UndoCheckout");
                    } catch (Exception e) {
                        log.error("Exception", e);
                        throw new WebDAVException("Error trying to retrieve user policies.", e);
                    }

                    // Without the UndoCheckout policy, undoing another user's check-out is
                    // refused.
                    if (!hasPolicy) {
                        throw new WebDAVException("User doesn't have the correct policy to undo this checkout.");
                    }
                }

                /*
                 * If the user doesn't have delete permission, rollback the context and open a new context
                 * with Admin permission, then do the undo checkout there.
                 */
                AccessControlEntry ace = file.getAccessControlEntry(getPrincipal().getPrincipalID());
                // The user's context is rolled back and replaced by an admin context, and the
                // working version is targeted again there before it is deleted.
                if(!ace.isDeleteable()){
                	ctx.rollbackContext();

                	ctx = AdminUtil.getContextForAdmin("ADD_ADMIN");
                	entry = getFileSystemEntry(path, ctx);
                	file = (FileSystemFile) entry;

                	file.setFileVersionTargetToWorking();
                }

                // Deleting the working version is what undoes the check-out.
                file.deleteFileVersion();

                // Nulling after the commit keeps the finally block from rolling back a committed
                // context.
                ctx.commitContext();
                ctx = null;

                try {
                    // The audit uses the entry from the context that did the undo; only
                    // AuditingException is caught.
                    WebDAVEvents.unCheckedOutEntity(path, getShortPrincipalID(), getId(entry),
                        getTypeDefName(entry));
                } catch (AuditingException ae) {
                    log.error("Cutting undo checkout audit record: " + path, ae);
                }

            } catch (XythosException e) {
                throw new WebDAVException("Undoing checkout in xythos: " + path, e);
            }

        } finally {
            if (ctx != null) {
                try {
                    ctx.rollbackContext();
                } catch (com.xythos.common.api.XythosException e) {
                    log.debug("context rollback generated exception - potential memory leak");
                }
            }
        }
    }

    public boolean isCheckedOut(String path) throws WebDAVException {
        FileSystemEntry entry = null;
        // Read-only: the context is always rolled back in finally, releasing it.
        Context ctx = getContext();

        try {
            try {
                entry = getFileSystemEntry(path, ctx);
                // The check itself is the XythosBase overload that takes the entry.
                return isCheckedOut(entry);
            } catch (XythosException e) {
                throw new WebDAVException("Getting the checkout status of file system entry: " + path, e);
            }

        } finally {
            if (ctx != null) {
                try {
                    ctx.rollbackContext();
                } catch (com.xythos.common.api.XythosException e) {
                    log.debug("context rollback generated exception - potential memory leak");
                }
            }
        }
    }

    public String getCheckedOutBy(String path) throws WebDAVException {
        FileSystemEntry entry = null;
        Context ctx = getContext();

        try {
            try {
                entry = getFileSystemEntry(path, ctx);
                // Also read-only; the context is rolled back in finally.
                return getCheckedOutBy(entry);
            } catch (XythosException e) {
                throw new WebDAVException("Getting the checkout status of file system entry: " + path, e);
            }

        } finally {
            if (ctx != null) {
                try {
                    ctx.rollbackContext();
                } catch (com.xythos.common.api.XythosException e) {
                    log.debug("context rollback generated exception - potential memory leak");
                }
            }
        }
    }

    private FileSystemDirectory getParent(FileSystemEntry entry) throws XythosException {
        // The parent is found from the entry's path through FileUtils.removeFileName.
        String path = entry.getName();
        String base = FileUtils.removeFileName(path);

        FileSystemDirectory ret = null;

        // No parent path gives null; otherwise the parent is read in the entry's own context.
        if (base != null && !"".equals(base)) {
            ret = (FileSystemDirectory) getFileSystemEntry(base, entry.getContext());
        }

        return ret;
    }

    /**
     * Extracts the path of the parent of filesystem object from a path.
     * 
     * @param objectPath objects path represented as a string.
     * @return null when the supplied string has no "/" characters, otherwise
     *         everything before the last "/". EXAMPLES; dir => null,
     *         /a/b/c.txt => /a/b, /a => ""
     */
    private static String getParentPath(String objectPath) {
        int index = objectPath.lastIndexOf("/");
        String parentPath = null;

        if (index != -1) {
            parentPath = objectPath.substring(0, index);
        }

        return parentPath;
    }

    /**
     * This method is responsible for processing the recursive functionality of
     * a propfind operation.<br>
     * 
     * @param xEntryParent FileSystemEntry The parent node
     * @param depth int The number of levels to descend
     * @param xContext Context The xythosContext
     * @param responses Hashtable The response object to add properties to
     * @return Hashtable The accumulated list of properties to respond with.
     * @throws XythosException for internal or authency/authorization issues.
     */
    private Hashtable propfindRecursive(FileSystemEntry xEntryParent, int depth, Context xContext,
        Hashtable responses) throws XythosException {

        log.debug(">>> propfindRecursive(" + xEntryParent.getName() + ", " + new Integer(depth) + ", "
            + xContext + ", " + responses + ")");

        // Each href is this base URL followed by the entry path.
        String webdavURL = WebDAVProperties.getWebDAVURL();

        Element eResponse = null;
        // These three namespaces are declared on every response element.
        Namespace ns1 = Namespace.getNamespace("ns-1", "http://www.xythos.com/namespaces/StorageServer");
        Namespace ns1000 = Namespace.getNamespace("ns1000",
            "http://www.xythos.com/namespaces/StorageServer/acl/");
        Namespace ns1100 = Namespace.getNamespace("ns1100", WebDAVProperties.getDefaultNamespace());

        Element eHref = null;
        Element ePropstat = null;
        Element eProp = null;
        Element eStatus = null;
        Element ePropItem = null;

        String path = null;
        String href = null;
        String propNamespace = null;
        String propName = null;
        String propValue = null;
        boolean isContainer = false;

        // Every response is reported with this single 200 status; no per-property status is
        // produced.
        String sc_ok = "HTTP/1.1 200 OK";

        // The element tree is response, holding href and propstat, with propstat holding prop and
        // status.
        eResponse = new Element("response");
        eResponse.addNamespaceDeclaration(ns1);
        eResponse.addNamespaceDeclaration(ns1000);
        eResponse.addNamespaceDeclaration(ns1100);

        eHref = new Element("href");
        ePropstat = new Element("propstat");

        eResponse.addContent(eHref);
        eResponse.addContent(ePropstat);

        eProp = new Element("prop");

        ePropstat.addContent(eProp);

        eStatus = new Element("status"); // d:status
        eStatus.addContent(sc_ok);
        ePropstat.addContent(eStatus);

        // get state of entity
        path = xEntryParent.getName();
        href = webdavURL + path;

        eHref.addContent(href);

        if (xEntryParent instanceof FileSystemDirectory)
            isContainer = true;

        // add existing props
        Iterator i = getProperties(xEntryParent).values().iterator();
        Hashtable propHt = null;
        // Each value from getProperties is a Hashtable with "namespace", "name" and "value"; the
        // element is named after the property alone, without its namespace.
        while (i.hasNext()) {
            propHt = (Hashtable) i.next();

            propNamespace = (String) propHt.get("namespace");

            propName = (String) propHt.get("name");
            propValue = (String) propHt.get("value");

            if (log.isDebugEnabled()) {
                log.debug("   [" + propNamespace + "] " + propName + " = " + propValue);
            }

            // A property element carries its value as text.
            ePropItem = new Element(propName);
            ePropItem.addContent(propValue);

            eProp.addContent(ePropItem);

        }

        // resourcetype is always present, and holds a collection element only for containers.
        Element resourcetype = new Element("resourcetype");
        eProp.addContent(resourcetype);

        if (isContainer(xEntryParent))
            resourcetype.addContent(new Element("collection"));

        // add locks
        LockEntry[] locks = xEntryParent.getLocks();
        // lockdiscovery is always present, empty when the entry has no locks.
        Element lockdiscovery = new Element("lockdiscovery");
        eProp.addContent(lockdiscovery);
        String scope = null;

        for (int i1 = 0; i1 < locks.length; i1++) {
            // lock type 1 is reported as exclusive
            if (locks[i1].getType() == 1) {
                scope = "exclusive";
            } else {
                scope = "shared";
            }

            Element activelock = new Element("activelock");
            lockdiscovery.addContent(activelock);

            Element locktype = new Element("locktype");
            activelock.addContent(locktype);
            locktype.addContent(new Element("write"));

            Element lockscope = new Element("lockscope");
            activelock.addContent(lockscope);
            lockscope.addContent(new Element(scope));

            // The lock depth is written as a decimal number.
            activelock.addContent(new Element("depth").setText(Integer.toString(locks[i1].getDepth())));

            // The owner is reported as a short principal id.
            activelock.addContent(new Element("owner").setText(getShortPrincipalID(locks[i1]
                .getLockOwnerPrincipalID())));

            // The remaining lifetime is computed in whole seconds, truncated; a lock expiring 90.5
            // seconds from now is reported as "Second-90", and an expired lock gives a negative
            // number.
            activelock.addContent(new Element("timeout").setText("Second-"
                + Long.toString((locks[i1].getExpirationDate().getTime() - System.currentTimeMillis()) / 1000)));

            Element locktoken = new Element("locktoken");
            activelock.addContent(locktoken);
            locktoken.addContent(new Element("href").setText(locks[i1].getID()));
        }

        // supportedlock is fixed: shared and exclusive write locks are advertised for every entry.
        Element supportedlock = new Element("supportedlock");
        eProp.addContent(supportedlock);

        Element lockentry1 = new Element("lockentry");
        supportedlock.addContent(lockentry1);

        Element lockscope1 = new Element("lockscope");
        lockentry1.addContent(lockscope1);
        lockscope1.addContent(new Element("shared"));

        Element locktype1 = new Element("locktype");
        lockentry1.addContent(locktype1);
        locktype1.addContent(new Element("write"));

        Element lockentry2 = new Element("lockentry");
        supportedlock.addContent(lockentry2);

        Element lockscope2 = new Element("lockscope");
        lockentry2.addContent(lockscope2);
        lockscope2.addContent(new Element("exclusive"));

        Element locktype2 = new Element("locktype");
        lockentry2.addContent(locktype2);
        locktype2.addContent(new Element("write"));

        log.debug("   - adding this respose to the hashtable");

        // Responses are keyed by path, so visiting the same path twice keeps only the last
        // element.
        responses.put(path, eResponse);

        // recursively process nested entries if depth allows it
        if (depth > 0 && isContainer) {
            // Recursion needs a positive depth and a container. Depth 1 on "/a" adds "/a" and its
            // direct children, which are visited with depth 0 and do not descend; depth 0 or a
            // negative depth adds only the entry itself.
            if (depth > -1)
                depth--;

            FileSystemEntry xEntry = null;
            FileSystemEntry[] xEntries = null;

            // Only entries readable by the current context are visited, one level per call.
            xEntries = ((FileSystemDirectory) xEntryParent).getReadableDirectoryContents(false);

            for (int i1 = 0; i1 < xEntries.length; i1++) {
                xEntry = xEntries[i1];

                // The same table is passed down and returned, so all levels fill one shared map.
                responses = propfindRecursive(xEntry, depth, xContext, responses);
            }
        }

        log.debug("<<< propfindRecursive");

        return responses;
    }

    /**
     * This method returns the set of children (properties representation) under
     * the specified entity (specified by path).
     * 
     * @param path
     * @return the set of children (properties representation) under the
     *         specified entity (specified by path)
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public Set getChildren(String path) throws WebDAVException {
        // Uses the caller's permissions.
        return getChildren(path, true);
    }

    /**
     * It works only for containers.
     * 
     * This method returns the set of container children (properties representation) under
     * the specified entity (specified by path)
     * 
     * @param path
     * @return the set of children (properties representation) under the
     *         specified entity (specified by path)
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public Set getContainerChildren(String path, boolean usePermissions) throws WebDAVException {
        boolean debug = log.isDebugEnabled();
        if (debug)
            log.debug(">>> getContainerChildren(" + path + ")");

        // Listing the root first makes sure top-level folders have ids.
        if ("/".equals(path))
            ensureTopLevelFolderIds(usePermissions);

        Set children = null;

        FileSystemEntry parent = null;

        Context context = null;
        try {
            // With permissions off an admin context is used, and the listing includes unreadable
            // children.
            if (usePermissions)
                context = getContext();
            else
                context = AdminUtil.getContextForAdmin("ADD_ADMIN");

            parent = getFileSystemEntry(path, context, false, usePermissions);

            // A missing path gives null rather than an error; the finally block still releases the
            // context.
            if (parent == null) {
                log.debug("   - parent is null");
                return null;
            }

            children = getContainerChildren(parent, usePermissions);
        } catch (Exception e) {
            // Any failure, including the exception thrown for an entry without an id, is reported
            // as wd001.
            String message = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + e.getMessage() });

            log.error(message, e);

            throw new WebDAVException("wd001", message);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< getContainerChildren");

        return children;
    }

    /**
     * This method returns the set of children (properties representation) under
     * the specified entity (specified by path).
     * 
     * @param path
     * @return the set of children (properties representation) under the
     *         specified entity (specified by path)
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public Set getChildren(String path, boolean usePermissions) throws WebDAVException {
        boolean debug = log.isDebugEnabled();
        if (debug)
            log.debug(">>> getChildren(" + path + ")");

        // make sure we've got proper IDs for top-level directories.
        if ("/".equals(path))
            ensureTopLevelFolderIds(usePermissions);

        Set children = null;

        FileSystemEntry parent = null;

        Context context = null;
        try {
            if (usePermissions)
                context = getContext();
            else
                context = AdminUtil.getContextForAdmin("ADD_ADMIN");

            // The lookup follows the same permission choice as the context.
            parent = getFileSystemEntry(path, context, false, usePermissions);

            if (parent == null) {
                log.debug("   - parent is null");
                return null;
            }

            // Builds one Properties object per child with an id.
            children = getChildren(parent, usePermissions);
        } catch (Exception e) {
            String message = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + e.getMessage() });

            log.error(message, e);

            throw new WebDAVException("wd001", message);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< getChildren");

        return children;
    }

    /**
     * Returns the children's properties
     * 
     * @param entry
     * @return Set which contains serialized Properties with children's
     *         properties
     * @exception Exception if any error occurs
     */
    private Set getChildren(FileSystemEntry entry, boolean usePermissions) throws Exception {
        boolean debug = log.isDebugEnabled();

        log.debug(">>> getChildren(" + entry.getName() + ")");

        String defaultNamespaceURI = WebDAVProperties.getDefaultNamespace();

        Property property = null;
        String temp = null;
        Set children = new HashSet();

        Properties child = null;
        // Anything that is not a directory yields an empty set.
        if (entry instanceof FileSystemDirectory) {
            FileSystemDirectory directory = (FileSystemDirectory) entry;
            FileSystemEntry[] entries;
            // With permissions on, children the caller cannot read are left out.
            if (usePermissions) {
                entries = directory.getReadableDirectoryContents(false);
            } else {
                entries = directory.getDirectoryContents(false);
            }
            for (int i = 0; i < entries.length; i++) {

                child = new Properties();
                FileSystemEntry childEntry = entries[i];

                // get id
                property = getProperty(childEntry, "id");
                // A child without an id is checked again in a fresh user context: if it still
                // exists, an exception aborts the whole listing; if it is gone, it is skipped.
                if (property == null) {
                    log.info("  Entity found without an ID. Checking to see whether it exists: "
                        + childEntry.getName());

                    if (log.isDebugEnabled()) {
                        Property[] props = childEntry.getProperties(false);

                        log.debug("    Existing props on " + childEntry.getName() + ":");

                        for (int j = 0; j < props.length; j++)
                            log.debug("      " + props[j].getNamespaceName() + " " + props[j].getName() + " "
                                + props[j].getValue());
                    }

                    // The lookup runs in a separate context because a deletion by someone else may
                    // not be visible in the listing's context.
                    Context myCtx = getContext();
                    try {
                        FileSystemEntry tmpEntry = getFileSystemEntry(childEntry.getName(), myCtx);
                        if (tmpEntry != null)
                            throw new Exception("Object exists without an ID: " + childEntry.getName()
                                + " - this is a serious exception, please contact your administrator");
                        log.info("Entity must have been deleted: " + childEntry.getName());
                    } finally {
                        // Rolling back also releases this short-lived context.
                        myCtx.rollbackContext();
                    }

                } else {
                    // Properties rejects null values, so each getter used below must return a
                    // non-null string for a listed child.
                    child.setProperty("id", property.getValue());

                    // get path
                    String path = getPath(childEntry);
                    child.setProperty("path", path);

                    // get name
                    child.setProperty("name", getNameFromPath(path));

                    // get href
                    child.setProperty("href", getHref(childEntry));

                    // get size
                    child.setProperty("getcontentlength", Long.toString(childEntry.getEntrySize()));

                    // get last modified
                    child.setProperty("getlastmodified", getModifiedDateXML(childEntry));

                    // get modifiedBy
                    child.setProperty("modifiedBy", getModifiedBy(childEntry));

                    // get typeDefName
                    property = getProperty(childEntry, "typeDefName");
                    // A missing typedef is replaced for the listing only, not written back, and
                    // then passed through validateTypeDefName like any stored value.
                    if (property == null) {
                        log.warn("  Entity found without a typedef.  Generating default typedef name for -> "
                            + childEntry.getName());
                        if (isContainer(childEntry))
                            temp = "unknowncontainer";
                        else
                            temp = "unknownfile";
                    } else
                        temp = property.getValue();

                    // The validated value is what callers see as the typedef.
                    temp = validateTypeDefName(childEntry, temp);
                    child.setProperty("typeDefName", temp);

                    // get hasChildDocuments
                    child.setProperty("hasChildDocuments", Boolean.toString(hasChildDocuments(childEntry)));

                    // get versioned
                    child.setProperty("versioned", Boolean.toString(isRevisionable(childEntry)));

                    // get typeDefName Id
                    child.setProperty("typeDefId", getPropertyValue(childEntry, defaultNamespaceURI,
                        "typeDefId", ""));

                    // is signed
                    child.setProperty("isSigned", getIsSignedXML(childEntry));

                    // read only signing status
                    if (WebDAVProperties.isEsignWorkflowEnabled())
                        child.setProperty("signingStatus", getSigningStatus(childEntry));

                    // get description
                    child.setProperty("description", getDescription(childEntry));

                    // get locked
                    child.setProperty("locked", Boolean.toString(isLocked(childEntry)));

                    // get lockedBy
                    child.setProperty("lockedBy", getLockedBy(childEntry));

                    // get isContainer
                    child.setProperty("isContainer", Boolean.toString(isContainer(childEntry)));

                    // get checkedOut & checkedOutBy & checkedOutDate
                    child.setProperty("checkedOut", Boolean.toString(isCheckedOut(childEntry)));
                    child.setProperty("checkedOutBy", getCheckedOutBy(childEntry));
                    child.setProperty("checkedOutDate", getCheckedOutDate(childEntry));

                    // get owner
                    child.setProperty("owner", getOwner(childEntry));

                    // add to the list of children
                    children.add(child);
                }

            }
        }
        // In debug mode every property of every child is logged.
        if (debug) {
            String name = null;
            Enumeration e;
            Iterator i = children.iterator();
            while (i.hasNext()) {
                child = (Properties) i.next();

                log.debug("  Child object '" + child.getProperty("path"));
                e = child.propertyNames();
                while (e.hasMoreElements()) {
                    name = (String) e.nextElement();
                    log.debug("    " + name + " -> " + child.getProperty(name));
                }
            }
        }

        if (debug)
            log.debug("<<< getChildren");
        return children;
    }

    /**
     * Returns the container children's properties
     * 
     * @param entry
     * @return Set which contains serialized Properties with children's
     *         properties
     * @exception Exception if any error occurs
     */
    private Set getContainerChildren(FileSystemEntry entry, boolean usePermissions) throws Exception {
        boolean debug = log.isDebugEnabled();

        log.debug(">>> getContainerChildren(" + entry.getName() + ")");

        Property property = null;
        String temp = null;
        Set children = new HashSet();

        Properties child = null;
        // Only directories have children; anything else yields an empty set.
        if (entry instanceof FileSystemDirectory) {
            FileSystemDirectory directory = (FileSystemDirectory) entry;
            FileSystemEntry[] entries;
            if (usePermissions) {
                entries = directory.getReadableDirectoryContents(false);
            } else {
                entries = directory.getDirectoryContents(false);
            }

            for (int i = 0; i < entries.length; i++) {

                FileSystemEntry childEntry = entries[i];
                boolean isContainer = isContainer(childEntry);

                // Only containers are listed, with a smaller set of properties and without the id
                // check.
                if (isContainer) {
                    child = new Properties();

                    // get path
                    String path = getPath(childEntry);
                    child.setProperty("path", path);

                    // get name
                    child.setProperty("name", getNameFromPath(path));

                    // get typeDefName
                    property = getProperty(childEntry, "typeDefName");
                    // A container without a typedef is listed as "unknowncontainer".
                    if (property == null) {
                        log.warn("  Entity found without a typedef.  Generating default typedef name for -> "
                            + childEntry.getName());
                        temp = "unknowncontainer";
                    } else
                        temp = property.getValue();

                    // The validated typedef is what callers see.
                    temp = validateTypeDefName(childEntry, temp);
                    child.setProperty("typeDefName", temp);

                    // get isContainer
                    child.setProperty("isContainer", Boolean.toString(isContainer));

                    // add to the list of children
                    children.add(child);
                }

            }
        }
        if (debug) {
            String name = null;
            Enumeration e;
            Iterator i = children.iterator();
            while (i.hasNext()) {
                child = (Properties) i.next();

                log.debug("  Child object '" + child.getProperty("path"));
                e = child.propertyNames();
                while (e.hasMoreElements()) {
                    name = (String) e.nextElement();
                    log.debug("    " + name + " -> " + child.getProperty(name));
                }
            }
        }

        if (debug)
            log.debug("<<< getContainerChildren");
        return children;
    }

    public Vector getChildren(String path, boolean recursive, boolean security) throws WebDAVException {
        boolean debug = log.isDebugEnabled();
        if (debug)
            log.debug(">>> getChildren(" + path + ")");

        Vector children = null;

        FileSystemEntry parent = null;

        Context context = null;
        try {
            // Always uses the caller's context; the security flag only decides whether unreadable
            // children are filtered out.
            context = getContext();

            parent = getFileSystemEntry(path, context);

            // A missing path is an error here; the exception is caught below and rethrown as
            // wd001.
            if (parent == null) {
                log.debug("   - parent is null");
                throw new WebDAVException("Cannot get the Xythos representation of the object.");
            }

            // Returns three parallel vectors for the children of the path.
            children = getChildren(context, parent, recursive, security);
        } catch (Exception e) {
            String message = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd001", new Object[] { path + ": "
                + e.getMessage() });

            log.error(message, e);

            throw new WebDAVException("wd001", message);
        } finally {
            releaseContext(context);
        }

        log.debug("<<< getChildren");

        return children;
    }

    private Vector getChildren(Context context, FileSystemEntry entry, boolean recursive, boolean security)
        throws Exception {
        log.debug(">>> getChildren(" + entry.getName() + ")");

        String defaultNamespaceURI = WebDAVProperties.getDefaultNamespace();

        // The result holds, in order, the typedefs, ids and paths; index i in each of the three
        // refers to the same entry.
        Vector children = new Vector();
        Vector paths = new Vector();
        Vector ids = new Vector();
        Vector types = new Vector();

        Property property = null;

        String path = null;
        String temp = null;

        boolean commit = false;

        if (entry instanceof FileSystemDirectory) {
            FileSystemDirectory directory = (FileSystemDirectory) entry;

            FileSystemEntry[] entries = null;

            // With recursive true the whole subtree is listed; security limits it to readable
            // entries.
            if (security)
                entries = directory.getReadableDirectoryContents(recursive);
            else
                entries = directory.getDirectoryContents(recursive);

            for (int i = 0; i < entries.length; i++) {
                // get path
                path = entries[i].getName();

                // A trailing slash is removed, so "/a/b/" is listed as "/a/b".
                if (path.endsWith("/"))
                    path = path.substring(0, path.length() - 1);

                paths.addElement(path);

                property = getProperty(entries[i], "typeDefName");
                // A missing typedef gets the default container or file typedef, and is written
                // back when the context can write the entry.
                if (property == null) {
                    log.debug("  generating default typedef name for -> " + path);
                    temp = isContainer(entries[i]) ? getDefaultContainerTypeDefName()
                        : getDefaultFileTypeDefName();

                    // check if the user has permission to write typeDefName property
                    if (context.isEntryWriteable(entries[i])) {
                        // A typedef written back means the context must be committed after the
                        // loop.
                        addProperty(entries[i], "typeDefName", temp);
                        commit = true;
                    }
                } else
                    temp = property.getValue();

                // The validated typedef is what callers see.
                temp = validateTypeDefName(entries[i], temp);
                types.addElement(temp);

                // An entry without an id is listed with an empty string, keeping the three vectors
                // aligned.
                ids.addElement(getPropertyValue(entries[i], defaultNamespaceURI, "id", ""));
            }

        }

        // A single commit covers every typedef written back in the loop.
        if (commit)
            context.commitContext();

        if (log.isDebugEnabled()) {
            log.debug("paths " + paths);
            log.debug("ids " + ids);
            log.debug("types " + types);
        }

        // The order types, ids, paths is what callers index into.
        children.addElement(types);
        children.addElement(ids);
        children.addElement(paths);

        log.debug("<<< getChildren");

        return children;
    }

    /**
     * Checks if the entity has been updated according to the properties
     * passed. Empty values for properties the entity doesn't have are
     * ignored.<br>
     * 
     * @param path String The path of the entry to compare to
     * @param properties Hashtable The properties to compare
     * @return boolean The success value of the operation.
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public boolean isModified(String path, Hashtable properties) throws WebDAVException {
        log.debug(">>> isChanged()");

        boolean retVal = false;

        // The caller's keys are plain names; the namespace prefix is added to match the keys of
        // getProperties.
        String namespace = WebDAVProperties.getDefaultNamespace();

        Map propsBefore = null;

        Context context = null;

        try {
            context = getContext();

            FileSystemEntry entry = getFileSystemEntry(path, context, true);

            if (entry == null) {
                String msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { path });
                log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            }

            // get existing props
            propsBefore = getProperties(entry);

            // Returns true at the first difference; retVal stays false when every compared value
            // matches.
            Enumeration e = properties.keys();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = (String) properties.get(key);
                // Whether the entry has this property at all.
                boolean keyExists = propsBefore.containsKey(namespace + key);

                // Null values are ignored, and so are empty values for properties the entry lacks;
                // {"note": ""} on an entry without note does not count as a change.
                if (value == null || (value.equals("") && !keyExists))
                    continue;

                // A non-empty value for a property the entry lacks counts as a change.
                if (!keyExists)
                    return true;

                Hashtable props = (Hashtable) propsBefore.get(namespace + key);

                // Comparing against the stored value: {"title": "A"} against a stored "B" returns
                // true.
                if (!value.equals(props.get("value")))
                    return true;
            }

        } catch (XythosException xe) {
            log.error(xe.getMessage(), xe);
            throw new WebDAVException("wd010", I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd010", new Object[] {
                path, xe.getClass().getName() }));
        } finally {
            releaseContext(context);
        }

        log.debug("<<< isChanged()");

        return retVal;
    }

    /**
     * Retrieves the trashcan path for the specified entity
     * @param entityPath the path for the entity of interest
     * @return String the fully qualified trashcan path
     * @throws WebDAVException for internal or authency/authorization issues.
     */
    public String getTrashcanPath(String entityPath) throws WebDAVException {

        if (log.isDebugEnabled())
            log.debug(">>> changeTrashcan()");

        String msg = null;
        FileSystemEntry xEntry = null;
        FileSystemDirectory xDir = null;

        Context context = null;

        String ret = null;

        try {
            // An admin context is used, so the path can be resolved whatever the caller's rights.
            context = AdminUtil.getContextForAdmin("ADD_ADMIN");

            xEntry = getFileSystemEntry(entityPath, context, false, false);

            if (xEntry == null) {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { entityPath });
                log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            }

            // A file reports the trashcan of its parent directory.
            if (!(xEntry instanceof FileSystemDirectory)) {
                xEntry = getFileSystemEntry(getParentPath(entityPath), context, false, false);
            }

            xDir = (FileSystemDirectory) xEntry;
            ret = xDir.getTrashcanPath();

            // Nothing is changed here, so the commit has nothing to write.
            context.commitContext();

        } catch (XythosException xe) {
            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd010", new Object[] { entityPath,
                xe.getClass().getName() });
            log.error(msg, xe);

            throw new WebDAVException("wd010", msg);

        } finally {
            releaseContext(context);
        }

        if (log.isDebugEnabled())
            log.debug("<<< getTrashcanPath");

        return ret;
    }

    protected void verifyTrashcanProperties(String trashcanPath) throws XythosException {
        // Null or empty trashcan paths are ignored, so callers can pass the result of
        // getTrashcanPath without checking it.
        if (trashcanPath == null || "".equals(trashcanPath))
            return;

        Context context = null;
        boolean commit = false;

        try {
            // The admin context lets properties be added to the trashcan whatever the caller's
            // rights.
            context = getAdminContext();
            FileSystemEntry trashcan = getFileSystemEntry(trashcanPath, context);
            if (trashcan != null) {
                // The properties are read directly by their definitions in the default namespace,
                // not through the XythosBase getters.
                Property idProp = trashcan.getProperty(getPropertyDefinition(
                    WebDAVProperties.getDefaultNamespace(), "id", trashcan.getContext()), false);

                Property typedefProp = trashcan.getProperty(getPropertyDefinition(
                    WebDAVProperties.getDefaultNamespace(), "typeDefName", trashcan.getContext()), false);

                // A missing id gets a new GUID; a missing typedef gets "trashcan".
                if (idProp == null) {
                    log.info("Creating id for trashcan: " + trashcanPath);
                    trashcan.addProperty(getPropertyDefinition(WebDAVProperties
                        .getDefaultNamespace(), "id", trashcan.getContext()), new RandomGUID().toString(),
                        false);
                    commit = true;
                }
                if (typedefProp == null) {
                    log.info("Creating typedef for trashcan: " + trashcanPath);
                    trashcan.addProperty(getPropertyDefinition(WebDAVProperties
                        .getDefaultNamespace(), "typeDefName", trashcan.getContext()), "trashcan", false);
                    commit = true;
                }
            }

            // Commits only when a property was added; the finally block releases the context
            // either way.
            if (commit && context != null)
                context.commitContext();
        } finally {
            releaseContext(context);
        }
    }

    public void changeTrashcan(String entityPath, String trashcanPath, int depth) throws WebDAVException {

        if (log.isDebugEnabled())
            log.debug(">>> changeTrashcan(" + depth + ")");

        // A null trashcan path is treated as the empty string.
        if (trashcanPath == null)
            trashcanPath = "";

        // A non-empty trashcan path must have a parent: "/trash" has parent "" and is refused,
        // "/a/trash" has parent "/a" and is allowed.
        if (!trashcanPath.equals("")) {
            if ("".equals(getParentPath(trashcanPath)))
                throw new WebDAVException("Trashcan can not be created as the top-level directory");
        }
        String msg = null;
        FileSystemEntry xEntry = null;

        // Any depth other than 0 or 1 is replaced by 2 before it is passed to the traversal and
        // reported in the event.
        if (depth != 0 && depth != 1)
            depth = 2;

        Context context = null;

        try {
            context = AdminUtil.getContextForAdmin("ADD_ADMIN");

            xEntry = getFileSystemEntry(entityPath, context, false, false);

            if (xEntry == null) {
                msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd009", new Object[] { entityPath });
                if (log.isInfoEnabled())
                    log.info("wd009: " + msg);
                throw new WebDAVException("wd009", msg);
            }
            // The entity must be a directory; its current trashcan is kept for the event.
            String currentTrashcan = ((FileSystemDirectory) xEntry).getTrashcanPath();

            // The action assigns the new trashcan path to the entries it visits and counts how
            // many it changed.
            ChangeTrashcansEntryAction tAction = new ChangeTrashcansEntryAction(trashcanPath);

            // traversal direction 1, exception handling 0
            RecursiveDirectoryTraversal traversal = new RecursiveDirectoryTraversal(xEntry,
                false,
				depth,
				1);
            // The action is added to the traversal with the second argument 0.
            traversal.addEntryAction(tAction, 0);
            traversal.traverse();

            // The number of changed entries decides whether the event below is raised.
            int updated = tAction.getUpdated();
            if (log.isDebugEnabled())
                log.debug("# of the updated trashcans? " + updated);

            // All trashcan changes made by the traversal are committed together.
            context.commitContext();

            // send notification
            if (updated != 0) {
                try {
                    WebDAVEvents.updatedTrashcan(entityPath, getShortPrincipalID(), getId(xEntry),
                        getTypeDefName(xEntry), currentTrashcan, trashcanPath, updated, depth);
                } catch (AuditingException e) {
                    log.error(e.getMessage(), e);
                }
            }
        } catch (XythosException xe) {

            msg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "wd010", new Object[] { entityPath,
                xe.getClass().getName() });
            log.error(msg, xe);

            throw new WebDAVException("wd010", msg);

        } finally {
            releaseContext(context);
        }

        if (log.isDebugEnabled())
            log.debug("<<< changeTrashcan");
    }
}
