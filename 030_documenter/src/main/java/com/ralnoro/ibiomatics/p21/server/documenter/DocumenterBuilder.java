package com.ralnoro.ibiomatics.p21.server.documenter;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.common.RandomGUID;
import com.ralnoro.ibiomatics.common.URLEncoder;
import com.ralnoro.ibiomatics.framework.client.CodedMessageHelper;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.p21.server.archive.ArchiveLocal;
import com.ralnoro.ibiomatics.p21.server.archive.ArchiveUtil;
import com.ralnoro.ibiomatics.p21.server.common.ServerProperties;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocal;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;
import com.ralnoro.ibiomatics.p21.server.platform.PlatformLocal;
import com.ralnoro.ibiomatics.p21.server.platform.PlatformUtil;
import com.ralnoro.ibiomatics.p21.server.security.SecurityCache;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVLocal;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVUtil;
import com.ralnoro.ibiomatics.pacman.server.JobLog;
import com.ralnoro.ibiomatics.pacman.server.LogItem;
import com.ralnoro.ibiomatics.pacman.server.PaCManServerInterface;
import com.ralnoro.ibiomatics.pacman.server.SASTableItem;
import com.ralnoro.ibiomatics.pacman.server.TaskLog;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemoteInterface;
import com.ralnoro.ibiomatics.selector.sassession.serializable.ClinicalDataView;
import com.ralnoro.ibiomatics.selector.server.SelectorServerInterface;
import com.ralnoro.ibiomatics.utils.DateUtils;
import com.ralnoro.ibiomatics.utils.FileUtils;
import com.ralnoro.ibiomatics.utils.HtmlUtils;
import com.ralnoro.ibiomatics.utils.I18nUtils;
import com.ralnoro.ibiomatics.utils.SASutils;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.Writer;
import java.lang.reflect.Array;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.avalon.framework.logger.ConsoleLogger;
import org.apache.avalon.framework.logger.Logger;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.fop.apps.Driver;
import org.apache.fop.apps.Options;
import org.apache.fop.messaging.MessageHandler;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipOutputStream;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;

/**
 * This class does the following: <br>
 * <br>
 * <li>It gets all the necessary PaCMan, Selector servers and SASSession Manager
 * bean instances and calls methods in these classes to get the appropriate
 * property information. <br>
 * <li>It receives the Hashtable as 'params', retrieves the selected path from the
 * Hashtable, and collects the child objects of this path in the
 * object model. <br>
 * <li>It aggregates this property information and writes out an XML file in a
 * special format for input into XSLT transformation. <br>
 * <li>It writes out the properties for the selected SDD object to an XML file
 * called "data.xml", while it writes out information regarding the request made
 * to the Document generator to an XML file called "define.xml". <br>
 * <li>After writing the XML files, it reads "data.xml" into "define.xml", then
 * renders the final document from "define.xml" using XSLT. <br>
 * <br>
 * NOTE: For correct Document operation, try not to make any changes to this
 * class.
 */
public class DocumenterBuilder {
    /**
     * Each run keeps its state in instance fields, and the type lists and metadata tables are
     * never cleared, so one instance serves one builder() call.
     */
    private static Log log = LogFactory.getLog(DocumenterBuilder.class.getName());

    private static final String MESSAGE_BUNDLE = DocumenterBuilder.class.getPackage().getName()
            + ".DocumenterBundle";

    private ResourceSupervisorInterface resourceSupervisor = null;

    private SelectorServerInterface selectorServer = null;

    private PaCManServerInterface pacmanServer = null;

    private SASSessionManagerRemoteInterface sasManager = null;

    private ObjectModelLocal omBean = null;

    private ArchiveLocal archiveBean = null;

    private PlatformLocal platformBean = null;

    private WebDAVLocal webDAVBean = null;

    private String userName = null;

    private String saveAsLoc;

    private String sddDocName;

    private boolean dataMetadata;

    private boolean jobLogMetadata;

    /**
     * Applications are created and removed by user name, class name and this id, so create and
     * release must use the same three values.
     */
    private static final String APP_ID = "1";

    private static final String PACMAN_SERVER = "com.ralnoro.ibiomatics.pacman.server.PaCManServer";

    private static final String SELECTOR_SERVER = "com.ralnoro.ibiomatics.selector.server.SelectorServer";

    private static final String SASSESSION_MANAGER = "com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemote";

    /**
    * Name of the configuration property that controls whether the temporary
    * directory and files written during execution of the Documenter are
    * removed; a value of "false" keeps them.
    */
    private static final String PROPERTY_DELETE_TEMP_FILES = "documenter.temp.files.delete";

    /** This is the name of the configuration property that represents
     * the length of time (in seconds) the thread waits
     * before cleaning up temporary files
     */
    private static final String PROPERTY_CLEANUP_THREAD_WAIT = "documenter.temp.files.delete.wait";

    /** Thread wait; the default is in seconds, converted to milliseconds at class load **/
    private static long cleanupWait = 3600;

    /**
    * The temporary directory for one execution of the Documenter. Its
    * subdirectories and files are used to create the ZIP file
    * and the transport (.xpt) files.
    */
    private File tempDir = null;

    private String tempDirName = null;

    private String tempSubdirName = null;

    private String tempDirNameForJar = null;

    private String tempDirNameForSelectorFiles = null;

    private String systemTempDirName = null;

    /**
    * Namespace for the signature information within the
    * XML structure that is passed back from the platform (SDD).
    */
    private static final Namespace XML_SIGNATURE_NAMESPACE = Namespace.getNamespace("ds",
            "http://www.w3.org/2000/09/xmldsig#");

    /**
     * SDD paths always use "/", whatever the host separator is.
     */
    private static final String SDD_PATH_SEPARATOR = "/";

    /**
    * The file extension used when creating the jar file
    * (.zip is needed for import to the platform).
    */
    private static final String JAR_FILE_EXTENSION = ".zip";

    /**
    * The file extension for xpt files
    */
    private static final String TRANSPORT_FILE_EXTENSION = ".xpt";

    /**
    * The file extension for a SAS data set file
    */
    private static final String SAS_V8_DATASET_EXTENSION = "sas7bdat";

    /**
     * The configuration key for the om temporary directory root.
     */
    private static final String SHARED_TEMP_DIR_ROOT = "sdd.server.om.shared.temp.dir.root";

    /**
    * Index just past the last path separator of the selected entity path.
    */
    private int INDEX_OF_SELECTED_SDD_NODE = 0;

    private String[] typesArray;

    protected Hashtable containerTypedefs = new Hashtable();

    private ArrayList containerTypes = new ArrayList();

    private ArrayList datatableTypes = new ArrayList();

    private ArrayList jobLogTypes = new ArrayList();

    private String path = null;

    private String parentPath = null;

    private String masterTypeDefName = null;

    private String childName = null;

    private String childDesc = null;

    private String typeDefName = null;

    private String entityPath = "";

    private File defineFile = null;

    private File dataFile = null;

    private Writer defineWriter = null;

    private Writer dataWriter = null;

    private boolean deleteTemp = true;

    /**
     * Static, so all instances share it. doRecursiveAction replaces it on every call, and
     * createZipFile replaces it again after a successful zip.
     */
    private static Vector _collectedFilePaths = new Vector();

    private Hashtable inputFilesHash = null;

    private Hashtable outputFilesHash = null;

    /**
    * This is a hashtable of xpt file paths where the
    * key is the node path from SDD and the value is the
    * path of the transport file relative to the jar directory.
    */
    private Hashtable xptPaths = new Hashtable();

    /**
    * This is a hashtable of SAS metadata keyed on the SDD path.  Each value
    * is a hashtable holding the temporary data set name and path, the table
    * label, the number of rows and columns and the column metadata.
    */
    private Hashtable metadata = new Hashtable();

    static {
        // The wait is read once, when the class loads; later changes to the property take effect
        // only after a reload.
        String value = ServerProperties.getConfigurationProperty(PROPERTY_CLEANUP_THREAD_WAIT);

        if (value != null) {
            // A non-numeric value makes parseLong throw inside the static initializer, and the
            // class then fails to load.
            long l = Long.parseLong(value);

            // Zero or negative values are ignored, and the default of 3600 seconds stays.
            if (l > 0) {
                cleanupWait = l;
            }
        } else {
            log.debug(PROPERTY_CLEANUP_THREAD_WAIT + " not set using default value");
        }

        log.debug("Documenter cleanup thread will wait " + cleanupWait + "s");
        // Converts seconds to the milliseconds Thread.sleep expects: 3600 s becomes 3,600,000 ms.
        // This runs once, after the value is final.
        cleanupWait *= 1000;
    }

