package com.ralnoro.prompts.definitions;

/**
 * A prompt whose value is a text, persisted as a TextDefinition element (otherwise as a
 * PromptDefinition element).
 */
public class TextDefinition extends PromptDefinition
{
    public static final String ELEMENT = "TextDefinition";

    public TextDefinition(String name)
    {
        super(name);
    }

    protected String getElementName()
    {
        return ELEMENT;
    }
}
