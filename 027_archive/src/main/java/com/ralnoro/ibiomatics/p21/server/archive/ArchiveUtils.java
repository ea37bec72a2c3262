package com.ralnoro.ibiomatics.p21.server.archive;

import com.ralnoro.ibiomatics.utils.HtmlUtils;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;

/**
 * <p><b>ArchiveUtils</b> is a class that contains static utility methods that are general in nature, and which
 * are needed to perform tasks in the archive-related entity creation classes.</p>
 *
 * @see XMLUtils
 */
public class ArchiveUtils {

    // Logging: Commons Logging logger for this class.

    private static Log log = LogFactory.getLog(ArchiveUtils.class.getName());

    /**
     * Cache copy of BUFFER_SIZE for I/O operations.
     */
    private static int BUFFER_SIZE = 0;

    /**
     * Cache host's file separator character.
     */
    private static String FILE_SEPCHAR = System.getProperty("file.separator");

    /**
     * Temp vector used by doRecursiveAction() to collect file path names for an archive's JAR file creation.
     */
    private static Vector _collectedFilePaths = new Vector();
    
    /**
     * Global property value caching mechanism to hold suffix for PROPERTIES files of entities: cached here.
     */
    private static String _filenameSuffixProps = "";

    /**
     * Global property value caching mechanism to hold suffix for AuditLog files: cached here for convenience.
     */
    private static String _filenameSuffixAudits = "";

    /**
     * Default value of the <code>format</code> string/pattern used in method <code>dateToString()</code>.
     */
    private static String format = "EEE MMM d HH:mm:ss z yyyy";

    /**
     * Default value of the <code>timeZone</code> string used in method <code>dateToString()</code>.
     */
    private static String timeZone = "GMT";

    /**
     * Retrieve the system's file separator character.
     */
    protected static String getFileSeparator() {
        // Read once from the system property when the class loads.
        return FILE_SEPCHAR;
    }

    /**
     * Sets the size of the I/O buffer for this client's archiving operations.
     *
     * @param ibs  int:  the desired size to be used
     */
    protected static void setBufferSize(int ibs) {
        // Must be positive before createJarFile() is called; the field starts at 0.
        BUFFER_SIZE = ibs;
    }

    /**
     * Sets the string to be used as a suffix for PROPERTIES filenames whose content is matched to entities as
     * part of an archive file layout.
     * <p>
     *    <b>CAUTION</b>:  the value specified by this method is shared by <b>ALL</b> later calls of
     *    <code>createEntityFileName()</code> until it is set again.
     * </p>
     * @param fname String:  the string to be used as the suffix for PROPERTIES content filenames.
     */
    protected static void setFilenameSuffixProps(String fname) {
        _filenameSuffixProps = fname;
    }

    /**
     * Sets the string to be used as a suffix for AUDITLOGS filenames whose content is matched to entities as
     * part of an archive file layout.
     * <p>
     *    <b>CAUTION</b>:  the value specified by this method is shared by <b>ALL</b> later calls of
     *    <code>createEntityFileName()</code> until it is set again.
     * </p>
     * @param fname String:  the string to be used as the suffix for AUDITLOGS content filenames.
     */
    protected static void setFilenameSuffixAudits(String fname) {
        _filenameSuffixAudits = fname;
    }

    /**
     * Convert a Date instance to a string of the same date in GMT with assumed default format and timeZone.
     *
     * @param date Date:  the date object to be used.
     * @return String:  the string representation of the actual date in GMT.
     */
    protected static String dateToString(final Date date) {
        // A new formatter is made on every call because SimpleDateFormat keeps mutable state and
        // the static pattern is shared by all callers. Month and day names follow the default
        // locale.
        final DateFormat df = new SimpleDateFormat(format);
        final TimeZone tsz = TimeZone.getTimeZone(timeZone);
        df.setTimeZone(tsz);
        return df.format(date);
    }

    /**
     * This method verifies that the directory denoted by the string parameter exists and if it 1) exists,
     * it is so marked (for information purposes) in the log and 2) does not exist, an attempt is made to create
     * it.
     *
     * @param dirName String: the string to be used for the name of the directory to be found or created.
     * @return boolean <i>true</i> once the check or creation attempt has been made.
     * @throws ArchiveException In case of any error in directory creation.
     */
    protected static boolean findOrCreateDirectory(final String dirName) throws ArchiveException {
        boolean didItOk = true;
        try {
            File dir = new File(dirName);
            if (!dir.exists()) {
                if (log.isDebugEnabled()) {
                    log.debug(dirName + " directory does not exist - attempting to create");
                } // if
                // mkdir() creates only the last path level and its result is not consulted, so
                // true means the attempt was made, not that the directory exists. Only a null
                // dirName leads to ArchiveException.
                dir.mkdir();
            } // if
            else {
                if (log.isDebugEnabled()) {
                    log.debug(dirName + " directory already exists.");
                } // if
            } // else
            String escStr = HtmlUtils.toUnicodeEscapeString(dirName);
            log.debug("Unicode escaped value of dirName returned by findOrCreateDirectory(): " + escStr);
            String createdDirName = HtmlUtils.toUnicodeEscapeString(dir.getName());
            log.debug("Unicode escaped value of created dir name in findOrCreateDirectory(): " + createdDirName);
        } // try
        catch (NullPointerException npe) {
            didItOk = false;
            log.error("Directory creation failed: " + npe);
            log.fatal("Could not create directory: " + dirName);
            throw new ArchiveException("Could not create directory: " + dirName);
        } // catch (NullPointerException npe)
        return didItOk;
    } // method findOrCreateDirectory()

