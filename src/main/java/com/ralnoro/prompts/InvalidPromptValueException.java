package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/**
 * Thrown when a value is not valid for a prompt: the prompt's definition, the value, the locale it
 * was read in and the reasons (ValidationEntry objects) why it was refused.
 */
public class InvalidPromptValueException extends Exception {
    private static final long serialVersionUID = 1L;

    private final transient PromptDefinitionInterface promptDefinition;
    private final transient Object value;
    private final Locale locale;
    private final Collection reasons;

    public InvalidPromptValueException(PromptDefinitionInterface promptDefinition, Object value, Locale locale,
        Collection reasons) {
        super("The value " + value + " is not valid for the prompt "
            + (promptDefinition == null ? null : promptDefinition.getPromptName()) + ".");
        this.promptDefinition = promptDefinition;
        this.value = value;
        this.locale = locale;
        this.reasons = reasons == null ? Collections.EMPTY_LIST : reasons;
    }

    public PromptDefinitionInterface getPromptDefinition() {
        return promptDefinition;
    }

    public Object getValue() {
        return value;
    }

    public Locale getLocale() {
        return locale;
    }

    public Collection getReasons() {
        return reasons;
    }
}
