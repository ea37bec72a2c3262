package com.ralnoro.metadata.logical.miningresult;

import com.ralnoro.metadata.logical.BaseLogicalObject;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.MiningResult;

import java.rmi.RemoteException;

/**
 * Required class implementation of the logical rep for the given metadata type
 */
public class MiningResultObject extends BaseLogicalObject {
	/**
	 * Wraps the remote MiningResult with this type and factory; the superclass constructor may
	 * throw RemoteException.
	 */
	public MiningResultObject(MiningResult mResult, TypeInterface type, Factory factory) throws RemoteException {
		super(mResult, type, factory);
	}
	
}
