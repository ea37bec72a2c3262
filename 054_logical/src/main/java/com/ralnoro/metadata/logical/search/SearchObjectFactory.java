package com.ralnoro.metadata.logical.search;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Search;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

/**
 * Creates the logical objects of saved searches and their general property tab.
 */
public class SearchObjectFactory extends BaseObjectFactory {
	public SearchObjectFactory(TypeInterface type, Factory factory) {
		super(type, factory);
	}

	public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException
	{
		// The root must be a Search; any other metadata type fails with a ClassCastException here.
		return new SearchObject((Search) root, _type, _factory);
	}

	/**
	 * The search folder's general tab, in the first folder of the search (none when it has no
	 * folder).
	 */
	@Override
	protected BIPTreeElementGeneralPropertyTab getGeneralPropertyTab(Root root, Config config) throws MdException, RemoteException
	{
		AssociationList al = root.getTrees();
		return new SearchFolderGeneralTab(root, al.size() > 0 ? (Tree) al.get(0) : null, _type, config);
	}
}
