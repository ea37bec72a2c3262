/*
 * Builds logical Act wrappers from access control templates for the logical type layer.
 * getAllObjects opens a store and queries the repository with a template built from the type's
 * metadata type and the attributes the factory reports as required and needed. It wraps each
 * result through createItemFromMetadataObject. The factory offers no actions and a single general
 * property tab.
 */
package com.ralnoro.metadata.logical.security.act;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.NonFolderMemberGeneralPropertyTab;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

public class ActObjectFactory implements ObjectFactoryInterface {

	private static final String XMLSELECT_OPTION = "<XMLSELECT Search=\""
        + "@PublicType='ACT'\"/>";

	/** No cascade object actions */
	private Action[] NO_ACTIONS = new Action[0];

	private ActType m_type;
	private Factory m_factory;

	/**
	 * Creates a ActObjectFactory instance.
	 * 
	 * @param type
	 *            Logical type.
	 * @param factory
	 *            Logical wrapper factory for Metadata Objects.
	 */
	public ActObjectFactory(TypeInterface type, Factory factory) {
		// type must be an ActType, or the cast throws ClassCastException.
		m_type = (ActType)type;
		m_factory = factory;
	}

	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#createItemFromMetadataObject(com.ralnoro.metadata.remote.Root)
	 */
	public LogicalObjectInterface createItemFromMetadataObject(Root mdo)
			throws RemoteException {
		// mdo must be an AccessControlTemplate. The new Act shares this factory's type and logical
		// factory.
		return new Act((AccessControlTemplate)mdo, m_type, m_factory);
	}

	public Action[] getActions(LogicalObjectInterface lobData, Root mdoData,
			Config config) {
		return NO_ACTIONS;
	}

	public Action[] getActions(LogicalObjectInterface[] aLogicalObjects,
			Root[] aObjects, Config config) {
		return NO_ACTIONS;
	}

	/**
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getAllObjects(java.lang.String)
	 */
	public List getAllObjects(String sRepositoryFQID) throws MdException,
			RemoteException {
		// The store comes from the workspace's factory, not from m_factory, and is disposed in the
		// finally block even when the query throws.
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		try {
			// For a metadata type T and attribute text A, this builds "<Templates><T
			// A/></Templates>".
			StringBuffer sb = new StringBuffer();
			sb.append( "<Templates><" );
			sb.append( m_type.getMetadataType() );
			sb.append( " " );
			sb.append( m_factory.getTemplateFormOfRequiredAndNeededAttributes( m_type ) );
			sb.append( "/></Templates>" );

			int fFlags = 260;
	
			List lActs =
	        	Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
						store, sRepositoryFQID, "AccessControlTemplate", fFlags,
	            sb.toString() );
						
			// Sized to the result count. The wrappers keep the query's order.
			List lObjects = new ArrayList(lActs.size());
			for (int iAct = 0; iAct < lActs.size(); iAct++) {
				lObjects.add(createItemFromMetadataObject((AccessControlTemplate)lActs.get(iAct)));
			}
			return lObjects;
		} finally {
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
	 * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getPropertyTabs(com.ralnoro.metadata.logical.LogicalObjectInterface,
	 *      com.ralnoro.metadata.remote.Root,
	 *      com.ralnoro.metadata.logical.visuals.Config)
	 */
	public List getPropertyTabs(LogicalObjectInterface lob, Root mdo,
			Config config) throws MdException, RemoteException {
		// Only one tab is ever added.
		List lTabs = new ArrayList(2);
		TypeInterface logicalType = lob.getTypeInterface();
		try {
				lTabs.add(new NonFolderMemberGeneralPropertyTab(mdo, 1,lob,config));
		} catch (ServiceException e) {

			// If the tab cannot be built, the stack trace is printed and an empty list is returned
			// instead of an error.
			e.printStackTrace();
		}

		return lTabs;
	}
}
