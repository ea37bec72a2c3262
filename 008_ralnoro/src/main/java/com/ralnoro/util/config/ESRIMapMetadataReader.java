/*
 * Builds the map services and cubes of an ESRIMapConfig from repository metadata instead of XML.
 * The constructor runs read once for the session's user and then disposes the metadata factory.
 * For each OMI repository, read attaches the factory's connection to that repository and queries
 * server components. It then walks server component, data package file, table collection,
 * classifier map, dimension and level. Along the way it collects one map service per table
 * collection and at most one cube per classifier map. These lists are written to the config only
 * when something was found.
 */
package com.ralnoro.util.config;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.impl.OLAPPropertyImpl;
import com.ralnoro.metadata.remote.impl.PropertyImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.Log;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * This class has methods to read ESRI Map and Cube metadata information.
 * 
 * 
 */

public class ESRIMapMetadataReader {
	private ESRIMapConfig config;

	private String repositoryID;

	private MdFactory factory;

	private com.ralnoro.metadata.remote.MdObjectStore store;

	private Log log = null;

	/**
	 * XML search filter that read passes to the subset query for ServerComponent objects.
	 */
	private static String XML_SELECT_OPTIONS = "<XMLSELECT Search=\"@CLASSIDENTIFIER='04C6FD00-8B79-48ad-8477-7C87E2C5A0E1'\"/>";

