package com.ralnoro.metadata.logical;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Action;

/**
 * Implemented by a container that decides which actions apply to a selection of its members. Both
 * methods receive the container's own logical object together with the members, and an action
 * counts only if every member supports it.
 */
public interface ContainerContextInterface
{
	/**
	 * Returns the list of <code>Action</code>s supported by the specified members 
	 * of the specified container. 
	 * 
	 * @param containerObject the logical object representing the container itself
	 * @param members the logical objects on which the actions are being sought
	 * @param publicObjects the public objects representing the members
	 * 
	 * @return an <code>Action</code> array listing the actions common to all the supplied
	 * 				objects
	 */
	public Action[] getActionsForMembers(LogicalObjectInterface containerObject, List<LogicalObjectInterface> members, List<PublicObjectInterface> publicObjects) throws RemoteException;
	
	/**
	 * The contract of this method is to determine if the specified action type is supported by the
	 * members.
	 * 
	 * @param action the action type made available on the visual and driving this method call
	 * @param containerObject the logical object representing the container itself 
	 * @param members the logical objects in the container
	 * 
	 * @return true if the action is supported by all of the objects
	 */
	public boolean isActionSupportedForMembers(ActionType action, LogicalObjectInterface containerObject, List<LogicalObjectInterface> members) throws ServiceException, RemoteException;
}
