/*
 * Upgrades the metadata of one workspace server component held in m_objMetadata.
 * upgradeMetadataModelTo92 removes the LBStartSize property and then adds a machine association,
 * an AllowReconnect property set to False, security properties on the first logical server and a
 * cluster timeout on its first init transformation. performSubstituations relocates the server and
 * sets the Command property from a matching configuration file in the temp directory. It then
 * updates init and terminate program paths, forces AllowReconnect to True and commits through
 * m_store.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

public class MUU_WorkSpaceSrv extends MUU_Object {
	public static final String m_strProductCode = "WORKSPACESRV";
	public static final String m_strPublicName = "WorkSpace Server";
	public static final String m_strMetadataType = "ServerComponent";
	public static final String m_strTemplate = "<Templates><ServerComponent><AssociatedMachine/><InitProcesses/><Properties/><ServiceTypes/><SoftwareTrees/><SourceConnections/><UsedByComponents/><UsingComponents/><UsingPrototype/></ServerComponent><Tree><Members/></Tree><TCPIPConnection><Properties/><Domain/><Source/><UsingPrototype/></TCPIPConnection><Property Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"></Property><LogicalServer><InitProcesses/><Properties/><ServiceTypes/><UsedByComponents/><UsingPrototype/></LogicalServer><Transformation><Properties/></Transformation><Property Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"><OwningType/></Property></Templates>";
	public static final String m_strXMLSelect = "<XMLSelect Search=\"@ProductName='SAS Workspace'\"/>";
	public static final String INIT_TERMINATE_PROG_SEARCH[] =
		{"WorkspaceInit", "WorkspaceTerm"} ;
    public static final String PROP_INIT_TERMINATE_PROG_ARRAY[] =
		{".request.init.program", ".request.term.program"} ;

	/**
	 * Base name handed to MetaDataHelper.getConfigFileName when locating the executable inside the
	 * server's configuration directory.
	 */
	private static final String CONFIG_FILE_NAME = "WorkspaceServer";

	/**
	 * Used both as the lookup name in substituteReconnect and as the description given to
	 * CreateProperty in addAllowReconnect.
	 */
	private static final String PROP_ALLOW_RECONNECT= "AllowReconnect";

	MUU_WorkSpaceSrv() {
	}

	// /////////////////////////////////////////////
	// Add associations where needed
	// /////////////////////////////////////////////
    protected void AddAssociations() throws MUUException {
		// After moving the machine association, adds AllowReconnect with value "False". During
		// substitution, substituteReconnect later changes it to "True" or adds a new one with
		// "True".
		try {
			String strName = null;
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

			// Add Allow Reconnect Properties.
			addAllowReconnect(cmSrv, "False");

			//
			// Set the properties of the logical server of this workspace server
			//
			AssociationList alLogicalServers = cmSrv.getUsedByComponents();
			// Only the first component in UsedByComponents is treated as the logical server; with
			// none, the security and transformation steps are skipped.
			if (alLogicalServers.size() > 0) {
				LogicalServer cmLogSrv = (LogicalServer) alLogicalServers.get(0);
				//
				// Add a SACS and Auth service property
				//
				AssociationList alLogSrvProps = cmLogSrv.getProperties();

				// SACS
				strName = "LogicalServer.Security.Property.SACS.Name.xmlKey.txt";
				// Type code "12" for both security properties. AuthService here takes the value
				// "Host".
				Property propEnableSACS = CreateProperty(strReposId, strName, "EnableSACS", "True", "12");

				// AuthService
				strName = "LogicalServer.Security.Property.AuthService.Name.xmlKey.txt";
				Property propAuthService = CreateProperty(strReposId, strName, "AuthService", "Host", "12");
				// Both properties are added to the list and then written with the logical server's
				// updateMetadataAll.
				alLogSrvProps.addElement(propEnableSACS);
				alLogSrvProps.addElement(propAuthService);

				//
				// Update again
				//
				cmLogSrv.updateMetadataAll();

				//
				// Now the transformation
				//
				AssociationList alTransforms = cmLogSrv.getInitProcesses();
				// Only the first init process transformation receives the LBClusterTimeout "60000"
				// property, type code "4".
				if (alTransforms.size() > 0) {
					Transformation cmTransform = (Transformation) alTransforms.get(0);
					// Availability Timeout
					strName = "LBClusterTimeout";
					Property propTimeout = CreateProperty(strReposId, strName, "LBClusterTimeout", "60000", "4");
					AssociationList alTransProps = cmTransform.getProperties();
					alTransProps.addElement(propTimeout);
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
		// Takes the first property named Command (case-insensitive) and sets its default value
		// from a workspacesrv configuration properties file in the temp directory whose server
		// name matches this component.
		try {
			//
			// Get the properties
			//
			AssociationList lstProps = cmSrv.getProperties();
			// Kept outside the loop so the check after it can tell whether a Command property was
			// found: only a break leaves it below the list size.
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
					// command
					//
					String strTempDir = MUU_Object.getProperty("tempdir");
					File dirTemp = new File(strTempDir);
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

							// A case-sensitive prefix test: the name must start with
							// "workspacesrv" and also contain "_Configuration.properties".
							if (strFileName.indexOf("workspacesrv") == 0) {
								if (strFileName.indexOf("_Configuration.properties") != -1) {
									//
									// Load this file to get hold of the config
									// directory
									//
									Properties propServer = new Properties();
									try {
										//
										// Get the file separator
										String strFileSep = System.getProperty("file.separator");
										// list returns bare names, so the temp directory path is
										// prepended before opening.
										strFileName = strTempDir + strFileSep + strFileName; // Load the file
										propServer.load(new FileInputStream(strFileName));

										//
										// Get the server name and the config
										// folder name
										//
										String strSrvName = propServer
												.getProperty("iomsrv.workspacesrv.name");
										String strSrvDirName = propServer
												.getProperty("iomsrv.workspacesrv.config.dir.name");

										//
										// Check the server name against the one
										// that is opened
										//
										if (strSrvName.equalsIgnoreCase(cmSrv.getName())) {
											//
											// Now the sites directory
											//
											String strCommand = propServer.getProperty("config.lev.appservercontext.dir");
											strCommand += strFileSep;
											strCommand += strSrvDirName;
											String executableFile = null;
											File scriptDirectory = new File(strCommand);
											if (scriptDirectory.exists() && scriptDirectory.isDirectory()) {
												executableFile = MetaDataHelper.getConfigFileName(scriptDirectory.getAbsolutePath(), CONFIG_FILE_NAME);
											}
											// When executableFile is null, quoting and option
											// appending still run on strCommand. That is why the
											// assignment below is guarded by executableFile and
											// not by strCommand.
											strCommand = executableFile; // Quote the path on Windows
											if ("Windows".equalsIgnoreCase(MUU_Object.getOS_Family())) {
												strCommand = "\"" + strCommand + "\"";
											}

											// If there are custom options to the command option
											String commandOption = getCustomProperty("cmdoption");
											if (null != commandOption && commandOption.trim().length() > 0) {
												strCommand += " " + commandOption;
											} // Set this in the MM
											// Without an executable, the Command default value is
											// left unchanged, but the file scan still ends at the
											// break below.
											if (executableFile != null) {
												objProp.setDefaultValue(strCommand);
											}

											//
											// Break from here
											//
											break;
										}
									} catch (FileNotFoundException e) {
										// A missing or unreadable configuration file aborts the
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
						// saved unchanged.
						MUU_Client.m_logger.error(MessageBundle.getString("MUU_WorkSpaceSrv.tmpdir.nt.found.log"));
					}

					//
					// Update
					//
					objProp.updateMetadataAll();
					// Only the first Command property is handled.
					break;
				}
			}
			// No Command property was found
			if (iProp >= lstProps.size()) {
				// Reached only when the loop ended without a break, meaning no property was named
				// Command.
				MUU_Client.m_logger.error(MessageBundle.getString("MUU_WorkSpaceSrv.cmd.nt.found.log"));
			}
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}

		// Update the init and terminate program paths
		MUU_Client.m_logger.info("## calling updateInitTerminatePaths");
		// Both calls sit outside the try, so they run whether or not a Command property was found.
		// substituteReconnect comes last.
		updateInitTermProgPaths(cmSrv);
		substituteReconnect(cmSrv);
	} // SubstituteValues


	private void substituteReconnect(ServerComponent server) throws MUUException
	{
	    // Nothing is saved here; performSubstituations calls updateMetadataAll on the server and
	    // the store after SubstituteValues returns.
	    Property reconnect = MetaDataHelper.getProperty(server, PROP_ALLOW_RECONNECT);
	    try {
    	    if (null != reconnect)
    	    {
    	            // An existing AllowReconnect property is switched to True in place; when none
    	            // is found, a new one is created with True.
    	            reconnect.setDefaultValue("True");
    	    } else {
    	        addAllowReconnect(server, "True");
    	    }
    	} catch (RemoteException exception)
    	{
    	    throw new MUUException(exception);
    	} catch (MdException exception)
    	{
    	    throw new MUUException(exception);
    	}
	}


	/**
	 * Creates the AllowReconnect property with type code "12" in the repository from getReposID.
	 * Remote and metadata errors propagate to the caller unwrapped.
	 */
	private void addAllowReconnect(ServerComponent server, String value) throws RemoteException, MdException, MUUException
	{
        String strName = "Server.Property.AllowReconnect.Name.xmlKey.txt";
        Property propAllowConnect = CreateProperty(getReposID(), strName, PROP_ALLOW_RECONNECT, value, "12");
        AssociationList alProps = server.getProperties();
        // A server without a properties list gets a new AssociationList named Properties attached
        // first, so the add below has a list to go into.
        if (alProps == null) {
            alProps = new AssociationList("Properties");
            server.setProperties(alProps);
        }
        alProps.addElement(propAllowConnect);
	}


	// /////////////////////////////////////////////
	// Delete associations where needed
	// /////////////////////////////////////////////
    protected void DeleteAssociations() throws MUUException {
		// Calls the base-class setSQLType and DeleteCOMConnections, then deletes every property
		// named LBStartSize (case-insensitive).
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
			// Walks from the last index down, so that if a delete removes an entry from the list,
			// the indices not yet visited are unaffected.
			int iProp = alProps.size() - 1;
			String strPropName;

			for (; iProp >= 0; iProp--) {
				//
				// Cast
				//
				Property objProp = (Property) alProps.get(iProp);
				strPropName = objProp.getPropertyName();

				//
				// Remove the LBStartSize property
				//
				if (strPropName.equalsIgnoreCase("LBStartSize")) {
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

	// /////////////////////////////////////////////////////////////////////
	// Return the public name
	// /////////////////////////////////////////////////////////////////////
	@Override
	public String getPublicName() {
		return m_strPublicName;
	}

	// //////////////////////////////////////////////
	//
	// Is the server upgraded to the latest version
	//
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
		// The order is relocation, then substitution, then saving the component, then committing
		// the store. Returns true on success; failures arrive as MUUException.
		try {
			//
			// Server component
			ServerComponent cmSrv = (ServerComponent) m_objMetadata;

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
	//
	// Upgrade the metadata model to 9.2
	//
	// ////////////////////////////////////////////////////////////////
	protected boolean upgradeMetadataModelTo92() throws MUUException {
		// Deletes obsolete properties before adding the new associations and properties, then
		// saves m_objMetadata.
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
