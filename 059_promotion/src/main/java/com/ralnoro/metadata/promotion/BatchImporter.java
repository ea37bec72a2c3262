package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.batch.ConfigPropertiesInstaller;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * The BatchImporter is a driver class that may be used to automate metadata imports. This class
 * imports a metadata export package into a target folder in a metadata repository.
 * </p>
 * The properties manager in the import operation is also configured automatically. Substitution
 * property values may be provided through an external properties file.
 * <p>
 * For reference, basic command line options follow for the driver:
 * </p>
 * <blockquote><pre>
 * -package archive
 *  required. The export package to import. 
 * 
 * -target location
 *  required. The metadata path of the target folder into which to import the 
 *  metadata.
 * 
 * -subprop [properties file]	 
 *  Specifies that we are using custom substitution properties for the import.
 *  The optional value is an absolute path to a properties (.ini) file.
 *  If the value is omitted, then the properties in the export package are used.
 * </pre></blockquote>
 */
@SASScope
public class BatchImporter extends AbstractPromotionDriver {
	private ImportSummaryInterface _summary;
	private ImportHandler _importOperation;
	private Map<String, String> _importedObjectsMap;
	/**
	 * Only 1 and 2 pass setImportMode. Mode 1 turns on default substitution processing when none
	 * was asked for, passes true to loadObjectsToImport and maps to auto-map state 3.
	 */
	private int _importMode = 1;
	private PublicObjectContainerInterface _targetContainer = null;
	private boolean _includeSecurity = false;
	private boolean _preservePaths = false;
	/**
	 * 0 is the default import and 1 imports new objects only. With 1, an empty import is logged as
	 * info instead of raising a warning code.
	 */
	private int _importType = 0;
	// properties manager settings
	private String _targetFolder = null;
	/**
	 * At most one of _targetFolder and _targetFolderPath is set by the setters. importPackage
	 * converts the string into this field and keeps it for later runs.
	 */
	private PathUrl _targetFolderPath = null;
	private boolean _localize = false;
	private boolean _localizeForAllLocales = false;
	private boolean _applySubstitutions = false;
	private String _substitutionPropertiesFileName = null;
	private String _localizablePropertiesDirName = null;
	
	// Config property settings
	private String _productID = null;
	private String _productKey = null;

	/**
	 * Creates a batch importer that may be used to import packages.
	 */
	public BatchImporter() {
		setLogFilePrefix("Import");
	}

	/**
	 * Creates and connects a BatchImporter to the indicated host and port using the provided
	 * credentials.
	 * 
	 * @param host the metadata host
	 * @param port the metadata port
	 * @param user the metadata user
	 * @param password the metadata password
	 */
	public BatchImporter(String host, String port, String user, String password) {
		// this() must run first so the "Import" log prefix is set before connecting.
		this();
		setConnection(host, port);
		setCredential(user, password);
	}

	/**
	 * Creates and connects a BatchImporter using the provided session context.
	 * 
	 * @param session a valid session context
	 * @throws com.ralnoro.services.ServiceException if the connection could not be set up from the
	 *         session context
	 * @throws RemoteException a catastrophic remoting error when connecting to the metadata server
	 *         via RMI
	 */
	public BatchImporter(SessionContextInterface session) throws ServiceException, RemoteException {
		this();
		setConnection(session);
	}

	/**
	 * Sets the path for an INI file with substitution properties.
	 * 
	 * @param file the absolute path for the INI file to use.
	 */
	public void setExternalSubstitutionPropertiesFile(String file) {
		setApplySubstitutions(true, file);
	}

	/**
	 * Indicates that the incoming package and/or properties manager should use substitution
	 * properties during the import.
	 * 
	 * @param apply true if we intend to process substitution properties.
	 */
	public void setApplySubstitutions(boolean apply) {
		setApplySubstitutions(apply, null);
	}

