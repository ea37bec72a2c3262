/*
 * Final logical object for prompt definitions that wraps a Root metadata object and marks itself a
 * MemberInterface, adding nothing else to BasePromptLogicalObject.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * LogicalObject to support prompt definition using SAS services.
 *
 */
public final class PromptDefinitionLogicalObject extends BasePromptLogicalObject
		implements MemberInterface {

	/**
	 * Package-private, so instances come only from code in this package.
	 */
	PromptDefinitionLogicalObject(Root prompt, TypeInterface ti, Factory factory) throws RemoteException {
		super(prompt, ti, factory);
	}

}