    /**
     * This is the main method for this class.
     *
     * @param params   this method takes in a Hashtable from the DocumenterClient
     *               that contains a path and other user request-based parameters.
     * @return void. The only real payload is the writing of two XML files,
     *         the data.xml following by the creation of a 'final' XML file
     *         called define.xml.
     * @exception DocumenterException   exception
     */
    public void builder(Hashtable params) throws DocumenterException {
        if (log.isDebugEnabled()) {
            log.debug(">>> builder()");
        }
        List recursiveListOfChildren = null;
        Document children = null;
        Element childrenRoot = null;
        Element subElement = null;
        Element childPropsRoot = null;
        Element versionPropsRoot = null;
        XMLOutputter xo = new XMLOutputter();
        Document masterProps = null;
        Element masterPropsRoot = null;
        String masterName = null;
        Iterator it = null;
        Document childProps = null;

        //Any exceptions caught in this try block get rethrown with a text
        //string from the MESSAGE_BUNDLE
        try {
            //Creating local EJB interface instances
            omBean = ObjectModelUtil.createLocal();
            archiveBean = ArchiveUtil.createLocal();
            platformBean = PlatformUtil.createLocal();
            webDAVBean = WebDAVUtil.createLocal();

            //Create a boolean for deleting temporary files
            //Default is to delete, but this allows user to turn off deletion
            deleteTemp = !"false".equalsIgnoreCase(ServerProperties.getConfigurationProperty(PROPERTY_DELETE_TEMP_FILES));
            //Only proceed if all the necessary dependences were initialized
            if (omBean != null && archiveBean != null && platformBean != null) {
                // Reached only when the object model, archive and platform beans were all created;
                // otherwise builder() returns with no output and no error. The deletion flag set
                // just before applies either way: only "false", in any case, keeps the temporary
                // files, while a missing property or any other value deletes them.
                userName = (String) params.get("username");

                saveAsLoc = (String) params.get("saveAsLoc");
                sddDocName = (String) params.get("sddDocName");

                if (log.isDebugEnabled()) {
                    log.debug("saveAsLoc = " + saveAsLoc + " and sddDocName = " + sddDocName);
                }

                if (log.isDebugEnabled()) {
                    log.debug("dataMetadata = " + params.get("dataMetadata"));
                }
                // Both flags are required request parameters. A missing one makes equals() throw,
                // which surfaces as a doc007 error. Any value other than exactly "true" means
                // false.
                dataMetadata = ((String) params.get("dataMetadata")).equals("true");
                jobLogMetadata = ((String) params.get("jobLogMetadata")).equals("true");
                if (log.isDebugEnabled()) {
                    log.debug("params = " + params.toString());
                }
                if (log.isDebugEnabled()) {
                    log.debug("dataMetadata = " + dataMetadata);
                }
                if (log.isDebugEnabled()) {
                    log.debug("jobLogMetadata = " + jobLogMetadata);
                }

                // The supervisor must be set before the create calls below, which all go through
                // it.
                resourceSupervisor = ResourceSupervisorFactory.getResourceSupervisor();

                // The selector server is created before the others because buildXpt and
                // createZipFile use it. Its login password comes from SecurityCache under
                // userName.
                selectorServer = createSelectorServer(true);
                pacmanServer = createPaCManServer();

                sasManager = createSASSessionManager();

                //Get the selected item
                entityPath = (String) params.get("selectedItem");
                if (log.isDebugEnabled()) {
                    log.debug("entityPath to be documented = " + entityPath);
                }
                // Verify that the entity path exists
                if (!omBean.entityExistsByPath(entityPath)) {
                    String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "doc002",
                            new String[] { entityPath });
                    throw new DocumenterException("doc002", exceptionMsg);
                }

                //Get the type definitions for the container types, data table types, and job log types
                getTypeDefsForDocumenter();

                //Create the temporary directories used while building the document
                setupTempDirs();

                /*
                 * The "data" writer collects the body of the document, while the
                 * "define" writer holds the header block that shows the parameters
                 * of the request.  The body is appended to the header in flushWriters().
                 */
                createWriters(entityPath);

                /*
                 * Get the selected object and its children of the types of interest;
                 * the children are processed in the loop below.
                 */
                masterProps = omBean.getEntityPropsByPath(entityPath);
                // The steps above must run in this order. getTypeDefsForDocumenter() filled
                // typesArray for getAllChildrenByType below. setupTempDirs() set
                // INDEX_OF_SELECTED_SDD_NODE and the jar directory that createWriters() needs.
                // Both writers now exist for the build calls.
                masterPropsRoot = masterProps.getRootElement();
                // The root element name of the selected entity is its type definition name; it
                // feeds <entityType> and the document title.
                masterTypeDefName = masterPropsRoot.getName();

                if (log.isDebugEnabled()) {
                    log.debug("masterTypeDefName = " + masterTypeDefName);
                }

                // The last path segment names the ZIP file: "/a/b/study1" gives "study1" and so
                // study1.zip. A path without "/" is used whole.
                masterName = entityPath.substring(entityPath.lastIndexOf(SDD_PATH_SEPARATOR) + 1);
                if (log.isDebugEnabled()) {
                    log.debug("masterName = " + masterName);
                }

                // Only children whose type is in typesArray come back, so data tables and job logs
                // appear only when their flags were set. Each child element must carry path and
                // typeDefName attributes; otherwise getAttribute returns null and the loop throws.
                children = archiveBean.getAllChildrenByType(typesArray, entityPath, null);
                if (log.isDebugEnabled()) {
                    log.debug("entityPath children = " + xo.outputString(children));
                }

                childrenRoot = children.getRootElement();
                recursiveListOfChildren = childrenRoot.getChildren();

                // These three write the header of define.xml in this order, starting with the XML
                // declaration, so they must run before the loop adds any header entries.
                buildDefineParameters();

                buildDefineHeader();

                buildDefineDataHeader();

                it = recursiveListOfChildren.iterator();

                // Walk through the list of children
                while (it.hasNext()) {
                    subElement = (Element) it.next();
                    // Every child path must contain "/", since parentPath below is cut at its last
                    // "/".
                    path = subElement.getAttribute("path").getValue();
                    childName = path.substring(path.lastIndexOf(SDD_PATH_SEPARATOR) + 1);

                    if (log.isDebugEnabled()) {
                        log.debug("subElement path = " + path);
                    }

                    typeDefName = subElement.getAttribute("typeDefName").getValue();

                    if (log.isDebugEnabled()) {
                        log.debug("subElement typeDefName = " + typeDefName);
                    }

                    childProps = omBean.getEntityPropsByPath(path);

                    if (log.isDebugEnabled()) {
                        log.debug("childProps = " + xo.outputString(childProps));
                    }

                    if (log.isDebugEnabled()) {
                        XMLUtils.printXMLDoc(childProps, "getEntityPropsByPath() returns: ");
                    }

                    childPropsRoot = childProps.getRootElement();
                    childDesc = childPropsRoot.getChildText("description");
                    if (log.isDebugEnabled()) {
                        log.debug("childDesc = " + childDesc);
                    }

                    // parentPath is everything before the last "/", e.g. "/a/b/dm.sas7bdat" gives
                    // "/a/b". With childName "dm.sas7bdat", the body table id parentPath + "/" +
                    // childName equals path, which is what the header entry uses as idref.
                    parentPath = path.substring(0, path.lastIndexOf(SDD_PATH_SEPARATOR));
                    if (log.isDebugEnabled()) {
                        log.debug("parentPath = " + parentPath);
                    }

                    // An empty and a missing description both show as "(no description)".
                    if ((childDesc == null) || childDesc.equals("")) {
                        childDesc = "(no description)";
                    }

                    //Add the child object to the document

                    if (containerTypes.contains(typeDefName)) {
                        // Containers get only a header entry with a link and no body table. A type
                        // found in none of the three lists writes nothing.
                        addDataTableInfoToDefineDataHeader(typeDefName, childName, childDesc);
                    } else if (datatableTypes.contains(typeDefName)) {
                        // Data tables get a header entry and a body table. Version properties are
                        // read first because the body writes them out.
                        versionPropsRoot = getVersionProperties(path);

                        addDataTableInfoToDefineDataHeader(typeDefName, childName, childDesc);
                        addDataTableInfoToDefineBody(childName, childPropsRoot, versionPropsRoot, false);
                    } else if (jobLogTypes.contains(typeDefName)) {
                        if (log.isDebugEnabled()) {
                            log.debug("This is a jobLog object.");
                        }

                        // Job logs get a header entry here and a body table from
                        // getJobLogContents(). That method reads the path and typeDefName fields,
                        // so they must still hold this child.
                        addJobLogInfoToDefineDataHeader(typeDefName, childName, childDesc);

                        if (log.isDebugEnabled()) {
                            log.debug("For jobLog " + childName + " ...");
                        }

                        getJobLogContents(childPropsRoot);

                        if (log.isDebugEnabled()) {
                            log.debug("For jobLog " + childName + " ...");
                        }
                    }
                }

                // Closes both writers and renders define.xml to PDF. The ZIP must be built after
                // this so that the PDF is in it.
                flushWriters();

                //Add the ZIP file containing the parent folder and all related info to the platform for storage
                String jarFilePath = tempDirName + File.separator + masterName + JAR_FILE_EXTENSION;
                // The ZIP goes into tempDirName, one level above the jar directory it packs, so it
                // is not collected into itself. addNode reads it from there and must finish before
                // the finally block deletes tempDir.
                createZipFile(tempDirNameForJar, jarFilePath);

                //addNode() will take the zip file created locally in the server's temp directory
                // and add the file to the selected node
                addNode(saveAsLoc + "/" + sddDocName, jarFilePath);
            }
        } catch (Exception e) {
            // Every failure, including a doc002 or doc005 DocumenterException, is rewrapped as
            // doc007 with the original exception as the message argument.
            log.error("Exception caught", e);

            String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "doc007",
                    new Exception[] { e });
            throw new DocumenterException(exceptionMsg);
        } finally {
            // Release goes by user, class name and APP_ID; a null field only skips the call.
            releasePaCManServer(pacmanServer);
            releaseSelectorServer(selectorServer);
            releaseSASSessionManager(sasManager);

            // This deletion may coincide with the cleanup thread started in renderPDF. That thread
            // checks whether the directory still exists before deleting.
            if (tempDir != null && deleteTemp) {
                try {
                    FileUtils.deleteFile(tempDir);
                } catch (Exception e) {
                    log.error("Failed to delete temporary directory, exception is : \n" + e);

                    // An exception thrown from finally replaces any exception already leaving the
                    // try block.
                    String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "doc008",
                            new Exception[] { e });
                    throw new DocumenterException(exceptionMsg);
                }
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< builder()");
        }
    }

    /**
    * This method retrieves the definition of the container types of interest. 
    * For example, a study is a container type with sub-objects included within 
    * a study, while flat (simple) data tables such as an SDD document of type SASTABLE do
    * not contain sub-objects.
    *
    * @param- none
    * @return- void, fills the containerTypes list and builds typesArray from
    *           the container, data table and job log types requested
    * @exception- Exception
    */
    private void getTypeDefsForDocumenter() throws Exception {
        ArrayList types = new ArrayList();
        int size = 0;

        if (log.isDebugEnabled()) {
            log.debug(">>> getTypeDefsForDocumenter()");
        }

        Document containerTypeDefsDoc = null;
        try {
            containerTypeDefsDoc = omBean.getContainerTypeDefs();
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        // Every child of the returned root must have a typeName child; a missing one throws here.
        Element containerTypeDefsRoot = containerTypeDefsDoc.getRootElement();
        List containerTypeDefElements = containerTypeDefsRoot.getChildren();
        Element containerTypeDefElement = null;

        Iterator it = null;
        String containerTypeDefName = null;

        it = containerTypeDefElements.iterator();

        while (it.hasNext()) {
            containerTypeDefElement = (Element) it.next();

            containerTypeDefName = containerTypeDefElement.getChild("typeName").getText();
            if (log.isDebugEnabled()) {
                log.debug("containerTypeDefName = " + containerTypeDefName);
            }

            containerTypes.add(containerTypeDefName);
        }

        // The data table and job log type names are fixed. They must match the typeDefName
        // attributes from the archive bean exactly, since contains() is case-sensitive.
        datatableTypes.add("sasDataTable");
        jobLogTypes.add("jobLog");

        // combine both container and datatable types
        types.addAll(containerTypes);

        // Data table and job log types are requested only when asked for, so otherwise their
        // children never reach the loop in builder().
        if (dataMetadata) {
            types.addAll(datatableTypes);
        }

        if (jobLogMetadata) {
            types.addAll(jobLogTypes);
        }

        size = types.size();
        // The array keeps list order: containers, then data tables, then job logs.
        typesArray = new String[size];

        for (int i = 0; i < size; i++) {
            typesArray[i] = (String) types.get(i);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getTypeDefsForDocumenter()");
        }
    } // getTypeDefsForDocumenter()

    /**
    * Method to create the temporary directories for the files that go into
    * the ZIP file and for the files retrieved from the platform.
    *
    * @param- none
    * @return- void
    * @exception- Exception
    */
    private void setupTempDirs() throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> setupTempDirs()");
        }

        try {
            //Get the root value of the temporary directory on the server
            /*
            * A separate tempSubDirName is created for each execution of the documenter since it may have 
            * several concurrent users creating Documenters while the filesystem needs to be unique for 
            * each execution (e.g. supports two users trying to create Documenter at the same time)
            */
            systemTempDirName = omBean.getConfigurationProperty(SHARED_TEMP_DIR_ROOT);

            // Example: user "u1" at 1000 ms gives "/documenter/u1-1000". The name is unique per
            // user and millisecond. The leading separator lets tempDirName be root plus this
            // subdirectory without adding one.
            tempSubdirName = File.separator + "documenter" + File.separator + userName + "-"
                    + System.currentTimeMillis();

            // The configured root must not end with a separator. Every relative path later skips
            // root length plus one character, which assumes the next character is the separator
            // that tempSubdirName starts with.
            tempDirName = systemTempDirName + tempSubdirName;
            // deleteOnExit removes the directory at JVM exit only if it is empty by then; the
            // actual cleanup happens in builder() and CleanupThread.
            tempDir = new File(tempDirName);
            //Ensure that when we set up the temp dir we will get rid of it if we shut down w/o removing it
            tempDir.deleteOnExit();

            //Create the Jar temp directory
            tempDirNameForJar = tempDirName + File.separator + "tempDirForJar";

            if (log.isDebugEnabled()) {
                log.debug("tempDirNameForJar = " + tempDirNameForJar);
            }

            File dir = new File(tempDirNameForJar);

            if (!dir.isDirectory()) {
                if (log.isDebugEnabled()) {
                    log.debug("calling mkdir(): " + tempDirNameForJar);
                }

                // mkdirs creates the whole chain, including tempDirName itself.
                dir.mkdirs();
            }

            //Create the Temp Directory for Selector files
            tempDirNameForSelectorFiles = tempDirName + File.separator + "tempDirForSelectorFiles";

            if (log.isDebugEnabled()) {
                log.debug("tempDirNameForSelectorFiles = " + tempDirNameForSelectorFiles);
            }

            dir = new File(tempDirNameForSelectorFiles);

            if (!dir.isDirectory()) {
                if (log.isDebugEnabled()) {
                    log.debug("calling mkdir(): " + tempDirNameForSelectorFiles);
                }

                dir.mkdirs();
            }

            // Index just past the last "/" of the selected path, e.g. "/a/b/study1" gives 5.
            // createWriters() relies on it having been set here.
            INDEX_OF_SELECTED_SDD_NODE = entityPath.lastIndexOf(SDD_PATH_SEPARATOR) + 1;
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< setupTempDirs()");
        }
    }

    /**
     * This method copies the file at inPath from the platform into the jar
     * directory and writes an outsideLink to it into data.xml.
     *
     * @param fi      The FileInfo object.
     * @param inPath  The SDD ID (path) for the object being documented
     * @return void - however, data will be written out to the data.xml file,
     *            and these files will be included into the final output
     */
    private void addJobLogFileNonSASMetadata(FileInfo fi, String inPath) {
        if (log.isDebugEnabled()) {
            log.debug(">>> addJobLogFileNonSASMetadata() inPath = " + inPath);
        }

        String fiName = "";
        String fiPath = "";
        String tempPath = null;
        String fileNameForJar = null;

        // A null FileInfo writes nothing. Otherwise the FileInfo is only read for logging; the
        // file itself is fetched again from inPath.
        if (fi != null) {
            fiName = fi.getName();
            fiPath = fi.getPath();

            if (log.isDebugEnabled()) {
                log.debug("FileInfo getName() = " + fiName + " FileInfo getPath() = " + fiPath);
            }

            //Copy the file from the SDD platform into the jar directory,
            // keeping its SDD path below that directory
            tempPath = inPath.substring(1);

            // Dropping the leading "/" mirrors the SDD path under the jar directory: "/a/b/x.log"
            // is stored as tempDirForJar/a/b/x.log, and "a/b/x.log" becomes the link target
            // relative to the ZIP root.
            fileNameForJar = tempDirNameForJar + File.separator + tempPath;
            fileNameForJar = makePathSeparatorsCorrectForThisOS(fileNameForJar);

            File dirForJar = new File(FileUtils.removeFileName(fileNameForJar));

            if (log.isDebugEnabled()) {
                log.debug("fileNameForJar: " + fileNameForJar);
            }

            //Create the directory if it doesn't exist yet
            if (!dirForJar.exists()) {
                if (log.isDebugEnabled()) {
                    log.debug("Creating directory: " + dirForJar.getAbsolutePath());
                }

                dirForJar.mkdirs();
            }

            //The platform file is retrieved relative to the system temp directory
            fileNameForJar = fileNameForJar.substring(systemTempDirName.length() + 1);

            // getPlatformFile takes its target relative to the system temp root. With root "/tmp",
            // the file "/tmp/documenter/u1-1000/tempDirForJar/a/b/x.log" is passed as
            // "documenter/u1-1000/tempDirForJar/a/b/x.log". The extra character skipped is the
            // separator that starts tempSubdirName.
            try {
                if (!getPlatformFile(inPath, null, fileNameForJar)) {
                    // On failure the link gets a label but no target.
                    dataWriter.write("<outsideLink label = \"File could not be copied\" type = \"other\">");
                } else {
                    // The label is escaped by insertZeroWidthSpaces. The target is URL-encoded per
                    // path element, with each "+" turned back into a space.
                    dataWriter.write("<outsideLink label = \"" + insertZeroWidthSpaces(tempPath) + "\" type = \"other\">");

                    tempPath = HtmlUtils.encode(URLEncoder.encodePathElementsOnly(tempPath), "+", " ");
                    dataWriter.write(tempPath);
                }

                dataWriter.write("</outsideLink>");
            } catch (Exception e) {
                // Write failures are logged and swallowed, so one file does not stop the rest of
                // the job log.
                log.error("Exception caught", e);
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< addJobLogFileNonSASMetadata()");
        }
    } //addJobLogFileNonSASMetadata()

    /**
     * This method collects the SAS metadata of a job log SAS table item and
     * writes it, together with a transport (xpt) file link, to data.xml.
     *
     * @param fi The FileInfo object containing information about a specific file
     * @param li The SAS table item that holds the table and column metadata
     * @param inPath The (SDD) ID (path) for the object being documented
     * @param fileType The type of file, e.g. "SAS"
     */
    private void buildJobLogFileSASMetadata(FileInfo fi, LogItem li, String inPath,
            String fileType) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> buildJobLogFileSASMetadata() for = " + inPath);
        }

        Hashtable tempHash = new Hashtable();
        String tempFilename = null;
        String fiName = null;
        String fiPath = null;
        String[][] columnsMetadata = null;

        // li must be a SASTableItem; it is cast without a check.
        if (fi != null) {
            fiName = fi.getName();
            fiPath = fi.getPath();

            if (log.isDebugEnabled()) {
                log.debug("FileInfo getName() = " + fiName + " FileInfo getPath() = " + fiPath);
            }

            try {
                String baseName = FileUtils.removeExtension(fiName);

                // Only the name changes here, and the contents are copied. The valid-name branch
                // relies on the file having been retrieved under a lower-cased name.
                if (!SASutils.isValidSASName(baseName)) {
                    //createTempFile in the directory this file came from
                    if (log.isDebugEnabled()) {
                        log.debug("createTempFile in " + FileUtils.removeFileName(fiPath));
                    }

                    tempFilename = FileUtils.createTempFile(FileUtils.removeFileName(fiPath),
                            "dd", "sas7bdat", true);

                    if (log.isDebugEnabled()) {
                        log.debug("created tempFilename: " + tempFilename);
                    }

                    //copy the contents of fileName to the newly created file
                    FileUtils.copyFile(fiPath, tempFilename);

                    if (log.isDebugEnabled()) {
                        log.debug("copied " + fiPath + "  ->  " + tempFilename);
                    }
                } else {
                    tempFilename = FileUtils.removeFileName(fiPath) + fiName.toLowerCase();

                    tempFilename = makePathSeparatorsCorrectForThisOS(tempFilename);
                }

                // These two keys drive buildXpt: the transport file is named after
                // newSASDataSetName.
                tempHash.put("newSASDataSetPath", tempFilename);
                tempHash.put("newSASDataSetName", FileUtils.removePath(tempFilename));

                String[] tableMetadata = ((SASTableItem) li).getTableMetadata();
                columnsMetadata = ((SASTableItem) li).getColumnMetadata();

                if (tableMetadata != null) {
                    // Table metadata holds label, rows and columns at indexes 0 to 2. A shorter
                    // array adds none of the three, and they later print as empty text.
                    if (tableMetadata.length > 2) {
                        tempHash.put("tableLabel", formatNull(tableMetadata[0]));
                        tempHash.put("numberOfRows", formatNull(tableMetadata[1]));
                        tempHash.put("numberOfColumns", formatNull(tableMetadata[2]));
                    }
                } else {
                    tempHash.put("tableLabel", "Unknown");
                    tempHash.put("numberOfRows", "Unknown");
                    tempHash.put("numberOfColumns", "Unknown");
                }

                if (columnsMetadata != null) {
                    tempHash.put("columnsMetadata", columnsMetadata);
                }

                //put the SAS metadata into the metadata hashtable
                metadata.put(inPath, tempHash);

                if (log.isDebugEnabled()) {
                    log.debug("SAS metadata hashtable = " + metadata);
                }

                // File type "SAS" means a transport file is built.
                addSASMetadataToDefineBody(fiName, inPath, metadata, fi, fileType);
            } catch (Exception e) {
                log.error("Exception caught", e);
                throw e;
            }
        } else {
            if (log.isDebugEnabled()) {
                log.debug("buildJobLogFileSASMetadata() failed because fileInfo is null!");
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< buildJobLogFileSASMetadata()");
        }
    } //buildJobLogFileSASMetadata()

    /**
     * This gets the contents of a job log object and writes the contents to the
     * 'data.xml' file for later output to the final Document.
     * @param childPropsRoot - The record object that represents a job log.
     * @return none, the contents of the job log are simply written to the data
     *          file for later output.
     */
    private void getJobLogContents(Element childPropsRoot) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getJobLogContents()");
        }

        CodedMessageReturnValue cmrv = null;
        JobLog jobLogObject = null;
        LogItem jobLogChild = null;
        TaskLog currentTaskLog = null;
        String jobLogFile = null;

        String jobLogFilePath = null;
        String jobLogDirPath = null;
        int taskCount = 0;
        int fCount = 0;
        String subItemLabel = null;
        String taskLabel = null;
        FileInfo fi = null;

        try {
            //Get the path for the jobLog file
            jobLogFile = tempDirNameForSelectorFiles + path;
            // The job log is fetched into the selector directory under its SDD path: path
            // "/a/b/run1" goes to tempDirForSelectorFiles/a/b/run1. PaCMan gets the absolute path,
            // and getPlatformFile gets the path relative to the root.
            jobLogFilePath = makePathSeparatorsCorrectForThisOS(jobLogFile);

            jobLogDirPath = FileUtils.removeFileName(jobLogFilePath);
            jobLogFile = jobLogFilePath.substring(systemTempDirName.length() + 1);

            File jobLogDir = new File(jobLogDirPath);

            //Create the directory in which the jobLog file will reside, if necessary
            if (!jobLogDir.exists()) {
                if (log.isDebugEnabled()) {
                    log.debug("Creating directory: " + jobLogDir.getAbsolutePath());
                }

                jobLogDir.mkdirs();
            }

            if (log.isDebugEnabled()) {
                log.debug("jobLogFilePath = " + jobLogFilePath);
            }

            if (log.isDebugEnabled()) {
                log.debug("jobLogDirPath = " + jobLogDirPath);
            }

            if (log.isDebugEnabled()) {
                log.debug("jobLogFile = " + jobLogFile);
            }

            // If the job log cannot be fetched, no body table is written for it.
            if (!getPlatformFile(path, null, jobLogFile)) {
                return;
            }

            //Get the jobLog and open it
            cmrv = pacmanServer.startJobLog(jobLogFilePath);

            // A null return from startJobLog also ends without a body table.
            if (cmrv == null) {
                if (log.isDebugEnabled()) {
                    log.debug("pacmanServer.startJobLog(jobLogFilePath) failed...");
                }

                return;
            } else {
                jobLogObject = (JobLog) cmrv.getReturnValues();
            }

            if (jobLogObject != null) {
                String jobID = jobLogObject.getID();
                String joblabel = jobLogObject.getLabel();

                // A job log without a label is titled after its path.
                if (joblabel == null) {
                    joblabel = "Run creating " + path;
                }

                if (log.isDebugEnabled()) {
                    log.debug("jobID = " + jobID + " joblabel = " + joblabel);
                }

                // The table id is the SDD path, the same value the header entry uses as idref.
                dataWriter.write("<defineJobLogMetadataTable id=\"" + escapeXml(path) + "\">");
                dataWriter.write("<metadataTableTitle>");
                dataWriter.write(escapeXml("Job Log:  " + joblabel));
                dataWriter.write("</metadataTableTitle>");

                //Add some overall job log properties to the body prior to looking
                // at the contents
                addJobLogInfoToDefineBody(typeDefName, childPropsRoot);

                //Determine if the job log object is composed of any clinical data views (CDVs)
                ClinicalDataView cdv = jobLogObject.getCDV();

                //For each returned file of the CDV: if it is on SDD, copy the file
                // and write an outsideLink to it; otherwise write its location
                if (cdv != null) {
                    //write a header to the output file:  clinical data view
                    dataWriter.write("<jobLogCDV>");
                    dataWriter.write("<jobLogCDVTitle>");
                    dataWriter.write("Associated Clinical Data View");
                    dataWriter.write("</jobLogCDVTitle>");

                    String fretPath = null;
                    String fretName = null;
                    String fsource = null;
                    String fsystem = null;

                    //the first column of this array will store the file name
                    // and the second will be the user-provided description
                    //of the CDV
                    Hashtable[] cdvHash = cdv.getStudyInfo();
                    String[][] cdvStudies = (cdvHash != null) ? new String[cdvHash.length][2]
                            : new String[0][2];
                    String sLabel = null;
                    Object o = null;
                    String classname = null;
                    FileInfo cdvfi = null;

                    if (cdvHash != null) {
                        // Each study hashtable is read only for its LABEL and RECEIVEDFILE
                        // entries, compared ignoring case. Other keys, and keys that are not
                        // Strings, are skipped.
                        for (int hcnt = 0; hcnt < cdvHash.length; hcnt++) {
                            Hashtable hashStudy = cdvHash[hcnt];
                            o = null;
                            classname = null;

                            Iterator iii = hashStudy.keySet().iterator();

                            while (iii.hasNext()) {
                                o = iii.next();
                                classname = o.getClass().getName();

                                if (classname.equals("java.lang.String")) {
                                    sLabel = (String) o;

                                    if (sLabel.equalsIgnoreCase("LABEL")) {
                                        cdvStudies[hcnt][1] = (String) hashStudy.get(o);
                                    } else if (sLabel.equalsIgnoreCase("RECEIVEDFILE")) {
                                        cdvfi = (FileInfo) hashStudy.get(o);

                                        if (cdvfi != null) {
                                            cdvStudies[hcnt][0] = cdvfi.getName();
                                        } else {
                                            log.debug(
                                                    "Unable to get fileInfo in cdv.getStudyInfo() loop");
                                        }
                                    }
                                }
                            }
                        }
                    }

                    FileInfo[] fiarray = cdv.getReturnedFiles();

                    // Every returned file gets a jobLogCDVStudy element, even when its FileInfo is
                    // null.
                    if (fiarray != null && fiarray.length > 0) {
                        for (int ficnt = 0; ficnt < fiarray.length; ficnt++) {
                            dataWriter.write("<jobLogCDVStudy>");
                            cdvfi = fiarray[ficnt];

                            //The system of the file decides whether it is
                            //retrieved from SDD
                            if (cdvfi != null) {
                                fretName = cdvfi.getName();
                                fretPath = cdvfi.getPath();
                                fsource = formatNull(cdvfi.getSource());
                                fsystem = formatNull(cdvfi.getSystem());

                                if (log.isDebugEnabled()) {
                                    log.debug("CDV.getReturnedFiles() name = " + fretName);
                                }

                                if (log.isDebugEnabled()) {
                                    log.debug("CDV.getReturnedFiles() path = " + fretPath);
                                }

                                if (log.isDebugEnabled()) {
                                    log.debug("CDV.getReturnedFiles() source = " + fsource);
                                }

                                if (log.isDebugEnabled()) {
                                    log.debug("CDV.getReturnedFiles() system = " + fsystem);
                                }

                                //get the user-defined label associated with this CDV
                                String tempPath = null;

                                // The label comes from the study whose received file name equals
                                // this file's name. If several match, the last one wins; no match
                                // leaves it null.
                                for (int cdvcnt = 0; cdvcnt < cdvStudies.length; cdvcnt++) {
                                    if (fretName.equals(cdvStudies[cdvcnt][0])) {
                                        tempPath = cdvStudies[cdvcnt][1];
                                    }
                                }

                                // SDD files are fetched into the selector directory and then
                                // linked from the jar directory. Other files only get a label and
                                // a location.
                                if (cdvfi.getSystem().equalsIgnoreCase("SDD")) {
                                    // The label element is written only when a study matched by
                                    // name.
                                    for (int cdvcnt = 0; cdvcnt < cdvStudies.length; cdvcnt++) {
                                        if (fretName.equals(cdvStudies[cdvcnt][0])) {
                                            dataWriter.write("<jobLogCDVStudyLabel>");
                                            dataWriter.write(escapeXml(tempPath));
                                            dataWriter.write("</jobLogCDVStudyLabel>");
                                        }
                                    }

                                    if (log.isDebugEnabled()) {
                                        log.debug("LogItem fileInfo from SDD...");
                                    }

                                    String cdvf = tempDirNameForSelectorFiles + cdvfi.getPath();
                                    String cdvfPath = makePathSeparatorsCorrectForThisOS(cdvf);
                                    String cdvdPath = FileUtils.removeFileName(cdvfPath);

                                    // Made relative to the system temp root, as getPlatformFile
                                    // expects; the extra character skipped is the separator after
                                    // the root.
                                    cdvf = cdvfPath.substring(systemTempDirName.length() + 1);

                                    if (log.isDebugEnabled()) {
                                        log.debug("selector path jobLogFile: " + cdvf);
                                    }

                                    File cdvDir = new File(cdvdPath);

                                    //Create the directory in which the jobLog file will reside, if necessary
                                    if (!cdvDir.exists()) {
                                        if (log.isDebugEnabled()) {
                                            log.debug("Creating directory: " + cdvDir.getAbsolutePath());
                                        }

                                        cdvDir.mkdirs();
                                    }

                                    if (!getPlatformFile(cdvfi.getPath(), null, cdvf)) {
                                        if (log.isDebugEnabled()) {
                                            log.debug("Unable to retrieve file from SDD platform");
                                        }
                                    } else {
                                        if (log.isDebugEnabled()) {
                                            log.debug("Retrieved file from SDD platform...");
                                        }

                                        // Turned back into an absolute path for the temporary
                                        // FileInfo.
                                        cdvf = systemTempDirName + File.separator + cdvf;

                                        if (log.isDebugEnabled()) {
                                            log.debug("restored jobLogFile = " + cdvf);
                                        }

                                        String cdvInitialPath = cdvfi.getPath();

                                        cdvfi = new FileInfo("SERVERTEMP", "SERVERTEMP", cdvf,
                                                "Item", null);

                                        // The original SDD path, not the temporary copy, decides
                                        // where the file lands in the jar directory and what the
                                        // link shows.
                                        addJobLogFileNonSASMetadata(cdvfi, cdvInitialPath);
                                    } //copy file success
                                } else {
                                    //Non-SDD file
                                    dataWriter.write("<jobLogCDVStudyLabel>");

                                    tempPath = tempPath + " (Non-SDD file)";
                                    dataWriter.write(escapeXml(tempPath));
                                    dataWriter.write("</jobLogCDVStudyLabel>");

                                    if (log.isDebugEnabled()) {
                                        log.debug("Non-SDD Study Definition file...");
                                    }

                                    if (log.isDebugEnabled()) {
                                        log.debug(
                                                "cdvfi.getSource() = " + cdvfi.getSource()
                                                        + " and cdvfi.getSystem() = "
                                                        + cdvfi.getSystem());
                                    }

                                    dataWriter.write("<jobLogFileLocation>");
                                    dataWriter.write(
                                            insertZeroWidthSpaces(generateLocation(cdvfi)));
                                    dataWriter.write("</jobLogFileLocation>");
                                }
                            } else {
                                if (log.isDebugEnabled()) {
                                    log.debug("CDV fileInfo is null");
                                }
                            }

                            dataWriter.write("</jobLogCDVStudy>");
                        }
                    }

                    dataWriter.write("</jobLogCDV>");
                } else if (log.isDebugEnabled()) {
                    log.debug("No CDV found in this JobLog");
                }

                //Parse the job log's contents, which consists of several Task Logs
                // Get a count of children in the jobLog:
                // If there are no children, bail out.
                taskCount = jobLogObject.getChildCount();

                if (log.isDebugEnabled()) {
                    log.debug("jobLogObject.getChildCount() = " + taskCount);
                }

                // An empty job log closes its table here, because the return skips the closing tag
                // at the end of the method.
                if (taskCount < 1) {
                    if (log.isDebugEnabled()) {
                        log.debug("jobLogObject.getChildCount() < 1");
                    }

                    dataWriter.write("<jobLogTaskTitle>");
                    dataWriter.write("Tasks:  (none)");
                    dataWriter.write("</jobLogTaskTitle>");

                    //close the defineJobLogMetadataTable tag
                    dataWriter.write("</defineJobLogMetadataTable>");

                    return;
                } else {
                    //Enumerate through the tasklog objects
                    //restart the taskCount to number the tasks

                    taskCount = 0;

                    for (Enumeration eTask = jobLogObject.children(); eTask.hasMoreElements();) {
                        // The count rises for every child, not only for task logs, so task numbers
                        // follow child position. Children [file, task, task] number their tasks 2
                        // and 3.
                        taskCount++;
                        jobLogChild = (LogItem) eTask.nextElement();

                        // A non-task child is documented only when it has a received SDD file that
                        // can be fetched, and either way the loop then moves to the next child.
                        // Non-SDD files and children without file info write nothing.
                        if (!(jobLogChild instanceof TaskLog)) {
                            if (log.isDebugEnabled()) {
                                log.debug("Job Log child not a TaskLog: "
                                        + jobLogChild.getLabel());
                            }

                            //If the child has a received file on SDD, copy the file
                            // and write an outsideLink to it
                            FileInfo fiJobLogChild = jobLogChild.getReceivedFileInfo();

                            if (fiJobLogChild != null) {
                                if (log.isDebugEnabled()) {
                                    log.debug("LogItem fileInfo not null...");
                                }

                                if (fiJobLogChild.getSystem().equalsIgnoreCase("SDD")) {
                                    if (log.isDebugEnabled()) {
                                        log.debug("LogItem fileInfo from SDD...");
                                    }

                                    String f = tempDirNameForSelectorFiles + fiJobLogChild.getPath();
                                    String fPath = makePathSeparatorsCorrectForThisOS(f);
                                    String dPath = FileUtils.removeFileName(fPath);

                                    f = fPath.substring(systemTempDirName.length() + 1);

                                    if (log.isDebugEnabled()) {
                                        log.debug("selector path jobLogFile: " + f);
                                    }

                                    File jDir = new File(dPath);

                                    //Create the directory in which the jobLog file will reside, if necessary
                                    if (!jDir.exists()) {
                                        if (log.isDebugEnabled()) {
                                            log.debug("Creating directory: " + jDir
                                                    .getAbsolutePath());
                                        }

                                        jDir.mkdirs();
                                    }

                                    if (!getPlatformFile(fiJobLogChild.getPath(), null, f)) {
                                        if (log.isDebugEnabled()) {
                                            log.debug("Unable to retrieve file from SDD platform");
                                        }

                                        continue;
                                    } else {
                                        if (log.isDebugEnabled()) {
                                            log.debug("Retrieved file from SDD platform...");
                                        }

                                        f = systemTempDirName + File.separator + f;

                                        if (log.isDebugEnabled()) {
                                            log.debug("restored jobLogFile = " + f);
                                        }

                                        String initialPath = fiJobLogChild.getPath();

                                        fiJobLogChild = new FileInfo("SERVERTEMP", "SERVERTEMP", f,
                                                "Item", null);

                                        addJobLogFileNonSASMetadata(fiJobLogChild,
                                                initialPath);

                                        continue;
                                    } //copy file success
                                }
                            }
                        }

                        //determine if jobLogChild is a TaskLog and process it if it is.
                        if (jobLogChild instanceof TaskLog) {
                            currentTaskLog = (TaskLog) jobLogChild;

                            boolean fiFound = false;
                            taskLabel = currentTaskLog.getLabel();

                            //Need to create a hashtable for file info such that if any file
                            // is duplicated in an input file or output file,
                            // it is not documented twice

                            //Input files hashtable:
                            inputFilesHash = new Hashtable();

                            //Output files hashtable:
                            outputFilesHash = new Hashtable();

                            // Both hashtables were replaced just above, so duplicates are
                            // suppressed only within one task. The same file used by two tasks is
                            // documented under each of them.
                            if (log.isDebugEnabled()) {
                                log.debug("currentTaskLog label = " + taskLabel);
                            }

                            dataWriter.write("<jobLogTask>");
                            dataWriter.write("<jobLogTaskTitle>");

                            dataWriter.write(escapeXml("Task " + taskCount + ":  " + taskLabel));
                            dataWriter.write("</jobLogTaskTitle>");

                            //Write the most serious coded message of the task
                            dataWriter.write("<codedMessages>");

                            // Only messages of the most serious type are used, and each one
                            // overwrites msgString, so the last one wins. For [warning A, error B,
                            // error C] the label is "Error condition detected; C".
                            CodedMessage[] m = currentTaskLog.getMessages(true);

                            boolean anyMessages = false;
                            int mostSerious = CodedMessageHelper.getMostSeriousType(m);
                            String message = "";

                            if (log.isDebugEnabled()) {
                                log.debug("CodedMessage mostSerious = " + mostSerious);
                            }

                            String msgString = "";

                            for (int i = 0; i < ((m != null) ? m.length : 0); i++) {
                                int typeM = m[i].getMessageType();

                                if (typeM == mostSerious) {
                                    switch (typeM) {
                                    case 0:
                                        msgString = "Plain message found";
                                        break;
                                    case 1:
                                        msgString = "Informational message found";
                                        break;
                                    case 2:
                                        msgString = "Question message found";
                                        break;
                                    case 3:
                                        msgString = "Warning condition detected";

                                        if (!anyMessages) {
                                            anyMessages = true;
                                        }

                                        break;
                                    case 4:
                                        msgString = "Error condition detected";

                                        if (!anyMessages) {
                                            anyMessages = true;
                                        }

                                        break;
                                    case 5:
                                        msgString = "Fatal condition detected";

                                        if (!anyMessages) {
                                            anyMessages = true;
                                        }

                                        break;
                                    default:
                                        break;
                                    } //switch

                                    message = CodedMessageHelper.getMessage(m[i]);
                                    msgString = msgString + "; " + message;

                                    if (log.isDebugEnabled()) {
                                        log.debug("CodedMessage type: " + typeM);
                                    }

                                    if (log.isDebugEnabled()) {
                                        log.debug("CodedMessage: " + message);
                                    }
                                }
                            } //end for loop inspecting messages to determine most serious

                            dataWriter.write("<codedMessageLabel>");

                            // Only types 3 to 5 set anyMessages. When the most serious type is 0,
                            // 1 or 2, the label reads "None reported".
                            if (anyMessages) {
                                dataWriter.write(insertZeroWidthSpaces(msgString));
                            } else {
                                dataWriter.write("None reported");
                            }

                            dataWriter.write("</codedMessageLabel>");

                            dataWriter.write("</codedMessages>");

                            LogItem currentSubItem = null;
                            // These flags decide the "(none)" placeholders written after the
                            // system files.
                            boolean hasInputFiles = false;
                            boolean hasOutputFiles = false;
                            boolean hasSystemFiles = false;

                            LogItem inputFiles = currentTaskLog.getInputFiles();

                            Enumeration iFiles = null;

                            if (inputFiles != null) {
                                fCount = inputFiles.getChildCount();

                                if (log.isDebugEnabled()) {
                                    log.debug("Number of inputFiles children = " + fCount);
                                }

                                // Any child counts, even if every child is later skipped as a
                                // duplicate or writes nothing.
                                if (fCount > 0) {
                                    hasInputFiles = true;
                                }

                                for (Enumeration eFiles = inputFiles.children(); eFiles
                                        .hasMoreElements();) {
                                    currentSubItem = (LogItem) eFiles.nextElement();
                                    subItemLabel = currentSubItem.getLabel();
                                    String domainLabel = null;

                                    if (log.isDebugEnabled()) {
                                        log.debug("currentTaskLog subItemLabel = " + subItemLabel);
                                    }

                                    //A leaf is a single file reference; otherwise the
                                    //item is a folder of files
                                    if (currentSubItem.isLeaf()) {
                                        // A SAS table with a domain label is a clinical data view
                                        // table. Its metadata comes from the item itself and is
                                        // written inline, without fetching any file.
                                        if (currentSubItem instanceof SASTableItem) {
                                            domainLabel = ((SASTableItem) currentSubItem)
                                                    .getDomainLabel();

                                            if (domainLabel != null) {
                                                if (log.isDebugEnabled()) {
                                                    log.debug(
                                                            "CDV getDomainLabel() = " + domainLabel);
                                                }

                                                dataWriter.write("<jobLogInputFile>");
                                                dataWriter.write("<jobLogInputFileLabel>");
                                                dataWriter.write(
                                                        "(Non-SDD clinical data view file)");
                                                dataWriter.write("</jobLogInputFileLabel>");

                                                dataWriter.write("<jobLogFileLocation>");
                                                dataWriter.write("- Temporary server file -");
                                                dataWriter.write("</jobLogFileLocation>");

                                                dataWriter.write("<jobLogCDVDomain>");
                                                dataWriter.write(escapeXml(domainLabel));
                                                dataWriter.write("</jobLogCDVDomain>");

                                                String[] tabMetadata = ((SASTableItem) currentSubItem)
                                                        .getTableMetadata();
                                                String[][] colMetadata = ((SASTableItem) currentSubItem)
                                                        .getColumnMetadata();

                                                // A fixed version string, since no file name is at
                                                // hand for these tables.
                                                dataWriter.write("<datatableSASVersion>");
                                                dataWriter.write("SAS Version 8/9");
                                                dataWriter.write("</datatableSASVersion>");

                                                if (tabMetadata != null) {
                                                    // Table metadata needs at least three entries:
                                                    // label, rows and columns.
                                                    if (tabMetadata.length > 2) {
                                                        dataWriter.write("<datatableLabel>");
                                                        dataWriter.write(
                                                                escapeXml(formatNull(tabMetadata[0])));
                                                        dataWriter.write("</datatableLabel>");

                                                        dataWriter.write("<datatableRows>");
                                                        dataWriter.write(
                                                                escapeXml(formatNull(tabMetadata[1])));
                                                        dataWriter.write("</datatableRows>");

                                                        dataWriter.write("<datatableCols>");
                                                        dataWriter.write(
                                                                escapeXml(formatNull(tabMetadata[2])));
                                                        dataWriter.write("</datatableCols>");
                                                    }
                                                }

                                                if (colMetadata != null) {
                                                    if (log.isDebugEnabled()) {
                                                        log.debug("colMetadata[0][0] = "
                                                                + colMetadata[0][0]);
                                                    }

                                                    if (log.isDebugEnabled()) {
                                                        log.debug("array length = "
                                                                + Array.getLength(colMetadata));
                                                    }

                                                    dataWriter.write("<columns>");

                                                    String encodeLabel;

                                                    // Each column row holds the name, label, type,
                                                    // length, informat and format at indexes 0 to 5.
                                                    for (int cc = 0; cc < Array.getLength(
                                                            colMetadata); cc++) {
                                                        dataWriter.write("<column>");

                                                        dataWriter.write("<columnName>");
                                                        dataWriter.write(
                                                                insertZeroWidthSpaces(
                                                                        colMetadata[cc][0]));
                                                        dataWriter.write("</columnName>");

                                                        dataWriter.write("<columnLabel>");

                                                        //Escape any XML characters that the label internally has
                                                        encodeLabel = insertZeroWidthSpaces(
                                                                colMetadata[cc][1]);
                                                        encodeLabel = HtmlUtils.encode(
                                                                encodeLabel, "&&", "&amp;&");
                                                        encodeLabel = HtmlUtils.encode(
                                                                encodeLabel, "& ", "&amp; ");
                                                        encodeLabel = HtmlUtils.encode(encodeLabel,
                                                                ">", "&gt;");
                                                        encodeLabel = HtmlUtils.encode(encodeLabel,
                                                                "<", "&lt;");
                                                        encodeLabel = HtmlUtils.encode(encodeLabel,
                                                                "\"", "&quot;");
                                                        dataWriter.write(encodeLabel);

                                                        dataWriter.write("</columnLabel>");

                                                        dataWriter.write("<columnType>");
                                                        dataWriter.write(
                                                                insertZeroWidthSpaces(
                                                                        colMetadata[cc][2]));
                                                        dataWriter.write("</columnType>");

                                                        dataWriter.write("<columnLength>");
                                                        dataWriter.write(
                                                                insertZeroWidthSpaces(
                                                                        colMetadata[cc][3]));
                                                        dataWriter.write("</columnLength>");

                                                        dataWriter.write("<columnInformat>");
                                                        dataWriter.write(
                                                                insertZeroWidthSpaces(
                                                                        colMetadata[cc][4]));
                                                        dataWriter.write("</columnInformat>");

                                                        dataWriter.write("<columnFormat>");
                                                        dataWriter.write(
                                                                insertZeroWidthSpaces(
                                                                        colMetadata[cc][5]));
                                                        dataWriter.write("</columnFormat>");

                                                        dataWriter.write("</column>");
                                                    }

                                                    dataWriter.write("</columns>");
                                                }

                                                dataWriter.write("</jobLogInputFile>");
                                            } //end if domainLabel / not null
                                            else {
                                                if (log.isDebugEnabled()) {
                                                    log.debug(
                                                            "CDV getDomainLabel() returns null");
                                                }

                                                fi = ((SASTableItem) currentSubItem)
                                                        .getReceivedFileInfo();

                                                if (log.isDebugEnabled()) {
                                                    log.debug(
                                                            "SASTableItem getReceivedFileInfo()"
                                                                    + " = " + fi);
                                                }
                                            } //end if domain against null condition
                                        } else {
                                            fi = currentSubItem.getReceivedFileInfo();

                                            if (log.isDebugEnabled()) {
                                                log.debug(
                                                        "getReceivedFileInfo() = " + fi);
                                            }
                                        }

                                        // domainLabel is still null for every item not written
                                        // inline above, including items that are not SAS tables.
                                        if (domainLabel == null) {
                                            String result = addJobLogFileMetadataToDefineBody(
                                                    currentSubItem, fi, "Input");

                                            // A result of "OK" means addJobLogInfoToDefineBody
                                            // already opened <jobLogInputFile> and wrote the file
                                            // body, so only the label and the closing tag are
                                            // added here. Any other text, except a duplicate,
                                            // means nothing was opened yet. In that case a
                                            // complete element is written, with the status text
                                            // appended to the name.
                                            if (result.equalsIgnoreCase("OK")) {
                                                dataWriter.write("<jobLogInputFileLabel>");

                                                if (fi != null) {
                                                    dataWriter.write(escapeXml(fi.getName()));
                                                } else {
                                                    dataWriter.write(escapeXml(subItemLabel));
                                                }

                                                dataWriter.write("</jobLogInputFileLabel>");
                                                dataWriter.write("</jobLogInputFile>");
                                            } else if (result.equalsIgnoreCase("DUPLICATE")) {
                                                // A duplicate writes nothing for this file. Because
                                                // the match ignores case, the "Duplicate" returned
                                                // by addJobLogFileMetadataToDefineBody lands in this
                                                // branch.
                                                if (log.isDebugEnabled()) {
                                                    log.debug("Duplicate input file: " + fi
                                                            .getName());
                                                }
                                            } else {
                                                dataWriter.write("<jobLogInputFile>");

                                                if (fi != null) {
                                                    dataWriter.write(
                                                            "<jobLogInputFileLabel>");
                                                    dataWriter.write(escapeXml(fi.getName() + " " + result));
                                                    dataWriter.write(
                                                            "</jobLogInputFileLabel>");
                                                    dataWriter.write("<jobLogFileLocation>");
                                                    dataWriter.write(
                                                            insertZeroWidthSpaces(
                                                                    generateLocation(fi)));
                                                    dataWriter.write("</jobLogFileLocation>");
                                                } else {
                                                    dataWriter.write(
                                                            "<jobLogInputFileLabel>");
                                                    dataWriter.write(
                                                            escapeXml(subItemLabel + " " + result));
                                                    dataWriter.write(
                                                            "</jobLogInputFileLabel>");
                                                    dataWriter.write("<jobLogFileLocation>");
                                                    dataWriter.write("Location unavailable");
                                                    dataWriter.write("</jobLogFileLocation>");
                                                }

                                                dataWriter.write("</jobLogInputFile>");
                                            }
                                        }
                                    } else {
                                        //retain this extra if clause just in case...
                                        if (log.isDebugEnabled()) {
                                            log.debug("Processing within an"
                                                    + " inputfiles container (Folder)...");
                                        }

                                        fCount = currentSubItem.getChildCount();

                                        if (log.isDebugEnabled()) {
                                            log.debug("Number of children: " + fCount);
                                        }

                                        Enumeration iViewFiles;
                                        LogItem dsSubItem, vSubItem;
                                        String dsLabel, vLabel;
                                        boolean hasTV = false;

                                        iFiles = currentSubItem.children();

                                        // First pass over the folder: a VIEWFILES child marks the
                                        // folder as a table view. Its plain files are then skipped
                                        // in favour of the files the view references.
                                        while (iFiles.hasMoreElements()) {
                                            dsSubItem = (LogItem) iFiles.nextElement();

                                            if (dsSubItem.getID().equalsIgnoreCase("VIEWFILES")) {
                                                hasTV = true;
                                            }
                                        }

                                        // The second pass needs a fresh enumeration because the
                                        // first one has been used up.
                                        iFiles = currentSubItem.children();

                                        while (iFiles.hasMoreElements()) {
                                            dsSubItem = (LogItem) iFiles.nextElement();
                                            dsLabel = dsSubItem.getLabel();

                                            if (log.isDebugEnabled()) {
                                                log.debug("dsLabel = " + dsLabel);
                                            }

                                            // Plain files in the folder are documented only when
                                            // the folder has no VIEWFILES child.
                                            if (dsSubItem.isLeaf() && !hasTV) {
                                                if (dsSubItem instanceof SASTableItem) {
                                                    fi = ((SASTableItem) dsSubItem)
                                                            .getReceivedFileInfo();

                                                    if (log.isDebugEnabled()) {
                                                        log.debug(
                                                                "SASTableItem"
                                                                        + " getReceivedFileInfo()"
                                                                        + " = " + fi);
                                                    }
                                                } else {
                                                    fi = dsSubItem.getReceivedFileInfo();

                                                    if (log.isDebugEnabled()) {
                                                        log.debug(
                                                                "getReceivedFileInfo()"
                                                                        + " = " + fi);
                                                    }
                                                }

                                                String result = addJobLogFileMetadataToDefineBody(
                                                        dsSubItem, fi, "Input");

                                                if (result.equalsIgnoreCase("OK")) {
                                                    dataWriter.write("<jobLogInputFileLabel>");

                                                    if (fi != null) {
                                                        dataWriter.write(escapeXml(fi.getName()));
                                                    } else {
                                                        dataWriter.write(escapeXml(dsLabel));
                                                    }

                                                    dataWriter.write("</jobLogInputFileLabel>");
                                                    dataWriter.write("</jobLogInputFile>");
                                                } else if (result
                                                        .equalsIgnoreCase("DUPLICATE")) {
                                                    if (log.isDebugEnabled()) {
                                                        log.debug("Duplicate input file: " + fi
                                                                .getName());
                                                    }
                                                } else {
                                                    dataWriter.write("<jobLogInputFile>");

                                                    if (fi != null) {
                                                        dataWriter.write(
                                                                "<jobLogInputFileLabel>");
                                                        dataWriter.write(
                                                                escapeXml(fi.getName() + " " + result));
                                                        dataWriter.write(
                                                                "</jobLogInputFileLabel>");

                                                        dataWriter.write(
                                                                "<jobLogFileLocation>");
                                                        dataWriter.write(
                                                                insertZeroWidthSpaces(
                                                                        generateLocation(fi)));
                                                        dataWriter.write("</jobLogFileLocation>");
                                                    } else {
                                                        dataWriter.write(
                                                                "<jobLogInputFileLabel>");
                                                        dataWriter.write(
                                                                escapeXml(dsLabel + " " + result));
                                                        dataWriter.write(
                                                                "</jobLogInputFileLabel>");

                                                        dataWriter.write(
                                                                "<jobLogFileLocation>");
                                                        dataWriter.write("Location unavailable");
                                                        dataWriter.write("</jobLogFileLocation>");
                                                    }

                                                    dataWriter.write("</jobLogInputFile>");
                                                }
                                            } else if (!dsSubItem.isLeaf()) {
                                                if (log.isDebugEnabled()) {
                                                    log.debug("dsSubItem.isLeaf() is false ");
                                                }

                                                // Nested folders other than VIEWFILES are not
                                                // descended into.
                                                if (dsSubItem.getID()
                                                        .equalsIgnoreCase("VIEWFILES")) {
                                                    if (log.isDebugEnabled()) {
                                                        log.debug(
                                                                "Processing within a viewfiles"
                                                                        + " container...");
                                                    }

                                                    int vCount = dsSubItem.getChildCount();

                                                    if (log.isDebugEnabled()) {
                                                        log.debug("Number of children: "
                                                                + vCount);
                                                    }

                                                    iViewFiles = dsSubItem.children();

                                                    while (iViewFiles.hasMoreElements()) {
                                                        vSubItem = (LogItem) iViewFiles
                                                                .nextElement();

                                                        vLabel = vSubItem.getLabel();

                                                        if (log.isDebugEnabled()) {
                                                            log.debug("vLabel = "
                                                                    + vLabel);
                                                        }

                                                        if (vSubItem.isLeaf()) {
                                                            // View files prefer the item file info and fall back
                                                            // to the received file info.
                                                            if (vSubItem instanceof SASTableItem) {
                                                                fi = ((SASTableItem) vSubItem)
                                                                        .getItemFileInfo();

                                                                if (log.isDebugEnabled()) {
                                                                    log.debug(
                                                                            "SASTableItem"
                                                                                    + " getItemFileInfo()"
                                                                                    + " = " + fi);
                                                                }

                                                                if (fi == null) {
                                                                    fi = ((SASTableItem) vSubItem)
                                                                            .getReceivedFileInfo();

                                                                    if (log.isDebugEnabled()) {
                                                                        log.debug(
                                                                                "SASTableItem"
                                                                                        + " getReceivedFileInfo()"
                                                                                        + " = " + fi);
                                                                    }
                                                                }
                                                            } else {
                                                                if (log.isDebugEnabled()) {
                                                                    log.debug(
                                                                            "instanceof SASTableItem is false ");
                                                                }
                                                            }

                                                            String result = addJobLogFileMetadataToDefineBody(
                                                                    vSubItem, fi, "Input");

                                                            if (result
                                                                    .equalsIgnoreCase("OK")) {
                                                                dataWriter.write(
                                                                        "<jobLogInputFileLabel>");

                                                                String tempVar = null;

                                                                if (fi != null) {
                                                                    // The suffix marks files reached through the table
                                                                    // view.
                                                                    tempVar = fi.getName() + " (Referenced by table view)";
                                                                    dataWriter.write(insertZeroWidthSpaces(tempVar));
                                                                } else {
                                                                    tempVar = vLabel + " (Referenced by table view)";
                                                                    dataWriter.write(insertZeroWidthSpaces(tempVar));
                                                                }

                                                                dataWriter.write(
                                                                        "</jobLogInputFileLabel>");

                                                                dataWriter.write(
                                                                        "</jobLogInputFile>");
                                                            } else if (result
                                                                    .equalsIgnoreCase(
                                                                            "DUPLICATE")) {
                                                                if (log.isDebugEnabled()) {
                                                                    log.debug(
                                                                            "Duplicate input"
                                                                                    + " file: " + fi
                                                                                    .getName());
                                                                }
                                                            } else {
                                                                dataWriter.write("<jobLogInputFile>");

                                                                if (fi != null) {
                                                                    dataWriter.write(
                                                                            "<jobLogInputFileLabel>");
                                                                    String tempVar = fi.getName() + " " + result + " (Referenced by table view)";
                                                                    dataWriter.write(insertZeroWidthSpaces(tempVar));
                                                                    dataWriter.write(
                                                                            "</jobLogInputFileLabel>");

                                                                    dataWriter.write(
                                                                            "<jobLogFileLocation>");
                                                                    dataWriter.write(
                                                                            insertZeroWidthSpaces(
                                                                                    generateLocation(fi)));
                                                                    dataWriter.write(
                                                                            "</jobLogFileLocation>");
                                                                } else {
                                                                    dataWriter.write(
                                                                            "<jobLogInputFileLabel>");
                                                                    String tempVar = vLabel + " " + result + " (Referenced by table view)";
                                                                    dataWriter.write(insertZeroWidthSpaces(tempVar));
                                                                    dataWriter.write(
                                                                            "</jobLogInputFileLabel>");

                                                                    dataWriter.write(
                                                                            "<jobLogFileLocation>");
                                                                    dataWriter.write(
                                                                            "Location unavailable");
                                                                    dataWriter.write(
                                                                            "</jobLogFileLocation>");
                                                                }

                                                                dataWriter.write("</jobLogInputFile>");
                                                            }
                                                        }
                                                    } //end of while looking at iViewFiles
                                                } // if folder is VIEWFILES
                                            } else {
                                                if (log.isDebugEnabled()) {
                                                    log.debug("Failed to process dsLabel = "
                                                            + dsLabel);
                                                }
                                            }
                                        } //WHILE DS Label
                                    } //for processing within a folder
                                } //for each input item...
                            } //if inputFiles is not null

                            // Output folders are handled like input folders, except that there is
                            // no VIEWFILES case.
                            LogItem outputFiles = currentTaskLog.getOutputFiles();

                            if (outputFiles != null) {
                                fCount = outputFiles.getChildCount();

                                if (log.isDebugEnabled()) {
                                    log.debug("Number of outputFiles children = " + fCount);
                                }

                                if (fCount > 0) {
                                    hasOutputFiles = true;
                                }

                                for (Enumeration eFiles = outputFiles.children(); eFiles
                                        .hasMoreElements();) {
                                    currentSubItem = (LogItem) eFiles.nextElement();
                                    subItemLabel = currentSubItem.getLabel();

                                    if (log.isDebugEnabled()) {
                                        log.debug("currentTaskLog subItemLabel = " + subItemLabel);
                                    }

                                    if (currentSubItem.isLeaf()) {
                                        if (currentSubItem instanceof SASTableItem) {
                                            fi = ((SASTableItem) currentSubItem)
                                                    .getReceivedFileInfo();

                                            if (log.isDebugEnabled()) {
                                                log.debug("getReceivedFileInfo() = " + fi);
                                            }
                                        } else {
                                            fi = currentSubItem.getReceivedFileInfo();

                                            if (log.isDebugEnabled()) {
                                                log.debug("getReceivedFileInfo() = " + fi);
                                            }
                                        }

                                        String result = addJobLogFileMetadataToDefineBody(
                                                currentSubItem, fi, "Output");

                                        if (result.equalsIgnoreCase("OK")) {
                                            dataWriter.write("<jobLogOutputFileLabel>");

                                            if (fi != null) {
                                                dataWriter.write(escapeXml(fi.getName()));
                                            } else {
                                                dataWriter.write(escapeXml(subItemLabel));
                                            }

                                            dataWriter.write("</jobLogOutputFileLabel>");
                                            dataWriter.write("</jobLogOutputFile>");
                                        } else if (result.equalsIgnoreCase("DUPLICATE")) {
                                            if (log.isDebugEnabled()) {
                                                log.debug(
                                                        "Duplicate output file: " + fi.getName());
                                            }
                                        } else {
                                            dataWriter.write("<jobLogOutputFile>");

                                            if (fi != null) {
                                                dataWriter.write("<jobLogOutputFileLabel>");
                                                dataWriter.write(escapeXml(fi.getName() + " " + result));
                                                dataWriter.write("</jobLogOutputFileLabel>");
                                                dataWriter.write("<jobLogFileLocation>");
                                                dataWriter.write(
                                                        insertZeroWidthSpaces(
                                                                generateLocation(fi)));
                                                dataWriter.write("</jobLogFileLocation>");
                                            } else {
                                                dataWriter.write("<jobLogOutputFileLabel>");
                                                dataWriter.write(escapeXml(subItemLabel + " " + result));
                                                dataWriter.write("</jobLogOutputFileLabel>");
                                                dataWriter.write("<jobLogFileLocation>");
                                                dataWriter.write("Location unavailable");
                                                dataWriter.write("</jobLogFileLocation>");
                                            }

                                            dataWriter.write("</jobLogOutputFile>");
                                        }
                                    } else {
                                        //retain this extra if clause just in case...
                                        if (log.isDebugEnabled()) {
                                            log.debug("Processing within an"
                                                    + " outputfiles container (Folder)...");
                                        }

                                        fCount = currentSubItem.getChildCount();

                                        if (log.isDebugEnabled()) {
                                            log.debug("Number of children: " + fCount);
                                        }

                                        for (iFiles = currentSubItem.children(); iFiles
                                                .hasMoreElements();) {
                                            LogItem dsSubItem = (LogItem) iFiles.nextElement();
                                            String dsLabel = dsSubItem.getLabel();

                                            if (log.isDebugEnabled()) {
                                                log.debug("dsLabel = " + dsLabel);
                                            }

                                            if (dsSubItem.isLeaf()) {
                                                if (dsSubItem instanceof SASTableItem) {
                                                    fi = ((SASTableItem) dsSubItem)
                                                            .getReceivedFileInfo();

                                                    if (log.isDebugEnabled()) {
                                                        log.debug(
                                                                "getReceivedFileInfo()"
                                                                        + " = " + fi);
                                                    }
                                                } else {
                                                    fi = dsSubItem.getReceivedFileInfo();

                                                    if (log.isDebugEnabled()) {
                                                        log.debug(
                                                                "getReceivedFileInfo()"
                                                                        + " = " + fi);
                                                    }
                                                }

                                                String result = addJobLogFileMetadataToDefineBody(
                                                        dsSubItem, fi, "Output");

                                                if (result.equalsIgnoreCase("OK")) {
                                                    dataWriter.write("<jobLogOutputFileLabel>");

                                                    if (fi != null) {
                                                        dataWriter.write(escapeXml(fi.getName()));
                                                    } else {
                                                        dataWriter.write(escapeXml(dsLabel));
                                                    }

                                                    dataWriter.write("</jobLogOutputFileLabel>");
                                                    dataWriter.write("</jobLogOutputFile>");
                                                } else if (result.equalsIgnoreCase("DUPLICATE")) {
                                                    if (log.isDebugEnabled()) {
                                                        log.debug("Duplicate output file: " + fi
                                                                .getName());
                                                    }
                                                } else {
                                                    dataWriter.write("<jobLogOutputFile>");

                                                    if (fi != null) {
                                                        dataWriter.write(
                                                                "<jobLogOutputFileLabel>");
                                                        dataWriter.write(
                                                                escapeXml(fi.getName() + " " + result));
                                                        dataWriter.write(
                                                                "</jobLogOutputFileLabel>");

                                                        dataWriter.write(
                                                                "<jobLogFileLocation>");
                                                        dataWriter.write(
                                                                insertZeroWidthSpaces(
                                                                        generateLocation(fi)));
                                                        dataWriter.write(
                                                                "</jobLogFileLocation>");
                                                    } else {
                                                        dataWriter.write(
                                                                "<jobLogOutputFileLabel>");
                                                        dataWriter.write(
                                                                escapeXml(dsLabel + " " + result));
                                                        dataWriter.write(
                                                                "</jobLogOutputFileLabel>");

                                                        dataWriter.write(
                                                                "<jobLogFileLocation>");
                                                        dataWriter.write("Location unavailable");
                                                        dataWriter.write("</jobLogFileLocation>");
                                                    }

                                                    dataWriter.write("</jobLogOutputFile>");
                                                }
                                            }
                                        } //WHILE DS Label
                                    } //for processing within a folder
                                } //for each output item...
                            } //if outputFiles is not null

                            // System files follow the input and output files in the task.
                            // hasSystemFiles becomes true if any of the three items exists, even
                            // when that item yields no file info.
                            fiFound = getSystemFileContents(currentTaskLog.getLog(), "LOG");
                            hasSystemFiles = fiFound;

                            boolean tempBoolean = getSystemFileContents(currentTaskLog.getLogItem(
                                    "systemfiles\tlisting"), "LST");

                            if (!hasSystemFiles) {
                                hasSystemFiles = tempBoolean;
                            }

                            // The code comes from the application item, or from the process item
                            // when there is no application item.
                            LogItem sasPgm = currentTaskLog.getApp();

                            if (sasPgm == null) {
                                sasPgm = currentTaskLog.getProcess();

                                if (log.isDebugEnabled()) {
                                    log.debug(
                                            "Using getProcess() instead of getApp() to get code...");
                                }
                            }

                            tempBoolean = getSystemFileContents(sasPgm, "CODE");

                            if (!hasSystemFiles) {
                                hasSystemFiles = tempBoolean;
                            }

                            // The placeholders come last in the task element, after any system
                            // files.
                            if (!hasInputFiles) {
                                dataWriter.write("<jobLogInputFile>");
                                dataWriter.write("<jobLogInputFileLabel>");
                                dataWriter.write("(none)");
                                dataWriter.write("</jobLogInputFileLabel>");
                                dataWriter.write("</jobLogInputFile>");
                            }

                            if (!hasOutputFiles) {
                                dataWriter.write("<jobLogOutputFile>");
                                dataWriter.write("<jobLogOutputFileLabel>");
                                dataWriter.write("(none)");
                                dataWriter.write("</jobLogOutputFileLabel>");
                                dataWriter.write("</jobLogOutputFile>");
                            }

                            if (!hasSystemFiles) {
                                dataWriter.write("<jobLogSystemFile>");
                                dataWriter.write("<jobLogSystemFileLabel>");
                                dataWriter.write("(none)");
                                dataWriter.write("</jobLogSystemFileLabel>");
                                dataWriter.write("</jobLogSystemFile>");
                            }

                            dataWriter.write("</jobLogTask>");
                        } //if jobLogChild processed was a TaskLog
                    } //while enumerating through the job log tasks
                } //if tasklog exists within the jobLog
            } //if jobLog object is not null

            dataWriter.write("</defineJobLogMetadataTable>");
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getJobLogContents()");
        }
    } //getJobLogContents()

    /**
    * This gets the contents of a particular system file type (e.g. LOG, for a SAS log
    * or LST, for a SAS listing, or CODE for a code related to the job log) and
    * writes its label, location and, for SDD files, its metadata to data.xml.
    *
    * @param li - the log item of the log, listing or code file
    * @param type - The type of file of interest e.g. LOG, LST, CODE, etc.
    * @return hasSystemFiles - true if the log item exists,
    *       this merely helps to avoid printing that there are no system files
    *       if there were a few
    * @exception Exception
    */
    private boolean getSystemFileContents(LogItem li, String type) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getSystemFileContents() for = " + type);
        }

        boolean hasSystemFiles = false;
        String jobLogFile = null;
        String jobLogFilePath = null;
        String jobLogDirPath = null;
        FileInfo fi = null;
        String liLabel = "";
        String tempPath = "";
        boolean isEmbedded = false;

        if (type.equalsIgnoreCase("LOG")) {
            liLabel = "Process log";
        } else if (type.equalsIgnoreCase("LST")) {
            liLabel = "Process output";
        } else if (type.equalsIgnoreCase("CODE")) {
            liLabel = "Process source";
        }

        if (log.isDebugEnabled()) {
            log.debug("Is LogItem null?  " + li);
        }

        try {
            if (li != null) {
                // The item's own label replaces the default chosen above.
                liLabel = li.getLabel();
                hasSystemFiles = true;

                //Kind of kludgey, but PaCMan and Selector don't always agree
                //on tree structure of fileInfo
                if (type.equalsIgnoreCase("CODE")) {
                    fi = li.getReceivedFileInfo();
                } else {
                    fi = li.getItemFileInfo();
                }

                // Fallback order: item file info (received file info for CODE), then received file
                // info, then server file info.
                if (fi == null) {
                    fi = li.getReceivedFileInfo();

                    if (log.isDebugEnabled()) {
                        log.debug("Getting FileInfo using getReceivedFileInfo()...");
                    }
                }

                if (fi == null) {
                    fi = li.getServerFileInfo();

                    if (log.isDebugEnabled()) {
                        log.debug("Getting FileInfo using getServerFileInfo()...");
                    }

                    // Only server file info marks the file as embedded; such a file is labelled
                    // but never fetched.
                    if (fi != null) {
                        isEmbedded = true;
                    }
                }
            }

            if (log.isDebugEnabled()) {
                log.debug("Is FileInfo null? " + fi);
            }

            if (fi != null) {
                dataWriter.write("<jobLogSystemFile>");

                if (log.isDebugEnabled()) {
                    log.debug("FileInfo path returned: " + fi.getPath());
                }

                if (isEmbedded) {
                    dataWriter.write("<jobLogSystemFileLabel>");

                    dataWriter.write(
                            escapeXml("(" + liLabel + ") Embedded in Job Log metadata"));

                    dataWriter.write("</jobLogSystemFileLabel>");
                } else {
                    if (fi.getSystem().equalsIgnoreCase("SDD")) {
                        // The file is fetched into the selector directory at its SDD path.
                        jobLogFile = tempDirNameForSelectorFiles + fi.getPath();
                        jobLogFilePath = makePathSeparatorsCorrectForThisOS(jobLogFile);

                        jobLogDirPath = FileUtils.removeFileName(jobLogFilePath);
                        jobLogFile = jobLogFilePath.substring(systemTempDirName.length() + 1);

                        if (log.isDebugEnabled()) {
                            log.debug("selector path jobLogFile: " + jobLogFile);
                        }

                        File jobLogDir = new File(jobLogDirPath);

                        //Create the directory in which the jobLog file will reside, if necessary
                        if (!jobLogDir.exists()) {
                            if (log.isDebugEnabled()) {
                                log.debug("Creating directory: " + jobLogDir.getAbsolutePath());
                            }

                            jobLogDir.mkdirs();
                        }

                        dataWriter.write("<jobLogSystemFileLabel>");

                        // On failure the label says so, and the location is still written.
                        if (!getPlatformFile(fi.getPath(), null, jobLogFile)) {
                            if (log.isDebugEnabled()) {
                                log.debug("Unable to retrieve file from SDD platform");
                            }

                            tempPath = "(" + liLabel + ") " + fi.getName() + " (Unable to retrieve file from SDD platform)";
                            dataWriter.write(insertZeroWidthSpaces(tempPath));
                            dataWriter.write("</jobLogSystemFileLabel>");

                            //Add the location information
                            dataWriter.write("<jobLogFileLocation>");
                            dataWriter.write(insertZeroWidthSpaces(generateLocation(fi)));
                            dataWriter.write("</jobLogFileLocation>");
                        } else {
                            tempPath = "(" + liLabel + ") " + fi.getName();
                            dataWriter.write(insertZeroWidthSpaces(tempPath));
                            dataWriter.write("</jobLogSystemFileLabel>");

                            // "system" matches neither INPUT nor OUTPUT. No duplicate check runs,
                            // no opening element is written, and the call returns true after
                            // writing dates, owner, location, signature and version details into
                            // the element already open.
                            if (addJobLogInfoToDefineBody(fi, "system")) {
                                jobLogFile = systemTempDirName + File.separator + jobLogFile;

                                if (log.isDebugEnabled()) {
                                    log.debug("restored jobLogFile = " + jobLogFile);
                                }

                                String initialPath = fi.getPath();

                                fi = new FileInfo("SERVERTEMP", "SERVERTEMP", jobLogFile,
                                        "Item", null);
                                // addJobLogFileNonSASMetadata fetches the file again from its SDD
                                // path into the jar directory and links it there. The temporary
                                // FileInfo is only read for its name and path.
                                addJobLogFileNonSASMetadata(fi, initialPath);
                            }
                        } //copy file success
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug("Non-SDD file");
                        }

                        if (log.isDebugEnabled()) {
                            log.debug(
                                    "fi.getSource() = " + fi.getSource()
                                            + " and fi.getSystem() = " + fi.getSystem());
                        }

                        dataWriter.write("<jobLogSystemFileLabel>");

                        // Non-SDD files get only the label and their location.
                        tempPath = "(" + liLabel + ") " + " File not stored in SDD platform";
                        dataWriter.write(insertZeroWidthSpaces(tempPath));
                        dataWriter.write("</jobLogSystemFileLabel>");

                        //Add the location information
                        dataWriter.write("<jobLogFileLocation>");
                        dataWriter.write(insertZeroWidthSpaces(generateLocation(fi)));
                        dataWriter.write("</jobLogFileLocation>");
                    }
                }

                dataWriter.write("</jobLogSystemFile>");
            }
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getSystemFileContents()");
        }

        // True whenever li was non-null, even if nothing was written; this only suppresses the
        // "(none)" placeholder.
        return hasSystemFiles;
    } //getSystemFileContents()

    /**
    * Retrieves an input or output file of a job log task from the platform
    * and writes its metadata to data.xml.
    *
    * @param li - the log item of the file
    * @param fi - the FileInfo of the file
    * @param fileType - "Input" or "Output"
    * @return status - "OK" when the metadata was written, "Duplicate" when
    *       the file was already documented for this task, otherwise a reason
    * @exception Exception
    */
    private String addJobLogFileMetadataToDefineBody(LogItem li, FileInfo fi, String fileType)
            throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> addJobLogFileMetadataToDefineBody()");
        }

        String jobLogFile = null;
        String jobLogFilePath = null;
        String jobLogDirPath = null;
        String subItemLabel = li.getLabel();
        String status = "OK";

        // Without file info the caller writes the label with this text and "Location unavailable".
        if (fi == null) {
            if (log.isDebugEnabled()) {
                log.debug("No valid fileInfo found " + subItemLabel);
            }

            return "(File metadata unavailable)";
        }

        try {
            //Get the path for the jobLog file to be temporarily stored on the server
            jobLogFile = tempDirNameForSelectorFiles + "/" + new RandomGUID(false).toString() + "/" + fi.getName();
            jobLogFilePath = makePathSeparatorsCorrectForThisOS(jobLogFile);

            jobLogDirPath = FileUtils.removeFileName(jobLogFilePath);
            jobLogFile = jobLogFilePath.substring(systemTempDirName.length() + 1);

            File jobLogDir = new File(jobLogDirPath);

            //Create the directory in which the jobLog file will reside, if necessary
            if (!jobLogDir.exists()) {
                if (log.isDebugEnabled()) {
                    log.debug("Creating directory: " + jobLogDir.getAbsolutePath());
                }

                jobLogDir.mkdirs();
            }

            // Only SDD files are fetched. The caller appends the status text to the file name.
            if (!fi.getSystem().equalsIgnoreCase("SDD")) {
                status = "(Non-SDD file)";

                if (log.isDebugEnabled()) {
                    log.debug(status);
                }

                if (log.isDebugEnabled()) {
                    log.debug("fi.getSource() = " + fi.getSource() + " and fi.getSystem() = "
                            + fi.getSystem());
                }

                return status;
            }

            //Lower-case the filename portion of the path
            if (log.isDebugEnabled()) {
                log.debug("Modifying jobLogFile from: " + jobLogFile);
            }

            // Only the name part is lower-cased, e.g. ".../AE.SAS7BDAT" becomes ".../ae.sas7bdat".
            // The lower-cased name built later in buildJobLogFileSASMetadata then points at the
            // file that was actually retrieved.
            jobLogFile = FileUtils.removeFileName(jobLogFile) + FileUtils.removePath(jobLogFile).toLowerCase();

            if (log.isDebugEnabled()) {
                log.debug("Modifying jobLogFile to: " + jobLogFile);
            }

            if (getPlatformFile(fi.getPath(), null, jobLogFile)) {
                // false means the file was already documented in this task, and nothing has been
                // written for it.
                if (addJobLogInfoToDefineBody(fi, fileType)) {
                    jobLogFile = systemTempDirName + File.separator + jobLogFile;

                    if (log.isDebugEnabled()) {
                        log.debug("restored jobLogFile = " + jobLogFile);
                    }

                    String initialPath = fi.getPath();

                    //Point the FileInfo at the retrieved temporary copy
                    fi = new FileInfo("SERVERTEMP", "SERVERTEMP", jobLogFile, "Item", null);

                    // SAS table items get table and column metadata plus a transport file; other
                    // items get only a link to the copied file.
                    if (li instanceof SASTableItem) {
                        buildJobLogFileSASMetadata(fi, li, initialPath, "SAS");
                    } else {
                        addJobLogFileNonSASMetadata(fi, initialPath);
                    }
                } else {
                    //The file was already documented for this task
                    status = "Duplicate";
                }
            } else {
                status = "(Unable to retrieve file from SDD platform)";

                if (log.isDebugEnabled()) {
                    log.debug(status);
                }
            }
        } catch (Exception e) {
            status = "(Error encountered)";
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< addJobLogFileMetadataToDefineBody()");
        }

        return status;
    } //addJobLogFileMetadataToDefineBody()

    /**
    * Get the file from the platform into a temporary file.
    *
    * @param path - The SDD path of the entity
    * @param version - The version to retrieve
    * @param toFile - The target file, relative to the system temp directory
    * @return success - the boolean true or false showing if the getPlatformFile succeeded,
    *           if it does not succeed it will write a log message out saying why.
    * @exception Exception
    */
    private boolean getPlatformFile(String path, String version, String toFile) throws Exception {
        boolean debug = log.isDebugEnabled();

        if (debug) {
            log.debug(">>> getPlatformFile()");
        }

        boolean success = false;

        if (debug) {
            log.debug("path = " + path);
        }

        if (debug) {
            log.debug("version = " + version);
        }

        if (debug) {
            log.debug("toFile = " + toFile);
        }

        //Check if the path exists, if it is not, write out a log message
        if (!omBean.entityExistsByPath(path)) {
            // A missing entity is logged as an error, but a missing read permission only at debug
            // level. Both return false.
            log.error("Path does not exist in platform -> " + path);
        }

        //Verify permission
        else if (!webDAVBean.isReadable(path)) {
            log.debug("User does not have read permission to -> " + path);
        }

        //Populate temporary directory with the resource, if success, return success == true
        else if (omBean.getEntityVersionToTempFile(path, version, toFile)) {
            success = true;
        } else {
            log.error("Problem retrieving file from platform -> " + path);
        }

        if (debug) {
            log.debug("<<< getPlatformFile()");
        }

        return success;
    }

    /**
     * Change the path separators to whatever is used on that OS.
     *
     * @param pathToFix
     * @return fixedPath
     */
    private String makePathSeparatorsCorrectForThisOS(String pathToFix) {
        if (log.isDebugEnabled()) {
            log.debug(">>> fixPath()");
        }

        char forward = '/';
        char backward = '\\';

        //Convert to backward slash
        pathToFix = pathToFix.replace(forward, backward);

        // Two steps so that both kinds of slash end up as the host separator. On Unix "a/b\c"
        // becomes "a\b\c" and then "a/b/c"; on Windows it stays "a\b\c". A backslash that is part
        // of a name becomes a separator too.
        pathToFix = pathToFix.replace(backward, File.separatorChar);

        if (log.isDebugEnabled()) {
            log.debug("<<< fixPath()");
        }

        return pathToFix;
    } // fixPath

    /**
    * Create and initialize a SelectorServer instance.
    *
    * @param connectToSDD - flag indicating whether to attempt connection to SDD
    *                       as domain 'SDD'.
    * @return SelectorServerInterface instance
    * @exception Exception
    */
    private SelectorServerInterface createSelectorServer(boolean connectToSDD)
            throws Exception {
        if (log.isDebugEnabled()) {
            log.debug("Creating selectorServer...");
        }

        SelectorServerInterface ret = (SelectorServerInterface) resourceSupervisor
                .createApplication(userName, SELECTOR_SERVER, APP_ID);

        if (log.isDebugEnabled()) {
            log.debug("Got the selectorServer.");
        }

        // A null result means the connection needed no credentials. Otherwise the result is the
        // prompt table to fill in and send back.
        String[][] parms = ret.domainConnect("SDD", (String[][]) null, true, true);
        String password;

        if (parms != null) {
            //Get the password from the cache to log onto domain
            password = (String) SecurityCache.get(userName);

            // Only the first three rows are filled, so the table must have at least three rows,
            // and userid and password must be among them.
            for (int i = 0; i < 3; i++) {
                if ("userid".equals(parms[i][0])) {
                    parms[i][1] = userName;
                } else if ("password".equals(parms[i][0])) {
                    parms[i][1] = password;
                }
            }

            parms = ret.domainConnect("SDD", parms, true, true);

            // A second non-null result means the login was refused. It is logged, and the server
            // is still returned without an error.
            if (parms != null) {
                log.warn("Unable to authenticate user to sdd domain: " + userName);
            }
        }

        return ret;
    } // createSelectorServer

    //------------------------------------------------------------------------------

    /**
     * method releaseSelectorServer
     * Closes the connection to the SelectorServer.
     * @param selectorServer   SelectorServerInterface
     */
    private void releaseSelectorServer(SelectorServerInterface selectorServer) {
        if (null != selectorServer) {
            try {
                resourceSupervisor.removeApplication(userName, SELECTOR_SERVER, APP_ID);
            } catch (Exception e) {
                log.error("Exception releasing selector server", e);
            }
        }
    }

    //------------------------------------------------------------------------------

    /**
    * Create and initialize a PaCManServer instance.
    *
    * @param - none
    * @return PaCManServerInterface instance
    * @exception Exception
    */
    private PaCManServerInterface createPaCManServer() throws Exception {
        PaCManServerInterface ret;
        ret = (PaCManServerInterface) resourceSupervisor.createApplication(userName,
                PACMAN_SERVER, APP_ID);

        if (log.isDebugEnabled()) {
            log.debug("Got the pacmanServer.");
        }

        return ret;
    } // createPacManServer

    //------------------------------------------------------------------------------

    /**
     * method releasePaCManServer
     * Closes the connection to the PaCManServer.
     * @param pacmanServer   PaCManServerInterface
     */
    private void releasePaCManServer(PaCManServerInterface pacmanServer) {
        if (null != pacmanServer) {
            try {
                resourceSupervisor.removeApplication(userName, PACMAN_SERVER, APP_ID);
            } catch (Exception e) {
                log.error("Exception releasing pacman server", e);
            }
        }
    }


    /**
    * Create and initialize a SASSessionManager instance.
    *
    * @param - none
    * @return SASSessionManagerRemoteInterface instance
    * @exception Exception
    */
    private SASSessionManagerRemoteInterface createSASSessionManager() throws Exception {
        SASSessionManagerRemoteInterface ret;
        ret = (SASSessionManagerRemoteInterface) resourceSupervisor.createApplication(userName,
                SASSESSION_MANAGER, APP_ID);

        return ret;
    } // createSASSessionManager

    //------------------------------------------------------------------------------

    /**
     * method releaseSASSessionManager
     * Closes the connection to the SASSessionManager.
     * @param sasmanServer   SASSessionManagerRemoteInterface
     */
    private void releaseSASSessionManager(SASSessionManagerRemoteInterface sasmanServer) {
        if (null != sasmanServer) {
            try {
                resourceSupervisor.removeApplication(userName, SASSESSION_MANAGER, APP_ID);
            } catch (Exception e) {
                log.error("Exception releasing sas session manager", e);
            }
        }
    }

    /**
    * This method puts in a zeroWidthSpace between non-whitespace characters
    * so that long text can wrap in the rendered document, and writes the
    * XML markup characters of the text as character references
    * @param string - The input string, e.g. a dataset name
    * @return the return string (zeroWidthSpace-populated)
    * @exception - none
    */
    private String insertZeroWidthSpaces(String string) {
        StringBuffer sb = new StringBuffer();
        // The space is written as a character reference because the text goes straight into the
        // XML files.
        String zeroWidthSpace = "&#x200b;";

        // Strings of length 0 or 1 are only escaped and get no zero-width spaces; null stays null.
        if (string != null && string.length() > 1) {
            if (log.isDebugEnabled()) {
                log.debug("string = " + string);
            }

            char c1, c2;

            for (int i = 0; i < string.length(); i++) {
                c1 = string.charAt(i);

                if (i == string.length() - 1) {
                    c2 = c1;
                } else {
                    c2 = string.charAt(i + 1);
                }

                // A zero-width space follows each character unless that character or the next one
                // is whitespace, and the last character is followed by one too: "ab c" becomes
                // "a&#x200b;b c&#x200b;". Each character is escaped first, so the result is
                // already XML text and must not be escaped again.
                if (Character.isWhitespace(c1) || Character.isWhitespace(c2)) {
                    sb.append(escapeXml(c1));
                } else {
                    sb.append(escapeXml(c1) + zeroWidthSpace);
                }
            }

            string = sb.toString();

            if (log.isDebugEnabled()) {
                log.debug("zero width string = " + sb.toString());
            }
        } else {
            string = escapeXml(string);
        }

        return string;
    }

    /**
    * Writes the XML markup characters of the text as character references.
    * @param text - the text, may be null
    * @return the text for use as XML content or attribute value, or null
    */
    private String escapeXml(String text) {
        // null is returned as null. Writer.write(String) throws on null, so any value written
        // through this method must be non-null.
        if (text == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer(text.length());

        for (int i = 0; i < text.length(); i++) {
            sb.append(escapeXml(text.charAt(i)));
        }

        return sb.toString();
    }

    /**
     * Maps the five XML special characters to entities; every other character passes through
     * unchanged.
     */
    private String escapeXml(char c) {
        switch (c) {
        case '&':
            return "&amp;";
        case '<':
            return "&lt;";
        case '>':
            return "&gt;";
        case '"':
            return "&quot;";
        // Apostrophes are escaped as well, so the result also fits single-quoted attribute values.
        case '\'':
            return "&apos;";
        default:
            return String.valueOf(c);
        }
    }

    /**
    * Building block #1:  Build the general first level container of the define.xml.
    * parameter information pertinent to the use of the Documenter
    * This method simply populates a check list of the various options selected.
    *
    * @param - none
    * @return - void
    * @exception - IOException
    */
    private void buildDefineParameters() throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> buildDefineParameters()");
        }

        // The XML declaration must be the very first output in define.xml, which is why this
        // method runs first on defineWriter.
        defineWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

        // <defineDoc> stays open until flushWriters() closes it after the body.
        defineWriter.write("<defineDoc>");
        defineWriter.write("<defineParms>");

        defineWriter.write("<parmsTableTitle>");
        defineWriter.write("Documenter Request Parameters:");
        defineWriter.write("</parmsTableTitle>");

        //attributes of the ancestor entityPath
        defineWriter.write("<selectedEntity>");
        defineWriter.write(escapeXml(entityPath));
        defineWriter.write("</selectedEntity>");

        defineWriter.write("<entityType>");
        defineWriter.write(escapeXml(masterTypeDefName));
        defineWriter.write("</entityType>");

        Date now = new Date();

        defineWriter.write("<requestDT>");
        // The same timestamp feeds both the raw <requestDT> and the formatted request string.
        defineWriter.write(XMLUtils.convertToString(now));
        defineWriter.write("</requestDT>");

        defineWriter.write("<requestBY>");
        defineWriter.write(escapeXml(userName));
        defineWriter.write("</requestBY>");

        defineWriter.write("<requestString>");
        defineWriter.write(escapeXml("Requested " + formatDate(XMLUtils.convertToString(now)) + " by user "
                + userName));
        defineWriter.write("</requestString>");

        defineWriter.write("<includeDataTables>");

        if (dataMetadata) {
            defineWriter.write("Yes");
        } else {
            defineWriter.write("No");
        }

        defineWriter.write("</includeDataTables>");

        defineWriter.write("<includeJobLogs>");

        if (jobLogMetadata) {
            defineWriter.write("Yes");
        } else {
            defineWriter.write("No");
        }

        defineWriter.write("</includeJobLogs>");

        //closes off the defineParms tag
        defineWriter.write("</defineParms>");

        if (log.isDebugEnabled()) {
            log.debug("<<< buildDefineParameters()");
        }
    } //buildDefineParameters()

    /**
     * Writes the general title of the final output document to define.xml.
     */
    private void buildDefineHeader() throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> buildDefineHeader()");
        }

        defineWriter.write("<defineTitle>");

        //Make this a generic title so that multiple informational types 
        //can be added to the define.xml tags
        String tmpStr = masterTypeDefName.substring(0, 1).toUpperCase()
                + masterTypeDefName.substring(1).toLowerCase()
                + " documented: " + entityPath;
        // Type "study" with path "/a/study1" gives "Study documented: /a/study1". The type name
        // must be non-empty for substring(0, 1).
        defineWriter.write(insertZeroWidthSpaces(tmpStr));
        defineWriter.write("</defineTitle>");

        if (log.isDebugEnabled()) {
            log.debug("<<< buildDefineHeader()");
        }
    } //buildDefineHeader()

    /**
    * This method writes the 'header' of the datatable-based information that gets
    * written to the defineDataHeaderTable property tags. 
    * @param- none
    * @return- void
    */
    private void buildDefineDataHeader() throws IOException {
        if (log.isDebugEnabled()) {
            log.debug(">>> buildDefineDataHeader()");
        }

        //Build the column labels of the data header table
        defineWriter.write("<defineHeaderDatatableColumnLabel0>");
        defineWriter.write("Object type");
        defineWriter.write("</defineHeaderDatatableColumnLabel0>");

        defineWriter.write("<defineHeaderDatatableColumnLabel1>");
        defineWriter.write("Name");
        defineWriter.write("</defineHeaderDatatableColumnLabel1>");

        defineWriter.write("<defineHeaderDatatableColumnLabel2>");
        defineWriter.write("SDD Description");
        defineWriter.write("</defineHeaderDatatableColumnLabel2>");

        defineWriter.write("<defineHeaderDatatableColumnLabel3>");
        defineWriter.write("Source Location");
        defineWriter.write("</defineHeaderDatatableColumnLabel3>");

        if (log.isDebugEnabled()) {
            log.debug("<<< buildDefineDataHeader()");
        }
    } //buildDefineDataHeader()

    /**
    * Method to create a property in the defineHeaderDatatable XML which will allow 
    * an insideLink to be created in PDF render of the report to allow the 
    * reader of the report to jump directly to the expanded sub-division of the
    * report based on what was in the data.xml
    *
    * @param type - String object type in SDD
    * @param name - name as it appears in the SDD repository
    * @param desc- description
    * @return void
    * @exception- IOException
    */
    private void addDataTableInfoToDefineDataHeader(String type, String name, String desc)
            throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> addDataTableInfoToDefineDataHeader()");
        }

        //Add an element to the datatableEntry XML to allow for a structured maintenance
        //Of different categories of data tables; Add name and description
        defineWriter.write("<defineHeaderDatatableEntry idref=\"" + escapeXml(path) + "\">");

        // Uses the path field, which holds the child being processed, and the idref must equal the
        // id of that child's body table. The type is compared ignoring case, so "sasDataTable"
        // gets link type "data" and everything else gets "container".
        if (type.equalsIgnoreCase("SASDATATABLE")) {
            defineWriter.write("<insideLink label = \"" + insertZeroWidthSpaces(name) + "\" type = \"data\">");
        } else {
            defineWriter.write("<insideLink label = \"" + insertZeroWidthSpaces(name) + "\" type = \"container\">");
        }

        defineWriter.write(escapeXml(path));
        defineWriter.write("</insideLink>");

        defineWriter.write("<defineHeaderEntityType>");
        defineWriter.write(escapeXml(type));
        defineWriter.write("</defineHeaderEntityType>");
        defineWriter.write("<defineHeaderDatasetDesc>");
        defineWriter.write(insertZeroWidthSpaces(desc));
        defineWriter.write("</defineHeaderDatasetDesc>");

        // This outside link carries the SDD path as its text.
        defineWriter.write("<outsideLink>");
        defineWriter.write(insertZeroWidthSpaces(path));
        defineWriter.write("</outsideLink>");

        defineWriter.write("</defineHeaderDatatableEntry>");

        if (log.isDebugEnabled()) {
            log.debug("<<< addDataTableInfoToDefineDataHeader()");
        }
    } //addDataTableInfoToDefineDataHeader()

    /**
    * Create additional defineHeaderJobLogEntry sub-property XML tags
    * for a given name.
    *
    * @param type - the object type in SDD
    * @param name - what we put into the defineHeaderJobLogEntry header
    * @param desc - descripton of the name item (used as a label)
    * @return void
    * @exception IOException
    */
    private void addJobLogInfoToDefineDataHeader(String type, String name, String desc)
            throws IOException {
        if (log.isDebugEnabled()) {
            log.debug(">>> addJobLogInfoToDefineDataHeader()");
        }

        //Add an element to the jobLogEntry XML; Add name and description
        defineWriter.write("<defineHeaderJobLogEntry idref=\"" + escapeXml(path) + "\">");
        // The entry above uses path as idref, matching the id of the job log's body table. This
        // link carries no type attribute.
        defineWriter.write("<insideLink label = \"" + insertZeroWidthSpaces(name) + "\">");
        defineWriter.write(escapeXml(path));
        defineWriter.write("</insideLink>");

        defineWriter.write("<defineHeaderEntityType>");
        defineWriter.write(escapeXml(type));
        defineWriter.write("</defineHeaderEntityType>");

        defineWriter.write("<defineHeaderJobLogDesc>");
        defineWriter.write(insertZeroWidthSpaces(desc));
        defineWriter.write("</defineHeaderJobLogDesc>");

        defineWriter.write("<outsideLink>");
        defineWriter.write(insertZeroWidthSpaces(path));
        defineWriter.write("</outsideLink>");

        defineWriter.write("</defineHeaderJobLogEntry>");

        if (log.isDebugEnabled()) {
            log.debug("<<< addJobLogInfoToDefineDataHeader()");
        }
    } //addJobLogInfoToDefineDataHeader()

    /**
     * Creates the information for the defineDataMetadataTable
     * items that show objects that are associated with data set entities
     * Includes data sets where only SDD information is available.
     *
     * @param name - the entity name
     * @param tableRoot - property information obtained
     *          from getting the properties of a given node
     * @param versionRoot - property information from the entity's version
     * @param inputData - not used
     */
    private void addDataTableInfoToDefineBody(String name, Element tableRoot, Element versionRoot,
            boolean inputData) throws IOException {
        String created = "";
        String modified = "";
        String owner = "";
        String location = "";
        FileInfo fi = null;
        String tempFile = null;
        String tempFileDirPath = null;
        Hashtable sasMetadata = null;

        if (log.isDebugEnabled()) {
            log.debug(">>> addDataTableInfoToDefineBody()");
        }

        if (log.isDebugEnabled()) {
            log.debug("name = " + name);
        }

        //Build the parent container of data table metadata
        // This assumes to use the parent name
        dataWriter.write("<defineDataMetadataTable id=\"" + escapeXml(parentPath + "/" + name) + "\">");

        dataWriter.write("<metadataTableTitle>");
        dataWriter.write(escapeXml("Data set: " + name));
        dataWriter.write("</metadataTableTitle>");

        // The location is the SDD path marked with "(SDD) ", e.g. "(SDD) /a/b/dm.sas7bdat".
        location = new StringBuffer().append("(SDD) ").append(path).toString();

        location = formatNull(location, "Location unavailable");

        // Without properties the three values stay empty strings rather than the "unavailable"
        // texts.
        if (tableRoot != null) {
            created = formatDate(tableRoot.getChildText("creationdate"), "Creation date unavailable");
            modified = formatDate(tableRoot.getChildText("getlastmodified"), "Modified date unavailable");
            owner = formatNull(tableRoot.getChildText("createdBy"), "Owner name unavailable");
        }

        //The SAS metadata must be retrieved from an actual physical version
        // of the SAS dataset, which must be copied from its location in SDD
        // so that the SAS program can actually open and read the data
        boolean ok = true;
        String errorText = " ";

        try {
            dataWriter.write("<datatableCreated>");
            dataWriter.write(escapeXml(created));
            dataWriter.write("</datatableCreated>");

            dataWriter.write("<datatableModified>");
            dataWriter.write(escapeXml(modified));
            dataWriter.write("</datatableModified>");

            dataWriter.write("<datatableOwner>");
            dataWriter.write(escapeXml(owner));
            dataWriter.write("</datatableOwner>");

            dataWriter.write("<datatableLocation>");
            dataWriter.write(insertZeroWidthSpaces(location));
            dataWriter.write("</datatableLocation>");
            // Signature and version details come right after the location, inside the same table.
            getSigningInfo(tableRoot);
            getVersionInfo(versionRoot);

            // A new random directory per data set, as for job log files, so data sets with the
            // same name do not collide.
            tempFile = tempDirNameForSelectorFiles + "/" + new RandomGUID(false).toString() + "/" + name;
            tempFile = makePathSeparatorsCorrectForThisOS(tempFile);

            tempFileDirPath = FileUtils.removeFileName(tempFile);
            tempFile = tempFile.substring(systemTempDirName.length() + 1);

            File tempFileDir = new File(tempFileDirPath);

            //Create the directory in which the data set file will reside, if necessary
            if (!tempFileDir.exists()) {
                if (log.isDebugEnabled()) {
                    log.debug("Creating directory: " + tempFileDir.getAbsolutePath());
                }

                tempFileDir.mkdirs();
            }

            //Lower-case the filename portion of the path
            if (log.isDebugEnabled()) {
                log.debug("Modifying tempFile from: " + tempFile);
            }

            // Lower-casing the file name lets the valid-name branch of getColumnsMetadata build
            // the same lower-cased path and find the retrieved file.
            tempFile = FileUtils.removeFileName(tempFile) + FileUtils.removePath(tempFile).toLowerCase();

            if (log.isDebugEnabled()) {
                log.debug("Modifying tempFile to: " + tempFile);
            }

            if (getPlatformFile(path, null, tempFile)) {
                //tempFile is relative to the systemTempDir; so add
                // it back so we can pull the metadata for the SAS dataset of interest
                tempFile = systemTempDirName + File.separator + tempFile;

                if (log.isDebugEnabled()) {
                    log.debug("restored tempFile = " + tempFile);
                }

                //Get the metadata for the temporary physical datafile
                sasMetadata = getColumnsMetadata(tempFile, FileUtils.removePath(tempFile));
                metadata.put(path, sasMetadata);

                fi = new FileInfo("SERVERTEMP", "SERVERTEMP", tempFile, "Item", null);
            } else {
                dataWriter.write("</defineDataMetadataTable>");
                return;
            }
        } catch (IOException ioe) {
            // IOExceptions are not logged here, while other exceptions are; both end in a
            // datatableError element.
            ok = false;
            errorText = ioe.toString();
            // Only the text after the last ':' is shown: "java.io.IOException: disk full" gives "
            // disk full".
            errorText = errorText.substring(errorText.lastIndexOf(":") + 1);
        } catch (Exception e) {
            log.error("Exception caught", e);
            ok = false;
            errorText = e.toString();
            errorText = errorText.substring(errorText.lastIndexOf(":") + 1);
        }

        try {
            if (ok) {
                addSASMetadataToDefineBody(name, path, metadata, fi, "SAS");
            } else {
                dataWriter.write("<datatableError>");
                errorText = "Unable to get SAS metadata.  " + errorText;
                dataWriter.write(insertZeroWidthSpaces(errorText));
                dataWriter.write("</datatableError>");
            }
        } catch (Exception e) {
            // Failures while writing the metadata are logged, and the table is still closed below.
            log.error("Exception caught", e);
        }

        dataWriter.write("</defineDataMetadataTable>");

        if (log.isDebugEnabled()) {
            log.debug("<<< addDataTableInfoToDefineBody()");
        }
    } //addDataTableInfoToDefineBody

    /**
     * Writes the SAS version, the transport file link and the table and
     * column metadata of a data set to data.xml.
     *
     * @param name - the name
     * @param path - the SDD path, the key into sasMetadata
     * @param sasMetadata - the SAS Metadata hashtable
     * @param fi - the FileInfo object
     * @param fileType - the file type; no transport file is built for "CDV"
     * @return - none (data is written out directly to the data.xml file)
     * @exception Exception
     */
    private void addSASMetadataToDefineBody(String name, String path, Hashtable sasMetadata,
            FileInfo fi, String fileType) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> addSASMetadataToDefineBody()");
        }

        if (log.isDebugEnabled()) {
            log.debug("Entering method as typeDefName = " + typeDefName);
        }

        if (log.isDebugEnabled()) {
            log.debug("Entering method with hashtable = " + sasMetadata);
        }

        if (log.isDebugEnabled()) {
            log.debug("Entering method with path = " + path + " and name = " + name);
        }

        if (log.isDebugEnabled()) {
            log.debug("Entering method with fileType = " + fileType);
        }

        String[][] scolumnsMetadata = null;
        String sasVersion = null;

        if (name != null) {
            String extension = FileUtils.getExtension(name);

            // The SAS version follows the extension of the name: sas7bdat means 8/9, ssd01 and sd2
            // mean 6, and anything else is "Unknown".
            if (extension != null) {
                if (extension.equals("sas7bdat")) {
                    sasVersion = "SAS Version 8/9";
                } else if (extension.equals("ssd01") || extension.equals("sd2")) {
                    sasVersion = "SAS Version 6";
                } else {
                    sasVersion = "Unknown";
                }
            }
        }

        dataWriter.write("<datatableSASVersion>");
        dataWriter.write(sasVersion);
        dataWriter.write("</datatableSASVersion>");

        String newDSName = null;
        String newDSPath = null;

        // sasMetadata is the whole table keyed on SDD path and must hold an entry for path;
        // otherwise tempHash is null and the next line throws.
        if (sasMetadata != null) {
            Hashtable tempHash = (Hashtable) sasMetadata.get(path);
            newDSName = (String) tempHash.get("newSASDataSetName");
            newDSPath = (String) tempHash.get("newSASDataSetPath");
        }

        if (log.isDebugEnabled()) {
            log.debug("newDSPath = " + newDSPath);
        }

        if (log.isDebugEnabled()) {
            log.debug("fi.getPath = " + fi.getPath());
        }

        //If the newDSPath differs from fi.getPath
        // a new FileInfo is created here
        if (newDSPath != fi.getPath()) {
            // The transport file is built from the data set the metadata was read from, which may
            // be a renamed or converted copy.
            fi = new FileInfo("SERVERTEMP", "SERVERTEMP", newDSPath, "Item", null);
        }

        // Tables of file type "CDV" get no transport file.
        if (!fileType.equalsIgnoreCase("CDV")) {
            String xptPath = buildXpt(fi, path, newDSName);

            //xptPath is null when there is no FileInfo; then no
            //outsidelink is written
            if (xptPath != null) {
                //The transport path is looked up in xptPaths, keyed on the SDD path
                String transport = "";

                if (path != null && name != null) {
                    // The link label and target both come from the xptPaths entry that buildXpt
                    // filled just above. An empty entry gives an empty link.
                    transport = formatNull((String) xptPaths.get(path));

                    if (log.isDebugEnabled()) {
                        log.debug("transport before FileUtils.convertFileSeparator = " + transport);
                    }

                    transport = FileUtils.convertFileSeparator(transport);

                    if (log.isDebugEnabled()) {
                        log.debug("transport after FileUtils.convertFileSeparator = " + transport);
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("transport (from xptPaths) = " + transport);
                    }
                }

                dataWriter.write("<outsideLink label = \"" + insertZeroWidthSpaces(transport) + "\" type = \"xpt\">");

                transport = URLEncoder.encodePathElementsOnly(transport);

                transport = HtmlUtils.encode(transport, "+", " ");
                log.debug("transport: " + transport);
                dataWriter.write(transport);

                dataWriter.write("</outsideLink>");
            }
        } //if datatable writeout for actual transport

        if (sasMetadata != null) {
            Hashtable tempHash = (Hashtable) sasMetadata.get(path);
            String slabel = (String) tempHash.get("tableLabel");
            String srows = (String) tempHash.get("numberOfRows");
            String scolumns = (String) tempHash.get("numberOfColumns");
            scolumnsMetadata = (String[][]) tempHash.get("columnsMetadata");

            dataWriter.write("<datatableLabel>");
            dataWriter.write(escapeXml(formatNull(slabel)));
            dataWriter.write("</datatableLabel>");

            dataWriter.write("<datatableRows>");
            dataWriter.write(escapeXml(formatNull(srows)));
            dataWriter.write("</datatableRows>");

            dataWriter.write("<datatableCols>");
            dataWriter.write(escapeXml(formatNull(scolumns)));
            dataWriter.write("</datatableCols>");

            //column-level stuff...
            if (scolumnsMetadata != null) {
                if (log.isDebugEnabled()) {
                    log.debug("scolumnsMetadata[0][0] = " + scolumnsMetadata[0][0]);
                }

                if (log.isDebugEnabled()) {
                    log.debug("array length = " + Array.getLength(scolumnsMetadata));
                } //Length

                dataWriter.write("<columns>");

                String encodeLabel;

                // Each row holds the name, label, type, length, informat and format at indexes 0
                // to 5.
                for (int i = 0; i < Array.getLength(scolumnsMetadata); i++) {
                    dataWriter.write("<column>");

                    dataWriter.write("<columnName>");
                    dataWriter.write(insertZeroWidthSpaces(scolumnsMetadata[i][0]));
                    dataWriter.write("</columnName>");

                    dataWriter.write("<columnLabel>");

                    //Escape any XML characters that the label internally has
                    encodeLabel = insertZeroWidthSpaces(scolumnsMetadata[i][1]);
                    encodeLabel = HtmlUtils.encode(encodeLabel, "&&", "&amp;&");
                    encodeLabel = HtmlUtils.encode(encodeLabel, "& ", "&amp; ");
                    encodeLabel = HtmlUtils.encode(encodeLabel, ">", "&gt;");
                    encodeLabel = HtmlUtils.encode(encodeLabel, "<", "&lt;");
                    encodeLabel = HtmlUtils.encode(encodeLabel, "\"", "&quot;");
                    dataWriter.write(encodeLabel);

                    dataWriter.write("</columnLabel>");

                    dataWriter.write("<columnType>");
                    dataWriter.write(insertZeroWidthSpaces(scolumnsMetadata[i][2]));
                    dataWriter.write("</columnType>");

                    dataWriter.write("<columnLength>");
                    dataWriter.write(insertZeroWidthSpaces(scolumnsMetadata[i][3]));
                    dataWriter.write("</columnLength>");

                    dataWriter.write("<columnInformat>");
                    dataWriter.write(insertZeroWidthSpaces(scolumnsMetadata[i][4]));
                    dataWriter.write("</columnInformat>");

                    dataWriter.write("<columnFormat>");
                    dataWriter.write(insertZeroWidthSpaces(scolumnsMetadata[i][5]));
                    dataWriter.write("</columnFormat>");

                    dataWriter.write("</column>");
                } // for to process column meta data

                //closes off the columns tag
                dataWriter.write("</columns>");
                scolumnsMetadata = (String[][]) null;
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< addSASMetadataToDefineBody()");
        }
    } //addSASMetadataToDefineBody()

    /**
     * This method gets metadata properties of a SAS data set file, converting
     * it to sas7bdat first if needed.
     * @param filePath - The path to the physical file
     * @param fileName - The name of the file
     * @return hashtable of the various properties
     * @throws Exception
     */
    private Hashtable getColumnsMetadata(String filePath, String fileName) throws IOException, Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getColumnsMetadata()");
        }

        // This local table hides the field of the same name; the caller stores the result under
        // the SDD path.
        Hashtable metadata = new Hashtable();

        String fileType = null;

        // The file must already have been fetched. A missing file raises FileNotFoundException,
        // which the caller turns into a datatableError element.
        if (!new File(filePath).exists()) {
            log.error("File does not exist -> " + filePath);
            throw new FileNotFoundException(filePath + " does not exist");
        }

        try {
            fileType = FileUtils.getExtension(filePath);

            if (log.isDebugEnabled()) {
                log.debug("fileType = " + fileType + ". It will be changed to be the lower case");
            }

            // The file must have an extension, since it is lower-cased here. The comparison below
            // works on that lower-cased form.
            fileType = fileType.toLowerCase();

            String tempFilename = null;
            String baseName = FileUtils.removeExtension(fileName);
            baseName = baseName.toLowerCase();

            // A name that is not a valid SAS member name is handled through a "dd" temporary copy
            // with extension sas7bdat in the same directory. A valid name is used as is,
            // lower-cased.
            if (!SASutils.isValidSASName(baseName)) {
                //create tempFilename in the directory this file came from
                if (log.isDebugEnabled()) {
                    log.debug("createTempFile in " + FileUtils.removeFileName(filePath));
                }

                tempFilename = FileUtils.createTempFile(FileUtils.removeFileName(filePath),
                        "dd", "sas7bdat", true);

                if (log.isDebugEnabled()) {
                    log.debug("created tempFilename: " + tempFilename);
                }

                //copy the contents of fileName to the newly created file
                FileUtils.copyFile(filePath, tempFilename);

                if (log.isDebugEnabled()) {
                    log.debug("copied " + filePath + "  ->  " + tempFilename);
                }
            } else {
                tempFilename = FileUtils.removeFileName(filePath) + fileName.toLowerCase();

                tempFilename = makePathSeparatorsCorrectForThisOS(tempFilename);
            }

            //Convert the file to .sas7bdat
            if (!fileType.equalsIgnoreCase(SAS_V8_DATASET_EXTENSION)) {
                // Anything other than sas7bdat is converted by the SAS session manager. For dm.sd2
                // the converted file is copied to dm.sas7bdat in the same directory. If that name
                // is already taken, the converted file's own name is used instead.
                String convertedName = sasManager.convertFile(tempFilename,
                        fileType, "sas7bdat");

                if (log.isDebugEnabled()) {
                    log.debug("sasMan.convertFile returns:  " + convertedName);
                }

                tempFilename = FileUtils.removeFileName(tempFilename) + baseName + "." + SAS_V8_DATASET_EXTENSION;

                File test = new File(tempFilename);

                if (test.exists()) {
                    if (log.isDebugEnabled()) {
                        log.debug("tempFilename " + tempFilename
                                + " already exists, using = " + convertedName);
                    }

                    //If the filename already exists, use the name of the
                    //converted file instead
                    tempFilename = FileUtils.removeFileName(tempFilename)
                            + FileUtils.removePath(convertedName);

                    FileUtils.copyFile(convertedName, tempFilename);
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("updated tempFilename = " + tempFilename);
                    }

                    //Copy the contents of convertedName into the new
                    //filename
                    FileUtils.copyFile(convertedName, tempFilename);
                }

                if (log.isDebugEnabled()) {
                    log.debug("copied " + convertedName + "  ->  " + tempFilename);
                }
            }

            metadata.put("newSASDataSetPath", tempFilename);
            metadata.put("newSASDataSetName", FileUtils.removePath(tempFilename));

            // Label, counts and columns are all read from the sas7bdat file, never from the
            // original.
            metadata.put("tableLabel", formatNull(sasManager.getSASTableLabel(tempFilename)));
            metadata.put("numberOfRows", formatNull(Integer.toString(sasManager.getNumberOfRows(tempFilename))));

            int numcols = sasManager.getNumberOfColumns(tempFilename);
            metadata.put("numberOfColumns", formatNull(Integer.toString(numcols)));

            //Get the metadata from the datatable information for each
            //column
            if (numcols > 0) {
                // With zero columns there is no columnsMetadata key, so no <columns> element is
                // written later.
                metadata.put("columnsMetadata", sasManager.getSASColumnMetaDataArray(tempFilename));
            }

            if (log.isDebugEnabled()) {
                log.debug("metadata = " + metadata);
            }
        } catch (IOException ioe) {
            log.error("IO Exception caught", ioe);
            throw ioe;
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getColumnsMetadata()");
        }

        return metadata;
    } //getColumnsMetadata()

    /**
     * Writes the overall properties of a job log (dates, owner, location,
     * signature and version information) to data.xml.
     *
     * @param name - the type name of the job log
     * @param childPropsRoot - property information obtained
     *          from getting the properties of a given node
     */
    private void addJobLogInfoToDefineBody(String name, Element childPropsRoot) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> addJobLogInfoToDefineBody()");
        }

        // Missing dates come out as empty text here, not as an "unavailable" text.
        String creationDate = formatDate(childPropsRoot.getChildText("creationdate"));
        String modifiedDate = formatDate(childPropsRoot.getChildText("getlastmodified"));
        String createdBy = formatNull(childPropsRoot.getChildText("createdBy"));
        String location = new StringBuffer().append("(SDD) ").append(path).toString();

        if (log.isDebugEnabled()) {
            log.debug("formatted date creationDate = " + creationDate);
        }

        dataWriter.write("<jobLogCreated>");
        dataWriter.write(escapeXml(creationDate));
        dataWriter.write("</jobLogCreated>");

        dataWriter.write("<jobLogModified>");
        dataWriter.write(escapeXml(modifiedDate));
        dataWriter.write("</jobLogModified>");

        dataWriter.write("<jobLogOwner>");
        dataWriter.write(escapeXml(createdBy));
        dataWriter.write("</jobLogOwner>");

        dataWriter.write("<jobLogLocation>");
        dataWriter.write(insertZeroWidthSpaces(location));
        dataWriter.write("</jobLogLocation>");

        getSigningInfo(childPropsRoot);

        // Version properties are fetched again, for path, which is the job log itself.
        Element versionPropsRoot = getVersionProperties(path);
        getVersionInfo(versionPropsRoot);

        if (log.isDebugEnabled()) {
            log.debug("<<< addJobLogInfoToDefineBody()");
        }
    } //addJobLogInfoToDefineBody

    /**
     * Writes the signature information of the current path by looking at the
     * root element to see if it is signed.  If it is either signed or
     * signed + versioned, then it will show signature info data
     * @throws Exception
     */
    private void getSigningInfo(Element dataOrBundleRoot) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getSigningInfo()");
        }

        try {
            String signatureValue;
            boolean isSigned;

            // Signature Information
            if (dataOrBundleRoot != null) {
                // A null root writes nothing at all, not even the signatureInformation element.
                dataWriter.write("<signatureInformation>");
                isSigned = false;

                signatureValue = dataOrBundleRoot.getChildText("isSigned");

                if (log.isDebugEnabled()) {
                    log.debug("dataOrBundleRoot.getChildText(\"isSigned\") = "
                            + signatureValue);
                }

                // The isSigned child must be present. Only the values "1" and "3" lead to
                // signature details.
                if (signatureValue.equals("1") || signatureValue.equals("3")) {
                    isSigned = true;
                }

                //If it is signed, write out the signature details
                if (isSigned) {
                    // Signatures are read for the latest version only.
                    Document signingInfo = omBean.getEntitySignaturesForVersion(path,
                            new Integer(omBean.getLatestVersionNumber(path)).toString());

                    if (log.isDebugEnabled()) {
                        log.debug("signingInfo = " + new XMLOutputter().outputString(
                                signingInfo));
                    }

                    if (signingInfo.hasRootElement()) {
                        Element signingRoot = signingInfo.getRootElement();
                        List children = signingRoot.getChildren();
                        List signatures = null;
                        Element object = null;
                        Element entity = null;

                        if (!children.isEmpty()) {
                            if (log.isDebugEnabled()) {
                                log.debug("signingRoot children = " + signingRoot.getChildren());
                            }

                            signatures = signingRoot.getChildren("Signature", XML_SIGNATURE_NAMESPACE);

                            // Only ds:Signature children whose ds:Object holds an entity element
                            // without namespace are written. If none qualify, the element stays
                            // empty and no "No signatures" text is added.
                            for (Iterator i = signatures.iterator(); i.hasNext();) {
                                Element signature = (Element) i.next();

                                if (!signature.getChildren("Object", XML_SIGNATURE_NAMESPACE)
                                        .isEmpty()) {
                                    object = signature.getChild("Object", XML_SIGNATURE_NAMESPACE);

                                    if (log.isDebugEnabled()) {
                                        log.debug("object children = " + object.getChildren());
                                    }

                                    if (!object.getChildren("entity").isEmpty()) {
                                        entity = object.getChild("entity");

                                        dataWriter.write("<signature>");
                                        dataWriter.write("<signatureVersion>");
                                        dataWriter.write(escapeXml(entity.getAttributeValue("version")));
                                        dataWriter.write("</signatureVersion>");

                                        dataWriter.write("<signatureUser>");
                                        dataWriter.write(escapeXml(entity.getAttributeValue("userId")));
                                        dataWriter.write("</signatureUser>");

                                        dataWriter.write("<signatureDateStamp>");
                                        dataWriter.write(escapeXml(formatDate(
                                                entity.getAttributeValue("timestamp"))));
                                        dataWriter.write("</signatureDateStamp>");

                                        dataWriter.write("<signatureReason>");
                                        dataWriter.write(escapeXml(entity.getAttributeValue("reasonDesc")));
                                        dataWriter.write("</signatureReason>");

                                        dataWriter.write("<signatureDescription>");
                                        dataWriter.write(escapeXml(entity.getAttributeValue("userDesc")));
                                        dataWriter.write("</signatureDescription>");

                                        dataWriter.write("</signature>");
                                    }
                                }
                            }
                        } else {
                            dataWriter.write("<noSignature>No signatures</noSignature>");
                        }
                    } else {
                        dataWriter.write("<noSignature>No signatures</noSignature>");
                    }
                } else {
                    dataWriter.write("<noSignature>No signatures</noSignature>");
                }

                dataWriter.write("</signatureInformation>");
            }
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getSigningInfo()");
        }

        return;
    } //getSigningInfo()

    /**
    * Gets the version properties of the entity at the given path and adds a
    * "latestVersion" element with the latest version number.
    * @param path the SDD path of the entity
    * @return the root element of the version properties, or null
    */
    private Element getVersionProperties(String path) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getVersionProperties() for:  " + path);
        }

        Document versionProps = null;
        Element versionPropsRoot = null;

        try {
            versionProps = omBean.getEntityVersionsByPath(path);

            if (versionProps != null) {
                if (log.isDebugEnabled()) {
                    log.debug("versionProps = "
                            + new XMLOutputter().outputString(versionProps));
                }

                versionPropsRoot = versionProps.getRootElement();

                //create a new element
                int numVersions = omBean.getLatestVersionNumber(path);

                if (log.isDebugEnabled()) {
                    log.debug("omBean.getLatestVersionNumber = " + numVersions);
                }

                // getVersionInfo reads this element back, so any root passed there must come from
                // this method.
                Element numberVersions = new Element("latestVersion");
                numberVersions.setText(Integer.toString(numVersions));

                // addContent returns the same element, so versionPropsRoot still refers to the
                // root.
                versionPropsRoot = versionPropsRoot.addContent(numberVersions);
            }
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getVersionProperties()");
        }

        return versionPropsRoot;
    } //getVersionProperties()

    /**
    * getVersionInfo writes the version information from the version properties
    * of an object such as a job log
    * @param dataOrBundleRoot root element returned by getVersionProperties()
    * @return nothing
    */
    private void getVersionInfo(Element dataOrBundleRoot) throws Exception {
        String isVersioned;
        Element latestVersion;

        if (log.isDebugEnabled()) {
            log.debug(">>> getVersionInfo()");
        }

        if (log.isDebugEnabled()) {
            log.debug("dataOrBundleRoot input to method = "
                    + new XMLOutputter().outputString(dataOrBundleRoot));
        }

        try {
            //isVersioned
            isVersioned = dataOrBundleRoot.getAttributeValue("isVersioned");

            if (log.isDebugEnabled()) {
                log.debug("dataOrBundleRoot.getChildText(\"isVersioned\") = "
                        + dataOrBundleRoot.getChildText("isVersioned"));
            }

            // isVersioned was read as an attribute of the root and must be present; "TRUE", in any
            // case, is written as "Yes".
            dataWriter.write("<versionInformation>");

            dataWriter.write("<isVersioned>");

            if (isVersioned.equalsIgnoreCase("TRUE")) {
                dataWriter.write("Yes");
            } else {
                dataWriter.write("No");
            }

            dataWriter.write("</isVersioned>");

            dataWriter.write("<latestVersion>");
            // Requires the latestVersion child added by getVersionProperties.
            latestVersion = dataOrBundleRoot.getChild("latestVersion");
            dataWriter.write(latestVersion.getText());
            dataWriter.write("</latestVersion>");

            dataWriter.write("</versionInformation>");
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getVersionInfo()");
        }

        return;
    } //getVersionInfo()

    /**
    * This method generates a location text for a FileInfo.  Temporary server
    * files have no location; domain files are prefixed with their system.
    */
    private String generateLocation(FileInfo fileInfo) {
        if (log.isDebugEnabled()) {
            log.debug(">>> generateLocation()");
        }

        String retPath = null;

        if (fileInfo != null && fileInfo.getPath() != null && !fileInfo.getPath().equals("")) {
            retPath = fileInfo.getPath();

            String source = formatNull(fileInfo.getSource());
            String system = formatNull(fileInfo.getSystem());

            // Temporary copies never show a server path.
            if (source.equalsIgnoreCase("SERVERTEMP") || system.equalsIgnoreCase("SERVERTEMP")) {
                return "Location unavailable";
            }

            // Domain files carry their system in front: source DOMAIN, system SDD and path "/a/b"
            // give "(SDD) /a/b".
            if (source.equalsIgnoreCase("DOMAIN")) {
                retPath = "(" + fileInfo.getSystem() + ") " + retPath;
            }

            if (log.isDebugEnabled()) {
                log.debug("<<< generateLocation() path = " + retPath);
            }
        } else {
            // A null FileInfo, a null path and an empty path all give "Location unavailable".
            retPath = "Location unavailable";
        }

        return retPath;
    } // generateLocation()

    /**
     * This method writes the dates, owner, location and, for SDD files, the
     * signature and version information of a job log file to data.xml.  Input
     * and output files already documented for the current task are skipped.
     *
     * @param fi   The FileInfo object
     * @param fileType A field that indicates whether the file was part of the input
     *            or output process
     * @return false if the file was already documented, true otherwise
     */
    private boolean addJobLogInfoToDefineBody(FileInfo fi, String fileType) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> addJobLogInfoToDefineBody()");
        }

        if (log.isDebugEnabled()) {
            log.debug(">>> for fileType: " + fileType);
        }

        boolean entityResidesInSDD = false;
        boolean ret = true;
        Document childProps = null;
        Element childPropsRoot = null;
        String fiPath = null;
        String creationDate = "";
        String modifiedDate = "";
        String createdBy = "";
        String tmpStr = null;

        try {
            if (fi != null) {
                fiPath = fi.getPath();

                String fiName = fi.getName();
                String fiHost = fi.getHost();
                String fiSource = fi.getSource();
                String fiSystem = fi.getSystem();

                if (log.isDebugEnabled()) {
                    log.debug("fiName = " + fiName);
                    log.debug("fiPath = " + fiPath);
                    log.debug("fiHost = " + fiHost);
                    log.debug("fiSource = " + fiSource);
                    log.debug("fiSystem = " + fiSystem);
                }

                //Determine if the fileInfo represents a file that actually resides in SDD
                //If it does, get metadata that matches the other SDD-based datatable and report
                // objects
                if (fi.getSystem().equalsIgnoreCase("SDD")) {
                    // Only SDD files that still exist at their path count as SDD entities and get
                    // dates, owner, signature and version details.
                    if (omBean.entityExistsByPath(fi.getPath())) {
                        entityResidesInSDD = true;

                        if (log.isDebugEnabled()) {
                            log.debug("fi.getPath() = " + fi.getPath());
                        }

                        childProps = omBean.getEntityPropsByPath(fi.getPath());

                        if (childProps != null) {
                            if (log.isDebugEnabled()) {
                                log.debug("childProps = " + new XMLOutputter()
                                        .outputString(childProps));
                            }

                            childPropsRoot = childProps.getRootElement();

                            creationDate = formatDate(childPropsRoot.getChildText("creationdate"));
                            modifiedDate = formatDate(childPropsRoot.getChildText("getlastmodified"));
                            createdBy = childPropsRoot.getChildText("createdBy");
                        }
                    }
                }

                // The duplicate key is "(SDD) " plus the path for SDD entities and the generated
                // location for everything else. Only INPUT and OUTPUT are checked, so any other
                // file type is never a duplicate.
                if (entityResidesInSDD) {
                    tmpStr = "(SDD) " + fiPath;

                    if (fileType.equalsIgnoreCase("INPUT")) {
                        if (inputFilesHash.containsKey(tmpStr)) {
                            return false;
                        }
                    } else if (fileType.equalsIgnoreCase("OUTPUT")) {
                        if (outputFilesHash.containsKey(tmpStr)) {
                            return false;
                        }
                    }
                } else {
                    //not an SDD file
                    tmpStr = generateLocation(fi);

                    if (fileType.equalsIgnoreCase("INPUT")) {
                        if (inputFilesHash.containsKey(tmpStr)) {
                            return false;
                        }
                    } else if (fileType.equalsIgnoreCase("OUTPUT")) {
                        if (outputFilesHash.containsKey(tmpStr)) {
                            return false;
                        }
                    }
                }
            }

            // The opening element is written only for INPUT and OUTPUT; the caller adds the label
            // and closes it. For any other type the text goes into an element the caller has
            // already opened.
            if (fileType.equalsIgnoreCase("INPUT")) {
                dataWriter.write("<jobLogInputFile>");
            } else if (fileType.equalsIgnoreCase("OUTPUT")) {
                dataWriter.write("<jobLogOutputFile>");
            }

            creationDate = (creationDate == null || creationDate.equals(""))
                    ? "Creation date unavailable" : creationDate;

            modifiedDate = (modifiedDate == null || modifiedDate.equals(""))
                    ? "Modified date unavailable" : modifiedDate;

            createdBy = (createdBy == null || createdBy.equals("")) ? "Owner name unavailable"
                    : createdBy;

            dataWriter.write("<jobLogFileCreated>");
            dataWriter.write(escapeXml(creationDate));
            dataWriter.write("</jobLogFileCreated>");

            dataWriter.write("<jobLogFileModified>");
            dataWriter.write(escapeXml(modifiedDate));
            dataWriter.write("</jobLogFileModified>");

            dataWriter.write("<jobLogFileOwner>");
            dataWriter.write(escapeXml(createdBy));
            dataWriter.write("</jobLogFileOwner>");

            dataWriter.write("<jobLogFileLocation>");

            if (entityResidesInSDD) {
                tmpStr = "(SDD) " + fiPath;

                // A key is recorded only after the check above has passed. The first occurrence of
                // a file in a task is written, and later ones return false before writing
                // anything.
                if (fileType.equalsIgnoreCase("INPUT")) {
                    if (!inputFilesHash.containsKey(tmpStr)) {
                        inputFilesHash.put(tmpStr, tmpStr);
                    }
                } else if (fileType.equalsIgnoreCase("OUTPUT")) {
                    if (!outputFilesHash.containsKey(tmpStr)) {
                        outputFilesHash.put(tmpStr, tmpStr);
                    }
                }

                dataWriter.write(
                        insertZeroWidthSpaces(new StringBuffer().append("(SDD) ").append(fiPath).toString()));
            } else {
                //not an SDD file
                tmpStr = generateLocation(fi);

                if (fileType.equalsIgnoreCase("INPUT")) {
                    if (!inputFilesHash.containsKey(tmpStr)) {
                        inputFilesHash.put(tmpStr, tmpStr);
                    }
                } else if (fileType.equalsIgnoreCase("OUTPUT")) {
                    if (!outputFilesHash.containsKey(tmpStr)) {
                        outputFilesHash.put(tmpStr, tmpStr);
                    }
                }

                dataWriter.write(insertZeroWidthSpaces(tmpStr));
            }

            dataWriter.write("</jobLogFileLocation>");

            if (entityResidesInSDD) {
                getSigningInfo(childPropsRoot);

                Element versionPropsRoot = getVersionProperties(fiPath);
                getVersionInfo(versionPropsRoot);

                entityResidesInSDD = false;
            }
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< addJobLogInfoToDefineBody()");
        }

        return ret;
    } //addJobLogInfoToDefineBody()

    /**
     * Create the "defineFile" file and the "dataWriter" to write out the data
     * to include as the eventual content for defineFile
     * @param entityPath
     * @return void, but creates the define and data writers
     * @exception DocumenterException
     */
    private void createWriters(String entityPath) throws DocumenterException {
        if (log.isDebugEnabled()) {
            log.debug(">>> createWriters()");
        }

        //Create the two data and define working files
        String localPath = null;

        try {
            // Requires INDEX_OF_SELECTED_SDD_NODE, which setupTempDirs() sets.
            localPath = entityPath.substring(INDEX_OF_SELECTED_SDD_NODE);
            localPath = localPath.replace('/', '\\');
            localPath = localPath.replace('\\', File.separatorChar); //ensure correct char chosen

            if (log.isDebugEnabled()) {
                log.debug("localPath = " + localPath);
            }

            // Both files live in the jar directory, which must already exist. They are deleted
            // again before the ZIP is built.
            defineFile = new File(tempDirNameForJar + File.separator + "define" + ".xml");
            dataFile = new File(tempDirNameForJar + File.separator + "data" + ".xml");

            if (log.isDebugEnabled()) {
                log.debug(">>> defineFile = " + defineFile.getPath());
            }

            if (log.isDebugEnabled()) {
                log.debug(">>> dataFile = " + dataFile.getPath());
            }

            defineWriter = new BufferedWriter(new FileWriter(defineFile));
            dataWriter = new BufferedWriter(new FileWriter(dataFile));
        } catch (IOException ioe) {
            String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "doc005",
                    new String[] { "" });
            // The IOException itself is not passed on; only the doc005 message is.
            throw new DocumenterException("doc005", exceptionMsg);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< createWriters()");
        }
    }

    /**
     * Append the data file to the define file, close it and render the PDF
     * @return void
     * @exception Exception
     */
    private void flushWriters() throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> flushWriters()");
        }

        //Now dump the data.xml contents into the define.xml file
        if (dataWriter != null) {
            // The data writer must be flushed and closed before data.xml is read back; otherwise
            // buffered body text would be left out of define.xml.
            dataWriter.flush();
            dataWriter.close();
        }

        // The body in data.xml is appended after the header written so far, so every header
        // element must already be on defineWriter at this point. The file is read 2048 bytes at a
        // time.
        InputStream in = new FileInputStream(dataFile);
        byte[] buf = new byte[2048];
        int len;

        while ((len = in.read(buf)) > 0) {
            defineWriter.write(new String(buf, 0, len));
        }

        in.close();
        // data.xml is deleted here and define.xml after rendering, so createZipFile collects
        // neither of them. The ZIP holds the PDF plus the files and transport files copied below
        // the jar directory.
        dataFile.delete();

        //Close the document out
        defineWriter.write("</defineDoc>");

        // The </defineDoc> just written closes the root element that buildDefineParameters()
        // opened.
        if (defineWriter != null) {
            defineWriter.flush();
            defineWriter.close();
        }

        // Rendering must come after define.xml is complete and closed. The PDF is written beside
        // it in the jar directory, so the PDF is the document that ends up in the ZIP file.
        // define.xml itself is deleted right after.
        renderPDF(defineFile);

        defineFile.delete();

        if (log.isDebugEnabled()) {
            log.debug("<<< flushWriters()");
        }
    } //flushWriters()

    //--------------------------------------------------------------------

    /**
    * Driver method to test the PDF rendering of a define.xml file
    *
    * @param args   Commandline argument(s)
    */
    public static void main(String[] args) {
        try {
            DocumenterBuilder ds = new DocumenterBuilder();

            // tempDir is null here, so renderPDF starts no cleanup thread. The file must exist,
            // and the PDF is written beside it.
            ds.renderPDF(new File("C:/temp/test/tempDirForJar/define.xml"));
        } catch (Throwable e) {
            log.error("Exception caught", e);
        }
    }

    /**
    * Render the PDF by using the XML generated by the document generator
    * as input to XSLT which creates FO (a nicely formatted document
    * for printing) and then render the PDF.
    *
    * @param xmlFile - The file containing the XML to be fed into the XSLT processor
    * @return void, writes the PDF next to xmlFile with a .pdf extension
    * @throws Exception
    */
    private void renderPDF(File xmlFile) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> renderPDF()");
        }

        try {
            InputStream configStream = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream("FopUserConfig.xml");

            if (null != configStream) {
                // Constructing Options applies the FOP user configuration, so the instance itself
                // is not kept. Without the resource FOP keeps its defaults.
                new Options(configStream);
            }

            Driver driver = new Driver();

            Logger logger = new ConsoleLogger(0);

            // The screen logger is a static FOP setting, so it applies to every render in this
            // JVM.
            MessageHandler.setScreenLogger(logger);

            driver.setLogger(logger);
            driver.setRenderer(1);

            File xslFile = getXslFile();
            String outFile = xmlFile.getAbsolutePath();

            // The PDF path is the XML path with its last ".xml" replaced:
            // .../tempDirForJar/define.xml gives .../tempDirForJar/define.pdf. The name must
            // contain ".xml"; otherwise lastIndexOf returns -1 and substring throws.
            outFile = outFile.substring(0, outFile.lastIndexOf(".xml")) + ".pdf";

            if (log.isDebugEnabled()) {
                log.debug("outFile = " + outFile);
            }

            FileOutputStream fos = new FileOutputStream(outFile);

            if (log.isDebugEnabled()) {
                log.debug("fos = " + fos.toString());
            }

            driver.setOutputStream(fos);

            // Since PDF generation is a disk-based operation, we need to clean up after
            // ourselves to prevent the usurping of server resources
            if (tempDir != null && deleteTemp) {
                // The cleanup thread sleeps cleanupWait milliseconds (3,600,000 by default) and
                // then deletes the whole tempDir. The rest of the run, including zipping and
                // saving the ZIP, therefore has to finish within that wait. The thread starts only
                // when deletion is on. If builder() has already removed tempDir, the thread finds
                // nothing and only logs.
                CleanupThread t = new CleanupThread(tempDir, cleanupWait);
                new Thread(t, "SDD-DocumenterCleanupThread_" + System.currentTimeMillis())
                        .start();
            }

            // From here the stylesheet output goes as SAX events straight into the FOP driver; no
            // intermediate FO file is written.
            log.debug("Creating PDF");

            //create TransformerFactory object 
            TransformerFactory factory = TransformerFactory.newInstance();

            //create a Transformer object used to transform an xml into another format
            Transformer transformer = factory.newTransformer(new StreamSource(xslFile));

            //transforms the XML (StreamSource obj)into xsl-fo (SAXResult obj); the XML is read
            //as a stream, since the XSLT engine misreads a file URI with a drive letter ("C:")
            //within it on hosts without drives
            InputStream xmlIn = new FileInputStream(xmlFile);
            try {
                transformer.transform(new StreamSource(xmlIn),
                        new SAXResult(driver.getContentHandler()));
            } finally {
                xmlIn.close();
            }

            log.debug("Done creating PDF");

            fos.flush();
            fos.close();
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< renderPDF()");
        }
    } // renderPDF

    //-------------------------------------------------------------------------

    /**
     * Method to get the define.xsl stylesheet in as the source for the final
     * stylesheet object, which is then used to create the actual PDF by means
     * of transforming contents of the define.xml file.
     *
     * @param - none
     * @return - xslFile, which is non-null unless there's some exception
     * @exception - Exception
     */
    private File getXslFile() throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getXslFile");
        }

        File xslFile = null;
        String xslFilePath = null;

        try {
            String xslResourcePath = "xsl/define.xsl";

            if (log.isDebugEnabled()) {
                log.debug("xslResourcePath = " + xslResourcePath);
            }

            // The stylesheet must be on the context class path. A missing resource gives a null
            // URL, and the next line throws.
            URL url = Thread.currentThread().getContextClassLoader().getResource(xslResourcePath);

            xslFilePath = url.getFile();

            if (log.isDebugEnabled()) {
                log.debug("xslFilePath = " + xslFilePath);
            }

            // On Windows URL.getFile() returns a path like "/C:/app/xsl/define.xsl". Cutting at
            // the "c:" found at index 1 gives "C:/app/xsl/define.xsl", which File accepts. An
            // index of 0 needs no cut, and other drive letters are left as returned.
            int indexOfC = xslFilePath.toLowerCase().indexOf("c:");

            if (log.isDebugEnabled()) {
                log.debug("indexOfC = " + indexOfC);
            }

            if (indexOfC > 0) {
                xslFilePath = xslFilePath.substring(indexOfC);
            }

            if (log.isDebugEnabled()) {
                log.debug("xslFilePath = " + xslFilePath);
            }

            xslFile = new File(xslFilePath);
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getXslFile");
        }

        return xslFile;
    }

    /**
    * This method saves the given file as the entity at the given node,
    * creating the entity if it does not exist yet, and turns on versioning.
    *
    * @param node - the SDD path of the entity
    * @param tempFilename - the local file to save
    * @return the node path
    */
    protected String addNode(String node, String tempFilename) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> addNode()");
        }

        boolean nodeExists = false;
        String fileExtension = "";
        int tempIndx;

        // The extension is everything after the last "." in the last segment of the node path:
        // "/a/docs/study1.zip" gives "zip". Without a "." there after the first character it stays
        // empty.
        tempIndx = node.lastIndexOf(".");

        if (tempIndx > 0 && tempIndx > node.lastIndexOf(SDD_PATH_SEPARATOR)) {
            fileExtension = node.substring(tempIndx + 1);
        }

        try {
            //Determine if the node already exists
            nodeExists = omBean.entityExistsByPath(node);
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        try {
            Document inPropsDoc;

            // An existing node keeps its properties and gets the new file. Otherwise a blank
            // entity of the type registered for the extension is created.
            if (nodeExists) {
                inPropsDoc = omBean.getEntityPropsByPath(node);
            } else {
                inPropsDoc = omBean.createEntityByFileExtension(fileExtension);
            }

            if (log.isDebugEnabled()) {
                log.debug("ZIP file properties = "
                        + new XMLOutputter().outputString(inPropsDoc));
            }

            Element docRoot = inPropsDoc.getRootElement();
            Element tempElement = null;
            String dateString;

            //deal with lastUploadHost node
            tempElement = docRoot.getChild("lastUploadHost");
            // The properties document must have lastUploadHost, lastUploadPath, lastUploadedBy and
            // lastUploadDate children; a missing one throws.
            tempElement.setText("SDDAccessInterface");

            //add the path for the lastUploadPath element
            tempElement = docRoot.getChild("lastUploadPath");
            tempElement.setText(tempFilename);

            tempElement = docRoot.getChild("lastUploadedBy");
            tempElement.setText(userName);

            tempElement = docRoot.getChild("lastUploadDate");

            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dateString = formatter.format(tempCalendar.getTime());

            tempElement.setText(dateString);

            //set the target path on the root element
            docRoot.setAttribute("path", node);

            // The path attribute set on the root carries the target node into saveEntity.
            File inFile = new File(tempFilename);

            //save the entity and turn on versioning
            omBean.saveEntity(inPropsDoc, inFile);
            // Versioning is switched on after every save, for new and existing nodes alike.
            omBean.setEntityVersioningByPath(node, true);
        } catch (Exception e) {
            log.error("Exception caught", e);
            throw e;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< addNode()");
        }

        return node;
    } // addNode

    /**
    * @param startPath -> directory whose files go into the ZIP file
    * @param zipFullPathName -> the name of the ZIP file
    */
    private void createZipFile(String startPath, String zipFullPathName)
            throws DocumenterException {
        String zipFileName = useHostFileSeparator(zipFullPathName);
        String startingPath = useHostFileSeparator(startPath);
        String absPath = "";
        String relPath = "";
        String escZippathname = "";
        String escStr = "";
        String[] zippathnames = null;
        byte data[] = null;
        File file = null;
        FileInputStream fis = null;
        BufferedInputStream origin = null;
        ZipEntry entry = null;
        int BUFFER_SIZE = 4096;

        try {
            escStr = HtmlUtils.toUnicodeEscapeString(startPath);
            log.debug("Unicode escaped value of startPath in createZipFile(): " + escStr);

            escStr = HtmlUtils.toUnicodeEscapeString(startingPath);
            log.debug("Unicode escaped value of startingPath in createZipFile(): " + escStr);

            escStr = HtmlUtils.toUnicodeEscapeString(zipFullPathName);
            log.debug("Unicode escaped value of zipFullPathName in createZipFile(): "
                    + escStr);

            escStr = HtmlUtils.toUnicodeEscapeString(zipFileName);
            log.debug("Unicode escaped value of zipFileName in createZipFile(): " + escStr);

            FileOutputStream dest = new FileOutputStream(zipFileName);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            // Entry names are written in the selector session encoding.
            String sasSessionManagerEncoding = selectorServer.getSessionEncoding();

            out.setEncoding(sasSessionManagerEncoding);

            data = new byte[BUFFER_SIZE];

            //collect all the file paths below the starting path
            synchronized (DocumenterBuilder.class) {
            doRecursiveAction("collect", startingPath);

            // doRecursiveAction resets the shared static collection and fills it with every file
            // below the start path. Directories are not collected, so they appear in the ZIP only
            // through the names of their files.
            zippathnames = new String[_collectedFilePaths.size()];

            for (int i = 0; i < _collectedFilePaths.size(); i++) {
                zippathnames[i] = useJarFileSeparator((String) _collectedFilePaths.get(i));

                if (log.isDebugEnabled()) {
                    log.debug("zippathnames[" + i + "]: " + zippathnames[i]);
                }
            }
            }

            //walk through the paths in the zip file
            for (int i = 0; i < zippathnames.length; i++) {
                file = new File(zippathnames[i]);
                absPath = useJarFileSeparator(file.getAbsolutePath());
                // Entry names are relative to the start path and use "/" separators. Start
                // "/tmp/d/tempDirForJar" with file "/tmp/d/tempDirForJar/a/b/dm.xpt" gives
                // "a/b/dm.xpt", which matches the links written into the PDF. Cutting by length
                // also works on Windows, because changing separators does not change the length.
                relPath = absPath.substring(startingPath.length(), absPath.length());

                if (relPath.startsWith("/")) {
                    relPath = relPath.substring(1, relPath.length());

                    if (log.isDebugEnabled()) {
                        log.debug("relPath started with / so adj. relPath to: " + relPath);
                    }
                }

                if (relPath.length() == 0) {
                    relPath = "";
                }

                escStr = HtmlUtils.toUnicodeEscapeString(relPath);
                escZippathname = HtmlUtils.toUnicodeEscapeString(zippathnames[i]);

                if (log.isDebugEnabled()) {
                    log.debug("zippathnames[" + i + "]: " + zippathnames[i]);
                    log.debug("absPath: " + absPath);
                    log.debug("Adding file '" + zippathnames[i] + "' to archive ZIP file "
                            + zipFileName);
                    log.debug("with the ZipEntry relative path: " + relPath);
                    log.debug("Unicode escaped value of relative path: " + escStr);
                    log.debug("Unicode escaped value of zippathnames[" + i + "]: "
                            + escZippathname);
                }

                fis = new FileInputStream(file);
                origin = new BufferedInputStream(fis, BUFFER_SIZE);
                entry = new ZipEntry(relPath);
                out.putNextEntry(entry);

                int count;

                while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
                fis.close();
            }

            out.close();
        } catch (Exception e) {
            log.error("Error creating zip file", e);
            throw new DocumenterException("Unable to create zip file.", e);
        }

        // Replaced after a successful zip so the collected paths are not kept.
        synchronized (DocumenterBuilder.class) {
            _collectedFilePaths = new Vector();
        }

        File test = new File(zipFileName);

        // A missing or zero-length ZIP file is reported as an error.
        if (!test.exists() || test.length() <= 0) {
            throw new DocumenterException("Zip file is invalid");
        }
    }

    /**
     * Replaces the path separators of the given path with the host's
     * file separator.
     *
     * @param    pathName the path to convert
     *
     * @return    a String
     *
     */
    private String useHostFileSeparator(String pathName) {
        String retName = pathName;

        // On "/" hosts backslashes become "/"; on other hosts "/" becomes the host separator.
        if (File.separator.equals("/")) {
            retName = replace(pathName, "\\", File.separator);
        } else {
            retName = replace(pathName, "/", File.separator);
        }

        return retName;
    }

    /**
     * Replaces backslashes in the given path with forward slashes, as used
     * inside the jar (zip) file.
     *
     * @param    pathName the path to convert
     *
     * @return    a String
     */
    private String useJarFileSeparator(String pathName) {
        // ZIP entry names always use "/".
        return replace(pathName, "\\", "/");
    }

    /**
    * Replaces every occurrence of pattern in str.
    *
    * @param str - the string to modify
    * @param pattern - the pattern to match on (such as a whitespace)
    * @param replace - the thing to replace (such as a dash for a whitespace)
    * @return String - the new string that replaces values
    */
    private String replace(String str, String pattern, String replace) {
        int s = 0;
        int e = 0;

        StringBuffer result = new StringBuffer();

        // A null or empty pattern returns str unchanged, which also prevents an endless loop on a
        // zero-length match.
        if (pattern == null || pattern.equals("")) {
            return str;
        }

        // Matches are replaced left to right without overlap, and replaced text is not searched
        // again: "a\b\c" with "\" and "/" gives "a/b/c".
        while ((e = str.indexOf(pattern, s)) >= 0) {
            result.append(str.substring(s, e));
            result.append(replace);
            s = e + pattern.length();
        }

        result.append(str.substring(s));

        return result.toString();
    }

    /**
    * Performs the action on all files below rootPath.
    *
    * @param action - "list", "collect" or "delete"
    * @param rootPath - origin directory path
    */
    protected static synchronized void doRecursiveAction(String action, String rootPath) {
        // Every action starts a new collection, so a later call discards earlier "collect"
        // results.
        _collectedFilePaths = new Vector();

        File root = new File(rootPath);
        doRecurse(action, root);
    }

    /**
    * Walks the directory tree below f and performs the action on each file;
    * "collect" adds the file paths to the collection
    * @param action -> "list", "collect" or "delete"
    * @param f -> the directory to traverse
    */
    protected static void doRecurse(String action, File f) {
        if (log.isDebugEnabled()) {
            log.debug("doRecurse(): traversing directory " + f);
        }

        // f must be a readable directory; otherwise listFiles returns null and the loop throws.
        File[] list = f.listFiles();

        for (int i = 0; i < list.length; i++) {
            if (list[i].isDirectory()) {
                // A directory's contents are handled before the directory itself, so under
                // "delete" each directory is empty when it is deleted.
                doRecurse(action, list[i]);

                if (action.equals("delete")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Deleting Dir: " + list[i]);
                    }

                    list[i].delete();
                }
            } else {
                // "list" only logs.
                if (action.equals("list")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Listing File: " + list[i]);
                    }
                }

                if (action.equals("collect")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Collecting File: " + list[i]);
                    }

                    _collectedFilePaths.add(list[i].getAbsolutePath());
                }

                if (action.equals("delete")) {
                    if (log.isDebugEnabled()) {
                        log.debug("Deleting File: " + list[i]);
                    }

                    list[i].delete();
                }
            }
        }
    }

    /**
    * This method builds an XPT file based on the newDsname
    * @param fi The FileInfo object containing information about a specific file
    * @param sourcePath The (SDD) ID (path) for the object being documented
    * @param newDSName - The name of the data set the xpt file is named after
    * @throws exception
    */
    private String buildXpt(FileInfo fi, String sourcePath, String newDSName) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> buildXpt() entity path = " + sourcePath);
        }

        if (log.isDebugEnabled()) {
            log.debug(">>> buildXpt() modified name = " + newDSName);
        }

        String fileNameForXpt = null;
        String fiPath = null;
        String fiSource = null;
        String fiSystem = null;

        // Without file info nothing is built and null is returned, so the caller writes no
        // transport link.
        if (fi != null) {
            fiPath = fi.getPath();
            fiSource = fi.getSource();
            fiSystem = fi.getSystem();

            if (log.isDebugEnabled()) {
                log.debug("fiPath = " + fiPath + " fiSource = " + fiSource + " fiSystem = "
                        + fiSystem);
            }

            // The transport file goes in the jar directory under the SDD parent path. sourcePath
            // "/a/b/dm.sas7bdat" with newDSName "dm.sas7bdat" gives tempDirForJar/a/b/dm.xpt.
            fileNameForXpt = tempDirNameForJar + File.separator + sourcePath.substring(1);

            fileNameForXpt = FileUtils.removeFileName(fileNameForXpt);
            fileNameForXpt = makePathSeparatorsCorrectForThisOS(fileNameForXpt);

            File dirForXpt = new File(fileNameForXpt);

            if (log.isDebugEnabled()) {
                log.debug("original fileNameForXpt: " + fileNameForXpt);
            }

            fileNameForXpt = fileNameForXpt + FileUtils.removeExtension(newDSName)
                    + TRANSPORT_FILE_EXTENSION;

            if (log.isDebugEnabled()) {
                log.debug("newDSName fileNameForXpt: " + fileNameForXpt);
            }

            //Create the directory if it doesn't exist yet to hold the
            // transport files
            if (!dirForXpt.exists()) {
                if (log.isDebugEnabled()) {
                    log.debug("Creating directory: " + dirForXpt.getAbsolutePath());
                }

                dirForXpt.mkdirs();
            }

            try {
                // xptPaths maps an SDD path to the transport file path relative to the jar
                // directory, e.g. "/a/b/dm.sas7bdat" to "a/b/dm.xpt". That value matches the ZIP
                // entry name of the transport file.
                xptPaths = (xptPaths == null) ? new Hashtable() : xptPaths;

                if (log.isDebugEnabled()) {
                    log.debug("fileNameForXpt passed to getFileAsType(): " + fileNameForXpt);
                }

                //A file that already has the .xpt extension is copied as is
                if (!FileUtils.getExtension(fi.getName()).equalsIgnoreCase("xpt")) {
                    // Conversion goes through the selector server. The first return value is the
                    // path of the file it wrote, and only that file's name is kept.
                    CodedMessageReturnValue cmrv = selectorServer.getFileAsType(
                            fi, fileNameForXpt, "xpt");

                    if ((String) ((Serializable[]) cmrv.getReturnValues())[0] != null) {
                        String retVal = (String) ((Serializable[]) cmrv.getReturnValues())[0];

                        if (log.isDebugEnabled()) {
                            log.debug("Modified xptpath from: " + retVal);
                        }

                        retVal = FileUtils.removeFileName(sourcePath.substring(1))
                                + FileUtils.removePath(retVal);
                        retVal = makePathSeparatorsCorrectForThisOS(retVal);

                        if (log.isDebugEnabled()) {
                            log.debug("Modified xptpath to: " + retVal);
                        }

                        xptPaths.put(sourcePath, retVal);
                    } else {
                        // When no file was produced, the entry is empty and the link written later
                        // is empty, even though this method still returns a non-null path.
                        xptPaths.put(sourcePath, "");
                    }
                } else {
                    FileUtils.copyFile(fi.getPath(), fileNameForXpt);

                    String retVal = FileUtils.removeFileName(sourcePath.substring(1))
                            + FileUtils.removePath(fileNameForXpt);
                    retVal = makePathSeparatorsCorrectForThisOS(retVal);

                    if (log.isDebugEnabled()) {
                        log.debug("Modified xptpath to: " + retVal);
                    }

                    xptPaths.put(sourcePath, retVal);
                }

                if (log.isDebugEnabled()) {
                    log.debug("xptPaths: " + xptPaths);
                }
            } catch (Exception e) {
                log.error("Exception caught", e);
                throw e;
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< buildXpt() for " + fileNameForXpt);
        }

        return fileNameForXpt;
    } //buildXpt()

    /**
    * Return an empty string if the <code>String</code> is
    * <code>null</code>.
    *
    * @param    value the String to format
    * @return    String
    */
    private String formatNull(String value) {
        return formatNull(value, "");
    }

    /**
    * Return specified default string when the <code>String</code> is
    * <code>null</code>.
    *
    * @param    value the String to format
    * @param    def the String displayed if null
    * @return    String
    */
    private String formatNull(String value, String def) {
        return value == null ? def : value;
    }

    //--------------------------------------------------------
    // date related methods
    //--------------------------------------------------------

    /**
     * Formats the String by converting to a java Date
     * then formatting.
     * @param    dateString   the date as a String
     * @return    String   the formatted date.
     * @see formatDate(String dateString,String default)
     */
    private String formatDate(String dateString) {
        return formatDate(dateString, "");
    }

    /**
    * Converts the String into the correct date format.
    *
    * @param    dateString as string (could be Date)
    * @param    notPresent value if null, empty or not convertible
    * @return    String
    */
    private String formatDate(String dateString, String notPresent) {
        if (dateString == null || dateString.equals("")) {
            return notPresent;
        }

        // Text that does not start with a digit is returned unchanged, such as an already
        // formatted value.
        if (!Character.isDigit(dateString.charAt(0))) {
            return dateString;
        }

        Date date = XMLUtils.convertToDate(dateString);

        // Digit text that cannot be parsed gives notPresent.
        if (date == null) {
            return notPresent;
        }

        // TODO: Make date format configurable using I18N
        String formattedDate = DateUtils.dateToShortString(date);

        return formattedDate;
    } // formatDate (String notPresent)

    /**
     * Deletes a file or directory after a delay, on its own thread. An interrupt ends the wait,
     * and then nothing is deleted.
     */
    public class CleanupThread implements Runnable {
        private Log log = LogFactory.getLog(CleanupThread.class.getName());

        private File file = null;
        private long millis = 0;

        /** Creates a new instance of CleanupThread */
        public CleanupThread(File file, long millis) {
            this.file = file;
            this.millis = millis;
        }

        protected void finalize() throws Throwable {
            super.finalize();
            log.debug("[" + Thread.currentThread().getName() + "] Finalize being run");
        }

        public void run() {
            String threadName = Thread.currentThread().getName();
            log.debug("[" + threadName + "] Sleeping for " + this.millis + "ms");

            try {
                Thread.sleep(this.millis);

                // The directory may already be gone after builder() deleted it; then only a log
                // line is written.
                if (file != null && file.exists()) {
                    log.debug("[" + threadName + "] Attempting to cleanup " + file.getPath());
                    FileUtils.deleteFile(file);
                    log.debug(
                            "[" + threadName + "] Successfully cleanedup " + file.getPath());
                    return;
                }

                log.debug("[" + threadName + "] File doesn't exist " + file);
            } catch (InterruptedException e) {
                log.error("Exception caught", e);
            }
        }
    }
} //DocumenterBuilder
