/*
 * Implements the logging session bean by forwarding each call to the Apache Commons Logging log
 * named by the category argument. No state is kept between calls, because every method looks the
 * log up again through LogFactory.getLog. As a result, the lifecycle callbacks have nothing to set
 * up or release.
 */
package com.ralnoro.ibiomatics.p21.server.logging;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.LogFactory;

public class LoggingBean implements SessionBean
{
	private SessionContext ctx;

	public void ejbActivate() {}
	public void ejbPassivate() {}

	public void setSessionContext(SessionContext ctx)
	{
		this.ctx = ctx;
	}

	public void ejbCreate() {}
	public void ejbRemove() {}

	/**
	 * The answer comes from the logging configuration where the bean runs, so it reflects server
	 * side levels for the category.
	 */
	public boolean isDebugEnabled(String category)
	{
		return LogFactory.getLog(category).isDebugEnabled();
	}

	public boolean isErrorEnabled(String category)
	{
		return LogFactory.getLog(category).isErrorEnabled();
	}

	public boolean isFatalEnabled(String category)
	{
		return LogFactory.getLog(category).isFatalEnabled();
	}

	public boolean isTraceEnabled(String category)
	{
		return LogFactory.getLog(category).isTraceEnabled();
	}

	public boolean isWarnEnabled(String category)
	{
		return LogFactory.getLog(category).isWarnEnabled();
	}

	public void debug(String category, Object message)
	{
		// The message object is passed through unchanged, and turning it into text is left to the
		// underlying log.
		LogFactory.getLog(category).debug(message);
	}

	public void debug(String category, Object message, Throwable t)
	{
		// The throwable is handed over with the message so the log can record its stack trace
		// alongside it.
		LogFactory.getLog(category).debug(message, t);
	}

	public void error(String category, Object message)
	{
		LogFactory.getLog(category).error(message);
	}

	public void error(String category, Object message, Throwable t)
	{
		LogFactory.getLog(category).error(message, t);
	}

	public void fatal(String category, Object message)
	{
		LogFactory.getLog(category).fatal(message);
	}

	public void fatal(String category, Object message, Throwable t)
	{
		LogFactory.getLog(category).fatal(message, t);
	}

	public void info(String category, Object message)
	{
		LogFactory.getLog(category).info(message);
	}

	public void info(String category, Object message, Throwable t)
	{
		LogFactory.getLog(category).info(message, t);
	}

	public void trace(String category, Object message)
	{
		LogFactory.getLog(category).trace(message);
	}

	public void trace(String category, Object message, Throwable t)
	{
		LogFactory.getLog(category).trace(message, t);
	}

	public void warn(String category, Object message)
	{
		LogFactory.getLog(category).warn(message);
	}

	public void warn(String category, Object message, Throwable t)
	{
		LogFactory.getLog(category).warn(message, t);
	}
}
