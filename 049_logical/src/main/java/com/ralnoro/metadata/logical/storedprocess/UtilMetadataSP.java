package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerContext;

import java.awt.Component;
import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 This utility class collects common methods and data for the
 <i>Stored Process</i> package.

 <p>
 Any code that depends upon the behavior of this class is subject to
 change.
 */
@SASScope
public final class UtilMetadataSP {

    /**
     The maximum size of a Directory's Name.
     */
    final static int SIZE_DIRECTORY_NAME = 256;

    /**
     The maximum size of a File Name.
     */
    final static int SIZE_FILE_NAME = 256;

    /**
     The maximum size of a Uniform Resource Identifier.
     */
    final static int SIZE_URI = 256;

    // Constants to identify the context user is looking to set. That is whether to
    // set the location for source code, the Archived location, or both.

    public final static int CONTEXT_SET_ARCHIVE = 0x0001;
    /**
     * These are bit flags tested with &. CONTEXT_SET_BOTH is 0x0003 and selects both lists.
     */
    public final static int CONTEXT_SET_SOURCE = 0x0002;
    public final static int CONTEXT_SET_BOTH = CONTEXT_SET_ARCHIVE | CONTEXT_SET_SOURCE;

    /**
     XML Template used when interested in finding the <b>SoftwareTrees</b>
     subtree below a <b>SoftwareComponent</b>.
     <p>
     */
    final static String ROOT_TREE_TEMPLATE =
            "<Templates>" +
                    "<SoftwareComponent>" +
                    "<SoftwareTrees/>" +
                    "</SoftwareComponent>" +
                    "<Tree Name=\"\" TreeType=\"\">" +
                    "<SubTrees/>" +
                    "<Members/>" +
                    "</Tree>" +
                    "<ClassifierMap Name=\"\" TransformRole=\"\"/>" +
                    "</Templates>";
    /**
     XML Template used by Stored Process folders. The <b>Subtrees</b>
     and <b>Members</b> permit recursion.
     */
    final static String TREE_TEMPLATE =
            "<Templates>" +
                    "<Tree Name=\"\" TreeType=\"\">" +
                    "<SubTrees/>" +
                    "<Members/>" +
                    "</Tree>" +
                    "<ClassifierMap Name=\"\" TransformRole=\"\"/>" +
                    "</Templates>";

    /**
     * These are public keys for marking excluded content. Callers compare against them as literal
     * strings.
     */
    public static final String EXCLUDE_CONTENT_KEY = "_ExcludeContent";
    public static final String EXCLUDE_CONTENT_VALUE = "true";
    /**
     * The system property is read once, when the class loads, and is null if unset. Setting the
     * property later has no effect.
     */
    static final String INCLUDE_SOURCE_CODE_PROPERTY = System.getProperty("sas.promotion.stp.includesourcecode");

    /**
     Template for the <code>Consumed By</code> objects of a
     <code>StoredProcess</code>.
     */
    public final static String CLASSIFIERMAP_CONSUMED_BY_TEMPLATE =
            "<Templates>" +
                    "<ClassifierMap>" +
                    "<Implementors/>" +
                    "<SourceTransformations/>" +
                    "</ClassifierMap>" +
                    "</Templates>";

    /**
     Template for the <code>ClassifierMap</code> objects that a
     <code>StoredProcess</code> consumes.
     */
    public final static String CLASSIFIERMAP_CONSUMES_TEMPLATE =
            "<Templates>" +
                    "<ClassifierMap>" +
                    "<SourceTransformations/>" +
                    "</ClassifierMap>" +
                    "</Templates>";

    /**
     Template for the <code>ClassifierMap</code> objects used to discover
     the source code location.
     */
    public final static String CLASSIFIERMAP_SOURCE_CODE_TEMPLATE =
            "<Templates>" +
                    "<ClassifierMap>" +
                    "<ComputeLocations/>" +
                    "<SourceCode/>" +
                    "</ClassifierMap>" +
                    "<File>" +
                    "<Directories/>" +
                    "</File>" +
                    "<Directory>" +
                    "<Properties/>" +
                    "<DeployedComponents/>" +
                    "</Directory>" +
                    "</Templates>";

