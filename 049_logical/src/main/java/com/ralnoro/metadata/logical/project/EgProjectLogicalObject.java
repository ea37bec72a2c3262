/*
 * Builds a project logical object from a ClassifierMap item and limits it to the version range
 * that EgProjectObjectFactory declares.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.ClassifierMap;

import java.rmi.RemoteException;

public class EgProjectLogicalObject extends ProjectLogicalObject implements MemberInterface {
	/**
	 * This constructor is package-private, so only code in this package can create instances.
	 */
	EgProjectLogicalObject(ClassifierMap item, TypeInterface type, Factory factory) throws RemoteException {
		super(item, type, factory);
		setCompatibility(EgProjectObjectFactory.OLDEST_VERSION, EgProjectObjectFactory.CURRENT_VERSION);
    }
}
