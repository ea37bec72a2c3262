package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.logical.document.DocumentUtil;
import com.ralnoro.metadata.logical.note.NoteUtil;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.report.repository.ContentHelper;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A ReportExportItem is the internal representation of a Report item being
 * exported from the source feature system.
 * <p>
 * A ReportExportItem finds related metadata object for specified report by
 * parsing the report structure
 * <p>
 */

public class ReportExportItem extends DefaultExportItem implements RelatedObjectsInterface {
	/**
	 * The Log for this class.
	 */
	private static final Logger log = Logger.getLogger(ReportExportItem.class.getName());

	/**
	 * Built on the first call with relationship type 0 and returned unchanged by later calls. It
	 * is assigned before the try, so after a failure a later call returns whatever was filled in
	 * rather than rebuilding.
	 */
	private List _dependentObjects;
	static final String SBIP_PREFIX = "SBIP://";
	static final String HTTP_PREFIX = "HTTP://";
	static final String REPORT_IMAGE = "Report.Image"; /*
														 * current metadata type
														 * for report images
														 */
	static final String REPOSSASOLAPSERVER = "ReposSASOlapServer"; // Cube
																	// reference
																	// in report
	static final String REPOSWORKSPACESERVER = "ReposWorkspaceServer"; // Physicalbase
																		// table
																		// reference
																		// in
																		// report
	private Map urlMap;
	/**
	 * One slot per urlMap entry that resolved, in map iteration order. Each entry is inserted at
	 * originalPathListIndex and removed again if it does not resolve.
	 */
	private List originalPathList = new ArrayList();
	/**
	 * Keys of unresolved urlMap entries. They are removed after the loop, because removing them
	 * during the entrySet iteration would throw ConcurrentModificationException.
	 */
	private List removeFailures = new ArrayList();

	public Map getUrlMap() {
		return urlMap;
	}

	public List getOriginalPathList() {
		return originalPathList;
	}

