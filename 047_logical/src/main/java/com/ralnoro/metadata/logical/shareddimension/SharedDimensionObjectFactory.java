package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UpgradeLogicalObjectVersionAction;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.olapadmin.workspace.visuals.SharedDimensionView;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * Object factory for handling SharedDimension metadata object.
 */
public class SharedDimensionObjectFactory implements ObjectFactoryInterface {
   
    /**
     * This one empty array is shared and returned for every multi-select request.
     */
    private Action[] NO_ACTIONS = new Action[0];
    private TypeInterface m_type;
    private Factory m_factory;
    
    /**
     * Constructs an SharedDimensionObjectFactory object.
     * @param type The type that this ObjectFactory was created for.
     * @param factory The factory that this ObjectFactory was created with.
     */
    public SharedDimensionObjectFactory(TypeInterface type, Factory factory) {
        
        this.m_type = type;
        this.m_factory = factory;
    }
    
    /**
     * Retrieves Factory.
     * @return The factory that this ObjectFactory was created with.
     */
    public Factory getFactory() {
        
        return m_factory;
    }
    
    /**
     * Creates a SharedDimension object from the given remote SharedDimension.
     * @param metadataObject A meatadata object.
     * @return A Shared Dimension LogicalObject.
     * @exception RemoteException 
     */
    public LogicalObjectInterface createItemFromMetadataObject(
                                Root metadataObject) throws RemoteException {
        
        return new SharedDimension((com.ralnoro.metadata.remote.SharedDimension)metadataObject,
                                                              m_type,
                                                              m_factory);
    }
    
    /**
     * Retrieves all SharedDimension objects available in the given repository.
     * @param sRepositoryFQID A repository fully qualified ID.
     * @return A List of all SharedDimension LogicalObjects.
     * @exception MdException
     * @exception RemoteException 
     */
    public List getAllObjects(String sRepositoryFQID) throws MdException, RemoteException {

        // The store is disposed in the finally block. It is released even when the query or the
        // object creation throws.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, 
                                   "SharedDimensionObjectFactory.getAllObjects");
        
        try {
            
            // The template has the form "<Templates><T A/></Templates>", where T is this type's
            // metadata type and A is the factory's attribute template for it.
            StringBuffer sb = new StringBuffer();
            sb.append( "<Templates><");
            sb.append( m_type.getMetadataType());
            sb.append( " ");
            sb.append( m_factory.getTemplateFormOfRequiredAndNeededAttributes( m_type ));
            sb.append( "/></Templates>");
            
            // Specify the flags for the new 
            // com.ralnoro.metadata.remote.OMIUtil.getMetadataObjectsSubset(...).
            int fFlags = 260;
            
            // The flags and the template string are passed through unchanged.
            List lSharedDimensions = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                        store, sRepositoryFQID, "SharedDimension", fFlags,
                        sb.toString() );
            
            // copy in the same order, by insertion
            List lObjects = new ArrayList(lSharedDimensions.size());
            // Walking backwards and inserting at index 0 keeps the query's order. For [a, b, c]
            // the inserts are c, then b before it, then a, which gives [a, b, c].
            for( int i = lSharedDimensions.size() - 1;i >= 0; i-- ) {
            
                // Each result must be castable to Cube here, and to the remote SharedDimension in
                // createItemFromMetadataObject. Otherwise a ClassCastException ends the call and
                // the finally block still disposes the store.
                lObjects.add(0, createItemFromMetadataObject((Cube)lSharedDimensions.get(i)));
            }
            
            return lObjects;
        } finally {
            
            store.dispose();
        }
    }
    
    /**
     * Creates and returns a list of property tabs for the given item.  If the view supplies no 
     * tabs, a general and an advanced property tab are returned.
     * @param logicalInterface A LogicalObjectInterface.
     * @param metadataObject A metadata object.
     * @param config A Config object.
     * @return A list of WAPropertyTabInterfaces.
     * @exception MdException
     * @exception RemoteException 
     */     
    public List getPropertyTabs(LogicalObjectInterface logicalInterface, 
                                Root metadataObject, 
                                com.ralnoro.metadata.logical.visuals.Config config) 
                        throws MdException, RemoteException {
        
        List propertyTabs = new ArrayList();
        
        // Tabs supplied by the view take precedence. The fallback pair is built only when
        // createView returns null.
        SharedDimensionView view = new SharedDimensionView();
        view.setMetadata(metadataObject);
        
        WAPropertyTabGroup tabs = view.createView();
        
        if (tabs != null) {
            
            for (int iTab = 0;iTab < tabs.getTabCount(); iTab++) {
                
                WAPropertyTab tab = tabs.getTabAt(iTab);
                // The name comes from the tab's title in the group, so list consumers see the same
                // label as the view.
                tab.setName(tabs.getTitleAt(iTab));
                propertyTabs.add(tab);
            }
        
        } else {
        
            // The fallback list is always the general tab followed by the advanced tab.
            WAGeneralPropertyTab tab = new WAGeneralPropertyTab(metadataObject, "", 
                                                                false, false, false, true);
            WAPropertyTab tabAdvanced = new WsGenericGeneralPropertyTab (metadataObject);
            tabAdvanced.setHelpProduct("shared");
            tabAdvanced.setHelpTopic("prop_shared_advanced");
        
            propertyTabs.add(tab);
            propertyTabs.add(tabAdvanced);
        }

        return propertyTabs;
    }

    /**
     * Retrieves the actions specific to a single item.
     * @param lobData A LogicalObjectInterface.
     * @param mdoData  A Mdo.
     * @param config A Config.
     * @return The Actions associated with the item.
     */    
    public Action[] getActions(LogicalObjectInterface lobData, 
                               Root mdoData, 
                               com.ralnoro.metadata.logical.visuals.Config config) {
        
        Action[] upgradeActions = new Action[0];
        
        // Upgrade actions are offered only when the item's public type equals this factory's type.
        // A null item or any other type gets an empty array.
        if ((lobData != null) && (lobData.getTypeInterface().getPublicType().equals(m_type.getPublicType()))){
            
            upgradeActions = UpgradeLogicalObjectVersionAction.getActions(getFactory().getFrame(), 
                                                     lobData, mdoData);
        }
        
        return upgradeActions;
    }
    
    /**
     * Retrieves the actions to apply to multiple items simultaneously.
     * @param alobData An array of LogicalObjectInterface.
     * @param amds an array of remote objects.
     * @param config A Config.
     * @return No actions (Shared Dimension is not supported for multi-select).
     */    
    public Action[] getActions(LogicalObjectInterface[] alobData, Root[] amds, Config config) {
        
        // For Shared Dimension, no actions are supported for multi-select
        return NO_ACTIONS; 
    }
}
