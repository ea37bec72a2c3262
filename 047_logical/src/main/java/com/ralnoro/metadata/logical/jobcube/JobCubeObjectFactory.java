/*
 * Builds and lists job-cube logical objects and supplies their UI. getAllObjects fetches every Job
 * in a repository with a template of required attributes and wraps each one in a JobCubeObject.
 * getPropertyTabs flattens the tab group built by JobCubeView. getActions offers version-upgrade
 * actions only for objects of this factory's public type, and none when several objects are
 * selected.
 */
package com.ralnoro.metadata.logical.jobcube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UpgradeLogicalObjectVersionAction;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.olapadmin.workspace.visuals.JobCubeView;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

public class JobCubeObjectFactory implements ObjectFactoryInterface
{
	/**
	 * One shared empty array, returned for every multi-object selection.
	 */
	private Action[] NO_ACTIONS = new Action[0];
		private TypeInterface m_type;
	private Factory       m_factory;

	public JobCubeObjectFactory(TypeInterface type, Factory factory)
		{
		m_type = type;
		m_factory = factory;
		}

	public Factory getFactory()
		{
		return m_factory;
		}

	/**
	 * mdo must be a Job, or the cast throws ClassCastException.
	 */
	public LogicalObjectInterface createItemFromMetadataObject(Root mdo)
		throws RemoteException
		{
		return new JobCubeObject((Job)mdo, m_type, getFactory());
		}

	public List getAllObjects(String sRepositoryFQID)
		throws  MdException,
				RemoteException
		{
		MdObjectStore store = Workspace.getMdFactory().createObjectStore(null,
			"JobCubeObjectFactory.getAllObjects");
		// The finally block disposes the store after the objects are wrapped, including when the
		// fetch throws.
		try
			{
			StringBuffer sb = new StringBuffer();
			// The tag name comes from m_type while the fetch type is fixed as "Job". With metadata
			// type Job and attribute text A, the template is <Templates><Job A/></Templates>.
			sb.append("<Templates><");
			sb.append(m_type.getMetadataType());
			sb.append(" ");
			sb.append(getFactory().getTemplateFormOfRequiredAndNeededAttributes(m_type));
			sb.append("/></Templates>");
			int fFlags = 260;
			List lJobs = Workspace.getMdFactory().getOMIUtil().
				getMetadataObjectsSubset(store, sRepositoryFQID, "Job", fFlags, sb.toString());
			List lObjects = new ArrayList (lJobs.size());
			// The wrapped objects keep the order and count of the fetched jobs.
			for(int iJob=0;iJob<lJobs.size();iJob++)
				lObjects.add(createItemFromMetadataObject((Job)lJobs.get(iJob)));
			return lObjects;
			}
		finally
			{
			store.dispose();
			}
		}

	public List getPropertyTabs(LogicalObjectInterface lob, Root mdo, Config config)
		throws  MdException,
			RemoteException
		{
		// get tabs
		List propertyTabs = new ArrayList (2);

		JobCubeView view = new JobCubeView();
		view.setMetadata(mdo);
		WAPropertyTabGroup tabs = view.createView();
		// A null tab group yields an empty list.
		if(tabs != null)
		{
			for(int iTab=0;iTab < tabs.getTabCount();iTab++)
			{
				WAPropertyTab tab = tabs.getTabAt(iTab);
				// Each tab takes its group title as its name before it is added to the flat list.
				tab.setName(tabs.getTitleAt(iTab));
				propertyTabs.add(tab);
			}
		}

		return propertyTabs;
	}
	public Action[] getActions(LogicalObjectInterface lobData,
		com.ralnoro.metadata.remote.Root        mdoData,
		com.ralnoro.metadata.logical.visuals.Config config)
		{
		Action[] upgradeActions = new Action[0];

		// A null object, or one whose public type differs from this factory's, gets an empty
		// action array.
		if ((lobData != null)
			&&
			(lobData.getTypeInterface().getPublicType().equals(
				m_type.getPublicType())))
			{
			upgradeActions =
				UpgradeLogicalObjectVersionAction.getActions(
					getFactory().getFrame(),
					lobData,
					mdoData);
			}

		return upgradeActions;
		}

	public Action[] getActions(LogicalObjectInterface [] aLogicalObjects, Root[] aObjects, Config config)
	{
		return NO_ACTIONS;
	}

}