	public ESRIMapMetadataReader(ESRIMapConfig config,
			SessionContextInterface sci) {
		log = Log.getInstance(classForName("com.ralnoro.util.config.ESRIMapMetadataReader").getName());
		this.config = config;
		try {
			read(sci);
			// Releases the factory and store right after reading, so the reader holds no metadata
			// resources once construction returns.
			dispose();
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Synchronized because read lazily creates the shared factory and store fields and reuses them
	 * for every repository in the list.
	 */
	public synchronized void read(SessionContextInterface sci)
			throws RemoteException {
		OMIRepositoryInterface omiRi = null;

		UserContextInterface uci = sci.getUserContext();
		List repos = uci.getRepositories();
		if (repos == null) {
			return;
		}
		String repositoryId = null;
		List cubesObj = null;
		List mapServices = null;

		for (int i = 0; i < repos.size(); i++) {
			// Reset on each pass so that a repository that is not an OMI repository leaves it null
			// and is skipped by the query below.
			repositoryId = null;
			try {
				RepositoryInterface ri = (RepositoryInterface) repos.get(i);
				if (ri instanceof OMIRepositoryInterface) {
					omiRi = (OMIRepositoryInterface) ri;
					repositoryId = omiRi.getDefaultRepositoryId();
					// The factory and store are created once per read after a dispose, and later
					// repositories reuse them.
					if (store == null) {
						try {
							factory = new MdFactoryImpl();
							factory.setDebug(true);
							factory.setPerf(false);
							store = factory.createObjectStore();
						} catch (MdException ex) {
							log.error(ex);
						}
					}

					MdOMRConnection workspace = factory
							.getConnection();

					workspace.setCMRHandle(omiRi.getIOMI());
					workspace.setMessageLevel(Level.SEVERE);
				}
			} catch (RemoteException ex) {

			}
			if (repositoryId != null) {
				try {
					List serverList = factory.getOMIUtil()
							.getMetadataObjectsSubset(store, repositoryId,
									"ServerComponent", 2444, XML_SELECT_OPTIONS);
					// Server name comes from the associated machine. Credentials come from the
					// first login of the domain of the first source connection, and only when that
					// connection is a COMConnection.
					if (serverList != null && serverList.size() > 0) {
						Iterator serverIterator = serverList.iterator();
						while (serverIterator.hasNext()) {
							ServerComponentImpl serverComponent = (ServerComponentImpl) serverIterator
									.next();
							String serverName = null;
							String userid = null;
							String password = null;
							com.ralnoro.metadata.remote.Machine machine = serverComponent
									.getAssociatedMachine();
							if (machine != null) {
								serverName = machine.getName();
								com.ralnoro.metadata.remote.AssociationList srcConnections = serverComponent
										.getSourceConnections();
								if (srcConnections != null
										&& srcConnections.size() > 0
										&& srcConnections.get(0) instanceof com.ralnoro.metadata.remote.COMConnection) {
									com.ralnoro.metadata.remote.COMConnection conn = (com.ralnoro.metadata.remote.COMConnection) srcConnections
											.get(0);
									com.ralnoro.metadata.remote.AuthenticationDomain domain = conn
											.getDomain();
									com.ralnoro.metadata.remote.AssociationList logins = domain
											.getLogins();
									if (logins != null && logins.size() > 0) {
										com.ralnoro.metadata.remote.Login login = (com.ralnoro.metadata.remote.Login) logins
												.get(0);
										userid = login.getUserID();
										password = login.getPassword();
									}
								}
								com.ralnoro.metadata.remote.AssociationList dataPackages = serverComponent
										.getDataPackages();
								Iterator dataPackagesIterator = dataPackages
										.iterator();
								com.ralnoro.metadata.remote.AssociationList tableCollections = null;
								while (dataPackagesIterator.hasNext()) {
									com.ralnoro.metadata.remote.File file = (com.ralnoro.metadata.remote.File) dataPackagesIterator
											.next();
									tableCollections = file
											.getTableCollections();
									Iterator iterator = tableCollections
											.iterator();
									while (iterator.hasNext()) {
										com.ralnoro.metadata.remote.TableCollection table = (com.ralnoro.metadata.remote.TableCollection) iterator
												.next();
										// One map service is created per table collection. Its
										// name is the file name and its unique name is the table
										// collection name, which getLocalMapService later matches
										// on.
										ESRIMapService mapService = new ESRIMapService();
										mapService.setName(file.getName());
										mapService.setUniqueMapServiceName(table
												.getName());
										if (mapServices == null)
											mapServices = new ArrayList();
										mapServices.add(mapService);

										com.ralnoro.metadata.remote.AssociationList classifierMaps = table
												.getSourceClassifierMaps();

										Iterator cIterator = classifierMaps
												.iterator();
										while (cIterator.hasNext()) {
											com.ralnoro.metadata.remote.ClassifierMap classifierMap = (com.ralnoro.metadata.remote.ClassifierMap) cIterator
													.next();
											com.ralnoro.metadata.remote.AssociationList dimensions = classifierMap
													.getClassifierTargets();
											// Only the first classifier target of each classifier
											// map is used, and it is treated as a Dimension.
											if (dimensions.size() > 0) {
												com.ralnoro.metadata.remote.Dimension dimension = (com.ralnoro.metadata.remote.Dimension) dimensions
														.get(0);
												com.ralnoro.metadata.remote.AssociationList levels = dimension
														.getLevels();
												Iterator levelIterator = levels
														.iterator();
												Map levelToLayer = new HashMap();
												Map layerToField = new HashMap();
												while (levelIterator.hasNext()) {
													com.ralnoro.metadata.remote.Level lvl = (com.ralnoro.metadata.remote.Level) levelIterator
															.next();
													// A level's field is the name of the first property
													// of its first OLAP property. The field is mapped
													// from every feature map whose transform role
													// matches the layer role string, so layers with the
													// same name keep the last field.
													if (lvl.getOLAPProperties()
															.size() > 0) {
														OLAPPropertyImpl prop = (OLAPPropertyImpl) lvl
																.getOLAPProperties()
																.get(0);
														try {
															String field = ((PropertyImpl) prop
																	.getProperties()
																	.get(0))
																	.getName();
															com.ralnoro.metadata.remote.AssociationList alist = lvl
																	.getTargetFeatureMaps();
															Iterator alistIterator = alist
																	.iterator();
															while (alistIterator
																	.hasNext()) {
																com.ralnoro.metadata.remote.FeatureMap fm = (com.ralnoro.metadata.remote.FeatureMap) alistIterator
																		.next();
																if (fm.getTransformRole() != null
																		&& fm
																				.getTransformRole()
																				.equalsIgnoreCase(
																						"ESRI Map Layer")) {
																	layerToField
																			.put(
																					fm
																							.getName(),
																					field);
																}
															}
														} catch (com.ralnoro.metadata.remote.MdException e1) {
															e1.printStackTrace();
														}
													}
													com.ralnoro.metadata.remote.AssociationList levelFeatureMap = lvl
															.getTargetFeatureMaps();
													if (levelFeatureMap != null
															&& levelFeatureMap
																	.size() > 0) {
														Iterator levelFeatureMapIterator = levelFeatureMap
																.iterator();
														while (levelFeatureMapIterator
																.hasNext()) {
															com.ralnoro.metadata.remote.FeatureMap levelMap = (com.ralnoro.metadata.remote.FeatureMap) levelFeatureMapIterator
																	.next();
															if (levelMap
																	.getTransformRole() != null
																	&& levelMap
																			.getTransformRole()
																			.equalsIgnoreCase(
																					"ESRI Map Layer")) {
																com.ralnoro.metadata.remote.AssociationList list = levelMap
																		.getFeatureSources();
																if (list != null) {
																	if (list
																			.size() > 0) {
																		com.ralnoro.metadata.remote.Column col = (com.ralnoro.metadata.remote.Column) list
																				.get(0);

																		// Keys take the form "[dimension].[level]". For
																		// example, dimension "Geo" and level "State" give
																		// "[Geo].[State]", mapped to the name of the first
																		// feature source column.
																		String uniqueLevel = new StringBuffer()
																				.append(
																						"[")
																				.append(
																						dimension
																								.getName())
																				.append(
																						"].[")
																				.append(
																						lvl
																								.getName())
																				.append(
																						"]")
																				.toString();
																		levelToLayer
																				.put(
																						uniqueLevel,
																						col
																								.getName());
																	}
																}
															}
														}
													}
												}
												// Finds the map service created above for this table
												// collection. Each classifier map of the table
												// replaces its layer-to-field map with the one just
												// built.
												ESRIMapService mService = getLocalMapService(
														mapServices, table
																.getName());
												mService
														.setLayerToFieldMap(layerToField);
												com.ralnoro.metadata.remote.AssociationList cubesList = dimension
														.getCubes();
												// A dimension without cubes still updates the map
												// service above but produces no cube, and the loop
												// moves to the next classifier map.
												if (cubesList == null || cubesList.size() == 0)
													continue;
												com.ralnoro.metadata.remote.Cube cube = (com.ralnoro.metadata.remote.Cube) cubesList
														.get(0);
												ESRIMapCube cubeObj = new ESRIMapCube();
												cubeObj
														.setUniqueMapServiceName(table
																.getName());
												cubeObj.setServer(serverName);
												// A user id containing a backslash after its first
												// character is split there. For example, "CORP\jdoe"
												// gives domain "CORP" and user id "jdoe". An id with
												// no backslash, or one starting with a backslash, is
												// stored whole and no domain is set.
												if (userid != null
														&& userid.indexOf("\\") > 0) {
													cubeObj
															.setUserid(userid
																	.substring(
																			userid
																					.indexOf("\\") + 1,
																			userid
																					.length()));
													cubeObj
															.setDomain(userid
																	.substring(
																			0,
																			userid
																					.indexOf("\\")));
												} else {
													cubeObj.setUserid(userid);
												}

												cubeObj.setPassword(password);
												cubeObj.setName(cube
														.getCubeName());
												cubeObj.setDimensionName(dimension.getName());
												cubeObj
														.setLayerToFieldMap(layerToField);
												com.ralnoro.metadata.remote.AssociationList schemaList = cube
														.getAssociatedOLAPSchema()
														.getDeployedComponents();
												// The OLAP server name is taken from the first
												// deployed component of the cube's associated OLAP
												// schema.
												com.ralnoro.metadata.remote.ServerContext schemaContext = (com.ralnoro.metadata.remote.ServerContext) schemaList
														.get(0);

												cubeObj.setOlapServer(schemaContext
														.getName());

												cubeObj
														.setLevelToLayerMap(levelToLayer);
												cubeObj.setMapService(file
														.getName());

												// Replaces the name set earlier: the cube's own name
												// is used when the cube name is null or empty.
												String cubeName = cube.getCubeName();
												if (cubeName == null || cubeName.equals("")) {
													cubeName = cube.getName();
												}
												cubeObj.setName(cubeName);

												if (cubesObj == null)
													cubesObj = new ArrayList();
												cubesObj.add(cubeObj);
											}
										}
									}
								}
							}
						}
					}
				} catch (RemoteException e) {
					// A failure here is logged, and the loop continues with the next repository,
					// keeping whatever was already collected.
					log.error(e);
				} catch (com.ralnoro.metadata.remote.MdException e) {
					log.error(e);
				}
			}
		}
		// A read that finds nothing leaves the config's existing map services and cubes untouched.
		if (mapServices != null)
			config.setMapServices(mapServices);
		if (cubesObj != null)
			config.setCubes(cubesObj);
	}

	/**
	 * Returns the first map service whose unique name matches without regard to case. It returns
	 * null when the list is null or when nothing matches.
	 */
	private ESRIMapService getLocalMapService(List mapServices,
			String uniqueName) {
		if (mapServices != null) {
			for (int i = 0; i < mapServices.size(); i++) {
				ESRIMapService mc = (ESRIMapService) mapServices.get(i);
				if (uniqueName.equalsIgnoreCase(mc.getUniqueMapServiceName()))
					return mc;
			}
		} else {
			return null;
		}
		return null;
	}

	/**
	 * After dispose both fields are null, so a later read creates a new factory and store.
	 */
	public void dispose() {
		if (factory != null) {
			try {
				factory.dispose();
			} catch (RemoteException e) {
				log.error(e);
			}
			factory = null;
		}
		store = null;
	}

	// Loads a class by name, rethrowing a missing class as an error
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Converts the checked exception into an unchecked error so callers need no try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