	/**
	 * Controls the usage of substitution properties in the import. If properties are to be
	 * processed, then the optional fileName may be used to indicate an external source for property
	 * and new path values. The default behavior is to use values and structures from the imported
	 * package instead.
	 * 
	 * @param apply true if the importer should use substitution properties
	 * @param fileName the path to an external substitution properties file.
	 */
	public void setApplySubstitutions(boolean apply, String fileName) {
		// Turning substitutions off also clears the file name, so a later
		// setApplySubstitutions(true) does not pick up an old file.
		if (apply) {
			_applySubstitutions = true;
			_substitutionPropertiesFileName = fileName;
		} else {
			_applySubstitutions = false;
			_substitutionPropertiesFileName = null;
		}
	}

	/**
	 * Sets the import type for the import.
	 * 
	 * @param type the import type; 1 imports new objects only, 0 is the default.
	 */
	public void setImportType(int type) {
		_importType = type;
	}

	/**
	 * Indicates if the import should include security metadata.
	 * 
	 * @param importSecurity true if security metadata should be imported.
	 */
	public void setIncludeSecurity(boolean importSecurity) {
		_includeSecurity = importSecurity;
	}

	/**
	 * Indicates that the import should preserve the original paths from the exported metadata.
	 * 
	 * @param preservePaths true if absolute source paths should be preserved
	 */
	public void setPreservePaths(boolean preservePaths) {
		_preservePaths = preservePaths;
	}

	/**
	 * Indicates if the importer should process localizable properties and generate strings files
	 * for the intended installation locale. If true, then the default behavior is to use the
	 * supplied localization files from the template package and attach the operation to the
	 * server's locale.
	 * 
	 * @param localize true if the importer should generate strings for the intended locale.
	 */
	public void setLocalize(boolean localize) {
		setLocalize(localize, null);
	}

	/**
	 * Allows more flexible control for localization of strings. If localize is false, then the
	 * default behavior is to not localize any strings. If localize is true, then the default
	 * behavior is to use the strings in the template package and localize it for the intended
	 * server's locale. To import external sets of strings, or localize for a different locale than
	 * the server, store a sub-directory with strings files in the localizableDir and supply this
	 * path as the second parameter.
	 * 
	 * @param localize true if the importer should localize strings.
	 * @param localizableDir the absolute path for directory with strings files that should be used
	 *        instead of strings in the package.
	 */
	public void setLocalize(boolean localize, String localizableDir) {
		if (localize) {
			_localize = true;
			_localizablePropertiesDirName = localizableDir;
		} else {
			_localize = false;
			_localizablePropertiesDirName = null;
		}
	}

	/**
	 * Indicates that multiple sets of strings should be imported, rather than the localized strings
	 * for the current server locale. If true, then the default behavior is to import and update all
	 * localized language files for the supplied locales that were exported.
	 * 
	 * @param localize true if the installer should generate file properties for all sets of
	 *        localizable files in the package
	 */
	public void setLocalizeForAllLocales(boolean localize) {
		// Asking for all locales also turns on _localize, because multi-locale strings are only
		// handled inside the localize branch of importPackage.
		if (localize)
			_localize = true;

		_localizeForAllLocales = localize;
	}

	/**
	 * Sets the target path for the deployment
	 * 
	 * @param targetFolder the absolute metadata path of the target folder.
	 */
	public void setTargetFolder(String targetFolder) {
		_targetFolder = targetFolder;
		_targetFolderPath = null;
	}

	/**
	 * Sets the target path for the deployment
	 * 
	 * @param targetFolder the metadata location
	 */
	public void setTargetFolder(PathUrl targetFolder) {
		_targetFolder = null;
		_targetFolderPath = targetFolder;
	}

	/**
	 * Sets the target path for the deployment
	 * 
	 * @param targetFolder the metadata location
	 */
	protected void setTargetFolder(FolderInterface targetFolder) throws ServiceException,
			RemoteException {
		// Without a server connection this does nothing and leaves the target container unchanged.
		if (_server != null) {
			// The fetch key is the folder ID and its metadata type joined by a slash.
			String key = targetFolder.getID() + "/" + targetFolder.getTypeInterface().getMetadataType();
			com.ralnoro.services.information.metadata.FolderInterface folder =
					(com.ralnoro.services.information.metadata.FolderInterface) _server.fetch(key, true);
			setTargetContainer(folder);
		}
	}