	/**
	 * Instantiates a ReportExportItem.
	 * 
	 */
	public ReportExportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
		log.fine("entering");
	}

	/**
	 * Retrieves the underlying related objects of the Item from the source
	 * feature system or model definition.
	 * <p>
	 * Identifies objects referenced by the report as well as dependent
	 * Documents and Notes.
	 * <p>
	 * 
	 * @return a java.util.List of the dependent objects, or null for an
	 *         unsupported relationship type
	 */
	public List getRelatedObjects(int relationshipType) throws LogicalTypeException {
		Log exportLogger = _exportOperation.getLogger();

		// Only relationship type TYPE_CONSUMES is supported
		if (relationshipType != RelatedObjectsInterface.TYPE_CONSUMES) {
			// Any other type yields null, not an empty list.
			return null;
		}

		// Get related objects defined by report
		if (_dependentObjects == null) {
			_dependentObjects = new ArrayList();

			try {
				// Get smart object
				MetadataInterface smartObj = PromotionUtil.getSmartObject(_exportOperation, this);
				// Get remote report
				UtilReportServices rs = UtilReportServices.getInstance();
				EntryInterface report = rs.getReport(smartObj);
				// When this is exporting an image we don't process dependencies
				if (!_type.getPublicType().equalsIgnoreCase("Report.Image")) {
					// Parse report using SAX Parser and retrieve Sbip Map
					ContentHelper contentHelper = new ContentHelper();
					log.fine("Parse report using SAX Parser" + report.toString());
					// Retrieve mapOfSbipText
					urlMap = contentHelper.retrieveMapOfSbipAndAbsolutePathUrl(report.getInputStream());

					RepositoryInterface repos = smartObj.getRepository();
					ServerInterface server = _exportOperation.getServer();
					RootFolderInterface rootFolder = server.getRootFolder();

					// Process remote urls.....
					int originalPathListIndex = 0;
					for (Iterator sbipItor = urlMap.entrySet().iterator(); sbipItor.hasNext();) {
						Map.Entry entry = (Map.Entry) sbipItor.next();
						String sbipUrlStr = (String) entry.getValue();
						String sbipKeyStr = (String) entry.getKey();

						// Resolve path to SomeData
						MetadataInterface mi = null;
						if (sbipUrlStr.startsWith("/")) {
							// resolve absolute path url
							PathUrl rootPath = ((FolderInterface) rootFolder).getPathUrl();
							PathUrl objectPath = new PathUrl(rootPath, sbipUrlStr);
							mi = server.getObjectByPath(objectPath);
							entry.setValue(objectPath.getAbsolutePath());
							originalPathList.add(originalPathListIndex, objectPath.getAbsolutePath().toString());
						} else if (sbipUrlStr.toUpperCase().startsWith(SBIP_PREFIX)) {
							// resolve BIP absolute path
							PathUrl sbipUrl = new PathUrl(sbipUrlStr);
							mi = repos.getObjectByPath(sbipUrl);
							entry.setValue(sbipUrl.getAbsolutePath());
							originalPathList.add(originalPathListIndex, sbipUrlStr.toString());
						} else if (sbipKeyStr.endsWith("@name")) {
							// Handle OLAP and null workspace table
							CMetadata cd = (CMetadata) ((FolderInterface) rootFolder).getRepositoryEntity();
							String _fqID = repos.getBase();
							MdStore md = cd.getObjectStore();
							PhysicalTable _physicalTable = null;
							PathUrl _pathCube = null;
							PathUrl _pathPhysicalTable = null;
							Cube _cube = null;
							// The pipe is escaped because split takes a regex, where a bare "|" is
							// alternation.
							String[] tokens = sbipUrlStr.split("\\|");
							// Three tokens: OLAP server, schema, cube.
							if (tokens.length == 3 && sbipKeyStr.contains(REPOSSASOLAPSERVER)) {
								String _reposSASOlapServer = tokens[0];
								String _reposOlapSchema = tokens[1];
								String _reposCube = tokens[2];
								_cube = ReportExImportUtil.getCube(md, _fqID, _reposSASOlapServer, _reposOlapSchema,
										_reposCube, exportLogger);
								if (_cube != null) {
									String _mdType = _cube.getCMetadataType();

									mi = repos.fetch(_cube.getFQID() + "/" + _mdType);

									_pathCube = mi.getPathUrl();
									entry.setValue(_pathCube.getAbsolutePath());

									// original Cube Path appended to the original Cube name
									String _originalPath = _pathCube.toString() + "|" + sbipUrlStr;
									originalPathList.add(originalPathListIndex, _originalPath);
								} else {
									exportLogger.debug("Cube is null");
									originalPathList.add(originalPathListIndex, null);
								}
							} else if (tokens.length == 4 && sbipKeyStr.contains(REPOSWORKSPACESERVER)) {
								String _reposSASLibrarySchemaName = null;
								String _reposSASWorkspaceServer = tokens[0];
								String _reposSASLibraryName = tokens[1];
								// A schema token containing "null" anywhere means the table has no
								// schema, and the lookup without a schema is used.
								if (!tokens[2].contains("null")) {
									_reposSASLibrarySchemaName = tokens[2];
								}

								String _reposTable = tokens[3];
								if (_reposSASLibrarySchemaName == null) {
									_physicalTable = ReportExImportUtil.getTable(md, _fqID,
											_reposSASWorkspaceServer, _reposSASLibraryName, _reposTable, exportLogger);
								} else if (_reposSASLibrarySchemaName != null) {
									_physicalTable = ReportExImportUtil.getTable(md, _fqID,
											_reposSASWorkspaceServer, _reposSASLibraryName,
											_reposSASLibrarySchemaName, _reposTable, exportLogger);
								}
								if (_physicalTable != null) {
									String _mdType = _physicalTable.getCMetadataType();

									mi = repos.fetch(_physicalTable.getFQID() + "/"
											+ _mdType);

									_pathPhysicalTable = mi.getPathUrl();
									entry.setValue(_pathPhysicalTable.getAbsolutePath());
									originalPathList.add(originalPathListIndex, _pathPhysicalTable.toString());
								} else {
									log.fine("Physical Table is null");
									originalPathList.add(originalPathListIndex, null);
								}
							} else {
								// Other "@name" values are not resolved, so mi stays null and the
								// slot is dropped below.
								originalPathList.add(originalPathListIndex, sbipUrlStr.toString());
							}
						} else {
							// Note, skip default/uri keys and non-resolvable values
							originalPathList.add(originalPathListIndex, sbipUrlStr.toString());
						}

						// Unresolved entries are logged, their key is queued for removal from
						// urlMap, and their slot is dropped. The index does not advance, so
						// originalPathList stays aligned with the resolved entries.
						if (mi == null) {
							String msg = getName() + ": Path " + entry.toString() + " at " + sbipUrlStr
									+ " not found on source server";
							log.warning(msg);
							exportLogger.debug(msg);
							// we only want to remove list entry if no mi was
							// found for it.
							// remove failure
							// remove the corresponding entry from the original
							// paths list
							String iKey = (String) entry.getKey();
							removeFailures.add(iKey);
							originalPathList.remove(originalPathListIndex);
							continue;
						} else {
							// we only want to increment it if a mi was found
							++originalPathListIndex;
						}

						// Add related dependent objects
						String _metadataType = mi.getType();
						String loType;
						// Only BriefInformationMap is renamed, to InformationMap; the other
						// recognized types keep their metadata type name.
						if ("BriefInformationMap".equals(_metadataType)) {
							loType = "InformationMap";
						} else if ("InformationMap.OLAP".equals(_metadataType)) {
							loType = "InformationMap.OLAP";
						} else if ("InformationMap.Relational".equals(_metadataType)) {
							loType = "InformationMap.Relational";
						} else if ("Report".equals(_metadataType)) {
							loType = "Report";
						} else if ("Report.Component".equals(_metadataType)) {
							loType = "Report.Component";
						} else if (REPORT_IMAGE.equals(_metadataType)) {
							loType = "Report.Image";
						} else if ("StoredProcess".equals(_metadataType)) {
							loType = "StoredProcess";
						} else if ("Cube".equals(_metadataType)) {
							loType = "Cube";
						} else if ("Table".equals(_metadataType)) {
							loType = "Table";
						} else {
							log.warning("SmartObjectType = " + _metadataType + "... Unrecognized type! Skipping!");
							continue;
						}

						// Create SimpleLogicalObject
						SimpleLogicalObjectInterface dependentObject = UtilPromotion.createSimpleLogicalObject(
								mi.getName(), mi.getReposId(), loType);

						// Capture dependent objects found
						_dependentObjects.add(dependentObject);
					}

					// add Document and Notes..
					Root rootEntity = (Root) smartObj.getRepositoryEntity();
					List dependentDocuments = DocumentUtil.getDependentDocuments(rootEntity);
					List dependentNotes = NoteUtil.getDependentNotes(rootEntity);

					for (Iterator docItor = dependentDocuments.iterator(); docItor.hasNext();) {
						_dependentObjects.add(docItor.next());
					}
					for (Iterator noteItor = dependentNotes.iterator(); noteItor.hasNext();) {
						_dependentObjects.add(noteItor.next());
					}
				}

			} catch (Exception e) {
				exportLogger.warn(e.getMessage());
				// Any failure is rethrown wrapped, after its message is written to the export log.
				_dependentObjects = null;
				throw new LogicalTypeException(e);
			}
		}

		// Runs on every call. Removing keys that are already gone changes nothing on later calls.
		try {
			for (Iterator failureItor = removeFailures.iterator(); failureItor.hasNext();) {
				urlMap.remove((String) failureItor.next());
			}
		} catch (Exception e) {
			throw new LogicalTypeException(e);
		}

		return _dependentObjects;
	}
}
