/*
 * Builds the request that carries a manager, the configuration a kernel is being made for, and the
 * logger and logger factory used meanwhile. Both public factories go through the private
 * constructor, which rejects a null manager or configuration and stamps a per-request message
 * prefix. wrapWithLogger derives the factory from a given logger, while wrapWithFactory takes the
 * logger from a factory.
 */
package com.ralnoro.services.connection;

public final class ConnectionFactoryRequest extends Request
{
	/** @return returns a ConnectionFactoryRequest instance */
	public static ConnectionFactoryRequest wrapWithLogger(
		ConnectionFactoryManager fm,
		ConnectionFactoryConfiguration oc,
		java.util.logging.Logger lg
	) {
		ConnectionFactoryRequest req = wrap(fm, oc);
		req.setLogger(lg);
		// The factory wraps the same logger, so logs go through lg however they are reached.
		req.setLoggerFactory(LoggerFactory.wrap(lg));
		return req;
	}

	public static ConnectionFactoryRequest wrapWithFactory(
		ConnectionFactoryManager manager,
		ConnectionFactoryConfiguration originalConfiguration,
		LoggerFactory lfWrap
	) throws ConnectionFactoryException
	{
		ConnectionFactoryRequest req = wrap(manager, originalConfiguration);

		// A null factory falls back to the manager, which is itself a LoggerFactory.
		if (lfWrap == null) {
			lfWrap = manager;
		}
		req.setLoggerFactory(lfWrap);
		// This must follow the fallback, or a null lfWrap would be dereferenced here.
		req.setLogger(lfWrap.getLogger(originalConfiguration)); 

		return req;
	}

	public ConnectionFactoryManager getManager()
	{
		return _manager;
	}

	public ConnectionFactoryConfiguration getOriginalConfiguration()
	{
		return _originalConfiguration;
	}

	public String toString()
	{
		// The constructor never stores a null configuration, so this cannot fail on null.
		String oc = this.getOriginalConfiguration().toString();
		String pairs[][] = { {"config", oc} };
		return ConnectionFactoryUtil.nvPairsToString(pairs);
	}

	///////////////////////////////////////////////////////////////////////////
	//
	//	Methods and members private to this class.
	//
	///////////////////////////////////////////////////////////////////////////

	private static ConnectionFactoryRequest wrap(
		ConnectionFactoryManager m,
		ConnectionFactoryConfiguration oc
	) {
		return
			new ConnectionFactoryRequest(m, oc);
	}

	private ConnectionFactoryRequest(
		ConnectionFactoryManager manager,
		ConnectionFactoryConfiguration originalConfiguration
	){
		// The null check here runs before formatMessagePrefix dereferences the manager.
		setManager(manager);
		setOriginalConfiguration(originalConfiguration);
		setMessagePrefix(formatMessagePrefix(manager));
	}

	private ConnectionFactoryManager _manager;
	private ConnectionFactoryConfiguration _originalConfiguration;

	private void setManager(ConnectionFactoryManager m)
	{
		if (m == null) {
			throw new IllegalArgumentException("manager cannot be null");
		}
		_manager = m;
	}

	private void setOriginalConfiguration(ConnectionFactoryConfiguration oc)
	{
		if (oc == null) {
			throw new IllegalArgumentException("originalConfiguration cannot be null");
		}
		_originalConfiguration = oc;
	}

	private static String formatMessagePrefix(ConnectionFactoryManager m)
	{
		// Each construction consumes one manager request ID, pairing 'm' (manager ID) with 'g'
		// (that request number).
		return
			LoggerFactory.formatOrderedPair(
				'm', m.getManagerID(),
				'g', m.assignRequestID());
	}
}