	/**
	 * Sets the target container for the import.
	 * 
	 * @param targetContainer where to install the deployment package
	 */
	protected void setTargetContainer(PublicObjectContainerInterface targetContainer) {
		_targetContainer = targetContainer;
	}

	/**
	 * Sets the mode for this deployment, which affects the overall rules of engagement for this
	 * import.
	 * 
	 * @param mode the import mode; must be 1 or 2
	 */
	protected void setImportMode(int mode) {
		// Any mode other than 1 or 2 is rejected here, so importPackage only ever sees those two
		// values.
		if ((mode != 1) && (mode != 2))
			throw new IllegalArgumentException("Invalid import mode");

		_importMode = mode;
	}

	/**
	 * Sets the Config ProductID to use for installing Config properties in this batch. If specified
	 * along with the Config ProductKey, then all of the paths of objects installed will be
	 * generated as Config properties with the specified Config ProductID and Key.
	 * 
	 * @param prodID the Config ProductID to associate with the imported paths.
	 */
	public void setConfigurationProductID(String prodID) {
		_productID = prodID;
	}

	/**
	 * Sets the Config ProductKey to use for installing Config properties in this batch. If
	 * specified along with the Config ProductID, then all of the paths of objects installed will be
	 * generated as Config properties with the specified Config ProductID and Key.
	 * 
	 * @param prodKey the Config ProductKey to associate with the imported paths.
	 */
	public void setConfigurationProductKey(String prodKey) {
		_productKey = prodKey;
	}

	/**
	 * Returns the number of mapped objects that were imported properly. Full statistics for the
	 * import process can be retrieved by using getImportSummary().getImportedObjects() after the
	 * import process completes.
	 * 
	 * @return the number of successfully imported metadata objects.
	 */
	public int getNumberOfObjectsImported() {
		// Returns 0 until an import has run far enough to record its ID map.
		return (_importedObjectsMap == null) ? (0) : (_importedObjectsMap.size());
	}

	/**
	 * Returns the map of source and target objects and IDs.
	 * 
	 * @return the updated ID map
	 */
	public Map<String, String> getObjectsImported() {
		return _importedObjectsMap;
	}

	/**
	 * Returns a summary of the import process. This summary includes various counts on objects and
	 * messages that were detected during the import process.
	 * 
	 * @return the summary, or null if no import has been set up.
	 */
	public ImportSummaryInterface getImportSummary() {
		return _summary;
	}

	/**
	 * Parses the command-line argument list and prepares the import operation.
	 * 
	 * @param args the command line for the driver.
	 * 
	 * @throws ParseException if the argument list could not be parsed correctly.
	 * @throws MissingOptionException if a required option is missing from the command line.
	 */
	@Override
	protected void parse(String[] args) throws ParseException, MissingOptionException {
		// Prepare argument list
		_options = new BatchImporterOptions();
		// The options are created before this return so the help output in main can list them. An
		// empty command line only prints help.
		if ((args == null) || (args.length == 0)) {
			_help = true;
			return;
		}

		// super.parse fills _commandLine and _help. On help, no option values are read.
		super.parse(args);
		if (_help)
			return;

		// Import Type
		if (_commandLine.hasOption(BatchImporterOptions.OPTION_IMPORTNEW))
			_importType = 1;

		// Import security
		_includeSecurity = _commandLine.hasOption(BatchImporterOptions.OPTION_INCLUDE_SECURITY);
		_preservePaths = _commandLine.hasOption(BatchImporterOptions.OPTION_PRESERVE_PATHS);

		// Properties
		if (_commandLine.hasOption(BatchImporterOptions.OPTION_LOCALIZE)) {
			_localize = true;
			_localizablePropertiesDirName =
					_commandLine.getOptionValue(BatchImporterOptions.OPTION_LOCALIZE);
		} else if (_commandLine.hasOption(BatchImporterOptions.OPTION_LOCALIZE_ALT)) {
			_localize = true;
			_localizablePropertiesDirName =
					_commandLine.getOptionValue(BatchImporterOptions.OPTION_LOCALIZE_ALT);
		}
		// -multiLocale implies -localize even when neither localize option is given.
		if (_commandLine.hasOption(BatchImporterOptions.OPTION_MULTILOCALE)) {
			_localize = true;
			_localizeForAllLocales = true;
		}

		// Substitution properties
		if (_commandLine.hasOption(BatchImporterOptions.OPTION_SUBSTITUTION)) {
			// The file name may be null because the value is optional. Null means the package's
			// own substitution properties are used.
			_applySubstitutions = true;
			_substitutionPropertiesFileName =
					_commandLine.getOptionValue(BatchImporterOptions.OPTION_SUBSTITUTION);
		}

		// Target
		_targetFolder = _commandLine.getOptionValue(BatchImporterOptions.OPTION_TARGET);

		// Config properties
		if (_commandLine.hasOption("configProductID")) {
			_productID = _commandLine.getOptionValue("configProductID");
		}
		if (_commandLine.hasOption("configProductKey")) {
			_productKey = _commandLine.getOptionValue("configProductKey");
		}
	}

