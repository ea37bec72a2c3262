package com.ralnoro.services.connection;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Contains information describing the request to create or dispose of
 *  one or more connections.  This is a package-friendly base class
 *  extended by {@link ConnectionRequest} and {@link DisposeRequest}.
 *
 */
public abstract class Request
{
   /**
    *  Determines whether the associated {@link Logger} will
    *  output messages at <code>WARNING</code> level.
    *
    * @return      true if a <code>WARNING</code> will be logged.
    *
    * @exception   IllegalStateException  If the {@link Logger} has not been
    *                                     set.
    */
   public boolean isLoggableWARNING()
   {
      // All the isLoggable* and log* helpers reach the logger through getLogger, so they throw
      // IllegalStateException until setLogger or setLoggerDefault has supplied one.
      return isLoggable(Level.WARNING);
   }

   /**
    *  Determines whether the associated {@link Logger} will
    *  output messages at <code>FINE</code> level.
    *
    * @return      true if a <code>FINE</code> will be logged.
    *
    * @exception   IllegalStateException  If the {@link Logger} has not been
    *                                     set.
    */
   public boolean isLoggableFINE()
   {
      return isLoggable(Level.FINE);
   }

   /**
    *  Determines whether the associated {@link Logger} will
    *  output messages at <code>FINEST</code> level.
    *
    * @return      true if a <code>FINEST</code> will be logged.
    *
    * @exception   IllegalStateException  If the {@link Logger} has not been
    *                                     set.
    */
   public boolean isLoggableFINEST()
   {
      return isLoggable(Level.FINEST);
   }

   /**
    *  Sends a message and {@link java.util.logging.Level#WARNING}
    *  level to this {@link Logger}.
    *
    * @param       msg  The message to log.
    *
    * @exception   IllegalStateException  If no {@link Logger} has been
    *                                     set for this instance.
    */
   public void logWARNING(String msg)
   {
      // A null Throwable makes log(Logger, Level, String, Throwable) use the message-only
      // Logger.log overload.
      log(Level.WARNING, msg, null);
   }

   /**
    *  Sends a <code>Throwable</code> and message at
    *  {@link java.util.logging.Level#WARNING} level to this
    *  {@link Logger}.
    *
    * @param       msg  The message to log.
    * @param       x    The <code>Throwable</code> to record.
    *
    * @exception   IllegalStateException  If no {@link Logger} has been
    *                                     set for this instance.
    */
   public void logWARNING(String msg, Throwable x)
   {
      log(Level.WARNING, msg, x);
   }

   /**
    *  Sends a message and {@link java.util.logging.Level#FINE}
    *  level to this {@link Logger}.
    *
    * @param       msg  The message to log.
    *
    * @exception   IllegalStateException  If no {@link Logger} has been
    *                                     set for this instance.
    */
   public void logFINE(String msg)
   {
      log(Level.FINE, msg, null);
   }

   /**
    *  Sends a <code>Throwable</code> and message at
    *  {@link java.util.logging.Level#FINE} level to this
    *  {@link Logger}.
    *
    * @param       msg  The message to log.
    * @param       x    The <code>Throwable</code> to record.
    *
    * @exception   IllegalStateException  If no {@link Logger} has been
    *                                     set for this instance.
    */
   public void logFINE(String msg, Throwable x)
   {
      log(Level.FINE, msg, x);
   }

   /**
    *  Sends a message and {@link java.util.logging.Level#FINEST}
    *  level to this {@link Logger}.
    *
    * @param       msg  The message to log.
    *
    * @exception   IllegalStateException  If no {@link Logger} has been
    *                                     set for this instance.
    */
   public void logFINEST(String msg)
   {
      log(Level.FINEST, msg, null);
   }

