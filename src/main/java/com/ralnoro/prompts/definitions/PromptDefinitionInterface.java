package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import java.rmi.RemoteException;

/**
 * The prompt definition: the members its callers use.
 */
public interface PromptDefinitionInterface {
    Object getDefaultValue();
    DataTypeInterface getPromptDataType();
    String getPromptName();
    boolean isDefaultValueSet();
    boolean isFixed() throws RemoteException;
    boolean isHidden() throws RemoteException;

    /** Whether the prompt must be given a value; none must unless said so. */
    default boolean isRequired() {
        return false;
    }
}
