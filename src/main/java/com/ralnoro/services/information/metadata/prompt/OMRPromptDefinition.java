package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The smart object of a Prompt metadata object: its prompt definition is the one its PromptInfo
 * holds (see PromptsPersistUtil).
 */
public class OMRPromptDefinition extends BaseOMRPrompt implements OMRPromptDefinitionInterface
{
    public OMRPromptDefinition(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    public PromptDefinitionInterface getPromptDefinition() throws RemoteException, ServiceException
    {
        try
        {
            return PromptsPersistUtil.getPromptDefinitionFromPromptObject((Prompt) prompt(), null);
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }
}
