package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.FolderContentMappingModel;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.MissingResourceHandler;
import com.ralnoro.metadata.promotion.MissingResourceInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.promotion.TargetSBIPUrl;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.ProjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Functionality used during the import process for project entities.
 */
public class ProjectImportListener extends AbstractImportListener {

	static final String XML_ROM_FILE_INDICATOR = "<?xml version=\"";

	static final String BIP_SERVICE = "BIP Service";

	static final Logger log = Logger.getLogger(ProjectImportListener.class.getName());

	private static final String MetadataObjectType = "ClassifierMap";

	/** The "key" to make sure we are working with real ".ROM" packages. */
	private String _Key;
	/**
	 * Created in initialize, which must run before findMissingResources or importContent use it.
	 */
	private ProjectContentHelper _contentHelper;

	/**
	 * Constructs a new object to support the import process for project entities.
	 *
	 * @param type
	 *            the {@link TransportableTypeInterface} instance
	 * @param key
	 *            the 'key' informing us that we are dealing with a real ".ROM" file
	 */
	public ProjectImportListener(TransportableTypeInterface type, String key) {
		super(type);

		// Only the binary content entry stored under this key is read or written. Every other
		// entry of an item's content map is ignored.
		_Key = key;

		log.fine("new ProjectImportListener being constructed");
	}

	/** {@inheritDoc} */
	@Override
	public void initialize(ImportOperationInterface importOperation) {
		// A new helper on every initialize, so helper state lasts for one operation.
		_contentHelper = new ProjectContentHelper();
	}

	/**
	 * Given a list of {@link ImportItemInterface}s, this method is intended to be called to prepare for
	 * the actual "import" steps. Some common operations that a plug-in is expected to do include:
	 * <ul>
	 * <li>Validate the state of the objects to be imported; EG are we trying to import into a folder
	 * that does NOT support the entity type that is being imported?</li>
	 * <li>Determine if any of the items that are to be imported already exist in the target metadata
	 * repository; EG interrogate the import items, and set the import state as appropriate.</li>
	 * <li>Read in the binary content of an item (if applicable), and add any missing resources to a
	 * {@link MissingResourceHandler}.</li>
	 * <li>Write a message to the (client-side) log file.</li>
	 * </ul>
	 * <p>
	 * The <code>objects</code> parameter includes a list of all objects that are to be imported. This list
	 * could include both the top-level objects being imported into a folder, as well as any related
	 * supporting resources. They resources may, or may not, be selected in the user interface.
	 *
	 * @param operation
	 *            the {@link ImportOperationInterface} for the import operation
	 * @param objects
	 *            list of all objects that will be processed during the import
	 *
	 * @throws MetadataPromotionException
	 *             for a "fatal" errors, such as if objects can not be promoted into the selected
	 *             folder(s).
	 */
	@Override
	@SuppressWarnings("unchecked")
	public int analyzeObjectsToImport(ImportOperationInterface operation, List objects)
			throws MetadataPromotionException {
		// Projects cannot be imported into a project repository, so analysis stops here before
		// either check runs.
		if (operation.isProjectRepository()) {
			throw new MetadataPromotionException(RB.getStringResource("ProjectListener.ProjectRepos.txt"));
		}
		log.fine("event = " + operation);
		log.fine("objects = " + objects);

		// Each check's return code is OR-ed in, so a nonzero code from either check survives into
		// the result.
		int rc = 0;

		rc = rc | checkForContentMapping(operation, objects);

		// Promotion type TYPE_COPY_PASTE skips the missing-resource scan. The content-mapping check always runs
		// first, and if it throws, the scan never runs.
		if (operation.getPromotionType() != PromotionInterface.TYPE_COPY_PASTE) {
			rc = rc | findMissingResources(operation, objects);
		}

		return rc;
	}

