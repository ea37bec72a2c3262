/*
 * Exception type for the logging module; each constructor passes its arguments straight to the
 * matching ChainedException constructor, and the no-argument form adds nothing.
 */
package com.ralnoro.ibiomatics.p21.server.logging;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

public class LoggingException extends ChainedException
{
	public LoggingException() {}
	public LoggingException(String message)
	{
		super(message);
	}

	public LoggingException(Throwable t)
	{
		super(t);
	}

	public LoggingException(String message, Throwable t)
	{
		super(message, t);
	}

	public LoggingException(String code, String message)
	{
		super(code, message);
	}

	public LoggingException(String code, String message, Throwable t)
	{
		super(code, message, t);
	}
}
