/*
 * Upgrade handler for a server context metadata object. UpdateAttributes casts the wrapped
 * metadata to ServerContext and stamps its version through the inherited UpdateSCVersion.
 * IsUpgraded asks the inherited isSCUpgradedToLatestVersion whether that version is already
 * current. The migration, substitution and model-upgrade steps do nothing and report true.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.ServerContext;

public class MUU_Levconfig extends MUU_Object {
	public static final String m_strProductCode = "LEVCONFIG";
	public static final String m_strPublicName = "SAS Application Server Context";	
	public static final String m_strMetadataType = "ServerContext";
	public static final String m_strTemplate = "<Templates><ServerContext><DataPackages/><InitProcesses/><Properties/><ServiceTypes/><SoftwareTrees/><SourceConnections/><UsedByComponents/><UsingComponents/><UsingPrototype/></ServerContext><Tree><Members/></Tree><LogicalServer><InitProcesses/><Properties/><ServiceTypes/><UsedByComponents/><UsingPrototype/></LogicalServer><Transformation><Properties/></Transformation><Property><OwningType/></Property></Templates>";
	public static final String m_strXMLSelect = "<XMLSelect Search=\"@ProductName='SAS'\"/>";
	
	public static final String PROPERTY_PROP_NAME = "property";
	public static final String SOURCE_REPOS = "datapackage";
	public String getPublicName () {
		 return m_strPublicName;
	}

	/**
	 * Marks the context with the current version, which is what IsUpgraded checks on later runs.
	 */
	public void UpdateAttributes() throws MUUException {
		ServerContext cmSrv = (ServerContext)m_objMetadata;
		super.UpdateSCVersion(cmSrv); //sets the sc version property
	}	
	
	public boolean IsUpgraded() throws MUUException {
		ServerContext sc = (ServerContext)m_objMetadata;
		// Delegates to the shared version check in MUU_Object.
		return isSCUpgradedToLatestVersion(sc);
		
	}

	public boolean isMigrated() throws MUUException{
		return true;
	}
	public boolean performSubstituations() throws MUUException {
		return true;
	}

	protected boolean upgradeMetadataModelTo92() throws MUUException {
	    return true;
	}
	
	
	
}