	/**
	 * Executes the import action. If info logging is enabled, then the final status of the import
	 * process will be logged to the standard Info logger.
	 * 
	 * @param packageFileName the absolute path to a metadata deployment package
	 * @param targetFolder the target path or query for an input container
	 * @return 0 if the import was successful, or the return code (> 0) if errors were encountered.
	 * @throws Exception if the import fails
	 */
	public int importPackage(String packageFileName, String targetFolder) throws Exception {
		this.setPackageFileName(packageFileName);
		this.setTargetFolder(targetFolder);
		return importPackage();
	}

	/**
	 * Executes the import action. If info logging is enabled, then the final status of the import
	 * process will be logged to the standard Info logger.
	 * 
	 * @param packageFileName the absolute path to a metadata transport package
	 * @param targetFolder the target path or query for an input container
	 * @return 0 if the import was successful, or the return code (> 0) if errors were encountered.
	 * @throws Exception if the import fails
	 */
	public int importPackage(String packageFileName, PathUrl targetFolder) throws Exception {
		this.setPackageFileName(packageFileName);
		this.setTargetFolder(targetFolder);
		return importPackage();
	}

	/**
	 * Executes the import action. Additional properties that will be examined by this method
	 * besides the normal state in the promotion driver are:
	 * <ol>
	 * <li>The path or target folder for this import.
	 * <li>The import type, which controls whether only new objects are imported.
	 * </ol>
	 * If info logging is enabled, then the final status of the import process will be logged to
	 * the standard Info logger.
	 * 
	 * @return 0 if the import was successful, or the return code (> 0) if errors were encountered.
	 * @throws Exception if the import fails
	 */
	public int importPackage() throws Exception {
		try {
			// start up
			initialize();
			// Cleared so a failed run does not report objects from an earlier import. The finally
			// block sets it again.
			_importedObjectsMap = null;

			// Validate import-specific settings
			validateSetup();

			// Types supported by this import
			List<String> supportedTypes = configureFilteredPublicTypes();

			// setup import operation
			if (this._targetContainer != null) {
				// An explicit container takes precedence over any folder path or folder string.
				_importOperation = new ImportHandler(_targetContainer, supportedTypes, _importMode);
			} else {
				// A folder string is converted only when no PathUrl was given. The result is
				// cached in _targetFolderPath.
				if (_targetFolderPath == null) {
					if (_targetFolder != null) {
						_targetFolderPath =
								PathUrl.newPathUrlFromAbsolutePath(_server, _targetFolder);
					}
				}
				if (_targetFolderPath == null) {
					// This is an invalid import request; log the error and exit.
					throw new IllegalArgumentException(RB
							.getStringResource("BatchImporter.MissingPath.txt"));
				}
				// Paths given without a type are treated as folders.
				if (_targetFolderPath.getType() == null)
					_targetFolderPath.setType("Folder");

				// A bare "/" with no parent path names the root folder, which is fetched from the
				// server instead of being looked up by path.
				if ((_targetFolderPath.getPath() == null)
						&& ((String.valueOf('/').equals(_targetFolderPath
								.getName())))) {
					// The root folder is taken from the server rather than looked up by path.
					com.ralnoro.services.information.metadata.FolderInterface rootFolder =
							_server.getRootFolder();
					_importOperation = new ImportHandler(rootFolder, supportedTypes, _importMode);
				} else {
					MetadataInterface mi = _server.getObjectByPath(_targetFolderPath);
					if (mi == null) {
						throw new ServiceException(Message.format(RB.getResources(),
								"BatchImporter.FolderNotFound.fmt.txt",
								_targetFolderPath.getDisplayPath()));
					}
					// The target must resolve to a folder. Other metadata objects cannot receive
					// an import.
					if (!(mi instanceof com.ralnoro.services.information.metadata.FolderInterface)) {
						throw new ServiceException(RB
								.getStringResource("BatchImporter.NotAFolder.txt"));
					}
					_importOperation =
							new ImportHandler(
									(com.ralnoro.services.information.metadata.FolderInterface) mi,
									supportedTypes, _importMode);
				}
			}

			// setup summary
			_summary = _importOperation.getImportSummary();

			// setup operation setIsBatchProcess attribute.
			PromotionConfiguration config = _importOperation.getPromotionConfiguration();
			// Marks the operation as non-interactive. The install flag comes from the driver's
			// -install setting.
			config.setBatchProcess(true);
			config.setInstallProcess(_install);
			_importOperation.setSessionContext(_session, !_privateServicesDeployment);

			// check permissions on the target container
			ImportUtil.validateTargetContainerPermissions(_importOperation.getTargetContainer(),
					_importOperation, true);

			// setup logging
			_logFileName = _importOperation.getLogger().getLogFileName();

			// Log settings for the import
			LoggingUtil.logServerInformation(_user, _importOperation.getLogger(), false);

			// import type
			_importOperation.setImportType(_importType);

			// security metadata properties
			_importOperation.importSecurityMetadata(_includeSecurity);

			// configure paths
			_importOperation.setPreservePaths(_preservePaths);

			// properties
			if (_localize) {
				_importOperation.getPropertiesManager().setProcessLocalizableProperties(true, true);
				if (_localizablePropertiesDirName != null) {
					_importOperation.getPropertiesManager().setUserDefinedLocalizablePropertiesDirectory(_localizablePropertiesDirName);
				}
				if (_localizeForAllLocales) {
					_importOperation.getPropertiesManager().setUseMultiLocaleProperties(true);
				}
			}

			// Substitution properties
			if (_applySubstitutions) {
				_importOperation.getPropertiesManager().setProcessSubstitutionProperties(true, true);
				if (_substitutionPropertiesFileName != null) {
					_importOperation.getPropertiesManager().setUserDefinedSubstitutionFile(
							_substitutionPropertiesFileName);
				}
			} else if (_importMode == 1) {
				// Setup default enhanced substitution mode.
				_importOperation.getPropertiesManager().setProcessSubstitutionProperties(true, false);
			} else {
				// otherwise substitution properties are not processed
				_importOperation.getPropertiesManager()
						.setProcessSubstitutionProperties(false, false);
			}

			// load the export package
			_rc |= _importOperation.loadExportPackage(_packageFile);
			_importOperation.loadObjectsToImport(_importMode == 1);

			// In no-execute mode the objects are listed and the method returns before analysis or
			// import. The finally block still logs, disposes and terminates.
			if (_noExecute) {
				String str =
						LoggingUtil.displayImportedObjects(_importOperation.getImportItems(),
								_importOperation.getServer(), true);
				_importOperation.getLogger().info(
						Message.format(RB.getResources(),
								"ImportHandler.ImportingObjects.Log.txt", str));
				_importOperation.getLogger().info(
						RB.getStringResource("BatchImporter.NoExecuteMode.txt"));
				return _rc;
			}

			// Analyze objects
			_rc |= _importOperation.fireAnalyzeObjects();

			// run the import
			int autoMapState;
			// Import mode 1 maps to auto-map state 3 and mode 2 maps to state 1.
			switch (_importMode) {
				case 1:
					autoMapState = 3;
					break;
				case 2:
					autoMapState = 1;
					break;
				default:
					autoMapState = 2;
			}
			_rc |= _importOperation.runImport(autoMapState);

			// process config properties if requested
			if (_productID != null) {
				_rc |= setConfigurationProperties();
			}

		} catch (NoObjectsToImportException e) {
			// For a new-only import, finding nothing new is expected. Otherwise it raises a
			// warning (bit 4) and the import does not fail.
			if (_importType == 1)
				_importOperation.getLogger().info(e.getMessage());
			else {
				// nothing to import is reported as a warning
				_importOperation.getLogger().warn(e.getMessage());
				_rc |= 4;
			}
		} catch (Exception e) {
			String msg =
					Message.format(RB.getResources(), "BatchImporter.ImportFailed.fmt.txt", e
							.getLocalizedMessage());
			// Any other failure sets the error bit and is logged when a handler exists. It is then
			// rethrown, so callers see the exception and _rc keeps bit 8.
			_rc |= 8;
			if (_importOperation != null) {
				_importOperation.getLogger().error(msg);
				_importOperation.getLogger().debug("Batch Import Process Failed", e);
			}
			throw e;
		} finally {
			// get final statistics
			if (_importOperation != null) {
				// The ID map is captured even after a failure, so partial results stay visible.
				_importedObjectsMap = _importOperation.getTargetObjectIDs();
				Log log = _importOperation.getLogger();
				if ((log != null) && (log.isInfoEnabled())) {
					// The final message prefers error over warning over success, following the
					// bits in _rc.
					if ((_rc & 8) > 0) {
						log.info(RB.getStringResource("BatchImporter.FinishedError.Log.txt"));
					} else if ((_rc & 4) > 0) {
						log.info(RB.getStringResource("BatchImporter.FinishedWarning.Log.txt"));
					} else {
						log.info(RB.getStringResource("BatchImporter.FinishedSuccess.Log.txt"));
					}
				}
				// The handler is disposed on every path. terminate() runs even if no handler was
				// created.
				_importOperation.dispose();
			}
			terminate();
		}
		return _rc;
	}

