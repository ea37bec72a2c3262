package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateFactory;
import com.ralnoro.metadata.logical.library.LibraryConnectionType;
import com.ralnoro.metadata.logical.server.FilePathSubstitutionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.ForeignKey;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.KeyAssociation;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.UniqueKey;
import com.ralnoro.metadata.tools.tablecomparator.NestedItemMergeManager;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.ColumnHierarchyInterface;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.wadmin.visuals.ParametersModel;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.JPanel;

import org.omg.CORBA.StringHolder;

/**
 * Import-Listener für physikalische Tabellen.
 */
@SASScope
public class TableImportListener extends AbstractImportListener implements PromotionOptionsInterface,
	NotificationListener {
	/**
	 * Die Substitutionstypen dieses Listeners, geliefert von {@link #getSubstitutionTypes()}.
	 */
	protected static final Class[] SUBSTITUTION_TYPES = { FilePathSubstitutionType.class };

	/**
	 * Name des Filerefs, unter dem die Transportdatei abgelegt wird.
	 */
	private static final String FILE_SERVICE_FILE_REF = "CMPRTREF";

	private String m_sTransportPathName;

	/**
	 * Das Optionen-Panel für den Import.
	 */
	private TableOptionsPanel m_pnlOptions;


	/**
	 * Null until initialize has run.
	 */
	private ColumnMergeManager m_manager = null;

	/**
	 * The names of system properties read with Boolean.getBoolean in analyzeObjectsToImport.
	 */
	private String PROPERTY_EXCLUDE_SOURCE_ONLY_COLUMNS = "sas.promotion.columns.excludenewcolumns";
	private String PROPERTY_EXCLUDE_TARGET_ONLY_COLUMNS = "sas.promotion.columns.deletetargetcolumns";
	/**
	 * Die Sammlung von Objektverbindungstypen, die relevant sind für die physical Tabellen. Die Liste wird von
	 * {@link #getConnectionTypes()} geliefert.
	 */
	protected static final Class[] CONNECTION_TYPES = PrivateObjectImportUtility
		.appendPromptConnectionTypes(new Class[] { LibraryConnectionType.class });

	/**
	 * Dies ist ein Konstruktor.
	 *
	 * @param _oType
	 *            - die Art von Transport,
	 */
	public TableImportListener(TransportableTypeInterface _oType) {
		super(_oType);
	}

	/**
	 * @see com.ralnoro.metadata.promotion.ExportListenerBase#getConnectionTypes()
	 */
	public Class[] getConnectionTypes() {
		return CONNECTION_TYPES;
	}

	/**
	 * @see com.ralnoro.metadata.promotion.AbstractImportListener#getSubstitutionTypes()
	 */
	public Class[] getSubstitutionTypes() {
		return SUBSTITUTION_TYPES;
	}

	/**
	 * Überprüft, ob die physische Tabelle innerhalb des Lieferumfangs ihren Inhalt speichert. Wenn dies der Fall ist,
	 * wird der Inhalt per cimport in die Tabelle importiert.
	 *
	 * @param operation
	 *            Zu verwendender Import - Handler.
	 * @param objects
	 *            Zu importierende physikalische Tabellen.
	 * @param importOperationProperties
	 *            Importeigenschaften der Tabellen.
	 * @return Die Import - Ergebnis, 0 wenn kein Problem war.
	 * @throws RemoteException
	 */
	private int checkForContent(final ImportOperationInterface operation, final List objects,
		final Properties importOperationProperties) throws RemoteException {

		// Anzeigen, ob einer der Vorgänge einige Probleme hatten.
		int returnValue = 0;

		boolean bVVNSubmitted = false; // flag für VVN

		// Das Inhalts-Handler-Objekt wird verwendet, um den Inhalt der Exportdatei zu durchsuchen.
		ContentHandlerInterface contentHandler = operation.getContentHandler();

		WsAppServer currentAppServer = null;
		IFileService fileService = null;
		boolean bMetadataChanges = false;

		//----- import table content -----
		Iterator iterTables = objects.iterator();
		// Each table gets its own object store, disposed in the finally block, which also runs
		// when a step leaves the loop body with continue. The default app server is created once,
		// on the first table that needs it, and is kept until after the loop.
		while (iterTables.hasNext()) {
			TableImportItem tableImportItem = (TableImportItem)iterTables.next();
			if (operation.getLogger().isInfoEnabled()) {
				String tableProcessing = UtilMisc.getMessage(
					RB.getStringResource("TableImportListener.ProcessingTable.txt"), new Object[] { tableImportItem
						.getName() });
				operation.getLogger().info(tableProcessing);

			}
			fireDisplayMessage(UtilMisc.getMessage(RB
				.getStringResource("TableImportListener.ContentStatusIndicator.fmt.txt"), tableImportItem.getName()));

			Map exportProperties = new HashMap(); // Import - Tabelle Applikation - Server parameter und die
			//													Quellbibliothek.
			PhysicalTable table = null; // Import-Tabelle
			WsAppServer cImportAppServer = null; // ein Alias zu AppServer, wo die cimport ausgeführt wird.
			boolean bTableNameChanged = false; // ein flag, ob ein Tabellenname ändert
			boolean bTableIsScd = false; // ein flag, ob die Tabelle ist eine SCD-Tabelle
			MdObjectStore mdStore = operation.getMetadataFactory().createObjectStore(null,
				"TableImportListener:checkForContent");
			try {
				try {
					String sSourceFqid = ((TableImportItem)tableImportItem).getID();

					String sTargetFqid = ((TableImportItem)tableImportItem).getTargetID();
					table = (PhysicalTable)TableUtil.getTableMetadataObject(mdStore, "PhysicalTable", sTargetFqid,
						"<Templates><PhysicalTable><TablePackage><SASLibrary/><DatabaseSchema/></TablePackage></PhysicalTable></Templates>");
					if (table == null) {
						returnValue = 8;
						operation.getLogger().error(
							UtilMisc.getMessage(RB
								.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"), sTargetFqid));
						continue;
					}

					// Die Optionen des Benutzers prüfen, um festzustellen, ob Sie Tabelleninhalt importieren möchten.
					if (!includeOptionalContentForItem(operation, tableImportItem)) {
						if (bMetadataChanges) {
							table.updateMetadataAll();
						}
						continue;
					}

					bTableIsScd = scdCheck(operation, tableImportItem);

					// Gibt ein Map - Objekt zurück, das die Paket-Elemente auf ihre InputStreams abbildet.
					Map mapContentStreams = contentHandler.getBinaryContent(sSourceFqid);
					// An empty content map and a missing stream for this table's ID are both
					// errors with code 8.
					if (mapContentStreams.isEmpty()) {
						returnValue = 8;
						operation.getLogger().error(
							UtilMisc.getMessage(RB.getStringResource("TableImportListener.NoInStreamError.txt"),
								table.getName()));
						continue;
					}

					InputStream inStream = (InputStream)mapContentStreams.get(sSourceFqid); // Suche den Stream,
					//															der dieser Tabelle entspricht.
					if (inStream == null) {
						operation.getLogger().error(
							UtilMisc.getMessage(RB.getStringResource("TableImportListener.NoInStreamError.txt"),
								table.getName()));
						returnValue = 8;
						continue;
					}
					// Erstellen Sie einen Importserver, falls einer nicht erstellt ist.
					if (currentAppServer == null) {
						currentAppServer = WsAppServer.createDefaultAppServer(!operation.isBatchProcess());
						if (currentAppServer == null) {
							operation
								.getLogger()
								.error(RB
									.getStringResource("TableImportListener.DefaultAppServerError.txt"));
							// Returning here aborts the remaining tables. fileService is still
							// null at this point, because it is only set once a server exists, so
							// nothing is left to release.
							return 8;
						}
					}

					// assignLibraryAndServer fills exportProperties. The server is stored under
					// TableUtil.PORT_APP_SERVER and the library under "SourceLibrary", and both
					// are read below.
					int libRC = TableUtil.assignLibraryAndServer(operation, currentAppServer, table, exportProperties);
					returnValue |= libRC;
					if (libRC == 8) {
						String serverName = "";

						if (currentAppServer != null) serverName = currentAppServer.getName();
						operation.getLogger().warn(
							UtilMisc.getMessage(RB
								.getStringResource("TableImportListener.UnableToAssignLibAndServerWarning.fmt.txt"),
								new Object[] { table, serverName }));
						continue;
					}

					cImportAppServer = (WsAppServer)exportProperties.get(TableUtil.PORT_APP_SERVER);
					// Without a cimport server no transport file is extracted. submitProcCimport
					// then returns 8 for the missing server.
					if (cImportAppServer != null) {
						// FileService des Servers holen, auf dem cimport ausgeführt wird.
						fileService = cImportAppServer.getWorkspace().FileService();

						// getting stream
						int extractRC = extractTransportFileFromStream(operation, inStream, contentHandler, fileService);
						returnValue |= extractRC;
						if (extractRC == 8) {
							operation.getLogger().warn(
								UtilMisc.getMessage(RB
									.getStringResource("TableImportListener.UnableToAssignLibAndServerWarning.fmt.txt"),
									new Object[] { table, currentAppServer.getName() }));
							continue;
						}
					}
				} catch (Exception ex) {
					String error = null;
					if (table != null) {
						error = ex.getLocalizedMessage() + " " + table.getName();
					} else {
						error = ex.getLocalizedMessage();
					}
					operation.getLogger().error(error);
					returnValue = 8;

					continue; // Das betrachtete Element überspringen und zum nächsten gehen
				}

				// alter Tabellenname für cimport
				String oldSASTableName = (String)operation.getObjectFromCache("Table.ImportListener.OldSASTableName."
					+ tableImportItem.getTargetID());
				// Falls back to the table's current SAS name when no old name is recorded.
				if (oldSASTableName == null) {
					oldSASTableName = table.getSASTableName();
				}
				bTableNameChanged = ! oldSASTableName.equals(table.getSASTableName());

				// Wenn die Bibliothek keine assoziierten App - Server hat, wird bei Fehlern eine Warnung benötigt.
				boolean bLibHasNoAppServer = false;
				String libNoAppServer = importOperationProperties.getProperty("LibHasNoAppServer");
				// Only the exact string "true" turns the warning on.
				if (libNoAppServer != null && Boolean.TRUE.toString().equals(libNoAppServer)) bLibHasNoAppServer = true;

				SASLibrary tempLibrary = (SASLibrary)exportProperties.get("SourceLibrary");
				cImportAppServer = (WsAppServer)exportProperties.get(TableUtil.PORT_APP_SERVER);
				int localRC = submitProcCimport(operation, cImportAppServer, fileService, tableImportItem, table,
					oldSASTableName, tempLibrary, bTableNameChanged, bTableIsScd, bLibHasNoAppServer, bVVNSubmitted);
				// Return codes are combined with OR, so a 4 from one table and an 8 from another
				// yield 12.
				returnValue |= localRC;

				// Libref freigeben.
				if (cImportAppServer != null) {
					String strLibRef = "";
					if (tempLibrary != null) strLibRef = tempLibrary.getLibref();
					try {
						// Only librefs of libraries that are not preassigned (getIsPreassigned()
						// == 0) and are currently assigned are cleared. Preassigned librefs stay
						// as they are.
						if (tempLibrary != null && tempLibrary.getIsPreassigned() == 0
							&& cImportAppServer.isLibrefAssigned(strLibRef)) {
							// Löschen Sie es
							cImportAppServer.clearLibref(strLibRef);
						}
					} catch (Exception ex) {
						// User würde diese Warnung sehen müssen.
						operation.getLogger().warn(ex.getLocalizedMessage());
						String tableRefString = TableUtil.generateTableReferenceName(table, strLibRef);
						operation.getLogger().warn(
							UtilMisc.getMessage(RB
								.getStringResource("TableImportListener.LibrefDeassignError.txt"), tableRefString));
						returnValue |= 4;
					}
					// Wenn der cimport-Server nicht der Standardserver ist, wird er freigegeben und bVVNSubmitted
					// zurückgesetzt.
					if (!cImportAppServer.equals(currentAppServer)) {
						cImportAppServer.dispose();
						bVVNSubmitted = false;

					}
				}
			} finally {
				if (mdStore != null && ! mdStore.isDisposed()) {
					mdStore.dispose();
				}
			}

		} // Arbeit mit einer bestimmten Tabelle zu beenden.

		if (bMetadataChanges) {
			importOperationProperties.setProperty("METADATA_CHANGES", Boolean.TRUE.toString());
		}

		// The file service of the last cimport server is released before the default server is
		// disposed.
		if (fileService != null) {
			fileService._release();
			fileService = null;
		}

		if (currentAppServer != null) {
			currentAppServer.dispose();
			currentAppServer = null;
		}

		return returnValue;
	}

	/**
	 * Erzeugt ein TableImportItem für das angegebene Objekt.
	 *
	 * @param _strName
	 *            - Objektname
	 * @param _strID
	 *            - Objektfqid
	 * @param _oType
	 *            Die Art von Transport des Objekts.
	 * @return ImportItemInterface - eine neue Instanz von TableImportItem.
	 */
	public ImportItemInterface createImportItem(String _strName, String _strID, TransportableTypeInterface _oType) {
		// The other methods cast every item to TableImportItem, so items must be created here.
		return (ImportItemInterface)new TableImportItem(_strName, _strID, _oType);
	}

	/**
	 * Schreibt die Inhaltsdatei der physical Tabelle aus dem Transport-Paket in einen temporären Fileref.
	 *
	 * @param operation
	 *            Aktuelle Operation, die Status-Meldungen protokolliert.
	 * @param inStream
	 *            Inhaltsdatei.
	 * @param contentHandler
	 *            Ein Handler, der Inhalt aus dem Transport-Paket liest.
	 * @param fileService
	 *            FileService des Servers.
	 * @return Die Import - Ergebnis, 0, wenn kein Problem war aufgetreten.
	 */
	private int extractTransportFileFromStream(final ImportOperationInterface operation,
		final InputStream inStream, final ContentHandlerInterface contentHandler, final IFileService fileService) {
		int returnValue = 0; // Anzeigen, ob einige Fehler oder Warnung aufgetreten ist.

		try {
			// Assigns the fixed fileref name as a TEMP file. The same name is reused for every
			// table, and the generated code reads it through INFILE=CMPRTREF.
			IFileref fileRef = fileService.AssignFileref(FILE_SERVICE_FILE_REF, "TEMP", "", "", new StringHolder());
			IBinaryStream outStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
			// On any failure the method returns 8, and the caller skips the table without
			// submitting code.
			contentHandler.writeToBinaryStream(inStream, outStream);

		} catch (Exception e) {
			returnValue = 8;
			operation.getLogger().error(e.getLocalizedMessage());
			operation.getLogger().error(
				UtilMisc.getMessage(RB.getStringResource("TableImportListener.ExtractXportFileError.txt"), ""));
		}

		return returnValue;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.ExportListenerBase#getOptionsPanel(com.ralnoro.metadata.promotion.ExportItemInterface[],
	 *      com.ralnoro.metadata.promotion.ExportOperationInterface)
	 */
	public JPanel getOptionsPanel(ExportItemInterface[] _items, ExportOperationInterface _handler) {
		// No options panel is offered for export.
		return null;
	}

	/**
	 * Dieses Panel wird verwendet, um zu entscheiden, ob physische Tabellendaten mit Metadaten eingeschlossen werden
	 * müssen.
	 *
	 * @return Panel, das die gewählte Option enthält - Daten, um Metadaten der Tabelle aufzunehmen.
	 * @see com.ralnoro.metadata.promotion.ImportListenerInterface#getOptionsPanel(ImportItemInterface[],
	 *      ImportOperationInterface)
	 */
	public JPanel getOptionsPanel(ImportItemInterface[] _items, ImportOperationInterface _handler) {
		// The panel is created once and reused on every call.
		if (m_pnlOptions == null) {
			m_pnlOptions = new TableOptionsPanel(false);
		}

		// registrieren Sie das Panel einmalig als listener für dieses handler; der Cache merkt sich die Registrierung.
		{
			// A cache flag on the handler keeps the panel from being registered as a listener more
			// than once, even though this method is called repeatedly.
			Boolean listenerExists = (Boolean)_handler.getObjectFromCache("Table.ImportListener.OptionsNotificationListener");
			if (listenerExists == null || (listenerExists != null && listenerExists == false)) {
				_handler.addNotificationListener(m_pnlOptions);
				_handler.addObjectToCache("Table.ImportListener.OptionsNotificationListener", Boolean.TRUE);
			}
		}

		m_pnlOptions.populateImportOptions(_items, _handler);
		return m_pnlOptions;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.ImportListenerBase#updateConnectionPoints(com.ralnoro.metadata.promotion.ImportOperationInterface,
	 *      java.util.List, java.util.List)
	 */
	public int updateConnectionPoints(
		ImportOperationInterface operation,
		List objects,
		List connections)
		throws MetadataPromotionException
	{
		// Connection points are left unchanged here. Table packages are moved in
		// updateTablePackages from the TargetType and TargetID properties instead.
		return 0;

	}

	/**
	 * Importiert den Tabelleninhalt, außer bei Promotionstyp 2.
	 *
	 * @param operation
	 *            Zu verwendender Import - Handler.
	 * @param objects
	 *            Zu importierende physikalische Tabellen.
	 * @return Die Import - Ergebnis, 0 wenn kein Problem war.
	 */
	public int importContent(ImportOperationInterface operation, List objects) throws TransportException, IOException {
		int returnValue = 0;

		Properties importOperationProperties = new Properties();

		// Promotion type 2 imports no table content.
		if (operation.getPromotionType() != 2) {
			returnValue |= checkForContent(operation, objects, importOperationProperties);
		}

		return returnValue;
	}


	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.AbstractListenerBase#saveSettings()
	 */
	public void saveSettings() {
		// m_pnlOptions is only created by getOptionsPanel, so that method must have run first.
		m_pnlOptions.saveSettings();
	}

	/**
	 * Prüft, ob die Eigenschaftendatei die Tabelle als SCD-Tabelle kennzeichnet.
	 *
	 * @param operation
	 *            Die aktuelle Operation mit der Eigenschaftendatei.
	 * @param tableImportItem
	 *            Die aktuelle TableImportItem auf dem wir arbeiten.
	 * @return boolean Wahr, wenn der Eintrag "###SCDXTABLE###" für diese Tabelle den Wert "true" hat, falsch
	 *         andernfalls.
	 */
	private boolean scdCheck(ImportOperationInterface operation, TableImportItem tableImportItem) {
		// The key is the item ID followed by "###SCDXTABLE###", for example "A5###SCDXTABLE###"
		// for ID "A5". Only the exact value "true" counts.
		String sIncludeContent = operation.getPropertiesFile().getProperty(
			tableImportItem.getID() + "###SCDXTABLE###");
		return "true".equals(sIncludeContent);
	}

	/**
	 * Erzeugt und übermittelt den PROC CIMPORT Code für eine Tabelle.
	 *
	 * @param operation
	 *            Die aktuelle Operation.
	 * @param appServer
	 *            Applikation - Server, an den cimport gesendet wird.
	 * @param fileService
	 *            Zugangsdatei-Service.
	 * @param tableImportItem
	 *            Import-Element für die physikalische Tabelle.
	 * @param table
	 *            Metadaten - Objekt für die physische Tabelle.
	 * @param oldSASTableName
	 *            SAS-Tabelle Name vor den import.
	 * @param tempLibrary
	 *            Quellbibliothek für das jeweilige Tabellenobjekt.
	 * @param bTableNameChanged
	 *            Der Tabellenname geändert wurde oder nicht.
	 * @param bTableIsScd
	 *            ob es sich um eine SCD-Tabelle handelt.
	 * @param bLibHasNoAppServer
	 *            ob die Quellbibliothek keinen application Server hat.
	 * @param bVVNSubmitted
	 *            ob die Optionen validvarname/validmemname bereits übermittelt wurden.
	 * @return die Rückgabecode.
	 * @throws RemoteException
	 */
	private int submitProcCimport(final ImportOperationInterface operation, final WsAppServer appServer,
		final IFileService fileService, final TableImportItem tableImportItem, final PhysicalTable table,
		final String oldSASTableName, final SASLibrary tempLibrary, final boolean bTableNameChanged,
		final boolean bTableIsScd, final boolean bLibHasNoAppServer, boolean bVVNSubmitted)
		throws RemoteException {
		int returnValue = 0;
		// tempLibrary is dereferenced before the null check on appServer, so callers must pass a
		// library.
		String strLibRef = tempLibrary.getLibref();

		if (appServer == null) {
			TableUtil.genNoAppserverAssignmentWarning(operation, tempLibrary, bLibHasNoAppServer);
			operation.getLogger().error(
				RB.getStringResource("TableImportListener.UnableToCreateAppServer.txt"));
			returnValue = 8;
			return returnValue;
		}

		LogListHolder appLog = null;
		try {
			String infoTableItemName = tableImportItem.getTypeInterface().getPublicType() + " \""
				+ tableImportItem.toString() + "\" (" + tableImportItem.getTargetID() + ")";
			operation.getLogger().info(infoTableItemName);
			String infoTableRefName = TableUtil.generateTableReferenceName(table, strLibRef);
			operation.getLogger().info(
				UtilMisc.getMessage(RB
					.getStringResource("TableImportListener.ImportContentInfo.txt"), infoTableRefName));

			StringBuffer sbTemp = new StringBuffer();
			// Optionen validvarname = any und validmemname = extend setzen, damit beliebige Tabellen- und
			// Spaltennamen gültig sind.
			if (!bVVNSubmitted) {
				sbTemp.append("options validvarname = any validmemname = extend;");
				bVVNSubmitted = true;
			}

			// Non-SCD table: only the one member is imported, under its current SAS name, for
			// example "PROC CIMPORT DATA=MYLIB.x INFILE=CMPRTREF; run;" where x is what
			// genNameLiterals returns. INFILE=CMPRTREF must stay equal to FILE_SERVICE_FILE_REF.
			if (!bTableIsScd) {
				String sNlitsName = TableUtil.genNameLiterals(table.getSASTableName());
				sbTemp.append("PROC CIMPORT DATA=").append(strLibRef).append(".").append(sNlitsName).append(
					" INFILE=CMPRTREF;").append(" run;");
			} else {
				// SCD table without a rename. The whole transport file is imported into the
				// library, so every member it contains is written there.
				if (!bTableNameChanged) {
					sbTemp.append("PROC CIMPORT LIB=").append(strLibRef).append(" INFILE=CMPRTREF;").append(
						" run;");
				} else {
					// Renamed SCD table. The member with the old name is imported into WORK,
					// copied under the new name into the target library, and then deleted from
					// WORK. The rest of the transport file is then imported into the library with
					// the old-named member excluded, so that member is never written to the target
					// library under its old name.
					String sNlitsName, sNlitsOldName;
					// The BASE engine gets the names unchanged. Other engines get the result of
					// TableUtil.genNameLiterals.
					if (tempLibrary.getEngine().equalsIgnoreCase("BASE")) {
						sNlitsName = table.getSASTableName();
						sNlitsOldName = oldSASTableName;
					} else {
						sNlitsName = TableUtil.genNameLiterals(table.getSASTableName());
						sNlitsOldName = TableUtil.genNameLiterals(oldSASTableName);
					}
					sbTemp.append("PROC CIMPORT LIB=WORK INFILE=CMPRTREF; SELECT ")
						.append(sNlitsOldName)
						.append("; ");
					sbTemp.append("DATA ").append(strLibRef).append(".").append(sNlitsName).append(
						"; SET WORK.").append(sNlitsOldName).append("; ").append(
						"PROC DATASETS LIB=WORK; DELETE ").append(sNlitsOldName).append("; ");
					sbTemp.append("PROC CIMPORT LIB=").append(strLibRef).append(" INFILE=CMPRTREF; EXCLUDE ")
						.append(sNlitsOldName)
						.append("; run;");
				}
			}
			// Parameter macro code from the table is inserted at position 0, so it runs before the
			// options statement and the PROC code.
			StringBuffer sbLetStatement = new ParametersModel(table).getParameterMacroCode();
			if (sbLetStatement != null) {
				((StringBuffer)sbTemp).insert(0, sbLetStatement.toString());
			}

			//submitting to appServer
			operation.getLogger().debug("Submitting code to sas for CIMPORT: " + sbTemp.toString());
			appServer.submitSASCode(sbTemp.toString());
			appLog = appServer.getLog();
			operation.getLogger().debug(
				"Log from CIMPORT Execution: \n" + TableUtil.getBufferFromAppLog(appLog));
			returnValue |= TableUtil.displayErrorsFromSAS(operation, appLog);
			returnValue |= TableUtil.displayWarningsFromSAS(operation, appLog);
			// The fileref is deassigned only on this success path. The catch blocks leave it
			// assigned.
			fileService.DeassignFileref(FILE_SERVICE_FILE_REF);
		} catch (MdException ex) {
			TableUtil.genNoAppserverAssignmentWarning(operation, tempLibrary, bLibHasNoAppServer);
			operation.getLogger().error(ex.getLocalizedMessage());
			returnValue = 8;
		} catch (WsAppServerFailException ex) {
			TableUtil.genNoAppserverAssignmentWarning(operation, tempLibrary, bLibHasNoAppServer);
			operation.getLogger().error(ex.getLocalizedMessage());
			String infoTableRefName = TableUtil.generateTableReferenceName(table, strLibRef);
			operation.getLogger().error(
				UtilMisc.getMessage(RB
					.getStringResource("TableImportListener.ExeCimportError.txt"), infoTableRefName));
			returnValue = 8;
		} catch (WsAppServerCodeException acx) {
			TableUtil.genNoAppserverAssignmentWarning(operation, tempLibrary, bLibHasNoAppServer);
			// If the submit threw before the log was read, the log is fetched here so
			// handleSASException can use it.
			if (appLog == null) {
				try {
					appLog = appServer.getLog();
					if (appLog != null) {
						operation.getLogger().debug(
							"Log from CIMPORT Execution: \n" + TableUtil.getBufferFromAppLog(appLog));
					}
				} catch (WsAppServerFailException e) {
					operation.getLogger().error(e.getLocalizedMessage(), e);
				}
			}
			returnValue |= TableUtil.handleSASException(operation, acx, appLog);
		} catch (GenericError ex) {
			TableUtil.genNoAppserverAssignmentWarning(operation, tempLibrary, bLibHasNoAppServer);
			operation.getLogger().error(ex.getLocalizedMessage());
			String infoTableRefName = TableUtil.generateTableReferenceName(table, strLibRef);
			operation.getLogger().error(
				UtilMisc.getMessage(RB
					.getStringResource("TableImportListener.ExeCimportError.txt"), infoTableRefName));
			returnValue = 8;
		}
		return returnValue;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.ImportListenerBase#updateObjects(com.ralnoro.metadata.promotion.ImportOperationInterface,
	 *      java.util.List)
	 */
	public int updateObjects(ImportOperationInterface operation, List objects) throws MetadataPromotionException {
		int returnValue = 0;
		Properties importOperationProperties = new Properties();

		try {
			// Attributes and renames are handled first, before packages, keys, prompts and
			// hierarchies are touched.
			returnValue |= updateAttributes(operation, objects, importOperationProperties);

			if (operation.getPromotionType() != 2) {

				NestedItemMergeManager _mergeManager = NestedItemMergeManager.getInstance(objects);
				_mergeManager.logUserChanges();

				returnValue |= updateTablePackages(operation, objects, importOperationProperties);
				// Keys are cleaned only for package versions from 9200 on. Older packages go
				// through the ColumnMergeManager below.
				if (operation.getPackageFileVersion() >= 9200) {
					returnValue |= cleanUpKeys(operation, objects, importOperationProperties);
				}
				returnValue |= updatePrompts(operation, objects, importOperationProperties);
				returnValue |= cleanUpColumnHierarchies(operation, objects);

				// Pakete vor Version 9200 werden mit dem ColumnMergeManager behandelt
				if (operation.getPackageFileVersion() < 9200) {
					// m_manager is created in initialize, which therefore must have run.
					returnValue |= m_manager.updateTableForPreviousVersionOverwrite((List) objects);
				}

			}

			// Wenn Metadaten geändert wurden, alle Änderungen des Stores gesammelt speichern

			boolean bMetadataChanges = false;
			// Each step reports changes through METADATA_CHANGES, and the operation store is then
			// saved once for all of them.
			String strMetaChanges = importOperationProperties.getProperty("METADATA_CHANGES");
			if (strMetaChanges != null && strMetaChanges.equals(Boolean.TRUE.toString())) {
				bMetadataChanges = true;
			}

			if (bMetadataChanges) {
				operation.getStore().updatedMetadataAll();
			}
		} catch (RemoteException e) {
			throw new MetadataPromotionException(e);
		} catch (MdException e) {
			throw new MetadataPromotionException(e);
		} catch (ServiceException e) {
			throw new MetadataPromotionException(e);
		}

		return returnValue;
	}


	/**
	 * Diese Methode entfernt Spaltenhierarchien der importierten Tabellen, die keine Spalten mehr enthalten.
	 *
	 * @param operation
	 *            The import handler.
	 * @param objects
	 *            The physical tables to import.
	 * @return The return code.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private int cleanUpColumnHierarchies(ImportOperationInterface operation, List objects)
		throws ServiceException, RemoteException {

		ServerInterface server = operation.getServer();
		FilterInterface filter = new Filter();
		filter.setType("PhysicalTable");
		filter.setOMRTemplate("<Templates><PhysicalTable><ColumnHierarchies/></PhysicalTable></Templates>");

		int returnValue = 0;
		fireDisplayMessage("");

		Iterator iterTables = objects.iterator();
		while (iterTables.hasNext()) {
			TableImportItem tableImportItem = (TableImportItem)iterTables.next();
			try {
				// The table is looked up by its target ID, and only the first search result is
				// used.
				filter.setExplicitSearchString("omi", "<XMLSelect search=\"*[@Id='" + tableImportItem.getTargetID()
					+ "']\"/>");

				List<PhysicalTableInterface> tables = server.search(filter);
				if (tables != null && ! tables.isEmpty()) {
					PhysicalTableInterface table = tables.get(0);
					List<ColumnHierarchyInterface> hierarchies = table.getColumnHierarchies();
					if (hierarchies != null && ! hierarchies.isEmpty()) {
						// The set is created only when an empty hierarchy is found. Null means
						// nothing is to be deleted.
						Set<ColumnHierarchyInterface> hierarchiesToDelete = null;
						for (ColumnHierarchyInterface hierarchy : hierarchies) {
							if (! hierarchy.containsColumns()) {
								if (hierarchiesToDelete == null) {
									hierarchiesToDelete = new HashSet<ColumnHierarchyInterface>();
								}
								hierarchiesToDelete.add(hierarchy);
							}
						}

						if (hierarchiesToDelete != null) {
							operation.getLogger().info(
								UtilMisc.getMessage(RB
									.getStringResource("TableImportListener.RemovingHierarchies.fmt.txt"),
									table.getName()));
							for (ColumnHierarchyInterface hierarchy : hierarchiesToDelete) {
								hierarchy.delete();
							}
							// The table is updated once, after all of its deletions.
							table.update();
						}
					}
				}
			} catch (ServiceException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.ErrorRemovingHierarchies.fmt.txt"),
						type,
						name), e);
				returnValue |= 8;
			}
		}

		return returnValue;
	}

	/**
	 * Diese Methode ändert Attribute, basiert auf den Parameter, die vom Benutzer eingegeben wurden.
	 *
	 * @param operation
	 *            The import handler.
	 * @param objects
	 *            The physical tables to import.
	 * @param importOperationProperties
	 *            Some properties that need to be changed.
	 * @return The return code.
	 * @throws RemoteException
	 */
	private int updateAttributes(ImportOperationInterface operation, List objects, Properties importOperationProperties)
		throws RemoteException {

		int returnValue = 0;
		boolean bMetadataChanges = false;

		Iterator iterTables = objects.iterator();
		while (iterTables.hasNext()) {
			TableImportItem tableImportItem = (TableImportItem)iterTables.next();
			fireDisplayMessage(UtilMisc.getMessage(RB
				.getStringResource("TableImportListener.AttributeStatusIndicator.fmt.txt"), tableImportItem
				.getName()));
			operation.getLogger().info(
				UtilMisc.getMessage(
					RB.getStringResource("TableImportListener.AttributeInfo.fmt.txt"),
					tableImportItem.getName()));

			String sTargetFqid = tableImportItem.getTargetID();
			PhysicalTable table = null; // Import-Tabelle
			MdObjectStore mdStore = null;
			try {
				mdStore = operation.getMetadataFactory().createObjectStore(null, "TableImportListener:updateAttributes");
				table = (PhysicalTable)TableUtil
					.getTableMetadataObject(
						mdStore,
						"PhysicalTable",
						sTargetFqid,
						"<Templates><PhysicalTable><Columns/><Documents/><Notes/><ResponsibleParties/><PropertySets/><TablePackage/></PhysicalTable><Column><Documents/><Notes/></Column><PropertySet><Properties/></PropertySet><DatabaseSchema><UsedByPackages><SASLibrary/></UsedByPackages></DatabaseSchema></Templates>");
				if (table == null) {
					returnValue = 8;
					operation.getLogger().error(
						UtilMisc.getMessage(RB
							.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"),
							sTargetFqid));
					continue;
				}

				// setting productName and version for imported table
				PromotionUtil.updateProductInfo(table, operation);
				// The product info is always written, so any table that is found counts as a
				// metadata change.
				bMetadataChanges = true;
				TableUtil.setPublicTypeAndVersion(table);

				String oldSASTableName = table.getSASTableName();
				String newSASTableName = updateTableName(operation, tableImportItem, table, oldSASTableName);
				if (newSASTableName != null && ! oldSASTableName.equals(newSASTableName)) {
					if (operation.getLogger().isInfoEnabled()) {
						String tableProcessing = UtilMisc.getMessage(RB
							.getStringResource("TableImportListener.ChangedPhysicalTableName.txt"), new Object[] {
							oldSASTableName,
							newSASTableName });
						operation.getLogger().info(tableProcessing);

					}

					operation.addObjectToCache("Table.ImportListener.OldSASTableName." + sTargetFqid, oldSASTableName);
				}

				table.updateMetadataAll();
			} catch (RemoteException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.errorFixingPrompts.txt"),
						type,
						name), e);
				returnValue |= 8;
			} catch (MdException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.errorFixingPrompts.txt"),
						type,
						name), e);
				returnValue |= 8;
			} finally {
				if (mdStore != null && ! mdStore.isDisposed()) {
					mdStore.dispose();
				}
			}
		}

		if (bMetadataChanges) {
			importOperationProperties.setProperty("METADATA_CHANGES", Boolean.TRUE.toString());
		}

		return returnValue;
	}

	/**
	 * Aktualisiert die Prompts der importierten Tabellen für die Änderungen des Imports.
	 *
	 * @param operation
	 *            Die aktuelle Import-Operation.
	 * @param objects
	 *            Liste der zu importierenden Tabellen.
	 * @param importOperationProperties
	 *            Eigenschaften der Import-Operation.
	 * @return die Rückgabecode.
	 */
	private int updatePrompts(ImportOperationInterface operation, List objects, Properties importOperationProperties)
		throws RemoteException {

		int returnValue = 0;
		boolean bMetadataChanges = false;

		Iterator iterTables = objects.iterator();
		while (iterTables.hasNext()) {
			TableImportItem tableImportItem = (TableImportItem)iterTables.next();
			fireDisplayMessage(UtilMisc.getMessage(RB
				.getStringResource("TableImportListener.PromptsIndicator.fmt.txt"), tableImportItem.getName()));
			operation.getLogger().info(
				UtilMisc.getMessage(
					RB.getStringResource("TableImportListener.PromptsInfo.fmt.txt"), tableImportItem.getName()));

			String sTargetFqid = tableImportItem.getTargetID();
			PhysicalTable table = null;
			MdObjectStore mdStore = null;
			try {
				mdStore = operation.getMetadataFactory().createObjectStore(null, "TableImportListener:updatePrompts");
				table = (PhysicalTable)TableUtil.getTableMetadataObject(mdStore, "PhysicalTable", sTargetFqid,
					"<Templates><PhysicalTable><PropertySets/><Prompts/></PhysicalTable></Templates>");
				if (table == null) {
					returnValue = 8;
					operation.getLogger().error(
						UtilMisc.getMessage(RB
							.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"), sTargetFqid));
					continue;
				}
				// Disposing the store in finally discards what is not saved, so the store is saved
				// before it is disposed.
				bMetadataChanges = PrivateObjectImportUtility.updatePromptsForImportChanges(operation, table);
				mdStore.updatedMetadataAll();
			} catch (RemoteException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.errorFixingPrompts.txt"),
						type,
						name), e);
				returnValue |= 8;
			} catch (MdException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.errorFixingPrompts.txt"),
						type,
						name), e);
				returnValue |= 8;
			} catch (ServiceException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.errorFixingPrompts.txt"),
						type,
						name), e);
				returnValue |= 8;
			} finally {
				if (mdStore != null && ! mdStore.isDisposed()) {
					mdStore.dispose();
				}
			}

		}

		if (bMetadataChanges) {
			importOperationProperties.setProperty("METADATA_CHANGES", Boolean.TRUE.toString());
		}
		return returnValue;
	}

	/**
	 * Bereinigt die Schlüssel der importierten Tabellen: ordnet Fremdschlüsselspalten ohne Zuordnung den Spalten des
	 * Partnerschlüssels per Name oder Position zu, entfernt nicht zuordenbare Fremdschlüssel sowie Indizes und
	 * eindeutige Schlüssel ohne Spalten.
	 *
	 * @param operation
	 *            The import handler.
	 * @param objects
	 *            The physical tables to import.
	 * @param importOperationProperties
	 *            Some properties that need to be changed.
	 * @return The return code.
	 * @throws RemoteException
	 */
	private int cleanUpKeys(ImportOperationInterface operation, List objects, Properties importOperationProperties)
		throws RemoteException {

		int returnValue = 0;
		boolean bMetadataChanges = false;

		Iterator iterTables = objects.iterator();
		while (iterTables.hasNext()) {
			TableImportItem tableImportItem = (TableImportItem)iterTables.next();
			fireDisplayMessage(UtilMisc.getMessage(RB
				.getStringResource("TableImportListener.KeysStatusIndicator.fmt.txt"), tableImportItem.getName()));
			operation.getLogger().info(
				UtilMisc.getMessage(
					RB.getStringResource("TableImportListener.KeysInfo.fmt.txt"), tableImportItem
						.getName()));

			String sTargetFqid = tableImportItem.getTargetID();
			PhysicalTable table = null;
			MdObjectStore mdStore = null;
			try {
				mdStore = operation.getMetadataFactory().createObjectStore(null, "TableImportListener:cleanUpKeys");
				table = (PhysicalTable)TableUtil
					.getTableMetadataObject(
						mdStore,
						tableImportItem.getTypeInterface().getMetadataType(),
						sTargetFqid,
						"<Templates><PhysicalTable><ForeignKeys/></PhysicalTable><ForeignKey><PartnerUniqueKey/></ForeignKey></Templates>");
				if (table == null) {
					returnValue = 8;
					operation.getLogger().error(
						UtilMisc.getMessage(RB
							.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"),
							sTargetFqid));
					continue;
				}

				List keysToRemove = new ArrayList();
				List foreignKeys = table.getForeignKeys();
				List usedKeys = new ArrayList();
				Iterator iterator = foreignKeys.iterator();
				while (iterator.hasNext()) {
					ForeignKey fkey = (ForeignKey)iterator.next();
					UniqueKey ukey = fkey.getPartnerUniqueKey();
					if (ukey == null) {
						// A foreign key without a partner unique key cannot be mapped and is
						// always removed.
						keysToRemove.add(fkey);
					} else {
						List keyedCols = fkey.getKeyedColumns();
						if (keyedCols != null && keyedCols.size() > 0) {
							// Spalten ohne Fremdschlüsselzuordnung sammeln.
							List unmatchedColumns = new ArrayList();
							Iterator keyedColIter = keyedCols.iterator();
							while (keyedColIter.hasNext()) {
								Column col = (Column)keyedColIter.next();
								List fkassocs = col.getForeignKeyAssociations();
								if (fkassocs.size() == 0) {
									unmatchedColumns.add(col);
								}
							}
							Iterator unmatchIter = unmatchedColumns.iterator();
							while (unmatchIter.hasNext()) {
								Column col = (Column)unmatchIter.next();
								List keyedColumns = ukey.getKeyedColumns();
								// Each column without a key association is first paired with the
								// partner unique key column that has the same SAS column name. The
								// name comparison is case-sensitive.
								boolean match = false;
								Column matchedCol = null;
								Iterator ukeyedColIter = keyedColumns.iterator();
								while (ukeyedColIter.hasNext() && ! match) {
									Column uKeyedCol = (Column)ukeyedColIter.next();
									if (uKeyedCol.getSASColumnName().equals(col.getSASColumnName())) {
										matchedCol = uKeyedCol;
										match = true;
									}
								}
								// Fuzzy match - check by position
								if (! match) {
									int fkIndex = keyedCols.indexOf(col);
									if (keyedColumns.size() > fkIndex) {
										Column uKeyedCol = (Column)keyedColumns.get(fkIndex);
										match = true;
										matchedCol = uKeyedCol;
									}
								}
								if (match && matchedCol != null) {
									// Schlüsselzuordnung anlegen
									KeyAssociation ka = (KeyAssociation)col
										.getObjectStore()
										.getFactory()
										.createComplexMetadataObject((MdObjectStore)col.getObjectStore(),
											fkey.getName(),
											"KeyAssociation",
											col.getRepositoryID());
									ka.setForeignKeyColumn(col);
									ka.setOwningForeignKey(fkey);

									// verwendete Schlüssel werden nicht entfernt.
									usedKeys.add(fkey);

									ka.setUniqueKeyColumn(matchedCol);

									// warnen Sie den Benutzer über die neue mapping
									operation.getLogger().warn(
										UtilMisc.getMessage(
											RB
												.getStringResource("TableImportListener.KeyAssociationCreated.txt"),
											col,
											matchedCol));
									// Every association created this way ORs a 4 into the result
									// and is reported as a warning, so the user sees each mapping
									// that was guessed.
									returnValue |= 4;
								}
								if (! match) {
									keysToRemove.add(fkey);
									operation.getLogger()
										.debug(
											UtilMisc
												.getMessage(
													RB
														.getStringResource("TableImportListener.MatchingKeysNotFound.txt"),
													fkey,
													col));
								}
							}
						} else {
							// A foreign key with no keyed columns is also removed.
							keysToRemove.add(fkey);
						}
					}
				}
				// The new key associations are saved before any foreign key is deleted.
				table.updateMetadataAll();

				iterator = keysToRemove.iterator();
				while (iterator.hasNext()) {
					ForeignKey fk = (ForeignKey)iterator.next();
					// nur Schlüssel entfernen, die nicht verwendet werden
					if (! usedKeys.contains(fk)) {
						operation.getLogger().info(
							UtilMisc.getMessage(RB
								.getStringResource("TableImportListener.RemovingForeignKey.txt"),
								fk.getName()));
						// The key is removed from the loaded list as well as deleted, so the
						// in-memory list stays in step with the store.
						foreignKeys.remove(fk);
						if (! bMetadataChanges) {
							bMetadataChanges = true;
						}
						fk.delete();
					}
				}
				table.updateMetadataAll();

				// Indexes without columns, and the unique keys handled below, are collected first
				// and deleted afterwards, so the lists are not changed while they are being
				// iterated. Each deletion ORs a 4 into the result.
				List indexes = table.getIndexes();
				List toDeleteIndexes = new ArrayList();
				Iterator indexIter = indexes.iterator();
				while (indexIter.hasNext()) {
					Index index = (Index)indexIter.next();
					List indexCols = index.getColumns();
					if (indexCols.size() == 0) {
						toDeleteIndexes.add(index);
					}
				}

				iterator = toDeleteIndexes.iterator();
				while (iterator.hasNext()) {
					Index index = (Index)iterator.next();
					operation.getLogger().warn(
						UtilMisc.getMessage(RB
							.getStringResource("TableImportExportListener.IndexRemovalWarning.fmt.txt"),
							index.getName(),
							tableImportItem.getName()));
					index.delete();
					returnValue |= 4;
				}
				table.updateMetadataAll();

				List UniqueKeys = table.getUniqueKeys();
				List toDeletekeys = new ArrayList();
				Iterator keyIter = UniqueKeys.iterator();
				while (keyIter.hasNext()) {
					UniqueKey key = (UniqueKey)keyIter.next();
					List keyedCols = key.getKeyedColumns();
					if (keyedCols.size() == 0) {
						toDeletekeys.add(key);
					}
				}

				iterator = toDeletekeys.iterator();
				while (iterator.hasNext()) {
					UniqueKey key = (UniqueKey)iterator.next();
					operation.getLogger().warn(
						UtilMisc.getMessage(RB
							.getStringResource("TableImportExportListener.uniquekeyRemovalWarning.fmt.txt"),
							key.getName(),
							tableImportItem.getName()));
					key.delete();
					returnValue |= 4;
				}

				table.updateMetadataAll();
			} catch (RemoteException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.errorRemovingKeys.txt"),
						type,
						name), e);
				returnValue |= 8;
			} catch (MdException e) {
				String type = tableImportItem.getTypeInterface().getDisplayType();
				String name = tableImportItem.getName();
				operation.getLogger().error(
					UtilMisc.getMessage(RB
						.getStringResource("TableImportListener.errorRemovingKeys.txt"),
						type,
						name), e);
				returnValue |= 8;
			} finally {
				if (mdStore != null && ! mdStore.isDisposed()) {
					mdStore.dispose();
				}
			}
		}
		if (bMetadataChanges) {
			importOperationProperties.setProperty("METADATA_CHANGES", Boolean.TRUE.toString());
		}
		return returnValue;
	}

	/**
	 * Diese Methode bestimmt, ob der Name der physikalischen Tabelle zu aktualisieren ist. Der neue Name kommt aus
	 * dem Import-Element oder aus der Eigenschaftendatei.
	 *
	 * @param operation
	 *            diese Operation.
	 * @param tableImportItem
	 *            Die TableImportItem auf dem wir arbeiten.
	 * @param table
	 *            Die PhysicalTable - Objekt auf dem wir arbeiten.
	 * @param previousSASTableName
	 *            SAS-Tabellennamen auf das importierte Tabellenobjekt vor aller Namensänderung
	 * @return Der neue Name, wenn der Name des SAS geändert wurde.
	 */
	private String updateTableName(final ImportOperationInterface operation,
		final TableImportItem tableImportItem, final PhysicalTable table, String previousSASTableName)
		throws RemoteException {

		String returnValue = null; // der neue Name, wenn er geändert wurde.
		String sNewSASTableName = null; // Der neue SAS-Tabellenname, falls angegeben.

		// Bei Promotionstyp 1 kommt der Name aus dem Import-Element.
		if (operation.getPromotionType() == 1) {
			sNewSASTableName = tableImportItem.getSASTableName();
		}
		// Sonst wird der Name aus der Eigenschaftendatei gelesen.
		else {
			sNewSASTableName = operation.getPropertiesFile().getProperty(tableImportItem.getID() + "SASTableName");
		}

		// Wenn es keinen neuen Namen gibt, bleibt die Tabelle unverändert.
		if (sNewSASTableName == null || sNewSASTableName.length() < 1) {
			returnValue = null;
		} else {
			// prüft ob der SAS-Tabellenname tatsächlich ändert
			previousSASTableName = table.getSASTableName();
			if (! sNewSASTableName.equals(previousSASTableName)) {
				// The SAS table name and the table name are both set to the same new value. The
				// method returns the new name only when it differs from the current one.
				table.setSASTableName(sNewSASTableName);
				table.setTableName(sNewSASTableName);
				returnValue = sNewSASTableName;
			}
		}

		return returnValue;
	}

	/**
	 * Diese Methode aktualisiert die TablePackage (relationale Bibliothek und Schema) der importierten Tabelle, wenn
	 * ein Verbindungspunkt ein Ziel mit "TargetType" und "TargetID" angibt.
	 *
	 * @param operation
	 *            Der Operationsmanager.
	 * @param objects
	 *            Liste der physikalischen Tabellen.
	 * @param importOperationProperties
	 *            Eigenschaften der Import - Vorgang.
	 * @return Die Rückgabecode.
	 */
	private int updateTablePackages(final ImportOperationInterface operation, final List objects,
		final Properties importOperationProperties) throws RemoteException {
		int returnValue = 0;
		Iterator importObjectsIterator = objects.iterator();
		while (importObjectsIterator.hasNext()) {
			TableImportItem tableImportItem = (TableImportItem)importObjectsIterator.next();
			fireDisplayMessage(UtilMisc.getMessage(RB
				.getStringResource("TableImportListener.TablePackageStatusIndicator.fmt.txt"), tableImportItem
				.getName()));
			operation.getLogger().info(
				UtilMisc.getMessage(
					RB.getStringResource("TableImportListener.TablePackageInfo.fmt.txt"),
					tableImportItem.getName()));
			List tableConnectionPoints = tableImportItem.getConnectionPoints();
			Iterator connectionPointIterator = tableConnectionPoints.iterator();
			while (connectionPointIterator.hasNext()) {
				ConnectionPointInterface cpoint = (ConnectionPointInterface)connectionPointIterator.next();
				String typeValue = cpoint.getUserDefinedProperty("TargetType");
				// Only connection points that carry a "TargetType" property move the table to
				// another package.
				if (typeValue != null) {
					MdObjectStore mdStore = null;
					try {
						mdStore = operation.getMetadataFactory().createObjectStore(null, "TableImportListener:cleanUpKeys");
						PhysicalTable tableToImport = (PhysicalTable)TableUtil.getTableMetadataObject(mdStore,
							"PhysicalTable", tableImportItem.getTargetID(),
							"<Templates><PhysicalTable><TablePackage><SASLibrary/><DatabaseSchema/></TablePackage></PhysicalTable></Templates>");
						if (tableToImport == null) {
							returnValue |= 8;
							operation.getLogger().error(
								UtilMisc.getMessage(RB
									.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"),
									tableImportItem.getTargetID()));
							continue;
						}
						String typeId = cpoint.getUserDefinedProperty("TargetID");
						// Abrufoptionen für getMetadataAllDepths
						int options = 284;
						String metadataFetchTemplate = null;
						// The fetch template depends on whether the target is a SASLibrary or a
						// DatabaseSchema.
						if ("SASLibrary".equals(typeValue)) {
							metadataFetchTemplate = "<Templates><SASLibrary><UsingPackages/></SASLibrary><DatabaseSchema/></Templates>";
						} else if ("DatabaseSchema".equals(typeValue)) {
							metadataFetchTemplate = "<Templates><DatabaseSchema><Tables/><UsedByPackages/></DatabaseSchema></Templates>";
						}
						RelationalSchema rsTarget = ((RelationalSchema)tableToImport
							.getObjectStore()
							.getFactory()
							.getOMIUtil()
							.getMetadataAllDepths(((MdObjectStore)mdStore), typeValue, typeId, null, null,
								metadataFetchTemplate, options));
						RelationalSchema targetPackage = (RelationalSchema)rsTarget;
						// The package is set and saved only when the fetched target differs from
						// the current one.
						if (targetPackage != tableToImport.getTablePackage()) {
							tableToImport.setTablePackage(targetPackage);
							tableToImport.updateMetadataAll();
						}
					} catch (MdException e) {
						operation.getLogger().error(e.getLocalizedMessage());
						returnValue |= 8;
					} finally {
						if (mdStore != null && ! mdStore.isDisposed()) {
							mdStore.dispose();
						}
					}
				}
			}
		}
		return returnValue;
	}

	/**
	 * Bestimmt, ob der Inhalt der physischen Tabelle in diesem Import - Prozess einbezogen werden soll.
	 *
	 * @param operation
	 *            Zu verwendender Import - Handler.
	 * @param tableImportItem
	 *            Importobjekt, für das geprüft wird, ob sein Inhalt importiert werden soll.
	 * @return Wahr, wenn der Inhalt importiert werden soll.
	 */
	private boolean includeOptionalContentForItem(ImportOperationInterface operation,
		TableImportItem tableImportItem) {
		boolean bIncludeContent = false;

		// Bei Promotionstyp 1 entscheidet das Import-Element.
		if (operation.getPromotionType() == 1) {
			bIncludeContent = tableImportItem.isContentIncluded();
		}
		// Bei Promotionstyp 3 wird die Eigenschaftendatei gelesen.
		else if (operation.getPromotionType() == 3) {
			String sIncludeContent = operation.getPropertiesFile().getProperty(tableImportItem.getID() + "Content");
			bIncludeContent = "true".equals(sIncludeContent);
		}
		return bIncludeContent;
	}


	/**
	 * Gibt eine neue Instanz von TableNameValidator zurück.
	 *
	 * @see com.ralnoro.metadata.promotion.ImportListenerInterface#getNameValidatorInterface()
	 */
	public ImportNameValidatorInterface getNameValidatorInterface() {
		return new TableNameValidator();
	}

	public int analyzeObjectsToImport(ImportOperationInterface event,
		List objects) throws MetadataPromotionException {

		int iRC = 0;

		// Boolean.getBoolean reads JVM system properties with these names. The result is true only
		// when the property equals "true", ignoring case.
		boolean deleteSrcCols = Boolean.getBoolean(this.PROPERTY_EXCLUDE_SOURCE_ONLY_COLUMNS);
		boolean deleteTgtCols = Boolean.getBoolean(this.PROPERTY_EXCLUDE_TARGET_ONLY_COLUMNS);

		NestedItemMergeManager _mergeManager = NestedItemMergeManager.getInstance(objects);

		// indirekte Fremdschlüsselverbindungen deaktivieren, außer bei Promotionstyp 1
		if (event.getPromotionType() != 1) {
			{
				int index = 1;
				int count = objects.size();
				for (Iterator iter = objects.iterator(); iter.hasNext();) {

					ImportItemInterface importItem = (ImportItemInterface) iter.next();

					fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(importItem
						.getTypeInterface(), importItem.getName(), index++, count));

					List connectionPoints = importItem.getConnectionPoints();
					for (Iterator connectPtIter = connectionPoints.iterator(); connectPtIter.hasNext();) {
						ConnectionPointInterface connectionPoint = (ConnectionPointInterface) connectPtIter.next();
						if (connectionPoint.isActive()
							&& "ForeignKey".equals(connectionPoint.getMetadataType())) {
							if (! connectionPoint.isDirectConnection()) {
								event.getLogger().debug(
									UtilMisc.getMessage(
										RB
											.getStringResource("TableImportExportListener.KeyRemovalWarning.fmt.txt"),
										connectionPoint.toString()));
								((ConnectionPoint)connectionPoint).setActive(false);
							}
						}
					}
				}
			}
		}
		// Packages older than 9200 are analysed by the ColumnMergeManager. From 9200 on, columns
		// are merged per item below.
		if (event.getPackageFileVersion() < 9200) {
			iRC |= m_manager.analyzeTableForPreviousVersionOverwrite((List) objects);
			try {
				iRC |= m_manager.reportUnmatchedColumnsPreviousVersion(this, event, (List) objects);
			} catch (RemoteException e) {
				throw new MetadataPromotionException(e);
			} catch (MdException e) {
				throw new MetadataPromotionException(e);
			}
		}

		int index = 0;
		int count = objects.size();
		for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface) iterator.next();
			fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(importItem
				.getTypeInterface(), importItem.getName(), index++, count));

			_mergeManager.setImportOptions(deleteSrcCols, deleteTgtCols, importItem);
			if (event.getPackageFileVersion() >= 9200) {
				_mergeManager.mergeColumns(importItem);
			    _mergeManager.restoreColumnConnectionPoints(importItem);
			}


			List connectionPoints = importItem.getConnectionPoints();
			for (Iterator conIter = connectionPoints.iterator(); conIter.hasNext();) {
				ConnectionPointInterface connPoint = (ConnectionPointInterface) conIter.next();
				if ("DatabaseSchema".equals(connPoint.getMetadataType()))
				{
					// Libraray Id for connection point
					String libraryId = LibraryConnectionType.getLibraryId(connPoint);
					// Find the default mapping, if mapping for connection point not found!
					if (libraryId == null)
					{
						// find library from deployment mapping
						Map deploymentMappings = event.getAssociationsForObject(importItem,
							"<Template><PhysicalTable><TablePackage><DatabaseSchema><UsedByPackages><SASLibrary/></UsedByPackages></DatabaseSchema></TablePackage></PhysicalTable></Template>");
						Map tableMapping = (Map) deploymentMappings.get(importItem.getID());
						if (tableMapping != null)
						{
							List schemas = (List) tableMapping.get("TablePackage");
							for (Iterator schemaIter = schemas.iterator(); schemaIter.hasNext();)
							{
								Map schemaDeploymentMap = (Map) schemaIter.next();
								List librariesDeploymentMappings = (List) schemaDeploymentMap.get("UsedByPackages");
								for (Iterator iterator2 = librariesDeploymentMappings.iterator(); iterator2.hasNext();)
								{
									Map libraryDeploymentObjectMap = (Map) iterator2.next();
									libraryId = (String) libraryDeploymentObjectMap.get("Id");
									// The break leaves only the inner loop. With several schemas,
									// the first library of the last schema that has libraries is
									// the one kept.
									break;
								}
							}
						}
					}
					// Find the deselected library!
					Map deselectedItems = event.getDeselectedItems();
					if (deselectedItems != null)
					{
						List libraries = (List) deselectedItems.get("Library");
						if (libraries != null && libraries.size() > 0)
						{
							for (Iterator iterator2 = libraries.iterator(); iterator2.hasNext() && libraryId != null;)
							{
								ImportItemInterface libImportItem = (ImportItemInterface) iterator2.next();
								if (libImportItem.getID().equals(libraryId))
								{
									((ConnectionPoint) connPoint).setActive(true);
								}
							}
						}
					}
					// deactivate the connection point if its library is imported
					Map importedItems = event.getImportItems();
					if (importedItems != null)
					{
						List libraries = (List) importedItems.get("Library");
						if (libraries != null && libraries.size() > 0)
						{
							for (Iterator iterator2 = libraries.iterator(); iterator2.hasNext() && libraryId != null;)
							{
								ImportItemInterface libImportItem = (ImportItemInterface) iterator2.next();
								if (libImportItem.getID().equals(libraryId))
								{
									((ConnectionPoint) connPoint).setActive(false);
								}
							}
						}
					}
				}
			}
		}
		return iRC;
	}

	@Override
	public void initialize(ImportOperationInterface operation) {
		super.initialize(operation);
		// The ColumnMergeManager is created here, and both analyzeObjectsToImport and
		// updateObjects depend on it.
		m_manager = new ColumnMergeManager(this, operation);

		// Registering this listener makes notify receive the operation's events.
		operation.addNotificationListener(this);
	}

	@Override
	public void notify(NotificationEvent event) {
		// Event type 200 disposes the shared ComparisonTemplateFactory instance.
		if (event!= null && event.getEventType() == 200) {
			ComparisonTemplateFactory.getInstance().dispose();
		}
	}
}
