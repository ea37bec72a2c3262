package com.ralnoro.services.publish.alerts;

/**
 * Holds information for sending an alert notification.
 * 
 */
public class AlertNotification {
  private AlertTransportInterface _transport;
  private TemplateInterface _template;

  /**
   * create a wrapper for the notification
   * @param transport the transport to use to send the notification
   * @param template representing the content of the notification
   */
  public AlertNotification(AlertTransportInterface transport,
                           TemplateInterface template) {
    _transport = transport;
    _template = template;
  }

  /**
   * @return A Template representing the content of the notification.
   */
  public TemplateInterface getTemplate() {
    return _template;
  }

  /**
   * @return The transport used to send the notification.
   */
  public AlertTransportInterface getTransport() {
    return _transport;
  }

}
