/*
 * Implements a remote logger on top of log4j. Each message goes first to the log4j logger named by
 * the logging context, or by a context given with the call, and then to the superclass. Level
 * checks, outputs, chaining and priority all act on that named log4j logger. It is looked up again
 * on each call, so these settings change the shared log4j category for everyone who uses it.
 * Outputs are log4j appenders known by name: the output id for console and file outputs, and
 * host:port for socket outputs. destroy() marks the logger, unexports it from RMI and unregisters
 * it from its service; destroyInternal() does only the first two.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * The logger that the logging service allocates for a logging context: it logs to the log4j
 * category of the same name, which the logging service's configuration sets up, and passes each
 * message on to its session context's logger as AbstractRemoteLogger does.
 */
final class Logger4j extends AbstractRemoteLogger
{
   private static final long serialVersionUID = 1L;

   private static final String LAYOUT_PATTERN = "%d %-5p [%c] %m%n";

   /**
    * Transient, so a deserialized copy holds null here; destroy() checks for null before it
    * unregisters.
    */
   private final transient LoggingService _loggingService;

   /**
    * Set by destroyInternal(); destroy() does nothing once it is true.
    */
   private boolean _isDestroyed;

   Logger4j(LoggingService loggingService, String loggingContext) throws RemoteException
   {
      super(loggingContext, Logger4j.class);
      _loggingService = loggingService;
   }

   Logger4j(LoggingService loggingService, String loggingContext, SessionContextInterface sessionContext)
      throws RemoteException
   {
      super(loggingContext, sessionContext, Logger4j.class);
      _loggingService = loggingService;
   }

   private Logger logger()
   {
      // log4j gives back the same Logger for the same name, so settings made through one call are
      // seen by the next.
      return Logger.getLogger(loggingContext);
   }

   private static Logger logger(String context)
   {
      return Logger.getLogger(context);
   }

   public void log(int level, Object message) throws RemoteException
   {
      // Level.toLevel maps an int such as 20000 to INFO; log4j maps a value it does not know to
      // DEBUG.
      logger().log(Level.toLevel(level), message);
      super.log(level, message);
   }

   public void log(int level, Object message, Throwable t) throws RemoteException
   {
      logger().log(Level.toLevel(level), message, t);
      super.log(level, message, t);
   }

   public void log(int level, Object message, String context) throws RemoteException
   {
      logger(context).log(Level.toLevel(level), message);
      super.log(level, message, context);
   }

   public void log(int level, Object message, String context, Throwable t) throws RemoteException
   {
      logger(context).log(Level.toLevel(level), message, t);
      super.log(level, message, context, t);
   }

   public boolean isLevelEnabled(int levelValue)
   {
      // Answers from the log4j logger of this logger's own context alone.
      return isLocalLevelEnabled(levelValue);
   }

   boolean isLocalLevelEnabled(int levelValue)
   {
      return logger().isEnabledFor(Level.toLevel(levelValue));
   }

   public boolean isLevelEnabled(int levelValue, String context)
   {
      return logger(context).isEnabledFor(Level.toLevel(levelValue));
   }

   public boolean isDebugEnabled()
   {
      return logger().isDebugEnabled();
   }

   public boolean isDebugEnabled(String context)
   {
      return logger(context).isDebugEnabled();
   }

   public boolean isInfoEnabled()
   {
      return logger().isInfoEnabled();
   }

   public boolean isInfoEnabled(String context)
   {
      return logger(context).isInfoEnabled();
   }

   private static void addAppender(Logger logger, Appender appender, String name)
   {
      appender.setName(name);
      logger.addAppender(appender);
   }

   public void addConsoleOutput(String outputID)
   {
      addConsoleOutput(outputID, loggingContext);
   }

   public void addConsoleOutput(String outputID, String context)
   {
      // Each call adds a new appender, even for an output id already in use.
      addAppender(logger(context), new ConsoleAppender(new PatternLayout(LAYOUT_PATTERN)), outputID);
   }

   public void removeConsoleOutput(String outputID)
   {
      // Removes from the logger's own context only; an output added under another context stays
      // there. The appender is detached but not closed.
      logger().removeAppender(outputID);
   }

   /**
    * Adds an output that appends to the file named by outputID.
    */
   public void addFileOutput(String outputID) throws IOException
   {
      addFileOutput(outputID, loggingContext);
   }

   public void addFileOutput(String outputID, String context) throws IOException
   {
      // outputID is both the appender's name and the file's path. FileAppender appends to the file
      // and throws IOException when it cannot open it.
      addAppender(logger(context), new FileAppender(new PatternLayout(LAYOUT_PATTERN), outputID), outputID);
   }

   public void removeFileOutput(String outputID)
   {
      Appender appender = logger().getAppender(outputID);
      if (appender != null)
      {
         logger().removeAppender(appender);
         // Closed after it is detached, which releases the file.
         appender.close();
      }
   }

   private static String socketOutputName(String host, int port)
   {
      // Example: host "localhost" and port 4560 give "localhost:4560", the name removeSocketOutput
      // rebuilds to find the appender.
      return host + ":" + port;
   }

   public void addSocketOutput(String host, int port)
   {
      addSocketOutput(host, port, loggingContext);
   }

   public void addSocketOutput(String host, int port, String context)
   {
      SocketStringAppender appender = new SocketStringAppender(host, port);
      appender.setLayout(new PatternLayout(LAYOUT_PATTERN));
      addAppender(logger(context), appender, socketOutputName(host, port));
   }

   public void removeSocketOutput(String host, int port)
   {
      Appender appender = logger().getAppender(socketOutputName(host, port));
      if (appender != null)
      {
         logger().removeAppender(appender);
         appender.close();
      }
   }

   public void removeAllOutputs()
   {
      logger().removeAllAppenders();
   }

   public void setChained(boolean chained)
   {
      // With chaining off, messages stop at this category and do not reach the appenders of its
      // parent categories.
      logger().setAdditivity(chained);
   }

   public boolean isChained()
   {
      return logger().getAdditivity();
   }

   public void setPriority(int priority)
   {
      logger().setLevel(Level.toLevel(priority));
   }

   public int getPriority()
   {
      // The effective level is inherited from a parent category when this one sets none, and it is
      // returned as its int value.
      return logger().getEffectiveLevel().toInt();
   }

   /**
    * Releases this logger and tells the logging service that it no longer holds it.
    */
   public void destroy()
   {
      if (!_isDestroyed)
      {
         // The flag is set before unregistering, so a call back into destroy() from the service
         // does nothing more.
         destroyInternal();
         if (_loggingService != null)
            _loggingService.removeRemoteObject(this);
      }
   }

   boolean isDestroyed()
   {
      return _isDestroyed;
   }

   /**
    * Releases this logger without telling the service; the service calls it when it is destroyed.
    */
   void destroyInternal()
   {
      _isDestroyed = true;
      try
      {
         // force is true, so the logger is unexported even while remote calls are still running.
         UnicastRemoteObject.unexportObject(this, true);
      }
      catch (NoSuchObjectException e)
      {
         // not exported, nothing to release
      }
   }
}
