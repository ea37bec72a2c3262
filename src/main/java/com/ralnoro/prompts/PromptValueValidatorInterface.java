package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.rmi.RemoteException;

/**
 * The prompt value validator: the members its callers use.
 */
public interface PromptValueValidatorInterface {
    void validateValue(PromptDefinitionInterface promptDefinition, Object value) throws RemoteException;
}
