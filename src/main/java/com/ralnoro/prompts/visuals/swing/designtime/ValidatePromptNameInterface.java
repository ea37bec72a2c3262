package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.Collection;

/**
 * Checks the name of a prompt that the prompt designer adds, renames or validates.
 */
public interface ValidatePromptNameInterface {

    /**
     * What the designer does with the prompt: adds it (it is not in the group yet), edits it (the
     * edited prompt stands in its place) or checks it where it is.
     */
    int ADD = 1;
    int EDIT = 2;
    int VALIDATE = 3;

    /**
     * @param operation ADD, EDIT or VALIDATE
     * @param group the group the prompt is in or goes into
     * @return the reasons (ValidationEntry objects) why the name is refused; empty when it is taken
     */
    Collection validatePromptName(int operation, PromptDefinitionInterface prompt, PromptGroupInterface group);
}
