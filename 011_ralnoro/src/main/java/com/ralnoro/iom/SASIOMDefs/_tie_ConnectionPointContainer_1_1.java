package com.ralnoro.iom.SASIOMDefs;

/**
 * Delegating implementation of the
 * com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1 interface that
 * forwards each call to a ConnectionPointContainer_1_1Operations object.
 */

public class _tie_ConnectionPointContainer_1_1 extends
		com.ralnoro.iom.SASIOMDefs._ConnectionPointContainer_1_1ImplBase {

	/**
	 * Every operation is forwarded to this delegate, and dispatch happens in the base class. A
	 * null delegate fails only when an operation is invoked.
	 */
	public _tie_ConnectionPointContainer_1_1(
			ConnectionPointContainer_1_1Operations delegate) {
		_delegate = delegate;
	}

	/**
	 * The result is returned exactly as the delegate produced it.
	 */
	public CP_ID[] SupportedConnectionPoints() {
		return _delegate.SupportedConnectionPoints();
	}

	public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj) {
		_delegate.FindConnectionPoint(iid, obj);
	}

	private ConnectionPointContainer_1_1Operations _delegate = null;
}
