package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * The implementation of a logical object that represents
 * prompt groups.
 */
public final class PromptGroupLogicalObject
extends
    BasePromptLogicalObject
implements
    MemberInterface
{
    /**
     * Constructs a prompt group logical object based on a metadata Prompt Group.
     *
     * @param obj The Prompt Group on which this object is based.
     * @param type The type that this object is an instance of.
     * @param factory The associated objects factory.
     *
     * @exception RemoteException When there is a problem with a remote call.
     */
    PromptGroupLogicalObject(
        final Root obj,
        final TypeInterface type,
        final Factory factory)
    throws
        RemoteException
    {
        // Package-private: created by PromptGroupObjectFactory. All behaviour comes from
        // BasePromptLogicalObject; this class adds only the member role.
        super(obj, type, factory);
    }
}
