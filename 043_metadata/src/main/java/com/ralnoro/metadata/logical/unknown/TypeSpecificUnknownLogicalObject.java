package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * Takes its icon from its type, not from the type dictionary.
 */
class TypeSpecificUnknownLogicalObject extends CommonUnknownLogicalObject {

	TypeSpecificUnknownLogicalObject(Root root, TypeInterface ti, Factory factory)
			throws RemoteException {
		super(root, ti, factory);
	}

	public Icon getIcon() {
		// Asks the type for icon kind 1 on every call rather than caching it.
		return getTypeInterface().getIcon(1);
	}
}
