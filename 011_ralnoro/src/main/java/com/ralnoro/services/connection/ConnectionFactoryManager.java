package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.ThreadPool;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * This class is used to create concrete instances (shell objects)
 * of J2EE connection factories. Shell objects created for equal
 * configurations share the same internal state called kernel.
 */

public class ConnectionFactoryManager extends LoggerFactory
{
	/**
	 * defaultManager is constructed during class initialization, so it normally gets ID 0.
	 */
	private static long _idCounter;

	private static synchronized long assignID()
	{
		return _idCounter++;
	}

	/**
	 * Creates a new ConnectionFactoryManager.
	 */
	public ConnectionFactoryManager()
	{
		_id = assignID();
	}

	/**
	 * Returns the message logger name for the specified configuration. The default
	 * instance will be used.
	 * 
	 */
	public static String getConnectionFactoryLoggerName(ConnectionFactoryConfiguration ccs)
	{
		return defaultManager.getFactoryLoggerName(ccs);
	}

	/**
	 * Returns an interface to a connection factory. The default instance will be used.
	 * @throws ConnectionFactoryException	if an unexpected event occurs
	 */
	public static ConnectionFactoryInterface getConnectionFactory(ConnectionFactoryConfiguration cxfConfig)
		throws ConnectionFactoryException
	{
		return defaultManager.getFactory(cxfConfig);
	}

	public static ConnectionFactoryManager defaultManager = new ConnectionFactoryManager();

	/**
	 * Returns an interface to a connection factory.
	 * <br><br>
	 * @throws ConnectionFactoryException	if an unexpected event occurs.
	 */
	public final ConnectionFactoryInterface getFactory(ConnectionFactoryConfiguration cxfConfig)
		throws ConnectionFactoryException
	{
		// The order matters: the shell is created, the logger factory is chosen and the kernel is
		// attached. Only then does the hook run, so it sees a shell that already has its kernel.
		ConnectionFactory cxf = createShell(cxfConfig);
		LoggerFactory lfWrap = getLoggerFactory(cxfConfig, cxf);
		activateShell(cxf, cxfConfig, lfWrap);
		shellActivated(cxfConfig, cxf, lfWrap);
		return cxf;
	}

	/**
	 * Sets the connectionResources of this manager.
	 * Calling this method with a null argument clears the resource configuration of this manager,
	 * so the default resources are used.
	 */
	public final synchronized void setConnectionResources(ConnectionResources cxResources)
	{
		// Supplied resources are wrapped so that a null pool or hub from them falls back to the
		// defaults. A null argument reverts to the defaults on the next get.
		_cxResources = (cxResources != null) ?
			new ConnectionResourcesWrapper(cxResources) : null;
	}

	public final synchronized ConnectionResources getConnectionResources()
	{
		// Once the defaults are assigned the field is no longer null. A later
		// setConnectionResources replaces them.
		if (_cxResources == null)
			_cxResources = getConnectionResourcesDefault();
		return _cxResources;
	}

	/**
	 * Activates a connection factory kernel
	 */
	protected final void activateShell(ConnectionFactoryShell cxfShell,
		ConnectionFactoryConfiguration cxfConfig, LoggerFactory lfWrap)
		throws ConnectionFactoryException
	{
		ConnectionFactoryKernel cxfKernel;

		// Lookup, creation and put happen under one lock, so concurrent calls with equal
		// configurations share a single kernel. Kernel construction also runs under this lock,
		// blocking other activations, removals and logger naming meanwhile.
		synchronized (_kernelMap) {
			cxfKernel = (ConnectionFactoryKernel)_kernelMap.get(cxfConfig);

			if (cxfKernel == null) {
				ConnectionFactoryRequest cfr =
					ConnectionFactoryRequest.wrapWithFactory(this, cxfConfig, lfWrap);

				if (cfr.isLoggableFINE()) {
					String sreq = cfr.toString();
					String msg = "connection factory get: " + sreq;
					cfr.logFINE(msg);
				}

				// If this throws, nothing is stored and the exception propagates, so a later call
				// tries again.
				cxfKernel = cxfConfig.getKernel(cfr);

				if (cfr.isLoggableFINE()) {
					long kid = cxfKernel.getKernelID();
					// Example: kernel ID 26 is logged as "f1a".
					String kstr = "f" + Long.toHexString(kid);
					String msg = "connection factory get OK: " + kstr;
					cfr.logFINE(msg);
				}

				_kernelMap.put(cxfConfig,cxfKernel);
			}
		}

		cxfShell.setKernel(cxfKernel);
	}

/**
* 
* Removes a kernel from the kernels known to this manager.
* 
* 
*/

	protected final void removeKernel(ConnectionFactoryKernel k)
	{
		synchronized (_kernelMap) {
			// Removal is by configuration key, so whatever kernel is mapped to an equal
			// configuration is removed, even one other than k.
			ConnectionFactoryConfiguration cxfConfig = k.getConfig();

			_kernelMap.remove(cxfConfig);
		}
	}

	/**
	 * Creates a new shell instance for the configuration.
	 */
	protected ConnectionFactory createShell(ConnectionFactoryConfiguration cxfConfig)
	{
		return new ConnectionFactory();
	}

	/**
	 * Returns the logger factory for the factory creating process.  By default, it
	 * is the manager itself. Subclasses may provide their own implementation.
	 */
	protected LoggerFactory getLoggerFactory(ConnectionFactoryConfiguration cxfConfig, ConnectionFactory cxfShell)
	{
		return this;
	}

