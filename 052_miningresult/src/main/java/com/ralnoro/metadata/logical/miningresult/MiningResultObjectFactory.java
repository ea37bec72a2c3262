/*
 * Supplies the property tabs, logical-object wrappers, repository listing and (empty) actions for
 * mining-result metadata objects. The type and factory passed to the constructor are kept for the
 * object's lifetime and reused by every method. getAllObjects fetches repository records into a
 * temporary object store and wraps each record through createItemFromMetadataObject.
 * getPropertyTabs builds the dialog tabs for a single object.
 */
package com.ralnoro.metadata.logical.miningresult;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * Factory associated with the given logical type
 */
public class MiningResultObjectFactory implements ObjectFactoryInterface {
	private TypeInterface m_type;
	private Factory m_factory;
	private Action [] m_actionArray = new Action [0];
	
	public MiningResultObjectFactory(TypeInterface type, Factory factory) {		
		super();
		m_type = type;
		m_factory = factory;
	}

	/*--------------------------------------------------------------------------
	// 
	// Property tabs appearing in the "Properties menu" of the 
	// tree item.
	--------------------------------------------------------------------------*/
	public List getPropertyTabs(LogicalObjectInterface logicalObject, Root root, Config config) throws MdException, RemoteException {
		
		List lTabs = new ArrayList(2);
		
		// Only a MiningResultType owner is accepted; any other type raises
		// IllegalArgumentException before any tab is built.
		if( !(m_type instanceof MiningResultType)) {
			throw new IllegalArgumentException("Internal logic error: Not an object of interest " + root.toString() + " .");
		}
		// A null config is replaced with a default Config, so the tab constructor never receives
		// null.
		if( config == null) {
			config = new Config();
		}
		
		// The cast throws ClassCastException if root is not a MiningResult.
		MiningResult miningResult = (MiningResult) root;
		// Stays null when the result has no trees, and the general tab is then built with a null
		// tree.
		Tree tree = null;
		// Get the first tree of the Mining Result.  Possibly a Forest
		if(miningResult.getTrees(true).size() > 0 ) {
			tree = (Tree) miningResult.getTrees(true).get(0);
		}
		// BIPGeneralPropertyTab = "General" tab 
		BIPTreeElementGeneralPropertyTab generalTab = 
		    		new BIPTreeElementGeneralPropertyTab(miningResult, tree, 1, m_type, config);
		// Overwrite BIPGeneralPropertyTab label/display-name 
		generalTab.setMetadataObjectDisplayType(m_type.getDisplayType());
		// The general tab is added first and the workspace tab second, which fixes their order in
		// the returned list.
		lTabs.add(generalTab);

		WsGenericGeneralPropertyTab wsTab = new WsGenericGeneralPropertyTab(root); 
		lTabs.add(wsTab);

		return lTabs;
	}

	/*--------------------------------------------------------------------------
	// 
	// Wraps a Mining Result metadata object in its logical object
	--------------------------------------------------------------------------*/
	public LogicalObjectInterface createItemFromMetadataObject(Root root)
	throws RemoteException {
		return new MiningResultObject((MiningResult)root, m_type, m_factory);
	}

	public Factory getFactory() {
		return m_factory;
	}

	/*--------------------------------------------------------------------------
	// 
	// Returns logical objects for all Mining Results in the metadata repository
	--------------------------------------------------------------------------*/
    public List getAllObjects(String reposID) throws MdException, RemoteException {
		// "Local" object store
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		// The finally block disposes the temporary store even when the query or the wrapping loop
		// throws.
		try {
			// Retrieve only the attributes selected by the template.
			int fFlags = 260;

			String sTemplate = "<Templates>" + "<Job ChangeState=\"\" LockedBy=\"\"/>" + "</Templates>";
			
			// The template names which attributes of each record are fetched.
			List lMiningResults = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, reposID, "MiningResult", fFlags, sTemplate);
			// Create an object list to return calculated from the initial list.
			List lObjects = new ArrayList(lMiningResults.size());

			for( int iMiningResult = 0; iMiningResult < lMiningResults.size(); iMiningResult++) {
				// Each returned record is cast to MiningResult, so the list must hold only mining
				// results.
				lObjects.add(createItemFromMetadataObject((MiningResult)lMiningResults.get(iMiningResult)));
			}

			return lObjects;
		} finally {
			store.dispose();
		}
	}

	/*--------------------------------------------------------------------------
		Actions (none are provided)

	--------------------------------------------------------------------------*/
	public Action[] getActions(LogicalObjectInterface logicalObject, Root root, Config config) {
		// Both overloads return the same zero-length array, so no actions are offered for single
		// or multiple selections.
		return m_actionArray;
	}
	public Action[] getActions(LogicalObjectInterface [] logicalObject, Root [] root, Config config) {
		return m_actionArray;
	}
	
}