   /**
    *  Sends a <code>Throwable</code> and message at
    *  {@link java.util.logging.Level#FINEST} level to this
    *  {@link Logger}.
    *
    * @param       msg  The message to log.
    * @param       x    The <code>Throwable</code> to record.
    *
    * @exception   IllegalStateException  If no {@link Logger} has been
    *                                     set for this instance.
    */
   public void logFINEST(String msg, Throwable x)
   {
      log(Level.FINEST, msg, x);
   }

   /**
    *  Constructs a request about a connection service.
    */
   protected Request()
   {
   }

   /**
    *  Sets the prefix string used in logged messages.
    *
    * @param       msgPrefix  The message prefix.
    */
   protected void setMessagePrefix(String msgPrefix)
   {
      // The length is cached next to the prefix so log can size its buffer without measuring the
      // prefix again; assign the two together.
      _msgPrefix = msgPrefix;
      // A null prefix counts as length 0; a prefix of "[c1] " gives 5.
      _msgPrefixL = msgPrefix != null ? msgPrefix.length(): 0;
   }

   /**
    *  Sets the property noting the <code>LoggerFactory</code>
    *  required for logging operations.
    *
    * @param       loggerFactory  The <code>LoggerFactory</code> object
    *                             for the request.
    */
   protected void setLoggerFactory(LoggerFactory loggerFactory)
   {
      // Unlike setLoggerFactoryDefault, this replaces any existing factory and accepts null, after
      // which getLoggerFactory throws again.
      _loggerFactory = loggerFactory;
   }

   /**
    *  Sets the property noting the <code>LoggerFactory</code>
    *  required for logging operations if this property is
    *  <code>null</code>.
    *
    * @param       loggerFactoryDefault  The <code>LoggerFactory</code>
    *                                    object for the request if
    *                                    this property is not otherwise
    *                                    set.
    *
    * @exception   IllegalArgumentException  If the specified
    *                                        <code>LoggerFactory</code>
    *                                        is <code>null</code>.
    */
   protected void setLoggerFactoryDefault(LoggerFactory loggerFactoryDefault)
   {
      // A null default is refused, so once this call returns the factory is always set.
      if (loggerFactoryDefault == null)
         throw new IllegalArgumentException("loggerFactoryDefault cannot be null");

      // Only an empty slot is filled, so a factory set earlier is kept; a later setLoggerFactory
      // call still replaces it.
      if (_loggerFactory == null)
         _loggerFactory = loggerFactoryDefault;
   }

   /**
    *  Gets the property noting the <code>LoggerFactory</code>
    *  required for logging operations.
    *
    * @return      The <code>LoggerFactory</code>
    *
    * @exception   IllegalStateException  If no
    *                                     <code>LoggerFactory</code>
    *                                     been set for this instance.
    */
   protected LoggerFactory getLoggerFactory()
   {
      if (_loggerFactory == null)
         throw new IllegalStateException("loggerFactory is not set.");

      return _loggerFactory;
   }

   /**
    *  Sets the property noting the {@link Logger} required for
    *  logging operations.
    *
    * @param       logger  The {@link Logger} object for the request.
    */
   protected void setLogger(Logger logger)
   {
      // Same contract as setLoggerFactory: this replaces any current logger, and null makes
      // getLogger throw.
      _logger = logger;
   }

   /**
    *  Sets the property noting the {@link Logger} required for
    *  logging operations if this property is <code>null</code>.
    *
    * @param       loggerDefault  The {@link Logger} object for the
    *                             request if this property is not
    *                             otherwise set.
    *
    * @exception   IllegalArgumentException  If the specified
    *                                        {@link Logger} is
    *                                        <code>null</code>.
    */
   protected void setLoggerDefault(Logger loggerDefault)
   {
      // A null default is refused, so once this call returns the logger is always set.
      if (loggerDefault == null)
         throw new IllegalArgumentException("loggerDefault cannot be null");

      // An already set logger is kept; the default is used only if none was assigned before this
      // call.
      if (_logger == null)
         _logger = loggerDefault;
   }