	/**
	* 
	* Tells you when a shell has been activated. By default, it does nothing.  Subclasses may provide an alternate implementation.
	* 
	* 
	* @param cxfConfig	the configuration of the newly activated shell.
	* @param cxfShell	the newly activated shell.
	* @param lfWrap	the LoggerFactory made by -getLoggerFactory-().
	*/
	protected void shellActivated(ConnectionFactoryConfiguration cxfConfig, ConnectionFactory cxfShell, LoggerFactory lfWrap)
	{
		return;
	}

	/**
	 * Returns the logger name for the specified configuration, creating a unique
	 * one on first use.  Synchronized on the manager's -_kernelMap-.
	 */
	public final String getFactoryLoggerName(ConnectionFactoryConfiguration cxfConfig)
	{
		// Shares _kernelMap's lock, so naming and kernel activation are serialized together.
		synchronized (_kernelMap) {
			String loggerName = (String)_loggerMap.get(cxfConfig);
			if (loggerName != null) {
				return loggerName;
			}

			StringBuffer buf = new StringBuffer(_firstPackageName.length() + 25);

			buf.append(_firstPackageName).append(".f");

			int managerHash = this.hashCode();
			// A negative hash is written as "0" followed by its magnitude, keeping the minus sign
			// out of the name. Example: manager hash 123 and configuration hash -42 give
			// "com.ralnoro.services.connection.f123-042".
			if (managerHash < 0) {
				buf.append(0);
				managerHash = -managerHash;
			}
			buf.append(managerHash).append("-");

			int configHash = cxfConfig.hashCode();
			if (configHash < 0) {
				buf.append(0);
				configHash = -configHash;
			}

			while (true) {
				// Integer.toString yields decimal digits.
				String hexHash = Integer.toString(configHash);
				buf.append(hexHash);
				String loggerNameTmp = buf.toString();
				// If another configuration already owns the name, the number is bumped and
				// retried. Example: if "...-042" is taken, "...-043" is tried next.
				if (!_loggerMap.containsValue(loggerNameTmp)) {
					_loggerMap.put(cxfConfig, loggerNameTmp);
					loggerName = loggerNameTmp;
					break;
				}
				else {
					// revert buffer to original state
					int hlen = hexHash.length();
					// Cuts the appended digits so the next attempt starts from the same prefix.
					buf.setLength(loggerNameTmp.length() - hlen);
				}
				// This will be a rare case indeed ...
				++configHash;
			}
			return loggerName;
		}
	}

	/**
	 * Returns the instanceID of this manager.
	 * The instanceID is used as a field of the logging request ID.
	 */
	protected long getManagerID()
	{
		return _id;
	}

	/** Returns a unique ID for a request. */
	protected synchronized long assignRequestID() {
		return _requestIDCounter++;
	}

	/**
	 * One default set shared by every manager, created on first use.
	 */
	private static synchronized ConnectionResources getConnectionResourcesDefault()
	{
		if (_cxResourcesDefault == null)
			_cxResourcesDefault = new ConnectionResourcesDefault();
		return _cxResourcesDefault;
	}

	private static class ConnectionResourcesDefault implements ConnectionResources, com.ralnoro.iom.orb.ThreadPoolFactoryInterface
	{
		private static final long serialVersionUID = 2851933961333353424L;

		private ConnectionResourcesDefault() {
			// The default hub is handed this object, under its factory key, as its thread pool
			// factory.
			_threadPool = new ThreadPool(SelectionHub.THREAD_NAME_BASE);
			java.util.Map m = new java.util.HashMap(1);
			m.put(SelectionHub.THREAD_POOL_FACTORY_KEY, this);
			_selectionHub = new SelectionHub(m);
		}
		public SelectionHub getSelectionHub()
		{
			return _selectionHub;
		}
		public ThreadPool getThreadPool()
		{
			return _threadPool;
		}
		private ThreadPool _threadPool;
		private SelectionHub _selectionHub;
	}

	private static class ConnectionResourcesWrapper implements ConnectionResources
	{
		private static final long serialVersionUID = 6281956752774787027L;

		private ConnectionResourcesWrapper(ConnectionResources cxResources) {
			_delegate = cxResources;
		}
		public SelectionHub getSelectionHub()
		{
			SelectionHub sh = _delegate.getSelectionHub();
			if (sh == null) {
				sh = getConnectionResourcesDefault().getSelectionHub();
			}
			return sh;
		}
		public ThreadPool getThreadPool()
		{
			ThreadPool tp = _delegate.getThreadPool();
			if (tp == null) {
				tp = getConnectionResourcesDefault().getThreadPool();
			}
			return tp;
		}
		private ConnectionResources _delegate;
	}

	static Class classForName(String name)
	{
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex) {
			// Turns the checked exception into an unchecked error, with the cause kept, so it can
			// be used in a static initializer.
			throw (NoClassDefFoundError)
				new NoClassDefFoundError().initCause(ex);
		}
	}

	private static final Class managerClass = classForName("com.ralnoro.services.connection.ConnectionFactoryManager");
	/**
	 * Must be declared after managerClass, since static initializers run in declaration order.
	 */
	private static final String _firstPackageName = managerClass.getPackage().getName();

	private static ConnectionResources _cxResourcesDefault;

	private long _id;
	private long _requestIDCounter;

	private Map _kernelMap = new HashMap();
	/**
	 * Weak keys drop a name once its configuration is no longer strongly reachable. _kernelMap
	 * holds configurations strongly while their kernels are mapped.
	 */
	private Map _loggerMap = new WeakHashMap();
	private ConnectionResources _cxResources;
}
