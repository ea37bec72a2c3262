package com.ralnoro.metadata.logical.library;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.logical.server.OtherServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.TransportException;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import org.omg.CORBA.StringHolder;

/**
 * Export listener for promoting SAS Libraries.
 */
public class LibraryExportListener extends AbstractExportListener

implements PromotionOptionsInterface {

    public LibraryExportListener(TransportableTypeInterface ti) {
        super(ti);
    }


    // helper class used to pass library content object information around
    // between methods
    private static class LibraryContentObject {
        String m_name;          // library name
        String m_id;            // library ID
        String m_path;          // file path name (on server of library)
        String m_key;           // identifying string "map file" vs "xml file"
        ServerContext m_server; // serverContext of Library

        /**
         * Every object built in one exportContent pass carries the same library ID and server;
         * retrieveContentFromServer reads the server only from the first entry.
         */
        LibraryContentObject(String name, String id,
                             String path, String key,
                             ServerContext ctx) {
            this.m_name = name;
            this.m_id = id;
            this.m_path = path;
            this.m_key = key;
            this.m_server = ctx;
        }
    }


    // options UI element
    LibraryOptionsPanel m_optionsPanel;


    public Class[] getConnectionTypes() {
        return new Class[] {AppServerConnectionType.class,
                            OtherServerConnectionType.class,
                            LibraryConnectionType.class};
    }

    public ExportItemInterface createExportItem(String name, String id,
                                                TransportableTypeInterface ti) {
        return new LibraryExportItem(name, id, ti);
    }

    public JPanel getOptionsPanel(ExportItemInterface[] items,
                                  ExportOperationInterface eoi) {
        // The panel is created once and then reused. Later calls only repopulate it, so it keeps
        // the promotion type passed on the first call.
        if (m_optionsPanel == null) {
            m_optionsPanel = 
                new LibraryOptionsPanel(eoi.getPromotionType());
        }
        m_optionsPanel.populateExportOptions(items, eoi);
        return m_optionsPanel;
    }

    public JPanel getOptionsPanel(ImportItemInterface[] items,
                                  ImportOperationInterface ioi) {
        return null; // does not support options at import
    }

    // commit any option settings made since the getOptionsPanel() was invoked
    // consider these pending settings until they are 'saved'.
    public void saveSettings() {
        // Nothing to save when no options panel was ever requested.
        if (m_optionsPanel != null) {
            m_optionsPanel.saveSettings();
        }
    }


    /**
     * Export the content associated with the list of promotable libraries.
     * Obtain the XML content from the SAS Libraries from the required server
     * context.
     * 
     * @param exportOperation ExportOperation instance
     * @param objects List of LibraryExportItem objects to promote
     * @return int 0 if all content obtained, 8 if an error occurred
     * @throws TransportException promotion transport error
     * @throws IOException I/O error
     * @throws MdException metadata handling exception
     * @throws RemoteException RMI exception
     */
    public int exportContent(ExportOperationInterface exportOperation,
                             List objects)
    throws TransportException, IOException, MdException, RemoteException {

        Log exportLogger = exportOperation.getLogger();
        // Return codes from each library are OR-ed together. One failing library (8) makes the
        // whole export return 8, but later libraries are still processed.
        int rc = 0; // assume success - change only on error

        // process export list looking for SAS Libraries to promote
        Iterator iterLibs = objects.iterator();
        while (iterLibs.hasNext()) {
            LibraryExportItem libExportItem =
                (LibraryExportItem)iterLibs.next();
            fireDisplayMessage(
                UtilMisc.getMessage(
                    RB.getStringResource("LibraryExportListener.StatusIndicator.txt"),
                    libExportItem.getName()));

            // only promote SAS Library with engine of XML
            // get engine type
            String engine = exportOperation.getMetadataFactory().
                            getOMIUtil().
                            getMetadataSimple("SASLibrary", libExportItem.getID(),
                                              "Engine");
            // Non-XML libraries are skipped without a log entry and without changing rc.
            if (engine.equalsIgnoreCase("XML") == false) {
                continue;  // continue looping to and process next library
            }

            // get library metadatafully populated object
            int flags = 268;
            // The template requests the DeployedComponents and UsingPackages associations, so the
            // server search below works on populated lists.
            String sasLibTemplate =
                "<Templates><SASLibrary><DeployedComponents/><UsingPackages/></SASLibrary></Templates>";
            SASLibrary sasLib = 
                (SASLibrary)exportOperation.getMetadataFactory().
                    getOMIUtil().
                        getMetadataAllDepths(exportOperation.getStore(), 
                                             "SASLibrary",
                                             libExportItem.getID(),
                                             null, null, sasLibTemplate,
                                             flags);
            // determine if there is a ServerContext 
            // specified for the library
            ServerContext libServer = null;
            List serverContextList = sasLib.getDeployedComponents();
            Iterator iterServerContext = serverContextList.iterator();
            // Only the first ServerContext among the deployed components is used; any others are
            // ignored.
            while (iterServerContext.hasNext()) {
                DeployedComponent dc = (DeployedComponent)iterServerContext.next();
                if (dc instanceof ServerContext) {
                    libServer = (ServerContext)dc;
                    break;
                }
            }
            // no server specified, the library's content is not exported
            if (libServer == null) {
                // Skipping leaves rc unchanged, so a library without a server still counts as
                // success.
                if (exportLogger.isDebugEnabled()) {
                    exportLogger.debug("No ServerContext found on Library " +
                                       sasLib.getFQID() + " : " +
                                       sasLib.getName() + "\n" +
                                       " Using default application server. ");
                }
                continue;
            }

            // get the list of files associated to the current sasLibrary
            // filter on File Name = "XML Map" OR "XML File" to obtain the
            // list of XML Maps or XML Files associated to the library
            flags = 396;
               
            // The library ID is placed inside single quotes in the XMLSELECT search. The second
            // bracket restricts the files to those used by this library.
            String select =
                "<XMLSELECT search = \"*[@Name='XML Map' OR @Name='XML File']" +
                "[UsedByPackages/SASLibrary[@Id ='" + libExportItem.getID() + "']]\"/>";
            String template =
                "<TEMPLATES><File><UsedByPackages/><SASLibrary/></File></TEMPLATES>";
            String options = select + template;
            List xmlFiles =
                exportOperation.getMetadataFactory().
                    getOMIUtil().
                        getMetadataObjectsSubset(exportOperation.getStore(),
                                                 exportOperation.getRepositoryID(),
                                                 "File", flags, options);
            // if no content found, continue to process other libraries
            if (xmlFiles == null || xmlFiles.size() == 0) {
                if (exportLogger.isDebugEnabled()) {
                    exportLogger.debug("No Files associated to " + sasLib.getName() +
                                       " (" + sasLib.getFQID()
                                       + ")");
                }
                continue;
            }

            // process all of the XML Maps and XML Files associated to the current SASLibrary
            List contentObjectList = new ArrayList();
            for (int i = 0; i < (xmlFiles.size()); i++) {
                File xmlFile = (File)xmlFiles.get(i);

                // determine xml file type - either map file, or actual xmlFile
                // this information is used during content retrieval from 
                // the application server
                String key;
                // Only a TextRole of XMLLibraryMap marks a map file. Any other role, whatever the
                // File is named, is treated as an XML data file.
                if (xmlFile.getTextRole().equalsIgnoreCase("XMLLibraryMap")) {
                    // The key goes to addBinaryContent with the library ID, so stored content is
                    // identified by library ID plus file kind.
                    key = "###MAP_FILE###";
                }
                else {
                    // XML data files are fetched only when m_bIncludeContent is set. Each one also
                    // writes the "<id>Optional Content: " property that
                    // LibraryOptionsPanel.populateImportOptions reads back.
                    key = "###XML_FILE###";
                }

                // XML Maps are always exported, 'actual' XML Files only
                // when the content is included
                if (key.equalsIgnoreCase("###MAP_FILE###") || 
                    libExportItem.m_bIncludeContent == true) {

                    // Create a new contentObject and add it to 
                    // the contentObjectList - to be processed 
                    // later during content retrieval
                    contentObjectList.add(new LibraryContentObject(libExportItem.getName(),
                                                                   libExportItem.getID(),
                                                                   xmlFile.getFileName(),
                                                                   key, libServer));

                    // Only add the properties if the content of the
                    // file is being set (as opposed to the metadata only)
                    if (key.equalsIgnoreCase("###XML_FILE###")) {

                        // create a properties file entry to indicate that 
                        // this library had optional content exported for it.
                        exportOperation.getPropertiesFile().
                            addProperty(libExportItem.getID() + "Optional Content: ",
                                        "true");
                    }
                }
            }
            // All files of one library are fetched over a single server connection. A library with
            // nothing selected opens no connection.
            if (contentObjectList.isEmpty() == false) {
                rc = rc | retrieveContentFromServer(contentObjectList,
                                                    exportOperation,
                                                    exportLogger);
            }
        }
        return rc;
    }


    /**
     * Obtain the content of the given library files from the server
     * of the library.
     * 
     * @param libContentObjects The List of library content to be retrieved
     * @param exportOperation ExportOperation instance
     * @param exportLogger Logger instance
     * @return int rc 0 - successful : rc 8 - not successful
     * @throws RemoteException RMI exception
     */
    private int retrieveContentFromServer(List libContentObjects,
                                          ExportOperationInterface exportOperation,
                                          Log exportLogger)
    throws RemoteException { 

        int rc = 0;
        if (libContentObjects==null || libContentObjects.size()==0) {
            return rc; // nothing to do - return success
        }
        // get the serverContext specified in the 
        // first entry of the libContentObjects list
        // assumption that all 'files' in the list are associated 
        // to the same SASLibrary, and that therefore all of the contents
        // reside on the same server.
        LibraryContentObject libContentObject =
            (LibraryContentObject)libContentObjects.get(0);
        ServerContext libServer = libContentObject.m_server;

        WsAppServer appServer = null;
        try {
            // Any exception from here on, including one for a single file, stops the remaining
            // files and sets rc to 8. Files already passed to the content handler are not
            // withdrawn.
            appServer = ContentHelper.openAppServerConnection(
                exportOperation, libServer);

            ContentHandlerInterface contentHandler =
                exportOperation.getContentHandler();

            // call fileservices
            for (int i = 0; i < libContentObjects.size(); i++) {

                LibraryContentObject libObj =
                    (LibraryContentObject)libContentObjects.get(i);

                // log the object being exported
                exportLogger.info(UtilMisc.getMessage(
                        RB.getStringResource("Common.ImpExpLogObj.fmt.txt"),
                        getTypeInterface().getDisplayType(),
                        libObj.m_name, libObj.m_id));

                // perform the link and the read in order to obtain the
                // InputStream corresponding to the stored content
                // (XML Map or XML File)
                IFileService fileService =
                    appServer.getWorkspace().FileService();
                // Every file reuses the fileref name TEMPREF, which is deassigned at the end of
                // each iteration before the next assignment.
                IFileref fileRef =
                    fileService.AssignFileref("TEMPREF",
                                              "DISK",
                                              libObj.m_path, "",
                                              new StringHolder());
                IBinaryStream inStream =
                    fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);

                InputStream stream =
                    contentHandler.getInputStream(inStream);
                // Content is added before DeassignFileref, while the fileref still refers to the
                // file.
                contentHandler.addBinaryContent(libObj.m_id, 
                                                libObj.m_key, 
                                                stream);
                fileService.DeassignFileref("TEMPREF");
            }

        } catch (WsAppServerFailException appServFailEx) {
            rc = 8; // set return code and log text message
            exportLogger.error(UtilMisc.getMessage(
                RB.getStringResource("LibraryExportListener.ServerError.txt"),
                libServer.getName(), appServFailEx.getMessage()));
        } catch (Exception ex) {
            rc = 8;
            exportLogger.error(UtilMisc.getMessage(
                RB.getStringResource("LibraryExportListener.ExportContentError.txt"),
                appServer != null ? appServer.getName() : libServer.getName(),
                ex.getMessage()));
        } finally {
            // The connection is disposed on every path. appServer stays null if opening the
            // connection failed.
            if (appServer != null) {
                appServer.dispose();
            }
        }
        return rc;
    }
}
