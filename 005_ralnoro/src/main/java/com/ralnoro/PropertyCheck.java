/*
 * Connects to a metadata server with credentials typed at the console. It fetches the web
 * application server software components and checks the key=value lines in each component's Public
 * Configuration Properties text note, logging lines tagged INFO or WARN. main calls
 * createConnection, then process, then processDupliucateSoftwareComponet; every query goes through
 * the shared, lazily built factory and opens and disposes its own object store. process classifies
 * each component as primary or secondary and stores primaries' settings in static maps. Clusters
 * are compared with their primary after the loop, and badScList and emptyCongobjScList decide the
 * final SUCCESS or WARNING message.
 */
package com.ralnoro;

import com.ralnoro.appender.FileDateAppender;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.object.PrimaryServer;

import java.io.File;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.apache.log4j.Logger;

/**
 * All state is static, and only warnLogMap is ever reset, so lists and maps fill up across the
 * calls of one run and are read again by later steps.
 */
public class PropertyCheck {

	
	/**
	 * Logged once at the start of process, right after the component query returns.
	 */
	private static String PROPERTY_CHECKER_VERSION = "v1.3.6";
	
	final static Logger LOGGER = Logger.getLogger( PropertyCheck.class );
	
	/**
	 * createConnection opens the connection on this same factory instance before any query uses it
	 * to create object stores.
	 */
	private static MdFactory _factory;
	
	/**
	 * The three component queries all pass this XMLSELECT filter, so they select the same set of
	 * components by Name; the cluster components picked out in process are a subset of it.
	 */
	private static String xmlSelect = "<XMLSELECT Search=\"SoftwareComponent[@Name contains 'DP-SAS Web Application Server']\"/>";
	                                  
	private static String WEBAPPSRV_MULTIPLE_SERVERS = "webappsrv.multiple.servers";
	
	/**
	 * isMultipleServerIndicator compares this with whole lines, so a value with extra spaces or
	 * other casing does not count as true.
	 */
	private static String WEBAPPSRV_MULTIPLE_SERVERS_TRUE = WEBAPPSRV_MULTIPLE_SERVERS + "=true";

	private static String WEBAPPSRV_PROXY_HOST = "webappsrv.proxy.host";
	                                              
	private static String WEBAPPSRV_SCS_ISCONFIGURED = "webappsrv.scs.isconfigured";                                           

	/**
	 * checkIsSCSConfigured tests both forms with String.contains, and the first line containing
	 * either one decides its outcome.
	 */
	private static String WEBAPPSRV_SCS_ISCONFIGURED_FLASE = WEBAPPSRV_SCS_ISCONFIGURED + "=false";

	private static String WEBAPPSRV_SCS_ISCONFIGURED_TRUE = WEBAPPSRV_SCS_ISCONFIGURED + "=true";

	// webappsrv server
	private static String WEBAPPSRV_SERVER_NAME = "webappsrv.server.name";

	
	// operation configobj
	private static String WEBAPPSRV_CONFIGOBJ_NAME = "webappsrv.configobj.name";
	
	/**
	 * Callers test this key with startsWith or equals at the start of a line, which keeps it apart
	 * from webappsrv.configobj.name, whose text ends with the same characters.
	 */
	private static String CONFIGOBJ_NAME = "configobj.name";
	
	/**
	 * Only notes whose name equals this title are read; every other note of a component is ignored
	 * by each method here.
	 */
	private static String PUBLIC_CONFIGURATION_PROPERTIES = "Public Configuration Properties";

	private static String WEB_INFRASTRUCTURE_PLATFORM_94 = "Web Infrastructure Platform 9.4";

	// Bad Software Components	
	private static ArrayList<String> badScList = new ArrayList<>();
	
	// Empty congobj Software Components
	private static ArrayList<String> emptyCongobjScList = new ArrayList<>();
	
	// WARN Logging messages map.
	private static Map<String, String> warnLogMap = new HashMap<String, String>();

	/**
	 * FQIDs of primaries whose scs.isconfigured was true (case G1). Values are only ever set to
	 * true, so a missing key means the primary was not found consistent.
	 */
	private static Map<String, Boolean> isPrimaryMachineG1 = new HashMap<>();

	/**
	 * Primaries by their own FQID with their scs.isconfigured text; filled in process and read by
	 * isClusterSCSIsConfiguredNotEqualPrimary.
	 */
	private static HashMap<String, PrimaryServer> primaryServerHashMap = new HashMap<String, PrimaryServer>();

