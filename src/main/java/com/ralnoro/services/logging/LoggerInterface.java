package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;

/**
 * A logger of the logging service. Levels are those of log4j: 10000 debug, 20000 info,
 * 30000 warn, 40000 error and 50000 fatal. A context names the logging context (log4j category)
 * that a message is logged to.
 */
public interface LoggerInterface
{
   void log(int level, Object message);
   void log(int level, Object message, Throwable e);
   void log(int level, Object message, String context);
   void log(int level, Object message, String context, Throwable e);
   boolean isLevelEnabled(int levelValue);
   boolean isLevelEnabled(int levelValue, String context);
   void debug(Object message);
   void debug(Object message, Throwable e);
   boolean isDebugEnabled();
   void debug(Object message, String context);
   void debug(Object message, String context, Throwable e);
   boolean isDebugEnabled(String context);
   void info(Object message);
   void info(Object message, Throwable e);
   boolean isInfoEnabled();
   void info(Object message, String context);
   void info(Object message, String context, Throwable e);
   boolean isInfoEnabled(String context);
   void warn(Object message);
   void warn(Object message, Throwable e);
   void warn(Object message, String context);
   void warn(Object message, String context, Throwable e);
   void error(Object message);
   void error(Object message, Throwable e);
   void error(Object message, String context);
   void error(Object message, String context, Throwable e);
   void fatal(Object message);
   void fatal(Object message, Throwable e);
   void fatal(Object message, String context);
   void fatal(Object message, String context, Throwable e);
   void addConsoleOutput(String outputID);
   void addConsoleOutput(String outputID, String context);
   void removeConsoleOutput(String outputID);
   void addFileOutput(String outputID) throws IOException;
   void addFileOutput(String outputID, String context) throws IOException;
   void removeFileOutput(String outputID);
   void addSocketOutput(String outputID, int port);
   void addSocketOutput(String outputID, int port, String context);
   void removeSocketOutput(String outputID, int port);
   void removeAllOutputs();
   /** The output id of the ARM (application response measurement) output. */
   String ARM_OUTPUT_ID = "ARM";
   /** Adds the ARM output: the logger's records go to the console under the output id ARM. */
   default void addArmOutput() { addConsoleOutput(ARM_OUTPUT_ID); }
   default void removeArmOutput() { removeConsoleOutput(ARM_OUTPUT_ID); }
   void setChained(boolean bChained);
   boolean isChained();
   void setSessionContext(SessionContextInterface sessionContext);
   void setPriority(int priority);
   int getPriority();
   MessageCount getMessageCount();
   void setMessageCounting(boolean value);
   boolean isMessageCounting();
   void destroy();
}
