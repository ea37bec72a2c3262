/*
 * Declares, for Java RMI, the calls a remote logger answers: the same set as LoggerInterface. Each
 * method also throws RemoteException, as RMI requires of a Remote interface's methods, so a
 * network or marshalling failure can surface on any call. LoggerWrapper catches that exception in
 * each method except addFileOutput.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote form of a logger, with the methods of LoggerInterface. The logging service hands it
 * out wrapped in a LoggerWrapper.
 */
public interface RemoteLoggerInterface extends Remote
{
   /**
    * Arguments cross the process boundary, so a message or Throwable that is neither Serializable
    * nor Remote cannot be marshalled. The call then fails with a RemoteException subclass, which
    * LoggerWrapper reports in place of the message.
    */
   void log(int level, Object message) throws RemoteException;
   void log(int level, Object message, Throwable t) throws RemoteException;
   void log(int level, Object message, String context) throws RemoteException;
   void log(int level, Object message, String context, Throwable t) throws RemoteException;
   boolean isLevelEnabled(int levelValue) throws RemoteException;
   boolean isLevelEnabled(int levelValue, String context) throws RemoteException;
   void debug(Object message) throws RemoteException;
   void debug(Object message, Throwable t) throws RemoteException;
   boolean isDebugEnabled() throws RemoteException;
   void debug(Object message, String context) throws RemoteException;
   void debug(Object message, String context, Throwable t) throws RemoteException;
   boolean isDebugEnabled(String context) throws RemoteException;
   void info(Object message) throws RemoteException;
   void info(Object message, Throwable t) throws RemoteException;
   boolean isInfoEnabled() throws RemoteException;
   void info(Object message, String context) throws RemoteException;
   void info(Object message, String context, Throwable t) throws RemoteException;
   boolean isInfoEnabled(String context) throws RemoteException;
   void warn(Object message) throws RemoteException;
   void warn(Object message, Throwable t) throws RemoteException;
   void warn(Object message, String context) throws RemoteException;
   void warn(Object message, String context, Throwable t) throws RemoteException;
   void error(Object message) throws RemoteException;
   void error(Object message, Throwable t) throws RemoteException;
   void error(Object message, String context) throws RemoteException;
   void error(Object message, String context, Throwable t) throws RemoteException;
   void fatal(Object message) throws RemoteException;
   void fatal(Object message, Throwable t) throws RemoteException;
   void fatal(Object message, String context) throws RemoteException;
   void fatal(Object message, String context, Throwable t) throws RemoteException;
   /**
    * Console and file outputs are named by an ID string, which their remove methods take again,
    * while socket outputs are identified by host and port.
    */
   void addConsoleOutput(String ID) throws RemoteException;
   void addConsoleOutput(String ID, String context) throws RemoteException;
   void removeConsoleOutput(String ID) throws RemoteException;
   /**
    * Declares both IOException and RemoteException; since RemoteException is an IOException,
    * LoggerWrapper's plain throws IOException covers both.
    */
   void addFileOutput(String ID) throws RemoteException, IOException;
   void addFileOutput(String ID, String context) throws RemoteException, IOException;
   void removeFileOutput(String ID) throws RemoteException;
   void addSocketOutput(String host, int port) throws RemoteException;
   void addSocketOutput(String host, int port, String context) throws RemoteException;
   void removeSocketOutput(String host, int port) throws RemoteException;
   void removeAllOutputs() throws RemoteException;
   void setChained(boolean bChained) throws RemoteException;
   boolean isChained() throws RemoteException;
   /**
    * The session context is sent with the call as well, so it must be Serializable or itself
    * Remote.
    */
   void setSessionContext(SessionContextInterface sessionContext) throws RemoteException;
   void setPriority(int priority) throws RemoteException;
   int getPriority() throws RemoteException;
   /**
    * The returned MessageCount travels back to the caller the same way, so it too must be
    * Serializable or Remote.
    */
   MessageCount getMessageCount() throws RemoteException;
   void setMessageCounting(boolean value) throws RemoteException;
   boolean isMessageCounting() throws RemoteException;
   void destroy() throws RemoteException;
}
