package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.user.UserContextInterface;

/**
 * A factory class to create the two AlertTransportInterface implementation.
 *  
 */
public class AlertTransportFactory {

  /**
   * Create a MailAlert AlertTransport.
   */
  public static MailAlertTransportInterface getMailAlertTransport(SMTPServerInfo info) {
    MailAlertTransportInterface mati = new MailAlertTransport(info);
    return mati;
  }
  
  /**
   * Create a DAV AlertTransport.
   */
  public static DAVAlertTransportInterface getDAVAlertTransport(UserContextInterface userContext, String domain, String userId) {
    DAVAlertTransportInterface dati = new DAVAlertTransport(userContext, domain, userId);
    return dati;
  }
}
