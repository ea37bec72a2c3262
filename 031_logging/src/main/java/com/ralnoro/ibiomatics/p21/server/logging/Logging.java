/*
 * Declares the remote view of a logging service, in which the caller names a category string on
 * every call. The caller can ask whether a level is enabled, then send a message at one of six
 * levels, optionally with a throwable. Every method declares RemoteException because calls cross
 * the remote interface.
 */
package com.ralnoro.ibiomatics.p21.server.logging;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Logging extends EJBObject
{
	/**
	 * Checking a level first lets a caller skip building a costly message, and skip a remote call,
	 * for output the category would not record.
	 */
	boolean isDebugEnabled(String category) throws RemoteException;
	boolean isErrorEnabled(String category) throws RemoteException;
	boolean isFatalEnabled(String category) throws RemoteException;
	boolean isTraceEnabled(String category) throws RemoteException;
	boolean isWarnEnabled(String category) throws RemoteException;

	void debug(String category, Object message) throws RemoteException;
	void debug(String category, Object message, Throwable t) throws RemoteException;
	void error(String category, Object message) throws RemoteException;
	void error(String category, Object message, Throwable t) throws RemoteException;
	void fatal(String category, Object message) throws RemoteException;
	void fatal(String category, Object message, Throwable t) throws RemoteException;
	void info(String category, Object message) throws RemoteException;
	void info(String category, Object message, Throwable t) throws RemoteException;
	void trace(String category, Object message) throws RemoteException;
	void trace(String category, Object message, Throwable t) throws RemoteException;
	void warn(String category, Object message) throws RemoteException;
	void warn(String category, Object message, Throwable t) throws RemoteException;
}
