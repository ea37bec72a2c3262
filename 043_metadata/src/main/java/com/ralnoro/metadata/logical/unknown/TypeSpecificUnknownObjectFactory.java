package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * Creates objects without the interest check that ObjectFactory performs. The type and factory
 * come from BaseObjectFactory.
 */
class TypeSpecificUnknownObjectFactory extends BaseObjectFactory {


	public TypeSpecificUnknownObjectFactory(TypeInterface type) {
		super(type);
	}

	public LogicalObjectInterface createItemFromMetadataObject(Root root)
			throws RemoteException {
		return new TypeSpecificUnknownLogicalObject(root, _type, _factory);
	}


}
