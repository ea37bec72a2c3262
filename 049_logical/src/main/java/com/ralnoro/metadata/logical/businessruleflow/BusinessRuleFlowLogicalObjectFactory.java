/*
 * Builds logical objects for business rule flow metadata and assembles their property tabs. The
 * factory method wraps a Transformation root in a BusinessRuleFlowLogicalObject. getPropertyTabs
 * first resolves the root to a BusinessRuleFlowInterface, then adds a version tab and a storage
 * tab, and finally puts the base class's general tabs in front, with the General panel disabled.
 * If resolving the rule flow or reading its properties throws ServiceException, the error goes to
 * the factory and only the base tabs are returned.
 */
package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.businessruleflow.BusinessRuleFlowInterface;
import com.ralnoro.workspace.WAPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class BusinessRuleFlowLogicalObjectFactory extends BaseObjectFactory {
	public BusinessRuleFlowLogicalObjectFactory(TypeInterface type,Factory factory) {
		super(type,factory);
	}
	
	public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException
	{
		// The cast requires the root to be a Transformation; any other Root fails with
		// ClassCastException.
		return new BusinessRuleFlowLogicalObject((Transformation) root,_type,_factory);
	}
	
	@Override
	public List<? extends WAPropertyTab> getPropertyTabs(LogicalObjectInterface logicalObject,Root root,Config config) throws MdException, RemoteException 
	{
		try {
			BusinessRuleFlowInterface bRuleFlow=(BusinessRuleFlowInterface)UtilPlatformServices.getSmartObject(root);
			// A null smart object becomes a ServiceException, so the outer catch falls back to the
			// base tabs.
			if( null == bRuleFlow) {
				throw new ServiceException("Exception "+root.getName());
			}
			
			List<WAPropertyTab> list=new ArrayList<WAPropertyTab>();
	        // Version tab; a failure is logged and the tab skipped
	        try {
	        	// The version tab is optional: if reading versions fails, the other tabs are still
	        	// built.
	        	WAPropertyTab versionTab = new VersionTab(bRuleFlow.getVersions(),bRuleFlow.defaultVersion());
	            list.add(versionTab);
	        } catch (ServiceException e) {
	  			_factory.error(e , e.getMessage());
	        }

	        WAPropertyTab storageTab = new StorageTab(bRuleFlow.getObjectProperties());
	        list.add(storageTab);
	        
	        //Disable the "General" panel in the config
	        if(config== null){
	        	// A new Config is made when none is passed, so the General panel can still be
	        	// disabled.
	        	config = new Config();
	        }
	        config.setEnabled(ConfigGeneralPanel.NAME, false);
	        
	        List<? extends WAPropertyTab> generalTabs=super.getPropertyTabs(logicalObject,root,config);
            // Inserting at index 0 puts the general tabs before the version and storage tabs.
            list.addAll(0, generalTabs);
            
            return list;
	        
		} catch (ServiceException se) {
			_factory.error(se , se.getMessage());
			// This uses the config as it stands at the failure, which may be the newly created
			// one.
			return super.getPropertyTabs(logicalObject,root,config);
		}			
	}

}
