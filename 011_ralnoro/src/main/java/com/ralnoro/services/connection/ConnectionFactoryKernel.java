package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.ThreadPool;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A base class for implementing the heart of a connection factory.
 */
public abstract class ConnectionFactoryKernel implements ConnectionFactoryAdminInterface {
	protected static final int REACT_CX_CLOSED = 0;
	protected static final int REACT_CX_GC = 1;
	protected static final int REACT_CX_REFRESH = 2;
	protected static final int REACT_CX_NOPERM = 3;
	protected static final int REACT_CX_BADOPT = 4;

	protected ConnectionFactoryKernel(ConnectionFactoryManager cxfMgr,
			ConnectionFactoryConfiguration cxfConfig, java.util.logging.Logger kernelLogger){
		this(ConnectionFactoryRequest.wrapWithLogger(cxfMgr, cxfConfig, kernelLogger));
	}

	/**
	 * The ID comes from a class-wide counter, so kernels get distinct IDs starting at 0.
	 */
	protected ConnectionFactoryKernel(ConnectionFactoryRequest req){
		_cxfReq = req;
		_kernelID = assignID();
	}

	/**
	 * Shuts down the kernel unless it is already shut down or destroyed.
	 */
	public synchronized void shutdown(){
		// Only the first call has any effect. Calls after a shutdown or a destroy do nothing.
		// Event code 0 marks a shutdown and code 1 marks a destroy.
		if (!isShutdown() && !isDestroyed()) {
			shutdownKernel(new ConnectionFactoryEvent(0));
		}
	}

    /** @return returns the logger associated with the connection factory. */
	public final java.util.logging.Logger getLogger(){
		// The name depends on the manager and the original configuration, so kernels for equal
		// configurations in one manager log to the same logger.
		String factoryLoggerName = getManager().getFactoryLoggerName(getConfig());
		return getLoggerFactory().getLogger(factoryLoggerName);
	}

	///////////////////////////////////////////////////////////////////////////
	//
	//	Methods and members private to this class.
	//
	///////////////////////////////////////////////////////////////////////////

	private static long _kernelIDCounter;
	private long _kernelID;

	private long _requestIDCounter;
	private long _connectionIDCounter;

	private ConnectionFactoryRequest _cxfReq;
	/**
	 * Guarded by its own monitor, not by the kernel's. A listener added twice is held once.
	 */
	private Set _listenerSet = new HashSet();

	private boolean _shutdown;
	private boolean _destroyed;

	private java.util.logging.Logger _monitor;

	/**
	 * static synchronized locks the class, so concurrent kernel constructions never receive the
	 * same ID.
	 */
	private static synchronized long assignID() {
		return _kernelIDCounter++;
	}

	protected ConnectionFactoryRequest getRequest(){
		return _cxfReq;
	}

	protected ConnectionFactoryManager getManager(){
		return _cxfReq.getManager();
	}

	protected ConnectionFactoryConfiguration getConfig(){
		return _cxfReq.getOriginalConfiguration();
	}

	protected LoggerFactory getLoggerFactory(){
		return _cxfReq.getLoggerFactory();
	}

	protected java.util.logging.Logger getKernelLogger(){
		return _cxfReq.getLogger();
	}

