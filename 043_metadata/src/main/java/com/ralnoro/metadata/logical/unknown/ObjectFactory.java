package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WAPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

public class ObjectFactory implements ObjectFactoryInterface {
		
	UnknownType _type;
		
	/**
	 * The type supplies both the interest check and the factory for created objects.
	 */
	ObjectFactory(UnknownType type) {
		_type = type;
	}
	    		       	    
	public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException {
		if ( _type.isMetadataObjectOfInterest(root) == false ) {
			throw new IllegalArgumentException("Internal logic error: Not an object of interest " + root.toString() + " .");
		}
		
		UnknownLogicalObject ulo = new UnknownLogicalObject(root, _type, _type.getFactory());
		
		return ulo;
	}
	
	
	/**
	 * Returns a single General tab.
	 */
	public List<WAPropertyTab> getPropertyTabs(LogicalObjectInterface logicalObject, Root root, Config config) throws MdException, RemoteException {	
		if ( _type.isMetadataObjectOfInterest(root) == false ) {
			throw new IllegalArgumentException("Internal logic error: Not an object of interest " + root.toString() + " .");
		}
		if ( logicalObject instanceof UnknownLogicalObject == false ) {
			throw new IllegalArgumentException("The object supplied should only be of type UnknownLogicalObject and not " + logicalObject.toString() + " .");
		}
		UnknownLogicalObject ulo = (UnknownLogicalObject)logicalObject;

		// A null config becomes a fresh one. A config passed in is changed in place, and the
		// caller sees the General panel disabled.
		if (config == null) {
			config = new Config();
		}
		
		//disable the general panel
		config.setEnabled(ConfigGeneralPanel.NAME, false);
				
		ArrayList<WAPropertyTab> list = new ArrayList<WAPropertyTab>();
		
		// The first tree of the root becomes the containing tree for the tab.
		Tree tree = (Tree)root.getTrees().get(0);
		GeneralTabPanel generalTab = new GeneralTabPanel(root, tree, ulo, _type, config);
		list.add(generalTab);
		
		return list;
	}

	public Factory getFactory() {
		return _type.getFactory();
	}
	
	/**
	 * Unknown objects cannot be listed by repository, so this always throws.
	 */
	public List<LogicalObjectInterface> getAllObjects(String reposID) throws MdException {
		throw new UnsupportedOperationException("Logic error: this method should not be called for the Unknown type");
	}


	/**
	 * A zero-length array cannot be altered, so one instance is shared by every call.
	 */
	private Action[] EMPTY_ACTION_ARRAY = new Action[0];
	public Action[] getActions(LogicalObjectInterface logicalObject,  Root root, Config config) {
		//no actions are offered for unknown objects
		return EMPTY_ACTION_ARRAY;
	}
	

	public Action[] getActions(LogicalObjectInterface[] logicalObjects,  Root[] roots, Config config) {
		//no actions are offered for unknown objects
		return EMPTY_ACTION_ARRAY;
	}

}
