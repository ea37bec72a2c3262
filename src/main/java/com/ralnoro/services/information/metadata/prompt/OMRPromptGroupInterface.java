package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The OMR prompt group: the members its callers use.
 */
public interface OMRPromptGroupInterface extends BaseOMRPromptInterface {
    PromptGroupInterface getPromptGroup() throws RemoteException, ServiceException;
}
