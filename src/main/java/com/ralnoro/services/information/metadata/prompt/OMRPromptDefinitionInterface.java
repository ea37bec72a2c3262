package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The OMR prompt definition: the members its callers use.
 */
public interface OMRPromptDefinitionInterface extends BaseOMRPromptInterface {
    PromptDefinitionInterface getPromptDefinition() throws RemoteException, ServiceException;
}
