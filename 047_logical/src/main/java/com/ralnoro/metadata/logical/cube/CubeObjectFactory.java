package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UpgradeLogicalObjectVersionAction;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.olapadmin.workspace.visuals.CubeView;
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
 * <p>
 * The CubeObjectFactory class is an extension of ObjectFactoryInterface, implementing
 * the factory responsible for all casting, creation, and deletion of Cube objects.
 *
 */
public class CubeObjectFactory implements ObjectFactoryInterface 
{
	/**
	 * Shared empty result for multi-object requests.
	 */
	private Action[] NO_ACTIONS = new Action[0];

	private TypeInterface m_type;
	private Factory m_factory;
	
	/**
	 * <p>
	 * Constructor C1.
	 * </p>
	 * <p>
	 *    The CubeType will instantiate the CubeObjectFactory in its
	 *    createObjectFactory() method.
	 * </p>
	 * @param type The type completely describing this object.
	 * @param factory The factory associated with the CubeObjectFactory.
	 */
	public CubeObjectFactory(TypeInterface type, Factory factory)
	{
		m_type = type;
		m_factory = factory;
	}

	/**
	 * <p>
	 * @return the factory associated with the CubeObjectFactory.
	 */
	public Factory getFactory()
	{
		return m_factory;
	}

	/**
	 * <p>
	 * Instantiate a LogicalObjectInterface from an opaque Root object.
	 *
	 * @param metadataObject The Cube object to be used to create the LogicalObjectInterface
	 * @return A newly constructed object matching the Root object provided.
	 *
	 * The Factory will call this method to create an item for a single object.
	 * This code must cast the Root object to a Cube object.
	 */
	public LogicalObjectInterface createItemFromMetadataObject(Root metadataObject) throws RemoteException
	{
		// metadataObject must be a remote Cube, or the cast throws.
		return new Cube((com.ralnoro.metadata.remote.Cube)metadataObject, m_type, m_factory);
	}
	
	/**
	 * <p>
	 * @param sRepositoryFQID the repository to read the cubes from
	 * @return List of LogicalObject
	 */
	public List getAllObjects(String sRepositoryFQID)
		throws MdException, RemoteException 
	{
      	// Disposed in finally, even if the query throws. The logical objects are built before
      	// disposal.
      	MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, "CubeObjectFactory.getAllObjects");
		try
		{
			// Builds "<Templates><" + metadata type + " " + attribute list + "/></Templates>",
			// requesting only the attributes the factory reports for this type.
			StringBuffer sb = new StringBuffer();
			sb.append("<Templates><");
			sb.append(m_type.getMetadataType());
			sb.append(" ");
			sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
			sb.append("/></Templates>");
			int fFlags = 260;
			List lCubes = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, sRepositoryFQID, 
				"Cube", fFlags, sb.toString());
			//Create a list of logical objects
			List lObjects = new ArrayList( lCubes.size() );
			// Walking backwards and inserting at index 0 keeps lCubes' order. For example, [a,b,c]
			// becomes [c], then [b,c], then [a,b,c].
			for (int i = lCubes.size()-1; i >= 0; i--)
			{
				lObjects.add(0, createItemFromMetadataObject( (com.ralnoro.metadata.remote.Cube)lCubes.get(i) ) );
			}

			return lObjects;
	    }
		finally
		{
			//Release the object store
			  store.dispose();
		}
	}

	/**
	 * <p>
	 * @see ObjectFactoryInterface#getPropertyTabs
	 */
	public List getPropertyTabs(LogicalObjectInterface logicalInterface, Root metadataObject, Config config)
		throws MdException, RemoteException 
	{
		List propertyTabs = new ArrayList();
		//Try to use the new view
		CubeView view = new CubeView();
		view.setMetadata(metadataObject);
		WAPropertyTabGroup tabs = view.createView();
		// When CubeView gives no tab group, fall back to a general tab plus an advanced tab with
		// help topic "prop_cube_advanced".
		if (tabs!=null)
		{
			for(int iTab = 0; iTab < tabs.getTabCount(); iTab++)
			{
				WAPropertyTab tab = tabs.getTabAt(iTab);
				// Each tab is named after its title in the group.
				tab.setName(tabs.getTitleAt(iTab));
				propertyTabs.add(tab);
			}
		}
		else
		{
			WAGeneralPropertyTab tab = new WAGeneralPropertyTab(metadataObject, "", false, false, false, true);
			WAPropertyTab tabAdvanced = new WsGenericGeneralPropertyTab(metadataObject);
			tabAdvanced.setHelpProduct("shared");
			tabAdvanced.setHelpTopic("prop_cube_advanced");
			propertyTabs.add( tab );
			propertyTabs.add( tabAdvanced );
		}

		return propertyTabs;
	}
	
	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getActions(com.ralnoro.metadata.logical.LogicalObjectInterface, com.ralnoro.metadata.remote.Root, com.ralnoro.metadata.logical.visuals.Config)
	 */
	public Action[] getActions(LogicalObjectInterface lobData, Root mdoData, Config config) 
	{
		Action[] upgradeActions = new Action[0];
		// Upgrade actions are offered only for a non-null object of exactly this public type.
		// Anything else gets an empty array.
		if (lobData != null && lobData.getTypeInterface().getPublicType().equals(m_type.getPublicType()))
		{
			upgradeActions = UpgradeLogicalObjectVersionAction.getActions(getFactory().getFrame(), lobData, mdoData);			
		}			
		return upgradeActions;
	}

	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getActions(com.ralnoro.metadata.logical.LogicalObjectInterface[], com.ralnoro.metadata.remote.Root[], com.ralnoro.metadata.logical.visuals.Config)
	 */
	public Action[] getActions(LogicalObjectInterface[] aLogicalObjects, Root[] aObjects, Config config) 
	{
		// No actions when several objects are selected.
		return NO_ACTIONS;
	}
}
