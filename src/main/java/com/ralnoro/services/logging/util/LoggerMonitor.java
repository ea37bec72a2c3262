package com.ralnoro.services.logging.util;

import com.ralnoro.services.logging.LoggerInterface;

/**
 * Writes monitoring records, such as message counts or logins, to a logger of an
 * ApplicationMonitor logging context. A record is a list of labels and values, logged at info
 * level as one line of label=value pairs.
 */
public class LoggerMonitor
{
   private LoggerInterface _logger;

   public LoggerMonitor(LoggerInterface logger)
   {
      _logger = logger;
   }

   /**
    * Tells whether a record would be written.
    */
   public boolean isLoggingEnabled()
   {
      return _logger != null && _logger.isInfoEnabled();
   }

   /**
    * Writes one record of label and value pairs: label1, value1, label2, value2, ...
    */
   public void log(String... labelsAndValues)
   {
      if (!isLoggingEnabled())
         return;
      StringBuffer record = new StringBuffer();
      for (int i = 0; i < labelsAndValues.length; i += 2)
      {
         if (i > 0)
            record.append(' ');
         record.append(labelsAndValues[i]).append('=');
         if (i + 1 < labelsAndValues.length)
            record.append(labelsAndValues[i + 1]);
      }
      _logger.info(record.toString());
   }

   public void destroy()
   {
      if (_logger != null)
      {
         _logger.destroy();
         _logger = null;
      }
   }
}
