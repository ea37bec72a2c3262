package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;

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

    /**
     * Returns the prompt group whose prompts these values are given to; values that are kept
     * without a group have none to give.
     */
    default PromptGroupInterface getPromptGroup() {
        throw new UnsupportedOperationException("These prompt values belong to no prompt group.");
    }

    /**
     * Removes the value given to the prompt, so that it has none; values that cannot be
     * changed refuse.
     */
    default void clearPromptValue(PromptDefinitionInterface definition) {
        throw new UnsupportedOperationException("These prompt values cannot be changed.");
    }

    /**
     * Gives the prompt the value; values that cannot be changed refuse.
     */
    default void setPromptValue(PromptDefinitionInterface definition, Object value) {
        throw new UnsupportedOperationException("These prompt values cannot be changed.");
    }
}
