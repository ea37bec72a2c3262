package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;

/**
 * Interface to be used in the Alert package for Transport classes.
 *  
 */
public interface AlertTransportInterface {
  /**
   * Send a notification alert.
   * 
   * @param template the alert to send.
   * @throws com.ralnoro.services.TransportException if unable to successfully send the notification
   * @throws IllegalArgumentException
   */
  void send(TemplateInterface template)
          throws TransportException, IllegalArgumentException;

  /**
   * Set an optional logger object into the Alert Transport objects.
   * @param logger the logger object to use.
   */
  void setLogger(LoggerInterface logger);

  /**
   * @return the logger set into this alert transport object.
   */
  LoggerInterface getLogger();
}
