package com.ralnoro.services.connection;

import java.util.List;

/**
 * Defines an interface that proxies the actual implementation of a connection factory: the kernel.
 */

public abstract class ConnectionFactoryShell implements ConnectionFactoryShellInterface {
	/**
	 * @param cxfel		the event listener which will be notified when a
	 * 					major connection factory event occurs.
	 */
	public void addConnectionFactoryEventListener(ConnectionFactoryEventListener cxfel){
		// The kernel must already be set by the manager's activateShell. Until then getKernel
		// returns null.
		getKernel().addConnectionFactoryEventListener(cxfel);
	}

	/**
	 * @param cxfel		the ConnectionFactoryEventListener to be removed.
	 */
	public void removeConnectionFactoryEventListener(ConnectionFactoryEventListener cxfel){
		getKernel().removeConnectionFactoryEventListener(cxfel);
	}

	/*
	 * Returns a Domain list containing the available domains.
	 */
	public List getDomains(){
		return getKernel().getDomains();
	}

	/**
	 * Asks for a connection with a wait time of zero.
	 * 
	 * @param cred					A credential.
	 * 
	 * @return Connection			an associated connection.
	 * @throws ConnectionFactoryException if an error has occurred
	 */
	public ConnectionInterface getConnection(Credential cred) throws ConnectionFactoryException{
		// A null logger is passed. Before logging, the kernel sets its own logger and logger
		// factory as defaults on the request.
		return getConnection(cred, 0, null);
	}

	/**
	 * Asks for a connection, waiting up to the given time.
	 * 
	 * @param cred					A credential.
	 * 
	 * @param waitMilliseconds		approximate time to wait for the connection
	 * 
	 * @return Connection			an associated connection.
	 * @throws	ConnectionFactoryException	if an error has occurred
	 */
	public ConnectionInterface getConnection(Credential cred, long waitMilliseconds)
		throws ConnectionFactoryException
	{
		return getConnection(cred, waitMilliseconds, null);
	}

	public ConnectionFactoryAdminInterface getAdminInterface(Credential cred) throws ConnectionFactoryException{
		return getKernel().getAdminInterface(cred);
	}

	/**
	 * Shells made by one manager for equal configurations share one kernel. After a shutdown the
	 * manager forgets the kernel, but this shell still holds it.
	 */
	private ConnectionFactoryKernel _kernel = null;

	protected void setKernel(ConnectionFactoryKernel k){
		_kernel = k;
	}

	protected ConnectionFactoryKernel getKernel(){
		return _kernel;
	}

	protected LoggerFactory getLoggerFactory(){
		return _kernel.getLoggerFactory();
	}

	protected java.util.logging.Logger getKernelLogger(){
		return _kernel.getKernelLogger();
	}

	protected boolean isSecurityPackageAllowed(){
		return _kernel.isSecurityPackageAllowed();
	}

	protected boolean isTrustedPeerAllowed(){
		return _kernel.isTrustedPeerAllowed();
	}

	protected String getAuthService(){
		return _kernel.getAuthService();
	}

	protected ConnectionInterface getConnection(Credential cred, long waitMs, java.util.logging.Logger lg)
		throws ConnectionFactoryException
	{
		ConnectionRequest req = ConnectionRequest.wrapWithLogger(_kernel, cred, waitMs, lg);
		// Goes through the kernel's final getConnection, so the credential checks and request
		// logging always apply.
		return _kernel.getConnection(req);
	}

	protected ConnectionInterface getConnection(ConnectionRequest cxReq)
		throws ConnectionFactoryException
	{
		// Takes the same path as above, so the credential checks and request logging also apply to
		// prebuilt requests.
		return _kernel.getConnection(cxReq);
	}
}
