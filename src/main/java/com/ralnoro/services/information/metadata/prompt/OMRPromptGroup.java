package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The smart object of a PromptGroup metadata object: its prompt group is the one its GroupInfo
 * holds (see PromptsPersistUtil).
 */
public class OMRPromptGroup extends BaseOMRPrompt implements OMRPromptGroupInterface
{
    public OMRPromptGroup(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    public PromptGroupInterface getPromptGroup() throws RemoteException, ServiceException
    {
        try
        {
            return PromptsPersistUtil.getPromptGroupFromPromptGroupObject((PromptGroup) prompt(), null);
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }
}
