/*
 * Local view of the logging bean, with the same category-per-call methods as the remote interface.
 * Nothing here declares RemoteException, since local calls stay inside the container's JVM.
 */
package com.ralnoro.ibiomatics.p21.server.logging;

import javax.ejb.EJBLocalObject;

public interface LoggingLocal extends EJBLocalObject
{
	boolean isDebugEnabled(String category);
	boolean isErrorEnabled(String category);
	boolean isFatalEnabled(String category);
	boolean isTraceEnabled(String category);
	boolean isWarnEnabled(String category);

	/**
	 * In a local call the message object is passed by reference, so the bean receives the caller's
	 * own instance rather than a copy.
	 */
	void debug(String category, Object message);
	void debug(String category, Object message, Throwable t);
	void error(String category, Object message);
	void error(String category, Object message, Throwable t);
	void fatal(String category, Object message);
	void fatal(String category, Object message, Throwable t);
	void info(String category, Object message);
	void info(String category, Object message, Throwable t);
	void trace(String category, Object message);
	void trace(String category, Object message, Throwable t);
	void warn(String category, Object message);
	void warn(String category, Object message, Throwable t);
}
