/*
 * Describes one prompt and persists it as an element whose tag, PromptDefinition or
 * TextDefinition, decides which class read rebuilds. The default value passes through the fixed
 * string data type in both directions, and its flag, not a null check, decides whether a
 * DefaultValue element is written. write takes the id attribute from the writing context, and read
 * puts the object into the reading context under that id.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A prompt: its name, id, whether it is hidden or fixed, and its default value (text), persisted
 * as a PromptDefinition element:
 * <pre>
 * &lt;PromptDefinition name="..." promptID="..." hidden="false" fixed="false"&gt;&lt;DefaultValue&gt;...&lt;/DefaultValue&gt;&lt;/PromptDefinition&gt;
 * </pre>
 */
public class PromptDefinition implements PromptDefinitionInterface, MutablePromptDefinitionInterface
{
    public static final String ELEMENT = "PromptDefinition";

    private static final String DEFAULT_VALUE_ELEMENT = "DefaultValue";

    /**
     * Every prompt of this class, TextDefinition included, uses this one string data type, and the
     * field is final.
     */
    private final DataTypeInterface _dataType = StringType.DEFAULT_INSTANCE;
    private String _name;
    private String _promptID;
    private boolean _hidden;
    private boolean _fixed;
    private boolean _required;
    private Object _defaultValue;
    /**
     * Kept apart from _defaultValue, so a default of null still counts as set; PromptValues seeds
     * a prompt only when this is true.
     */
    private boolean _defaultValueSet;

    public PromptDefinition(String name)
    {
        _name = name;
    }

    public String getPromptName()
    {
        return _name;
    }

    public DataTypeInterface getPromptDataType()
    {
        return _dataType;
    }

    public boolean isHidden()
    {
        return _hidden;
    }

    public boolean isRequired()
    {
        return _required;
    }

    public boolean isFixed()
    {
        return _fixed;
    }

    public boolean isDefaultValueSet()
    {
        return _defaultValueSet;
    }

    public Object getDefaultValue()
    {
        return _defaultValue;
    }

    public void setDefaultValue(String value)
    {
        _defaultValue = value;
        _defaultValueSet = true;
    }

    public void setPromptID(String value)
    {
        _promptID = value;
    }

    /** The prompt's id, or null when none was given yet (the persistence gives one). */
    public String getPromptID()
    {
        return _promptID;
    }

    public void setHidden(boolean hidden)
    {
        _hidden = hidden;
    }

    public void setFixed(boolean fixed)
    {
        _fixed = fixed;
    }

    /** The name of the element that the prompt is written as. */
    protected String getElementName()
    {
        return ELEMENT;
    }

    /** True if the element is a persisted prompt definition (of any kind). */
    public static boolean isDefinitionElement(Element element)
    {
        return ELEMENT.equals(element.getTagName()) || TextDefinition.ELEMENT.equals(element.getTagName());
    }

    /** Writes the prompt as a PromptDefinition element of the document. */
    public Element write(Document document, PromptsWritingContext context)
    {
        // getElementName lets TextDefinition write its own tag while sharing the rest of this
        // method.
        Element element = document.createElement(getElementName());
        element.setAttribute("id", context.getPersistenceID(this));
        element.setAttribute("name", _name);
        // A null id leaves the attribute out, and read then keeps the id null, as after
        // PromptUtil.resetPromptGroupID.
        if (_promptID != null)
            element.setAttribute("promptID", _promptID);
        element.setAttribute("hidden", Boolean.toString(_hidden));
        element.setAttribute("fixed", Boolean.toString(_fixed));
        // Written only when true; read turns the missing attribute into false.
        if (_required)
            element.setAttribute("required", "true");
        if (_defaultValueSet)
        {
            Element value = document.createElement(DEFAULT_VALUE_ELEMENT);
            // A set default of null writes an empty DefaultValue element, which read coerces from
            // its empty text instead of restoring null.
            if (_defaultValue != null)
                value.setTextContent(_dataType.getPersistanceString(_defaultValue));
            element.appendChild(value);
        }
        return element;
    }

    /** Reads a prompt from its PromptDefinition element. */
    public static PromptDefinition read(Element element, PromptsReadingContext context)
    {
        String name = element.getAttribute("name");
        // The tag picks the class, so a TextDefinition read back stays one.
        PromptDefinition prompt = TextDefinition.ELEMENT.equals(element.getTagName()) ? new TextDefinition(name) : new PromptDefinition(name);
        // hasAttribute tells a missing id from an empty one, which getAttribute alone would both
        // return as empty text.
        if (element.hasAttribute("promptID"))
            prompt._promptID = element.getAttribute("promptID");
        // parseBoolean gives false for a missing attribute, so hidden, fixed and required default
        // to false.
        prompt._hidden = Boolean.parseBoolean(element.getAttribute("hidden"));
        prompt._fixed = Boolean.parseBoolean(element.getAttribute("fixed"));
        prompt._required = Boolean.parseBoolean(element.getAttribute("required"));
        // getElementsByTagName searches all descendants, and only the first DefaultValue found is
        // used.
        NodeList values = element.getElementsByTagName(DEFAULT_VALUE_ELEMENT);
        if (values.getLength() > 0)
        {
            prompt._defaultValue = prompt._dataType.coerceValueFromPersistedString(values.item(0).getTextContent());
            prompt._defaultValueSet = true;
        }
        context.putObject(element.getAttribute("id"), prompt);
        return prompt;
    }
}