    /**
     Name denoting the archive directory.
     */
    static final String OMR_NAME_ARCHIVE_DIR = "SP Archive Directory";

    /**
     Name denoting the archive file.
     */
    static final String OMR_NAME_ARCHIVEFILE = "SP ArchiveFile";

    /**
     Name denoting the classifier map.
     */
    static final String OMR_NAME_CLASSIFIER_MAP = "SP Classifier Map";

    /**
     Name denoting the stored process folder.
     */
    static final String OMR_NAME_FOLDER = "SP Folder";

    /**
     Name denoting the source code repository directory.
     */
    static final String OMR_NAME_PR_DIR = "SP PR Directory";

    /**
     Name denoting the report output.
     */
    static final String OMR_NAME_REPORT_OUTPUT = "SP Report (Output)";

    /**
     Name denoting the WebDAV directory.
     */
    static final String OMR_NAME_WEBDAV_DIR = "SP WebDAV Directory";

    // Constants used for the findFlag argument to the findStoredProcessAndWorkspaceServers() method.
    static final int FIND_WORKSPACE_SERVERS = 0x01;
    /**
     * The find methods compare findFlag with ==, so only 0x01, 0x02 or 0x03 are accepted. Any
     * other value, 0 included, throws IllegalArgumentException.
     */
    static final int FIND_STOREDPROCESS_SERVERS = 0x02;


