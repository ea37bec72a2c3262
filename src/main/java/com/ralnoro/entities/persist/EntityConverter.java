package com.ralnoro.entities.persist;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.lang.reflect.Array;
import java.rmi.RemoteException;

/**
 * Converts entities to prompts: the parameters that were kept as the attributes of an entity
 * become the text prompts of a prompt group.
 */
public class EntityConverter
{
    public static final EntityConverter DEFAULT_INSTANCE = new EntityConverter();

    /**
     * A prompt group with one text prompt per attribute of the entity (bean properties aside), in
     * their order: the prompt's name is the attribute's, its default value the attribute's value
     * (the elements of an array joined by blanks; none when the value is null), and it is hidden
     * when the attribute is not visible and fixed when it is not modifiable.
     *
     * @param parent unused: the callers add the group where they need it
     */
    public PromptGroupInterface newPromptGroup(EntityInterface entity, PromptGroupInterface parent) throws RemoteException
    {
        PromptGroup group = new PromptGroup();
        AttributeDescriptorInterface[] descriptors = entity.getAttributeDescriptors();
        for (int i = 0; descriptors != null && i < descriptors.length; i++)
        {
            AttributeDescriptorInterface descriptor = descriptors[i];
            if (descriptor.isProperty())
                continue;
            TextDefinition prompt = new TextDefinition(descriptor.getName());
            Object value = entity.getAttribute(descriptor.getName());
            if (value != null)
                prompt.setDefaultValue(toText(value));
            prompt.setHidden(!descriptor.isVisible());
            prompt.setFixed(!descriptor.isModifiable());
            group.addPromptDefinition(prompt);
        }
        return group;
    }

    private static String toText(Object value)
    {
        if (!value.getClass().isArray())
            return value.toString();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < Array.getLength(value); i++)
        {
            if (i > 0)
                text.append(' ');
            text.append(Array.get(value, i));
        }
        return text.toString();
    }
}
