/*
 * Object factory that turns the root folder's metadata object into its logical object and supplies
 * its property tabs and actions. Creation and tab building both first check that the
 * SoftwareComponent's public type is RootFolder, ignoring case. getPropertyTabs adjusts the
 * Config, hiding general fields and registering a callback that refreshes the logical object after
 * content mapping settings are saved and closed. getAllObjects returns a single root folder, the
 * one for the foundation repository, and no actions are offered.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigContentMappingPanel;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.FolderContentMappingTabPanel;
import com.ralnoro.metadata.logical.visuals.GeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.workspace.WAPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * Object factory for the root folder type.
 */
public class RootFolderObjectFactory implements ObjectFactoryInterface {

    RootFolderType _type;

    RootFolderObjectFactory(RootFolderType type) {
        _type = type;
    }

    @Override
    public LogicalObjectInterface createItemFromMetadataObject(Root root) throws LogicalTypeException, RemoteException {
    	
        // isMetadataObjectOfInterest casts to SoftwareComponent, so a Root of another class fails
        // with ClassCastException before the type check; one of another public type gets
        // IllegalArgumentException.
        if (!isMetadataObjectOfInterest(root)) throw new IllegalArgumentException("Internal logic error: Not an object of interest " + root.toString() + " .");
        
        return new RootFolderLogicalObject((SoftwareComponent)root, _type, _type.getFactory());
    }

	@Override
    public List getPropertyTabs(LogicalObjectInterface logicalObject, Root root, Config config) throws MdException, RemoteException {
        
		if (!isMetadataObjectOfInterest(root)) throw new IllegalArgumentException("Internal logic error: Not an object of interest " + root.toString() + " .");
		if ( ! ( logicalObject instanceof RootFolderLogicalObject ) ) throw new IllegalArgumentException("The object supplied should only be of type RootFolderLogicalObject and not " + logicalObject.toString() + " .");
        
        // hide the general panel parts that do not apply to the root folder
		if ( config == null  ) config = new Config();
        config.setVisible( ConfigGeneralPanel.KEYWORDS, false );
        config.setVisible( ConfigGeneralPanel.CONTEXT, false );
        config.setVisible( ConfigGeneralPanel.RESPONSIBILITIES, false );
        
        // refresh the logical object from the metadata object after saving content mapping settings
		RootFolderObjectFactory.OurCallback cb = new OurCallback( logicalObject, root );
        config.setCallback( ConfigContentMappingPanel.SAVE_SETTINGS_AND_CLOSE, cb );
        
        ArrayList<WAPropertyTab> list = new ArrayList<WAPropertyTab>();
        
        // Both tabs share the same config, so the general tab hides the three fields and the
        // content mapping tab finds the save-and-close callback.
        GeneralPropertyTab generalTab = new GeneralPropertyTab( root
                                              , 1
                                              , config );
        generalTab.setMetadataObjectDisplayType( logicalObject.getTypeInterface().getDisplayType() );
        generalTab.setIconForType( logicalObject.getTypeInterface().getIcon( 1 ) );
          
        list.add( generalTab );
		list.add( new FolderContentMappingTabPanel( (SoftwareComponent) root, 1, config ) );  
		
        return (List) list;
    }
	
	@Override
	public Factory getFactory() {
		return _type.getFactory();
	}  
	
	@Override
	public List getAllObjects(String reposID) throws MdException, RemoteException {
		
		List<LogicalObjectInterface> list = new ArrayList<LogicalObjectInterface>();
		MdObjectStore myStore = _type.getFactory().getMdFactory().createObjectStore();

		try {
			// Looks up the foundation repository's root component; a creation failure is wrapped
			// as MdException, the type this method may throw, and the store is disposed in finally
			// either way.
			SoftwareComponent sc = UtilMetadata.locateSoftwareComponent(UtilMetadata.getFoundationRepositoryID(), myStore);
			try {
				list.add(createItemFromMetadataObject( sc ));
			} catch (LogicalTypeException e) {
				throw new MdException(e);
			}
		} finally {
			myStore.dispose();
		}
		
		return list;
	}  
	
    /**
     * One empty array shared by both getActions overloads, so callers get zero actions and receive
     * the same array instance each time.
     */
    private Action EMPTY_ACTION_ARRAY[] = new Action[0];
    
	@Override
	public Action[] getActions(LogicalObjectInterface logicalObject, Root root, Config config) {
		return EMPTY_ACTION_ARRAY;
	}

	@Override
	public Action[] getActions(LogicalObjectInterface[] logicalObjects, Root[] roots, Config config) {
		return EMPTY_ACTION_ARRAY;
	}

    private boolean isMetadataObjectOfInterest(Root root) throws RemoteException {
		SoftwareComponent sc = (SoftwareComponent) root;
		// Case-insensitive, so "rootfolder" and "RootFolder" both qualify.
		return sc.getPublicType().equalsIgnoreCase( "RootFolder" );
    }
    
    private class OurCallback extends Config.Callback {
    	
    	private Root _sc;
    	private LogicalObjectInterface _rflo;
    	
    	OurCallback( LogicalObjectInterface lo, Root sc ) {
    		_rflo = lo;
    		_sc = sc;
    	}

    	@Override
    	public void callback( Object dto ) throws LogicalTypeException, RemoteException {
    		// Refresh runs first so the logical object's content mapping flags match the saved
    		// settings before the tree is flushed.
    		_rflo.refresh( _sc );
            
            try {
                // A failed flush is logged through the factory and shown to the user but not
                // rethrown, so the callback returns normally after the refresh.
                UtilMetadataRemote.flushBIPTree();
            } catch(Exception e) {
                _type.getFactory().error(e, null);
                UtilGui.displayExceptionError(e);
            }  
    	}        	    
    	        	    
    }    
    
}