    /**
     * Method <code>createTempDirName()</code> creates the name of a temporary directory to be used for storing
     * files during an archive creation request operation. The passed-in arguments specify the parent directory
     * path in which the temp dir will be placed, the dir name and a suffix appended to it.
     *
     * @param parentPath String: the name of the desired parent path
     * @param dirName String: the name of the temp directory
     * @param suffix String: the suffix appended to the directory name
     * @return String: the path name of the temp directory
     */
    protected static String createTempDirName(final String parentPath, final String dirName, final String suffix) {
        String tempDirName = "";
        // Only the host separator is checked at the end of parentPath. Example: ("/tmp", "exp",
        // "_1") gives "/tmp/exp_1". The directory itself is not created here.
        if (parentPath.endsWith(getFileSeparator())) {
            tempDirName = parentPath + dirName + suffix;
        } // if
        else {
            tempDirName = parentPath + getFileSeparator() + dirName + suffix;
        } // else

        String escStr = HtmlUtils.toUnicodeEscapeString(tempDirName);
        log.debug("Unicode escaped value of tempDirName returned by createTempDirName(): " + escStr);

        return tempDirName;
    }

    /**
     * This method uses <code>java.io.File.mkdirs()</code> to create all directories necessary to ensure the
     * complete path indicated by the parameter <code>fullPathName</code> exists.
     *
     * @param fullPathName String: the directory name of the path to be created.
     * @return boolean <i>true</i> once <code>mkdirs()</code> has been called.
     * @throws ArchiveException In case of any error in directory creation.
     * @see java.io.File#mkdirs()
     */
    protected static boolean createFullPathFiles(final String fullPathName) throws ArchiveException {
        boolean didItOk = false;
        File f = new File(fullPathName);
        String createPath = f.getPath();

        if (log.isDebugEnabled()) {
            log.debug("Attempting creation of directories for path: " + createPath);
        } // if
        try {
            File dir = new File(createPath);
            // mkdirs() creates missing parents too. Its result is not consulted, so true is
            // returned whenever no NullPointerException occurs.
            dir.mkdirs();
            if (log.isDebugEnabled()) {
                log.debug("dir.mkdirs() executed successfully");
            } // if
            didItOk = true;
            String escStr = HtmlUtils.toUnicodeEscapeString(createPath);
            log.debug("Unicode escaped value of createPath returned by createFullPathFiles(): " + escStr);

        } // try
        catch (NullPointerException npe) {
            log.error("Creation of directories for path '" + createPath + "' failed: " + npe);
            throw new ArchiveException("Failed to create directories for path '" + createPath + "'.  Error: " + npe);
        } // catch (NullPointerException npe)
        return didItOk;
    } // method createFullPathFiles(String)

    /**
     * This method deletes the directory specified by arg <code>tempDir</code>.  The target directory must
     * be empty!
     *
     * @param tempDir File: the directory specification representing the temporary working directory created for an
     *                export operation.
     */
    protected static void deleteTempDir(final File tempDir) {
        // File.delete() removes only an empty directory and reports failure through its return
        // value, which is ignored here. Empty the directory first with doRecursiveAction("delete",
        // ...).
        tempDir.delete();
    }

    /**
     * <p><b>makeXmlPathName()</b> uses the values in the specified arguments to construct the path of a
     * temporary file which will hold an XML serialization of an entity.</p>
     *
     * @param tempDirName String: the directory in which the file is placed.
     * @param fname String: the filename, without the <code>.xml</code> extension.
     * @return File: the path and filename of the XML file.
     */
    protected static File makeXmlPathName(final String tempDirName, final String fname) {
        // The separator is always inserted: ("/tmp/exp", "entity") gives "/tmp/exp/entity.xml".
        final File xmlPathName =
            new File(tempDirName + getFileSeparator() + fname  + ".xml");

        String escStr = HtmlUtils.toUnicodeEscapeString(xmlPathName.getName());
        log.debug("Unicode escaped value of xmlPathName.getName() in makeXmlPathName(): " + escStr);

        return xmlPathName;
    }

