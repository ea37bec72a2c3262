/*
 * Runs the last step of a metadata import wizard. When data flows in, it reads the repository and
 * target group from the wizard. It then gets metadata XML from the importer plugin, first copying
 * a remote model file to a local temp file and converting it if change analysis is on. Finally it
 * writes the XML to the repository. Each long step runs as a Runnable under an OpRequestUI
 * progress worker, and its result is read back right after execute returns, either through a
 * getter or through the shared fields m_bSuccess and lMessage. Any failure throws
 * MdException("Undisplayable") so the wizard skips Finish, and the temp copy is deleted in a
 * finally block.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.plugins.MetadataImporterInterface;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

import org.omg.CORBA.StringHolder;

public class MetaImporterWizardFinishTab2 extends WizardFinishTab2
{
    private static final long serialVersionUID = 1L;
    /**
     * metaImporterClass has no initializer and is declared further down, so it is still null when
     * this static initializer runs, and loadClass sets it before the bundle is looked up.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(MetaImporterWizardFinishTab2.metaImporterClass == null ? (metaImporterClass = loadClass("com.ralnoro.workspace.visuals.MetaImporterWizardFinishTab2")) : MetaImporterWizardFinishTab2.metaImporterClass);

    /**
     * Must be set before input exchange: the group, conversion and non-change-analysis paths all
     * call it.
     */
    protected MetadataImporterInterface m_plugin;
    protected String m_inXML;
    protected String m_reposID;
    /**
     * Set by cDoThreadedWrite.run and read by doDataExchange after the write worker returns.
     */
    protected boolean m_bSuccess = false;
    /**
     * Localized text of the MdException from a failed write, appended to the error dialog.
     */
    protected String lMessage;
    
    /**
     * Path of the local temp copy of a remote model file; it stays null when the model file is
     * local.
     */
    private String m_localFileName;

    public MetaImporterWizardFinishTab2(MetadataImporterInterface plugin)
    {
        super();
        m_plugin = plugin;
    }
    
    public MetaImporterWizardFinishTab2(String tabName, MetadataImporterInterface plugin)
    {
        super(tabName);
        m_plugin = plugin;
    }

    /**
     * Leaves m_plugin null, so setPlugin has to be called before doDataExchange(true).
     */
    public MetaImporterWizardFinishTab2(String tabName)
    {
        super(tabName);
    }

    public void setPlugin(MetadataImporterInterface plugin)
    {
        m_plugin = plugin;
    }
    
    protected void initialize()
    {
        // Set the help to the specific import wizard topic 6.
        setHelpProduct("import");
        setHelpTopic("importwiz_6");
        super.initialize();
    }

    /**
     * Returns true when Finish may go on. The input direction throws MdException("Undisplayable")
     * to cancel Finish; the output direction only delegates to the superclass.
     */
    public boolean doDataExchange(boolean asInput)
    throws MdException, RemoteException
    {
        WAWizardDialog wiz = (WAWizardDialog)getTopLevelAncestor();
        if (asInput)
        {
            try
            {
                CMetadata repos = (CMetadata)wiz.getWizardData("REPOSITORY");
                // Requires an earlier page to have stored a CMetadata under "REPOSITORY"; its FQID
                // picks the repository that ApplyXML writes to.
                m_reposID = repos.getFQID();

                Tree treeNode = (Tree)wiz.getWizardData("GROUP");
                if (treeNode != null)
                {
                    m_plugin.setWriteGroup(treeNode);
                }

                // With change analysis, the model file is converted first and the conversion output XML is written.
                // Otherwise, just use the metadata XML from the metadata importer.
                Boolean bChangeAnalysis = (Boolean) wiz.getWizardData("ChangeAnalysis");
                // A missing flag counts as false, which selects the plain plugin XML path.
                if (bChangeAnalysis != null && bChangeAnalysis.booleanValue() == true)
                {
                    Boolean bComparisonMode = (Boolean) wiz.getWizardData("ComparisonMode");
                    if (bComparisonMode != null && bComparisonMode.booleanValue() == true)
                    {
                        // In comparison mode the metadata is not written here.
                        return true;
                    }

                    // If the file is a remote import file, then we need to transfer the file to the local temp directory.
                    String title = bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Title.txt");
                    String msg = bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Message.txt");
                    OpRequestUI worker = new OpRequestUI(Workspace.getWorkspace(), msg, title);
                    worker.setDelayBeforeProgressCancelDialog(500);
                    worker.setProgressShownOnStatusBar(false);
                    RemoteFileRunnable transfer = new RemoteFileRunnable();
                    worker.execute(transfer);
                    // transferRemoteFile has already shown any I/O or server error, so this only
                    // cancels Finish.
                    if (!transfer.isTransferred())
                    {
                        throw new MdException("Undisplayable"); // Throw this exception so the wizard knows we don't want 'Finish' processing.
                    }

                    // Convert the model into metadata XML.
                    title = bundle.getString("MetadataImporter.ChangeAnalysis.ModelConversion.ProgressIndicator.Title.txt");
                    msg = bundle.getString("MetadataImporter.ChangeAnalysis.ModelConversion.ProgressIndicator.Message.txt");
                    worker = new OpRequestUI(Workspace.getWorkspace(), msg, title);
                    worker.setDelayBeforeProgressCancelDialog(500);
                    worker.setProgressShownOnStatusBar(false);
                    ConversionRunnable convert = new ConversionRunnable();
                    worker.execute( convert );
                    
                    // May be null if the plugin returns no XML; the null check below cancels
                    // Finish in that case.
                    m_inXML = convert.getXML();
                }
                else
                {
                    m_inXML = m_plugin.getWriteXML();
                }

                if (m_inXML == null)
                {
                    throw new MdException("Undisplayable"); // Throw this exception so the wizard knows we don't want 'Finish' processing.
                }

                // Built through the overridable factory so subclasses can supply their own writer.
                Runnable lWriteRun = DoThreadedWrite(wiz);
                String title = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
                String msg = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
                String cancelMsg = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");

                OpRequestUI worker = new OpRequestUI(Workspace.getWorkspace(), msg, title, cancelMsg);
                worker.setDelayBeforeProgressCancelDialog(500);
                worker.setProgressShownOnStatusBar(false);
                worker.execute(lWriteRun);

                // m_bSuccess starts false, and run only sets it after executeThreadedWrite
                // returns. A handled RemoteException leaves it as it was.
                if (!m_bSuccess)
                {
                    MessageUtil.displayMessage(bundle.getString("Common.ErrorWritingMetadata.txt") + "\n" + lMessage, bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
                    throw new MdException("Undisplayable"); // Throw this exception so the wizard knows we don't want 'Finish' processing.
                }

                // Dump metadata-importer-log to a SAS Editor log window.
                showLogDialog();

                // After a write, the wizard's object store is disposed and the factory's detail
                // map is dumped. Nulling the local reference does not clear the wizard's
                // "OBJECTSTORE" entry.
                MdObjectStore ostore = (MdObjectStore)wiz.getWizardData("OBJECTSTORE");
                if (ostore != null)
                {
                    ostore.dispose();
                    Workspace workspace = Workspace.getWorkspace();
                    workspace.getMdObjectFactory().dumpDetailHashMap();
                    ostore = null;
                }
            }
            finally
            {
                // Runs on success and on every thrown MdException, so the temp copy never outlives
                // the exchange.
                removeLocalFile();
            }

            return true;
        }
        else
        {
            super.doDataExchange(asInput);
            return true;
        }
    }

    /**
     * Called from RemoteFileRunnable on a worker. It returns true without doing anything when
     * FileServerFQID is null or equals WsAppServerPanel.Local (compared without regard to case).
     * It returns false after any failure.
     */
    public boolean transferRemoteFile()
    {
        WAWizardDialog wiz = (WAWizardDialog)getTopLevelAncestor();
        // The returned store is discarded.
        wiz.getWizardData("OBJECTSTORE");

        // If necessary, transfer the model file to the client temp directory.
        String modelFileSpec = (String)wiz.getWizardData("m_CWMFilePath");
        String fileServerID = (String)wiz.getWizardData("FileServerFQID");

        if (fileServerID != null && !fileServerID.equalsIgnoreCase(WsAppServerPanel.Local))
        {
            String extension = "";
            // modelFileSpec must be non-null on the remote path. For "/data/model.xml" the dot is
            // inside the name, so extension becomes ".xml". For "model." (dot last) or ".cwm" (dot
            // at index 0) the extension stays empty.
            int posExt = modelFileSpec.lastIndexOf('.');
            if ( posExt > 0 && posExt < (modelFileSpec.length()-1) )
            {
                extension = modelFileSpec.substring(posExt);
            }

            try
            {
                // The temp file keeps the source extension. deleteOnExit backs up removeLocalFile
                // if the process ends first.
                java.io.File modelTempFileObj = java.io.File.createTempFile( "MIm", extension );
                m_localFileName = modelTempFileObj.getAbsolutePath();
                modelTempFileObj.deleteOnExit();
                
                WsAppServer appServer = WsAppServer.createAppServer(fileServerID);
                if (appServer == null)
                {
                    // No message is shown here, unlike the exception paths below.
                    return false;
                }

                if (!appServer.isOpen())
                {
                    appServer.open();
                }
                
                String options = "";
                
                String lEncoding = "";
            
                if(!(lEncoding.equals("")))  //Sets the encoding
                    options = "encoding=" + lEncoding;

                com.ralnoro.iom.SAS.IFileService svc = appServer.getWorkspace().FileService();
                StringHolder crefHolder = new StringHolder();
                
                // Assigns a server-side fileref named "TempRef" to the remote path, so its content
                // can be streamed over IOM.
                IFileref dref = svc.AssignFileref("TempRef", "DISK", modelFileSpec, options, crefHolder);

                IBinaryStream fp = dref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
                OctetSeqHolder oshBuf = new OctetSeqHolder();
                java.io.DataOutputStream output = new DataOutputStream(new FileOutputStream(modelTempFileObj));
                // Read a chunk of data from the model metadata in model format and write it out to the temp file. 
                int bytesToRead = 1024;
                try
                {
                    // Requests up to 1024 bytes per Read. A zero-length chunk ends the loop, so an
                    // empty remote file gives an empty local file.
                    fp.Read( bytesToRead, oshBuf);
                    while (oshBuf.value.length > 0)
                    {
                        output.write(oshBuf.value);
                        fp.Read(bytesToRead, oshBuf);
                    }
                }
                finally
                {
                    // Closes the local stream first. A GenericError from closing the remote stream
                    // is swallowed so the app server is still closed.
                    output.flush();
                    output.close();
                    try
                    {
                        fp.Close();
                    }
                    catch (GenericError fe){}
                    appServer.close();
                }

                // ImportFile keeps the original remote path, while m_CWMFilePath now points at the
                // local copy for later steps.
                wiz.replaceWizardData("ImportFile", modelFileSpec);
                wiz.replaceWizardData("m_CWMFilePath", modelTempFileObj.getAbsolutePath());
            }
            catch (IOException ioe){
                // Each handler shows the error's localized text and reports failure, which makes
                // doDataExchange cancel Finish.
                MessageUtil.displayMessage(ioe.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            catch (GenericError ge){
                MessageUtil.displayMessage(ge.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            catch (WsAppServerFailException wfe){
                MessageUtil.displayMessage(wfe.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when no transfer happened; the result of delete is ignored.
     */
    public void removeLocalFile()
    {
        if ( m_localFileName != null && m_localFileName.length() > 0 )
        {
            File file = new File(m_localFileName);
            if ( file.exists() )
                file.delete();
        }
    }

    /**
     * Hook for subclasses to replace the write step while keeping doDataExchange's progress and
     * error handling.
     */
    protected Runnable DoThreadedWrite(WAWizardDialog wiz)
    {
        return new cDoThreadedWrite(wiz);
    }

    /**
     * Bridges the repository write to the outer fields, because Runnable.run cannot return a value
     * or throw checked exceptions.
     */
    protected class cDoThreadedWrite implements Runnable
    {
        WAWizardDialog m_wizard;

        protected cDoThreadedWrite(WAWizardDialog wiz)
        {
            m_wizard = wiz;
        }

        public void run()
        {
            try
            {
                executeThreadedWrite();
                m_bSuccess = true;
            }
            catch (MdException lme)
            {
                // Keeps the message so doDataExchange can show it after the worker returns.
                lMessage = lme.getLocalizedMessage();
                m_bSuccess = false;
            }
            catch (RemoteException lre)
            {
                // RemoteException goes to the workspace handler and does not touch m_bSuccess or
                // lMessage.
                Workspace.handleRemoteException(lre);
            }
        }

        /**
         * The literal "MIRImport" in m_inXML selects the object-store write instead of ApplyXML.
         * m_inXML must be non-null, which doDataExchange checks first.
         */
        public void executeThreadedWrite()
        throws MdException, RemoteException
        {
            // For an MIR import, write the metadata through the object store.
            if (m_inXML.equals("MIRImport")) 
            {
                // Write the metadata associate to the SAS Metadata Repository
                MdObjectStore objectStore = (MdObjectStore)m_wizard.getWizardData("OBJECTSTORE");
                // The store is written only when it holds at least one new object.
                if(objectStore.getNewObjects().size() > 0) 
                    objectStore.updatedMetadataAll();
            }
            else 
            {
                // Otherwise apply the XML directly to the repository.
                Workspace.getMdFactory().getOMIUtil().ApplyXML(m_inXML, m_reposID);
            }
        }
    }

    /**
     * Carries transferRemoteFile's boolean out of the worker; it reads false until run has
     * finished.
     */
    protected class RemoteFileRunnable implements Runnable 
    {
        private boolean m_bTransferred;
        public RemoteFileRunnable() { }
        
        public boolean isTransferred() { return m_bTransferred; }
        
        public void run() 
        {
            m_bTransferred = transferRemoteFile();
        }
    }

    /**
     * Carries the plugin's XML out of the worker; getXML returns null until run has set it.
     */
    protected class ConversionRunnable implements Runnable 
    {
        private String m_xml;
        public ConversionRunnable() { }
        
        public String getXML() { return m_xml; }
        
        public void run() 
        {
            m_xml = m_plugin.getWriteXML();
        }
    }

    /**
     * Shown only after a successful write. "MILog" lines come first, followed by "SASImportLog"
     * lines. With 3 and 2 lines, the merged array has 5 entries: indexes 0–2 from MILog and 3–4
     * from the SAS log. If both logs are missing or empty, nothing is shown.
     */
    public void showLogDialog()
    {
        WAWizardDialog wiz = (WAWizardDialog)getTopLevelAncestor();
        String[] miLog = (String[])wiz.getWizardData("MILog");
        String[] sasImportLog = (String[])wiz.getWizardData("SASImportLog");
    
        int totalLines = 0;
        if (miLog != null) totalLines = miLog.length;
        if (sasImportLog != null) totalLines += sasImportLog.length;
    
        if (totalLines > 0)
        {
            // Combine data into a single array
            String[] lines = new String[totalLines];
            int startPos = 0;
            if (miLog != null)
            {
                // Where the SAS lines start: 0 when there is no MILog, so the SAS log fills the
                // array from the beginning.
                startPos = miLog.length;
                System.arraycopy(miLog, 0, lines, 0, startPos);
            }
            if (sasImportLog != null)
                System.arraycopy(sasImportLog, 0, lines, startPos, sasImportLog.length);

            // Set the log type for all lines to normal
            Integer[] lineTypes = new Integer[lines.length];
            // Each line gets type 0, matching the normal log type named above.
            for (int i=0; i < lineTypes.length; i++)
                lineTypes[i] = new Integer(0);

            LogListHolder lineListHolder = new LogListHolder(lines, lineTypes);

            // Display dialog asking if the user wants to see the log
            String message = bundle.getString("MetadataImporter.SASLog.dialog.txt");
            // The log dialog opens only when the user answers Yes.
            if (MessageUtil.displayMessage(message, JOptionPane.INFORMATION_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
            {
                // Show the log dialog
                String title = bundle.getString("MetadataImporter.SASLog.title.txt");
                SASLogDialog logDialog = new SASLogDialog(Workspace.getWorkspace(), title, true, lineListHolder);
                logDialog.show();
            }
        }
    }

    /**
     * Cache for the Class object used by the static bundle lookup.
     */
    static Class metaImporterClass;
    
    /**
     * Rethrows a missing class as NoClassDefFoundError, with the ClassNotFoundException as its
     * cause, so the caller needs no checked-exception handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