	/**
	 * Test to see if the target folder has a folder content mapping assigned.
	 * 
	 * @param operation The {@link ImportOperationInterface}
	 * @param packages The packages that will be imported.
	 * @throws MetadataPromotionException if no valid content mapping is found.
	 */
	private int checkForContentMapping(ImportOperationInterface operation, List packages)
			throws MetadataPromotionException {
		Log importLogger;
		Tree targetTree;
		boolean contentMapped;

		try {
			fireDisplayMessage(StatusMessageUtil.createAnalyzingMessageWithDetails(getTypeInterface(), RB
				.getStringResource("ProjectListener.ValidatingContentMapping.txt")));

			importLogger = operation.getLogger();

			// Importing into the root is refused outright for promotion types TYPE_COPY_PASTE and
			// TYPE_COPY_PASTESPECIAL, before any target folder is looked at.
			if (operation.importIntoRoot()
				&& (operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE || operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTESPECIAL)) {
				String msg = RB.getStringResource("ProjectListener.NoValidContentMapping.txt");
				importLogger.error(msg);

				throw new MetadataPromotionException(msg);
			}

			// we only deal with the first root; roots are required to be in the same repo
			Tree[] importingInto = operation.getFolderImportingInto();
			targetTree = null;
			contentMapped = false;

			// With one target root, that root is used directly. With several, the first package's
			// first path segment picks the root by name. An empty package list or an empty target
			// path leaves targetTree null, which ends in the "no valid content mapping" error
			// below.
			if (importingInto.length == 1) {
				targetTree = importingInto[0];
			} else if (importingInto.length > 1 && packages.size() > 0) {
				ImportItemInterface ii = (ImportItemInterface) packages.get(0);
				String[] path = ii.getTargetPath();

				if (path.length > 0) {
					// get the root tree name
					String rootName = path[0];

					// try to find it among the roots importing into
					for (int ix = 0; ix < importingInto.length; ix++) {
						Tree importRoot = importingInto[ix];

						if (importRoot.getName().equals(rootName)) {
							targetTree = importRoot;
							break;
						}
					}

					// The root named by the path is not among the targets. The import then passes
					// only if the foundation repository's software component is the BIP Service
					// and its mapping model's backing type is nonzero. That path returns 0 without
					// the top-level content-mapping test below. Any other component fails.
					if (targetTree == null) {
						// the root was not found; accept it only when backed by a BIP Service
						try {
							MdObjectStore objectStore = operation.getStore();
							SoftwareComponent softwareComponent = UtilMetadata.locateSoftwareComponent(UtilMetadata
								.getFoundationRepositoryID(), objectStore);
							String softwareComponentName = softwareComponent.getName();

							if (softwareComponentName.equals(BIP_SERVICE)) {
								FolderContentMappingModel mappingModel = new FolderContentMappingModel(softwareComponent);
								mappingModel.loadMetadata();

								if (mappingModel.getBackingType() == FolderContentMappingModel.BACKING_NONE) {
									String msg = UtilMisc.getMessage(RB
										.getStringResource("ProjectListener.NoContentMappingOnRoot.txt"), rootName);
									importLogger.error(msg);

									throw new MetadataPromotionException(msg);
								}

								return 0;
							}

							String msg = UtilMisc.getMessage(RB
								.getStringResource("ProjectListener.NoContentMappingOnRoot.txt"), rootName);
							importLogger.error(msg);

							throw new MetadataPromotionException(msg);
						} catch (MdException e) {
							throw new MetadataPromotionException(e);
						}
					}
				}
			}
		} catch (RemoteException re) {
			throw new MetadataPromotionException(re);
		}

		// A failure while testing the mapping is logged as a warning and not rethrown.
		// contentMapped stays false, so it still ends in the error below. testName is still null
		// in the message if getName itself failed.
		if (targetTree != null) {
			String testName = null;

			try {
				testName = targetTree.getName();

				if (isContentMapped(targetTree)) {
					contentMapped = true;
				}
			} catch (Exception re) {
				String msg = UtilMisc.getMessage(RB
					.getStringResource("ProjectListener.ContentMappingTestFailed.fmt.txt"), testName);

				log.log(Level.WARNING, msg, re);
				importLogger.warn(msg, re);
			}

			if (contentMapped) {
				importLogger.info(RB.getStringResource("ProjectListener.ValidContentMappingFound.txt"));
				return 0;
			}
		}

		// Reached when no target tree was chosen or its top-most folder has no content mapping.
		String msg = RB.getStringResource("ProjectListener.NoValidContentMapping.txt");
		importLogger.error(msg);

		throw new MetadataPromotionException(msg);
	}

	/**
	 * Test to see if the top-most parent of the Tree has a Content Mapping applied to it.
	 * 
	 * @param tree
	 * @return true if the test is positive.
	 * @throws MdException 
	 * @throws RemoteException 
	 */
	private boolean isContentMapped(Tree tree) throws MdException, RemoteException {
		// Walks up to the top-most ancestor. Only that folder's mapping counts, not the target
		// folder's own. A tree with no parent is tested as is.
		Tree top = tree;		
		Tree parent = top.getParentTree();

		while (parent != null) {
			top = parent;
			parent = top.getParentTree();
		}

		return FolderContentMappingModel.isContentMapped(top);
	}