    /**
     * Method <code>createEntityFileName()</code> takes the filename portion of the passed-in path and,
     * per the value of arg <code>nameType</code>, optionally appends a filename suffix or removes the extension.
     * <p>
     * <i>Example</i>: the path may consist of  <code>/mydir/mypath/myFile.ext</code> and the arg <code>
     * nameType</code> may specify <i>PROPS</i>.  In this case the final string returned is <code>myFile.ext</code>
     * followed by the suffix set through <code>setFilenameSuffixProps()</code>.
     * </p>
     * <p>
     * <i>Example</i>: the path may consist of  <code>/mydir/mypath/myFile.ext</code> and the arg
     * <code>nameType</code> may specify <i>NOEXTENT</i>.  In this case the final string returned is
     * <code>myFile</code>.
     * </p>
     *
     * @param nameType String: the name type of the archive file to be processed (either PROPS, CONTENTS,
     * NOEXTENT or AUDITLOGS).
     * @param entityPath String: the complete path of the entity file.
     * @return String: the processed filename.
     */
    protected static String createEntityFileName(final String nameType, final String entityPath) {
        final File entityPathFile = new File(entityPath);
        String tempName = entityPathFile.getName();
        String entityFileName = tempName;

        // nameType is compared ignoring case. An unknown type, like CONTENTS, returns the bare
        // file name, and a null nameType throws NullPointerException.
        if (nameType.equalsIgnoreCase("PROPS")) {
            // The suffix is whatever setFilenameSuffixProps() last set, shared by all callers.
            entityFileName = tempName + _filenameSuffixProps;
        } // if
        else if (nameType.equalsIgnoreCase("CONTENTS")) {
            entityFileName = tempName;
        } // else-if
        else if (nameType.equalsIgnoreCase("AUDITLOGS")) {
            entityFileName = tempName + _filenameSuffixAudits;
        } // else-if
        else if (nameType.equalsIgnoreCase("NOEXTENT")) {
            //
            // remove the path, then the extension from the filename
            //
            tempName = removePath(tempName);
            // Example: "/mydir/mypath/myFile.ext" gives "myFile". On a '/' host a backslash
            // survives File.getName(), and removePath() splits on it here.
            entityFileName = removeExtension(tempName);
        } // else-if
        String escStr = HtmlUtils.toUnicodeEscapeString(entityFileName);
        log.debug("Unicode escaped value of entityFileName returned by createEntityFileName(): " + escStr);
        return entityFileName;
    } // createEntityFileName()

    /**
     * <p><b>createFullPathName()</b> joins the path, filename and extension passed in into one path name using
     * the host's file separator, and checks that the result is a valid path.</p>
     *
     * @param filePath String: the directory part of the path
     * @param fname String: the filename of the entity file
     * @param ext String: the filename extension, with or without a leading dot; may be <code>null</code>
     * @return String: the complete path name.
     * @throws IOException In case the resulting path name is not valid.
     */
    protected static String createFullPathName(final String filePath, final String fname, final String ext) throws IOException {
        //
        // Create the proper complete path name based on the values and conditions of the parameters above.
        //
        String fullPathName = "";

        String fileSep = getFileSeparator();
        String extent = "";
        // A null ext adds no extension; an extension without a leading dot gets one.
        if (ext != null) {
            if (ext.startsWith(".")) {
                extent = ext;
            } // if
            else {
                extent = "." + ext;
            } // else
        } // if
        else {
            extent = "";
        } // else
        // No separator is inserted when either side already has one at the join. Both slashes are
        // checked because the result is normalized to the host separator afterwards.
        if (
           filePath.endsWith("\\") ||
           filePath.endsWith("/") ||
           fname.startsWith("\\") ||
           fname.startsWith("/")
        ) {
            fileSep = "";
        } // if
        // Example: ("/a/b", "f", "xml") and ("/a/b/", "f", ".xml") both give "/a/b/f.xml" on a '/'
        // host.
        fullPathName = useHostFileSeparator(filePath + fileSep + fname + extent);

        try {
            File f = new File(fullPathName);
            // The canonical path is computed only for its IOException on an unusable name. The
            // value itself is discarded, and fullPathName is returned as built.
            f.getCanonicalPath();
            String escStr = HtmlUtils.toUnicodeEscapeString(fullPathName);
            log.debug("Unicode escaped value of fullPathName returned by createFullPathName(): " + escStr);
        } // try
        catch (IOException ioe) {
            log.error("makeOMFilePath(): invalid path name produced: " + fullPathName + "  Error: " + ioe);
            throw ioe;
        }
        return fullPathName;
    } // createFullPathName()

    /**
     * Method <code>doRecursiveAction()</code> performs the objective of the passed in arg <code>action</code>, using
     * the (assumed existing) directory rooted at the passed in arg <code>rootPath</code>.
     * <p>
     * In the case of param <code>action</code> matching <i>delete</i>, the method empties this directory on the file
     * system so that it can be removed in the next operation, which should be <code>File.delete()</code>.
     * </p>
     * <p>
     * In the case of param <code>action</code> matching <i>list</i>, the method logs the files found under the
     * directory.
     * </p>
     * <p>
     * In the case of param <code>action</code> matching <i>collect</i>, the method saves the complete path name to
     * the static field <code>_collectedFilePaths</code>, which is subsequently used by the <code>createJarFile()
     * </code> method to create a list of files for inclusion in the new JAR file.
     * </p>
     *
     * @param action String: the string representing the action to be performed:  either <ul>
                                                                                  <li><i>delete</i> (deletes the contents of the directory from the root down)</li>
                                                                                  <li><i>list</i> (lists every recursively found file)</li>
                                                                                  <li><i>collect</i> (loads the Vector <code>ArchiveUtils._collectedFilePaths</code>, for creation of the file list for JAR file creation)</li>
                                                                                  </ul>
     * @param rootPath String: the complete path string for the directory from which the action is to be performed.
     */
    protected static synchronized void doRecursiveAction(final String action, final String rootPath) {
        // The shared static vector is replaced on every call, so after a collect run it holds only
        // the files under this rootPath. createJarFile() reads it right after.
        _collectedFilePaths = new Vector();
        File root = new File(rootPath);
        doRecurse(action, root);

    } // method doRecursiveAction()

