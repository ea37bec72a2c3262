/*
 * Completes a metadata import wizard by writing the imported metadata to the repository that was
 * chosen in the wizard. When the page is shown (saveAndValidate false), doDataExchange runs the
 * dialog's finish step and displays its summary text. When the user finishes (saveAndValidate
 * true), it may first copy the import file from a remote file server into a local temp file, then
 * asks the plugin for XML and writes it through a progress dialog. The steps share state through
 * the wizard dialog's data keys and through the fields that the runnables set. The temp file is
 * deleted in a finally block.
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

import java.awt.Cursor;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

import org.omg.CORBA.StringHolder;

public class MetaImporterWizardFinishTab extends WizardFinishTab {

	private static final long serialVersionUID = 1L;
    private static WAdminResource bundle = WAdminResource.getBundle(MetaImporterWizardFinishTab.class);
    
	/**
	 * XML from the plugin, or the marker "MIRImport", which makes the write use the wizard's
	 * object store instead.
	 */
	protected String m_inXML;
	protected String m_reposID;
	/**
	 * Set by cDoThreadedWrite.run and read by doDataExchange after the progress dialog returns; a
	 * RemoteException leaves it unchanged.
	 */
	protected boolean m_bSuccess = false;
	/**
	 * Error text from a failed write. The local lMessage declared inside the change-analysis
	 * branch does not reach the error message built later, so that message reads this field.
	 */
	protected String lMessage;	
	/**
	 * Path of the temp copy made by transferRemoteFile2 and deleted by removeLocalFile.
	 */
	private String m_localFileName;
	protected MetadataImporterInterface m_plugin;

	public MetaImporterWizardFinishTab(MetadataImporterInterface plugin) {
		super();
		m_plugin = plugin;
	}

	public MetaImporterWizardFinishTab(String n, MetadataImporterInterface plugin) {
		super(n);
		m_plugin = plugin;
	}

	/**
	 * Leaves m_plugin null, so setPlugin must be called before doDataExchange, because both of its
	 * branches call the plugin.
	 */
	public MetaImporterWizardFinishTab(String n) {
		super(n);
	}
	
	public void setPlugin(MetadataImporterInterface plugin) {
		m_plugin = plugin;
	}

	protected void _initialize() {
		setHelpProduct("import");
		setHelpTopic("importwiz_6");
		super._initialize();
	}

	/**
	 * Returns true on success and signals every failure with MdException("Undisplayable"). On the
	 * finish path, the only error message shown here is the one for a failed write.
	 */
	public boolean doDataExchange(boolean saveAndValidate) throws MdException, RemoteException {
		boolean success = true;
		WAWizardDialog dialog = (WAWizardDialog) getTopLevelAncestor();
		if (saveAndValidate) {
			try {
				CMetadata repository = (CMetadata) dialog.getWizardData("REPOSITORY");
				m_reposID = repository.getFQID();
				Tree writeGroup = (Tree) dialog.getWizardData("GROUP");
				if (writeGroup != null)
					m_plugin.setWriteGroup(writeGroup);
				Boolean ChangeAnalysis = (Boolean) dialog.getWizardData("ChangeAnalysis");
				// With change analysis on, comparison mode returns at once without writing. The
				// finally block still runs and removes any temp file.
				if (ChangeAnalysis != null && ChangeAnalysis.booleanValue()) {
					Boolean ComparisonMode = (Boolean) dialog.getWizardData("ComparisonMode");
					if (ComparisonMode != null && ComparisonMode.booleanValue()) {
						return true;
					}
					String lMessage = bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Message.txt");
					String lTitle = bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Title.txt");
					OpRequestUI lDialog = new OpRequestUI(Workspace.getWorkspace(), lMessage, lTitle);
					// The progress dialog appears only if the transfer takes longer than 500,
					// whereas the write dialog below uses a delay of 0.
					lDialog.setDelayBeforeProgressCancelDialog(500);
					lDialog.setProgressShownOnStatusBar(false);
					RemoteFileRunnable transfer = new RemoteFileRunnable();
					lDialog.execute(transfer);
					// transferRemoteFile2 has already shown a message for the exceptions it
					// catches; returning false here aborts the finish.
					if (!transfer.m_bTransferred) {
						throw new MdException("Undisplayable");
					}
				}
				// Read only after the optional transfer, once m_CWMFilePath points at the local
				// copy. A null value means there is nothing to write.
				m_inXML = m_plugin.getWriteXML();
				if (m_inXML == null) {
					throw new MdException("Undisplayable");
				}
				String msg = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
				String msgtitle = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
				String cancelmsg = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");
				OpRequestUI dialogOp = new OpRequestUI(Workspace.getWorkspace(), msg, msgtitle, cancelmsg);
				dialogOp.setDelayBeforeProgressCancelDialog(0);
				dialogOp.setProgressShownOnStatusBar(false);
				dialogOp.execute(DoThreadedWrite(dialog));
				// m_bSuccess starts false, so a write that ended in RemoteException is also
				// reported as failed unless an earlier attempt succeeded.
				if (!m_bSuccess) {
					String message = new StringBuffer().append(bundle.getString("Common.ErrorWritingMetadata.txt")).append("\n").append(lMessage).toString();
					String title = bundle.getString("Common.Error.txt");
					int messagetype = JOptionPane.ERROR_MESSAGE;
					MessageUtil.displayMessage(message, title, messagetype);
					throw new MdException("Undisplayable");
				}
				showLogDialog();
				// The object store is disposed only after a successful write and after the log has
				// been offered.
				MdObjectStore objectStore = (MdObjectStore) dialog.getWizardData("OBJECTSTORE");
				if (objectStore != null) {
					objectStore.dispose();
					Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
					objectStore = null;
				}
			}
			finally {
				removeLocalFile();
			}
		}
		else {			
			// Shows a wait cursor while runFinish builds the summary, then appends the plugin's
			// text and scrolls the pane to the top.
			dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			dialog.runFinish();
			String finishInfo = (String) dialog.getWizardData("FINISHINFO");
			String pluginText = m_plugin.getFinishString();
			if (pluginText != null) {
				finishInfo += pluginText;
			}
			initDocument(finishInfo);
			m_textPane.setCaretPosition(0);
			dialog.setCursor(null);
		}
		return success;
	}

	/**
	 * Copies the remote file as text through appServer.readFile into a temp file. Unlike
	 * transferRemoteFile2, it does not record m_localFileName, so only deleteOnExit removes the
	 * copy. A null or local file server returns true and changes nothing.
	 */
	public boolean transferRemoteFile() {
		WAWizardDialog wizDialog = (WAWizardDialog) getTopLevelAncestor();
		wizDialog.getWizardData("OBJECTSTORE");
		String remoteFileName = (String) wizDialog.getWizardData("m_CWMFilePath");
		String fileServerFQID = (String) wizDialog.getWizardData("FileServerFQID");
		WsAppServer appServer;
		File file;
		if (fileServerFQID != null && !fileServerFQID.equalsIgnoreCase(WsAppServerPanel.Local)) {
			// The extension keeps the temp file's suffix. "/d/model.xml" gives ".xml". "model."
			// (dot is the last character) and ".xml" (dot at index 0) both give "".
			int index = remoteFileName.lastIndexOf('.');
			String ext = "";
			if (index > 0 && index < remoteFileName.length() - 1) {
				ext = remoteFileName.substring(index);
			}			
			try {
				file = File.createTempFile("MIm", ext);
				file.deleteOnExit();
				appServer = WsAppServer.createAppServer(fileServerFQID);
				if (appServer != null) {
					// fileServerEncoding is a blank literal, so encoding stays empty and no
					// encoding option is passed.
					String fileServerEncoding = "";
					String encoding = "";
					if (!fileServerEncoding.equals("")) {
						encoding = new StringBuffer().append("encoding=").append(fileServerEncoding).toString();
					}
					String remoteFileContents = appServer.readFile(remoteFileName, encoding);
					PrintStream localFile = new PrintStream(new FileOutputStream(file));
					localFile.print(remoteFileContents);
					localFile.flush();
					localFile.close();
					appServer.close();
					// ImportFile keeps the remote name, while m_CWMFilePath is redirected to the
					// local copy for the steps that read it later.
					wizDialog.replaceWizardData("ImportFile", remoteFileName);
					wizDialog.replaceWizardData("m_CWMFilePath", file.getAbsolutePath());
					return true;
				}
				else {
					return false;
				}
			}
			catch (IOException ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			catch (GenericError ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			catch (WsAppServerFailException ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		else {
			return true;
		}		
	}

	/**
	 * Copies the remote file byte for byte through the server's file service, using a fileref
	 * "TempRef" and a binary read stream. It returns false when no server is created or when an
	 * IOException, GenericError or WsAppServerFailException occurs; each caught exception is shown
	 * in a message first.
	 */
	public boolean transferRemoteFile2() {
		WAWizardDialog wizDialog = (WAWizardDialog) getTopLevelAncestor();
		wizDialog.getWizardData("OBJECTSTORE");
		String remoteFileName = (String) wizDialog.getWizardData("m_CWMFilePath");
		String fileServerFQID = (String) wizDialog.getWizardData("FileServerFQID");
		WsAppServer appServer;
		File file;
		if (fileServerFQID != null && !fileServerFQID.equalsIgnoreCase(WsAppServerPanel.Local)) {
			int index = remoteFileName.lastIndexOf('.');
			String ext = "";
			if (index > 0 && index < remoteFileName.length() - 1) {
				ext = remoteFileName.substring(index);
			}			
			try {
				file = File.createTempFile("MIm", ext);
				// Recorded before any remote call, so removeLocalFile deletes the temp file even
				// if the copy fails later.
				m_localFileName = file.getAbsolutePath();
				file.deleteOnExit();
				appServer = WsAppServer.createAppServer(fileServerFQID);
				if (appServer != null) {
					if (!appServer.isOpen())
							appServer.open();
					String fileServerEncoding = "";
					String encoding = "";
					if (!fileServerEncoding.equals("")) {
						encoding = new StringBuffer().append("encoding=").append(fileServerEncoding).toString();
					}
					IFileref serverFile = appServer.getWorkspace().FileService().AssignFileref("TempRef", "DISK", remoteFileName, encoding, new StringHolder());
					IBinaryStream stream = serverFile.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
					OctetSeqHolder buffer = new OctetSeqHolder();
					DataOutputStream localFile = new DataOutputStream(new FileOutputStream(file));
					int cnt = 1024;
					try {
						// Each Read asks for up to 1024 bytes; an empty buffer marks the end of
						// the stream.
						stream.Read(cnt, buffer);
						while (buffer.value.length > 0) {
							localFile.write(buffer.value);
							stream.Read(cnt, buffer);
						}
					}
					finally {
						// Runs even when a read fails, closing the local file, the stream and the
						// server. The read error then reaches the outer catch blocks.
						localFile.flush();
						localFile.close();
						try {
							stream.Close();
						}
						catch (GenericError e2) {
							//ignore
						}
						appServer.close();
					}
					wizDialog.replaceWizardData("ImportFile", remoteFileName);
					wizDialog.replaceWizardData("m_CWMFilePath", file.getAbsolutePath());
					return true;
				}
				else {
					return false;
				}
			}
			catch (IOException ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			catch (GenericError ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			catch (WsAppServerFailException ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		else {
			return true;
		}		
	}
	
	/**
	 * Does nothing when no temp file was recorded or it is already gone; the result of delete is
	 * not checked.
	 */
	public void removeLocalFile() {
		if (m_localFileName != null && m_localFileName.length() > 0) {
			File file = new File(m_localFileName);
			if (file.exists())
				file.delete();
		}
	}

	/**
	 * Lets OpRequestUI run the transfer; doDataExchange reads m_bTransferred after execute
	 * returns.
	 */
	protected class RemoteFileRunnable implements Runnable
	{
		boolean m_bTransferred;
		public void run()
		{
			m_bTransferred = transferRemoteFile2();
		}
	}

	/**
	 * Performs the metadata write for the progress dialog. Its outcome reaches the outer tab
	 * through m_bSuccess and lMessage.
	 */
	protected class cDoThreadedWrite implements Runnable {
		WAWizardDialog mParent;

		protected cDoThreadedWrite(WAWizardDialog parent) {
			mParent = parent;
		}

		public void run() {
			try {
				executeThreadedWrite();
				m_bSuccess = true;
			}
			catch (MdException mdex) {
				lMessage = mdex.getLocalizedMessage();
				m_bSuccess = false;
			}
			catch (java.rmi.RemoteException ex) {
				Workspace.handleRemoteException(ex);
			}
		}

		/**
		 * Any other XML is applied through the metadata factory's OMI utility to the repository
		 * whose FQID was stored in m_reposID.
		 */
		public void executeThreadedWrite() throws MdException, java.rmi.RemoteException {
			if (m_inXML.equals("MIRImport")) {
				MdObjectStore objstore = (MdObjectStore) mParent.getWizardData("OBJECTSTORE");
				int newObjectsCnt = objstore.getNewObjects().size();
				// "MIRImport" means the objects are already held in the object store rather than
				// in XML. They are written only when at least one new object is present.
				if (newObjectsCnt > 0) {
					objstore.updatedMetadataAll();
				}
			}
			else
				Workspace.getMdFactory().getOMIUtil().ApplyXML(m_inXML, m_reposID);
		}
	}

	/**
	 * Creates the write runnable, so a subclass can override it to supply a different write.
	 */
	protected Runnable DoThreadedWrite(WAWizardDialog parent) {
		return new cDoThreadedWrite(parent);
	}

	/**
	 * Joins MILog and SASImportLog, in that order, into one list with every level set to 0. For
	 * example, 3 and 2 lines give 5 entries, with the SAS lines at indexes 3 and 4. The user is
	 * then asked whether to open the log dialog. When neither log has any lines, nothing is shown.
	 */
	public void showLogDialog() {
		WAWizardDialog dialog = (WAWizardDialog) getTopLevelAncestor();
		String[] Log = (String[]) dialog.getWizardData("MILog");
		String[] SASLog = (String[]) dialog.getWizardData("SASImportLog");
		int cnt = 0;
		if (Log != null)
			cnt = Log.length;
		if (SASLog != null)
			cnt += SASLog.length;
		if (cnt > 0) {
			String[] tmpLog = new String[cnt];
			int i = 0;
			if (Log != null) {
				i = Log.length;
				System.arraycopy(Log, 0, tmpLog, 0, i);
			}
			if (SASLog != null)
				System.arraycopy(SASLog, 0, tmpLog, i, SASLog.length);
			Integer[] logLevel = new Integer[tmpLog.length];
			for (i = 0; i < logLevel.length; i++) {
				logLevel[i] = new Integer(0);
			}
			LogListHolder log = new LogListHolder(tmpLog, logLevel);
			String msg = bundle.getString("MetadataImporter.SASLog.dialog.txt");
			int rep = MessageUtil.displayMessage(msg, MessageUtil.INFORMATION_MESSAGE, MessageUtil.YES_NO_OPTION);
			// Any reply but YES_OPTION skips the log dialog.
			if (rep == MessageUtil.YES_OPTION) {
				String SASLogTitle = bundle.getString("MetadataImporter.SASLog.title.txt");
				SASLogDialog dlg = new SASLogDialog(Workspace.getWorkspace(), SASLogTitle, true, log);
				dlg.show();
			}
		}
	}
}