	/**
	 * Given a list of {@link ImportItemInterface}s, this method examines all the binary
	 * resources (if applicable), associated with each item to determine if any resources - usually
	 * in the targeted content area - are not satisfied. Missing resources are ones that are
	 * missing from the target repository.
	 *
	 * @param operation
	 *            the {@link ImportOperationInterface} on which the operation is being executed
	 * @param importItems
	 *            a list of {@link ImportItemInterface}s that will be imported - this list should
	 *            already include content related resources such as report data providers.
	 *
	 * @return MessageException codes
	 *
	 * @throws MetadataPromotionException
	 *             if the target server or repository can not be accessed.
	 */
	@SuppressWarnings("unchecked")
	private int findMissingResources(ImportOperationInterface operation, List importItems)
			throws MetadataPromotionException {

		Log log = operation.getLogger();
		int returnCode = 0;

		MissingResourceHandler mrHandler = operation.getResourceHandler();
		ServerInterface server = null;
		RepositoryInterface repository = null;
		try {
			server = operation.getServer();
			repository = server.getRepository(operation.getRepositoryName());
			// When the server has no repository of that name there is nothing to check against, so
			// success is reported.
			if (repository == null) {
				return returnCode;
			}
		} catch (Exception e) {
			throw new MetadataPromotionException(e);
		}

		ContentHandlerInterface contentHandler = operation.getContentHandler();

		// Collected once for the whole operation and passed to getTargetSBIPUrl with every URL
		// seen for the first time.
		List importedDataSources = new ArrayList();
		importedDataSources.addAll(operation.getImportItems("InformationMap"));
		importedDataSources.addAll(operation.getImportItems("InformationMap.OLAP"));
		importedDataSources.addAll(operation.getImportItems("InformationMap.Relational"));
		importedDataSources.addAll(operation.getImportItems("StoredProcess"));
		importedDataSources.addAll(operation.getImportItems("Report"));

		// create map to track sbip urls that have already been processed
		Map allSBIPUrls = new HashMap();

		// determine if any referenced resource is missing
		int selectedObjects = importItems.size();
		Iterator ii = importItems.iterator();
		int total = 0;
		while (ii.hasNext()) {
			total++;
			ImportItemInterface item = (ImportItemInterface) ii.next();
			String ID = item.getID();
			String name = item.getName();

			// indicate we are doing analysis work
			fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(item.getTypeInterface(), name, total,
					selectedObjects));

			try {
				Map contentMap = contentHandler.getBinaryContent(ID);
				Iterator itor = contentMap.keySet().iterator();

				while (itor.hasNext()) {
					String key = (String) itor.next();

					// get just the content from the .ROM file
					if (_Key.equals(key)) {
						TargetSBIPUrl targetSBIPUrl;

						InputStream inStream = (InputStream) contentMap.get(key);

						List sourcesURLs = _contentHelper.retrieveListOfUrls(inStream);
						int listSize = sourcesURLs.size();
						for (int i = 0; i < listSize; i++) {
							String sourceURL = (String) sourcesURLs.get(i);

							// filter out SBIP urls that refer to folders
							if (!sourceURL.endsWith("(Folder")) {
								// The map is keyed by source URL across all items, so each URL is
								// resolved against the server only once. Later items that
								// reference it are only attached as dependents of whatever was
								// recorded the first time.
								targetSBIPUrl = (TargetSBIPUrl) allSBIPUrls.get(sourceURL);

								if (targetSBIPUrl != null) {
									// we have already processed this url
									if (!targetSBIPUrl.isObjectBeingImported() && !targetSBIPUrl.objectExistsOnTarget()) {
										PathUrl pathURL = null;
										String targetAbsolutePath = null;
										MissingResourceInterface missingResource = null;
										// Looks up the resource recorded on first sight by its
										// absolute path. Missing folders were never recorded, so
										// when no resource is found the item is simply not
										// attached.
										if (targetSBIPUrl.getTargetUrl().toUpperCase().startsWith("SBIP")) {
											pathURL = new PathUrl(targetSBIPUrl.getTargetUrl());
											targetAbsolutePath = PromotionUtil.getAbsolutePathForSBIPUrl(pathURL);
										}

										if (targetSBIPUrl.getTargetUrl().toUpperCase().startsWith("/")) {
											targetAbsolutePath = targetSBIPUrl.getTargetUrl();
										}

										if (targetAbsolutePath != null) {
											missingResource = mrHandler.getMissingResource(targetAbsolutePath);
										}

										if (missingResource != null) {
											missingResource.addDependentObject(item);
										}
									}
								} else {
									// this is first time processing this url
									targetSBIPUrl = PromotionUtil.getTargetSBIPUrl(sourceURL, operation
										.getRepositoryName(), importedDataSources);

									// Stored before the checks below so that the exists-on-target
									// flag set later, including on the paths that continue early,
									// is seen by repeat visits of this URL.
									allSBIPUrls.put(sourceURL, targetSBIPUrl);

									// get the missing object reference, if applicable
									MetadataInterface mdObject = null;
									PathUrl pathURL = null;

									if (targetSBIPUrl.isObjectBeingImported()) {
										// do not log a URL that is just being created by the promotion itself
										continue; // next url
									}

									String targetAbsolutePath = null;
									// Absolute paths are resolved through the server and SBIP URLs
									// through the target repository. The SBIP test ignores case;
									// the "/" test does not.
									if (targetSBIPUrl.getTargetUrl().startsWith("/")) {
										pathURL = PathUrl.newPathUrlFromAbsolutePath(server, targetSBIPUrl
											.getTargetUrl());

										mdObject = server.getObjectByPath(pathURL);
									}

									if (targetSBIPUrl.getTargetUrl().toUpperCase().startsWith("SBIP")) {
										pathURL = new PathUrl(targetSBIPUrl.getTargetUrl());
										mdObject = repository.getObjectByPath(pathURL);
									}

									boolean isFolderOnly = false;
									// A URL without a type is first looked up as a Project.
									// isFolderOnly marks it for a second lookup as a Folder.
									if (pathURL.getType() == null) {
										isFolderOnly = true;
										pathURL.setType("Project");
									}

									if (mdObject == null) {
										if (isFolderOnly) {
											// got an URL with no type; perhaps it is just a folder
											pathURL.setType("Folder");
											mdObject = repository.getObjectByPath(pathURL);

											if (mdObject != null) {
												// yes, it was indeed only a folder
												targetSBIPUrl.setObjectExistsOnTarget(true);
												continue; // next url
											} else {
												/*
												 * if there is no extension on the last path segment, then assume it
												 * is a folder.
												 */
												String linkSBIPUrl = targetSBIPUrl.getTargetUrl();
												// For example, ".../Sales" is treated as a Folder
												// and ".../Sales.srx" as a Project. The dot search
												// starts at the last '/', so dots in earlier
												// segments don't count. With no '/' at all, the
												// whole URL is searched.
												int index = linkSBIPUrl.lastIndexOf('/');
												if (linkSBIPUrl.indexOf('.', index) == -1) {
													pathURL.setType("Folder");
												} else {
													pathURL.setType("Project");
												}
											}
										}

										String type;

										// Marked missing so that later items referencing the same
										// URL go through the dependent-object branch above.
										targetSBIPUrl.setObjectExistsOnTarget(false);

										// do not report a missing folder
										if (!pathURL.getType().equalsIgnoreCase("Folder")) {
											// check to see if the type is a smart object mapping type
											type = (String) UtilPromotion._smartObjectMap.get(pathURL.getType());
											if (type == null) {
												// there is no smart object mapping
												type = pathURL.getType();
											}

											targetAbsolutePath = PromotionUtil.getAbsolutePathForSBIPUrl(pathURL);

											// One missing resource is created per URL, using the
											// mapped smart-object type when there is one. This
											// item becomes its first dependent.
											MissingResourceInterface missingResource = mrHandler.createMissingResource(
												type, targetAbsolutePath);

											missingResource.addDependentObject(item);
										}
									} else {
										// Found on the target, so later visits of this URL do
										// nothing.
										targetSBIPUrl.setObjectExistsOnTarget(true);
									}
								}
							}
						}
					}
				}
			} catch (IOException ioe) {
				// A failure reading one item's content sets the code to 8 and the loop moves on to
				// the next item. The code is assigned, not OR-ed, and is never reset within this
				// call.
				String messg = UtilMisc.getMessage(RB.getStringResource("ProjectListener.CannotGetContent.fmt.txt"),
					name);
				log.error(messg, ioe);
				returnCode = 8;
			} catch (TransportException te) {
				String messg = UtilMisc.getMessage(RB.getStringResource("ProjectListener.CannotGetContent.fmt.txt"),
					name);
				log.error(messg, te);
				returnCode = 8;
			} catch (ServiceException se) {
				String messg = UtilMisc.getMessage(RB.getStringResource("ProjectListener.CannotGetReport.fmt.txt"),
					name);
				log.error(messg, se);
				returnCode = 8;
			}
		}
		return returnCode;
	}

	/**
	 * Import all objects. For each import item, call getBinaryContent on the content
	 * handler, and write the matching entry to the server.
	 *
	 * @param operation
	 *            the {@link ImportOperationInterface} on which the operation is being executed
	 * @param objects
	 *            list of the objects .
	 *
	 * @return MessageException codes
	 *
	 * @throws TransportException
	 * @throws IOException
	 */
	@SuppressWarnings("unchecked")
	public int importContent(ImportOperationInterface operation, List objects) throws TransportException, IOException {
		Log log = operation.getLogger();
		ContentHandlerInterface contentHandler = operation.getContentHandler();

		ProjectImportListener.log.fine("Report Import Listener Invoked, " + "object count = " + objects.size());

		String objectName = null;
		try {
			int i = 1;

			// iterate over the list, importing the content and writing it to the server
			Iterator iter = objects.iterator();
			while (iter.hasNext()) {
				ImportItemInterface item = (ImportItemInterface) iter.next();

				ProjectImportListener.log.fine("importing content for object #" + (i++) + " = " + item + ")");

				String targetMdObjFQID = item.getTargetID();
				objectName = item.getName();
				fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("ProjectListener.StatusIndicator.fmt.txt"),
					objectName));

				// The project is looked up by the item's target ID before its content is read. Its
				// output stream receives the content rewritten by the helper.
				ProjectInterface report = ProjectType.getProject(operation.getServer(), targetMdObjFQID);

				String objectType = item.getTypeInterface().getDisplayType();

				log.info(UtilMisc.getMessage(UtilPromotion.getPromotionLogFormatString(), objectType, item.toString(),
					targetMdObjFQID));

				Map romContentMap = contentHandler.getBinaryContent(item.getID());

				log.info(UtilMisc.getMessage(RB.getStringResource("ProjectListener.ImportContentItemCount.fmt.txt"),
					Integer.toString(romContentMap.size()), objectName));

				Iterator itor = romContentMap.entrySet().iterator();
				while (itor.hasNext()) {
					Map.Entry element = (Map.Entry) itor.next();
					String key = (String) element.getKey();
					InputStream inStream = (InputStream) element.getValue();

					// write content to the server
					if (_Key.equals(key)) {
						OutputStream outStream = report.getOutputStream();
						_contentHelper.retrieveAndUpdateContentFromPackage(inStream, outStream, operation);
					}
				}
			}
		} catch (Exception e) {
			// Any failure ends the whole loop, so later items are not imported. The cause is kept
			// on the IOException. objectName names the last item started, or is null if none was.
			String messg;

			if (objectName == null) {
				messg = RB.getStringResource("ProjectListener.ImportFailedGeneral.txt");
			} else {
				messg = UtilMisc.getMessage(RB.getStringResource("ProjectListener.ImportFailedSpecific.fmt.txt"),
					objectName);
			}

			ProjectImportListener.log.log(Level.SEVERE, messg, e);
			log.error(messg, e);

			throw (IOException) new IOException(e.getMessage()).initCause(e);
		} finally {
			// Temporary files are deleted whether the loop completes or throws.
			_contentHelper.deleteTemporaryFiles();
		}
		return 0;
	}

	/**
	 * Refresh the specified objects whose import state is pending an update.
	 * This method is intended to be used in those cases where an object was promoted but, because there
	 * were missing resources, imports can not be set to <code>SUCCESS</code> until the resources are
	 * resolved. When the missing resources have been resolved, and the rescan is
	 * performed, this method will get invoked to provide the plugin a chance to perform updates to the
	 * imported objects.
	 *
	 * @param operation
	 *            the {@link ImportOperationInterface} for the import operation
	 * @param objects
	 *            list of all objects that will be processed during the update phase
	 *
	 * @return MessageException codes
	 */
	@SuppressWarnings("unchecked")
	public int updateObjects(ImportOperationInterface operation, List objects) throws MetadataPromotionException {
		Log log = operation.getLogger();
		int returnCode = 0;

		Iterator iter = objects.iterator();
		while (iter.hasNext()) {
			ImportItemInterface importItem = (ImportItemInterface) iter.next();

			// Only items in import state STATE_UPDATE are refreshed; all others are left untouched.
			if (importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {
				String targetOMAId = importItem.getTargetID();
				String mdType = importItem.getTypeInterface().getMetadataType();

				try {
					MetadataInterface mdi = PromotionUtil.getSmartObject(operation, targetOMAId, mdType);
					mdi.refresh();
				} catch (ServiceException e) {
					// A refresh failure ORs 8 into the code and the loop continues, so one failure
					// does not stop the remaining items.
					returnCode = returnCode | 8;

					if (log.isErrorEnabled()) {
						log.error(e.getMessage(), e);
					}
				} catch (RemoteException e) {
					returnCode = returnCode | 8;

					if (log.isErrorEnabled()) {
						log.error(e.getMessage(), e);
					}
				}
			}
		}

		return returnCode;
	}

}
