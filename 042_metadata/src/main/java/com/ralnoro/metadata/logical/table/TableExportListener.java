/*
 * Exports the stored data of tables during a promotion export. For each table item marked as
 * having content, it assigns the table's library on a SAS application server and runs PROC CPORT
 * into a temporary CPORTREF fileref. It then adds the resulting transport file to the package as
 * binary content keyed by the table's metadata ID. exportContent drives the loop and calls
 * createStreamFromTransportFile, which assigns the fileref, calls submitProcCport and reads the
 * file back; scdCheck supplies an SCD2 cross-reference table to include in the same CPORT run.
 * Return codes are combined with bitwise OR, where bit 8 marks failure and 4 marks a warning.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.PromotionPropertiesFile;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Role;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.TransportException;
import com.ralnoro.wadmin.visuals.ParametersModel;
import com.ralnoro.workspace.DBMSNamesUtil;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import org.omg.CORBA.StringHolder;

/**
 * 
 * TableExportListener provides extensions to the rnTPs for creating a cport
 * stream for a given set of tables.
 * 
 * This subclass of AbstractExportListener handles exporting Table rnTPs.
 * 
 */

@SASScope
class TableExportListener extends AbstractExportListener implements
		PromotionOptionsInterface {
	/**
	 * Created on the first export options request and then reused, so the values shown by
	 * getOptionsPanel are the ones saveSettings later stores.
	 */
	private TableOptionsPanel m_pnlOptions;
	
	public TableExportListener(TransportableTypeInterface tti) {
		super(tti);
	}

	/**
	 * Returns the types of connections that this listener is capable of
	 * processing for Table type.
	 * 
	 */
	public Class[] getConnectionTypes() {
		// Uses the import listener's connection types, so export and import accept the same kinds
		// of connection points.
		return TableImportListener.CONNECTION_TYPES;
	}

	/**
	 * Creates a TableExportItem for the specified PackageItem.
	 * 
	 */
	public ExportItemInterface createExportItem(String sName, String sID,
			TransportableTypeInterface tti) {
		return new TableExportItem(sName, sID, tti);
	}

	/**
	 * Called to allow the listener to export the content for the specified list
	 * of export items.
	 * 
	 */
	public int exportContent(ExportOperationInterface handler, List lExportItems)
			throws TransportException, IOException, MdException, RemoteException {

		int iRC = 0;

		ContentHandlerInterface contentHandler = handler.getContentHandler();

		// For promotion type 2 no table data is exported, and the method returns 0 without
		// touching any server.
		if (handler.getPromotionType() == 2) {
			return iRC;
		}
		// flag indicating if validvarname has been set and submitted
		boolean bVVNsubmitted = false;
		// Default server, created only when the first item with content is reached and shared by
		// every later item; it is disposed after the loop.
		WsAppServer currentAppServer = null;

		for (int i = 0; i < lExportItems.size(); i++) {
			int localRC = 0;
			// Filled per item by TableUtil.assignLibraryAndServer with the source library, the
			// CPORT server and the LibHasNoAppServer flag, all read back below.
			Map exportProperties = new HashMap();
			Object defaultExportedItem = lExportItems.get(i);
			if (defaultExportedItem instanceof TableExportItem) {
				TableExportItem exportItem = (TableExportItem) lExportItems
						.get(i);
				String sSourceFqid = exportItem.getID();
				// Items whose content is excluded get "<id>Content" = false in the properties
				// file, so the import side knows no binary data follows for them.
				if (!exportItem.m_bContentIncluded) {

					PromotionPropertiesFile ppf = handler.getPropertiesFile();
					// record in the properties file which exportItems
					// don't have content
					ppf.addProperty(sSourceFqid + "Content", "false");

				} else {
					fireDisplayMessage(UtilMisc.getMessage(RB
							.getStringResource("TableExportListener.StatusIndicator.fmt.txt"),
							exportItem.getName()));
					if (currentAppServer == null) {
						// the flag is set only when not running in batch
						currentAppServer = WsAppServer.createDefaultAppServer(
								!handler.isBatchProcess());
						if (currentAppServer == null) {
							handler.getLogger()
									.error(
											RB
													.getStringResource("TableImportListener.DefaultAppServerError.txt"));
							return 8;
						}
					}
					// The template fetches the table with its package's library or schema, its
					// roles and its property sets, which assignLibraryAndServer and scdCheck then
					// read without further queries.
					PhysicalTable pTable = TableUtil.getTableMetadataObject(
							handler.getStore(), "PhysicalTable", sSourceFqid,
							"<Templates><PhysicalTable><TablePackage><SASLibrary/><DatabaseSchema/></TablePackage><Roles/><PropertySets><PropertySet/></PropertySets></PhysicalTable></Templates>");

					localRC = TableUtil.assignLibraryAndServer(handler,
							currentAppServer, pTable, exportProperties);
					// Codes accumulate by OR: a warning 4 on one table and a failure 8 on another
					// give 12, and bit 8 still shows that a failure happened.
					iRC |= localRC;
					// Any nonzero assignment code, even a warning, skips the CPORT for this table.
					if (localRC == 0) {
						// if the previous if is successful the LibRef will be
						// in the source library
						String strLibRef = null;
						SASLibrary sourceLibrary = (SASLibrary) exportProperties
								.get("SourceLibrary");
						if (sourceLibrary != null)
							strLibRef = sourceLibrary.getLibref();

						WsAppServer cPortAppSever = (WsAppServer) exportProperties
								.get(TableUtil.PORT_APP_SERVER);
						
						String sXtableName = "";
						// Stays empty unless the table has an SCD2 cross-reference name, and that
						// name is then exported with the table.
						sXtableName = scdCheck(handler, pTable, sXtableName);
						
						boolean bLibHasNoAppServer = false;
						Boolean libNoAppServer = (Boolean) exportProperties
								.get("LibHasNoAppServer");
						// A missing flag counts as false.
						if (libNoAppServer != null) {
							if (Boolean.TRUE == libNoAppServer) {
								bLibHasNoAppServer = true;
							}
						}
						localRC = createStreamFromTransportFile(handler,
								contentHandler, cPortAppSever, exportItem,
								sourceLibrary, pTable, strLibRef, sXtableName,
								bLibHasNoAppServer, bVVNsubmitted);
						iRC |= localRC;
						// Only 8 counts as failure here. A code without it, such as 4 for a table
						// that does not exist, still records the content as included.
						if ((localRC & 8) != 0) {
							// On failure the libref is cleared even for a preassigned library, and
							// a per-table server is disposed unless it is the shared default one.
							iRC |= deAssignLibref(handler, cPortAppSever,
									strLibRef, pTable);
							if (cPortAppSever != null
									&& !cPortAppSever.equals(currentAppServer)) {
								cPortAppSever.dispose();
								bVVNsubmitted = false;
							}
						} else {
							PromotionPropertiesFile ppf = handler
									.getPropertiesFile();
							// Marks the content as included; the "###SCDXTABLE###" entry tells the
							// import side that the transport file also holds the cross-reference
							// table.
							ppf.addProperty(sSourceFqid + "Content", "true");
							if (sXtableName.length() > 0){
								ppf
										.addProperty(sSourceFqid
												+ "###SCDXTABLE###", "true");
							}

							if (cPortAppSever != null) {
								// The libref is cleared only when getIsPreassigned returns 0;
								// other libraries keep their assignment.
								if (sourceLibrary.getIsPreassigned() == 0) {
									iRC |= deAssignLibref(handler, cPortAppSever,
											strLibRef, pTable);
								}
								// The shared default server stays open for the following items and
								// is disposed only after the loop.
								if (!cPortAppSever.equals(currentAppServer)) {
									cPortAppSever.dispose();
									bVVNsubmitted = false;
								}
							}
						}
					}
				}
			}
		}
		if (currentAppServer != null) {
			currentAppServer.dispose();
			currentAppServer = null;
		}
		return iRC;
	}

	/*
	 * deAssign Library Reference
	 */
	private int deAssignLibref(ExportOperationInterface handler,
			WsAppServer cportAppServer, String strLibRef, PhysicalTable pTable)
			throws RemoteException {
		try {
			// Checking first means an unassigned libref is not cleared. Any exception is
			// downgraded to a logged warning and code 4, so a failed clear never sets the failure
			// bit 8.
			if (cportAppServer.isLibrefAssigned(strLibRef)) {
				cportAppServer.clearLibref(strLibRef);
			}
			return 0;
		} catch (Exception ex) {
			handler.getLogger().warn(ex.getLocalizedMessage());
			handler.getLogger().warn(
					UtilMisc.getMessage(
							RB
									.getStringResource("TableImportListener.LibrefDeassignError.txt"),
							TableUtil
									.generateTableReferenceName(pTable,
											strLibRef)));
			return 4;
		}
	}

	/** Returns a panel with options for this listener. */
	public JPanel getOptionsPanel(ExportItemInterface[] aItems,
			ExportOperationInterface handler) {
		if (m_pnlOptions == null) {
			m_pnlOptions = new TableOptionsPanel(true);
		}
		// Repopulated on every call, so the cached panel always reflects the items and handler
		// currently being exported.
		m_pnlOptions.populateExportOptions(aItems, handler);
		return m_pnlOptions;
	}

	/** Returns null since there aren't any options for this listener. */
	public JPanel getOptionsPanel(ImportItemInterface[] aItems,
			ImportOperationInterface handler) {
		// Import has no table options, so no panel is offered there.
		return null;
	}

	/* Saves the settings for this listener. */
	public void saveSettings() {
		m_pnlOptions.saveSettings();
	}

	private String scdCheck(final ExportOperationInterface handler,
			final PhysicalTable pTable, String sXtableName) {
		// Starts from the passed-in value, which the caller passes as empty, and overwrites it
		// with each XREF property found, so the last match wins.
		String returnValue = sXtableName;
		try {
			AssociationList tempLst = pTable.getRoles();
			for (int i = 0; i < tempLst.size(); i++) {
				// Only tables with a role named ETLS_SCD2 (case-insensitive) are searched, and
				// then only property sets of the same name for a property named XREF.
				if (((Role) tempLst.get(i)).getName()
						.equalsIgnoreCase("ETLS_SCD2")) {
					AssociationList tempLst2 = pTable.getPropertySets();
					if (tempLst2.size() > 0) {
						for (int j = 0; j < tempLst2.size(); j++) {
							PropertySet psTemp = (PropertySet) tempLst2.get(j);
							if (psTemp.getName().equalsIgnoreCase("ETLS_SCD2")) {
								AssociationList tempLst3 = psTemp
										.getSetProperties();
								if (tempLst3.size() > 0) {
									for (int k = 0; k < tempLst3.size(); k++) {
										Property pTemp = (Property) tempLst3
												.get(k);
										if (pTemp.getName().equalsIgnoreCase(
												"XREF")) {
											returnValue = pTemp
													.getDefaultValue();
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (MdException m) {
			// Metadata or remote errors are only reported, and whatever name was found before the
			// error is still returned.
			handler.getLogger().error(m.getLocalizedMessage());
		} catch (RemoteException re) {
			UtilGui.displayRemoteException(re);
		}

		return returnValue;
	}

	/*
	 * Runs PROC CPORT on the table, and on its SCD2 cross-reference table if
	 * there is one, writing the transport file to the CPORTREF fileref.
	 */
	private int submitProcCport(final ExportOperationInterface handler,
			final WsAppServer cportAppServer, final TableExportItem exportItem,
			final SASLibrary currentLibrary, final PhysicalTable pTable,
			final String strLibRef, final String sXTableName,
			final boolean bLibHasNoAppServer, boolean bVVNsubmitted)
			throws RemoteException {
		int localRC = 0;
		handler.getLogger().info(
				exportItem.getTypeInterface().getPublicType() + " \""
						+ exportItem.toString() + "\"" + " ("
						+ pTable.getId() + ")");
		handler.getLogger().info(
				UtilMisc
						.getMessage(
								RB
										.getStringResource("TableExportListener.ExportContentInfo.txt"),
								TableUtil
										.generateTableReferenceName(pTable,
												strLibRef)));

		// Without a server nothing can run: a library assignment warning and an error are logged,
		// and 8 fails the table.
		if (cportAppServer == null) {
			TableUtil.genNoAppserverAssignmentWarning(handler, currentLibrary,
					bLibHasNoAppServer);
			handler
					.getLogger()
					.error(
							RB
									.getStringResource("TableImportListener.UnableToCreateAppServer.txt"));
			localRC = 8;
			return localRC;
		}

		LogListHolder appLog = null;
		try {
			boolean quoted = DBMSNamesUtil.isTableQuoted(pTable);
			// A missing table returns 4 before any code is submitted. Because 4 lacks bit 8, the
			// caller still reads the CPORTREF file and adds it as content.
			if (!cportAppServer.doesTableExist(strLibRef, pTable
					.getSASTableName(), quoted)) {
				handler
						.getLogger()
						.warn(
								UtilMisc
										.getMessage(
												RB
														.getStringResource("TableExportListener.ExportContentDoesNotExist.txt"),
												TableUtil
														.generateTableReferenceName(
																pTable, strLibRef)));
				localRC = 4;
				return localRC;
			}
			//create temp strinbuffer to hold cportcode
			StringBuffer sbTemp = new StringBuffer();
			// The options statement is added only when the flag passed in is false; setting it
			// true here changes only this method's copy.
			if (!bVVNsubmitted) {
				sbTemp
						.append("options validvarname = any validmemname = extend;");
				bVVNsubmitted = true;
			}
			// Without a cross-reference table a single member is exported with DATA= and a name
			// literal.
			if (sXTableName.length() < 1){
				String sNlitsName = TableUtil
				.genNameLiterals(pTable.getSASTableName());
				sbTemp.append("PROC CPORT DATA=").append(strLibRef)
				.append(".").append(sNlitsName)
				.append(" FILE=CPORTREF; run;");
			} else {
				String sNlitsName ;
				String sNlitsXrefName;
				// With a cross-reference table both members are selected from the library. For
				// library MYLIB, table T and cross-reference X on the BASE engine, the code is
				// "PROC CPORT LIB=MYLIB FILE=CPORTREF MEMTYPE=DATA; SELECT T X; run;"; other
				// engines wrap both names as name literals.
				if ( currentLibrary.getEngine().equalsIgnoreCase("BASE")){
					sNlitsName = pTable.getSASTableName();						
					sNlitsXrefName = sXTableName;
				} else {
					sNlitsName = TableUtil
					.genNameLiterals(pTable.getSASTableName());
					sNlitsXrefName = TableUtil.genNameLiterals(sXTableName);
				}
				sbTemp
				.append("PROC CPORT LIB=").append(strLibRef)
				.append(" FILE=CPORTREF MEMTYPE=DATA; ")
				.append("SELECT ").append(sNlitsName).append(" ").append(
						sNlitsXrefName).append("; run;");
			}
			StringBuffer sbLetStatement = new ParametersModel(pTable)
					.getParameterMacroCode();
			// let statements need to be at the top of the code
			if (sbLetStatement != null) {
				// Inserting at position 0 puts the %let code ahead of both the options statement
				// and the PROC CPORT step.
				sbTemp.insert(0, sbLetStatement.toString());
			}
			handler.getLogger().debug(
					"Submitting code to sas for CPORT: " + sbTemp.toString());
			cportAppServer.submitSASCode(sbTemp.toString());
			appLog = cportAppServer.getLog();
			handler.getLogger().debug(
					"Log from CPORT Execution: \n"
							+ TableUtil.getBufferFromAppLog(appLog));
			// Errors and warnings found in the SAS log are ORed in, so a clean submit can still
			// return 4 or 8.
			localRC |= TableUtil.displayErrorsFromSAS(handler, appLog);
			localRC |= TableUtil.displayWarningsFromSAS(handler, appLog);
		} catch (SQLException ex) {
			handler.getLogger().error(ex.getLocalizedMessage());
			localRC = 8;
		} catch (MdException ex) {
			TableUtil.genNoAppserverAssignmentWarning(handler, currentLibrary,
					bLibHasNoAppServer);
			handler.getLogger().error(ex.getLocalizedMessage());
			localRC = 8;
		} catch (WsAppServerFailException ex) {
			TableUtil.genNoAppserverAssignmentWarning(handler, currentLibrary,
					bLibHasNoAppServer);
			handler.getLogger().error(ex.getLocalizedMessage());
			handler
					.getLogger()
					.error(
							UtilMisc
									.getMessage(
											RB
													.getStringResource("TableExportListener.ExeCportError.txt"),
											TableUtil
													.generateTableReferenceName(
															pTable, strLibRef)));

			localRC = 8;
		} catch (WsAppServerCodeException acx) {
			TableUtil.genNoAppserverAssignmentWarning(handler, currentLibrary,
					bLibHasNoAppServer);
			// The return code comes from handleSASException; appLog is still null if submitSASCode
			// threw before the log was fetched.
			localRC = TableUtil.handleSASException(handler, acx, appLog);
		}
		return localRC;
	}

	/*
	 * Generates cport stream and output stream, returns new return code
	 */
	private int createStreamFromTransportFile(
			final ExportOperationInterface handler,
			final ContentHandlerInterface contentHandler,
			final WsAppServer cportAppServer, final TableExportItem exportItem,
			final SASLibrary currentLibrary, final PhysicalTable pTable,
			final String strLibRef, final String sXTableName,
			final boolean bLibHasNoAppServer, boolean bVVNsubmitted)
			throws RemoteException {

		int localRC = 0;

		try {
			IFileService fileService = cportAppServer.getWorkspace()
					.FileService();
			// The temporary fileref must be named CPORTREF and assigned before submitProcCport,
			// because the generated code writes to FILE=CPORTREF.
			IFileref fileRef = fileService.AssignFileref("CPORTREF", "TEMP",
					"", "", new StringHolder());

			localRC = submitProcCport(handler, cportAppServer, exportItem,
					currentLibrary, pTable, strLibRef, sXTableName,
					bLibHasNoAppServer, bVVNsubmitted);

			// On failure the fileref is released and nothing is read or added to the package.
			if ((localRC & 8) != 0) {
				fileService.DeassignFileref("CPORTREF");
				return localRC;
			}
			// The transport file is opened for reading only after CPORT has finished. Its stream
			// is wrapped for the content handler and added with the table's ID as both keys, and
			// then the fileref is released.
			IBinaryStream inStream = fileRef
					.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);

			// Create a java.io.InputStream from the generated export
			// stream..
			InputStream stream = contentHandler
					.getInputStream(inStream);
			
			// Add binary content to a package on the stream
			contentHandler.addBinaryContent(pTable.getId(), pTable
					.getId(), stream);

			// release the temporary fileref
			fileService.DeassignFileref("CPORTREF");
		} catch (Exception e) {
			// Any exception in the assign, submit, read or add steps is logged with the table's
			// reference name and turned into 8.
			handler.getLogger().error(e.getLocalizedMessage());
			handler
					.getLogger()
					.error(
							UtilMisc
									.getMessage(
											RB
													.getStringResource("TableExportListener.CreatePackageError.txt"),
											TableUtil
													.generateTableReferenceName(
															pTable, strLibRef)));
			localRC = 8;
		}
		return localRC;
	}
}
