/*
 * Imports Stored Process metadata from a promotion package in three phases: analysis checks each
 * item's server, source code location and result locations; content import writes the source code
 * files to application servers; the update phase converts older metadata, binds data tables and
 * updates prompt paths. Analysis fills the shared fields: the pre-9.2 flag, the missing-content
 * set, the DAV connection map, and substitution keys on each item. importContent and updateObjects
 * read those fields, so analysis must run first for their results to match the current package.
 * Content is written grouped by server context, with one connection per context. Each phase
 * returns a severity no higher than 8 and logs item problems rather than stopping, except for a
 * few package inconsistencies that throw.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.prompts.PromptConnectionType;
import com.ralnoro.metadata.logical.prompts.PromptGroupConnectionType;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.logical.server.BasePathConnectionType;
import com.ralnoro.metadata.logical.server.DirectoryPathSubstitutionType;
import com.ralnoro.metadata.logical.server.OtherServerConnectionType;
import com.ralnoro.metadata.logical.table.TableConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.MissingResourceHandler;
import com.ralnoro.metadata.promotion.MissingResourceInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.PropertiesManager;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.storedprocess.metadata.DataSourceOrTarget;
import com.ralnoro.services.storedprocess.metadata.DataTable;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;

/**
 * Besides the listener callbacks, the class supplies the import options panel, while the export
 * side of the options interface returns no panel. Analysis resets the instance fields, so one
 * instance holds the state of one import operation at a time.
 */
