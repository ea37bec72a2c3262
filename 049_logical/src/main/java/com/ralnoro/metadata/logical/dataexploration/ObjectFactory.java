/*
 * Turns metadata Transformation objects into data exploration logical objects, builds their
 * property tabs, and lists all such objects in a repository. createItemFromMetadataObject and
 * getPropertyTabs first require the held type to be a DataExplorationType that accepts the object.
 * Otherwise they throw IllegalArgumentException. getAllObjects runs a repository search on
 * TransformRole and passes each result through createItemFromMetadataObject. Both getActions
 * overloads offer no actions.
 */
package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;

/**
 * The object factory for data exploration objects.
 * 
 */
public class ObjectFactory implements ObjectFactoryInterface
{
	TypeInterface _type;
	/**
	 * Query options are built on the first getAllObjects call and reused afterwards.
	 */
	private String _options;

	ObjectFactory(TypeInterface type)
	{
		_type = type;
	}

	public LogicalObjectInterface createItemFromMetadataObject(Root mdObj)
			throws RemoteException
	{
		if (
			(_type instanceof DataExplorationType)
			&& ((DataExplorationType)_type).isMetadataObjectOfInterest(mdObj))
			{
			DataExplorationLogicalObject logicalObject = new DataExplorationLogicalObject(
					(Transformation)mdObj, _type, Factory.getInstance());
			return logicalObject;
		}
		else
			throw new IllegalArgumentException(
					"Internal logic error: Not an object of interest "
							+ mdObj.toString() + " .");
	}

	public List getPropertyTabs(LogicalObjectInterface dataMiningItem, Root mdObj,
			Config config) throws MdException, RemoteException
	{
		if (_type instanceof DataExplorationType && ((DataExplorationType)_type).isMetadataObjectOfInterest(mdObj))
		{
			// A null config is replaced with a fresh one so that the help defaults below can be
			// set on it.
			if (config == null)
				config = new Config();

			// Set values to guarantee PropertyDialog displays help if user
			// presses Help button
			if (config.getInitValue(ConfigGeneralPanel.HELP_PRODUCT, null) == null)
				config
						.setInitValue(ConfigGeneralPanel.HELP_PRODUCT,
								"folderview");

			if (config.getInitValue(ConfigGeneralPanel.HELP_TOPIC, null) == null)
				config.setInitValue(ConfigGeneralPanel.HELP_TOPIC,
						"generaltab");

			List tabs = new ArrayList();
			Transformation m = (Transformation) mdObj;
			// Assumes the transformation has at least one tree and uses the first.
			Tree plan = (Tree) m.getTrees().get(0);
			GeneralTabPanel pap = new GeneralTabPanel(m, plan, _type,
					config);
			tabs.add(pap);
			return tabs;
		}
		else
		{
			throw new IllegalArgumentException(
					"Internal logic error: "
							+ mdObj.toString()
							+ " is not an object of interest.");
		}
	}

	public Factory getFactory()
	{
		return Factory.getInstance();
	}

	public List getAllObjects(String repositoryID) throws MdException,
			RemoteException
	{
		if (repositoryID == null)
			throw new IllegalArgumentException(
					"logic error: no reposid specified");

		if (_options == null)
		{
			// The search keeps only objects whose TransformRole attribute equals DataExploration.
			// The template asks for the attributes the factory derives from this type.
			_options = "<XMLSELECT Search=\"*[@TransformRole='"
					+ DataExplorationUtil.DATAEXPLORATION_TRANSFORM_ROLE
					+ "']\"/>" + "<Templates><Transformation "
					+ getFactory().getTemplateFormOfRequiredAndNeededAttributes(_type) + "/>"
					+ "</Templates>";
		}

		List ret = new ArrayList();

		// This store is temporary. The finally block disposes of it even when the query or a
		// conversion throws.
		MdObjectStore myStore = getFactory().getMdFactory().createObjectStore();
		try
		{
			List rawObjects = getFactory().getOMIUtil().getMetadataObjectsSubset(myStore, repositoryID, "Transformation", 388, _options);
			for (Iterator i = rawObjects.iterator(); i.hasNext();)
			{
				Transformation tfm = (Transformation) i.next();
				// If any result is rejected by the type, the whole listing is aborted with
				// IllegalArgumentException.
				LogicalObjectInterface dep = createItemFromMetadataObject(tfm);
				ret.add(dep);
			}
		}
		finally
		{
			myStore.dispose();
		}
		return ret;
	}
	
	/**
	 * The same empty array is returned by both getActions overloads.
	 */
	private Action[] EMPTY_ACTION_ARRAY = new Action[0];

	public Action[] getActions(LogicalObjectInterface logicalObject, Root root,
			Config config)
	{
		return EMPTY_ACTION_ARRAY;
	}

	public Action[] getActions(LogicalObjectInterface[] logicalObjects, Root[] roots,
			Config config)
	{
		return EMPTY_ACTION_ARRAY;
	}
}
