/*
 * Gives the associations of a remote prompt metadata object as smart objects. Each getter reads
 * the association from the entity returned by prompt() and wraps each member with Factory. It
 * gives each wrapper this object's repository and rethrows MdException as ServiceException.
 * Subclasses supply the concrete prompt type and its own content.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The smart object of a Prompt or PromptGroup metadata object: the objects it is joined to (the
 * object whose prompt it is, the prompts it refers to and that refer to it, its value sources), each
 * as the smart object of its type.
 */
public abstract class BaseOMRPrompt extends Metadata implements BaseOMRPromptInterface
{
    protected BaseOMRPrompt(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    protected AbstractPrompt prompt() throws RemoteException
    {
        return (AbstractPrompt) getRepositoryEntity();
    }

    private MetadataInterface smartObject(Object object) throws RemoteException, ServiceException
    {
        // Factory picks the wrapper type. It then gets this object's repository, so the returned
        // smart object shares it.
        MetadataInterface mi = new Factory().process(object);
        mi.setRepository(getRepository());
        return mi;
    }

    private List smartObjects(AssociationList list) throws RemoteException, ServiceException
    {
        List result = new ArrayList();
        // Members are wrapped in index order into a new list, so an empty association gives an
        // empty list, not null.
        for (int i = 0; i < list.size(); i++)
            result.add(smartObject(list.get(i)));
        return result;
    }

    public Object getPromptEnabledObject() throws RemoteException, ServiceException
    {
        try
        {
            Root owner = prompt().getPromptEnabledObject();
            // A prompt with no owner yields null without calling Factory.
            return owner == null ? null : smartObject(owner);
        }
        catch (MdException e)
        {
            // The MdException is kept as the cause along with its message. RemoteException passes
            // through unwrapped.
            throw new ServiceException(e, e.getMessage());
        }
    }

    public List getPromptReferences() throws RemoteException, ServiceException
    {
        try
        {
            return smartObjects(prompt().getPromptReferences());
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public List getReferencedPrompts() throws RemoteException, ServiceException
    {
        try
        {
            return smartObjects(prompt().getReferencedPrompts());
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public List getValueSources() throws RemoteException, ServiceException
    {
        try
        {
            return smartObjects(prompt().getValueSources());
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }
}