@SASScope
public class StoredProcessImportListener extends AbstractImportListener
		implements PromotionOptionsInterface {

	/**
	 * User-defined property key that marks a connection point as the source
	 * code directory of a Stored Process.
	 */
	static String SOURCE_CODE_DIRECTORY = "SOURCE_CODE_DIRECTORY";

	/**
	 * Prefix of the user-defined property keys that bind a data table to a
	 * Stored Process; it is followed by the FQID of the item, a colon and the
	 * parameter name.
	 */
	static String DATA_TABLE_PREFIX = "STORED_PROCESS_DATA_TABLE:";

	/**
	 * To remove the Data table prefix and the FQID from a key, use this string
	 * to get the index
	 */
	private static int DATA_TABLE_PLUS_FQID_PREFIX_LENGTH = DATA_TABLE_PREFIX
			.length()
			+ 18; // FQID plus the colon

	/**
	 * Association template passed to getAssociationsForObjects. It asks for each item's source
	 * code file with its directories, and for each classifier target report with its report
	 * location. That location is either an archive file with directories or a directory with its
	 * parent and properties. The analysis reads the resulting maps under these same element and
	 * attribute names, such as SourceCode, ReportType, IsRelative and DefaultValue.
	 */
	static String template = "<Template>" + "<ClassifierMap>"
			+ "<SourceCode>" + "<File FileName=\"\">" + "<Directories>"
			+ "<Directory/>"
			+ "</Directories>"
			+ "</File>"
			+ "</SourceCode>"
			+

			"<ClassifierTargets>" + "<Report ReportType=\"\">"
			+ "<ReportLocation>" + "<ArchiveFile>" + "<Directories>"
			+ "<Directory/>"
			+ "</Directories>"
			+ "</ArchiveFile>"
			+ "<Directory IsRelative=\"\" DirectoryName=\"\">" + "<Parent>"
			+ "<Directory />" + "</Parent>" + "<Properties>"
			+ "<Property PropertyName=\"\" DefaultValue=\"\"/>"
			+ "</Properties>" + "</Directory>" + "</ReportLocation>"
			+ "</Report>" + "</ClassifierTargets>" + "</ClassifierMap>"
			+ "</Template>";

	/**
	 * Connection types for the connection points of imported Stored Processes. The utility appends
	 * the prompt connection types to this list, and getConnectionTypes returns this same array on
	 * every call.
	 */
	static final Class[] CONNECTION_TYPES = PrivateObjectImportUtility
			.appendPromptConnectionTypes(new Class[] {
					AppServerConnectionType.class,
					OtherServerConnectionType.class,
					BasePathConnectionType.class,
					SourceCodeRepositoryConnectionType.class,
					TableConnectionType.class, PromptConnectionType.class,
					PromptGroupConnectionType.class });

	/**
	 * When we import a package created before the 9.2 release, the Stored
	 * Process Result Archive location is handled through substitution
	 * properties.
	 */
	static final Class[] SUBSTITUTION_TYPES = new Class[] { DirectoryPathSubstitutionType.class };
	/**
	 * The Stored Process items whose source code content is missing from the
	 * package.
	 */
	private HashSet _itemesWithMissingContent = new HashSet();

	/** True when importing a 9.1 or older package */
	private boolean _importingPre92Package;

	/** WebDAV server component name --> ConnectionPoint */
	private HashMap _davServerConnectionPtsMap = new HashMap();

	/** The associated panel */
	private StoredProcessPromotionOptionsPanel _optionsPanel;

	/**
	 * Constructor.
	 * 
	 * @param tti -
	 *            TransportableTypeInterface
	 */
	public StoredProcessImportListener(TransportableTypeInterface tti) {
		super(tti);
	}

	/**
	 * Must be implemented so that the proper subclass of ImportItemInterface is
	 * returned.
	 * 
	 * @param name -
	 *            the name of the object
	 * @param id -
	 *            the identifier
	 * @param type -
	 *            the TransportableTypeInterface
	 * 
	 * @return - an instance of StoredProcessImportItem
	 */
	public ImportItemInterface createImportItem(String name, String id,
			TransportableTypeInterface type) {
		// Analysis casts every item to StoredProcessImportItem and throws otherwise, so this
		// factory is what makes items acceptable to the later phases.
		return new StoredProcessImportItem(name, id, type);
	}

	/**
	 * This method returns the array of connection types associated with StoredProcess
	 * objects.
	 * 
	 */
	public Class[] getConnectionTypes() {
		return CONNECTION_TYPES;
	}

	/**
	 * Returns the substitution types associated with StoredProcess objects.
	 */
	public Class[] getSubstitutionTypes() {
		return SUBSTITUTION_TYPES;
	}

	/**
	 * Checks the Stored Processes to import: their server, source code and
	 * result locations, and whether the package carries their source code.
	 * 
	 * @return - The proposed severity
	 */
	public int analyzeObjectsToImport(ImportOperationInterface op, List items)
			throws MetadataPromotionException {
		// Project repositories are refused before any state is reset, so a refused call leaves the
		// fields from an earlier analysis in place.
		if (op.isProjectRepository() == true) {
			throw new MetadataPromotionException(RB
					.getStringResource("SPIL.ProjectRepos.txt"));
		}
		// Package versions below 9200 take the pre-9.2 path. The flag is read again in
		// updateObjects, which converts those items' metadata.
		_importingPre92Package = op.getPackageFileVersion() < 9200;
		PropertiesManager pm = op.getPropertiesManager();
		// These are filled while analyzing the selected items, so empty
		// them first.
		_itemesWithMissingContent.clear();
		// The DAV map spans all items of this analysis, so items naming the same deployed
		// component reuse one server component connection.
		_davServerConnectionPtsMap.clear();

		Log log = op.getLogger();
		MissingResourceHandler missingResourceHandler = op
				.getResourceHandler();
		// Severity stays 0 unless an item problem sets it to 8. It is never lowered, and a problem
		// on one item does not stop the analysis of the others.
		int newSeverity = 0;

		ConnectionManagerInterface cmi = op.getConnectionManager();
		// The result maps each item ID to a map of the template's associations. It is walked in
		// iteration order and paired with the items by position, so its entries must come in the
		// same order as the list.
		Map associations = op.getAssociationsForObjects(items, template);
		Set entrySet = associations.entrySet();
		// A size mismatch would break the positional pairing, so the method throws instead of
		// analyzing a partial set.
		if (entrySet.size() != items.size()) {
			throw new MetadataPromotionException(
					"ImportOperationInterface.getAssociationsForObjects returned "
							+ entrySet.size() + " instead of " + items.size()
							+ " objects.");
		}

		//
		// Iterate over the set, reporting progress as we go
		// during the analysis phase
		//
		Iterator it = entrySet.iterator();
		int count = 0;
		int total = items.size();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			// count is incremented before any continue below, so a skipped item does not shift the
			// pairing of later entries. After the increment it is also the 1-based progress number
			// shown to the user.
			ImportItemInterface itemToAnalyze = (ImportItemInterface) items
					.get(count++);

			String name = itemToAnalyze.getName();
			// The ID check catches an entry order that differs from the list. Both checks throw,
			// so one bad item aborts the whole analysis.
			if (itemToAnalyze.getID().equals(entry.getKey()) == false) {
				throw new MetadataPromotionException(
						"ImportOperationInterface.getAssociationsForObjects output list "
								+ "is not in sync with input list.");
			} else if ((itemToAnalyze instanceof StoredProcessImportItem) == false) {
				throw new MetadataPromotionException("ImportItemInterface is a "
						+ itemToAnalyze.getClass()
						+ " and not a StoredProcessImportItem.");
			}

			// =============================================================
			// UsageVersion can be null
			// =============================================================
			final UsageVersion uv = itemToAnalyze.getUsageVersion();
			// compareTo must be greater than zero, so a null usage version, or one equal to
			// ObjectFactory.NINETWO_VERSION, counts as older and takes the LogicalServer path
			// below.
			final boolean post92 = (uv != null && uv
					.compareTo(ObjectFactory.NINETWO_VERSION) > 0);

			//
			// Send a message for the UI
			//
			fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(
					itemToAnalyze.getTypeInterface(), name, count, total));

			// ==========================================================
			// Get the server
			// ==========================================================
			List cps = itemToAnalyze.getConnectionPoints();
			Iterator cpsIterator = cps.iterator();
			ConnectionPointInterface server = null;
			ConnectionPointInterface appServerCP = null;
			// Only the first matching connection point is used: ServerContext for newer items,
			// LogicalServer for the rest. The other kind is ignored.
			while (cpsIterator.hasNext()) {
				ConnectionPoint wrk = (ConnectionPoint) cpsIterator.next();
				if (post92) {
					if (wrk.getMetadataType().equalsIgnoreCase("ServerContext")) {
						appServerCP = wrk;
						break;
					}
				} else if (wrk.getMetadataType()
						.equalsIgnoreCase("LogicalServer")) {
					server = wrk;
					break;
				}
			}

			// ==========================================================
			// Determine the server context name
			// ==========================================================
			String serverName;
			if (post92) {
				if (appServerCP == null) {
					String msg = UtilMisc.getMessage(RB
							.getStringResource("SPIL.BadSPNoSrvrCtxt.fmt.txt"),
							itemToAnalyze.getName(), itemToAnalyze.getID());
					log.error(msg);
					newSeverity = 8;
					// Without a server the item is skipped with severity 8, so its source, result
					// and content checks do not run.
					continue;
				}
				serverName = appServerCP.getName();
			} else {
				if (server == null) {
					String msg = UtilMisc.getMessage(RB
							.getStringResource("SPIL.BadSPNoLogSrvr.fmt.txt"),
							itemToAnalyze.getName(), itemToAnalyze.getID());
					log.error(msg);
					newSeverity = 8;
					continue;
				}
				// Older items name a logical server, so the context name is looked up through it.
				// A null result is treated as an inconsistent package and throws rather than
				// logging.
				serverName = AppServerConnectionType
						.getServerContextName(server);
				if (serverName == null) {
					throw new MetadataPromotionException(
							"Couldn't find Server Context name for "
									+ server.getSourceID()
									+ "associated with Stored Process "
									+ itemToAnalyze.getID() + ".");
				}
			}

			// ==========================================================
			// Locate the source code file and its directory
			// ==========================================================
			Map cmAssociations = (Map) entry.getValue();

			// The SourceCode association should hold one file. For items newer than 9.2 a
			// different count is tolerated here.
			List sourceCode = (List) cmAssociations.get("SourceCode");
			if (sourceCode.size() != 1) {
				// Packages after 9.2 may have no source code file.
				if (post92 == false) {
					String msg = UtilMisc
							.getMessage(RB
									.getStringResource("SPIL.BadSPNot1File.fmt.txt"),
									itemToAnalyze.getName(), itemToAnalyze
											.getID());
					log.error(msg);
					newSeverity = 8;
					continue;
				}
			}

			// Without a source code file, the source is kept in metadata.
			boolean post92SourceInMetadata = false;
			String directoryName = null, fileName = null;
			// For newer items, any count other than one (not only zero) is treated as source kept
			// in metadata, which also skips the content check below.
			if (sourceCode.size() == 1) {
				Map file = (Map) sourceCode.get(0);
				fileName = (String) file.get("FileName");

				List directories = (List) file.get("Directories");
				if (directories.size() != 1) {
					String msg = UtilMisc.getMessage(RB
							.getStringResource("SPIL.BadSPNot1SrcDir.fmt.txt"),
							itemToAnalyze.getName(), itemToAnalyze.getID());
					log.error(msg);
					newSeverity = 8;
					continue;
				}
				Map directory = (Map) directories.get(0);
				String id = (String) directory.get("Id");
				// The directory is resolved through the connection manager by its ID. A missing
				// connection point means the package does not describe the source directory.
				ConnectionPointInterface cp = cmi.getConnection(id);
				if (cp == null) {
					String msg = UtilMisc
							.getMessage(RB
									.getStringResource("SPIL.BadSPNoSrcDirCP.fmt.txt"),
									itemToAnalyze.getName(), itemToAnalyze
											.getID());
					log.error(msg);
					newSeverity = 8;
					continue;
				}
				// The directory name is used only to build the path shown in a missing-content
				// message.
				directoryName = PromotionUtil.getAttrValue(cp
						.getSourceSearchString(), "DirectoryName");
				// Marks this connection point as a source code directory under the
				// SOURCE_CODE_DIRECTORY key. The value is not read in this class.
				cp.addUserDefinedProperty(SOURCE_CODE_DIRECTORY, "yes");
			} else {
				post92SourceInMetadata = true;
			}

			//
			// Now the Results - only handled for pre-9.2 packages
			//
			if (_importingPre92Package) {
				// Each target is checked on its own. A continue inside this loop skips only that
				// target, so the item still reaches the content check after a target error.
				List targets = (List) cmAssociations.get("ClassifierTargets");
				for (int i = 0; i < targets.size(); i++) {
					Map report = (Map) targets.get(i);
					String type = (String) report.get("ReportType");

					// Report types are compared ignoring case. Any other report type is left
					// alone.
					if (type.equalsIgnoreCase("SPResultsPermanentFilePackage")) {

						List reportLocations = (List) report
								.get("ReportLocation");
						// Unlike the directory errors below, a wrong location count only logs and
						// falls through to the next target.
						if (reportLocations.size() != 1) {
							String msg = UtilMisc
									.getMessage(
											RB
													.getStringResource("SPIL.BadSPNot1RepLoc.fmt.txt"),
											itemToAnalyze.getName(),
											itemToAnalyze.getID());
							log.error(msg);
							newSeverity = 8;
						} else {
							Map reportLocation = (Map) reportLocations.get(0);
							String objectType = (String) reportLocation
									.get("MetadataObjectType");
							Map directory;
							// An ArchiveFile location must name exactly one directory, while a
							// Directory location serves as its own directory.
							if (objectType.equals("ArchiveFile")) {
								List directories = (List) reportLocation
										.get("Directories");
								if (directories.size() != 1) {
									String msg = UtilMisc
											.getMessage(
													RB
															.getStringResource("SPIL.BadSPNot1ArcDir.fmt.txt"),
													itemToAnalyze.getName(),
													itemToAnalyze.getID());
									log.error(msg);
									newSeverity = 8;
									continue;
								}
								directory = (Map) directories.get(0);
							} else if (objectType.equals("Directory")) {
								directory = reportLocation;
							} else {
								String msg = UtilMisc
										.getMessage(
												RB
														.getStringResource("SPIL.BadSPInvRepLocObj.fmt.txt"),
												itemToAnalyze.getName(),
												itemToAnalyze.getID(),
												objectType);
								log.error(msg);
								newSeverity = 8;
								continue;
							}
							// We now have a Directory
							String id = (String) directory.get("Id");
							ConnectionPointInterface cp = cmi
									.getConnection(id);
							if (cp == null) {
								String msg = UtilMisc
										.getMessage(
												RB
														.getStringResource("SPIL.BadSPNoArcDirCP.fmt.txt"),
												itemToAnalyze.getName(),
												itemToAnalyze.getID());
								log.error(msg);
								newSeverity = 8;
								continue;
							}
							// The server context name and the archive path become two substitution
							// properties on the item. updateObjects later reads their values and
							// feeds them to the conversion to the 9.2 format.
							String appServerName = serverName;
							String archivePath = PromotionUtil.getAttrValue(cp
									.getSourceSearchString(), "DirectoryName");
							// create the properties
							pm.createSubstitutionProperty(itemToAnalyze,
									"DirPath.ApplicationServer", appServerName);
							pm.createSubstitutionProperty(itemToAnalyze,
									StoredProcess.SUBSTITUTION_PROPERTY_ARCHIVE_PATH,
									archivePath);
							// Keep track of them on the item
							StoredProcessImportItem spii = (StoredProcessImportItem) itemToAnalyze;
							// The key set is reset rather than appended, so a second archive
							// target or a repeated analysis leaves only the two current keys.
							// updateObjects reads these keys back and then removes the properties.
							if (spii._913_substitutionKeys == null) {
								spii._913_substitutionKeys = new HashSet();
							} else {
								spii._913_substitutionKeys.clear();
							}
							spii._913_substitutionKeys
									.add("DirPath.ApplicationServer");
							spii._913_substitutionKeys
									.add(StoredProcess.SUBSTITUTION_PROPERTY_ARCHIVE_PATH);

						}
					} else if (type
							.equalsIgnoreCase("SPResultsPermanentWebdavPackage")) {

						List reportLocations = (List) report
								.get("ReportLocation");
						if (reportLocations.size() != 1) {
							String msg = UtilMisc
									.getMessage(
											RB
													.getStringResource("SPIL.BadSPNot1RepLoc.fmt.txt"),
											itemToAnalyze.getName(),
											itemToAnalyze.getID());
							log.error(msg);
							newSeverity = 8;
						} else {
							Map reportLocation = (Map) reportLocations.get(0);
							String objectType = (String) reportLocation
									.get("MetadataObjectType");
							Map directory;
							// A WebDAV location must be a Directory object; archive files are
							// accepted only for the file package type.
							if (objectType.equals("Directory")) {
								directory = reportLocation;
							} else {
								String msg = UtilMisc
										.getMessage(
												RB
														.getStringResource("SPIL.BadSPInvRepLocObj.fmt.txt"),
												itemToAnalyze.getName(),
												itemToAnalyze.getID(),
												objectType);
								log.error(msg);
								newSeverity = 8;
								continue;
							}
							// We now have a Directory
							String id = (String) directory.get("Id");
							ConnectionPointInterface cp = cmi
									.getConnection(id);
							// When the directory has no connection point of its own, a relative
							// directory is resolved through its WebDAV parent base path instead.
							// An absolute one, with IsRelative set to 0, is an error.
							if (cp == null) {
								String isRelative = (String) directory
										.get("IsRelative");
								if (isRelative.equals("0")) {
									String msg = UtilMisc
											.getMessage(
													RB
															.getStringResource("SPIL.BadSPDir0IsRel.fmt.txt"),
													id, itemToAnalyze.getName(),
													itemToAnalyze.getID());
									log.error(msg);
									newSeverity = 8;
									continue;
								}

								// Lookup the FileSystemType property. Expect
								// WebDAV
								List props = (List) directory.get("Properties");
								Map baseDirectory = null;
								// Only a FileSystemType property with the value WebDAV leads to
								// the parent. The loop stops at the first parent list with exactly
								// one entry, and an error on one property still lets later
								// properties be tried.
								for (int j = 0; j < props.size(); j++) {
									Map prop = (Map) props.get(j);
									String propertyName = (String) prop
											.get("PropertyName");
									if (propertyName.equals("FileSystemType")) {
										String propertyValue = (String) prop
												.get("DefaultValue");
										if (propertyValue.equals("WebDAV")) {
											List base = (List) directory
													.get("Parent");
											if (base == null) {
												String msg = UtilMisc
														.getMessage(
																RB
																		.getStringResource("SPIL.BadSPNoDAVBasePathParent.fmt.txt"),
																id,
																itemToAnalyze
																		.getName(),
																itemToAnalyze
																		.getID());
												log.error(msg);
												newSeverity = 8;
											} else if (base.size() == 1) {
												baseDirectory = (Map) base
														.get(0);
												break;
											} else {
												String msg = UtilMisc
														.getMessage(
																RB
																		.getStringResource("SPIL.BadSPNot1Parent.fmt.txt"),
																id,
																itemToAnalyze
																		.getName(),
																itemToAnalyze
																		.getID());
												log.error(msg);
												newSeverity = 8;
											}
										}
									}
								}
								// Errors logged in the loop above are followed by this message
								// too, since baseDirectory stays null. The target is then skipped.
								if (baseDirectory == null) {
									String msg = UtilMisc
											.getMessage(
													RB
															.getStringResource("SPIL.BadSPMissnProp.fmt.txt"),
													itemToAnalyze.getName(),
													itemToAnalyze.getID(),
													"FileSystemType", "WebDAV");
									log.error(msg);
									newSeverity = 8;
									continue;
								}

								// From here on, cp is the base path's connection point, and its
								// search string supplies the directory name and server component
								// below.
								id = (String) baseDirectory.get("Id");
								cp = cmi.getConnection(id);
								if (cp == null) {
									String msg = UtilMisc
											.getMessage(
													RB
															.getStringResource("SPIL.BadSPNoDAVBasePathCP.fmt.txt"),
													itemToAnalyze.getName(),
													itemToAnalyze.getID());
									log.error(msg);
									newSeverity = 8;
									continue;
								}
								// OK, cp should be the cp associated with
								// the base directory
							}
							// Get the server component name and the
							// DirectoryName
							String attributeString = cp.getSourceSearchString();
							String directoryName2 = PromotionUtil.getAttrValue(
									attributeString, "DirectoryName");
							// A missing directory name and a missing component name log the same
							// message with severity 8. Neither skips the target; the search string
							// is simply left unchanged.
							if (directoryName2 == null
									|| directoryName2.length() == 0) {
								String msg = UtilMisc
										.getMessage(
												RB
														.getStringResource("SPIL.BadSPMissnDirNam.fmt.txt"),
												cp.getSourceID(), itemToAnalyze
														.getName(),
												itemToAnalyze.getID());
								log.error(msg);
								newSeverity = 8;
							} else {

								// Reads the Name of the deployed component from the connection
								// point's search string.
								String deployedComponentName = PromotionUtil
										.getValue(attributeString,
												"DeployedComponents/*[@Name");
								if (deployedComponentName == null
										|| deployedComponentName.length() == 0) {
									String msg = UtilMisc
											.getMessage(
													RB
															.getStringResource("SPIL.BadSPMissnDirNam.fmt.txt"),
													cp.getSourceID(),
													itemToAnalyze.getName(),
													itemToAnalyze.getID());
									log.error(msg);
									newSeverity = 8;
								} else {
									// Class identifier of the WebDAV server
									// component
									String serverComponentClassIdentifier = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";

									// One unknown ServerComponent connection is created per
									// component name and kept in the DAV map. Only the first item
									// analyzed for that name is added as its associated object.
									if (_davServerConnectionPtsMap
											.get(deployedComponentName) == null) {
										ConnectionPointInterface pt = op
												.getConnectionManager()
												.createUnknownConnection(
														"ServerComponent",
														deployedComponentName);
										pt.addAssociatedObject(itemToAnalyze);
										// The new search string matches a component by both its
										// class identifier and its name.
										String ss = "*[@ClassIdentifier='"
												+ serverComponentClassIdentifier
												+ "' and @Name='"
												+ deployedComponentName + "']";
										pt.addSourceSearch(ss);
										_davServerConnectionPtsMap.put(
												deployedComponentName, pt);
									}
									int edgeIndex = attributeString
											.indexOf("DeployedComponents/*[@Name");
									int insertIndex = edgeIndex
											+ ("DeployedComponents/*[")
													.length();
									String newSearchString = attributeString
											.substring(0, insertIndex)
											+ "@ClassIdentifier='"
											+ serverComponentClassIdentifier
											+ "' and "
											+ attributeString
													.substring(insertIndex);

									// cp is either the directory's own connection point or the
									// base path's, depending on the branch taken above.
									cp.addSourceSearch(newSearchString);
								}
							}
						}
					}
				}
			}

			//
			// Check that the package carries the source code content when
			// it is to be imported.
			//
			if (op.getPromotionType() != PromotionInterface.TYPE_COPY_PASTE) {
				// Content is only checked when the promotion type is not TYPE_COPY_PASTE and the item's content
				// is included. importContent applies the same two tests.
				if (includeContentForItem(itemToAnalyze, op)) {
					// No source code file to look for when the source is
					// kept in metadata
					if (post92SourceInMetadata == false) {
						// The package streams are opened only to count them, and each one is
						// closed at once. The content itself is read again in importContent.
						try {
							ContentHandlerInterface contentHandler = op
									.getContentHandler();
							Map contentMap = contentHandler
									.getBinaryContent(itemToAnalyze.getID());
							Collection streams = contentMap.values();
							int numberOfStreams = streams.size();
							// No stream means the source code is absent. The item is recorded as a
							// missing resource under its directory and file name, without raising
							// severity, and importContent skips it through the missing-content
							// set.
							if (numberOfStreams == 0) {
								StringBuffer sb = new StringBuffer();
								if (directoryName != null
										&& directoryName.length() > 0) {
									sb.append(directoryName);
									// The separator follows the directory's own style: C:\sp gives
									// C:\sp\file, while /u/sp, or a name mixing both slashes,
									// gives /u/sp/file. A null or empty directory name yields only
									// the file name.
									int backwardSlashIndex = directoryName
											.indexOf('\\');
									int forwardSlashIndex = directoryName
											.indexOf('/');
									if (backwardSlashIndex > -1
											&& forwardSlashIndex == -1) {
										sb.append("\\");
									} else {
										sb.append("/");
									}
								}
								sb.append(fileName);
								String type = RB
										.getStringResource("Common.SourceCode.txt");
								MissingResourceInterface missing = missingResourceHandler
										.createMissingResource(type, sb
												.toString());
								missing.addDependentObject(itemToAnalyze);
								_itemesWithMissingContent.add(itemToAnalyze);
								continue;
							}
							Iterator iter = streams.iterator();
							while (iter.hasNext()) {
								InputStream is = (InputStream) iter.next();
								is.close();
							}
						} catch (Exception except) {
							// Any failure while getting or closing the content is logged with
							// severity 8. The item is not added to the missing set, so
							// importContent will still try it.
							String msg = UtilMisc
									.getMessage(RB
											.getStringResource("SPIL.CannotGetContent.fmt.txt"),
											itemToAnalyze.getName());
							log.error(msg, except);
							newSeverity = 8;
						}
					}
				} // include content for item
			} // promotion type test
		}
		return newSeverity;
	}

	/**
	 * This method writes the source code files of the Stored Processes in the
	 * package to their source code repositories on the application servers.
	 * 
	 * @param op - ImportOperationInterface
	 * @param importItems - List
	 * 
	 * @return - The proposed severity
	 */
	public int importContent(ImportOperationInterface op, List importItems)
			throws TransportException, IOException {
		// Same promotion type test as the analysis. Nothing is written for TYPE_COPY_PASTE.
		if (op.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE) {
			return 0;
		}

		Log log = op.getLogger();
		if (log.isDebugEnabled()
				&& UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY != null) {
			log.debug("Include source code property set to: "
					+ UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY);
		}

		int newSeverity = 0;
		// Grouping by server context lets each context be served by one connection, opened in the
		// second loop.
		HashMap sp_rep_SourceMap = new HashMap();
		// The key is the ServerContext.
		// The value is a List of SPImportInfo
		class SPImportInfo {
			/**
			 * Holds what the write loop needs for each item: the target ClassifierMap, its source
			 * location, and the package ID under which the content is stored, as opposed to the
			 * target ID used to find the ClassifierMap.
			 */
			ClassifierMap _classifierMap;
			ObjectFactory.SourceLocation _sourceLocation;
			// Original ID and name of the import item
			String _originalFQID, _originalName;
			ImportItemInterface _importItem;

			SPImportInfo(String ci, ClassifierMap cm,
					ObjectFactory.SourceLocation sl, String fqid,
					ImportItemInterface itemi) {
				_classifierMap = cm;
				_sourceLocation = sl;
				_originalFQID = fqid;
				// _originalName takes the ci argument, which the caller fills with the item name.
				// It appears only in the multiple-entries exception.
				_originalName = ci;
				_importItem = itemi;
			}
		}
		Iterator valuesIter = importItems.iterator();
		while (valuesIter.hasNext()) {
			ImportItemInterface importItem = (ImportItemInterface) valuesIter
					.next();

			// Items excluded from content, or found without content during analysis, are skipped
			// without changing severity.
			if (includeContentForItem(importItem, op) == false
					|| _itemesWithMissingContent.contains(importItem)) {
				continue;
			}
			// Get the ClassifierMap
			String name = importItem.getName();
			ClassifierMap classifierMap = null;
			fireDisplayMessage(UtilMisc.getMessage(RB
					.getStringResource("SPEL.StatusIndicator.fmt.txt"), name));

			ObjectFactory.SourceLocation sourceLocation = null;

			try {
				// The ClassifierMap is read from the target store by the item's target ID. Its
				// template pulls in the source code file, the file's directories and their
				// deployed components, which getSourceCodeLocation and the grouping below rely on.
				classifierMap = (ClassifierMap) UtilMetadata.locateExistingObject(
						op.getStore(), "ClassifierMap",
						importItem.getTargetID(),
						"<Templates>" + "<ClassifierMap>"
								+ "<ComputeLocations/>" + "<SourceCode/>"
								+ "</ClassifierMap>" + "<File>"
								+ "<Directories/>" + "</File>"
								+ "<Directory>" + "<Properties/>"
								+ "<DeployedComponents/>" + "</Directory>"
								+ "</Templates>");
				sourceLocation = UtilMetadataSP
						.getSourceCodeLocation(classifierMap);
			} catch (MdException caught) {
				newSeverity = 8;
				String error = UtilMisc
						.getMessage(RB
								.getStringResource("SPIL.NoContentBadSP.fmt.txt"),
								caught.getMessage());
				log.error(error);
				continue;
			}

			// Source kept in metadata has no file to write, so the item drops out here.
			if (sourceLocation.isSourceInMetadata()) {
				continue;
			}

			//
			// Group the ClassifierMap objects by the server Context of the
			// Directory
			//
			Directory directory = sourceLocation.getStoredProcessRepository();
			ServerContext sc;
			try {
				// Only the first deployed component of the repository directory is used, cast to
				// ServerContext, and it becomes the grouping key.
				sc = (ServerContext) directory.getDeployedComponents()
						.iterator().next();
			} catch (MdException e) {
				newSeverity = 8;
				String error = UtilMisc
						.getMessage(RB
								.getStringResource("SPIL.NoContentBadSP.fmt.txt"),
								e.getMessage());
				log.error(error);
				continue;
			}
			// Contexts are HashMap keys, so the order in which servers are written follows
			// hashing, not item order.
			List cm_sl_List = (List) sp_rep_SourceMap.get(sc);
			if (cm_sl_List == null) {
				cm_sl_List = new ArrayList();
				sp_rep_SourceMap.put(sc, cm_sl_List);
			}
			cm_sl_List.add(new SPImportInfo(importItem.getName(),
					classifierMap, sourceLocation, importItem.getID(),
					importItem));
		}

		ContentHandlerInterface contentHandler = op.getContentHandler();
		Iterator iterator1 = sp_rep_SourceMap.entrySet().iterator();
		while (iterator1.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator1.next();
			ServerContext sc = (ServerContext) entry.getKey();
			List list = (List) entry.getValue();

			// ==============================================================
			// Open the connection (WsAppServer instance); it is closed
			// after the files of all its Stored Processes are written.
			// ==============================================================
			boolean failed = false;
			String failure = null;
			WsAppServer appServer = null;
			try {
				// A failed open is remembered rather than skipping the group, so each item of the
				// group logs the failure below.
				appServer = ContentHelper.openAppServerConnection(op, sc);
			} catch (WsAppServerFailException e) {
				failed = true;
				String msg = RB.getStringResource("COM.ImpExpNoConn.fmt.txt");
				failure = UtilMisc.getMessage(msg, sc.getName(), e.getMessage());
			}

			// ====================================================
			// Now write the source code content for all the Stored Processes
			// associated with this server.
			// ====================================================
			Iterator iterator2 = list.iterator();
			while (iterator2.hasNext()) {
				SPImportInfo spImportInfo = (SPImportInfo) iterator2.next();
				String originalTargetId = spImportInfo._originalFQID;
				String originalName = spImportInfo._originalName;
				log.info(UtilMisc.getMessage(UtilPromotion
						.getPromotionLogFormatString(),
						spImportInfo._importItem.getTypeInterface().getDisplayType(),
						spImportInfo._importItem.toString(),
						spImportInfo._classifierMap.getFQID()));
				// Content is fetched by the original package ID, not the target ID.
				Map streamMap = contentHandler.getBinaryContent(originalTargetId);
				Collection streams = streamMap.values();
				int numberOfStreams = streams.size();
				// A missing stream raises severity to 4 only when it is still 0, and a later error
				// can still raise it to 8.
				if (numberOfStreams == 0) {
					if (newSeverity == 0) {
						newSeverity = 4;
					}
					log.warn(RB.getStringResource("SPIL.NoContentInPkg.txt"));
					continue;
				} else if (numberOfStreams != 1) {
					// More than one stream for one item stops the whole content import with an
					// exception.
					throw new TransportException("Mulitple ("
							+ numberOfStreams + ") package entries for "
							+ originalName + "(" + originalTargetId + ")");
				}

				// The stream checks run before this test, so items of an unreachable server still
				// get the warning or exception above.
				if (failed) {
					newSeverity = 8;
					// ==========================================================
					// Duplicate this failure message for all SPs associated with
					// this AppServer
					// ==========================================================
					log.error(failure);
					continue;
				}
				InputStream is = (InputStream) streams.iterator().next();
				// The whole source is read as UTF-8 text into one string before it is written.
				String fileInAString = contentHandler.readStream(is, "UTF-8");
				is.close();

				try {
					// The app server builds the full path from the repository directory name and
					// the file name in the source location.
					String fullPath = appServer.getFileFullPath(spImportInfo._sourceLocation
							.getStoredProcessRepository().getDirectoryName(),
							spImportInfo._sourceLocation.getStoredProcessFile()
									.getFileName());

					writeFile(appServer, fileInAString, fullPath);
					String msg = RB.getStringResource("SPIL.ContentWrttn.fmt.txt");
					msg = UtilMisc.getMessage(msg, spImportInfo._sourceLocation.getStoredProcessFile().getFileName(),
							spImportInfo._sourceLocation.getStoredProcessRepository().getDirectoryName());
					log.info(msg);
					continue;
				} catch (GenericError e) {
					// A GenericError on write is examined once more. If the repository directory
					// does not exist on the server, a dedicated message is logged. Otherwise, or
					// if the existence check itself fails, the no-access message is logged with
					// the text of the most recent exception.
					Exception exceptionForErrorMessage = e;

					// This could also be caused by a missing directory,
					// especially a stored process repository that points to
					// nowhere.
					boolean messageLogged = false;
					try {
						String directoryName = spImportInfo._sourceLocation.getStoredProcessRepository()
								.getDirectoryName();
						if (appServer.doesFileExist(directoryName) == false) {
							messageLogged = true;
							String filename = spImportInfo._sourceLocation.getStoredProcessFile()
									.getFileName();
							String spdirectory = spImportInfo._sourceLocation.getStoredProcessRepository()
									.getDirectoryName();

							String msg = RB
									.getStringResource("SPIL.NoContentNoDir.fmt.txt");
							msg = UtilMisc.getMessage(msg, filename,
									spdirectory, sc.getName());
							log.error(msg);
						}
					} catch (GenericError e2) {
						exceptionForErrorMessage = e2;
					} catch (WsAppServerFailException e2) {
						exceptionForErrorMessage = e2;
					}

					newSeverity = 8;
					if (messageLogged == false) {
						String filename = spImportInfo._sourceLocation.getStoredProcessFile()
								.getFileName();
						String spdirectory = spImportInfo._sourceLocation.getStoredProcessRepository()
								.getDirectoryName();
						String msg = RB
								.getStringResource("SPIL.NoContentNoAccess.fmt.txt");
						msg = UtilMisc.getMessage(msg, filename,
								spdirectory, sc.getName(), exceptionForErrorMessage.getMessage());
						log.error(msg);
					}
					continue;
				} catch (WsAppServerFailException e) {
					newSeverity = 8;
					String msg = RB
							.getStringResource("SPIL.NoContentNoAccess.fmt.txt");
					msg = UtilMisc.getMessage(msg,
							spImportInfo._sourceLocation.getStoredProcessFile().getFileName(),
							spImportInfo._sourceLocation.getStoredProcessRepository().getDirectoryName(),
							sc.getName(), e.getMessage());
					log.error(msg);
					continue;
				} catch (Exception e) {
					newSeverity = 8;
					String msg = RB
							.getStringResource("SPIL.NoContentNoAccess.fmt.txt");
					msg = UtilMisc.getMessage(msg,
							spImportInfo._sourceLocation.getStoredProcessFile().getFileName(),
							spImportInfo._sourceLocation.getStoredProcessRepository().getDirectoryName(),
							sc.getName(), e.toString());
					log.error(msg);
					continue;

				}
			}
			// The connection is disposed once per context, after all of its items; a failed open
			// leaves it null.
			if (appServer != null) {
				appServer.dispose();
			}
		}

		return newSeverity;
	}

	/**
	 * Writes the file content to the given full path on the application
	 * server.
	 * 
	 * @param appServer -
	 *            WsAppServer
	 * @param fileInAString -
	 *            String
	 * @param fullPath -
	 *            String
	 */
	static void writeFile(WsAppServer appServer, String fileInAString,
			String fullPath) throws WsAppServerFailException, GenericError {
		appServer.writeFile(fileInAString, fullPath, "", -27994);
	}

	/**
	 * Content is not installed when the item's _ExcludeContent property is
	 * true or the item does not include content.
	 * 
	 * @return true if the content for a given Import item should be installed.
	 * @param importItem
	 * @param op
	 */
	private boolean includeContentForItem(ImportItemInterface importItem,
			ImportOperationInterface op) {
		boolean includeContent = true;

		// A property named by the item ID plus _ExcludeContent, with the value true in any case,
		// overrides the item's own flag. Any other value defers to getIncludeContent, and the cast
		// means only StoredProcessImportItem items can be passed.
		String konst = op.getPropertiesFile().getProperty(importItem.getID() + "_ExcludeContent");
		if (konst != null && konst.equalsIgnoreCase("true")) {
			includeContent = false;
		} else {
			includeContent = ((StoredProcessImportItem) importItem)
					.getIncludeContent();
		}
		return includeContent;
	}

	/**
	 * @see com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface#getOptionsPanel(com.ralnoro.metadata.promotion.ExportItemInterface[],
	 *      com.ralnoro.metadata.promotion.ExportOperationInterface)
	 */
	public JPanel getOptionsPanel(ExportItemInterface[] selectedExportItems,
			ExportOperationInterface operation) {
		// No export options are offered, so the export side returns null.
		return null;
	}

	/**
	 * @see com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface#getOptionsPanel(com.ralnoro.metadata.promotion.ImportItemInterface[],
	 *      com.ralnoro.metadata.promotion.ImportOperationInterface)
	 */
	public JPanel getOptionsPanel(ImportItemInterface[] selectedImportItems,
			ImportOperationInterface operation) {
		// The panel is built once, with the promotion type of the first call. Later calls reuse it
		// and only repopulate it for the selected items and the properties file.
		if (_optionsPanel == null) {
			_optionsPanel = new StoredProcessPromotionOptionsPanel(operation
					.getPromotionType());
		}
		_optionsPanel.populateImportOptions(selectedImportItems, operation
				.getPropertiesFile());

		return _optionsPanel;
	}

	/**
	 * @see com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface#saveSettings()
	 */
	public void saveSettings() {
		// getOptionsPanel for import must have run first, because the panel is created only there.
		_optionsPanel.saveSettings();
	}

	/**
	 * Updates the imported Stored Processes: converts pre-9.2 metadata, binds
	 * their data tables and updates the prompt paths.
	 */
	public int updateObjects(ImportOperationInterface i_operation,
			List i_topLevelObjects) throws MetadataPromotionException {
		Log log = i_operation.getLogger();
		// A missing logger stops the update before any item is touched.
		if (log == null) {
			throw new MetadataPromotionException(RB
					.getStringResource("SPIL.NoLog.txt"));
		}
		MdFactory mdFactory = Factory.getInstance().getMdFactory();
		PropertiesManager pm = i_operation.getPropertiesManager();
		int retVal = 0;
		boolean error = false;
		Iterator it = i_topLevelObjects.iterator();
		List promptsSmartObjects = new ArrayList();
		HashMap tableMap = new HashMap();
		while (it.hasNext()) {
			// Every top-level object is cast to StoredProcessImportItem.
			StoredProcessImportItem sp = (StoredProcessImportItem) it.next();
			MdObjectStore store = null;
			try {
				// Only for pre-9.2 packages: a fresh object store is opened for the item and the
				// substitution values recorded during analysis are moved into a map, with their
				// properties removed. The ClassifierMap is then converted and written back before
				// the smart object is read below.
				if (_importingPre92Package) {
					store = mdFactory.createObjectStore();
					ClassifierMap cm = (ClassifierMap) UtilMetadata
							.locateExistingObject(store, "ClassifierMap",
									sp.getTargetID());
					HashMap map = new HashMap();
					// Items that had no archive target during analysis have no keys, so the
					// manipulator gets an empty map.
					if (sp._913_substitutionKeys != null
							&& !sp._913_substitutionKeys.isEmpty()) {
						Iterator itt = sp._913_substitutionKeys.iterator();
						while (itt.hasNext()) {
							String key = (String) itt.next();
							String value = pm.getSubstitutionPropertyValue(sp,
									key);
							map.put(key, value);
							pm.removeSubstitutionProperty(sp, key);
						}
					}

					MetadataManipulator mm = new MetadataManipulator(cm, map);
					mm.convertTo92();
					mm.writeXML();
					store.updatedMetadataAll();
				}
				// ==================
				// Pre-9.2 or post-9.2 processing
				// ==================
				StoredProcessInterface spi = (StoredProcessInterface) PromotionUtil
						.getSmartObject(i_operation, sp.getTargetID(),
								"ClassifierMap");
				// A missing smart object marks an error but lets the other items continue, and
				// finally still disposes the store.
				if (spi == null) {
					error = true;
					String msg = UtilMisc.getMessage(RB
							.getStringResource("SPIL.NoSmartObj.fmt.txt"), sp
							.getTargetID());
					log.error(msg);
					continue;
				}

				BaseOMRPromptInterface promptSmartObject = spi.getPrompt();
				// The prompt is collected before the version test, so older items still get their
				// prompt paths updated at the end.
				promptsSmartObjects.add(promptSmartObject);
				// Only usage versions strictly newer than NINETWO_VERSION, compared by their
				// encoded values, bind data tables; the rest continue to the next item.
				boolean post92 = spi.getUsageVersion().encode() > ObjectFactory.NINETWO_VERSION
						.encode();
				// =============================================
				// Update the DataTables. Connection points of data tables
				// carry user-defined properties keyed by
				// DATA_TABLE_PREFIX + item ID + ":" + parameter name.
				// =============================================
				if (post92) {
					// tableMap is shared across items but cleared for each one, so bindings from
					// one item never carry over to the next.
					tableMap.clear();
					// This is how you find the entries.
					String udpPrefix = DATA_TABLE_PREFIX + sp.getID() + ":";

					Iterator iterator = sp.getConnectionPoints().iterator();
					while (iterator.hasNext()) {
						ConnectionPointInterface cpi = (ConnectionPointInterface) iterator
								.next();
						Map udps = cpi.getUserDefinedProperties();
						if (udps != null) {
							Iterator udpsIterator = udps.keySet().iterator();
							while (udpsIterator.hasNext()) {
								String key = (String) udpsIterator.next();
								if (key.startsWith(udpPrefix)) {
									// DATA_TABLE_PREFIX is 26 characters and the constant adds 18,
									// so the parameter name is taken from index 44 onward. This
									// matches udpPrefix only when the item ID is 17 characters,
									// since the full ID and a colon follow the prefix.
									String tableName = key
											.substring(DATA_TABLE_PLUS_FQID_PREFIX_LENGTH);
									MetadataInterface mi = PromotionUtil
											.getSmartObject(i_operation, cpi
													.getTargetID(), cpi
													.getMetadataType());
									// Only physical tables can be bound. Any other or missing
									// smart object is logged as an error and its key is skipped.
									if (mi instanceof PhysicalTableInterface) {
										tableMap
												.put(
														tableName,
														(PhysicalTableInterface) mi);
									} else {
										error = true;
										String msg = UtilMisc
												.getMessage(
														RB
																.getStringResource("SPIL.NoTabSmartObj.fmt.txt"),
														sp.getTargetID(),
														cpi.getTargetPath());
										log.error(msg);
									}
								}
							}
						}
					}
				} else {
					continue;
				}

				// Data sources are rewritten and updated only when at least one table was found.
				// Each DataTable whose parameter name matches a key gets that table as its
				// template, and the others are left as they are.
				if (tableMap.size() > 0) {
					List dataSourcesOrTargets = spi.getDataSourcesAndTargets();
					Iterator iterator = dataSourcesOrTargets.iterator();
					while (iterator.hasNext()) {
						DataSourceOrTarget dst = (DataSourceOrTarget) iterator
								.next();
						if (dst instanceof DataTable) {
							DataTable dt = (DataTable) dst;
							String name = dt.getParameterName();
							if (tableMap.containsKey(name)) {
								dt.setTemplateTable((PhysicalTableInterface) tableMap
										.get(name));
							}
						}
					}
					spi.setDataSourcesAndTargets(dataSourcesOrTargets);
					spi.update();
				}
			} catch (RemoteException except) {
				error = true;
				String exceptionString = except.getMessage();
				log.error(exceptionString, except);
			} catch (ServiceException except) {
				error = true;
				String exceptionString = except.getMessage();
				log.error(exceptionString, except);
			} catch (MdException except) {
				error = true;
				String exceptionString = except.getMessage();
				log.error(exceptionString, except);
			} finally {
				// The store exists only on the pre-9.2 path and is disposed even after an
				// exception or a continue.
				if (store != null) {
					try {
						store.dispose();
					} catch (RemoteException e) {
						error = true;
						String exceptionString = e.getMessage();
						log.error(exceptionString, e);
					}
				}
			}
		}

		// ========================================================
		// Update all the path prompts
		// ========================================================
		try {
			// Prompt paths are updated once for all collected prompts, after every item, including
			// items whose data table update failed.
			PrivateObjectImportUtility.updatePromptPaths(i_operation,
					promptsSmartObjects);
		} catch (RemoteException except) {
			error = true;
			String exceptionString = except.getMessage();
			log.error(exceptionString, except);
		} catch (ServiceException except) {
			error = true;
			String exceptionString = except.getMessage();
			log.error(exceptionString, except);
		}

		// Any logged error yields 8; otherwise the result is 0, since nothing in this method sets
		// a warning level.
		if (error) {
			retVal = 8;
		}

		return retVal;
	}
}
