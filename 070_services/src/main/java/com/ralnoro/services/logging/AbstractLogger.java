/*
 * Defines a base logger in which subclasses supply the four log overloads, the level checks and
 * all output and configuration handling. The debug, info, warn, error and fatal methods here each
 * forward to the log overload that matches their arguments, with a fixed level value. The values
 * rise in steps of 10000, from 10000 for debug to 50000 for fatal. The class holds no fields, so
 * all state and output behaviour lives in the subclass.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;

/**
 * An abstract logger implementation. Concrete subclasses supply the logging
 * and configuration methods; the level convenience methods delegate to log.
 **/
public abstract class AbstractLogger implements LoggerInterface
{
	
	/**
	 * Each convenience method below calls exactly one of these four overloads, so a subclass must
	 * implement all four for every level method to reach output.
	 */
	abstract public void log(int level, java.lang.Object message);
	
	abstract public void log(int level, java.lang.Object message, java.lang.Throwable e);
	
	abstract public void log(int level, java.lang.Object message, java.lang.String context);
	
	abstract public void log(int level, java.lang.Object message, java.lang.String context, java.lang.Throwable e);
	
	/**
	 * Level checks take the same int values that the convenience methods pass to log, for example
	 * 20000 for info.
	 */
	abstract public boolean isLevelEnabled(int levelValue);
	
	abstract public boolean isLevelEnabled(int levelValue, java.lang.String context);
	
	public void debug(java.lang.Object message)
	{
		// debug uses 10000, the lowest level value this class passes to log.
		log(10000, message);
	}
	
	public void debug(java.lang.Object message, java.lang.Throwable e)
	{
		log(10000, message, e);
	}
	
	/**
	 * This is declared on its own rather than built on isLevelEnabled(10000), so the subclass
	 * decides how the debug check is made.
	 */
	abstract public boolean isDebugEnabled();
	
	public void debug(java.lang.Object message, java.lang.String context)
	{
		log(10000, message, context);
	}
	
	public void debug(java.lang.Object message, java.lang.String context, java.lang.Throwable e)
	{
		log(10000, message, context, e);
	}
	abstract public boolean isDebugEnabled(java.lang.String context);
	/**
	 * info passes 20000 and follows the same four-overload pattern as debug: message alone, or
	 * with a throwable, a context, or both.
	 */
	public void info(java.lang.Object message)
	{
		log(20000, message);
	}
	
	public void info(java.lang.Object message, java.lang.Throwable e)
	{
		log(20000, message, e);
	}
	
	abstract public boolean isInfoEnabled();
	
	public void info(java.lang.Object message, java.lang.String context)
	{
		log(20000, message, context);
	}
	
	public void info(java.lang.Object message, java.lang.String context, java.lang.Throwable e)
	{
		log(20000, message, context, e);
	}
	
	abstract public boolean isInfoEnabled(java.lang.String context);
	/**
	 * warn passes 30000.
	 */
	public void warn(java.lang.Object message)
	{
		log(30000, message);
	}
	
	public void warn(java.lang.Object message, java.lang.Throwable e)
	{
		log(30000, message, e);
	}
	
	public void warn(java.lang.Object message, java.lang.String context)
	{
		log(30000, message, context);
	}
	
	public void warn(java.lang.Object message, java.lang.String context, java.lang.Throwable e)
	{
		log(30000, message, context, e);
	}
	
	/**
	 * error passes 40000.
	 */
	public void error(java.lang.Object message)
	{
		log(40000, message);
	}
	
	public void error(java.lang.Object message, java.lang.Throwable e)
	{
		log(40000, message, e);
	}
	
	public void error(java.lang.Object message, java.lang.String context)
	{
		log(40000, message, context);
	}
	
	public void error(java.lang.Object message, java.lang.String context, java.lang.Throwable e)
	{
		log(40000, message, context, e);
	}
	
	/**
	 * fatal passes 50000, the highest value used here; for example, fatal(msg, ctx) becomes
	 * log(50000, msg, ctx).
	 */
	public void fatal(java.lang.Object message)
	{
		log(50000, message);
	}
	
	public void fatal(java.lang.Object message, java.lang.Throwable e)
	{
		log(50000, message, e);
	}
	
	public void fatal(java.lang.Object message, java.lang.String context)
	{
		log(50000, message, context);
	}
	
	public void fatal(java.lang.Object message, java.lang.String context, java.lang.Throwable e)
	{
		log(50000, message, context, e);
	}
	
	/**
	 * The String names the output to attach and, in the two-argument form, the context it is
	 * attached to.
	 */
	abstract public void addConsoleOutput(java.lang.String outputID);
	
	abstract public void addConsoleOutput(java.lang.String outputID, java.lang.String context);
	
	abstract public void removeConsoleOutput(java.lang.String outputID);
	
	/**
	 * Only the file-output additions declare IOException, so callers must handle file errors here
	 * but not for console or socket outputs.
	 */
	abstract public void addFileOutput(java.lang.String outputID) throws IOException;
	
	abstract public void addFileOutput(java.lang.String outputID, java.lang.String context) throws IOException;
	
	abstract public void removeFileOutput(java.lang.String outputID);
	
	abstract public void addSocketOutput(java.lang.String outputID, int port);
	
	abstract public void addSocketOutput(java.lang.String outputID, int port, java.lang.String context);
	
	abstract public void removeSocketOutput(java.lang.String outputID, int port);
	
	abstract public void removeAllOutputs();
	
	abstract public void setChained(boolean bChained);
	
	abstract public boolean isChained();
	
	abstract public void setSessionContext(SessionContextInterface sessionContext);
	
	abstract public void setPriority(int priority);
	
	abstract public int getPriority();
	
	/**
	 * Counting state is wholly the subclass's; the log methods in this class never update a count
	 * themselves.
	 */
	abstract public MessageCount getMessageCount();
	
	abstract public void setMessageCounting(boolean value);
	
	abstract public boolean isMessageCounting();

	/**
	 * Destroy this logger. Used to reclaim resources when the logger
	 * is no longer in use.
	 **/
	abstract public void destroy();
}
