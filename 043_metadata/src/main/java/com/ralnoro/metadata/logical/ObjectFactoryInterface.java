package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAPropertyTab;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Action;

/**
 * Each type of object will specify its own special object creator
 */
public interface ObjectFactoryInterface {

	/**
	 * Create a new logical object from an existing metadata object.
	 * 
	 * @param root
	 *            the metadata object
	 * @return the logical object
	 */
	public LogicalObjectInterface createItemFromMetadataObject(Root root)
			throws LogicalTypeException, RemoteException;

	/**
	 * Obtain a list of property panels for the object.
	 * 
	 * @param logicalObject
	 *            the logical object
	 * @param root
	 *            the metadata object
	 * @return the property tabs
	 */
	public List<? extends WAPropertyTab> getPropertyTabs(
			LogicalObjectInterface logicalObject, Root root, Config config)
			throws MdException, RemoteException;

	/**
	 * Get the factory that creates this object.
	 * 
	 * @return the factory
	 */
	public Factory getFactory();

	/**
	 * Obtain a list of all objects in the factory.
	 * 
	 * @return the list of objects
	 */
	public List<? extends LogicalObjectInterface> getAllObjects(String reposID)
			throws MdException, RemoteException;

	/**
	 * Obtain a list of actions for a given object.
	 * 
	 * @return an action list
	 */
	public Action[] getActions(LogicalObjectInterface logicalObject, Root root,
			Config config) throws RemoteException;

	/**
	 * Obtain a list of actions for a given object.
	 * 
	 * @return an action list
	 */
	public Action[] getActions(LogicalObjectInterface[] logicalObjects,
			Root[] roots, Config config) throws RemoteException;

}