	/**
	 * If Config Property installation has been requested, this method simply transforms a list of
	 * paths into Config properties for each item and installs them in Config.
	 * 
	 * @return return code; zero if no error occurred, or greater than 0 if a problem occurred with
	 *         Config
	 * @throws Exception if the Config properties could not be installed
	 */
	private int setConfigurationProperties() throws Exception {
		int rc = 0;
		// Nothing is sent to Config when no items were imported.
		if (_summary.getTotalImportedItemsCount() > 0) {
			List<String> objectPaths = new ArrayList<String>();
			List<PublicObjectInterface> importedObjects = _summary.getImportedObjects();
			// Create the paths to send off to Config.
			for (PublicObjectInterface item : importedObjects) {
				String type = item.getTypeDescriptor().getTypeName();
				// Folders that already existed and were only updated are left out. Items without a
				// path are skipped below.
				if (("Folder".equalsIgnoreCase(type)) && (_summary.wasObjectUpdated(item))) {
					// Skip folders that were updated.
					continue;
				}
				PathUrl path = item.getPathUrl();
				if (path != null)
					objectPaths.add(path.getAbsolutePath());
			}
			if (objectPaths.size() > 0) {
				// Send off to Config.
				ConfigPropertiesInstaller props =
						new ConfigPropertiesInstaller(_productID, _factory, _logger);
				// The installer's return code is merged into the caller's return code.
				rc |= props.addProperties(objectPaths, _productKey);
			}

		}
		return rc;
	}

