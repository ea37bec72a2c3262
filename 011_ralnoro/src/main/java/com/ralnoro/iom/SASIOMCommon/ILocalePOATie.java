/*
 * Tie servant that serves an ILocaleOperations object through ILocalePOA's dispatch and forwards
 * the LocaleName getter and setter to a delegate that can be replaced at runtime. _default_POA
 * returns the POA given to the constructor, or the inherited default when none was given.
 */
package com.ralnoro.iom.SASIOMCommon;

public class ILocalePOATie extends ILocalePOA {
	// Constructors
	public ILocalePOATie(ILocaleOperations delegate) {
		_delegate = delegate;
	}

	public ILocalePOATie(ILocaleOperations delegate, org.omg.PortableServer.POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	// get delegate
	public ILocaleOperations _delegate() {
		return _delegate;
	}

	// set delegate
	public void _delegate(ILocaleOperations delegate) {
		_delegate = delegate;
	}

	// get default poa
	public org.omg.PortableServer.POA _default_POA() {
		if (_poa != null)
			return _poa;

		return super._default_POA();
	}

	public String LocaleName() {
		return _delegate.LocaleName();
	}

	public void LocaleName(String LocaleName) {
		_delegate.LocaleName(LocaleName);
	}

	// data members
	private ILocaleOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