    /**
     * Method <code>doRecurse(String,File)</code>
     * recursively processes entire descendantry of directories and files rooted by passed
     * <code>File</code> parameter <code>f</code>.
     * <p>This method lists, collects or deletes directories and files as indicated in whatever File
     * archive directory is passed in.
     * </p>
     *
     * @param action String: the action to be taken: <i>list</i>, <i>collect</i>, <i>delete</i>
     * @param f File: the File instance of the tree of the archive to be processed
     */
    protected static void doRecurse(final String action, final File f) {
        final String myName = "doRecurse()";
        if (log.isDebugEnabled()) {
            log.debug(myName + ':' + " traversing directory " + f);
        } // if
        // listFiles() returns null when f is not a readable directory, so f must be an existing
        // directory; a plain file here fails on list.length.
        File[] list = f.listFiles();
        for (int i = 0; i < list.length; i++) {
            if (list[i].isDirectory()) {
                // Depth-first: a directory's contents are handled before the directory itself,
                // which lets delete() succeed on it, since File.delete() removes only empty
                // directories. The root passed in is emptied but never deleted.
                doRecurse(action, list[i]);
                //
                // delete the temp directory
                //
                if (action.equals("delete")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Deleting Dir: " + list[i]);
                    }  // if
                    list[i].delete();

                }  // if
            }  // if
            else {
                //
                // log the filename
                //
                if (action.equals("list")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Listing File: " + list[i]);
                    }  // if
                }  // if
                if (action.equals("collect")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Collecting File: " + list[i]);
                    }  // if
                    _collectedFilePaths.add(list[i].getAbsolutePath());

                }  // if
                if (action.equals("delete")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Deleting File: " + list[i]);
                    }  // if
                    //
                    // first delete the temp file
                    //
                    list[i].delete();

                }  // if
            }  // else
        }  // for
    }  // method doRecurse(File)

    /**
     * Method <code>addOMItemsToXMLDocument()</code> builds a new XML document holding one entity element per
     * row of the passed-in array, with the row's path, name and type as attributes.
     *
     * @param omitems String[][]: a 2D array of rows of path, name and type
     * @return Document: the new document
     * @see XMLUtils
     * @see ArchiveConstants#XML_ATTR_PATH
     * @see ArchiveConstants#XML_ATTR_NAME
     * @see ArchiveConstants#XML_ATTR_TYPEDEFNAME
     */
    protected static Document addOMItemsToXMLDocument(final String omitems[][]) {
        final String myName = "addOMItemsToXMLDocument()";

        Element root = new Element(ArchiveConstants.XML_ELEMENT_CHILDREN);
        Document xmlDoc = new Document(root);
        Element entityElement = null;
        Attribute omAttribute = null;

        String path = "";
        String name = "";
        String type = "";

        // An empty array yields a document holding only the root element.
        for (int i = 0; i< omitems.length; i++) {
            entityElement = new Element(ArchiveConstants.XML_ELEMENT_ENTITY);
            // Each row must have at least three columns, path, name and type, in that order; a
            // shorter row throws ArrayIndexOutOfBoundsException.
            path = omitems[i][0];
            name = omitems[i][1];
            type = omitems[i][2];
            // Null cells become empty strings so every entity element carries all three
            // attributes.
            if (path == null) {
                path = "";
            }
            if (name == null) {
                name = "";
            }
            if (type == null) {
                type = "";
            }

            if (log.isDebugEnabled()) {
                log.debug(myName + ':' + "    i = " + i);
                log.debug(myName + ':' + " path = " + path);
                log.debug(myName + ':' + " name = " + name);
                log.debug(myName + ':' + " type = " + type);
            }
            omAttribute = new Attribute(ArchiveConstants.XML_ATTR_PATH, path);
            entityElement.setAttribute(omAttribute);
            omAttribute = new Attribute(ArchiveConstants.XML_ATTR_NAME, name);
            entityElement.setAttribute(omAttribute);
            omAttribute = new Attribute(ArchiveConstants.XML_ATTR_TYPEDEFNAME, type);
            entityElement.setAttribute(omAttribute);
            root.addContent(entityElement);
        }
        if (log.isDebugEnabled()) {
            XMLUtils.printXMLDoc(xmlDoc, "xmlDoc contents returned by " + myName + ':');
        }
        return xmlDoc;
    }

    /**
     *
     * given two documents, make a list of all TypeDef names that are not
     * Container-type TypeDef names
     *
     * @param allTypesDoc document listing all TypeDefs
     * @param contTypesDoc document listing the Container TypeDefs
     * @return an ArrayList containing the non-container types, representing
     *        <i>all types - container type defs </i>
     */
    protected static ArrayList getNonContainerTypeDefs(final Document allTypesDoc, final Document contTypesDoc) {

        Element allTypesRoot = null;
        Element contTypesRoot = null;
        Element child = null;
        Object obj = null;

        List typeDefsList = null;
        Iterator iterator = null;
        String typeName = "";

        ArrayList allTypes = new ArrayList();
        ArrayList contTypes = new ArrayList();
        ArrayList nonContTypes = new ArrayList();

        try {

            //
            // slurp up all TypeDefs from one doc, per the element
            //
            allTypesRoot = allTypesDoc.getRootElement();
            typeDefsList = allTypesRoot.getContent();

            iterator = typeDefsList.iterator();
            while (iterator.hasNext()) {

                obj = iterator.next();
                // skips whitespace Text objects, comments, etc
                if (obj instanceof Element) {

                    child = (Element) obj;
                    // Every top-level element must have a typeName child; otherwise getChild()
                    // returns null and the NullPointerException is caught below.
                    typeName = child.getChild("typeName").getText();

                    allTypes.add(typeName);
                }
            }

            //
            // slurp up all Container TypeDefs from the other doc, per the element
            //
            contTypesRoot = contTypesDoc.getRootElement();
            // getChildren() yields elements only. The first document is read through getContent(),
            // which also yields text and comments, and is filtered by the instanceof test.
            typeDefsList = contTypesRoot.getChildren();

            iterator = typeDefsList.iterator();
            while (iterator.hasNext()) {

                obj = iterator.next();
                if (obj instanceof Element) {

                    child = (Element) obj;
                    typeName = child.getChild("typeName").getText();

                    contTypes.add(typeName);
                }
            }

            //
            // now write all that aren't in the contTypes set, to the nonContTypes set
            //
            for (int i = 0; i < allTypes.size(); i++) {

                // The order and duplicates of allTypes are kept. contains() is a linear scan, so
                // the cost grows with the product of both list sizes.
                if (!contTypes.contains(allTypes.get(i))) {

                    nonContTypes.add(allTypes.get(i));
                }
            }

        }

        catch (NullPointerException npe) {
            log.error("Exception caught in method " + "getNonContainerTypeDefs()" + ".  Error: " + npe);
        } // catch (NullPointerException e)
        catch (Exception e) {
            log.error("Exception caught in method " + "getNonContainerTypeDefs()" + ".  Error: " + e);
        } // catch (Exception e)

        // nonContTypes is filled only after both documents are read. Any exception above therefore
        // leaves it empty, and an empty list is returned rather than a partial one.
        return nonContTypes;
    }

    /**
     * This method adds every file found under <code>startPath</code> to a new JAR file specified by the
     * passed in <code>jarFullPathName</code> argument, with entry names relative to <code>startPath</code>.
     *
     * @see #doRecurse(String,File)
     * @param startPath the String representation of the beginning location in the temp directory for which archive content needs to be added to the JAR file
     * @param jarFullPathName the name of the file to be created
     * @return <i>true</i> if the JAR file exists and is not empty afterwards; <i>false</i> if not.
     */
    protected static boolean createJarFile(final String startPath, final String jarFullPathName) {
        final String jarFileName = useHostFileSeparator(jarFullPathName);
        final String startingPath = useHostFileSeparator(startPath);

        boolean outcome = false;

        String absPath = "";
        String relPath = "";
        String escJarpathname = "";
        String escStr = "";
        String[] jarpathnames = null;
        byte data[] = null;
        File file = null;
        FileInputStream fis = null;
        JarEntry entry = null;

        try {
            escStr = HtmlUtils.toUnicodeEscapeString(startPath);
            log.debug("Unicode escaped value of startPath in createJarFile(): " + escStr);
            escStr = HtmlUtils.toUnicodeEscapeString(startingPath);
            log.debug("Unicode escaped value of startingPath in createJarFile(): " + escStr);
            escStr = HtmlUtils.toUnicodeEscapeString(jarFullPathName);
            log.debug("Unicode escaped value of jarFullPathName in createJarFile(): " + escStr);
            escStr = HtmlUtils.toUnicodeEscapeString(jarFileName);
            log.debug("Unicode escaped value of jarFileName in createJarFile(): " + escStr);

            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(jarFileName);
            JarOutputStream out = new JarOutputStream(new BufferedOutputStream(dest));
            // BUFFER_SIZE must have been set to a positive value through setBufferSize(). With the
            // starting value 0, the BufferedInputStream below throws IllegalArgumentException.
            data = new byte[BUFFER_SIZE];

            //
            // method doRecursiveAction() loads a static Vector containing each path for
            // every file encountered from the root startPath.
            //
            synchronized (ArchiveUtils.class) {
            doRecursiveAction("collect", startingPath);
            //
            // lay the results of the above operation in a String[], as required by the finishing of the operation
            //

            jarpathnames = new String[_collectedFilePaths.size()];
            for (int i =0; i < _collectedFilePaths.size(); i++) {
                // JAR entry names use '/' whatever the host, so collected paths are switched to
                // forward slashes before the relative names are cut from them.
                jarpathnames[i] = useJarFileSeparator((String)_collectedFilePaths.get(i));
                if (log.isDebugEnabled()) {
                    log.debug("jarpathnames[" + i + "]: " + jarpathnames[i]);
                } // if
            } // for
            }

            //
            // create a file for each entry to get its complete path, but use only the relative part (ie leave off
            // the leading path components that have already been resolved.
            //
            for (int i = 0; i < jarpathnames.length; i++) {
                file = new File(jarpathnames[i]);
                absPath = useJarFileSeparator(file.getAbsolutePath());
                // The prefix is cut by length, so startPath must be the same absolute form that
                // getAbsolutePath() returns for the collected files. Example: startingPath
                // /tmp/exp and file /tmp/exp/meta/a.xml give /meta/a.xml, then meta/a.xml once the
                // leading slash is dropped.
                relPath = absPath.substring(startingPath.length(), absPath.length());
                if (relPath.startsWith("/")) {
                    relPath = relPath.substring(1, relPath.length());
                    if (log.isDebugEnabled()) {
                        log.debug("relPath started with / so adj. relPath to: " + relPath);
                    } // if
                } // if
                if (relPath.length() == 0) {
                    relPath = "";
                } // if
                escStr = HtmlUtils.toUnicodeEscapeString(relPath);
                escJarpathname = HtmlUtils.toUnicodeEscapeString(jarpathnames[i]);
                if (log.isDebugEnabled()) {
                    log.debug("jarpathnames[" + i + "]: " + jarpathnames[i]);
                    log.debug("absPath: " + absPath);
                    log.debug("Adding file '" + jarpathnames[i] + "' to archive JAR file " + jarFileName);
                    log.debug("with the JarEntry relative path: " + relPath);
                    log.debug("Unicode escaped value of relative path: " + escStr);
                    log.debug("Unicode escaped value of jarpathnames[" + i + "]: " + escJarpathname);
                } // if
                fis = new FileInputStream(file);
                origin = new BufferedInputStream(fis, BUFFER_SIZE);
                entry = new JarEntry(relPath);
                out.putNextEntry(entry);
                int count;
                while((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
                fis.close();
            }
            out.close();
        } // try
        catch (ZipException ze) {
            log.error("Could not create a new JarFile from file '" + jarFileName + "'  .  Zip error is: " + ze);
            outcome = false; // redundant, but ensures proper flow has occurred
            return outcome;
        } // catch (ZipException ze)
        catch (UnsupportedEncodingException uee) {
            log.error(uee);
            outcome = false; // redundant, but ensures proper flow has occurred
            return outcome;
        } // catch (UnsupportedEncodingException uee)
        catch (IOException ioe) {
            log.error(ioe);
            outcome = false; // redundant, but ensures proper flow has occurred
            return outcome;
        } // catch (IOException ioe)

        //
        // Now check to ensure the JAR got created.
        //
        synchronized (ArchiveUtils.class) {
            _collectedFilePaths = new Vector();
        }
        // The static path list has been cleared just above. Success means only that a non-empty
        // file exists at the JAR path; a ZipException or IOException above has already returned
        // false.
        File test = new File(jarFileName);
        if (test.exists() && test.length() > 0) {
            outcome = true;
        } // if
        else {
            outcome = false;
        } // else
        return outcome;
    } // createJarFile()

    protected static String[] getSubdirList(final JarFile source, final String dirname) {
        Vector list = new Vector();
        Enumeration entries = source.entries();
        while (entries.hasMoreElements()){
            String name = ((JarEntry) entries.nextElement()).getName();
            // Matches by name prefix, so all entries at any depth under dirname are returned, but
            // not dirname itself. When dirname carries the trailing '/' of a JAR directory entry,
            // a sibling such as "dirx/" does not match "dir/".
            if (name.startsWith(dirname) && !name.equals(dirname)) {
                list.add(name);
            }
        }
        String[] res = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            res[i] = (String) list.elementAt(i);
        }
        return res;
    }

    protected static void copyFiles(final JarFile source, final String targetDir, final String[] names) throws IOException {
        File filebase = new File(targetDir);
        JarEntry ent = null;
        String name = "";
        InputStream instr = null;
        OutputStream outstr = null;
        byte[] buff = null;
        File dest = null;
        int num = 0;
        String[] subs = null;

        Enumeration entries = source.entries();
        while (entries.hasMoreElements()){
            ent = (JarEntry) entries.nextElement();
            name = ent.getName();
            for (int i = 0; i < names.length; i++) {
                if (!name.equals(names[i])) continue;
                if (ent.isDirectory()) {
                    // mkdir() creates one level only, so the parent of a directory entry must
                    // already exist. getSubdirList() returns every entry below the directory at
                    // any depth, and those entries are copied through the recursive call.
                    resolveEntryFile(filebase, name).mkdir();
                    subs = ArchiveUtils.getSubdirList(source, name);
                    ArchiveUtils.copyFiles(source, targetDir, subs);
                } else {
                    // resolveEntryFile() is called outside the try below. An entry that escapes
                    // the target directory aborts the whole copy with IOException, while a write
                    // failure only logs and moves on to the next entry.
                    dest = resolveEntryFile(filebase, name);
                    try {
                        instr = source.getInputStream(ent);
                        outstr = new FileOutputStream(dest);
                        buff = new byte[1000];
                        num = 0;
                        // num starts at 0, so the first write copies nothing. The loop stops when
                        // read() returns -1 at the end of the entry.
                        while (num >= 0) {
                            outstr.write(buff, 0, num);
                            num = instr.read(buff);
                        }
                        outstr.close();
                        instr.close();
                    } catch (IOException e) {
                        log.error("Cannot write " + dest + ".  " + e);
                    }
                }
            }
        }
    }

    /**
     * Resolves a JAR entry name against the base directory and makes sure the result lies within it.
     *
     * @param base File: the directory the entry is extracted into
     * @param name String: the name of the JAR entry
     * @return File: the file for the entry inside the base directory
     * @throws IOException if the entry resolves to a location outside the base directory
     */
    private static File resolveEntryFile(final File base, final String name) throws IOException {
        final String basePath = new File(base, "").getCanonicalPath();
        final File target = new File(base, name);
        // Canonical resolution folds ".." and symbolic links. An entry named "../x" therefore
        // lands outside the base and is rejected here instead of being written.
        final String targetPath = target.getCanonicalPath();
        final String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // The separator is appended to the base before the prefix test, so a sibling such as
        // /data/outside does not pass as lying under /data/out. The base path itself is accepted
        // as equal.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
            throw new IOException("JAR entry '" + name + "' is outside of the target directory " + basePath);
        }
        return target;
    }

    /**
     * A simple hack for the synchronizing of file access. Does not rely on cooperation through synchronization
     * but rather through semaphores in the filesystem.
     *
     * @param   f File Object for locking
     * @throws  IOException in case the lock file cannot be created or written
     */
    protected static void lock(final File f) throws IOException {
        File lock = ArchiveUtils.lockfile(f);

        // Polls once a second. On the 59th attempt the existing lock file is deleted and the
        // counter reset, so a lock left behind by a holder that died is taken over after about a
        // minute. The loop ends only once createNewFile() succeeds.
        for (int i = 0; i < 60; i++) {
            if (i == 59) {
                System.err.println("stealing lock on "+f);
                lock.delete();
                i = 0;
            }
            // createNewFile() creates the file only if it is absent, as one step, which is what
            // lets the lock file act as a semaphore between processes.
            if (lock.createNewFile()) break;
            try {
                // An interrupt is swallowed and the wait goes on; the method returns only with the
                // lock held.
                Thread.sleep(1000);
            } catch (InterruptedException e) {}
        }
        // The lock file holds the time of acquisition in milliseconds.
        PrintWriter out =   new PrintWriter(new FileWriter(lock));
        out.println(System.currentTimeMillis());
        out.close();
    }

    /**
     * A simple hack for the synchronizing of file access. Does not rely on cooperation through synchronization
     * but rather through semaphores in the filesystem.
     *
     * @param f File Object for unlocking
     */
    protected static void unlock(final File f) {
        File lock = ArchiveUtils.lockfile(f);
        // Deletes the lock file regardless of which caller created it, so unlock() must only
        // follow a successful lock() on the same file.
        lock.delete();
    }

    protected static File lockfile(final File f) {
        // The lock lives beside the target as <name>.lock. For a bare name with no parent, the
        // lock file is resolved against the current directory.
        return (new File(f.getParent(), (f.getName()+".lock")));
    }

    protected static void writeString(final File file, final String data) throws IOException {
        OutputStream outBuffer = null;
        OutputStream out = null;
        String finalData = data;

        // XML files get the standard XML header prepended
        if (ArchiveUtils.getExtension(file.getName()).equalsIgnoreCase("xml")) {
            finalData = ArchiveConstants.XML_STD_HEADER + data;
        }
        try {
            out = new FileOutputStream(file);
            outBuffer = new BufferedOutputStream(out);
            outBuffer.write(finalData.getBytes("UTF-8"));
        } finally {
            // Closing the buffered stream flushes it and closes the FileOutputStream it wraps.
            if (outBuffer != null) {
                outBuffer.close();
            }
        }
        String escStr = HtmlUtils.toUnicodeEscapeString(file.getName());
        log.debug("Unicode escaped value of file.getName() in writeString(): " + escStr);
    }

    /**
     * <p>This method replaces any occurrences of the backslash character in the passed-in
     * <code>String argument</code> with the forward slash character, returning the net result
     * of the replacement operation.  This uses the method <b><code>replace()</code></b> to
     * replace every backslash in arg <code>pathName</code> with a forward slash.
     * </p>
     *
     * @param pathName String: the path whose path delimiter characters we're rectifying here.
     * @return String: the arg <code>pathName</code> with char '\\' replaced with char '/'.
     */
    protected static String useJarFileSeparator(final String pathName) {
        final String retName = replace(pathName, "\\", "/");

        return retName;
    }

    /**
     * <p>This method uses  the current system's filesystem separator character to return the
     * passed-in <code>String</code> argument (presumably a filesystem path) with any occurrence
     * of a separator character not the same as the system's separator character to have it returned
     * with the correct-for-the-host-file-system character in the returned string.  This uses the
     * method <b><code>replace()</code></b> to replace every 'incorrect' separator in arg
     * <code>pathName</code> with the currently-specified filesystem separator.
     * </p>
     *
     * @param pathName String: the path whose path delimiter characters we're rectifying here.
     * @return String: the arg <code>pathName</code> with all separator characters taking on
     * the value of the current filesystem's separator.
     */
    protected static String useHostFileSeparator(final String pathName) {
        String retName = pathName;

        // Only the foreign slash is rewritten. On a '/' host backslashes become '/'; on any other
        // host forward slashes become that host's separator.
        if (getFileSeparator().equals("/")) {
            retName = replace(pathName, "\\", getFileSeparator());
        } // if
        else {
            retName = replace(pathName, "/", getFileSeparator());
        } // else

        return retName;
    }

    protected static String getExtension(final String aFilename) {
        // lastIndexOf means only the final suffix counts: "archive.tar.gz" gives "gz", and a name
        // without a dot gives "".
        final int index = aFilename.lastIndexOf(".");
        if (index > -1) {
            return aFilename.substring(index + 1, aFilename.length());
        }
        return "";
    }

    /**
     * Remove the entire path from a filename.
     *
     * @param aPathName A filename, with or without a path component.
     * @return The <code>String</code> passed in, minus the path name.
     */
    protected static String removePath(final String aPathName) {
        // Normalizing first lets a path written with either slash be split on the host separator.
        // Example on a '/' host: "a\\b\\c.txt" becomes "a/b/c.txt", and "c.txt" is returned.
        final String normedName = useHostFileSeparator(aPathName);

        int index = normedName.lastIndexOf(getFileSeparator());
        if (index == -1) {
            index = normedName.lastIndexOf(getFileSeparator());
        }

        if (index > -1) {
            return normedName.substring(index + 1, normedName.length());
        }

        // With no separator the original argument is returned, not the normalized copy.
        return aPathName;
    }

    /**
     * Removes the file name portion from a full path name.
     * @param fullPathName String: the String representing the path name with filename on the end
     * @return String: fullPathName without the part after the last separator, as found by
     * <code>getFileSeparatorUsed()</code>
     */
    protected static String removeFileName(final String fullPathName) {
        final String fileSepUsed = getFileSeparatorUsed(fullPathName);

        // Cuts at the last separator of the kind the path uses and drops that separator too:
        // "dir/sub/file.txt" gives "dir/sub". A path without that separator comes back unchanged.
        int index = fullPathName.lastIndexOf(fileSepUsed);
        if (index == -1) {
            index = fullPathName.lastIndexOf(fileSepUsed);
        } // if

        if (index > -1) {
            return fullPathName.substring(0, index);
        }

        return fullPathName;
    }

    /**
     * The file separator used in the passed-in path: "/" or "\\" if only one of them occurs, otherwise
     * the separator of the system on which this instance is running.
     * @return The <code>String</code> representing the separator being used
     */
    protected static String getFileSeparatorUsed(final String fullPathName) {
        String retVal = getFileSeparator();

        boolean bothFound = false;
        boolean noneFound = false;

        final int indexForwardSlash = fullPathName.indexOf("/");
        final int indexBackSlash = fullPathName.indexOf("\\");

        if (indexForwardSlash > -1 && indexBackSlash > -1) {
            bothFound = true;
        } // if

        if (indexForwardSlash == -1 && indexBackSlash == -1) {
            noneFound = true;
        } // if

        // Mixed or absent separators fall back to the host separator. Example: "a/b/c" gives "/",
        // "a\\b" gives "\\", and "a/b\\c" gives the host separator.
        if (bothFound || noneFound) {
            retVal = getFileSeparator();
        } // if
        else {
            if (indexForwardSlash > -1) {
                retVal = "/";
            } // if
            if (indexBackSlash > -1) {
                retVal = "\\"; // must be backslash (ie only backslash found)
            } // if
            return retVal;
        } // else
        return retVal;
    } // getFileSeparatorUsed()

    /**
     * Removes the file extension from a filename.
     *
     * @param fileName file name with extension
     * @return the filename without extention
     */
    protected static String removeExtension(final String fileName) {
        final int index = fileName.lastIndexOf(".");
        final int extLen = fileName.length() - index;
        if (index > -1) {
            // extLen counts the dot too, so only suffixes of up to four characters after the dot
            // are cut. Example: "report.html" has index 6 and extLen 5, giving "report";
            // "data.backup" has extLen 7 and is returned whole.
            if (extLen < 6) { // longer suffixes are not treated as extensions
                return fileName.substring(0, fileName.length()-extLen);
            } // if
        } // if
        return fileName;
    }

    /**
     * Replace substrings in a string.
     *
     * @param str the original string
     * @param pattern the pattern to replace
     * @param replace the replacement
     * @return The string with all replacements done
     */
    protected static String replace(final String str, final String pattern, final String replace) {
        int s = 0;
        int e = 0;
        final StringBuffer result = new StringBuffer();

        // An empty pattern would match at every index and never advance s, so the input is
        // returned unchanged.
        if (pattern == null || pattern.equals("") ) {
            return str;
        }
        else {
            // Matches are replaced left to right without overlap: replace("aaa", "aa", "b") gives
            // "ba".
            while ((e = str.indexOf(pattern, s)) >= 0) {
                result.append(str.substring(s, e));
                result.append(replace);
                s = e+pattern.length();
            }  // while
            result.append(str.substring(s));
            return result.toString();
        }  // else
    }  // replace()
}
