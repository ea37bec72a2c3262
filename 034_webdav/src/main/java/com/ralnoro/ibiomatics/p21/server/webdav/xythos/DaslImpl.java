/*
 * Runs DASL search queries against the storage server for one user and turns the matching
 * file-system entries into a JDOM document. The root Children element carries a total attribute
 * and holds one Entity element per returned entry. setUp must run first: it resolves the user into
 * the inherited principal, and each search builds a fresh security context from that principal,
 * reads the entries and then rolls the context back. The three doSearch variants page differently:
 * one returns every entry, one cuts a page while reading the result set in query order, and one
 * turns every entry into a row of 22 strings, sorts the rows with SortComparator and then cuts the
 * page. Entity attributes come from helpers of the XythosBase superclass plus a lock code from
 * getLockString, which can force the locked attribute to true.
 */
package com.ralnoro.ibiomatics.p21.server.webdav.xythos;

import com.ralnoro.ibiomatics.common.URLDecoder;
import com.ralnoro.ibiomatics.p21.server.webdav.DaslInterface;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVException;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVProperties;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.security.api.ContextFactory;
import com.xythos.security.api.PrincipalManager;
import com.xythos.security.api.UserBase;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.LockEntry;
import com.xythos.webdav.dasl.api.DaslResultSet;
import com.xythos.webdav.dasl.api.DaslStatement;
import com.xythos.webdav.dasl.api.ScopeException;

import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Holds per-user state in the principal set by setUp and in the properties loaded by
 * reloadConfiguration. Each setUp call replaces the principal, so searches run as whichever user
 * was set up last. The static connectInfoPrinted flag is shared by every instance.
 */
public class DaslImpl extends XythosBase implements DaslInterface {

    private static Log log = LogFactory.getLog(DaslImpl.class);
    /**
     * Null until reloadConfiguration first runs. Each successful load replaces it with a new
     * Properties object instead of filling the old one in place.
     */
    private Properties classProps = null;
    /**
     * Static flag shared by every instance. Once setUp sets it, later setUp calls on any instance
     * skip the connection-details logging block.
     */
    private static boolean connectInfoPrinted = false;
    /**
     * Public, mutable static string of namespace declarations that bind the prefixes D, S and X.
     */
    public static String nameSpace = "xmlns:D=\"DAV:\" xmlns:S=\"http://www.xythos.com/namespaces/StorageServer\" xmlns:X=\"http://www.xythos.com/namespaces/StorageServer\"";

    /**
     * Creates a new security context for the principal stored by setUp, with empty properties. A
     * principal that is not a UserBase makes the cast throw ClassCastException. Every search
     * caller rolls the returned context back in a finally block, so nothing done through it is
     * committed.
     */
    private Context getXythosContext() throws XythosException {
        Properties props = new Properties();
        return ContextFactory.create((UserBase) this.principal, props);
    }

    /**
     * Reloads the server properties file from the classpath into classProps. An IOException is
     * logged at fatal level and swallowed, so callers cannot tell whether the reload worked.
     */
    public void reloadConfiguration() {
        if (log.isDebugEnabled()) {
            log.debug(">>> reloadConfiguration()");
        }
        // Creates a placeholder on first use so there is an object to lock on before any file has
        // been loaded.
        if (classProps == null) {
            classProps = new Properties();
        }
        synchronized (classProps) {
            try {
                Properties props = new Properties();
                // Looks the file up through the context class loader. If the resource is absent,
                // url is null and openStream throws a NullPointerException, which the IOException
                // handler below does not catch.
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                URL url = cl.getResource("sdd-server.properties");
                log.debug("   properties URL: " + url);
                props.load(url.openStream());
                // Swaps in the new set only after load has returned, so a failed read leaves the
                // previous properties in place.
                this.classProps = props;
            } catch (IOException e) {
                log.fatal("Exception loading configuration", e);
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("<<< reloadConfiguration()");
        }
    }

    /**
     * Resolves the given user name into the principal that every later search runs as. A
     * XythosException from the lookup is turned into a WebDAVException.
     */
    public void setUp(String username) throws WebDAVException {
        if (log.isDebugEnabled()) {
            log.debug(">>> setUp()");
        }
        try {
            if (log.isDebugEnabled()) {
                log.debug("starting");
            }
            if (log.isDebugEnabled()) {
                log.debug("xVserver: " + this.getServer());
            }
            // Looks the user up by name within the current server's name and stores the result in
            // the inherited principal field that getXythosContext reads.
            this.principal = PrincipalManager.findUser(username, this.getServer().getName());
            if (log.isDebugEnabled()) {
                log.debug("xPrincipal: " + this.principal);
            }
            if (log.isDebugEnabled()) {
                log.debug("xPrincipal ID: " + this.principal.getPrincipalID());
            }

            /**
             * Writes the connection info lines once, if they
             * have not yet been written.
             */
            Object o = new Object();
            // Logs the server and principal details only while the static flag is still false,
            // then sets the flag, so these lines appear once for the class rather than once per
            // call.
            synchronized (o) {
                if (!connectInfoPrinted) {
                    if (log.isDebugEnabled()) {
                        log.debug("xVserver: " + this.getServer());
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("xPrincipal: " + this.principal);
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("xPrincipal ID: " + this.principal.getPrincipalID());
                    }

                    connectInfoPrinted = true;
                }
            }
        } catch (XythosException e) {
            if (log.isDebugEnabled()) {
                log.fatal("Failure in setUp(): " + e.getMessage());
            }
            // The thrown WebDAVException carries a fixed message and does not attach the
            // XythosException as its cause.
            throw new WebDAVException("TODO: Add a proper message");
        }
        if (log.isDebugEnabled()) {
            log.debug("<<< setUp()");
        }
    }

    /**
     * Returns every matching entry in query order. The full list size is passed as the count, so
     * total equals the number of Entity children.
     */
    public Document doSearch(String query) throws WebDAVException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doSearch");
        }

