package com.ralnoro.services.publish;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * What the transports share: the logger they report to and the session context they work in
 * (both may be null).
 */
public abstract class AbstractTransport implements TransportInterface
{
   private LoggerInterface _logger;
   private SessionContextInterface _sessionContext;

   public LoggerInterface getLogger()
   {
      return _logger;
   }

   public void setLogger(LoggerInterface logger)
   {
      _logger = logger;
   }

   public SessionContextInterface getSessionContext()
   {
      return _sessionContext;
   }

   public void setSessionContext(SessionContextInterface sessionContext)
   {
      _sessionContext = sessionContext;
   }
}
