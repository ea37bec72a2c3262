/*
 * Adapts a RemoteLoggerInterface to the LoggerInterface that callers use. Each method passes its
 * arguments unchanged to the one held remote logger. When that call throws RemoteException, the
 * method hands the exception to failed and carries on. Queries then answer with a fixed fallback
 * (false, 0 or null), so a lost connection looks like a logger with everything off. Only
 * RemoteException is caught, so any other exception from the remote side reaches the caller, and
 * the two addFileOutput methods catch nothing at all.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * The LoggerInterface that the logging service hands out: it calls the remote logger and reports
 * a failed remote call through LoggingLog instead of throwing it, so callers need not handle
 * RemoteException.
 */
public class LoggerWrapper implements LoggerInterface, Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * The wrapper's only state, and no method changes it; it is not transient, so it is written out
    * with the wrapper when the wrapper is serialized.
    */
   private final RemoteLoggerInterface _logger;

   /**
    * No null check is made: a null logger is accepted here, and the first call then throws
    * NullPointerException, which no method catches.
    */
   public LoggerWrapper(RemoteLoggerInterface logger)
   {
      _logger = logger;
   }

   /**
    * Reports the failure to log4j's internal log rather than to _logger, since _logger is what
    * just failed. The text comes from this package's Resources bundle under the given key, and the
    * exception is attached for its stack trace.
    */
   private static void failed(RemoteException e)
   {
      LoggingLog.error(RB.getStringResource("LoggerWrapper.remoteCallFailed.ex.txt"), e);
   }

   /**
    * This is the pattern for every void method down to destroy, except addFileOutput: forward the
    * call, and on RemoteException report it and return normally, so the caller cannot tell that
    * the message was lost.
    */
   public void log(int level, Object message) { try { _logger.log(level, message); } catch (RemoteException e) { failed(e); } }
   public void log(int level, Object message, Throwable t) { try { _logger.log(level, message, t); } catch (RemoteException e) { failed(e); } }
   public void log(int level, Object message, String context) { try { _logger.log(level, message, context); } catch (RemoteException e) { failed(e); } }
   public void log(int level, Object message, String context, Throwable t) { try { _logger.log(level, message, context, t); } catch (RemoteException e) { failed(e); } }
   /**
    * Answers false on failure, so a caller that checks before building a costly message skips
    * building it rather than sending it to a logger that cannot be reached.
    */
   public boolean isLevelEnabled(int level) { try { return _logger.isLevelEnabled(level); } catch (RemoteException e) { failed(e); return false; } }
   public boolean isLevelEnabled(int level, String context) { try { return _logger.isLevelEnabled(level, context); } catch (RemoteException e) { failed(e); return false; } }
   public void debug(Object message) { try { _logger.debug(message); } catch (RemoteException e) { failed(e); } }
   public void debug(Object message, Throwable t) { try { _logger.debug(message, t); } catch (RemoteException e) { failed(e); } }
   public boolean isDebugEnabled() { try { return _logger.isDebugEnabled(); } catch (RemoteException e) { failed(e); return false; } }
   public void debug(Object message, String context) { try { _logger.debug(message, context); } catch (RemoteException e) { failed(e); } }
   public void debug(Object message, String context, Throwable t) { try { _logger.debug(message, context, t); } catch (RemoteException e) { failed(e); } }
   public boolean isDebugEnabled(String context) { try { return _logger.isDebugEnabled(context); } catch (RemoteException e) { failed(e); return false; } }
   public void info(Object message) { try { _logger.info(message); } catch (RemoteException e) { failed(e); } }
   public void info(Object message, Throwable t) { try { _logger.info(message, t); } catch (RemoteException e) { failed(e); } }
   public boolean isInfoEnabled() { try { return _logger.isInfoEnabled(); } catch (RemoteException e) { failed(e); return false; } }
   public void info(Object message, String context) { try { _logger.info(message, context); } catch (RemoteException e) { failed(e); } }
   public void info(Object message, String context, Throwable t) { try { _logger.info(message, context, t); } catch (RemoteException e) { failed(e); } }
   public boolean isInfoEnabled(String context) { try { return _logger.isInfoEnabled(context); } catch (RemoteException e) { failed(e); return false; } }
   public void warn(Object message) { try { _logger.warn(message); } catch (RemoteException e) { failed(e); } }
   public void warn(Object message, Throwable t) { try { _logger.warn(message, t); } catch (RemoteException e) { failed(e); } }
   public void warn(Object message, String context) { try { _logger.warn(message, context); } catch (RemoteException e) { failed(e); } }
   public void warn(Object message, String context, Throwable t) { try { _logger.warn(message, context, t); } catch (RemoteException e) { failed(e); } }
   public void error(Object message) { try { _logger.error(message); } catch (RemoteException e) { failed(e); } }
   public void error(Object message, Throwable t) { try { _logger.error(message, t); } catch (RemoteException e) { failed(e); } }
   public void error(Object message, String context) { try { _logger.error(message, context); } catch (RemoteException e) { failed(e); } }
   public void error(Object message, String context, Throwable t) { try { _logger.error(message, context, t); } catch (RemoteException e) { failed(e); } }
   public void fatal(Object message) { try { _logger.fatal(message); } catch (RemoteException e) { failed(e); } }
   public void fatal(Object message, Throwable t) { try { _logger.fatal(message, t); } catch (RemoteException e) { failed(e); } }
   public void fatal(Object message, String context) { try { _logger.fatal(message, context); } catch (RemoteException e) { failed(e); } }
   public void fatal(Object message, String context, Throwable t) { try { _logger.fatal(message, context, t); } catch (RemoteException e) { failed(e); } }
   public void addConsoleOutput(String outputID) { try { _logger.addConsoleOutput(outputID); } catch (RemoteException e) { failed(e); } }
   public void addConsoleOutput(String outputID, String context) { try { _logger.addConsoleOutput(outputID, context); } catch (RemoteException e) { failed(e); } }
   public void removeConsoleOutput(String outputID) { try { _logger.removeConsoleOutput(outputID); } catch (RemoteException e) { failed(e); } }
   /**
    * Nothing is caught here because RemoteException extends IOException, so a failed remote call
    * leaves this method as an IOException, as does any IO failure the remote side reports while
    * opening the file.
    */
   public void addFileOutput(String outputID) throws IOException { _logger.addFileOutput(outputID); }
   public void addFileOutput(String outputID, String context) throws IOException { _logger.addFileOutput(outputID, context); }
   public void removeFileOutput(String outputID) { try { _logger.removeFileOutput(outputID); } catch (RemoteException e) { failed(e); } }
   public void addSocketOutput(String host, int port) { try { _logger.addSocketOutput(host, port); } catch (RemoteException e) { failed(e); } }
   public void addSocketOutput(String host, int port, String context) { try { _logger.addSocketOutput(host, port, context); } catch (RemoteException e) { failed(e); } }
   public void removeSocketOutput(String host, int port) { try { _logger.removeSocketOutput(host, port); } catch (RemoteException e) { failed(e); } }
   public void removeAllOutputs() { try { _logger.removeAllOutputs(); } catch (RemoteException e) { failed(e); } }
   public void setChained(boolean chained) { try { _logger.setChained(chained); } catch (RemoteException e) { failed(e); } }
   /**
    * Answers false on failure, which reads the same as a logger that really is not chained.
    */
   public boolean isChained() { try { return _logger.isChained(); } catch (RemoteException e) { failed(e); return false; } }
   public void setSessionContext(SessionContextInterface sessionContext) { try { _logger.setSessionContext(sessionContext); } catch (RemoteException e) { failed(e); } }
   public void setPriority(int priority) { try { _logger.setPriority(priority); } catch (RemoteException e) { failed(e); } }
   /**
    * Answers 0 on failure, which a caller cannot tell apart from a real priority of 0.
    */
   public int getPriority() { try { return _logger.getPriority(); } catch (RemoteException e) { failed(e); return 0; } }
   /**
    * Answers null on failure, so callers must check for null before using the count.
    */
   public MessageCount getMessageCount() { try { return _logger.getMessageCount(); } catch (RemoteException e) { failed(e); return null; } }
   public void setMessageCounting(boolean value) { try { _logger.setMessageCounting(value); } catch (RemoteException e) { failed(e); } }
   public boolean isMessageCounting() { try { return _logger.isMessageCounting(); } catch (RemoteException e) { failed(e); return false; } }
   /**
    * A failed destroy is only reported; the wrapper keeps its reference, and later calls still go
    * to the remote logger.
    */
   public void destroy() { try { _logger.destroy(); } catch (RemoteException e) { failed(e); } }
}
