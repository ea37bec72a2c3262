/*
 * Describes a request for a remote service as required service types plus optional attributes, and
 * tests candidate services against it. isSatisfiedBy checks the types first and only then compares
 * the template's attributes with those in the service's discovery configuration. A passport
 * created on first use records discovery service ids. isOkToProcess asks it whether an id is
 * present, and the public defineServiceTemplate clears it, while the constructors leave it
 * untouched. toString renders the types and numbered attributes through formatted patterns.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.discovery.util.ServiceAttributeMatcher;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.security.AccessController;

/**
 *
 * Represents a <b>request</b> for a remote service.
 * <p>
 * The template is the composition of <em>required</em> service types and an
 * <em>optional</em> (and often <em>empty</em>) set of service attributes.
 *
 */
public class ServiceTemplate implements Serializable {

  private static final long serialVersionUID = 15811559635111311L;

  private ServiceTypes _serviceTypes;

  private ServiceAttributeInterface[] _serviceAttributes;

  /**
   * Stays null until a passport method first calls getRequestPassport.
   */
  private PassportInterface _requestPassport;

  /**
   * Starts with an empty ServiceTypes and no attributes. Passing false means no passport is
   * created or logged during construction.
   */
  public ServiceTemplate() throws InitializationException {
    ServiceTypes serviceTypes =  new ServiceTypes();
    defineServiceTemplate(serviceTypes, null, false);
  }

  /**
   *
   * @param serviceTypeClasses An array of <b>mandatory</b> service classes
   *
   */
  public ServiceTemplate(Class[] serviceTypeClasses) throws InitializationException {
    this(serviceTypeClasses, null);
  }

  /**
   * @param serviceTypeClasses An array of <b>mandatory</b> service classes.
   * @param serviceAttributes An array of <b>optional</b> service attributes.
   *
   */
  public ServiceTemplate(Class[] serviceTypeClasses, ServiceAttributeInterface[] serviceAttributes)
          throws InitializationException {
    defineServiceTemplate(serviceTypeClasses, serviceAttributes, false);
  }

  // Redefines the template and clears the passport.
  public final void defineServiceTemplate(
          Class[]                      serviceTypeClasses,
          ServiceAttributeInterface[]  serviceAttributes
  ) throws InitializationException {
    defineServiceTemplate(serviceTypeClasses, serviceAttributes, true);
  }

  // private support method; clears the passport only
  // when asked to do so.
  private final void defineServiceTemplate(
          Class[]                      serviceTypeClasses,
          ServiceAttributeInterface[]  serviceAttributes,
          boolean                      isClearingPassport
  ) throws InitializationException {
    // ServiceTypes is built before the try block below, so an exception from building it reaches
    // the caller unwrapped.
    ServiceTypes serviceTypes =  new ServiceTypes(serviceTypeClasses);
    defineServiceTemplate(serviceTypes, serviceAttributes, isClearingPassport);
  }

  // private support method does the work
  private final void defineServiceTemplate(
          ServiceTypes                 serviceTypes,
          ServiceAttributeInterface[]  serviceAttributes,
          boolean                      isClearingPassport
  ) throws InitializationException {
    // Both fields are assigned before the passport is cleared, so they keep the new values even if
    // clearing fails. Any Throwable is printed and replaced by an InitializationException with no
    // message or cause.
    try {
      _serviceTypes = serviceTypes;
      _serviceAttributes = serviceAttributes;
      if ( isClearingPassport ) {
        clearPassport();
      }
    } catch (Throwable t) {
      t.printStackTrace();
      throw new InitializationException();
    }
  }

  public final ServiceTypes getServiceTypes() {
    return _serviceTypes;
  }

  public final ServiceAttributeInterface[] getServiceAttributes() {
    return _serviceAttributes;
  }

  /**
   * Indicates whether or not the specified service satisfies <b>all</b> the
   * required components of this (<em>target</em>) service template.
   *
   * @param service A RemoteServiceInterface.
   * @return true if the service satisfies all components of this template;
   *   otherwise, false.
   *
   */
  public final boolean isSatisfiedBy(RemoteServiceInterface service) {
    // Starts as true, so a service that passes the type check is satisfied when the template has
    // no attributes. Null types, a null service, failed types or a RemoteException give false.
    boolean isSatisfied = true;
    try {
      if ((this._serviceTypes != null) && (service != null)) {
        if (this._serviceTypes.areSatisfiedBy(service)) {
          ServiceAttributeInterface[] requiredServiceAttributes = getServiceAttributes();
          if ((requiredServiceAttributes != null) && (requiredServiceAttributes.length > 0)) {
            ServiceConfigurationInterface config = service.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
            // A null configuration or one of another type skips the attribute comparison and
            // leaves the result true.
            if (config instanceof ServiceDiscoveryConfigurationInterface) {
              ServiceDiscoveryConfigurationInterface sdci = (ServiceDiscoveryConfigurationInterface) config;
              // The template's required attributes are passed first and the service's configured
              // ones second. The matching rule belongs to ServiceAttributeMatcher.
              isSatisfied = ServiceAttributeMatcher.matches(requiredServiceAttributes,
                      sdci.getServiceAttributes());
            }
          }
        }
        else {
          isSatisfied = false;
        }
      }
      else {
        // one or the other is null
        isSatisfied = false;
      }
    } catch (RemoteException e) {
      isSatisfied = false;
    }

    return isSatisfied;
  }

