/*
 * Signals that no service could be supplied, and can carry the ServiceTemplate that described the
 * request. Every constructor chains to one of the three message-based ones, and those taking a
 * template then record it. Constructors without a message use a default text fetched once, when
 * the class is initialized. getMessage folds the template's rendering into the message when a
 * template is present.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.Serializable;

public class ServiceNotAvailableException extends ServiceException implements Serializable {

  public static final long serialVersionUID = 9080982357342216906L;

  private static final String DEFAULT_MESSAGE = RB.getStringResource("ServiceNotAvailableException.defaultMessage.txt");

  private ServiceTemplate _serviceTemplate = null;

  public ServiceNotAvailableException() {
    super(DEFAULT_MESSAGE);
  }

  public ServiceNotAvailableException(String message) {
    super(message);
  }

  public ServiceNotAvailableException(Throwable throwable, String message) {
    super(throwable, message);
  }

  public ServiceNotAvailableException(ServiceTemplate serviceTemplate) {
    this(DEFAULT_MESSAGE);
    setServiceTemplate(serviceTemplate);
  }

  public ServiceNotAvailableException(String message, ServiceTemplate serviceTemplate) {
    this(message);
    setServiceTemplate(serviceTemplate);
  }

  public ServiceNotAvailableException(ServiceTemplate serviceTemplate, Throwable throwable) {
    this(throwable, DEFAULT_MESSAGE);
    setServiceTemplate(serviceTemplate);
  }

  public ServiceNotAvailableException(
          String            message,
          Throwable         throwable,
          ServiceTemplate   serviceTemplate) {
    this(throwable, message);
    setServiceTemplate(serviceTemplate);
  }

  private final void setServiceTemplate(ServiceTemplate serviceTemplate) {
    _serviceTemplate = serviceTemplate;
  }

  public final ServiceTemplate getServiceTemplate() {
    return _serviceTemplate;
  }

  /**
   * Without a template this is the superclass message unchanged. With one, both strings become
   * arguments of a formatted pattern, so the template's full toString is computed on every call.
   */
  public final String getMessage() {
    String superMsg = super.getMessage();
    String serviceTemplateMsg = ( _serviceTemplate != null ? _serviceTemplate.toString() : null );
    String msg = null;

    if ( serviceTemplateMsg != null ) {
      msg = Message.format(
              RB.getResources(),
              // pattern
              "ServiceNotAvailableException.msg.fmt.txt",
              // arguments
              superMsg, serviceTemplateMsg
      );
    }
    else {
      msg = superMsg;
    }

    return msg;
  }

}