	/**
	 * Filled by process with the components carrying the cluster suffix, then handed to the
	 * comparison that runs after its loop.
	 */
	private static List<SoftwareComponent> clusterComponentList = new ArrayList<>();
	
	// Association option flags used for the metadata queries.
	private static int flags = 393;

	/**
	 * Must run before process and the other queries, since they obtain their object stores from
	 * the same factory.
	 */
	private static void createConnection(String host, String port, String user, String password) throws Exception {
		MdOMRConnection connection = getFactory().getConnection();
		connection.makeOMRConnection(host, port, user, password);
	}

	/**
	 * If the MdFactoryImpl constructor throws, the trace is printed and null is returned; the next
	 * call tries again, and a caller dereferencing the result then fails with a
	 * NullPointerException.
	 */
	private static MdFactory getFactory() {
		if (null == _factory) {
			try {
				_factory = new MdFactoryImpl(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return _factory;
	}
	
	/**
	 * Process all Software Components.
	 * @throws Exception
	 */
	private static void process()throws Exception {
		
		// Declared outside the try so the finally block can dispose it even when the query throws.
		MdObjectStore objectStore = null;
		
		try {
           
			String reposFQID = getFactory().getOMIUtil().getFoundationReposID();
			objectStore = getFactory().createObjectStore();

			// The cast assumes the returned list holds only SoftwareComponent objects, as every
			// later loop casts its elements that way.
			List<SoftwareComponent> scList =
				(List<SoftwareComponent>) getFactory().getOMIUtil().getMetadataObjectsSubset(objectStore,
				                                                                             reposFQID,
				                                                                             "SoftwareComponent",
				                                                                             flags,
				                                                                             xmlSelect);
			LOGGER.info("======================================================================================================================================");
			LOGGER.info("PropertyChecker version " + PROPERTY_CHECKER_VERSION);
			/* Halt the program immediately when no Software Components
			 * are found in the Metadata Server.
			 */
			if (scList == null || scList.isEmpty()) {
				// This call ends the JVM, so the loop below never runs with a null or empty list.
				haltProgramImmediatelyDueToError("Cannot find any Software Components in the metadata server, please verify the user input. Do the credentials have permission to read the metadata?");
			}

			// Report empty configobj names once for all components; tags are set per component below.
			isConfigObjNameEmpty();
			// Discards the B1 tags that isConfigObjNameEmpty just stored, so the first component
			// starts with an empty tag map and gets its B1 tags from configObjMap below.
			warnLogMap = new HashMap<String, String>();

			// Per component: log its identity and config names, tag empty configobj values, check
			// it as primary or secondary, then dump its note with the collected tags.
			for (SoftwareComponent softwareComponent : scList) {

				// The " Cl" cluster names are collected for the cluster-versus-primary
				// comparison after the loop.
				if (softwareComponent.getName().contains("DP-SAS Web Application Server Cl")) {
					clusterComponentList.add(softwareComponent);
                }

                // Log Software Component name, FQID, and update time.
				LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " A1 : INFO " + softwareComponent.getName());

				// Log Software Component configobj.name, and webappsrv.configobj.name.
				printOutProeprties(softwareComponent);
				
				LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " A1 : INFO The desc field is " +
                             softwareComponent.getDesc());

				// Verify if webappsrv.configobj.name is empty, if it is empty, add it to warnLogMap.
				Map<String, String> configObjMap = getPropertyMapFromPropertiesArray(getPropertiesFromSoftwareComponent(softwareComponent),
					new String[] { WEBAPPSRV_CONFIGOBJ_NAME, CONFIGOBJ_NAME });
				// A key present with nothing after the equals sign maps to an empty string; for
				// example 'configobj.name=' gives '' and a B1 tag on that key. Absent keys are not
				// in the map and get no tag.
				for (String key : configObjMap.keySet()) {
					if (configObjMap.get(key).isEmpty()) {
						warnLogMap.put(key, " B1 : WARN ");
					}
				}
				
				// A primary mid-tier depends on the Web Infrastructure Platform component.
				boolean isPrimaryMidTier = isWIPMachine(softwareComponent);

				// Primary branch: record the scs.isconfigured value, then let checkIsSCSConfigured
				// report B2, B4 or G1.
				if (isPrimaryMidTier) {
					AssociationList noteList = softwareComponent.getNotes();
					
					// Create a new PrimaryServer object and initialize with the FQID.
					PrimaryServer newPrimaryServer = new PrimaryServer();
					// Keyed by the component's own FQID; both later lookups use a secondary's
					// webappsrv.primary.config value as this key.
					newPrimaryServer.setFqid(softwareComponent.getFQID());

					for (Object noteTestStore : noteList) {
						if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
							String noteString = ((TextStore) noteTestStore).getStoredText();
							String[] properties = noteString.split("\n");
							for (String property : properties) {
								if (property.contains(WEBAPPSRV_SCS_ISCONFIGURED)) {
									// The -1 limit keeps an empty trailing value, so
									// 'webappsrv.scs.isconfigured=' yields '' rather than a
									// missing element; a matching line must still contain an
									// equals sign. A later matching line overwrites an earlier
									// one.
									String value = property.split("=", -1)[1];					
									newPrimaryServer.setScsIsConfigured(value);
								}
							}
						}
					}
					
					// Stored before checkIsSCSConfigured runs, so every primary is in the map
					// whatever its check result.
					primaryServerHashMap.put(newPrimaryServer.getFqid(), newPrimaryServer);
					
					// Verify if webappsrv.scs.isconfigured is correct, if it is false, add it to warnLogMap.
					checkIsSCSConfigured(softwareComponent);
				}

				else {
					// Secondary branch: true when both the unnumbered server name and a numbered
					// server0 to server15 name are present.
					boolean flag = bothPropertiesExisting(softwareComponent);
					if (flag) {
						// webappsrv.multiple.servers is true or false?
						boolean isMultipleServer = isMultipleServerIndicator(softwareComponent);
						// With both server names, multiple.servers=true gives T2 and anything else
						// gives B3; both cases add the component to badScList and so force a
						// WARNING verdict.
						if (isMultipleServer) {
							warnLogMap.put(WEBAPPSRV_MULTIPLE_SERVERS," T2 : WARN ");
							LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
			                            " T2 : WARN Please contact SAS Technical Support.");
							System.out.println("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
                                           " T2 : WARN Please contact SAS Technical Support.");
							badScList.add("SAS " + softwareComponent.getFQID() + " Name: " + softwareComponent.getName());
						} else {
							warnLogMap.put(WEBAPPSRV_SCS_ISCONFIGURED, " B3 : WARN ");
							LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
			                            " B3 : WARN Inconsistent secondary configuration metadata was found");
							System.out.println("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
                                           " B3 : WARN Inconsistent secondary configuration metadata was found");
							badScList.add("SAS " + softwareComponent.getFQID() + " Name: " + softwareComponent.getName());
						}
					} else {
						// webappsrv.proxy.host is configured value?
						boolean isProxyConfigure = isProxyConfigure(softwareComponent);
						if (isProxyConfigure) {
							LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
			                            " G2 : INFO Consistent secondary configuration metadata was found.");
						} else {
							// Check whether the primary property is consistent.
							String[] propertiesToFind = new String[] { "webappsrv.primary.config", WEBAPPSRV_SCS_ISCONFIGURED };
							Map<String, String> propertyMap = getPropertyMapFromPropertiesArray(getPropertiesFromSoftwareComponent(softwareComponent),
								propertiesToFind);

							// Consistent (G3) only if the primary named by
							// webappsrv.primary.config was marked G1 and this component's
							// scs.isconfigured equals 'true' ignoring case; otherwise T1. Only
							// primaries visited earlier in scList are in isPrimaryMachineG1, so
							// list order affects the result. Example: primary.config=X, X marked
							// true, scs.isconfigured=TRUE gives G3; a missing primary.config looks
							// up a null key and gives T1.
							if (propertyMap.isEmpty() ||
								(isPrimaryMachineG1.get(propertyMap.get("webappsrv.primary.config")) == null) ||
								!isPrimaryMachineG1.get(propertyMap.get("webappsrv.primary.config")) ||
								!"true".equalsIgnoreCase(propertyMap.get(WEBAPPSRV_SCS_ISCONFIGURED))) {
								LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
								            " T1 : WARN Please contact SAS Technical Support.");
								System.out.println("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
									           " T1 : WARN Please contact SAS Technical Support.");
								badScList.add("SAS " + softwareComponent.getFQID() + " Name: " + softwareComponent.getName());								
							} else {
								LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
			                            " G3 : INFO Consistent secondary configuration metadata was found.");
							}
						}
					}
				}

				// Read all properties from the Software Component.
				AssociationList noteList = softwareComponent.getNotes();
				for (Object noteTestStore : noteList) {
					if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
						String noteString = ((TextStore) noteTestStore).getStoredText();
						String[] properties = noteString.split("\n");
		                LOGGER.info("");
						LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() +
							        " A1 : INFO The Textstore for " + softwareComponent.getName() + " Software Component:");
						
						String baseMessage = "";

						
						for (int i = 0; i < properties.length; i++) {
							boolean isWarnMessageLogged = false;
							baseMessage = "SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated();

							// A line matching several keys is logged once per key, and the A1 line
							// is written only when none matched. Example: with
							// webappsrv.scs.isconfigured mapped to B2, the line
							// 'webappsrv.scs.isconfigured=false' is logged with the B2 label.
							for (String key : warnLogMap.keySet()) {
								if (properties[i].startsWith(key)) {
									LOGGER.info(baseMessage + warnLogMap.get(key) + properties[i]);
									isWarnMessageLogged = true;
								} 
							}
							
							if (!isWarnMessageLogged) {
								LOGGER.info(baseMessage + " A1 : INFO " + properties[i]);
							}
						}
						// Cleared after each dumped note so this component's tags do not mark the
						// next component's lines.
						warnLogMap = new HashMap<String, String>();
                        LOGGER.info("");
					}
				}
			}

			// Runs after the loop because primaryServerHashMap must hold every primary before any
			// cluster is matched against it.
			isClusterSCSIsConfiguredNotEqualPrimary(clusterComponentList);

		} catch (Exception e) {
			// Rethrown unchanged; the finally block still disposes the store.
			throw e;
		} finally {
			if (objectStore != null) {
				objectStore.dispose();
			}
		}
	}

	/**
	 * Returns the lines of the Public Configuration Properties note, or an empty array when the
	 * component has none; if several notes carry that title, the last one in the list wins.
	 */
	static String[] getPropertiesFromSoftwareComponent(SoftwareComponent softwareComponent) throws MdException, RemoteException {
		AssociationList noteList = softwareComponent.getNotes();
		String[] properties = new String[0];
		for (Object noteTestStore : noteList) {
			if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
				String noteString = ((TextStore) noteTestStore).getStoredText();
				properties = noteString.split("\n");
			}
		}
		return properties;
	}

	/**
	 * Builds a key-to-value map for lines that start with a wanted key followed by an equals sign.
	 * split without a limit drops trailing empties and keeps only the text between the first and
	 * second equals sign: 'configobj.name=' maps to '' and 'a=b=c' maps a to 'b'. For duplicate
	 * lines the last value wins; an empty array gives an empty map.
	 */
	static Map<String, String> getPropertyMapFromPropertiesArray(String[] properties, String [] propertiesToFind) {
		Map<String, String> propertyMap = new HashMap<>();
		for (int i = 0; i < properties.length; i++) {
			for (int j = 0; j < propertiesToFind.length; j++) {
				if (properties[i].startsWith(propertiesToFind[j] + "=")) {
					String[] keyVal = properties[i].split("=");
					// Length 1 occurs only when nothing follows the equals sign; this check keeps
					// index 1 from being read then.
					if (keyVal.length < 2) {
						if (keyVal.length == 1) {
							propertyMap.put(keyVal[0], "");
						}
					} else {
						propertyMap.put(keyVal[0], keyVal[1]);
					}
				}
			}
		}
		return propertyMap;
	}

	/**
	 * Parses text in ddMMMyyyy:HH:mm:ss form using the default locale's month abbreviations. On a
	 * parse error it logs and returns the current time, so callers always get a non-null Date.
	 */
	static Date parseDateFromString(String strDate) {
		Date result = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss");
		try {
			result = sdf.parse(strDate);
		} catch (ParseException e) {
			LOGGER.error("Could not parse Primary Metadata Software Component creation date " + strDate );
			e.printStackTrace();
		}
		return result;
	}

    /**
     * For each cluster component, reads its scs.isconfigured and webappsrv.primary.config values
     * and logs B5 when the primary stored under that FQID holds different scs.isconfigured text.
     * Clusters whose primary is not in primaryServerHashMap are skipped with no message. The
     * comparison is exact, so 'True' and 'true' differ.
     */
    static void isClusterSCSIsConfiguredNotEqualPrimary(List<SoftwareComponent> clusterComponentList) 
    	throws MdException, RemoteException {
    	for (SoftwareComponent softwareComponent : clusterComponentList) { 
    		String[] properties = getPropertiesFromSoftwareComponent(softwareComponent);
    		
    		// Both stay empty when the property is absent from the note.
    		String clusterSCSIsConfig = "";
    		String primaryFqid = "";
    		// Get cluster scsIsConfigured and primaryFqid
    		for (String property : properties) {
    			// Because of the else-if, a line containing the scs key is never read as the
    			// primary.config line; a later matching line overwrites an earlier value.
    			if (property.contains(WEBAPPSRV_SCS_ISCONFIGURED)) {
    				clusterSCSIsConfig = property.split("=", -1)[1];
    			} else if (property.contains("webappsrv.primary.config")) {
    				primaryFqid = property.split("=", -1)[1];
    			}
    		}

    		// Compare cluster scsIsConfigured with primary scsIsConfigured.
    		PrimaryServer matchingPrimaryServer = primaryServerHashMap.get(primaryFqid);
    		if (matchingPrimaryServer != null) {

    			if (!matchingPrimaryServer.getScsIsConfigured().equals(clusterSCSIsConfig)) {
    				LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B5 : WARN " +
    					        "Cluster's " + WEBAPPSRV_SCS_ISCONFIGURED + "=" + clusterSCSIsConfig + " while Primary's " +
    					        WEBAPPSRV_SCS_ISCONFIGURED + "=" + matchingPrimaryServer.getScsIsConfigured());
    			}
    		}
    	}
    }

	/**
	 * Check the webappsrv.proxy.host, if it is empty return false, otherwise, return true.
	 */
	static boolean isProxyConfigure(SoftwareComponent softwareComponent) throws Exception {

		// Returns true at the first line containing the key whose length shows a value, otherwise
		// false after all matching notes.
		AssociationList noteList = softwareComponent.getNotes();
		for (Object noteTestStore : noteList) {
			if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
				String noteString = ((TextStore) noteTestStore).getStoredText();
				String[] properties = noteString.split("\n");
				for (int i = 0; i < properties.length; i++) {
					if (properties[i].contains(WEBAPPSRV_PROXY_HOST)) {
						// 'webappsrv.proxy.host=' is 21 characters, so a line starting with the
						// key needs 22 or more to have at least one character after the equals
						// sign.
						if (properties[i].length() >= 22) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Log Software Component configobj.name, and webappsrv.configobj.name.
	 */
	static void printOutProeprties(SoftwareComponent softwareComponent) throws Exception {
		AssociationList noteList = softwareComponent.getNotes();
		for (Object noteTestStore : noteList) {
			if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
				String noteString = ((TextStore) noteTestStore).getStoredText();
				String[] properties = noteString.split("\n");
				for (int i = 0; i < properties.length; i++) {
					// The substring offsets equal the prefix lengths: 'configobj.name=' is 15
					// characters and 'webappsrv.configobj.name=' is 25, so only the value is
					// logged.
					if (properties[i].startsWith("configobj.name=")) {
						LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " A1 : INFO The configobj.name is " +
						            properties[i].substring(15));
					}
					
					// Tested independently of the check above; startsWith keeps
					// 'webappsrv.configobj.name=' lines from matching 'configobj.name='.
					if(properties[i].startsWith("webappsrv.configobj.name=")) {
						LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " A1 : INFO The webappsrv.configobj.name is " +
						            properties[i].substring(25));
					}
				}
			}
		}
	}

	/**
	 * Runs its own query with the same filter and logs W1 for each component whose
	 * webappsrv.host.actual value looks like a longer form of the host part of its name. It adds
	 * nothing to badScList or emptyCongobjScList, so it does not change the verdict in main.
	 */
	static void processDupliucateSoftwareComponet() throws Exception {
		LOGGER.info("======================================================================================================================================");
		MdObjectStore objectStore = null;
		try {
			String reposFQID = getFactory().getOMIUtil().getFoundationReposID();
			objectStore = getFactory().createObjectStore();

			List<SoftwareComponent> scList = (List<SoftwareComponent>) getFactory().getOMIUtil()
							.getMetadataObjectsSubset(objectStore, reposFQID, "SoftwareComponent", flags, xmlSelect);

			for (SoftwareComponent softwareComponent : scList) {
				AssociationList list = softwareComponent.getNotes();
				for (Object noteTestStore : list) {
					if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
						String noteString = ((TextStore) noteTestStore).getStoredText();
						String[] properties = noteString.split("\n");
						for (int i = 0; i < properties.length; i++) {
							if (properties[i].contains("webappsrv.host.actual")) {
								// Offset 22 is the length of 'webappsrv.host.actual=', leaving
								// just the host when the line starts with that key.
								String hostName = properties[i].substring(22);
								if (isTruncatedHostname(hostName, softwareComponent.getName())) {
									LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " W1 : WARN " +
									            "Truncated Software Component found: Software Component Name='" + softwareComponent.getName() + "', Host Name='" + hostName + "'");
								}
							}
						}

					}
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {
			if (objectStore != null) {
				objectStore.dispose();
			}
		}
	}

	/**
	 * True only when the component name has at least 60 characters and the host text taken from
	 * the name is contained in, but not equal to, the actual host name. Example: name host text
	 * 'abc' with actual host 'abcdef' gives true; 'abc' with 'abc' or 'xyz' gives false.
	 */
	private static boolean isTruncatedHostname(String hostname, String componentName) {
		String softwareComponentHostname;
		int maxStringLength = 60;

		if (componentName.length() < maxStringLength) {
			return false;
		}

		// The cluster prefix is 32 characters and the plain prefix 30, its trailing space
		// included, so either substring keeps just what follows the prefix.
		if (componentName.contains("DP-SAS Web Application Server Cl")) {
			softwareComponentHostname = componentName.substring(32);
		} else {
			softwareComponentHostname = componentName.substring(30);
		}

		if (hostname.equals(softwareComponentHostname)) {
			return false;
		}

		if (hostname.contains(softwareComponentHostname)) {
			return true;
		}

		return false;
	}

	/**
	 * Only the first note with the properties title is checked, since both branches return; the
	 * line must equal the multiple.servers=true setting exactly.
	 */
	private static boolean isMultipleServerIndicator(SoftwareComponent softwareComponent) throws Exception {
		AssociationList noteList = softwareComponent.getNotes();
		for (Object noteTestStore : noteList) {
			if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
				String noteString = ((TextStore) noteTestStore).getStoredText();

				ArrayList<String> propertiesList = new ArrayList<>(Arrays.asList(noteString.split("\n")));

				if(propertiesList.contains(WEBAPPSRV_MULTIPLE_SERVERS_TRUE)) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Primary when any dependent component's name equals WEB_INFRASTRUCTURE_PLATFORM_94 exactly;
	 * the cast assumes every dependent is a SoftwareComponent.
	 */
	static boolean isWIPMachine(SoftwareComponent softwareComponent) throws Exception {
		for (Object dependentSoftwareComponent : softwareComponent.getDependentComponents()) {	
			if (((SoftwareComponent) dependentSoftwareComponent).getName().equals(WEB_INFRASTRUCTURE_PLATFORM_94)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Scans note lines in order and acts on the first one containing scs.isconfigured=false or
	 * =true. False: tag and log B2, add to badScList, also tag server lines as B4 when both server
	 * names exist, return true. True: log G1, record the FQID in isPrimaryMachineG1, return false.
	 * With neither line it returns false and records nothing, so secondaries naming this primary
	 * get T1.
	 */
	static boolean checkIsSCSConfigured(SoftwareComponent softwareComponent) throws Exception {

		// Read property from software component.
		AssociationList noteList = softwareComponent.getNotes();

		for (Object noteTestStore : noteList) {
			if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
				String noteString = ((TextStore) noteTestStore).getStoredText();
				String[] properties = noteString.split("\n");

				for (int l = 0; l < properties.length; l++) {

					// The method returns on the first matching line, so a later conflicting line
					// is never examined.
					if (properties[l].contains(WEBAPPSRV_SCS_ISCONFIGURED_FLASE)) {

						// Case B2.
						warnLogMap.put(WEBAPPSRV_SCS_ISCONFIGURED, " B2 : WARN ");
						LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B2 : WARN Inconsistent " + "primary configuration metadata was found.");
						System.out.println("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B2 : WARN Inconsistent " + "primary configuration metadata was found.");
						badScList.add("SAS " + softwareComponent.getFQID() + " Name: "	+ softwareComponent.getName());
						
						// Case B4
						if (bothPropertiesExisting(softwareComponent)) {
							// B4 add configured multiple server and servers to the Map.
							addBothPropertiesExistingToWarnLogMap(softwareComponent, "B4");
							LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B4 : WARN Inconsistent " + "primary configuration metadata was found.");
							System.out.println("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B4 : WARN Inconsistent " + "primary configuration metadata was found.");
						}
						return true;
					}

					else if (properties[l].contains(WEBAPPSRV_SCS_ISCONFIGURED_TRUE)) {
						// Case G1.
						LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " G1 : INFO Consistent " + "primary configuration metadata was found.");
						isPrimaryMachineG1.put(softwareComponent.getFQID(), true);						
						return false;
					}
				}
			}
		}
		
		return false;
	}

	/**
 	* @return true ,if both property existing.
 	*/
	static boolean bothPropertiesExisting(SoftwareComponent softwareComponent) throws Exception  {
		AssociationList noteList = softwareComponent.getNotes();

		for (Object noteTestStore : noteList) {
			if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
				String noteString = ((TextStore) noteTestStore).getStoredText();

				ArrayList<String> propertiesList = new ArrayList<>(Arrays.asList(noteString.split("\n")));

				for(String property : propertiesList) {
					if (property.contains(WEBAPPSRV_SERVER_NAME)) {

						// Server indexes 0 to 15 are checked.
						for (int i = 0; i <= 15; i++) {

							for (String multipleServerProperty : propertiesList) {
								if (multipleServerProperty.contains("webappsrv.server" + i + ".name")) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Tags every server name line, numbered or not, and a multiple.servers=false line with the
	 * given code, so the note dump in process shows them as that code's WARN lines; the map key is
	 * the text before the first equals sign.
	 */
	static void addBothPropertiesExistingToWarnLogMap(SoftwareComponent softwareComponent, String warningCode) throws MdException, RemoteException {
		String[] properties = getPropertiesFromSoftwareComponent(softwareComponent);

		for (int i = 0; i < properties.length; i++) {
			// Matches webappsrv.server.name as well as numbered entries such as webappsrv.server1.name.
			if (properties[i].matches("webappsrv\\.server.*\\.name=.*")) {
				warnLogMap.put(properties[i].split("=")[0], " "+ warningCode +" : WARN ");
			}
			// String.matches requires the whole line to match, so only a line that is exactly this
			// setting is tagged; the dots in this pattern are regex wildcards.
			if (properties[i].matches("webappsrv.multiple.servers=false")) { 
				warnLogMap.put(properties[i].split("=")[0], " " + warningCode + " : WARN ");
			}
		}
	}
	
	/**
	 * Writes the message to the console and the log, then ends the JVM with status 0, so the
	 * caller never continues.
	 */
	static void haltProgramImmediatelyDueToError(String errorMsg) {
		System.out.println("");
		System.out.println("[ERROR] " + errorMsg);
		LOGGER.error("");
		LOGGER.error("[ERROR] " + errorMsg);
		System.exit(0);
	}	
	
	/**
	 * Queries all components again and, for each note line that is exactly a configobj key
	 * followed by an equals sign, logs B1 and records the component name once in
	 * emptyCongobjScList. Returns whether any empty value was found; process replaces its
	 * warnLogMap entries right after the call.
	 */
	static boolean isConfigObjNameEmpty() throws Exception {
		
		boolean result = false;

		MdObjectStore objectStore = null;
		try {
			String reposFQID = getFactory().getOMIUtil().getFoundationReposID();
			objectStore = getFactory().createObjectStore();

			List<SoftwareComponent> scList = (List<SoftwareComponent>) getFactory().getOMIUtil()
						.getMetadataObjectsSubset(objectStore, reposFQID, "SoftwareComponent", flags, xmlSelect);

			for (SoftwareComponent softwareComponent : scList) {
				AssociationList list = softwareComponent.getNotes();
				for (Object noteTestStore : list) {
					if (((TextStore) noteTestStore).getName().equals(PUBLIC_CONFIGURATION_PROPERTIES)) {
						String noteString = ((TextStore) noteTestStore).getStoredText();
						String[] properties = noteString.split("\n");

						for (int i = 0; i < properties.length; i++) {
							if (properties[i].equals(WEBAPPSRV_CONFIGOBJ_NAME + "=")) {
								warnLogMap.put(WEBAPPSRV_CONFIGOBJ_NAME, " B1 : WARN ");
								LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B1 : WARN The configured value of webappsrv.configobj.name has been " +
						                    "detected to have an empty value: Software Component Name=" + softwareComponent.getName());
								System.out.println("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B1 : WARN The configured value of webappsrv.configobj.name has been " +
                                                    "detected have an empty value: Software Component Name=" + softwareComponent.getName());

								// Deduplicated by name so a component with both keys empty is
								// listed once; any entry turns the verdict in main into WARNING.
								if (!emptyCongobjScList.contains(softwareComponent.getName())) {
									emptyCongobjScList.add(softwareComponent.getName());
								}
								result = true;
							}
							
							if (properties[i].equals(CONFIGOBJ_NAME + "=")) {
								warnLogMap.put(CONFIGOBJ_NAME, " B1 : WARN ");
								LOGGER.info("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B1 : WARN The configured value of configobj.name has been detected " +
										    "to have an empty value: Software Component Name=" +softwareComponent.getName());
								System.out.println("SAS " + softwareComponent.getFQID() + " " + softwareComponent.getMetadataUpdated() + " B1 : WARN The configured value of configobj.name has been detected " +
                                                    "to have an empty value: Software Component Name=" +softwareComponent.getName());

								if (!emptyCongobjScList.contains(softwareComponent.getName())) { 
									emptyCongobjScList.add(softwareComponent.getName());									
								}
								result = true;
							}
						}
					}
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {
			if (objectStore != null) {
				objectStore.dispose();
			}
		}

		return result;
	}	
	
	//
	// Main method.
	//
	public static void main(String[] args) {
		System.out.println("Please enter the correct values in the following prompts.");
	
		// Scanner.next reads whitespace-delimited tokens, so each answer, password included, must
		// be a single token without spaces.
		Scanner scanner = new Scanner(System.in);
		System.out.print("Enter metadata host: ");
		String host = scanner.next();
		System.out.print("Enter metadata port: ");
		String port = scanner.next();
		System.out.print("Enter admin user name: ");
		String adminUser = scanner.next();
		System.out.print("Enter password: ");
		String adminPassword = scanner.next();
		
		try {
			// Opened first, because process and the later query create their object stores from
			// this connection's factory.
			createConnection(host, port, adminUser, adminPassword);

			System.out.println("");
			System.out.println("The property checking process is starting.");
			System.out.println("");
			
			process();
			processDupliucateSoftwareComponet();

			// SUCCESS only when neither list got an entry; W1 and B5 findings are only logged and
			// do not affect this choice.
			if (badScList.size() <= 0 && emptyCongobjScList.size() <= 0) {
				System.out.println("");
				// The reported path joins the canonical working directory with the appender's log
				// file name minus its first two characters.
				System.out.println("[SUCCESS] SAS Web Application Server property analysis found no known issues.  Please send the " + new File(".").getCanonicalPath() + File.separator +
					FileDateAppender.logFileName.substring(2) + " to SAS Technical Support.");
				LOGGER.info("");
				LOGGER.info("======================================================================================================================================");
				LOGGER.info("[SUCCESS] SAS Web Application Server property analysis found no known issues.  Please send the " + new File(".").getCanonicalPath() + File.separator +
						FileDateAppender.logFileName.substring(2) + " to SAS Technical Support.");				
			} else {
				System.out.println("");
				System.out.println("[WARNING] SAS Web application server property analysis found items needing additional investigation. Please send the " +
						new File(".").getCanonicalPath() + File.separator +
						FileDateAppender.logFileName.substring(2) + " to SAS Technical Support.");
				LOGGER.info("");
				LOGGER.info("======================================================================================================================================");
				LOGGER.info("[WARNING] SAS Web application server property analysis found items needing additional investigation. Please send the " +
						new File(".").getCanonicalPath() + File.separator +
						FileDateAppender.logFileName.substring(2) + " to SAS Technical Support.");
			}
			
			System.out.println("");
			System.out.println("The property checking process is completed.");	
			
			scanner.close();
		} catch (com.ralnoro.metadata.MdException e) {
		    // This catch is for com.ralnoro.metadata.MdException, a different class from the
		    // imported remote MdException; only a message containing 'Access denied' gets the
		    // credentials hint, others print a trace.
		    if(e.getMessage().contains("Access denied")) {
		    	System.out.println("Access denied: please check the user name and password.");
		    } else {
		    	e.printStackTrace();
		    }
		    
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached after success or any caught exception, so in those cases the JVM ends with
		// status 0.
		System.exit(0);
	}
}
