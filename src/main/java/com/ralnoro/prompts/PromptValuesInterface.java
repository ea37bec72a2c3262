package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * The values given to the prompts of a prompt group.
 */
public interface PromptValuesInterface {

    /**
     * Returns the definition of the named prompt, or null when there is none; with
     * includeSubgroups the prompts of nested groups are searched too.
     */
    PromptDefinitionInterface getPromptDefinition(String promptName, boolean includeSubgroups);

    /**
     * Returns the value of the prompt.
     *
     * @throws PromptValueNotFoundException when the prompt has no value
     */
    Object getPromptValue(PromptDefinitionInterface definition) throws PromptValueNotFoundException;
}
