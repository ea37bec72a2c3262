package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A group of prompts and prompt subgroups with a label per locale, persisted as a PromptGroup
 * element that holds Label elements (attribute locale), PromptDefinition elements and the
 * PromptGroup elements of its subgroups, in their order. Its labels are its localizable texts: the
 * label of the group ("Label") and, by index, those of its subgroups ("PromptGroup[i].Label"); the
 * texts without a locale are the labels of the root locale.
 */
public class PromptGroup implements PromptGroupV2Interface, MultiLocaleProperties, PersistenceInterface
{
    public static final String ELEMENT = "PromptGroup";

    private static final String LABEL_ELEMENT = "Label";

    private final Map<Locale, String> _labels = new LinkedHashMap<Locale, String>();

    /** The prompt definitions and subgroups, in their order. */
    private final List<Object> _members = new ArrayList<Object>();

    public void addPromptSubgroup(PromptGroupInterface promptGroup)
    {
        _members.add(promptGroup);
    }

    /** Adds the prompt after the group's members. */
    public void addPromptDefinition(PromptDefinitionInterface promptDefinition)
    {
        _members.add(promptDefinition);
    }

    /**
     * Removes a prompt or subgroup from this group or, failing that, from the first of its
     * subgroups that holds it.
     *
     * @return true if it was found
     */
    public boolean removeMember(Object member) throws RemoteException
    {
        for (int i = 0; i < _members.size(); i++)
            if (_members.get(i) == member)
            {
                _members.remove(i);
                return true;
            }
        for (Object subgroup : getPromptSubgroups())
            if (((PromptGroupInterface) subgroup).removeMember(member))
                return true;
        return false;
    }

    /**
     * Puts the replacement in the place of a prompt or subgroup of this group or of its subgroups.
     *
     * @return true if it was found
     */
    public boolean replaceMember(Object member, Object replacement) throws RemoteException
    {
        for (int i = 0; i < _members.size(); i++)
            if (_members.get(i) == member)
            {
                _members.set(i, replacement);
                return true;
            }
        for (Object subgroup : getPromptSubgroups())
            if (((PromptGroupInterface) subgroup).replaceMember(member, replacement))
                return true;
        return false;
    }

    /** The prompts and subgroups of this group, in their order. */
    public List getMembers()
    {
        return new ArrayList<Object>(_members);
    }

    /** The subgroups of this group, in their order. */
    public List getPromptSubgroups()
    {
        List<Object> subgroups = new ArrayList<Object>();
        for (Object member : _members)
            if (member instanceof PromptGroupInterface)
                subgroups.add(member);
        return subgroups;
    }

    /**
     * @param includeSubgroups true to search the subgroups too
     * @return the first prompt of that name, or null
     */
    public PromptDefinitionInterface getPromptDefinition(String name, boolean includeSubgroups) throws RemoteException
    {
        for (Object prompt : getPromptDefinitions(includeSubgroups))
            if (((PromptDefinitionInterface) prompt).getPromptName().equals(name))
                return (PromptDefinitionInterface) prompt;
        return null;
    }

    /**
     * @param includeSubgroups true to list the prompts of the subgroups too, in their place
     */
    public List getPromptDefinitions(boolean includeSubgroups) throws RemoteException
    {
        List<PromptDefinitionInterface> prompts = new ArrayList<PromptDefinitionInterface>();
        for (Object member : _members)
            if (member instanceof PromptDefinitionInterface)
                prompts.add((PromptDefinitionInterface) member);
            else if (includeSubgroups)
                prompts.addAll(((PromptGroupInterface) member).getPromptDefinitions(true));
        return prompts;
    }

    public String getPromptGroupLabel(Locale locale)
    {
        return _labels.get(locale);
    }

    public void setPromptGroupLabel(String label, Locale locale)
    {
        _labels.put(locale, label);
    }

    /**
     * Writes the group as a PromptGroup element; when the document has no root element yet, the
     * group becomes its root.
     */
    public Element write(Document document, PromptsWritingContext context)
    {
        Element element = document.createElement(ELEMENT);
        element.setAttribute("id", context.getPersistenceID(this));
        for (Map.Entry<Locale, String> label : _labels.entrySet())
        {
            Element labelElement = document.createElement(LABEL_ELEMENT);
            labelElement.setAttribute("locale", label.getKey().toLanguageTag());
            labelElement.setTextContent(label.getValue());
            element.appendChild(labelElement);
        }
        for (Object member : _members)
            if (member instanceof PromptDefinition)
                element.appendChild(((PromptDefinition) member).write(document, context));
            else
                element.appendChild(((PromptGroupInterface) member).write(document, context));
        if (document.getDocumentElement() == null)
            document.appendChild(element);
        return element;
    }

    /** Reads a group from its PromptGroup element. */
    public static PromptGroup read(Element element, PromptsReadingContext context)
    {
        PromptGroup group = new PromptGroup();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (!(child instanceof Element))
                continue;
            Element member = (Element) child;
            if (LABEL_ELEMENT.equals(member.getTagName()))
                group._labels.put(Locale.forLanguageTag(member.getAttribute("locale")), member.getTextContent());
            else if (PromptDefinition.isDefinitionElement(member))
                group._members.add(PromptDefinition.read(member, context));
            else if (ELEMENT.equals(member.getTagName()))
                group._members.add(read(member, context));
        }
        context.putObject(element.getAttribute("id"), group);
        return group;
    }

    /** The locales that this group or one of its subgroups has a label in. */
    public Collection<Locale> getLocales()
    {
        Collection<Locale> locales = new LinkedHashSet<Locale>(_labels.keySet());
        for (Object member : _members)
            if (member instanceof PromptGroup)
                locales.addAll(((PromptGroup) member).getLocales());
        return locales;
    }

    public PropertyList getLocalizableProperties()
    {
        return getLocalizableProperties(Locale.ROOT);
    }

    public void setLocalizableProperties(PropertyMap map)
    {
        setLocalizableProperties(Locale.ROOT, map);
    }

    public PropertyList getLocalizableProperties(Locale locale)
    {
        PropertyList properties = new PropertyList();
        if (_labels.containsKey(locale))
            properties.addProperty("Label", _labels.get(locale));
        int index = 0;
        for (Object member : _members)
            if (member instanceof PromptGroup)
                properties.addProperty(ELEMENT, index++, ((PromptGroup) member).getLocalizableProperties(locale));
        return properties;
    }

    public void setLocalizableProperties(Locale locale, PropertyMap map)
    {
        if (map.containsProperty("Label"))
            _labels.put(locale, map.getProperty("Label"));
        int index = 0;
        for (Object member : _members)
            if (member instanceof PromptGroup)
            {
                PropertyMap nested = map.getNestedProperties(ELEMENT, index++);
                if (nested != null)
                    ((PromptGroup) member).setLocalizableProperties(locale, nested);
            }
    }
}
