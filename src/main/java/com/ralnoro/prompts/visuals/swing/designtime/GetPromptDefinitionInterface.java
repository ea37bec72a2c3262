package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * An editor of a prompt: hands out the prompt as edited.
 */
public interface GetPromptDefinitionInterface
{
    PromptDefinitionInterface getPromptDefinition();
}
