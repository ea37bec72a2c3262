/*
 * Keeps the values given to a group's prompts, subgroups included, in a map keyed by the
 * definition objects themselves, and writes and reads them together with the group. A prompt with
 * no entry has no value, and getPromptValue then throws; an entry holding null is a value of null,
 * and write and read keep that difference. Callers must pass the group's own definition objects,
 * for example from getPromptDefinition, since only those find their values.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import java.rmi.RemoteException;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The values given to the prompts of a prompt group; a prompt starts with its default value, when
 * it has one. Persisted as a PromptValues element that holds the group and one Value element per
 * prompt with a value (attribute prompt: the prompt's name; the value as its data type persists it):
 * <pre>
 * &lt;PromptValues&gt;&lt;PromptGroup&gt;...&lt;/PromptGroup&gt;&lt;Value prompt="year"&gt;2024&lt;/Value&gt;&lt;/PromptValues&gt;
 * </pre>
 */
public class PromptValues implements PromptValuesInterface, PersistenceInterface
{
    public static final String ELEMENT = "PromptValues";

    private static final String VALUE_ELEMENT = "Value";

    private final PromptGroupInterface _group;
    /**
     * Identity keys: a definition that equals one of the group's but is another object finds no
     * value here.
     */
    private final Map<PromptDefinitionInterface, Object> _values = new IdentityHashMap<PromptDefinitionInterface, Object>();

    public PromptValues(PromptGroupInterface group)
    {
        _group = group;
        // A default of null still counts as set, so such a prompt starts with the value null, not
        // without a value.
        for (PromptDefinitionInterface definition : definitions())
            if (definition.isDefaultValueSet())
                _values.put(definition, definition.getDefaultValue());
    }

    private List<PromptDefinitionInterface> definitions()
    {
        try
        {
            return _group.getPromptDefinitions(true);
        }
        catch (RemoteException e)
        {
            // A RemoteException from the group becomes an unchecked IllegalStateException, so the
            // constructor and write declare no checked exception.
            throw new IllegalStateException(e.toString(), e);
        }
    }

    public PromptDefinitionInterface getPromptDefinition(String promptName, boolean includeSubgroups)
    {
        try
        {
            return _group.getPromptDefinition(promptName, includeSubgroups);
        }
        catch (RemoteException e)
        {
            throw new IllegalStateException(e.toString(), e);
        }
    }

    public Object getPromptValue(PromptDefinitionInterface definition) throws PromptValueNotFoundException
    {
        // containsKey, not a null check, tells a missing value from a null one.
        if (!_values.containsKey(definition))
            throw new PromptValueNotFoundException("The prompt " + definition.getPromptName() + " has no value");
        return _values.get(definition);
    }

    public PromptGroupInterface getPromptGroup()
    {
        return _group;
    }

    public void clearPromptValue(PromptDefinitionInterface definition)
    {
        // The prompt is left with no value at all; its default is not put back.
        _values.remove(definition);
    }

    /** Gives the prompt (one of the group's) the value. */
    public void setPromptValue(PromptDefinitionInterface definition, Object value)
    {
        // Membership in the group is not checked; write only walks the group's prompts, so a value
        // stored for any other definition is not persisted.
        _values.put(definition, value);
    }

    public Element write(Document document, PromptsWritingContext context)
    {
        Element element = document.createElement(ELEMENT);
        element.setAttribute("id", context.getPersistenceID(this));
        // The order matters: PromptGroup.write makes its element the root when the document has
        // none, so these values must take the root first.
        if (document.getDocumentElement() == null)
            document.appendChild(element);
        element.appendChild(_group.write(document, context));
        for (PromptDefinitionInterface definition : definitions())
        {
            if (!_values.containsKey(definition))
                continue;
            Element value = document.createElement(VALUE_ELEMENT);
            value.setAttribute("prompt", definition.getPromptName());
            Object v = _values.get(definition);
            // A null value is marked by the null attribute instead of text, since text would be
            // read back through the data type and not as null.
            if (v == null)
                value.setAttribute("null", "true");
            else
                value.setTextContent(definition.getPromptDataType().getPersistanceString(v));
            element.appendChild(value);
        }
        return element;
    }

    /** Reads the values (with their group) from their PromptValues element. */
    public static PromptValues read(Element element, PromptsReadingContext context)
    {
        PromptGroupInterface group = null;
        // The group is read first because the Value elements are matched against its prompts; with
        // several PromptGroup children the last wins, and with none the group is empty.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
            if (child instanceof Element && PromptGroup.ELEMENT.equals(((Element) child).getTagName()))
                group = PromptGroup.read((Element) child, context);
        PromptValues values = new PromptValues(group == null ? new PromptGroup() : group);
        // The constructor has just seeded the defaults; clearing them makes only the Value
        // elements count, so a prompt written without a value comes back without one, not with its
        // default.
        values._values.clear();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (!(child instanceof Element) || !VALUE_ELEMENT.equals(((Element) child).getTagName()))
                continue;
            Element value = (Element) child;
            // The value goes to the first prompt of that name, subgroups included; for
            // prompt="year" the text 2024 is coerced by that prompt's data type. A name the group
            // lacks is skipped.
            PromptDefinitionInterface definition = values.getPromptDefinition(value.getAttribute("prompt"), true);
            if (definition != null)
                values._values.put(definition, "true".equals(value.getAttribute("null")) ? null
                    : definition.getPromptDataType().coerceValueFromPersistedString(value.getTextContent()));
        }
        context.putObject(element.getAttribute("id"), values);
        return values;
    }
}
