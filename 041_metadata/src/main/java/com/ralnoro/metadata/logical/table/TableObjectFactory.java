/*
 * Builds logical table objects and their UI pieces from physical table metadata. getAllObjects
 * queries one repository with a template limited to the attributes the factory says this type
 * needs. It then wraps each result in a Table through createItemFromMetadataObject. The factory
 * also supplies a general and an advanced property tab, and it offers upgrade actions only for a
 * single object of its own type.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UpgradeLogicalObjectVersionAction;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.FolderUtil;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

@SASScope
public class TableObjectFactory implements ObjectFactoryInterface {
	/**
	 * m_type and m_factory are handed to every Table built here.
	 */
	private TypeInterface m_type;
	private Factory m_factory;

	public TableObjectFactory(TypeInterface type, Factory factory) {
		m_type = type;
		m_factory = factory;
	}

	public Factory getFactory() {
		return m_factory;
	}

	public LogicalObjectInterface createItemFromMetadataObject(Root mdo)
			throws RemoteException {
		// The metadata object must be a PhysicalTable; anything else fails the cast.
		return new Table((PhysicalTable) mdo, m_type, m_factory);
	}

	public List getAllObjects(String sRepositoryFQID) throws MdException,
			RemoteException {
		// The store is disposed in the finally block, whether the query returns or throws.
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		try {
			// Limit the initial PhysicalTable template to only retrieve the
			// attributes and associations needed to satisfy the
			// requirements of this particular logical object type.
			StringBuffer sb = new StringBuffer();
			// For example, if the metadata type is PhysicalTable, the template becomes
			// <Templates><PhysicalTable followed by the factory's attribute form and />, closed by
			// </Templates>.
			sb.append("<Templates><").append(m_type.getMetadataType()).append(
					" ");
			sb
					.append(m_factory
							.getTemplateFormOfRequiredAndNeededAttributes(m_type));
			sb.append("/></Templates>");
			// Metadata query flags
			int fFlags = 260;

			List lTables = Workspace.getMdFactory().getOMIUtil()
					.getMetadataObjectsSubset(store, sRepositoryFQID,
							"PhysicalTable", fFlags, sb.toString());
			// Wrap each metadata object in a logical table object.
			List lObjects = new ArrayList(lTables.size());
			for (int iTable = 0; iTable < lTables.size(); iTable++) {
				lObjects.add(createItemFromMetadataObject((PhysicalTable) lTables
						.get(iTable)));
			}
			return lObjects;
		} finally {
			store.dispose();
		}
	}

	public List getPropertyTabs(LogicalObjectInterface lob, Root mdo,
			Config config) throws MdException, RemoteException {
		List lTabs = new ArrayList(2);
		// Add the general tab
		WAGeneralPropertyTab tabGeneral = new WAGeneralPropertyTab(mdo, "",
				false, false, true, true);
		// Passes the metadata object to the general tab's location panel as its repository filter.
		FolderUtil.setPanelLocationRepositoryFilter(tabGeneral
				.getGeneralPanel(), mdo);

		// Add the advanced tab
		WAPropertyTab tabAdvanced = new WsGenericGeneralPropertyTab(mdo);
		// The tab names come from the resource bundle and are set after both tabs are built; the
		// list order puts the general tab first.
		tabGeneral.setName(RB.getStringResource("TableObjectFactory.General.txt"));
		tabAdvanced.setName(RB.getStringResource("TableObjectFactory.Advanced.txt"));
		lTabs.add(tabGeneral);
		lTabs.add(tabAdvanced);
		return lTabs;

	}

	public Action[] getActions(LogicalObjectInterface lobData, Root mdoData,
			Config config) {

		// Upgrade actions apply only to objects of this type
		Action[] upgradeActions = new Action[] {};
		// A null object, or one of another public type, gets an empty array.
		if (lobData != null
				&& lobData.getTypeInterface().getPublicType().equals(
						m_type.getPublicType()))
			upgradeActions = UpgradeLogicalObjectVersionAction.getActions(
					getFactory().getFrame(), lobData, mdoData);

		return upgradeActions;
	}

	public Action[] getActions(LogicalObjectInterface[] aLogicalObjects,
			Root[] aObjects, Config config) {
		// Multiple selections never get upgrade actions.
		return UpgradeLogicalObjectVersionAction.NO_ACTIONS;
	}
}
