/*
 * Exports the stored data of physical tables during a promotion by having a SAS server write each
 * table into a CPORT transport file, then adding that file's bytes to the package. exportContent
 * walks the export items and records in the properties file whether each item's content is
 * included. It reuses one default app server across the loop and asks TableUtil to assign the
 * library and pick the server that runs CPORT. createStreamFromTransportFile assigns a temporary
 * CPORTREF fileref and calls submitProcCport to generate and submit the code. It then streams the
 * written file into the content handler. Return codes of 0, 4 and 8 are combined with bitwise OR,
 * and only the 8 bit stops a table's flow.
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

@SASScope
class TableExportListener extends AbstractExportListener implements
		PromotionOptionsInterface {
	/**
	 * Created on the first export options request and reused afterwards; saveSettings relies on it
	 * already existing.
	 */
	private TableOptionsPanel m_pnlOptions;

	public TableExportListener(TransportableTypeInterface type) {
		super(type);
	}

	/**
	 * This is the list of valid connection points. These are actually Root
	 * types.
	 * 
	 * @return a an array of valid connection points.
	 */
	public Class[] getConnectionTypes() {
		// Returns the import listener's array, so export and import accept the same connection
		// types.
		return TableImportListener.CONNECTION_TYPES;
	}

	public ExportItemInterface createExportItem(
			String sName, String strFQID, TransportableTypeInterface type) {
		return new TableExportItem(sName, strFQID, type);
	}

	/**
	 * Returns the OR of every per-table code, so a table ending in 4 and another ending in 8 give
	 * 12. A promotion type of 2 returns 0 at once without touching any item, and list entries that
	 * are not TableExportItem instances are skipped.
	 */
	public int exportContent(ExportOperationInterface operation,
			List lTableExportItems) throws TransportException, IOException,
			MdException, RemoteException {
		int localRC = 0, iRC = 0;
		ContentHandlerInterface contentHandler = operation.getContentHandler();
		if (operation.getPromotionType() == 2) {
			return iRC;
		}
		boolean bVVNsubmitted = false;
		WsAppServer currentAppServer = null;
		for (int i = 0; i < lTableExportItems.size(); i++) {
			localRC = 0;
			// A fresh map per item receives the library and servers that assignLibraryAndServer
			// resolves for that table.
			Map props = new HashMap();
			Object obj = lTableExportItems.get(i);
			if (obj instanceof TableExportItem) {
				TableExportItem exportItem = (TableExportItem) lTableExportItems
						.get(i);
				String sSourceFqid = exportItem.getID();

				// Items without content only get a Content property of false and cause no server
				// work.
				if (exportItem.m_bContentIncluded == false) {
					PromotionPropertiesFile ppf = operation.getPropertiesFile();
					ppf.addProperty(sSourceFqid + "Content",
							"false");
					continue;
				} else {
					fireDisplayMessage(UtilMisc
							.getMessage(
									RB
											.getStringResource("TableExportListener.StatusIndicator.fmt.txt"),
									exportItem.getName()));
				}
				// The default server is created once, on the first item with content, and reused
				// for the rest of the loop. If it cannot be created, the whole export returns 8,
				// so later items are never processed.
				if (currentAppServer == null) {
					currentAppServer = WsAppServer
							.createDefaultAppServer(!(operation.isBatchProcess()));
					if (currentAppServer == null) {
						operation
								.getLogger()
								.error(
										RB
												.getStringResource("TableImportListener.DefaultAppServerError.txt"));
						return 8;
					}
				}
				// The template also fetches the table's roles and property sets, which scdCheck
				// reads below.
				PhysicalTable pTable = TableUtil
						.getTableMetadataObject(
								operation.getStore(),
								"PhysicalTable",
								sSourceFqid,
								"<Templates><PhysicalTable><TablePackage><SASLibrary/><DatabaseSchema/></TablePackage><Roles/><PropertySets><PropertySet/></PropertySets></PhysicalTable></Templates>");
				// resolve the libref
				localRC = TableUtil.assignLibraryAndServer(operation,
						currentAppServer, pTable, props);
				iRC |= localRC;
				// Any nonzero code from library assignment, even a warning of 4, skips this table.
				if (localRC != 0) {
					continue;// go to next table
				}
				String strLibRef = null;
				SASLibrary sourceLibrary = null;
				sourceLibrary = (SASLibrary) props
						.get("SourceLibrary");
				if (sourceLibrary != null) {
					strLibRef = sourceLibrary.getLibref();
				}
				// The server that runs CPORT may differ from the default one, so it is disposed
				// per table only when it is not the default server.
				WsAppServer cPortAppSever = (WsAppServer) props
						.get(TableUtil.PORT_APP_SERVER);
				/* Start of the SCD code */
				String sXtableName = "";
				// An empty result means no cross-reference table was found, so only the table
				// itself is exported.
				sXtableName = scdCheck(operation, pTable, sXtableName);
				boolean bLibHasNoAppServer = false;
				Boolean libNoAppServer = (Boolean) props
						.get("LibHasNoAppServer");
				if (libNoAppServer != null
						&& Boolean.TRUE == libNoAppServer) {
					bLibHasNoAppServer = true;
				}
				localRC = createStreamFromTransportFile(operation,
						contentHandler, cPortAppSever, exportItem,
						sourceLibrary, pTable, strLibRef, sXtableName,
						bLibHasNoAppServer, bVVNsubmitted);
				iRC |= localRC;
				// Only the 8 bit counts as failure. The libref is released, a non-default server
				// is disposed, and no Content property is written for the item. A result of 4
				// takes the success branch.
				if ((localRC & 8) != 0) {
					iRC |= deAssignLibref(operation, cPortAppSever, strLibRef,
							pTable);
					if (cPortAppSever != null
							&& !(cPortAppSever.equals(currentAppServer))) {
						cPortAppSever.dispose();
						bVVNsubmitted = false;
					}
				} else {
					PromotionPropertiesFile ppf = operation.getPropertiesFile();
					ppf.addProperty(sSourceFqid + "Content",
							"true");
					// The ###SCDXTABLE### property marks that a cross-reference table was packed
					// together with this table.
					if (sXtableName.length() > 0) {
						ppf.addProperty(sSourceFqid
								+ "###SCDXTABLE###", "true");
					}
					if (cPortAppSever != null) {
						if (sourceLibrary.getIsPreassigned() == 0) {// de-assign
							// only
							// those
							// libraries
							// which
							// are not
							// pre-assigned
							iRC |= deAssignLibref(operation, cPortAppSever,
									strLibRef, pTable);
						}
						// Resetting the flag makes the next submission prepend the options
						// statement again.
						if (!(cPortAppSever.equals(currentAppServer))) {
							cPortAppSever.dispose();
							bVVNsubmitted = false;

						}

					}
				}
			}
		}
		// The shared default server is disposed once, after every item has been handled.
		if (currentAppServer != null) {
			currentAppServer.dispose();
			currentAppServer = null;
		}
		return iRC;
	}

	/**
	 * Clears the libref only if the server reports it as assigned. Any exception, including one
	 * from the check itself, becomes a warning and code 4, so the export continues.
	 */
	private int deAssignLibref(ExportOperationInterface info,
			WsAppServer cPortAppSever, String strLibRef, PhysicalTable pTable)
			throws RemoteException {
		int rc = 0;
		try {
			if (cPortAppSever.isLibrefAssigned(strLibRef)) {
				cPortAppSever.clearLibref(strLibRef);
			}
		} catch (Exception ex) {
			rc = 4;
			info.getLogger().warn(ex.getLocalizedMessage());
			String message = UtilMisc
					.getMessage(
							RB
									.getStringResource("TableImportListener.LibrefDeassignError.txt"),
							TableUtil.generateTableReferenceName(pTable,
									strLibRef));
			info.getLogger().warn(message);
		}
		return rc;
	}

	/**
	 * Reuses a single panel and refills it with the current items and operation on every call.
	 */
	public JPanel getOptionsPanel(ExportItemInterface[] aItems,
			ExportOperationInterface handler) {
		if (m_pnlOptions == null) {
			m_pnlOptions = new TableOptionsPanel(true);
		}
		m_pnlOptions.populateExportOptions(aItems, handler);
		return m_pnlOptions;
	}

	/**
	 * This listener offers no options panel for imports.
	 */
	public JPanel getOptionsPanel(ImportItemInterface[] aItems,
			ImportOperationInterface handler) {
		return null;
	}

	/**
	 * Requires that getOptionsPanel for export has already created the panel.
	 */
	public void saveSettings() {
		m_pnlOptions.saveSettings();
	}

	/**
	 * Looks for a role named ETLS_SCD2, then a property set of that name holding an XREF property,
	 * matching every name case-insensitively. The XREF default value becomes the result, and if
	 * several match, the last one read wins. When none match or access fails, the passed-in name
	 * comes back unchanged. Metadata errors are logged, and remote errors are shown through
	 * UtilGui.
	 */
	private String scdCheck(ExportOperationInterface operation,
			PhysicalTable pTable, String sXtableName) {
		String returnValue = sXtableName;
		try {
			AssociationList tempLst = pTable.getRoles();
			for (int i = 0; i < tempLst.size(); i++) {
				if (((Role) tempLst.get(i)).getName().equalsIgnoreCase(
						"ETLS_SCD2")) {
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
			operation.getLogger().error(m.getLocalizedMessage());
		} catch (RemoteException re) {
			UtilGui.displayRemoteException(re);

		}
		return returnValue;
	}

	/**
	 * Builds and submits the CPORT program for one table. Returns 4 when the table is missing on
	 * the server, and 8 when there is no server or a SQL, metadata or server exception occurs.
	 * Otherwise the codes from the SAS log's errors and warnings are ORed into the result.
	 */
	private int submitProcCport(ExportOperationInterface operation,
			WsAppServer cportAppServer, TableExportItem exportItem,
			SASLibrary currentLibrary, PhysicalTable pTable, String strLibRef,
			String sXTableName, boolean bLibHasNoAppServer, boolean bVVNsubmitted)
			throws RemoteException {
		int localRC = 0;
		operation.getLogger().info(
				exportItem.getTypeInterface().getPublicType() + " \""
						+ exportItem.toString() + "\" (" + pTable.getId() + ")");

		operation
				.getLogger()
				.info(
						UtilMisc
								.getMessage(
										RB
												.getStringResource("TableExportListener.ExportContentInfo.txt"),
										TableUtil.generateTableReferenceName(
												pTable, strLibRef)));

		if (cportAppServer == null) {
			TableUtil.genNoAppserverAssignmentWarning(operation,
					currentLibrary, bLibHasNoAppServer);
			operation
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
			if (!cportAppServer.doesTableExist(strLibRef, pTable
					.getSASTableName(), quoted)) {
				operation
						.getLogger()
						.warn(
								UtilMisc
										.getMessage(
												RB
														.getStringResource("TableExportListener.ExportContentDoesNotExist.txt"),
												TableUtil
														.generateTableReferenceName(
																pTable,
																strLibRef)));
				localRC = 4;
				return localRC;
			}
			StringBuffer sbTemp = new StringBuffer();
			// The options statement lets SAS accept variable and member names outside the standard
			// naming rules. It is added only while the flag is false.
			if (bVVNsubmitted == false) {
				sbTemp.append("options validvarname = any validmemname = "
						+ "extend;");
				bVVNsubmitted = true;
			}
			// Without a cross-reference table, a single data set is exported with DATA=. With one,
			// LIB= plus SELECT puts both members into one transport file. For example, libref
			// MYLIB, table T and xref X on a BASE library yield PROC CPORT LIB=MYLIB FILE=CPORTREF
			// MEMTYPE=DATA; SELECT T X; run;
			if (sXTableName.length() < 1) {
				String sNlitsName = TableUtil.genNameLiterals(pTable
						.getSASTableName());
				sbTemp.append("PROC CPORT DATA=").append(strLibRef).append(".")
						.append(sNlitsName).append(" FILE=CPORTREF; run;");
			} else {
				String sNlitsName,sNlitsXrefName;
				// BASE libraries take the names as they are; other engines take them through
				// genNameLiterals.
				if (currentLibrary.getEngine().equalsIgnoreCase("BASE")) {
				    sNlitsName = pTable.getSASTableName();
				    sNlitsXrefName = sXTableName;
				} else {
				    sNlitsName = TableUtil.genNameLiterals(pTable.getSASTableName());
				    sNlitsXrefName = TableUtil.genNameLiterals(sXTableName);
				}
				sbTemp.append("PROC CPORT LIB=").append(strLibRef).append(
						" FILE=CPORTREF MEMTYPE=DATA; ").append("SELECT ")
						.append(sNlitsName).append(" ").append(sNlitsXrefName)
						.append("; run;");
			}
			// Adding let statements if they exist.
			StringBuffer sbLetStatement = (new ParametersModel(pTable))
					.getParameterMacroCode();
			if (sbLetStatement != null) {
				sbTemp.insert(0, sbLetStatement.toString());
			}
			operation.getLogger().debug(
					"Submitting code to sas for CPORT: " + sbTemp.toString());
			cportAppServer.submitSASCode(sbTemp.toString());
			appLog = cportAppServer.getLog();

			operation.getLogger().debug(
					"Log from CPORT Execution: \n"
							+ TableUtil.getBufferFromAppLog(appLog));
			localRC |= TableUtil.displayErrorsFromSAS(operation, appLog);
			localRC |= TableUtil.displayWarningsFromSAS(operation, appLog);
		} catch (SQLException ex) {
			operation.getLogger().error(ex.getLocalizedMessage());
			localRC = 8;
		} catch (MdException ex) {
			TableUtil.genNoAppserverAssignmentWarning(operation,
					currentLibrary, bLibHasNoAppServer);
			operation.getLogger().error(ex.getLocalizedMessage());
			localRC = 8;
		} catch (WsAppServerFailException ex) {
			TableUtil.genNoAppserverAssignmentWarning(operation,
					currentLibrary, bLibHasNoAppServer);
			operation.getLogger().error(ex.getLocalizedMessage());
			operation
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
			TableUtil.genNoAppserverAssignmentWarning(operation,
					currentLibrary, bLibHasNoAppServer);
			TableUtil.handleSASException(operation, acx, appLog);
			localRC = 8;
		}
		return localRC;
	}

	/**
	 * CPORTREF is assigned as a TEMP fileref on the CPORT server before submission, because the
	 * generated code writes to FILE=CPORTREF. On an 8 result the fileref is released and nothing
	 * is added. Otherwise the file is read back and added under the table's ID, used as both
	 * arguments. Any exception, including one caused by a null server, logs the package error and
	 * yields 8.
	 */
	private int createStreamFromTransportFile(ExportOperationInterface operation,
			ContentHandlerInterface contentHandler, WsAppServer cportAppServer,
			TableExportItem exportItem, SASLibrary currentLibrary,
			PhysicalTable pTable, String strLibRef, String sXTableName,
			boolean bLibHasNoAppServer, boolean bVVNsubmitted)
			throws RemoteException {

		int localRC = 0;
		IBinaryStream inStream = null;
		try {
			IFileService fileService = cportAppServer.getWorkspace()
					.FileService();
			IFileref fileRef = fileService.AssignFileref("CPORTREF", "TEMP",
					"", "", new StringHolder());
			/** start of submitting the cport.. * */
			localRC = submitProcCport(operation, cportAppServer, exportItem,
					currentLibrary, pTable, strLibRef, sXTableName,
					bLibHasNoAppServer, bVVNsubmitted);
			if ((localRC & 8) != 0) {
				fileService.DeassignFileref("CPORTREF");
				return localRC;
			}
			
			inStream = fileRef
					.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
			// The content handler turns the server's binary stream into a Java InputStream before
			// it is stored.
			InputStream stream = contentHandler.getInputStream(inStream);
			contentHandler.addBinaryContent(pTable.getId(), pTable.getId(),
					stream);
			fileService.DeassignFileref("CPORTREF");
		} catch (Exception e) {
			operation.getLogger().error(e.getLocalizedMessage());		   
			operation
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
