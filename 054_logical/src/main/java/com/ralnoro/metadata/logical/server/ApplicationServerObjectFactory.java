/*
 * Wraps ServerComponent metadata objects as ApplicationServer logical items, built from the type
 * and shared factory given to the constructor. getAllObjects queries a repository through a
 * short-lived object store, using a template built from the type's metadata type and its required
 * attributes. Each result is passed through createItemFromMetadataObject, and the store is
 * disposed afterward. The factory offers no actions and a single general property tab.
 */
package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * <p>ApplicationServerObjectFactory implements ObjectFactoryInterface to create 
 * ApplicationServer items and to provide access to unique properties and 
 * behaviors of ApplicationServer object.</p>
 * 
 * @see com.ralnoro.metadata.logical.server.ApplicationServer
 */
public class ApplicationServerObjectFactory 
implements ObjectFactoryInterface {
	/**
	 * One empty array is shared by both getActions overloads, so every caller receives zero
	 * actions.
	 */
	private Action[] NO_ACTIONS = new Action[0];
	private ApplicationServerType m_type;
	private Factory m_factory;
	
	public ApplicationServerObjectFactory(TypeInterface type, Factory factory) {
		// The cast requires an ApplicationServerType; any other TypeInterface fails here with a
		// ClassCastException.
		m_type = (ApplicationServerType) type;
		m_factory = factory;
	}
	
 	/**
	 * Creates an ApplicationServer item for the given metadata object.
	 * @param mdo
	 * @return LogicalObjectInterface
	 * @exception java.rmi.RemoteException
	 */
	public LogicalObjectInterface createItemFromMetadataObject(Root mdo) throws RemoteException {
		// mdo must be a ServerComponent, because the cast fails for any other Root subtype.
		return new ApplicationServer((ServerComponent) mdo, m_type, m_factory);
	}


	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getActions(LogicalObjectInterface, Root, com.ralnoro.metadata.logical.visuals.Config)
	 */
	public Action[] getActions(LogicalObjectInterface lOb, Root mdOb,
			Config config) {
		return NO_ACTIONS;
	}
	
	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getActions(LogicalObjectInterface[], com.ralnoro.metadata.remote.Root[], com.ralnoro.metadata.logical.visuals.Config)
	 */
	public Action[] getActions(LogicalObjectInterface[] aLogicalObjects,
			Root[] aObjects, Config config) {
		return NO_ACTIONS;
	}

	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getAllObjects(String)
	 */
	public List getAllObjects(String sRepositoryFQID) throws MdException, RemoteException {
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		try {
			StringBuffer sb = new StringBuffer();
			// Builds a single-element template such as "<Templates><T attrs/></Templates>", where
			// T is the type's metadata type and attrs comes from the factory.
			sb.append("<Templates><");
			sb.append(m_type.getMetadataType());
			sb.append(" ");
			sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
			sb.append("/></Templates>");
		    int fFlags = 260;
		    List lUserGroups = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, 
				   sRepositoryFQID, "ServerComponent", fFlags, sb.toString());
			 
			// Sized to the query result, and items are added in the same order the query returned
			// them.
			List lObjects = new ArrayList(lUserGroups.size());
			for (int iTable = 0; iTable < lUserGroups.size(); iTable++)
			   lObjects.add(createItemFromMetadataObject((ServerComponent)lUserGroups.get(iTable )));
			
			return lObjects;
		}
		finally {
			// Runs even if the query or the wrapping throws, so the temporary store is disposed on
			// every path.
			store.dispose(); 
		}
	}	
	
	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getFactory()
	 */
	public Factory getFactory() {
		return m_factory;
	}

	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getPropertyTabs(LogicalObjectInterface, Root, com.ralnoro.metadata.logical.visuals.Config)
	 */
	public List<WAPropertyTab> getPropertyTabs(LogicalObjectInterface lob, Root mdo, Config config) 
			throws MdException, RemoteException {
		List<WAPropertyTab> lTabs = new ArrayList<WAPropertyTab>(1);
		try {
			// A ServiceException is printed and not rethrown, so callers then get an empty list
			// instead of an error.
			lTabs.add(new ApplicationServerGeneralPropertyTab(mdo, 1, lob , config));
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return lTabs;
	}

}
