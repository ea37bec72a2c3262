/*
 * Tie servant that lets an object implementing ILoadBalance_1_1Operations be served without
 * extending ILoadBalance_1_1POA. The inherited invoke unpacks each request and calls the operation
 * methods here, and each one forwards its arguments unchanged to _delegate and lets its result or
 * exceptions pass back. The constructors set the delegate and an optional POA; the delegate can be
 * swapped later, and the POA decides what _default_POA returns.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.UUIDHolder;

public class ILoadBalance_1_1POATie extends ILoadBalance_1_1POA {
	// Constructors
	public ILoadBalance_1_1POATie(ILoadBalance_1_1Operations delegate) {
		// With no POA given, _poa stays null and _default_POA falls back to the inherited choice.
		_delegate = delegate;
	}

	public ILoadBalance_1_1POATie(ILoadBalance_1_1Operations delegate, org.omg.PortableServer.POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	// get delegate
	public ILoadBalance_1_1Operations _delegate() {
		return _delegate;
	}

	// set delegate
	public void _delegate(ILoadBalance_1_1Operations delegate) {
		// Calls dispatched after this point go to the new delegate.
		_delegate = delegate;
	}

	// get default poa
	public org.omg.PortableServer.POA _default_POA() {
		// A POA passed to the constructor takes precedence over the superclass default.
		if (_poa != null)
			return _poa;

		return super._default_POA();
	}

	public void AddLoadBalancer_2(String clusterID, ILoadBalance_1_1 pILoadBalance) throws PeerNotParent, GenericError {
		_delegate.AddLoadBalancer_2(clusterID, pILoadBalance);
	}

	public void GetRedirectInstance(String clusterID, String[] available, org.omg.CORBA.StringHolder serverID,
			org.omg.CORBA.StringHolder hostname, org.omg.CORBA.IntHolder port) throws GenericError {
		// The holders are passed straight through, so the delegate fills the very holders that
		// invoke later copies into the reply.
		_delegate.GetRedirectInstance(clusterID, available, serverID, hostname, port);
	}

	public int GetListenPort(String instID)
			throws ProcessShutdown, lbNoReconnectPortsAvailable, lbServerInUse, GenericError {
		// All four declared exceptions pass through unchanged, so invoke can map each one to its
		// own reply exception.
		return _delegate.GetListenPort(instID);
	}

	public void AddLoadBalancer(ILoadBalance pILoadBalance) throws GenericError {
		_delegate.AddLoadBalancer(pILoadBalance);
	}

	public void ServerChanged(String xmlInfo) throws GenericError {
		_delegate.ServerChanged(xmlInfo);
	}

	public void GetServerProperties(org.omg.CORBA.StringHolder strXMLServerProperties) throws GenericError {
		_delegate.GetServerProperties(strXMLServerProperties);
	}

	public void LBInfoChanged(String serverID, int longHint, String strHint) throws GenericError {
		_delegate.LBInfoChanged(serverID, longHint, strHint);
	}

	public void Ping(String spawnerID) throws GenericError {
		_delegate.Ping(spawnerID);
	}

	public String LoadBalanceID() {
		return _delegate.LoadBalanceID();
	}

	public void SpwStartServer(String serverID, int port, org.omg.CORBA.BooleanHolder active,
			UUIDHolder srvuuid) throws GenericError {
		_delegate.SpwStartServer(serverID, port, active, srvuuid);
	}

	public void GetResponseTime(String connID, org.omg.CORBA.DoubleHolder respTime) throws GenericError {
		_delegate.GetResponseTime(connID, respTime);
	}

	// data members
	private ILoadBalance_1_1Operations _delegate = null;
	/**
	 * _delegate is null only if null was supplied to a constructor or to _delegate(...), and then
	 * every forwarded call throws NullPointerException; _poa is null unless the two-argument
	 * constructor set it.
	 */
	private org.omg.PortableServer.POA _poa = null;
}