        Vector results = runSearch(query);
        Document xmlDoc = daslToXml(results, results.size());

        return xmlDoc;
    }

    /**
     * Sorted and paged search. runSearch fetches every match, then daslToXml builds, sorts and
     * slices the rows, so total reports all matches while only the requested page becomes Entity
     * elements. sortOrder must be non-null, and any value other than "ascending" gives descending
     * order.
     */
    public Document doSearch(String query, int pageNumber, int pageSize,
                             String sortAttribute, String sortOrder)
            throws WebDAVException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doSearch");
        }

        Vector results = runSearch(query);
        Document xmlDoc = daslToXml(results, results.size(), pageNumber, pageSize, sortAttribute, sortOrder);

        return xmlDoc;
    }

    /**
     * Executes the query under a new context and collects every FileSystemEntry it returns, in
     * result-set order. The entries are still used by daslToXml after the context has been rolled
     * back.
     */
    private Vector runSearch(String query) throws WebDAVException {
        if (log.isDebugEnabled()) {
            log.debug(">>> runSearch");
        }

        Vector results = new Vector();
        if (log.isDebugEnabled()) {
            log.debug("query string: " + query);
        }
        DaslResultSet daslResult = null;

        Context xContext = null;

        try {
            xContext = getXythosContext();
            DaslStatement daslStatement = new DaslStatement(query, xContext);
            daslResult = daslStatement.executeDaslQuery(true);
            if (daslResult != null) {
                // Drains the whole result set. A null result set leaves the list empty, and the
                // resulting document then reports total 0.
                while (daslResult.nextEntry()) {
                    FileSystemEntry nextEntry;
                    nextEntry = daslResult.getCurrentEntry();
                    results.add(nextEntry);
                }
            }
            if (log.isDebugEnabled()) {
                log.debug("query result size: " + results.size());
            }
        } catch (ScopeException se) {
            log.error(se.getMessage(), se);
            // ScopeException gets its own error code, Search0000, with a message about the search
            // path. Every other exception, including runtime exceptions thrown by the loop, is
            // wrapped as a generic search failure with its cause attached.
            throw new WebDAVException("Search0000", "Invalid search path. Top-level directory must be case-sensitive.", se);
        } catch (Exception e) {
            if (log.isErrorEnabled()) {
                log.error(e);
            }
            throw new WebDAVException("Search failed", e);
        } finally {
            // Rolls the context back whether the query succeeded or threw. A rollback failure is
            // logged only at debug level, so it never replaces the search outcome or its
            // exception.
            try {
                if (xContext != null) {
                    xContext.rollbackContext();
                }
            } catch (XythosException xe) {
                log.debug("context rollback generated exception - potential memory leak");
            }
        }
        // Reached only on success, because every catch above rethrows. It rolls back the same
        // context again, with the same debug-level handling of failures.
        try {
            if (xContext != null) {
                xContext.rollbackContext();
            }
        } catch (XythosException xe) {
            log.debug("context rollback generated exception - potential memory leak");
        }

        return results;
    }

    /**
     * Paged search without sorting. It keeps only the entries whose zero-based position in the
     * query's own order falls inside the page, but it still counts every match for the total
     * attribute.
     */
    public Document doSearch(String query, int pageNumber, int pageSize) throws WebDAVException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doSearch (query, pageNumber, pageSize)");
        }

        Vector results = new Vector();
        if (log.isDebugEnabled()) {
            log.debug("query string: " + query);
        }
        DaslResultSet daslResult = null;
        int counter = 0;
        Context xContext = null;

        try {

            xContext = getXythosContext();
            DaslStatement daslStatement = new DaslStatement(query, xContext);
            daslResult = daslStatement.executeDaslQuery(true);

            if (daslResult != null) {
                // Page numbers are one-based. For example, pageNumber 3 with pageSize 10 gives
                // startIndex 20 and endIndex 29, which keeps the 21st to 30th entries. A
                // pageNumber of 0 or a pageSize of 0 makes endIndex negative, so no entry is kept.
                int startIndex = pageSize * (pageNumber - 1);
                int endIndex = ((pageSize * pageNumber) - 1);
                // Keeps reading past endIndex so that counter ends as the full match count.
                while (daslResult.nextEntry()) {
                    FileSystemEntry nextEntry;
                    nextEntry = daslResult.getCurrentEntry();

                    if (startIndex <= counter && counter <= endIndex) {
                        results.add(nextEntry);
                    }
                    counter++;
                }
            }
            if (log.isDebugEnabled()) {
                log.debug("query result size: " + counter);
            }
        } catch (ScopeException e) {
            if (log.isErrorEnabled()) {
                log.error(e);
            }
            throw new WebDAVException("Search0000", "Invalid search path. Top-level directory must be case-sensitive.", e);

        } catch (Exception e) {
            if (log.isErrorEnabled()) {
                log.error(e);
            }
            throw new WebDAVException("Search failed", e);
        } finally {
            try {
                if (xContext != null) {
                    xContext.rollbackContext();
                }
            } catch (XythosException xe) {
                log.debug("context rollback generated exception - potential memory leak");
            }

        }
        try {
            if (xContext != null) {
                xContext.rollbackContext();
            }
        } catch (XythosException xe) {
            log.debug("context rollback generated exception - potential memory leak");
        }

        // Passes counter rather than results.size(), so total reports every match while only the
        // page's entries become children.
        Document xmlDoc = daslToXml(results, counter);

        return xmlDoc;
    }

    /**
     * 
     * @param result Vector of results from Dasl query
     * @param total int total entries from Dasl query
     * @return Document Xml Document
     */
    private Document daslToXml(Vector result, int total) throws WebDAVException {
        // Converts each entry into an Entity element in the order given. total is written as
        // supplied and is not checked against the list size.
        if (log.isDebugEnabled()) {
            log.debug(">>> daslToXml (result,total)");
        }

        Element rootElement = new Element("Children");
        Document xmlDocs = null;

        // Holders reused on every pass through the loop. Each is reassigned per entry except
        // kidLockedBy, which always stays empty, and kidSigningStatus, which is reassigned only
        // while the e-sign workflow is enabled.
        String kidId = "";
        String kidHrefDirect = "";
        String kidFullPath = "";
        String kidName = "";
        String kidDescription = "";
        String kidIsSigned = "";
        String kidSigningStatus = "";
        String kidIsVersioned = "";
        String kidByteSize = "";
        String kidOwner = "";
        String kidModDate = "";
        String kidModBy = "";
        String kidHasDocumentChildren = String.valueOf(false);
        String kidHasContainerChildren = "";
        String kidTypeDefName = "";
        String kidTypeDefId = "";
        String kidLocked = "";
        String kidLockedBy = "";
        String kidCheckedOut = "";
        String kidCheckedOutBy = "";
        String kidCheckedOutDate = "";

        Element retChild = null;
        try {
            // Written before the loop, so for the paged search it shows the overall match count
            // even though fewer Entity elements follow.
            rootElement.setAttribute("total", new Integer(total).toString());

            for (int i = 0; i < result.size(); i++) {
                log.debug(" i value: " + i);

                FileSystemEntry fsEntry = (FileSystemEntry) result.elementAt(i);

                // Starting value from the helper. It may be forced to true below, depending on the
                // lock code.
                kidLocked = Boolean.toString(isLocked(fsEntry));
                kidTypeDefName = getTypeDefName(fsEntry); // String
                kidDescription = getDescription(fsEntry); // String
                kidName = getName(fsEntry); // String
                kidId = getId(fsEntry); // String
                kidIsSigned = getIsSignedXML(fsEntry);
                // The signing status is fetched only when the e-sign workflow is on.
                // tmpCreateEntity checks the same switch before it writes the signingStatus
                // attribute.
                if (WebDAVProperties.isEsignWorkflowEnabled()) {
                    kidSigningStatus = getSigningStatus(fsEntry);
                }

                kidIsVersioned = Boolean.toString(isRevisionable(fsEntry));
                kidTypeDefId = getTypeDefId(fsEntry);
                kidHasDocumentChildren = Boolean.toString(hasChildDocuments(fsEntry));
                kidHasContainerChildren = Boolean.toString(hasChildContainers(fsEntry));
                kidOwner = getOwner(fsEntry);
                kidModDate = getModifiedDateXML(fsEntry);
                kidModBy = getModifiedBy(fsEntry);

                kidHrefDirect = getHref(fsEntry);
                // The path attribute is the entry name decoded with the project's URLDecoder,
                // which is separate from the name returned by getName.
                kidFullPath = URLDecoder.decode(fsEntry.getName());
                // Entry size as a decimal string. The getcontentlength sort parses it back with
                // Long.parseLong.
                kidByteSize = new Long(fsEntry.getEntrySize()).toString();

                String lockString = getLockString(fsEntry);
                if (log.isDebugEnabled()) {
                    log.debug("lockSting: " + lockString);
                }

                /**
                 * determine locked
                 */
                if (lockString.equals("D") || lockString.equals("L")) {
                    // Lock codes D (a single lock owned by this user) and L (any other lock) force
                    // locked to true whatever isLocked returned. The codes B, R and E keep the
                    // helper's value.
                    kidLocked = "true";
                }

                kidCheckedOut = Boolean.toString(isCheckedOut(fsEntry));
                kidCheckedOutBy = getCheckedOutBy(fsEntry);
                kidCheckedOutDate = getCheckedOutDate(fsEntry);

                if (log.isDebugEnabled()) {
                    log.debug("   - kidTypeDefName         : " + kidTypeDefName);
                    log.debug("   - kidId                  : " + kidId);
                    log.debug("   - kidHrefDirect          : " + kidHrefDirect);
                    log.debug("   - kidFullPath            : " + kidFullPath);
                    log.debug("   - kidName                : " + kidName);
                    log.debug("   - kidDescription         : " + kidDescription);
                    log.debug("   - kidIsSigned            : " + kidIsSigned);
                    log.debug("   - kidSigningStatus       : " + kidSigningStatus);
                    log.debug("   - kidIsVersioned         : " + kidIsVersioned);
                    log.debug("   - kidTypeDefId           : " + kidTypeDefId);
                    log.debug("   - kidHasContainerChildren: " + kidHasContainerChildren);
                    log.debug("   - kidHasDocumentChildren : " + kidHasDocumentChildren);
                    log.debug("   - kidLocked              : " + kidLocked);
                    log.debug("   - kidLockedBy            : " + kidLockedBy);
                    log.debug("   - kidByteSize            : " + kidByteSize);
                    log.debug("   - kidOwner               : " + kidOwner);
                    log.debug("   - kidModDate             : " + kidModDate);
                    log.debug("   - kidModBy               : " + kidModBy);
                    log.debug("   - kidCheckedOut          : " + kidCheckedOut);
                    log.debug("   - kidCheckedOutBy        : " + kidCheckedOutBy);
                    log.debug("   - kidCheckedOutDate      : " + kidCheckedOutDate);
                }

                // The nested-element argument is null, so each Entity gets attributes only and no
                // child content.
                retChild = tmpCreateEntity(kidId, kidFullPath, kidName, kidDescription, kidTypeDefId, kidTypeDefName, null, // no need for nested children here
                        kidHasContainerChildren, kidHasDocumentChildren, kidLocked, kidLockedBy, kidHrefDirect, kidByteSize, kidOwner, kidModDate, kidModBy, kidIsSigned,
                        kidIsVersioned, kidCheckedOut, kidCheckedOutBy, kidCheckedOutDate, kidSigningStatus);

                rootElement.addContent(retChild);
            } // for over results from Dasl query.

        } catch (Exception ioe) {
            // Any failure while reading one entry aborts the whole document, and no partial
            // document is returned.
            if (log.isErrorEnabled()) {
                log.error(ioe);
            }
            throw new WebDAVException("Failed to build xml document.", ioe);
        }

        xmlDocs = new Document(rootElement);
        return xmlDocs;
    }

    /**
     * Builds a row of strings for every entry, sorts all rows, and only then converts the
     * requested page into Entity elements. Sorting has to see every match, which is why this
     * method receives the unpaged list.
     */
    private Document daslToXml(Vector result, int total, int pageNumber, int pageSize, String sortAttribute, String sortOrder)
            throws WebDAVException {
        log.debug(">>> daslToXml (total, pageNumber, pageSize, sortAttribute, sortOrder) - (" + total +
                ", " + pageNumber + ", " + pageSize + ", " + sortAttribute + ", " + sortOrder + ")");

        Element rootElement = new Element("Children");
        Document xmlDocs = null;

        String kidId = "";
        String kidHrefDirect = "";
        String kidFullPath = "";
        String kidName = "";
        String kidDescription = "";
        String kidIsSigned = "";
        String kidSigningStatus = "";
        String kidIsVersioned = "";
        String kidByteSize = "";
        String kidOwner = "";
        String kidModDate = "";
        String kidModBy = "";
        String kidHasDocumentChildren = String.valueOf(false);
        String kidHasContainerChildren = "";
        String kidTypeDefName = "";
        String kidTypeDefId = "";
        String kidLocked = "";
        String kidLockedBy = "";
        String kidCheckedOut = "";
        String kidCheckedOutBy = "";
        String kidCheckedOutDate = "";

        Element retChild = null;
        try {
            // The caller passes results.size(), so total equals the number of rows and every row
            // slot below gets filled.
            rootElement.setAttribute("total", new Integer(total).toString());

            // One row of 22 strings per entry. The column order follows tmpCreateEntity's
            // parameter order, and SortComparator reads the same indexes: 1 path, 2 name, 5 type
            // name, 8 document children, 9 locked, 12 size, 13 owner, 14 modified date, 15
            // modified by, 16 signed, 17 versioned, 18 checked out, 21 signing status.
            String[][] retChildArray = new String[total][22];

            for (int i = 0; i < result.size(); i++) {
                log.debug(" i value: " + i);

                FileSystemEntry fsEntry = (FileSystemEntry) result.elementAt(i);

                kidLocked = Boolean.toString(isLocked(fsEntry));
                kidTypeDefName = getTypeDefName(fsEntry); // String
                kidDescription = getDescription(fsEntry); // String
                kidName = getName(fsEntry); // String
                kidId = getId(fsEntry); // String
                kidIsSigned = getIsSignedXML(fsEntry);
                if (WebDAVProperties.isEsignWorkflowEnabled()) {
                    kidSigningStatus = getSigningStatus(fsEntry);
                }

                kidIsVersioned = Boolean.toString(isRevisionable(fsEntry));
                kidTypeDefId = getTypeDefId(fsEntry);
                kidHasDocumentChildren = Boolean.toString(hasChildDocuments(fsEntry));
                kidHasContainerChildren = Boolean.toString(hasChildContainers(fsEntry));
                kidOwner = getOwner(fsEntry);
                kidModDate = getModifiedDateXML(fsEntry);
                kidModBy = getModifiedBy(fsEntry);

                kidHrefDirect = getHref(fsEntry);
                kidFullPath = URLDecoder.decode(fsEntry.getName());
                kidByteSize = new Long(fsEntry.getEntrySize()).toString();

                String lockString = getLockString(fsEntry);
                if (log.isDebugEnabled()) {
                    log.debug("lockSting: " + lockString);
                }

                /**
                 * determine locked
                 */
                if (lockString.equals("D") || lockString.equals("L")) {
                    kidLocked = "true";
                }

                kidCheckedOut = Boolean.toString(isCheckedOut(fsEntry));
                kidCheckedOutBy = getCheckedOutBy(fsEntry);
                kidCheckedOutDate = getCheckedOutDate(fsEntry);

                if (log.isDebugEnabled()) {
                    log.debug("   - kidTypeDefName         : " + kidTypeDefName);
                    log.debug("   - kidId                  : " + kidId);
                    log.debug("   - kidHrefDirect          : " + kidHrefDirect);
                    log.debug("   - kidFullPath            : " + kidFullPath);
                    log.debug("   - kidName                : " + kidName);
                    log.debug("   - kidDescription         : " + kidDescription);
                    log.debug("   - kidIsSigned            : " + kidIsSigned);
                    log.debug("   - kidSigningStatus       : " + kidSigningStatus);
                    log.debug("   - kidIsVersioned         : " + kidIsVersioned);
                    log.debug("   - kidTypeDefId           : " + kidTypeDefId);
                    log.debug("   - kidHasContainerChildren: " + kidHasContainerChildren);
                    log.debug("   - kidHasDocumentChildren : " + kidHasDocumentChildren);
                    log.debug("   - kidLocked              : " + kidLocked);
                    log.debug("   - kidLockedBy            : " + kidLockedBy);
                    log.debug("   - kidByteSize            : " + kidByteSize);
                    log.debug("   - kidOwner               : " + kidOwner);
                    log.debug("   - kidModDate             : " + kidModDate);
                    log.debug("   - kidModBy               : " + kidModBy);
                    log.debug("   - kidCheckedOut          : " + kidCheckedOut);
                    log.debug("   - kidCheckedOutBy        : " + kidCheckedOutBy);
                    log.debug("   - kidCheckedOutDate      : " + kidCheckedOutDate);
                }

                // These indexes must stay in step with SortComparator.compare and with the
                // tmpCreateEntity call below. Changing one without the others sorts or renders the
                // wrong field.
                retChildArray[i][0] = kidId;
                retChildArray[i][1] = kidFullPath;
                retChildArray[i][2] = kidName;
                retChildArray[i][3] = kidDescription;
                retChildArray[i][4] = kidTypeDefId;
                retChildArray[i][5] = kidTypeDefName;
                // Column 6 is the nested-element slot. It is always null and is never read back;
                // the call below passes null directly.
                retChildArray[i][6] = null;
                retChildArray[i][7] = kidHasContainerChildren;
                retChildArray[i][8] = kidHasDocumentChildren;
                retChildArray[i][9] = kidLocked;
                retChildArray[i][10] = kidLockedBy;
                retChildArray[i][11] = kidHrefDirect;
                retChildArray[i][12] = kidByteSize;
                retChildArray[i][13] = kidOwner;
                retChildArray[i][14] = kidModDate;
                retChildArray[i][15] = kidModBy;
                retChildArray[i][16] = kidIsSigned;
                retChildArray[i][17] = kidIsVersioned;
                retChildArray[i][18] = kidCheckedOut;
                retChildArray[i][19] = kidCheckedOutBy;
                retChildArray[i][20] = kidCheckedOutDate;
                retChildArray[i][21] = kidSigningStatus;
            } // for over results from Dasl query.

            SortComparator sc = new SortComparator(sortAttribute, sortOrder);
            // Arrays.sort on objects is a stable merge sort, so rows that compare equal keep the
            // query's order.
            Arrays.sort(retChildArray, sc);

            // Uses the same one-based arithmetic as the unsorted search. For example, pageNumber 2
            // with pageSize 25 keeps sorted rows 25 to 49, that is, the 26th to 50th.
            int startIndex = pageSize * (pageNumber - 1);
            int endIndex = ((pageSize * pageNumber) - 1);

            // Walks every sorted row but converts only those inside the page window. A page past
            // the end yields a Children element with no entities and the full total.
            for (int i = 0; i < retChildArray.length; i++) {
                if (startIndex <= i && i <= endIndex) {
                    retChild = tmpCreateEntity(retChildArray[i][0], retChildArray[i][1],
                            retChildArray[i][2], retChildArray[i][3],
                            retChildArray[i][4], retChildArray[i][5],
                            null, // no need for nested children here
                            retChildArray[i][7], retChildArray[i][8],
                            retChildArray[i][9], retChildArray[i][10],
                            retChildArray[i][11], retChildArray[i][12],
                            retChildArray[i][13], retChildArray[i][14],
                            retChildArray[i][15], retChildArray[i][16],
                            retChildArray[i][17], retChildArray[i][18],
                            retChildArray[i][19], retChildArray[i][20],
                            retChildArray[i][21]);

                    rootElement.addContent(retChild);
                }

            }

        } catch (Exception ioe) {
            if (log.isErrorEnabled()) {
                log.error(ioe);
            }
            throw new WebDAVException("Failed to build xml document.", ioe);
        }

        xmlDocs = new Document(rootElement);
        return xmlDocs;
    }

    /**
     * Derives a one-letter code from the context user's read and write rights and from the entry's
     * existing locks. daslToXml uses only D and L from it.
     */
    private String getLockString(FileSystemEntry p_entry) throws WebDAVException {
        String l_return = null;
        Context l_context = null;
        try {
            l_context = p_entry.getContext();
            // Write access counts if the user has either write or permission rights on the entry.
            boolean l_bWrite = (l_context.isEntryWriteable(p_entry) || l_context.isEntryPermissionable(p_entry));
            boolean l_bRead = l_context.isEntryReadable(p_entry);
            boolean l_bDir = p_entry instanceof FileSystemDirectory;
            boolean l_bHasLocks = p_entry.hasExistingLocks();
            boolean l_bHasSingleDeletableLock = false;
            if (l_bHasLocks) {
                LockEntry[] l_locks = p_entry.getLocks();
                // a single lock owned by the context user, on a writable entry
                if (l_locks.length == 1
                        && l_bWrite
                        && l_locks[0].getLockOwnerPrincipalID().equals(l_context.getContextUser().getPrincipalID())) {
                    // Counts as deletable only when exactly one lock exists, the user has write
                    // access, and that lock's owner principal ID equals the context user's. Two
                    // locks, even if both belong to the user, do not qualify.
                    l_bHasSingleDeletableLock = true;
                }
            }

            // Code table: B means unreadable, or readable with no locks and no write access. D
            // means locked with a single deletable lock, and L means locked in any other way. R
            // means a writable, unlocked directory, and E means a writable, unlocked
            // non-directory.
            if (!l_bRead) {
                l_return = "B";
            } else if (l_bHasLocks) {
                if (l_bWrite) {
                    if (l_bHasSingleDeletableLock) {
                        l_return = "D";
                    } else {
                        l_return = "L"; // can write, and lock is not mine
                    }
                } else {
                    l_return = "L"; // can read, and not writable, so assume blocked due to lock
                }
            } else if (l_bWrite) {
                if (l_bDir) {
                    l_return = "R";
                } else {
                    l_return = "E";
                }
            } else {
                l_return = "B";
            }
            return l_return;
        } catch (Exception l_e) {
            // Any exception, including one from the permission checks or from getLocks, is
            // rethrown wrapped in a WebDAVException. The error line is logged only when debug
            // logging is enabled.
            l_return = "B";
            if (log.isDebugEnabled()) {
                log.error("Failure to get lock info due to exception." + l_e);
            }
            throw new WebDAVException("Failure to get lock info due to exception.", l_e);
        }
    }

    /**
     * Builds one Entity element from string values. Only hasChildContainers, hasChildDocuments and
     * the locked/lockedBy pair are skipped when their argument is null; every other attribute is
     * passed to setAttribute as given. signingStatus is written only while the e-sign workflow is
     * enabled.
     */
    private Element tmpCreateEntity(String id, String fullPath2Entity,
                                    String name, String description,
                                    String typeDefId, String typeDefName,
                                    Element subElement, String hasContainerChildren,
                                    String hasDocumentChildren, String locked,
                                    String lockedBy, String href, String contentLength,
                                    String owner, String modDate, String modBy,
                                    String isSigned, String isVersioned, String kidCheckedOut,
                                    String kidCheckedOutBy, String kidCheckedOutDate,
                                    String signingStatus) {
        if (log.isDebugEnabled()) {
            log.debug(">>> tmpCreateEntity");
        }
        Element entity = new Element("Entity");
        // set the attributes we need
        entity.setAttribute("id", id);
        entity.setAttribute("path", fullPath2Entity);
        entity.setAttribute("name", name);
        entity.setAttribute("description", description);
        entity.setAttribute("isSigned", isSigned);
        if (WebDAVProperties.isEsignWorkflowEnabled()) {
            entity.setAttribute("signingStatus", signingStatus);
        }
        entity.setAttribute("versioned", isVersioned);

        entity.setAttribute("typeDefId", typeDefId);
        entity.setAttribute("typeDefName", typeDefName);
        if (subElement != null) {
            entity.addContent(subElement); // have a sub element
            // Clears only the local parameter. The child that was just added and the caller's
            // reference are unaffected.
            subElement = null;
        }

        if (hasContainerChildren != null) {
            entity.setAttribute("hasChildContainers", hasContainerChildren);
        }
        if (hasDocumentChildren != null) {
            entity.setAttribute("hasChildDocuments", hasDocumentChildren);
        }

        // lockedBy is written whenever locked is non-null, and the callers in this class always
        // pass an empty lockedBy.
        if (locked != null) {
            entity.setAttribute("locked", locked);
            entity.setAttribute("lockedBy", lockedBy);
        }

        entity.setAttribute("href", href);
        entity.setAttribute("getcontentlength", contentLength);
        entity.setAttribute("owner", owner);
        entity.setAttribute("getlastmodified", modDate);
        entity.setAttribute("modifiedBy", modBy);

        entity.setAttribute("checkedOut", kidCheckedOut);
        entity.setAttribute("checkedOutBy", kidCheckedOutBy);
        entity.setAttribute("checkedOutDate", kidCheckedOutDate);

        if (log.isDebugEnabled()) {
            log.debug("<<< tmpCreateEntity");
        }
        return entity;
    }

    /**
     * Orders rows of the 22-column layout built in daslToXml by one named attribute. An attribute
     * name that matches none of the known names falls back to case-insensitive path order.
     */
    private class SortComparator implements Comparator {
        private Log log = LogFactory.getLog(SortComparator.class);
        private String sortAttribute;
        /**
         * 0 means ascending and 1 means descending. compare negates its result when this is 1.
         */
        private int order;

        public SortComparator(String sortAttribute, String orderString) {
            if (log.isDebugEnabled()) {
                log.debug(">>> SortComparator");
            }
            this.sortAttribute = sortAttribute;

            // Only the exact string "ascending" selects ascending order. Any other value,
            // including "Ascending" or "descending", reverses the order, and a null orderString
            // throws a NullPointerException.
            if (orderString.equals("ascending")) {
                this.order = 0;
            } else {
                this.order = 1;
            }
            if (log.isDebugEnabled()) {
                log.debug("<<< SortComparator");
            }
        }

        public int compare(Object cc1, Object cc2) {
            int result = 0;
            String[] c1 = (String[]) cc1;
            String[] c2 = (String[]) cc2;

            // The path comparison is kept only when sortAttribute matches none of the names below.
            // A matched attribute replaces it outright, so ties on that attribute are not broken
            // by path. A null sortAttribute throws a NullPointerException at the first equals
            // call.
            result = c1[1].compareToIgnoreCase(c2[1]); // path
            if (sortAttribute.equals("displayname")) {
                result = c1[2].compareToIgnoreCase(c2[2]);
            } else if (sortAttribute.equals("getcontentlength")) {
                // Compares sizes as numbers, so 20 sorts before 100, whereas a string comparison
                // of "100" and "20" would put 100 first.
                long len1 = Long.parseLong(c1[12]);
                long len2 = Long.parseLong(c2[12]);
                if (len1 < len2) {
                    result = -1;
                } else if (len1 > len2) {
                    result = 1;
                }
            } else if (sortAttribute.equals("typeDefName")) {
                result = c1[5].compareToIgnoreCase(c2[5]);
            } else if (sortAttribute.equals("modifiedDate")) {
                try {
                    // Parses both dates with a pattern that has no time zone. If either value
                    // fails to parse, the two raw strings are compared case-insensitively instead.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date tmpDate1 = sdf.parse(c1[14]);
                    Date tmpDate2 = sdf.parse(c2[14]);
                    result = tmpDate1.compareTo(tmpDate2);
                } catch (ParseException e) {
                    if (log.isWarnEnabled()) {
                        log.warn("cannot parse date for sorting: " + c1[14] + " " + c2[14]);
                    }
                    result = c1[14].compareToIgnoreCase(c2[14]);
                }
            } else if (sortAttribute.equals("modifiedBy")) {
                result = c1[15].compareToIgnoreCase(c2[15]);
            } else if (sortAttribute.equals("signed")) {
                result = c1[16].compareToIgnoreCase(c2[16]);
            } else if (sortAttribute.equals("locked")) {
                result = c1[9].compareToIgnoreCase(c2[9]);
            } else if (sortAttribute.equals("hasChildDocuments")) {
                result = c1[8].compareToIgnoreCase(c2[8]);
            } else if (sortAttribute.equals("versioned")) {
                result = c1[17].compareToIgnoreCase(c2[17]);
            } else if (sortAttribute.equals("checkedOut")) {
                result = c1[18].compareToIgnoreCase(c2[18]);
            } else if (sortAttribute.equals("signingStatus")) {
                result = c1[21].compareToIgnoreCase(c2[21]);
            } else if (sortAttribute.equals("owner")) {
                result = c1[13].compareToIgnoreCase(c2[13]);
            }

            // Reverses the order by negation. Each branch returns a small value, either a
            // character or length difference or -1, 0 or 1, so negating it cannot overflow.
            if (order == 1) {
                result = -result;
            }

            return result;
        }

        /**
         * This overload takes a String[], so it does not override Object.equals(Object), and
         * Arrays.sort calls only compare.
         */
        public boolean equals(String[] c1) {
            return true;
        }

    }
}
