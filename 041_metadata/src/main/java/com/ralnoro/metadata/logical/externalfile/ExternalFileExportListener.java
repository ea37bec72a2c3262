package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionPropertiesFile;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASFileRef;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.TransportException;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import org.omg.CORBA.StringHolder;

/**
 * ExternalFileExportListener is responsible for event handling of EF data
 */
public class ExternalFileExportListener extends
		AbstractExportListener implements PromotionOptionsInterface {
	/**
	 * Created on the first export options request and reused by later calls.
	 */
	private ExternalFileOptionsPanel m_pnlOptions;

	/**
	 * Maps each ServerContext to its list of EFContentInfo. Rebuilt on every exportContent call,
	 * so each export fetches only its own items.
	 */
	private Map m_mapContentInfo;

	/**
	 * IDs of the items for which any content was queued. Also reset on every export.
	 */
	private List m_jobContentList;

	/**
	 * Initialize the Export Listener
	 * 
	 * @param myType
	 */
	public ExternalFileExportListener(TransportableTypeInterface myType) {
		super(myType);
	}

	/**
	 * Return an array containing all of the connection objects managed by the
	 * component.
	 * 
	 * @return Class A class implementing a connection object
	 */
	public Class[] getConnectionTypes() {
		return ExternalFileImportListener.CONNECTION_TYPES;
	}

	/**
	 * createExportItem
	 * 
	 * @param name
	 *            External File Name
	 * @param id
	 *            External File ID
	 * @param myType
	 *            External File TransportableTypeInterface
	 * @return ExportItem
	 */
	public ExportItemInterface createExportItem(String name, String id,
			TransportableTypeInterface myType) {
		return new ExternalFileExportItem(name, id, myType);
	}

	/**
	 * getOptionsPanel
	 * 
	 * @param aItems
	 * @param exportHandler
	 * @return ExternalFileOptionsPanel
	 */
	public JPanel getOptionsPanel(ExportItemInterface[] aItems,
			ExportOperationInterface exportHandler) {
		if (m_pnlOptions == null)
			m_pnlOptions = new ExternalFileOptionsPanel(exportHandler
					.getPromotionType());

		// Refreshed on every call, even when the panel is reused.
		m_pnlOptions.populateExportOptions(aItems); // tell options about what
													// is being promoted
		return m_pnlOptions;
	}

	/**
	 * returns null
	 */
	public JPanel getOptionsPanel(ImportItemInterface[] aItems,
			ImportOperationInterface importHandler) {
		return null;
	}

	/**
	 * Save settings from the panel
	 */
	public void saveSettings() {
		// Requires the export options panel to have been created by getOptionsPanel first.
		m_pnlOptions.saveSettings();
	}

	// Export operation

	/**
	 * Perform the export on this listener
	 * 
	 * @param operation
	 * @param objects
	 * @return rc
	 * @throws TransportException
	 * @throws IOException
	 * @throws MdException
	 * @throws RemoteException
	 */
	public int exportContent(ExportOperationInterface operation,
			List objects) throws TransportException, IOException, MdException,
			RemoteException {
		Log exportLogger = operation.getLogger();
		int iRC = 0;

		// Two passes: the first groups content by server context, and the second opens one server
		// connection per context to fetch it.
		m_mapContentInfo = new HashMap();
		m_jobContentList = new ArrayList();

		// Need to get templates for all content related transformations
		int iOptions = 284;

		// 1st Pass: scan for files to replicate content for
		for (Iterator iterETs = objects.iterator(); iterETs.hasNext();) {
			ExportItemInterface etExportItem = (ExportItemInterface) iterETs
					.next();

			fireDisplayMessage(UtilMisc.getMessage(RB
					.getStringResource("ExternalFileExportListener.StatusIndicator.fmt"),
					etExportItem.getName()));

			// Retrieve the full tree of content-related transformations for the
			// EF
			ExternalTable mdET = (ExternalTable) operation
					.getMetadataFactory().getOMIUtil().getMetadataAllDepths(
							operation.getStore(), "ExternalTable",
							etExportItem.getID(), null, null,
							"<Templates>"
									+ "<ExternalTable>"
									+ "<OwningFile/>"
									+ "<TargetTransformations/>"
									+ "</ExternalTable>"
									+ "<ClassifierMap>"
									+ "<TransformationSources/>"
									+ "</ClassifierMap>"
									+ "<File>"
									+ "<DeployedComponents/>"
									+ "<FileRefs/>"
									+ "<TargetTransformations/>"
									+ "</File>"
									+ "<SASFileRef>"
									+ "<DeployedComponents/>"
									+ "</SASFileRef>"
									+ "</Templates>", iOptions);
			// Tables not found in metadata are skipped without logging.
			if (mdET == null)
				continue;

			// search for content
			searchETForContent(mdET, etExportItem, operation
					.getPropertiesFile(), exportLogger);
		}

		// grab all the data
		for (Iterator iterSCs = m_mapContentInfo.keySet().iterator(); iterSCs
				.hasNext();) {
			ServerContext mdSC = (ServerContext) iterSCs.next();
			List lContentInfo = (List) m_mapContentInfo.get(mdSC);
			if (lContentInfo != null && !lContentInfo.isEmpty()) {
				int iTempRC = retrieveContentFromServer(mdSC, lContentInfo,
						operation, exportLogger);

				// Keeps the highest code any server context returned: 0, 4 or 8.
				if (iTempRC > iRC)
					iRC = iTempRC;
			}
		}

		return iRC;
	}

	/**
	 * searchETForContent
	 * 
	 * @param mdET
	 * @param efExportItem
	 * @param propertiesFile
	 * @param exportLogger
	 * @return boolean
	 * @throws MdException
	 * @throws RemoteException
	 */
	private boolean searchETForContent(ExternalTable mdET,
			ExportItemInterface efExportItem,
			PromotionPropertiesFile propertiesFile, Log exportLogger)
			throws MdException, RemoteException {
		// Queues every file to copy for one table under the server context that holds it. Returns
		// true when at least one file was queued.
		boolean bContentFound = false;

		ServerContext mdDefaultSC = null;
		List lContentInfo = null;

		// the owning file's FileRef should allow us to find a ServerContext
		File mdPhysFile = mdET.getOwningFile();
		if (mdPhysFile == null) {
			return bContentFound;
		}

		// search file contents
		List lFileRefs = mdPhysFile.getFileRefs();
		if (!lFileRefs.isEmpty()) {
			// Only the first FileRef is used.
			SASFileRef mdFileRef = (SASFileRef) lFileRefs.get(0);

			List lSCs = mdFileRef.getDeployedComponents();
			// If several deployed components are ServerContexts, the last one wins.
			for (Iterator iterSCs = lSCs.iterator(); iterSCs.hasNext();) {
				Object object = (Object) iterSCs.next();
				if (object instanceof ServerContext)
					mdDefaultSC = (ServerContext) object;
			}

			// if there's no SC, fail quietly
			if (mdDefaultSC == null) {
				// Without a default context nothing else is scanned either, including format files
				// and source code.
				return bContentFound;
			}

			// now replicate the physical file content
			if (((ExternalFileExportItem) efExportItem).m_bContentIncluded) {
				// Physical content is queued only when the user asked for it. It is required, so a
				// failed read is logged as an error with code 8.
				lContentInfo = getContentListForServer(mdDefaultSC);
				lContentInfo.add(new EFContentInfo(efExportItem.getName(),
						efExportItem.getID(), mdPhysFile.getFileName(),
						"###PHYSICAL###", true));
				bContentFound = true;

				// Records under the key "<item ID>Content" that content was exported for this
				// item.
				propertiesFile
						.addProperty(efExportItem.getID() + "Content", "true");
			}
		}

		// Also need to scan for fileref (formatFile) CMs and replicate those
		List lCMs = mdET.getTargetTransformations();
		for (Iterator iterCMs = lCMs.iterator(); iterCMs.hasNext();) {
			Root mdTransformation = (Root) iterCMs.next();

			if (!(mdTransformation instanceof ClassifierMap))
				continue;

			ClassifierMap mdCM = (ClassifierMap) mdTransformation;
			if ("FormatFile".equals(mdCM.getTransformRole()))// normal efs
			{
				List lFiles = mdCM.getTransformationSources();
				if (!lFiles.isEmpty()) {
					// The last transformation source is taken as the format file.
					File mdEFFFile = (File) lFiles.get(lFiles.size() - 1);

					// replicating file into the same server context, by default
					ServerContext mdEFFSC = mdDefaultSC;

					// Check if file was deployed to another server context than
					// the EF (may happen for COBOL copybooks for example)
					List lEFFSCs = mdEFFFile.getDeployedComponents();
					// The first deployed component is cast to ServerContext without a check. With
					// none, the table's own context is used.
					if (!lEFFSCs.isEmpty())
						mdEFFSC = (ServerContext) lEFFSCs.get(0);

					lContentInfo = getContentListForServer(mdEFFSC);
					// Format files and copybooks are optional, so a failed read only warns and
					// sets code 4.
					lContentInfo.add(new EFContentInfo(efExportItem.getName(),
							efExportItem.getID(), mdEFFFile.getFileName(),
							"###EFF###", false));
					bContentFound = true;

					// all fileref external files MAY have an
					// associated/separate COBOL file as well
					List lCobolCMs = mdEFFFile.getTargetTransformations();
					for (Iterator iterCobolCMs = lCobolCMs.iterator(); iterCobolCMs
							.hasNext();) {
						// Every target transformation of the format file is cast to ClassifierMap.
						ClassifierMap mdCobolCM = (ClassifierMap) iterCobolCMs
								.next();

						// copybook found
						if ("CobolFormatFile".equals(mdCobolCM
								.getTransformRole())) {
							List lCobolFiles = mdCobolCM
									.getTransformationSources();
							if (!lCobolFiles.isEmpty()) {
								File mdCopyBookFile = (File) lCobolFiles
										.get(lCobolFiles.size() - 1);

								// replicating file into the same server context,
								// by default
								ServerContext mdCopyBookSC = mdDefaultSC;

								// Check if copybook was deployed to another
								// server context than the EF (may happen for
								// COBOL copybooks for example)
								List lCopyBookSCs = mdCopyBookFile
										.getDeployedComponents();
								if (!lCopyBookSCs.isEmpty())
									mdCopyBookSC = (ServerContext) lCopyBookSCs
											.get(0);

								lContentInfo = getContentListForServer(mdCopyBookSC);
								lContentInfo
										.add(new EFContentInfo(efExportItem
												.getName(), efExportItem
												.getID(), mdCopyBookFile
												.getFileName(),
												"###COPYBOOK###", false));
							}
						}
					}
				}
			} else if ("UserWrittenSourceCode".equals(mdCM.getTransformRole())) {
				// source code for user written external files (CM(UWSC)->File)
				List lSourceFiles = mdCM.getTransformationSources();
				if (!lSourceFiles.isEmpty()
						&& lSourceFiles.get(0) instanceof File) {
					// get the first file - should just be one
					File mdSourceFile = (File) lSourceFiles.get(0);

					List lSourceFileSCs = mdSourceFile.getDeployedComponents();
					if (lSourceFileSCs.isEmpty()) {
						if (exportLogger.isDebugEnabled())
							exportLogger.debug("No ServerContext found on "
									+ "ExternalTable " + mdET.getFQID());
						// Returns at once, so any transformations after this one are not scanned.
						return bContentFound;
					}
					ServerContext mdSourceFileSC = (ServerContext) lSourceFileSCs
							.get(0);
					lContentInfo = getContentListForServer(mdSourceFileSC);
					lContentInfo.add(new EFContentInfo(efExportItem.getName(),
							efExportItem.getID(), mdSourceFile.getFileName(),
							"###SOURCE###", true));
					bContentFound = true;
				}

				// Source codes are checked as well, under the same key as above. If both entries
				// resolve to one server context, only the first is fetched, because retrieval
				// skips a repeated ID plus key pair.
				lSourceFiles = mdCM.getSourceCodes();
				if (!lSourceFiles.isEmpty()
						&& lSourceFiles.get(0) instanceof File) {
					// get the first file - should just be one
					File mdSourceFile = (File) lSourceFiles.get(0);

					List lSourceFileSCs = mdSourceFile.getDeployedComponents();
					if (lSourceFileSCs.isEmpty()) {
						if (exportLogger.isDebugEnabled())
							exportLogger.debug("No ServerContext found on "
									+ "ExternalTable " + mdET.getFQID());
						return bContentFound;
					}
					ServerContext mdSourceFileSC = (ServerContext) lSourceFileSCs
							.get(0);
					lContentInfo = getContentListForServer(mdSourceFileSC);
					lContentInfo.add(new EFContentInfo(efExportItem.getName(),
							efExportItem.getID(), mdSourceFile.getFileName(),
							"###SOURCE###", true));

					bContentFound = true;
				}
			}
		}

		if (bContentFound)
			m_jobContentList.add(efExportItem.getID());

		return bContentFound;
	}

	/**
	 * Get a list of EF content to work with
	 * 
	 * @param mdSC
	 *            ServerContext
	 * @return list of EFContentInfo for the server context
	 */
	private List getContentListForServer(ServerContext mdSC) {
		List lContentInfo = (List) m_mapContentInfo.get(mdSC);
		// Creates and registers the list on first use, so callers can always add to the returned
		// list.
		if (lContentInfo == null) {
			lContentInfo = new ArrayList();
			m_mapContentInfo.put(mdSC, lContentInfo);
		}
		return lContentInfo;
	}

	/**
	 * retrieveContentFromServer
	 * 
	 * @param mdSC
	 * @param lContentInfo
	 * @param operation
	 * @param exportLogger
	 * @return int
	 * @throws RemoteException
	 */
	private int retrieveContentFromServer(ServerContext mdSC,
			List lContentInfo, ExportOperationInterface operation,
			Log exportLogger) throws RemoteException {
		int iRC = 0;
		WsAppServer appServer = null;

		try {
			// One connection serves all files for this context. It is disposed in finally, even
			// after a connection failure.
			appServer = ContentHelper.openAppServerConnection(operation, mdSC);
			ContentHandlerInterface contentHandler = operation
					.getContentHandler();
			List uniqueFiles = new ArrayList();

			for (Iterator iterContentInfo = lContentInfo.iterator(); iterContentInfo
					.hasNext();) {
				EFContentInfo efContentInfo = (EFContentInfo) iterContentInfo
						.next();

				// Key for skipping repeats within this server context; for example, ID "A1" with
				// key "###EFF###" gives "A1###EFF###".
				final String uniqueID = efContentInfo.m_sID
						+ efContentInfo.m_sKey;
				if (uniqueFiles.contains(uniqueID)) // already added
					continue;
				uniqueFiles.add(uniqueID);
				
				try {
					IFileService fileService = appServer.getWorkspace()
							.FileService();

					// Each file is bound to the fixed fileref name TEMPREF, so files are read one
					// at a time and the name is released once the content is stored.
					IFileref fileRef = fileService
							.AssignFileref(
									"TEMPREF",
									"DISK",
									efContentInfo.m_sPath,
									"",
									new StringHolder());

					IBinaryStream inStream = fileRef
							.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);

					InputStream stream = contentHandler
							.getInputStream(inStream);
					// Content is stored under the item ID and key, so one item can carry physical,
					// format, copybook and source content side by side.
					contentHandler.addBinaryContent(efContentInfo.m_sID,
							efContentInfo.m_sKey, stream);

					fileService.DeassignFileref("TEMPREF");

					exportLogger
							.info(UtilMisc
									.getMessage(
											RB
													.getStringResource("ExternalFileExportListener.ExportInfo.fmt"),
											efContentInfo.m_sPath, mdSC
													.getName(),
											efContentInfo.m_sName));
				} catch (Exception e) {
					// Any per-file failure is caught so the remaining files are still tried. The
					// required flag picks the log level and the return code.
					if (!efContentInfo.m_bRequired) {
						iRC = Math.max(iRC, 4);

						exportLogger
								.warn(UtilMisc
										.getMessage(
												RB
														.getStringResource("ExternalFileExportListener.ExportError.fmt"),
												efContentInfo.m_sPath, mdSC
														.getName(),
												efContentInfo.m_sName, e
														.getMessage()));
					} else {
						iRC = 8;

						exportLogger
								.error(UtilMisc
										.getMessage(
												RB
														.getStringResource("ExternalFileExportListener.ExportError.fmt"),
												efContentInfo.m_sPath, mdSC
														.getName(),
												efContentInfo.m_sName, e
														.getMessage()));
					}
				}
			}
		} catch (WsAppServerFailException e) {
			// No file for this context could be fetched.
			iRC = 8;

			exportLogger
					.error(UtilMisc
							.getMessage(
									RB
											.getStringResource("ExternalFileExportListener.ServerError.fmt"),
									mdSC.getName(), e.getMessage()));
		} finally {
			if (appServer != null)
				appServer.dispose();
		}
		return iRC;
	}

	// helper class for storing a list of content objects
	private class EFContentInfo {
		String m_sName;

		String m_sID;

		String m_sPath;

		String m_sKey;

		/**
		 * Decides severity when a read fails: required gives an error and code 8, optional gives a
		 * warning and code 4.
		 */
		boolean m_bRequired = true;

		/**
		 * EFContentInfo
		 * 
		 * @param sName
		 * @param sID
		 * @param sPath
		 * @param sKey
		 * @param bRequired
		 */
		EFContentInfo(String sName, String sID, String sPath, String sKey,
				boolean bRequired) {
			m_sName = sName;
			m_sID = sID;
			m_sPath = sPath;
			m_sKey = sKey;

			m_bRequired = bRequired;
		}
	}
}
