/*
 * Wraps library metadata objects as Library logical objects and supplies what the workspace shows
 * for them. getAllObjects queries the repository through a temporary object store, using a
 * template of the type's required attributes, and turns each result into a Library through
 * createItemFromMetadataObject, which needs a SASLibrary. getPropertyTabs builds a General and an
 * Advanced tab. getActions offers the version-upgrade actions only for a single object of this
 * factory's public type.
 */
package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UpgradeLogicalObjectVersionAction;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.FolderUtil;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * LibraryObjectFactory is the object factory of LibraryType: it wraps SASLibrary metadata objects
 * in Library logical objects and gives their property tabs and actions.
 */
public class LibraryObjectFactory implements ObjectFactoryInterface {

	private TypeInterface m_type;
	private Factory m_factory;

	/**
	 * Both values go into every Library created here, so each one shares this factory's type and
	 * logical Factory.
	 */
	public LibraryObjectFactory(TypeInterface type, Factory factory) {
		m_type = type;
		m_factory = factory;
	}

	public Factory getFactory() {
		return m_factory;
	}

	public LogicalObjectInterface createItemFromMetadataObject(Root mdo) throws RemoteException {
		return new Library((SASLibrary) mdo, m_type, m_factory);
	}

	/**
	 * All libraries of the repository.
	 */
	public List getAllObjects(String sRepositoryFQID) throws MdException, RemoteException {
		// The store holds the fetched objects only for this query, and the finally block disposes
		// of it even when the query or a cast throws.
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		try {
			// Asks only for the attributes the logical Factory lists for this type, in the form
			// "<Templates><Type attributes/></Templates>", where Type is the type's metadata type
			// name.
			String template = "<Templates><" + m_type.getMetadataType() + " "
					+ m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type) + "/></Templates>";
			int fFlags = 260;	// OMI_GET_METADATA | OMI_TEMPLATE
			List lLibraries = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store,
					sRepositoryFQID, m_type.getMetadataType(), fFlags, template);
			List lObjects = new ArrayList(lLibraries.size());
			for (int i = 0; i < lLibraries.size(); i++) {
				lObjects.add(createItemFromMetadataObject((SASLibrary) lLibraries.get(i)));
			}
			return lObjects;
		} finally {
			store.dispose();
		}
	}

	public List getPropertyTabs(LogicalObjectInterface lob, Root mdo, Config config) throws MdException,
			RemoteException {
		List lTabs = new ArrayList(2);
		WAGeneralPropertyTab tabGeneral = new WAGeneralPropertyTab(mdo, "", false, false, true, true);
		FolderUtil.setPanelLocationRepositoryFilter(tabGeneral.getGeneralPanel(), mdo);
		WAPropertyTab tabAdvanced = new WsGenericGeneralPropertyTab(mdo);
		tabGeneral.setName(RB.getStringResource("LibraryObjectFactory.General.txt"));
		tabAdvanced.setName(RB.getStringResource("LibraryObjectFactory.Advanced.txt"));
		lTabs.add(tabGeneral);
		lTabs.add(tabAdvanced);
		return lTabs;
	}

	public Action[] getActions(LogicalObjectInterface lobData, Root mdoData, Config config) {
		// A null object, or one whose logical type has a different public type, gets no actions.
		if (lobData != null && lobData.getTypeInterface().getPublicType().equals(m_type.getPublicType())) {
			return UpgradeLogicalObjectVersionAction.getActions(getFactory().getFrame(), lobData, mdoData);
		}
		return UpgradeLogicalObjectVersionAction.NO_ACTIONS;
	}

	public Action[] getActions(LogicalObjectInterface[] aLogicalObjects, Root[] aObjects, Config config) {
		// Selecting several objects never offers actions.
		return UpgradeLogicalObjectVersionAction.NO_ACTIONS;
	}
}
