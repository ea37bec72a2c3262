/*
 * Upgrades the metadata of one stored process server component, held in the inherited
 * m_objMetadata. upgradeMetadataModelTo92 runs DeleteAssociations, then AddAssociations, then
 * saves the object. DeleteAssociations drops obsolete properties. AddAssociations moves the
 * machine association, puts the sastrust person into the SAS General Servers group, and adds load
 * and security properties to the first logical server and its first init transformation.
 * Separately, performSubstituations relocates the server, rewrites its Command property from a
 * configuration properties file found in the temp directory, and commits through the inherited
 * m_store.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.RootImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

/**
 * Server specific metadata upgrade utility. This class is for Stored Process
 * Server specific upgrade operations.
 */

public class MUU_StorProcSrv extends MUU_Object {

	public static final String m_strProductCode = "STORPROCSRV";
	public static final String m_strPublicName = "Stored Process Server";
	public static final String m_strMetadataType = "ServerComponent";
	public static final String m_strTemplate = "<Templates><ServerComponent><AssociatedMachine/><InitProcesses/><Properties/><ServiceTypes/><SoftwareTrees/><SourceConnections/><UsedByComponents/><UsingComponents/><UsingPrototype/></ServerComponent><Tree><Members/></Tree><LogicalServer><InitProcesses/><Properties/><ServiceTypes/><UsedByComponents/><UsingPrototype/></LogicalServer><Transformation><Properties/></Transformation><Property Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"><OwningType/></Property></Templates>";
	/**
	 * Search filter selecting objects whose ProductName attribute equals 'SAS Stored Process'.
	 */
	public static final String m_strXMLSelect = "<XMLSelect Search=\"@ProductName='SAS Stored Process'\"/>";

	/**
	 * Base name handed to MetaDataHelper.getConfigFileName when locating the executable inside the
	 * server's configuration directory.
	 */
	private static final String CONFIG_FILE_NAME = "StoredProcessServer";

	MUU_StorProcSrv() {
	}

