/*
 * Object factory for decision logic. It wraps each metadata object in a
 * DecisionLogicLogicalObject, using the type and factory given to the constructor. It makes no
 * interest check, so a Root that is not a Transformation fails with ClassCastException.
 */
package com.ralnoro.metadata.logical.decisionlogic;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;

public class DecisionLogicLogicalObjectFactory extends BaseObjectFactory
{
	public DecisionLogicLogicalObjectFactory(TypeInterface type, Factory factory)
	{
		super(type, factory);
	}

	public LogicalObjectInterface createItemFromMetadataObject(Root mdObj) throws RemoteException
	{
		return new DecisionLogicLogicalObject((Transformation)mdObj, _type, _factory);
	}
}
