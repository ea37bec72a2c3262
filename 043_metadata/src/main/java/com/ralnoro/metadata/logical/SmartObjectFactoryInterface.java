/*
 * Declares one factory method that builds the property tabs for a logical object from its child
 * server, metadata, root and visual config. Metadata and remote failures surface as MdException or
 * RemoteException.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.workspace.WAPropertyTab;

import java.rmi.RemoteException;
import java.util.List;

public interface SmartObjectFactoryInterface {
	/**
	 * Gets the property tabs associated with the logical object.
	 */
	List<? extends WAPropertyTab> getPropertyTabs(LogicalObjectInterface logicalObject, ChildServerInterface childServer, MetadataInterface mdi,
			Root root, Config config) throws MdException, RemoteException;
}