	// /////////////////////////////////////////////
	// Add associations where needed
	// /////////////////////////////////////////////
	protected void AddAssociations() throws MUUException {
		// Casting m_objMetadata fails with ClassCastException if the object is not a
		// ServerComponent. RemoteException and MdException are printed and rethrown wrapped in
		// MUUException, so callers see only MUUException.
		try {
			//
			// Cast to server component
			//
			ServerComponent cmSrv = (ServerComponent) m_objMetadata;

			//
			// Get the repository ID
			//
			String strReposId = getReposID();

			//
			// Associate the machine where this came from
			//
			super.MoveSCMachine(strReposId, cmSrv);

			//
			// If a user called sastrust exists, add it to the SAS General
			// Servers group
			//
			String strType = "Person";
			// Each lookup below finds an object by Name, then re-reads it by Id with a template so
			// that the needed association list comes back loaded.
			final String strUserName = "sastrust";

			java.lang.String strOptions = "<XMLSelect Search=\"@Name='"
					+ strUserName + "'\"/>";
			java.util.List lstPeople = getObjectList(strReposId, strType,
					128, strOptions);
			// Only the first match is used; if no sastrust person exists, the whole
			// group-membership step is skipped.
			if (lstPeople.size() > 0) {
				// Get sastrust with its identity groups
				RootImpl rUser = (RootImpl) lstPeople.get(0);
				// A re-fetch through getMdObject with the IdentityGroups template returns a Person
				// whose group association is populated, which the plain search result is not asked
				// for.
				String strInputXML = "<Person Id=\"" + rUser.getId() + "\"/>";
				String strTemplate = "<Templates><Person><IdentityGroups/></Person></Templates>";
				Person objUser = (Person) getMdObject(strInputXML, strTemplate);

				// Get the general server group
				//
				strType = "IdentityGroup";

				final String strGeneralServerGroupName = "SAS General Servers";
				strOptions = "<XMLSelect Search=\"@Name='"
						+ strGeneralServerGroupName + "'\"/>";
				java.util.List lstGroups = getObjectList(strReposId, strType,
						128, strOptions);
				// The group step runs only when the group exists; otherwise the person is left
				// untouched.
				if (lstGroups.size() > 0) {
					RootImpl serverGroup = (RootImpl) lstGroups.get(0);
					strInputXML = "<IdentityGroup Id=\"" + serverGroup.getId()
							+ "\"/>";
					strTemplate = "<Templates><IdentityGroup><MemberIdentities/></IdentityGroup></Templates>";
					IdentityGroup objGroup = (IdentityGroup) getMdObject(
							strInputXML, strTemplate);
					// Adding the person to the group's MemberIdentities changes the association in
					// memory only; both ends are then written back with updateMetadataAll.
					AssociationList alMembers = objGroup
							.getMemberIdentities();
					alMembers.add(objUser);
					objGroup.updateMetadataAll();
					objUser.updateMetadataAll();
				}
			}
			//
			// Set the properties of the logical server of this stored process
			// server
			//
			AssociationList alLogicalServers = cmSrv.getUsedByComponents();
			// Only the first component in UsedByComponents is treated as the logical server; with
			// none, no properties or transformation changes are made.
			if (alLogicalServers.size() > 0) {
				LogicalServer cmLogSrv = (LogicalServer) alLogicalServers
						.get(0);
				//
				// Add a context cost property
				//
				AssociationList alLogSrvProps = cmLogSrv.getProperties();

				// Context Cost property
				String strName = "LogicalServer.STP.Property.ContextCost.Name.xmlKey.txt";
				// Each property is built from a message-key name, a description, a default value
				// string and a type code, all passed to CreateProperty in the same repository.
				String strDesc = "Context Cost";
				String strValue = "100";
				String strPropType = "4";
				Property propContextCost = CreateProperty(strReposId, strName,
						strDesc, strValue, strPropType);
				// The properties only collect in the list here; nothing reaches the server until
				// cmLogSrv.updateMetadataAll runs after all eight are added.
				alLogSrvProps.addElement(propContextCost);

				// Context Close Timeout
				strName = "LogicalServer.STP.Property.ContextClose.Name.xmlKey.txt";
				strDesc = "Context Close Timeout";
				strValue = "900";
				strPropType = "4";
				Property propContextClose = CreateProperty(strReposId, strName,
						strDesc, strValue, strPropType);
				alLogSrvProps.addElement(propContextClose);

				// Context Execute Timeout
				strName = "LogicalServer.STP.Property.ContextExecute.Name.xmlKey.txt";
				strDesc = "Context Execute Timeout";
				strValue = "300";
				strPropType = "4";
				Property propContextExecute = CreateProperty(strReposId,
						strName, strDesc, strValue, strPropType);
				alLogSrvProps.addElement(propContextExecute);

				// Session Cost
				strName = "LogicalServer.STP.Property.SessionCost.Name.xmlKey.txt";
				strDesc = "Session Cost";
				strValue = "1";
				strPropType = "4";
				Property propSessionCost = CreateProperty(strReposId, strName,
						strDesc, strValue, strPropType);
				alLogSrvProps.addElement(propSessionCost);

				// Default Session Timeout
				strName = "LogicalServer.STP.Property.DefaultTimeout.Name.xmlKey.txt";
				strDesc = "Default Session Timeout";
				strValue = "900";
				strPropType = "4";
				Property propDefaultTimeout = CreateProperty(strReposId,
						strName, strDesc, strValue, strPropType);
				alLogSrvProps.addElement(propDefaultTimeout);

				// Maximum Session Timeout
				strName = "LogicalServer.STP.Property.MaxTimeout.Name.xmlKey.txt";
				strDesc = "Maximum Session Timeout";
				strValue = "3600";
				strPropType = "4";
				Property propMaxTimeout = CreateProperty(strReposId, strName,
						strDesc, strValue, strPropType);
				alLogSrvProps.addElement(propMaxTimeout);

				// SACS
				strName = "LogicalServer.Security.Property.SACS.Name.xmlKey.txt";
				strDesc = "EnableSACS";
				strValue = "True";
				// The two security properties use type code "12", where the numeric settings above
				// use "4".
				strPropType = "12";
				Property propSACS = CreateProperty(strReposId, strName, strDesc,
						strValue, strPropType);
				alLogSrvProps.addElement(propSACS);

				// AuthService
				strName = "LogicalServer.Security.Property.AuthService.Name.xmlKey.txt";
				strDesc = "AuthService";
				strValue = "Metadata";
				strPropType = "12";
				Property propAuthService = CreateProperty(strReposId, strName,
						strDesc, strValue, strPropType);
				alLogSrvProps.addElement(propAuthService);

				//
				// Update again
				//
				cmLogSrv.updateMetadataAll();

				//
				// Now the transformation
				//
				AssociationList alTransforms = cmLogSrv.getInitProcesses();
				// Only the first init process transformation is changed. It receives
				// LBClusterTimeout "60000" and MultibridgeRequired "True".
				if (alTransforms.size() > 0) {
					Transformation cmTransform = (Transformation) alTransforms
							.get(0);
					AssociationList alTransProps = cmTransform.getProperties();
					strName = "LB.Property.AvailabilityTimeout.Name.xmlKey.txt";
					strDesc = "LBClusterTimeout";
					strValue = "60000";
					strPropType = "4";
					Property propTimeout = CreateProperty(strReposId, strName,
							strDesc, strValue, strPropType);
					alTransProps.addElement(propTimeout);
					strName = "LB.Property.MultibridgeRequired.Name.xmlKey.txt";
					strDesc = "MultibridgeRequired";
					strValue = "True";
					strPropType = "12";
					Property propMultibridgeRequired = CreateProperty(strReposId,
							strName, strDesc, strValue, strPropType);
					alTransProps.addElement(propMultibridgeRequired);
					// The same list object is set back on the transformation before it is saved.
					cmTransform.setProperties(alTransProps);
					cmTransform.updateMetadataAll();
				}
			}

		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
	}

	//
	void SubstituteValues(ServerComponent cmSrv) throws MUUException {
		// Takes the first property whose PropertyName is Command (case-insensitive) and fills its
		// default value with the path of the server's executable. The path is built from a
		// matching configuration properties file in the temp directory.
		try {
			//
			// Get the properties
			//
			AssociationList lstProps = cmSrv.getProperties();
			// Declared outside the loop so its final value shows whether the loop broke on a
			// Command property: it stays below the list size only after a break.
			int iProp = 0;

			for (; iProp < lstProps.size(); iProp++) {
				//
				// Cast
				//
				Property objProp = (Property) lstProps.get(iProp);

				//
				// Get the command
				//
				if ("Command".equalsIgnoreCase(objProp.getPropertyName())) {
					//
					// Set the command
					String strTempdir = MUU_Object.getProperty("tempdir");
					File dirTemp = new File(strTempdir);
					if (dirTemp.exists()) {
						//
						// Look for the specific file
						//
						String[] arrServers = dirTemp.list();
						int iSrv = 0;

						for (; iSrv < arrServers.length; iSrv++) {
							//
							// Get the file name
							//
							String strFileName = arrServers[iSrv];

							//
							// Look in the temp folder for the stored process
							// server configuration properties file
							if (strFileName.indexOf(
									"storprocsrv") == 0) {
								// Both checks must hold. For example,
								// "storprocsrv1_Configuration.properties" passes.
								// "StorProcSrv_Configuration.properties" fails the first check,
								// because the prefix test is case-sensitive.
								if (strFileName.indexOf(
										"_Configuration.properties") != -1) {
									//
									// Load this file to get hold of the config
									// directory
									//
									Properties propServer = new Properties();
									try {
										//
										// Get the file separator
										String strFileSep = System
												.getProperty("file.separator");
										//
										// Load the file
										strFileName = strTempdir + strFileSep
												+ strFileName;
										// Loads the key=value pairs that name the server, its
										// configuration directory and the application server
										// context directory.
										propServer.load(new FileInputStream(
												strFileName));
										//
										// Get the server name and the config
										// folder name
										//
										String strSrvName = propServer
												.getProperty("iomsrv.storprocsrv.name");
										// The temp directory may hold files for several servers.
										// Only a file whose iomsrv.storprocsrv.name equals this
										// component's name (ignoring case) is used; non-matching
										// files are skipped and the scan continues.
										String strSrvDirName = propServer
												.getProperty("iomsrv.storprocsrv.config.dir.name");

										//
										// Check the server name against the one
										// that is opened
										//
										if (strSrvName
												.equalsIgnoreCase(
														cmSrv.getName())) {
											//
											// Now the sites directory
											//
											String strCommand = propServer
													.getProperty(
															"config.lev.appservercontext.dir");
											// The directory is the context directory plus the
											// separator plus the server's directory name. For
											// example, "/cfg/SASApp" and "StoredProcessServer"
											// give "/cfg/SASApp/StoredProcessServer".
											strCommand += strFileSep;
											strCommand += strSrvDirName;
											String executableFile = null;
											File scriptDirectory = new File(
													strCommand);
											// The config file name is looked up only when that
											// path is an existing directory; otherwise
											// executableFile stays null.
											if (scriptDirectory.exists() &&
														scriptDirectory.isDirectory()) {
												executableFile = MetaDataHelper
														.getConfigFileName(
																scriptDirectory
																		.getAbsolutePath(),
																CONFIG_FILE_NAME);
											}
											strCommand = executableFile;
											// With no executable found, the file scan stops and
											// the Command value is left as it was. The property is
											// still saved and the property loop still ends below.
											if (strCommand == null) {
												break;
											}

											// Quote the path on Windows
											if ("Windows".equalsIgnoreCase(
													MUU_Object.getOS_Family())) {
												// On Windows the path is wrapped in double quotes so
												// that a path containing spaces stays one token in
												// the command line.
												strCommand = "\""
														+ strCommand + "\"";
											}

											// If there are custom options to
											// the command option
											String commandOption = getCustomProperty(
													"cmdoption");
											// The cmdoption custom property is appended after one
											// space only when it is non-blank. The untrimmed value
											// is what gets appended.
											if (null != commandOption &&
														commandOption.trim()
																.length() > 0) {
												strCommand += " " +
														commandOption;
											}

											// Set this in the MM
											objProp.setDefaultValue(strCommand);

											//
											// Break from here
											break;
										}
									} catch (FileNotFoundException e) {
										// An unreadable configuration file aborts the whole
										// substitution through MUUException, before the property
										// is saved.
										e.printStackTrace(System.err);
										throw new MUUException(e);
									} catch (IOException e) {
										e.printStackTrace(System.err);
										throw new MUUException(e);
									}
								}
							}
						}
					} else {
						// A missing temp directory is only logged; the Command property is still
						// saved unchanged below.
						MUU_Client.m_logger.error(
								MessageBundle.getString(
										"MUU_StorProcSrv.tmpdir.nt.found.log"));
					}

					//
					// Update
					objProp.updateMetadataAll();
					// Stops after the first Command property, which keeps iProp below the list
					// size.
					break;
				}
			}
			// No Command property was found
			if (iProp >= lstProps.size()) {
				// Reached only when the loop ran to the end without a break. For example, three
				// properties with none named Command leave iProp at 3.
				MUU_Client.m_logger.error(
						MessageBundle.getString(
								"MUU_StorProcSrv.cmd.nt.found.log"));
			}
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}

		// Update the init and terminate program paths
		MUU_Client.m_logger.info("Calling updateInitTerminatePaths");
		// Runs after the Command handling whether or not a Command property was found, as long as
		// nothing above threw.
		updateInitTermProgPaths(cmSrv);
	}

	// /////////////////////////////////////////////
	// Delete associations where needed
	// /////////////////////////////////////////////
	protected void DeleteAssociations() throws MUUException {
		// Calls the base-class setSQLType and DeleteCOMConnections first, then deletes the
		// RecycleActivationLimit, MaxClients and ServerShutdownAfter properties, matched
		// case-insensitively.
		try {
			//
			// Cast to server component
			//
			ServerComponent cmSrv = (ServerComponent) m_objMetadata;

			//
			// Set the SQL
			//
			super.setSQLType(cmSrv);

			//
			// Delete the COM DCOM settings
			//
			super.DeleteCOMConnections(cmSrv);

			//
			// Get the properties
			//
			AssociationList alProps = cmSrv.getProperties();
			// Walks from the last index down to 0, so that if a delete removes an entry from the
			// list, the indices not yet visited are unaffected.
			int iProp = alProps.size() - 1;

			for (; iProp >= 0; iProp--) {
				//
				// Cast
				//
				Property objProp = (Property) alProps.get(iProp);
				String strPropName = objProp.getPropertyName();

				//
				// Remove properties that are no longer used
				//
				if (strPropName.equalsIgnoreCase("RecycleActivationLimit")) {
					objProp.delete();
				} else if (strPropName.equalsIgnoreCase("MaxClients")) {
					objProp.delete();
				} else if (strPropName.equalsIgnoreCase("ServerShutdownAfter")) {
					objProp.delete();
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
	}

	// ////////////////////////////////////////////
	// Arbitrary get object list
	// ///////////////////////////////////////////
	protected List getObjectList(String strReposId, String strType,
			int iFlags, java.lang.String strOptions)
			throws MUUException {

		// Passes the repository id, type, flags and XMLSelect options straight to
		// m_omiUtil.getMetadataObjects and returns its list as is.
		try {
			//
			// Get the objects
			//
			List lstObjects = m_omiUtil.getMetadataObjects(strReposId,
					strType, iFlags, strOptions);

			return lstObjects;
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
	}

	// /////////////////////////////////////////////////// //
	/**
	 * Get the first metadata object matching the input XML and template
	 */
	// /////////////////////////////////////////////////// //
	protected Object getMdObject(String strInputXML, String strTemplate)
			throws MUUException {

		// Queries m_store with an input XML that identifies the object by Id, plus a template
		// naming the associations to load. Returns null when the result is empty, otherwise only
		// the first object.
		try {
			//
			// Variables
			//
			int iFlags = 268;
			//
			// Get the objects
			//
			List lstObjects = m_omiUtil.getMetadataObjects(m_store, strInputXML,
					strTemplate, iFlags);

			if (lstObjects.size() <= 0) {
				return null;
			}

			//
			// Return only the first one
			//
			return lstObjects.get(0);
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
	} // getMdObject

	// /////////////////////////////////////////////////////////////////////
	// Return the public name
	// /////////////////////////////////////////////////////////////////////
	@Override
	public String getPublicName() {
		return m_strPublicName;
	}

	// //////////////////////////////////////////////
	/**
	 * Is the server upgraded to the latest version
	 */
	// //////////////////////////////////////////////
	@Override
	public boolean IsUpgraded() throws MUUException {
		// Delegates to the base-class version check; casting fails if m_objMetadata is not a
		// ServerComponent.
		ServerComponent sc = (ServerComponent) m_objMetadata;
		return isSCUpgradedToLatestVersion(sc);
	}

	@Override
	protected boolean isMachineGroupAssociated() {
		return true;
	}

	// /////////////////////////////////////////////
	// Perform substitutions
	// /////////////////////////////////////////////
	@Override
	public boolean performSubstituations() throws MUUException {
		// Order matters. doLocationChange moves the server first, SubstituteValues then rewrites
		// its properties, the component is saved, and m_store.updatedMetadataAll commits
		// everything. Returns true on success; every failure arrives as MUUException instead.
		try {
			//
			// Server component
			//
			ServerComponent cmSrv = (ServerComponent) m_objMetadata;

			//
			// Move to the new server
			doLocationChange();

			//
			// Convert some of the tokens
			//
			SubstituteValues(cmSrv);

			//
			// Set the tokens
			//
			cmSrv.updateMetadataAll();

			//
			// Update the changes to the repository
			//
			m_store.updatedMetadataAll();

			//
			// Done
			//
			return true;
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
	}

	// //////////////////////////////////////////////////////////////////
	// Upgrade the metadata model to 9.2
	// ////////////////////////////////////////////////////////////////
	protected boolean upgradeMetadataModelTo92() throws MUUException {
		// Removes obsolete properties before adding the new associations, then saves
		// m_objMetadata. Both helpers already convert their own errors to MUUException.
		try {
			//
			// Upgrade the model for the objects
			//
			DeleteAssociations();
			AddAssociations();
			m_objMetadata.updateMetadataAll();

			//
			// Done
			//
			return true;
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
	}

}
