/*
 * Object factory for the prompt-definition type. It wraps repository metadata objects as
 * PromptDefinitionLogicalObject instances that are bound to this factory's type and to the shared
 * Factory instance. It hands property-tab construction to PromptTypesUtil, and it lists a folder
 * through the inherited getAllObjects, limited to the "Prompt" metadata type.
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
 * The Object Factory for Public Type PromptDefinition
 * 
 */
public final class PromptDefinitionObjectFactory extends AbstractPromptObjectFactory implements
   ObjectFactoryInterface
{
	PromptDefinitionObjectFactory(TypeInterface type)
	{
		super(type);

	}

	public LogicalObjectInterface createItemFromMetadataObject(Root metaObject)
	{
		try {
			PromptDefinitionLogicalObject newLO =
				new PromptDefinitionLogicalObject(metaObject, getType(), Factory.getInstance());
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
		// "Prompt" is the same name that PromptDefinitionType.getMetadataType returns.
		return getAllObjects(folderID, "Prompt");

	}


}