	/**
	 * Generates a command line string that invokes the BatchImporter with the settings of the
	 * given import operation. This string could be converted into a batch script or command.
	 * 
	 * @param operation a successful import operation
	 * @return the generated command line, or null if the profile, package file or target
	 *         container path of the operation is not available.
	 */
	public static String generateBatchCommand(ImportOperationInterface operation) {
		// Retrieve the profile name, package file, target container, and
		// deploy flags not related to the substitution properties.
		String profile, packageName, targetContainerPath;
		// Any missing piece (profile, package file or non-empty target path) makes the whole
		// command null instead of a partial one.
		profile = getDisplayableProfileName(operation);
		if (profile == null)
			return null;

		packageName =
				(operation.getPackageFile() == null) ? (null) : (operation.getPackageFile()
						.getAbsolutePath());
		if (packageName == null)
			return null;

		targetContainerPath = operation.getTargetContainerPath();
		if ((targetContainerPath == null) || (0 == targetContainerPath.length()))
			return null;

		// Create the command line string
		StringBuilder sb = new StringBuilder();

		sb.append("ImportPackage ");
		addOptionAndValue(sb, "profile", profile);
		addOptionAndValue(sb, "package", packageName);
		addOptionAndValue(sb, BatchImporterOptions.OPTION_TARGET, targetContainerPath);

		// Substitution Properties
		addOptionAndValue(sb, BatchImporterOptions.OPTION_SUBSTITUTION, null);
		if (operation.isSecurityMetadataIncluded())
			addOptionAndValue(sb, BatchImporterOptions.OPTION_INCLUDE_SECURITY, null);
		if (operation.isPreservingPaths())
			addOptionAndValue(sb, BatchImporterOptions.OPTION_PRESERVE_PATHS, null);
		// Import type IMPORT_NEW maps back to the -newOnly switch. The default type adds nothing.
		if (operation.getImportType() == ImportOperationInterface.IMPORT_NEW)
			addOptionAndValue(sb, BatchImporterOptions.OPTION_IMPORTNEW, null);

		return sb.toString();
	}

