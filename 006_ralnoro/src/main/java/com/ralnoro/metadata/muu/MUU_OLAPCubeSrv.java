/*
 * Upgrades an OLAP server component through several version steps. The 9.2 step first adds two
 * security properties to the component's logical server. It then removes the component's SQL type
 * setup, COM connections and a fixed set of properties, and commits. The 9.3 step runs the
 * inherited 9.3 work, deletes three debug properties by PropertyName and renames one, committing
 * only when something changed. performSubstituations runs the inherited location change and then
 * commits the component.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class MUU_OLAPCubeSrv extends MUU_Object {
	
	public static final String m_strProductCode = "OLAPCUBESRV";
	public static final String m_strPublicName = "OLAP Cube server";	
	public static final String m_strMetadataType = "ServerComponent";
	public static final String m_strTemplate = "<Templates><ServerComponent><AssociatedMachine/><InitProcesses/><Properties/><ServiceTypes/><SoftwareTrees/><SourceConnections/><UsedByComponents/><UsingComponents/><UsingPrototype/></ServerComponent><Tree><Members/></Tree><LogicalServer><InitProcesses/><Properties/><ServiceTypes/><UsedByComponents/><UsingPrototype/></LogicalServer><Transformation><Properties/></Transformation><Property Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"><OwningType/></Property></Templates>";
	public static final String m_strXMLSelect = "<XMLSelect Search=\"@ProductName='SAS OLAP Server'\"/>";
	
	public static final String PROPERTY_PROP_NAME = "property";
	
	/**
	 * Names passed to MetaDataHelper.deleteProperty in deleteAssociations during the 9.2 step.
	 */
	private static final String[] PROPS_TO_REMOVE = new String[]{
		"memmax" ,
		"dataCache" ,
		"uselabelsdt" ,
		"maxexecthreads" ,
		"TKEOLS_DBG_CACHEMEM",
		"TKEOLS_DBG_CACHEPICK",
		"TKEOLS_DBG_CACHELOAD",
		"TKEOLS_DBG_CACHEEXEC",
		"TKEOLS_DBG_CACHERANGE"		
	};
	/**
	 * Matched case-insensitively by shouldDeleteProperty in the 9.3 step; properties with these
	 * names are deleted.
	 */
	private static final String PROPERTY_DELETESESSIONSDEBUGJOURNAL_PROPERTYNAME = "TKEOLS_DEL_DBGJNL";
	private static final String PROPERTY_PRNTQUERYREGIONS_PROPERTYNAME = "TKEOLS_DBG_REGIONS";
	private static final String PROPERTY_PRNTFLATROWSET_PROPERTYNAME = "TKEOLS_DBG_FLATRS";

	/**
	 * A property whose PropertyName matches this value keeps that PropertyName, but its Name is
	 * set to the new key during the 9.3 step.
	 */
	private static final String PROPERTY_PRINTEXECUTIONFLOW_PROPERTYNAME = "TKEOLS_DBG_OVMEXEC";
	private static final String PROPERTY_PRINTEXECUTIONFLOW_NAME_OLD = "Server.OLAP.Property.PrintExecutionFlow.xmlKey.txt";
	private static final String PROPERTY_PRINTEXECUTIONFLOW_NAME_NEW = "Server.OLAP.Property.PrintOVMFlow.xmlKey.txt";
	
	public String getPublicName () {
		 return m_strPublicName;
	}
	
	/**
	 * Order: set the SQL type, drop COM connections, delete the "property" property and each name
	 * in PROPS_TO_REMOVE, then commit the server. Remote and metadata errors become MUUException.
	 */
	protected void deleteAssociations(ServerComponent server) throws MUUException {
		super.setSQLType(server);
		super.DeleteCOMConnections(server);
		MetaDataHelper.deleteProperty(server, PROPERTY_PROP_NAME);
		for (int index = 0; index < PROPS_TO_REMOVE.length; index++){
        	MetaDataHelper.deleteProperty(server, PROPS_TO_REMOVE[index]);
        }	
    	try {
			server.updateMetadataAll();
		} catch (RemoteException exception) {
			throw new MUUException(exception);
		} catch (MdException exception) {
			throw new MUUException(exception);
		}
	}
	
	/**
	 * Attaches the properties from getProperties to the logical server that MetaDataHelper finds
	 * for this component.
	 */
	protected void AddAssociations() throws MUUException{
		ServerComponent olapServer = (ServerComponent)m_objMetadata;					
        //now add the properties and links to:
		//   logical server 
		LogicalServer olapLogicalServer = null;
		olapLogicalServer = MetaDataHelper.getLogicalServer(olapServer);
		MetaDataHelper.addProperties(olapLogicalServer, getProperties(getReposID()));
	}
	
	private void substituteValues(ServerComponent cmSrv) {
	}
	/**
	 * Builds two new properties for the repository id: EnableSACS with value "False" and
	 * AuthService with value "Metadata". Each also gets a display-name key and the same last
	 * argument.
	 */
	private List getProperties(String strReposId)throws MUUException{
		List properties = new ArrayList(2);
		Property property = null;
		String propertyName = null;
		
		propertyName = "LogicalServer.Security.Property.SACS.Name.xmlKey.txt";
		property = CreateProperty(strReposId,propertyName,"EnableSACS", "False", "12");		
		properties.add(property);
		
		propertyName = "LogicalServer.Security.Property.AuthService.Name.xmlKey.txt";
		property = CreateProperty(strReposId,propertyName,"AuthService", "Metadata", "12");		
		properties.add(property);
		
		return properties;
	}
	
	public boolean IsUpgraded() throws MUUException {
		ServerComponent sc = (ServerComponent)m_objMetadata;
		return isSCUpgradedToLatestVersion(sc);
	}

	public boolean performSubstituations() throws MUUException {
		try {			
			// The location change runs before the commit, so its edits are saved by
			// updateMetadataAll.
			doLocationChange();
			ServerComponent cmSrv = (ServerComponent)m_objMetadata;
			substituteValues(cmSrv);
			cmSrv.updateMetadataAll();
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
		return true;
	}
	
	//Active Upgrading of Metadata Model
	protected boolean upgradeMetadataModelTo92() throws MUUException {
		// AddAssociations runs before deleteAssociations, which already commits the server; the
		// commit that follows saves it again. Returns false on success, while the 9.3 step returns
		// true.
		try {
			ServerComponent cmSrv = (ServerComponent)m_objMetadata;
			AddAssociations();
			deleteAssociations(cmSrv);
			cmSrv.updateMetadataAll();
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
		return false;
	}
	/*
	*	V9.3 Substitutions performed below
	*/
	public boolean upgradeMetadataModelTo93() throws MUUException {
		try {
			// The inherited 9.3 work runs first; any exception it throws stops the property pass.
			super.upgradeMetadataModelTo93();
			boolean isUpgraded = false;
			ServerComponent server = (ServerComponent) m_objMetadata;
			AssociationList properties = server.getProperties();
			MUU_Client.m_logger.info(MessageBundle.getString("MUU_OLAPCubeSrv.analzing.properties.log"));		
			if (properties != null && properties.size() > 0) {					
				for (int i = 0; i < properties.size(); i++) {
					Object obj = properties.get(i);
					if (obj instanceof Property){
						Property property = (Property)obj;						
						String propertyName = property.getPropertyName();						
						if (shouldDeleteProperty(propertyName)){
							MUU_Client.m_logger.info(MessageBundle.getString("MUU_OLAPCubeSrv.property.found.deleted.fmt.log", new Object[]{propertyName}));							
							// After removing index i, the next element shifts down into i. The i--
							// makes the loop check that element next. For example, deleting at i=2
							// in a list of five moves the old fourth item to index 2, and the loop
							// revisits 2.
							properties.remove(i);
							property.delete();
							isUpgraded = true;
							i--;
						} else if (PROPERTY_PRINTEXECUTIONFLOW_PROPERTYNAME.equalsIgnoreCase(property.getPropertyName())){	
							//This property is to be renamed
							MUU_Client.m_logger.info(MessageBundle.getString("MUU_OLAPCubeSrv.property.found.renamed.fmt.log", new Object[]{PROPERTY_PRINTEXECUTIONFLOW_PROPERTYNAME}));												                        
	                        property.setName(PROPERTY_PRINTEXECUTIONFLOW_NAME_NEW);
	                        isUpgraded = true;
						}
					}
				}
			}
			// The server is committed only if at least one property was deleted or renamed.
			if (isUpgraded) {
				server.updateMetadataAll();
			}
			return true;
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} 
	}
	
	/**
	 * Null-safe and case-insensitive, so "tkeols_del_dbgjnl" also matches.
	 */
	private boolean shouldDeleteProperty(String propertyName){		
		return ((propertyName != null) && (
				propertyName.equalsIgnoreCase(PROPERTY_DELETESESSIONSDEBUGJOURNAL_PROPERTYNAME) ||
				propertyName.equalsIgnoreCase(PROPERTY_PRNTFLATROWSET_PROPERTYNAME) || 
				propertyName.equalsIgnoreCase(PROPERTY_PRNTQUERYREGIONS_PROPERTYNAME)));
	}
	
}
