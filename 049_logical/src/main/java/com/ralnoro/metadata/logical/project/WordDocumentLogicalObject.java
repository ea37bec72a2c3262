/*
 * Logical object for a Word document that wraps a ClassifierMap, inherits its behaviour from
 * ProjectLogicalObject, and declares the version range of WordDocumentObjectFactory as compatible.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.ClassifierMap;

import java.rmi.RemoteException;

public class WordDocumentLogicalObject extends ProjectLogicalObject implements MemberInterface
{
	/**
	 * Package-private, so only code in this package can create instances.
	 */
	WordDocumentLogicalObject(ClassifierMap classifierMap, TypeInterface ti, Factory factory) throws RemoteException
	{
		super(classifierMap, ti, factory);
		this.setCompatibility(WordDocumentObjectFactory.OLDEST_VERSION, WordDocumentObjectFactory.CURRENT_VERSION);
	}
}