	/**
	 * The main entry point for running this driver. The driver prints the result and the log file
	 * location to the console and exits with the return code.
	 * 
	 * @param args the command line for the metadata import operation.
	 */
	public static void main(String[] args) {
		BatchImporter importer = new BatchImporter();
		// The handler is built with 8, the same value this driver uses for a failed import.
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true,
				8));
		int rc = 0;
		try {
			importer.parse(args);
			if (importer._help) {
				HelpFormatter help = new HelpFormatter();
				// These options are still accepted but are left out of the printed usage.
				String[] exclusions =
						{ BatchImporterOptions.OPTION_LOCALIZE,
								BatchImporterOptions.OPTION_LOCALIZE_ALT,
								BatchImporterOptions.OPTION_MULTILOCALE,
								"debug",
								"install",
								"configProductID",
								"configProductKey" };
				Options helpOptions = getHelpOptions(importer._options, exclusions);
				String usage = "ImportPackage -package packageFile -target folderPath [options...]";
				help.printHelp(usage, RB.getStringResource("AbstractPromotionDriverOptions.Options.txt"),
						helpOptions, null);
				// Returning inside try skips System.exit, so a help request never calls
				// System.exit. The finally block still runs first.
				return;
			} else {
				rc = importer.importPackage();
				System.out
						.println(RB.getStringResource("BatchImporter.ImportComplete.txt"));
			}
		} catch (ParseException e) {
			System.err
					.println(RB.getStringResource("AbstractPromotionDriver.InvalidOptions.txt"));
			System.err.println(e.getLocalizedMessage());
			// Invalid or missing options count as an error, the same as a failed import.
			rc = 8;
		} catch (Exception e) {
			String msg =
					Message.format(RB.getResources(), "BatchImporter.ImportFailed.fmt.txt", e
							.getLocalizedMessage());
			System.err.println(msg);
			rc = 8;
		} finally {
			if (importer != null) {
				// The driver's own accumulated code is ORed in, so warnings recorded by
				// importPackage survive even when an exception ended the run.
				rc |= importer.getReturnCode();
				String logFileName = importer.getLogFileName();
				if (logFileName != null) {
					System.out.println(Message.format(RB.getResources(),
							"BatchImporter.ViewLog.fmt.txt", logFileName));
				}
			}
		}
		// The exit status is the combined bit flags: 0 for success, 4 for warning, 8 for error, or
		// both.
		System.exit(rc);
	}
}
