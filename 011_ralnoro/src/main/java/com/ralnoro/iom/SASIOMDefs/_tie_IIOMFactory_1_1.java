/*
 * Adapts a plain IIOMFactory_1_1Operations object into a servant. The inherited dynamic skeleton
 * decodes each request and calls one of these four methods, and each forwards the call unchanged
 * to the delegate and returns its result. Declared exceptions thrown by the delegate pass straight
 * to the skeleton, which turns them into user-exception replies.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;

/**
 * Delegating implementation of the
 * com.ralnoro.iom.SASIOMDefs.IIOMFactory_1_1 interface that forwards each
 * call to an IIOMFactory_1_1Operations object.
 */

public class _tie_IIOMFactory_1_1 extends com.ralnoro.iom.SASIOMDefs._IIOMFactory_1_1ImplBase {

	public _tie_IIOMFactory_1_1(IIOMFactory_1_1Operations delegate) {
		_delegate = delegate;
	}

	public org.omg.CORBA.Object Instantiate(String classID) throws CreateObjectFailed {
		return _delegate.Instantiate(classID);
	}

	public org.omg.CORBA.Object InstantiateWithUserID(String classID,
			String id, String password) throws CreateObjectFailed,CreateObjectFailedLogon {
		return _delegate.InstantiateWithUserID(classID, id, password);
	}

	public org.omg.CORBA.Object CreateObject() throws CreateObjectFailed {
		return _delegate.CreateObject();
	}

	public org.omg.CORBA.Object CreateObjectWithUserID(String id,
			String password) throws CreateObjectFailed,CreateObjectFailedLogon {
		return _delegate.CreateObjectWithUserID(id, password);
	}

	/**
	 * Set only by the constructor; all four methods forward through it.
	 */
	private IIOMFactory_1_1Operations _delegate = null;
}