	/**
	 * Add listener to the list of those listening for events
	 * generated from this connection factory instance.
	 * 
	 * @param listener  the listener to be added to the event listener list.
	 */
	protected void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener){
		synchronized (_listenerSet) {
			_listenerSet.add(listener);
		}
	}

	/**
	 * Remove listener from this connection factory, preventing it from getting events.
	 *
	 * @param listener  the listener to be removed.
	 */
	protected void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener){
		synchronized (_listenerSet) {
			_listenerSet.remove(listener);
		}
	}

	/**
	 * Listeners are notified from a snapshot. Adding or removing listeners during delivery neither
	 * blocks on delivery nor disturbs the iteration.
	 */
	protected void broadcastEvent(final ConnectionFactoryEvent event){
		final Object listenerSetCopyF;	// final for anon class
		synchronized (_listenerSet) {
			int sz = _listenerSet.size();
			if (sz == 0) {
				// performance optimization -- don't even
				// construct a copy of the listener Set
				return;
			}

			HashSet tempListenerSet = new HashSet(sz);
			tempListenerSet.addAll(_listenerSet);
			listenerSetCopyF = tempListenerSet;
		}

		if (((Set)listenerSetCopyF).isEmpty()) {
			return;
		}

		// All listeners run one after another in a single task. Their order follows HashSet
		// iteration and is unspecified.
		WorkInterface wi = new WorkInterface(){
			public void run() {
				Iterator i = ((Set)listenerSetCopyF).iterator();
				while (i.hasNext()) {
					final ConnectionFactoryEventListener listener =
						(ConnectionFactoryEventListener) i.next();
					invokeListener(listener, event);
				}
			}
			public void release() {}
		};

		ThreadPool threadPool = getManager().getConnectionResources().getThreadPool();
		try {
			// If the pool refuses the work, the caller runs it instead, so the event is still
			// delivered. The caller then blocks until every listener returns.
			threadPool.executeStandard(wi);
		}
		catch (WorkException ex) {
			// Try to handle the event by running it synchronously
			// in the broadcastEvent() thread.
			//
			wi.run();
		}
	}

	/**
	 * Any Throwable from a listener, Errors included, is logged at WARNING and swallowed. The
	 * remaining listeners still get the event.
	 */
	private void invokeListener(ConnectionFactoryEventListener cxfel, ConnectionFactoryEvent cxfev){
		try {
			cxfel.handleConnectionFactoryEvent(cxfev);
		}
		catch (Throwable ex) {
			// Kernel will not shut down on this
			//
			ConnectionFactoryRequest req = _cxfReq;
			if (req.isLoggableWARNING()) {
				final String message =
					"ConnectionFactoryEventListener threw exception handling event";
				req.logWARNING(message, ex);
			}
		}
	}

	/**
	 * Marks the kernel shut down, removes it from the manager and
	 * notifies listeners with the given reason event.
	 */
	protected void shutdownKernel(ConnectionFactoryEvent cxfev){
		// Dropping the kernel from the manager means the next getFactory for an equal
		// configuration builds a new kernel.
		_shutdown = true;
		getManager().removeKernel(this);
		broadcastEvent(cxfev);	//notify all listeners
	}

	/**
	 * Marks the kernel destroyed, notifies listeners and tells the
	 * configuration that the kernel will not be used anymore.
	 */
	public void destroyKernel(){
		_destroyed = true;
		// shutdownKernel has already removed it, so removal is skipped here.
		if(!_shutdown){
			getManager().removeKernel(this);
		}
		// The broadcast works on a snapshot, so clearing the set right after still lets the
		// listeners present now get the destroy event.
		broadcastEvent(new ConnectionFactoryEvent(1));
		synchronized (_listenerSet) {
			_listenerSet.clear();
		}
		// The configuration is told last, after the listeners have been released.
		getConfig().kernelDestroyed(this);
	}

	protected boolean isShutdown(){
		return _shutdown;
	}

	protected boolean isDestroyed(){
		return _destroyed;
	}

	protected java.util.logging.Logger getMonitor(){
		return _monitor;
	}

	protected void setMonitor(java.util.logging.Logger m){
		_monitor = m;
	}

	protected void removeUserFromCache(Credential userDomain) {
		return;
	}

	/**
	 * Both kinds of credential are refused by default. Subclasses opt in by overriding.
	 */
	protected boolean isSecurityPackageAllowed(){
		return false;
	}

	protected boolean isTrustedPeerAllowed(){
		return false;
	}

	protected String getAuthService(){
		return "Host";
	}

	protected long getKernelID(){
		return _kernelID;
	}

	/** Returns a unique ID for a request. */
	protected synchronized long assignRequestID() {
		// Locks this kernel, so request and connection IDs are unique per kernel and each counter
		// starts at 0.
		return _requestIDCounter++;
	}

	/** Returns a unique ID for a new connection. */
	protected synchronized long assignConnectionID() {
		return _connectionIDCounter++;
	}

	final protected ConnectionInterface getConnection(final ConnectionRequest req)
		throws ConnectionFactoryException
	{
		Credential cred = req.getCredential();
		// The credential kind is checked before any logging or connection work. A refused kind
		// throws LoginException with a resource message.
		if (cred instanceof SecurityPackageCredential) {
			if (!isSecurityPackageAllowed()) {
				String msg = RB.getStringResource("cxf.500.ex.txt");
				throw new LoginException(msg);
			}
		}
		else if (cred instanceof TrustedPeerCredential) {
			if (!isTrustedPeerAllowed()) {
				String msg = RB.getStringResource("cxf.501.ex.txt");
				throw new LoginException(msg);
			}
		}

		LoggerFactory lfDef = getLoggerFactory();
		java.util.logging.Logger lgDef = getKernelLogger();

		// The defaults are set before the logging calls below.
		req.setLoggerFactoryDefault(lfDef);
		req.setLoggerDefault(lgDef);

		if (req.isLoggableFINE()) {
			String reqstr = req.toString();
			String fmtmsg = "connection request: " + reqstr;
			req.logFINE(fmtmsg);
		}

		java.util.logging.Logger trLogger = req.getTraceLogger();
		if (LoggerFactory.isLoggable(trLogger, java.util.logging.Level.FINEST)) {
			// Show a stack trace and include the message as well
			//
			Throwable trx = new Throwable();
			final String msgtrx = "traceback for connection request";
			req.log(trLogger, java.util.logging.Level.FINEST, msgtrx, trx);
		}

		final ConnectionInterface con = doGetConnection(req);

		// Only a ConnectionImpl exposes a handle to log its ID.
		if (req.isLoggableFINE() && (con instanceof ConnectionImpl)) {
			String idstr = ((ConnectionImpl)con).getHandle().getConnectionID();
			String fmtmsg = "connection request OK: " + idstr;
			req.logFINE(fmtmsg);
		}

		return con;
	}

	protected ConnectionInterface doGetConnection(final ConnectionRequest req)
		throws ConnectionFactoryException
	{
		final Credential cred = req.getCredential();
		final long waitMs = req.getWaitMilliseconds();
		final java.util.logging.Logger lg = req.getLogger();

		return getConnection(cred, waitMs, lg);
	}

	protected ConnectionInterface getConnection(Credential cred, long waitMs, java.util.logging.Logger lg)
		throws ConnectionFactoryException
	{
		// Default for kernels that do not supply connections. Subclasses override this method.
		ConnectionFactoryException cfex = new ConnectionFactoryException(new org.omg.CORBA.NO_IMPLEMENT());
		throw cfex;
	}

	protected abstract ConnectionFactoryAdminInterface getAdminInterface(Credential userDomain)
		throws ConnectionFactoryException;

	protected abstract List getDomains();

	protected abstract void reactivateConnection(final ConnectionEnvelope conEnve, int reactCode, int pos);
}