   /**
    *  Gets the property noting the {@link Logger} required for
    *  logging operations.
    *
    *  @return      The {@link Logger}
    *
    * @exception   IllegalStateException  If no {@link Logger} has
    *                                     been set for this instance.
    */
   protected Logger getLogger()
   {
      if (_logger == null)
         throw new IllegalStateException("logger is not set.");

      return _logger;
   }

   /**
    *  Gets the <code>Logger</code> object whose name is
    *  &quot;<i>x</i>.<code>trace</code>&quot; where
    *  &quot;<i>x</i>&quot; is the name of the {@link Logger}
    *  returned by {@link #getLogger}.
    *
    *  @return      The "<i>x</i>.<code>trace</code>" <code>Logger</code>.
    *
    *  @exception   IllegalStateException  If the {@link Logger} has not
    *                                      been set.
    */
   protected Logger getTraceLogger()
   {
      // Both the logger (for its name) and the factory must be set, or IllegalStateException is
      // raised. A logger named "app.conn" yields the factory's logger "app.conn.trace".
      String loggerName = getLogger().getName();
      StringBuffer traceName = new StringBuffer();
      traceName.append(loggerName).append(".trace");
      return getLoggerFactory().getLogger(traceName.toString());
   }

   /**
    *  Sends a <code>Throwable</code> and message at the specified level to
    *  the specified {@link Logger}.
    *
    *  @param       logger  The {@link Logger} to send to.
    *  @param       level   The level to log at.
    *  @param       msg     The message to log.
    *  @param       x       The <code>Throwable</code> to record.
    */
   protected void log(Logger logger, Level level, String msg, Throwable x)
   {
      // concatenate message prefix to handler messages
      String appMsg = null;
      // With a null message the prefix alone is logged, and that is itself null when no prefix was
      // set.
      if (msg != null)
      {
         // The capacity is the prefix length plus the message length, e.g. 5 + 12 = 17 for "[c1] "
         // and "open started", so the buffer never has to grow.
         StringBuffer msgB = new StringBuffer((_msgPrefixL + msg.length()));
         msgB.append(_msgPrefix).append(msg);
         appMsg = msgB.toString();
      }
      else
         appMsg = _msgPrefix;

      // perform logging
      if (x == null)
         logger.log(level, appMsg);
      else
         logger.log(level, appMsg, x);
   }

   /**
    *  Determines whether the associated {@link Logger} will
    *  output messages at the specified level.
    *
    *  @param       level  A {@link java.util.logging.Level}.
    *
    *  @return      true if a message at that level will be logged.
    *
    *  @exception   IllegalStateException  If the {@link Logger} has not been
    *                                      set.
    */
   private boolean isLoggable(Level level)
   {
      // getLogger runs first, so an unset logger fails with IllegalStateException before
      // LoggerFactory is consulted.
      return LoggerFactory.isLoggable(getLogger(), level);
   }

   /**
    *  Sends a <code>Throwable</code> and message at the specified level to
    *  the {@link #getLogger}.
    *
    *  @param       msg  The message to log.
    *  @param       x    The <code>Throwable</code> to record.
    *
    *  @exception   IllegalStateException  If no {@link Logger} has been
    *                                      set for this instance.
    */
   private void log(Level level, String msg, Throwable x)
   {
      // Subclasses that need a different logger, such as the one from getTraceLogger, call the
      // protected four-argument log directly.
      log(getLogger(), level, msg, x);
   }

   /*
    *  Message prefix string.
    */
   private String _msgPrefix;

   /*
    *  Message prefix string length.  These are directly related and
    *  cached here for performance.
    */
   private int _msgPrefixL;

   /*
    *  The required <code>LoggerFactory</code> for logging operations.
    */
   private LoggerFactory _loggerFactory;

   /*
    *  The required <code>Logger</code> for logging operations.
    */
   private Logger _logger;
}
