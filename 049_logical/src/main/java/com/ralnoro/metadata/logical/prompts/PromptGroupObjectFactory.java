/*
 * Object factory for the prompt-group type. It wraps repository metadata objects as
 * PromptGroupLogicalObject instances that are tied to this type and to the shared Factory. It
 * builds property tabs through PromptTypesUtil, and it lists a folder's contents through the
 * inherited getAllObjects, filtered to the "PromptGroup" metadata type.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The Object Factory for Public Type PromptGroup.
 * 
 */
public final class PromptGroupObjectFactory extends AbstractPromptObjectFactory implements
   ObjectFactoryInterface
{
	PromptGroupObjectFactory(TypeInterface type)
	{
		super(type);

	}

	public LogicalObjectInterface createItemFromMetadataObject(Root metaObject)
	{
		try {
			PromptGroupLogicalObject newLO =
				new PromptGroupLogicalObject(metaObject, getType(), Factory.getInstance());
			return newLO;
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
			return null;
		}
	}

	public List getPropertyTabs(LogicalObjectInterface metaObject, Root metaRoot, Config config)
	   throws MdException, java.rmi.RemoteException
	{
		return PromptTypesUtil.getPropertyTabs(metaObject, metaRoot, config, this.getType());
	}

	public List getAllObjects(String folderID) throws MdException, java.rmi.RemoteException
	{
		return getAllObjects(folderID, "PromptGroup");
	}
}