    /**
     This routine figures out the source code repositories and archive repositories for a logical server.
     @param comp The component from which this action is performed.
     @param type The type of repositories (CONTEXT_SET_SOURCE, CONTEXT_SET_ARCHIVE or both)
     @param logicalServer The Logical Server
     @param sourceRepositories The list to be filled with directories
     @param archiveRepositories The list to be filled with directories
     @throws com.ralnoro.metadata.remote.MdException
     @throws java.rmi.RemoteException
     */
    static void determineAllRepositoryContextsForLogicalServer(
            Component comp,
            int type,
            LogicalServer logicalServer,
            List<Directory> sourceRepositories,
            List<Directory> archiveRepositories) throws MdException, RemoteException {

        // The wait cursor shown here is restored in the finally block even when a metadata call
        // throws.
        if (comp != null) {
            comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        try {
            // Only the lists selected by type are cleared. The other list is never cleared or
            // added to, so it may be null when not selected.
            if ((type & CONTEXT_SET_SOURCE) != 0) {
                sourceRepositories.clear();
            }
            if ((type & CONTEXT_SET_ARCHIVE) != 0) {
                archiveRepositories.clear();
            }

            // A null logical server leaves the selected lists empty.
            if (logicalServer != null) {
                Iterator it = logicalServer.getUsedByComponents(true).iterator();
                while (it.hasNext()) {
                    Object c = it.next();
                    // Only ServerContext components are searched. Other used-by components are
                    // ignored.
                    if (c instanceof ServerContext) {
                        ServerContext sc = (ServerContext) c;
                        findAllRepositoryContextsForServerContext(type, sc, sourceRepositories, archiveRepositories);
                    }
                }
            }
        } finally {
            if (comp != null) {
                comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

        }
    }

    /**
     This routine figures out the source code repositories for a server context.
     @param comp The component from which this action is performed.
     @param serverContext The server context
     @param sourceRepositories The list to be filled with source repositories directories
     @throws MdException
     @throws RemoteException
     */
    static void determineAllRepositoryContextsForServerContext(
            Component comp,
            ServerContext serverContext,
            List<Directory> sourceRepositories) throws MdException, RemoteException {
        if (comp != null) {
            comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        try {
            // This list is always cleared first. A null server context leaves it empty.
            sourceRepositories.clear();
            if (serverContext != null) {
                // The archive list passed as null is never touched, because only
                // CONTEXT_SET_SOURCE is requested.
                UtilMetadataSP.findAllRepositoryContextsForServerContext(CONTEXT_SET_SOURCE, serverContext, sourceRepositories, null);
            }
        } finally {
            if (comp != null) {
                comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     This routine is used by
     determineAllRepositoryContextsForLogicalServer
     <p>
     It figures out the source code repositories and archive repositories for a server context.
     {@link Property Property} names and roles:<br>
     1. {@link Property Property} Archive Role:<b>SPPackageFileRepository, <code>Directory</code> as Member Server Context.</b><br>
     2. {@link Property Property} Source Code Role:<b>SPSourceCodeRepository, <code>Directory</code> as Member Server Context.</b><br>

     @param type The type of repositories
     @param sc The server context to be checked
     @param sourceRepositories The list to be filled with directories (Source Code Repositories)
     @param archiveRepositories The list to be filled with directories (Archive Repositories)
     @throws MdException
     @throws RemoteException
     */
    public static void findAllRepositoryContextsForServerContext(
            int type,
            ServerContext sc,
            List sourceRepositories,
            List archiveRepositories) throws MdException, RemoteException {
        // The lists are appended to, never cleared. A directory is added once per matching
        // property, so one carrying two SPSourceCodeRepository properties appears twice.
        boolean getSourceRepositories = (type & CONTEXT_SET_SOURCE) != 0;
        boolean getArchiveRepositories = (type & CONTEXT_SET_ARCHIVE) != 0;

        Iterator it = sc.getDataPackages(true).iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (o instanceof Directory) {
                Directory d = (Directory) o;
                Iterator propertyIterator = d.getProperties(true).iterator();
                while (propertyIterator.hasNext()) {
                    Property p = (Property) propertyIterator.next();
                    // Roles are matched ignoring case. A directory having both roles goes into
                    // both lists when both are requested.
                    if (p.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository")) {
                        if (getSourceRepositories) {
                            sourceRepositories.add(d);
                        }
                    } else {
                        if (p.getPropertyRole().equalsIgnoreCase("SPPackageFileRepository")) {
                            if (getArchiveRepositories) {
                                archiveRepositories.add(d);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param objectStore   Metadata Store
     * @param repositoryID  Fully Qualified Repository ID
     * @param findFlag      Used to reference the Logical Server class identifiers
     * @return              List of metadata objects that are in the actual specified repository
     * @throws MdException  Throws an exception
     * @throws RemoteException Throws an exception
     */
    static List findStoredProcessAndWorkspaceServers(MdStore objectStore, String repositoryID, int findFlag)
    throws MdException, RemoteException {
        //Check whether we need to search for Stored Process Servers, Workspace Servers or both
        String searchClassid;
        // The combined value 0x03 is tested first, before the single-flag cases.
        if (findFlag == (FIND_STOREDPROCESS_SERVERS | FIND_WORKSPACE_SERVERS)) {
            //440196d4-90f0-11d0-9f41-00a024bb830c=Workspace Server; 15931e31-667f-11d5-8804-00c04f35ac8c=Stored Process Server
            searchClassid = "@ClassIdentifier = '440196d4-90f0-11d0-9f41-00a024bb830c' or @ClassIdentifier = '15931e31-667f-11d5-8804-00c04f35ac8c'";
        } else if (findFlag == FIND_WORKSPACE_SERVERS) {
            searchClassid = "@ClassIdentifier = '440196d4-90f0-11d0-9f41-00a024bb830c'";
        } else if (findFlag == FIND_STOREDPROCESS_SERVERS){
            searchClassid = "@ClassIdentifier = '15931e31-667f-11d5-8804-00c04f35ac8c'";
        } else {
            throw new IllegalArgumentException("Invalid value of findFlag specified: " + findFlag);
        }

        int flags = 8584;

        List servers = objectStore.getFactory().getOMIUtil()
        .getMetadataObjectsSubset(objectStore, repositoryID, "LogicalServer", flags,
        "<XMLSELECT search=\"" + searchClassid + "\"/>");

        return servers;
    }

     /**
     * @param objectStore   Metadata Store
     * @param repositoryID  Fully Qualified Repository ID
     * @param findFlag      Used to reference the Logical Server class identifiers
     * @return              List of metadata objects that are in the actual specified repository
     * @throws MdException  Throws an exception
     * @throws RemoteException Throws an exception
     */
    static List<ServerContext> findServerContextsWithStoredProcessAndOrWorkspaceServers(
                    MdStore objectStore, String repositoryID,
                    int findFlag) throws MdException, RemoteException {
        //Check whether we need to search for Stored Process Servers, Workspace Servers or both
        String searchClassid;
        if (findFlag == (FIND_STOREDPROCESS_SERVERS | FIND_WORKSPACE_SERVERS)) {
            //440196d4-90f0-11d0-9f41-00a024bb830c=Workspace Server; 15931e31-667f-11d5-8804-00c04f35ac8c=Stored Process Server
            searchClassid = "@ClassIdentifier = '440196d4-90f0-11d0-9f41-00a024bb830c' or @ClassIdentifier = '15931e31-667f-11d5-8804-00c04f35ac8c'";
        } else if (findFlag == FIND_WORKSPACE_SERVERS) {
            searchClassid = "@ClassIdentifier = '440196d4-90f0-11d0-9f41-00a024bb830c'";
        } else if (findFlag == FIND_STOREDPROCESS_SERVERS){
            searchClassid = "@ClassIdentifier = '15931e31-667f-11d5-8804-00c04f35ac8c'";
        } else {
            throw new IllegalArgumentException("Invalid value of findFlag specified: " + findFlag);
        }

        int flags = 8584;
        // Selects ServerContexts with at least one using LogicalServer that matches the
        // class-identifier filter built above. The raw result list is assigned unchecked.
        List<ServerContext> servers = objectStore.getFactory().getOMIUtil()
        .getMetadataObjectsSubset(objectStore, repositoryID, "ServerContext", flags,
        "<XMLSELECT search=\"ServerContext[UsingComponents/LogicalServer[" + searchClassid + "]]\"/>");

        return servers;
    }

    /**
     This method provides the source code location of a classifier map.
     @param classifierMap The classifierMap to check
     @return The Source Code Location (combination of server, Directory, and File).
     @throws RemoteException
     @throws com.ralnoro.metadata.remote.MdException
     */
    public static ObjectFactory.SourceLocation getSourceCodeLocation(ClassifierMap classifierMap) throws MdException, RemoteException {
        ObjectFactory.SourceLocation sl;
        // Only a version strictly above the encoded 9.2 value takes the post-9.2 path. A version
        // equal to it is handled as pre-9.2.
        double usageVersion = classifierMap.getUsageVersion();
        boolean post92 = usageVersion > ObjectFactory.NINETWO_VERSION.encode();

        // Directory and file are resolved before branching because both branches need them. Either
        // may be null.
        DirectoryAndFile df = determineDirectoryAndFile(classifierMap);
        if (post92) {
            // After 9.2 there must be a server context linked to this object.
            Iterator it = classifierMap.getComputeLocations().iterator();
            // Post-9.2 maps need at least one compute location. Only the first is used, and it is
            // cast to ServerContext.
            if (!it.hasNext()) {
                throw new MdException(UtilMisc.getMessage(RB.getStringResource("UM.NoSrvrCtxt.txt"),
                        classifierMap.getName(), classifierMap.getFQID()));
            }
            ServerContext serverContext = (ServerContext) it.next();

            if (serverContext == null) {
                throw new MdException(UtilMisc.getMessage(RB.getStringResource("UM.NoSrvrCtxt.txt"),
                        classifierMap.getName(), classifierMap.getFQID()));
            }
            // In this path a missing file is accepted, and the location is built with null
            // directory and file. A file without a source-code directory is still an error.
            if (df._file != null) {
                if (df._directory != null) {
                    sl = new ObjectFactory.SourceLocation(classifierMap, serverContext, df._directory, df._file, false);
                } else {
                    throw new MdException(UtilMisc.getMessage(RB.getStringResource("UM.NoSrcDir.txt"),
                            classifierMap.getName(), classifierMap.getFQID()));
                }
            } else {
                sl = new ObjectFactory.SourceLocation(classifierMap, serverContext, null, null, true);
            }
        } else {
            // Pre-9.2 maps need both file and directory. The file is checked first, so when both
            // are missing the file message is reported.
            if (df._file == null) {
                throw new MdException(UtilMisc.getMessage(RB.getStringResource("UM.NoSrcFil.txt"),
                        classifierMap.getName(), classifierMap.getFQID()));
            }
            if (df._directory == null) {
                throw new MdException(UtilMisc.getMessage(RB.getStringResource("UM.NoSrcDir.txt"),
                        classifierMap.getName(), classifierMap.getFQID()));
            }

            // Pre-9.2 maps take their first compute location as a LogicalServer. An empty or null
            // entry is an error.
            Iterator it = classifierMap.getComputeLocations().iterator();
            if (! it.hasNext()) {
                throw new MdException(UtilMisc.getMessage(RB.getStringResource("UM.NoLogSrvr.txt"),
                        classifierMap.getName(), classifierMap.getFQID()));
            }
            LogicalServer logicalServer = (LogicalServer) it.next();
            if (logicalServer == null) {
                throw new MdException(UtilMisc.getMessage(RB.getStringResource("UM.NoLogSrvr.txt"),
                        classifierMap.getName(), classifierMap.getFQID()));
            }

            sl = new ObjectFactory.SourceLocation(classifierMap, logicalServer, df._directory, df._file);
        }
        return sl;
    }

    /**
     Used internally to grab the file and directory. Meant to be little more
     than a private struct.
     Used by:
     getSourceCodeLocation(ClassifierMap classifierMap)
     */
    static class DirectoryAndFile {
        /**
         * Every field stays null when the matching metadata is not found.
         */
        String _fileName;
        File _file;
        Directory _directory;
    }

    /**
     Pull out the directory and file itself from the ClassifierMap/...
     Used by:
     getSourceCodeLocation(ClassifierMap classifierMap)
     */
    static DirectoryAndFile determineDirectoryAndFile(ClassifierMap classifierMap)
            throws MdException, RemoteException {
        // Source code that is not a File, null included, gives a result whose fields are all null.
        DirectoryAndFile df = new DirectoryAndFile();
        Object sourceCode = classifierMap.getSourceCode();
        if (sourceCode instanceof File) {
            df._file = (File) sourceCode;
            df._fileName = df._file.getFileName();
            // A directory is only searched for when IsARelativeName is non-zero. For an absolute
            // name _directory stays null, which getSourceCodeLocation then rejects with the
            // missing-directory message.
            if (df._file.getIsARelativeName() != 0) {
                // Try out the directories. Looking to get a directory that is a source code directory.
                List directories = df._file.getDirectories();
                // The first directory carrying an SPSourceCodeRepository property wins, and later
                // directories are not examined.
                for (int i = 0; i < directories.size(); i++) {
                    Directory d = (Directory) directories.get(i);
                    List properties = d.getProperties();
                    boolean isASourceCodeRepository = false;
                    for (int propIndex = 0; propIndex < properties.size(); propIndex++) {
                        Property p = (Property) properties.get(propIndex);
                        if (p.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository")) {
                            isASourceCodeRepository = true;
                            break;
                        }
                    }
                    if (isASourceCodeRepository) {
                        df._directory = d;
                        break;
                    }
                }
            }
        }
        return df;
    }
}
