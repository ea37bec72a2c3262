package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Keeps prompts on metadata objects. An object's prompts are the AbstractPrompt objects of its
 * Prompts association: a PromptGroup holds the XML of a prompt group (the object's parameters) in
 * its GroupInfo, a Prompt holds the XML of one prompt definition in its PromptInfo. A prompt smart
 * object is saved when its prompt is written into it; the callers save the other objects
 * (updateMetadataAll). A prompt written without an id (or with a reset one) gets a new unique id.
 */
public final class PromptsPersistUtil
{
    /** The suffix of the id that an import gives a prompt whose id must be made anew. */
    private static final String RESET_ID_SUFFIX = "PROMPT_ID_RESET";

    private PromptsPersistUtil()
    {
    }

    /** The prompt group of the object (its first PromptGroup prompt), or null when it has none. */
    public static PromptGroupInterface getPromptGroupFromOMRObject(Root object, SessionContextInterface sessionContext)
        throws RemoteException, MdException
    {
        PromptGroup promptGroup = findPromptGroup(object);
        return promptGroup == null ? null : getPromptGroupFromPromptGroupObject(promptGroup, sessionContext);
    }

    /**
     * Makes the group the prompt group of the object: the GroupInfo of its PromptGroup prompt, which
     * is made with the factory (in the object's store) when the object has none.
     */
    public static void setPromptGroupOnOMRObject(PromptGroupInterface group, Root object,
        SessionContextInterface sessionContext, MdFactory factory) throws RemoteException, MdException
    {
        PromptGroup promptGroup = findPromptGroup(object);
        if (promptGroup == null)
        {
            promptGroup = (PromptGroup) factory.createComplexMetadataObject((MdObjectStore) object.getObjectStore(), null,
                object.getName(), "PromptGroup", object.getRepositoryID());
            object.getPrompts().add(promptGroup);
        }
        updatePromptGroupWithGroup(promptGroup, group, sessionContext, factory);
    }

    /**
     * Gives the object the prompt definition: the PromptInfo of its Prompt that holds the prompt of
     * that name, or of a new Prompt (made with the factory) when it has none.
     */
    public static void setPromptDefinitionOnOMRObject(PromptDefinitionInterface definition, Root object,
        SessionContextInterface sessionContext, MdFactory factory) throws RemoteException, MdException
    {
        Prompt prompt = null;
        AssociationList prompts = object.getPrompts();
        for (Iterator it = prompts.iterator(); prompt == null && it.hasNext();)
        {
            Object member = it.next();
            if (member instanceof Prompt
                && definition.getPromptName().equals(
                    getPromptDefinitionFromPromptObject((Prompt) member, sessionContext).getPromptName()))
                prompt = (Prompt) member;
        }
        if (prompt == null)
        {
            prompt = (Prompt) factory.createComplexMetadataObject((MdObjectStore) object.getObjectStore(), null,
                definition.getPromptName(), "Prompt", object.getRepositoryID());
            prompts.add(prompt);
        }
        updatePromptWithDefinition(prompt, definition, sessionContext, factory);
    }

    /** The prompt definition that the Prompt holds, or null when its PromptInfo is empty. */
    public static PromptDefinitionInterface getPromptDefinitionFromPromptObject(Prompt prompt,
        SessionContextInterface sessionContext) throws RemoteException, MdException
    {
        return (PromptDefinitionInterface) read(prompt.getPromptInfo(), PromptDefinitionInterface.class, prompt);
    }

    /** The prompt group that the PromptGroup holds, or null when its GroupInfo is empty. */
    public static PromptGroupInterface getPromptGroupFromPromptGroupObject(PromptGroup promptGroup,
        SessionContextInterface sessionContext) throws RemoteException, MdException
    {
        return (PromptGroupInterface) read(promptGroup.getGroupInfo(), PromptGroupInterface.class, promptGroup);
    }

    /** Writes the definition into the Prompt's PromptInfo. */
    public static void updatePromptWithDefinition(Prompt prompt, PromptDefinitionInterface definition,
        SessionContextInterface sessionContext, MdFactory factory) throws RemoteException
    {
        prompt.setPromptInfo(write(definition, null));
    }

    /** Writes the group into the PromptGroup's GroupInfo. */
    public static void updatePromptGroupWithGroup(PromptGroup promptGroup, PromptGroupInterface group,
        SessionContextInterface sessionContext, MdFactory factory) throws RemoteException
    {
        promptGroup.setGroupInfo(write(group, null));
    }

    /**
     * Writes the definition into the prompt smart object and saves it.
     *
     * @param writingContext the context to write in, or null for a new one
     * @return the smart object
     */
    public static OMRPromptDefinitionInterface updateDefinitionSmartObject(PromptDefinitionInterface definition,
        UserContextInterface userContext, OMRPromptDefinitionInterface prompt, PromptsWritingContext writingContext)
        throws RemoteException, ServiceException
    {
        ((Prompt) prompt.getRepositoryEntity()).setPromptInfo(write(definition, writingContext));
        prompt.update();
        return prompt;
    }

    /**
     * Writes the group into the prompt group smart object and saves it.
     *
     * @param writingContext the context to write in, or null for a new one
     * @return the smart object
     */
    public static OMRPromptGroupInterface updateGroupSmartObject(PromptGroupInterface group,
        UserContextInterface userContext, OMRPromptGroupInterface promptGroup, PromptsWritingContext writingContext)
        throws RemoteException, ServiceException
    {
        ((PromptGroup) promptGroup.getRepositoryEntity()).setGroupInfo(write(group, writingContext));
        promptGroup.update();
        return promptGroup;
    }

    private static PromptGroup findPromptGroup(Root object) throws RemoteException, MdException
    {
        for (Iterator it = object.getPrompts().iterator(); it.hasNext();)
        {
            Object member = it.next();
            if (member instanceof PromptGroup)
                return (PromptGroup) member;
        }
        return null;
    }

    private static Object read(String xml, Class expected, AbstractPrompt owner) throws RemoteException, MdException
    {
        if (xml == null || xml.trim().length() == 0)
            return null;
        Object object;
        try
        {
            object = PromptUtil.newObjectFromXML(new StringReader(xml), null, new PromptsReadingContext());
        }
        catch (Exception e)
        {
            throw new MdException(e);
        }
        if (!expected.isInstance(object))
            throw new MdException("The prompt object " + owner.getFQID() + " does not hold a "
                + expected.getSimpleName() + ".");
        return object;
    }

    /** The XML of a prompt group or prompt definition; prompts without an id get one. */
    private static String write(Object object, PromptsWritingContext writingContext)
    {
        try
        {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            PromptsWritingContext context = writingContext == null ? new PromptsWritingContext(object) : writingContext;
            if (object instanceof PromptGroupInterface)
            {
                for (Iterator it = ((PromptGroupInterface) object).getPromptDefinitions(true).iterator(); it.hasNext();)
                    giveID(it.next());
                ((PromptGroupInterface) object).write(document, context);
            }
            else
            {
                giveID(object);
                document.appendChild(((PromptDefinition) object).write(document, context));
            }
            return XmlUtil.documentToPrettyString(document);
        }
        catch (RemoteException e)
        {
            throw new IllegalStateException(e.toString(), e);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e.toString(), e);
        }
    }

    private static void giveID(Object definition)
    {
        if (!(definition instanceof PromptDefinition))
            return;
        PromptDefinition prompt = (PromptDefinition) definition;
        String id = prompt.getPromptID();
        if (id == null || id.endsWith(RESET_ID_SUFFIX))
            prompt.setPromptID("PromptID_" + UUID.randomUUID());
    }
}