  /**
   * Returns the passport's answer for the id and passes stampPassport straight through to
   * containsId. The debug text is built only when debug logging is on. An exception is logged when
   * a logger exists, and the method then returns false.
   */
  public final boolean isOkToProcess(String discoveryServiceId, boolean stampPassport) {
    LoggerInterface logger =
            DiscoveryLogger.getLogger(ServiceTemplate.class.getName());
    boolean containsId = false;

    try {
      PassportInterface requestPassport = getRequestPassport();
      if ((requestPassport != null)) {
        containsId = requestPassport.containsId(discoveryServiceId, stampPassport);
      }
      if ((logger != null) && (logger.isDebugEnabled())) {
        String msg = Message.format(
                RB.getResources(),
                // pattern
                "ServiceTemplate.checkForIdInPassport.fmt.txt",
                // arguments
                discoveryServiceId, Boolean.valueOf(containsId)
        );
        logger.debug(msg);
      }
    }
    catch (Exception e) {
      if (logger != null) {
        String msg = Message.format(
                RB.getResources(),
                // pattern
                "ServiceTemplate.checkForIdInPassport.ex.fmt.txt",
                // arguments
                discoveryServiceId
        );
        logger.error(msg, e);
      }
    }

    return containsId;
  }


  /**
   * Creates the passport if none exists yet and then clears it. Exceptions are logged rather than
   * thrown, so they do not reach defineServiceTemplate.
   */
  public final void clearPassport() {
    LoggerInterface logger =
            DiscoveryLogger.getLogger(ServiceTemplate.class.getName());

    try {
      if ((logger != null) && (logger.isDebugEnabled())) {
        String msg = RB
                .getStringResource("ServiceTemplate.clearPassport.txt");
        logger.debug(msg);
      }
      PassportInterface passport = getRequestPassport();
      if (passport != null) {
        passport.clear();
      }
    }
    catch (Exception e) {
      if (logger != null) {
        logger.error(
                RB.getStringResource("ServiceTemplate.clearPassport.ex.txt"), e);
      }
    }
  }

  /**
   * The first call creates a Passport, and later calls return that same one, so the result is
   * never null.
   */
  private final PassportInterface getRequestPassport() {
    if (_requestPassport == null) {
      _requestPassport = new Passport();
    }

    return _requestPassport;
  }

  public final String toString() {
    // Read on each call, inside a privileged block.
    String NEW_LINE = (String) AccessController.doPrivileged(new GetPropertyAction("line.separator"));
    StringBuffer sb = new StringBuffer(Message.format(
            RB.getResources(),
            // pattern
            "ServiceTemplate.serviceTemplate.fmt.txt",
            // arguments
            NEW_LINE, NEW_LINE
    ));
    // A null ServiceTypes leaves out the types section.
    ServiceTypes serviceTypes = getServiceTypes();
    if (serviceTypes != null) {
      sb.append(serviceTypes.toString());
    }
    sb.append(Message.format(
            RB.getResources(),
            // pattern
            "ServiceTemplate.attributes.fmt.txt",
            // arguments
            NEW_LINE, NEW_LINE
    ));
    ServiceAttributeInterface[] serviceAttributes = getServiceAttributes();
    // A null or empty array prints the no-optional-attributes line instead of a list.
    if ((serviceAttributes != null) && (serviceAttributes.length > 0)) {
      int numAttributes = serviceAttributes.length;
      ServiceAttributeInterface serviceAttribute = null;
      // Numbers are array positions counted from 1. Null entries are skipped without renumbering:
      // for [a, null, b] the output shows entries 1 and 3.
      for (int i = 0; i < numAttributes; i++) {
        serviceAttribute = serviceAttributes[i];
        if (serviceAttribute != null) {
          // MetadataAttribute is tested first and IdAttribute second, and the first matching type
          // picks the pattern. Any other type is passed to its pattern as the attribute object
          // itself.
          if (serviceAttribute instanceof MetadataAttribute) {
            MetadataAttribute metadataAttribute = (MetadataAttribute) serviceAttribute;
            sb.append(Message.format(
                    RB.getResources(),
                    // pattern
                    "ServiceTemplate.metadataAttribute.fmt.txt",
                    // arguments
                    new Integer(i + 1),
                    metadataAttribute.id,
                    metadataAttribute.elementType,
                    NEW_LINE
            ));
          }
          else if (serviceAttribute instanceof IdAttribute) {
            IdAttribute idAttribute = (IdAttribute) serviceAttribute;
            sb.append(Message.format(
                    RB.getResources(),
                    // pattern
                    "ServiceTemplate.idAttribute.fmt.txt",
                    // arguments
                    new Integer(i + 1),
                    idAttribute.id,
                    NEW_LINE
            ));
          }
          else {
            sb.append(Message.format(
                    RB.getResources(),
                    // pattern
                    "ServiceTemplate.serviceAttribute.fmt.txt",
                    // arguments
                    new Integer(i + 1),
                    serviceAttribute,
                    NEW_LINE
            ));
          }
        }
      }
    }
    else {
      sb.append(Message.format(
              RB.getResources(),
              // pattern
              "ServiceTemplate.noOptionalAttributesSpecified.fmt.txt",
              // arguments
              NEW_LINE
      ));
    }

    sb.append(Message.format(
            RB.getResources(),
            // pattern
            "ServiceTemplate.closingBraceNewLineClosingBrace.fmt.txt",
            // arguments
            NEW_LINE
    ));

    // Unlike the configuration's toString, this method catches nothing, so a failed lookup or
    // format reaches the caller.
    return sb.toString();
  }
}
