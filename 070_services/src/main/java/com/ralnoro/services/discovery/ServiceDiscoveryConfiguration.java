/*
 * Holds the discovery settings of one service: the factory name, whether delegate registration is
 * on, the repository id, the service types, an attribute array and the RMI bindings made for it.
 * The discovery id is a per-instance GUID unless a metadata attribute in the array supplies one.
 * addServiceAttribute and removeServiceAttribute build a new array and swap it in, so an array
 * already returned by getServiceAttributes is not changed by them. destroy unbinds every recorded
 * binding before it clears all settings, and toString renders the settings through formatted text
 * patterns.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.RMIBinding;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.ReflectionUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ServiceDiscoveryConfiguration extends ServiceConfiguration
    implements ServiceDiscoveryConfigurationInterface {

  /**
   * Read once, inside AccessController.doPrivileged, and used for every line break that toString
   * adds.
   */
  private static final String NEW_LINE = (String) AccessController
          .doPrivileged(new GetPropertyAction("line.separator"));

  private static final long serialVersionUID = 1451216715494895240L;

  private String _serviceFactory;

  private boolean _isDelegateRegistrationEnabled;

  /**
   * A new GUID for each instance. getDiscoveryId falls back to it, and destroy sets it to null.
   */
  private String _discoveryId = GUID.newGUID();

  private String _repositoryId;

  private Class[] _serviceTypes;

  /**
   * Starts as an empty array rather than null. Add and remove replace it with a new array, and
   * destroy sets it to null.
   */
  private ServiceAttributeInterface[] _serviceAttributes = new ServiceAttributeInterface[0];

  /**
   * Filled by addRMIBinding. Because it is a set, equal bindings are stored only once.
   */
  private Set _rmiBindings = new HashSet(1);

  public ServiceDiscoveryConfiguration() {
    super();
  }

  /**
   * The service factory is not set here, so getServiceFactory returns an empty string until
   * setServiceFactory is called.
   */
  public ServiceDiscoveryConfiguration(boolean isDelegateRegistrationEnabled, Class[] serviceTypes,
          ServiceAttributeInterface[] serviceAttributes, String repositoryId)
                  throws ServiceException {
    this();
    setDelegateRegistrationEnabled(isDelegateRegistrationEnabled);
    setServiceTypes(serviceTypes);
    setServiceAttributes(serviceAttributes);
    setRepositoryId(repositoryId);
  }

  /**
   * Returns the id of the first MetadataAttribute whose element type is "ServiceComponent", whose
   * class identifier equals the fixed string checked below and whose id is non-null. Otherwise it
   * returns the instance's GUID. Example: with [a non-metadata attribute, a matching
   * MetadataAttribute with id "x"], the first cast fails and is passed over, and "x" is returned.
   * After destroy both sources are null, so the result is null.
   */
  public final String getDiscoveryId() {
    String discoveryId = _discoveryId;
    ServiceAttributeInterface[] serviceAttributes = getServiceAttributes();
    if (serviceAttributes != null) {
      int numAttributes = serviceAttributes.length;
      MetadataAttribute metadataAttribute = null;
      for (int i = 0; i < numAttributes; i++) {
        try {
          // A null entry casts without error and is stopped by the null test. An entry of another
          // attribute type throws ClassCastException and is skipped.
          metadataAttribute = (MetadataAttribute) serviceAttributes[i];
          if ((metadataAttribute != null)
                  && ("ServiceComponent".equals(metadataAttribute.elementType))
                  && (Strings.equal("ABC1212121212",
                          metadataAttribute.classIdentifier, false, false))) {
            // A matching attribute with a null id does not end the search, so a later entry may
            // still supply the id.
            if (metadataAttribute.id != null) {
              discoveryId = metadataAttribute.id;
              break;
            }
          }
        } catch (ClassCastException cce) {
          ; // ignore
        }
      }
    }
    return discoveryId;
  }

  public final String getRepositoryId() {
    return _repositoryId;
  }

  public final void setRepositoryId(String repositoryId) {
    _repositoryId = repositoryId;
  }

  public final boolean isDelegateRegistrationEnabled() {
    return _isDelegateRegistrationEnabled;
  }

  public final void setDelegateRegistrationEnabled(boolean isRegistrationEnabled) {
    _isDelegateRegistrationEnabled = isRegistrationEnabled;
  }

  public final Class[] getServiceTypes() {
    return _serviceTypes;
  }

  public final void setServiceTypes(Class[] serviceTypes) {
    _serviceTypes = serviceTypes;
  }

  public final ServiceAttributeInterface[] getServiceAttributes() {
    return _serviceAttributes;
  }

  public final void setServiceAttributes(ServiceAttributeInterface[] serviceAttributes) {
    _serviceAttributes = serviceAttributes;
  }

  /**
   * Copies the current array into one a slot longer and appends the argument, which may be null.
   * The field is replaced only after the copy succeeds. Example: with 2 attributes, a 3-slot array
   * is built and the new attribute goes to index 2. A null field counts as 0 attributes and gives
   * a 1-slot array.
   */
  public final synchronized boolean addServiceAttribute(ServiceAttributeInterface serviceAttribute) {
    boolean wasAdded = false;

    int numOrigAttrs = ((_serviceAttributes != null) ? _serviceAttributes.length : 0);
    ServiceAttributeInterface[] serviceAttributes = null;

    try {
      serviceAttributes = new ServiceAttributeInterface[(numOrigAttrs + 1)];
      if (numOrigAttrs > 0) {
        System.arraycopy(_serviceAttributes, 0, serviceAttributes, 0, numOrigAttrs);
      }
      serviceAttributes[numOrigAttrs] = serviceAttribute;
      wasAdded = true;
    } catch (Exception e) {
      wasAdded = false;
    } finally {
      if (wasAdded) {
        _serviceAttributes = serviceAttributes;
      }
    }

    return wasAdded;
  }

  /**
   * Matches by reference, not by equals. It builds an array one slot shorter and copies every
   * other entry into it. When the attribute is absent, the last write runs past the end; the
   * exception is caught, the field stays unchanged and the method returns false. Example: [a, b,
   * c] minus b gives [a, c]. An empty or null array gives false.
   */
  public final synchronized boolean removeServiceAttribute(
          ServiceAttributeInterface serviceAttribute) {
    boolean wasRemoved = false;

    ServiceAttributeInterface[] serviceAttributes = null;
    try {
      int numOrigAttrs = ((_serviceAttributes != null) ? _serviceAttributes.length : 0);
      int numNewAttrs = (numOrigAttrs == 0 ? 0 : numOrigAttrs - 1);
      serviceAttributes = new ServiceAttributeInterface[numNewAttrs];
      ServiceAttributeInterface aServiceAttribute = null;

      // index into the new array, which lags behind once the attribute is skipped
      int j = 0;
      for (int i = 0; i < numOrigAttrs; i++) {
        aServiceAttribute = _serviceAttributes[i];
        if (serviceAttribute != aServiceAttribute) {
          serviceAttributes[j++] = aServiceAttribute;
        } else {
          wasRemoved = true;
        }
      }
    } catch (Exception e) {
      wasRemoved = false;
    } finally {
      if (wasRemoved) {
        _serviceAttributes = serviceAttributes;
      }
    }

    return wasRemoved;
  }

  /**
   * Returns an empty string rather than null while no factory is set, including after destroy.
   */
  public final String getServiceFactory() {

    String serviceFactory = "";
    if (_serviceFactory != null) {
      serviceFactory = _serviceFactory;
    }

    return serviceFactory;
  }

  /**
   * Rejects null and whitespace-only names with InitializationException. An accepted name is
   * stored as given, without trimming.
   */
  public final void setServiceFactory(String serviceFactory) throws InitializationException {
    if ((serviceFactory != null) && (serviceFactory.trim().length() > 0)) {
      _serviceFactory = serviceFactory;
    } else {
      String msg = null;
      try {
        msg = RB.getStringResource("ServiceDiscoveryConfiguration.nonNullServiceFactoryRequired.ex.txt");
      } catch (Exception e) {
        msg = null;
      }

      // If fetching the message text throws or gives null, the exception is thrown without a
      // message.
      if (msg != null) {
        throw new InitializationException(msg);
      } else {
        throw new InitializationException();
      }
    }
  }

  /**
   * Returns false for null and for a binding already in the set.
   */
  public final boolean addRMIBinding(RMIBinding rmiBinding) {
    boolean wasAdded = false;

    if (rmiBinding != null) {
      wasAdded = _rmiBindings.add(rmiBinding);
    }

    return wasAdded;
  }

  /**
   * Calls unbind on each recorded binding but leaves it in the set. destroy clears the set
   * afterwards.
   */
  public final void unbindFromRMIRegistry() {
    if (_rmiBindings != null) {
      Object obj = null;
      RMIBinding rmiBinding = null;
      for (Iterator iter = _rmiBindings.iterator(); iter.hasNext();) {
        obj = iter.next();
        if (obj instanceof RMIBinding) {
          rmiBinding = (RMIBinding) obj;
          rmiBinding.unbind();
        }
      }
    }
  }

  public final void destroy() {
    // This has to run before the set is cleared below, or the bindings could no longer be reached
    // for unbinding.
    unbindFromRMIRegistry();
    _serviceAttributes = null;
    _discoveryId = null;
    _isDelegateRegistrationEnabled = false;
    _repositoryId = null;
    if (_rmiBindings != null) {
      _rmiBindings.clear();
    }
    _serviceFactory = null;
    _serviceTypes = null;
  }

  /**
   * Any exception while building the text, such as a failed pattern lookup, turns the whole result
   * into an empty string rather than a partial one.
   */
  public final String toString() {
    String value = "";

    try {
      String noneNewLine = Message.format(RB.getResources(),
              // pattern
              "ServiceDiscoveryConfiguration.noneNewLine.fmt.txt",
              // arguments
              NEW_LINE);
      String closingBraceNewLine = Message.format(RB.getResources(),
              // pattern
              "ServiceDiscoveryConfiguration.closingBraceNewLine.fmt.txt",
              // arguments
              NEW_LINE);

      StringBuffer sb = new StringBuffer(new StringBuffer()
              .append(Message.format(RB.getResources(),
                      // pattern
                      "ServiceDiscoveryConfiguration.toStringOpen.fmt.txt",
                      // arguments
                      NEW_LINE))
              .append(Message.format(RB.getResources(),
                      // pattern
                      "ServiceDiscoveryConfiguration.toStringsFactory.fmt.txt",
                      // arguments
                      _serviceFactory, NEW_LINE))
              .append(Message.format(RB.getResources(),
                      // pattern
                      "ServiceDiscoveryConfiguration.toStringExposeRemotely.fmt.txt",
                      // arguments
                      new Boolean(_isDelegateRegistrationEnabled), NEW_LINE))
              .append(Message.format(RB.getResources(),
                      // pattern
                      "ServiceDiscoveryConfiguration.toStringDiscoveryId.fmt.txt",
                      // arguments
                      _discoveryId, NEW_LINE))
              .append(Message.format(RB.getResources(),
                      // pattern
                      "ServiceDiscoveryConfiguration.toStringRepositoryId.fmt.txt",
                      // arguments
                      _repositoryId, NEW_LINE))
              .append(
                      RB.getStringResource("ServiceDiscoveryConfiguration.toStringServiceTypes.txt"))
              .toString());
      // A null type array and an empty one both print the shared "none" line. Otherwise each type
      // gets its own formatted line after a line break.
      if (_serviceTypes != null) {
        int numElements = _serviceTypes.length;
        if (numElements > 0) {
          sb.append(NEW_LINE);
          for (int i = 0; i < numElements; i++) {
            sb.append(Message.format(RB.getResources(),
                    // pattern
                    "ServiceDiscoveryConfiguration.serviceTypeNewLine.fmt.txt",
                    // arguments
                    _serviceTypes[i], NEW_LINE));
          }
        } else {
          sb.append(noneNewLine);
        }
      } else {
        sb.append(noneNewLine);
      }
      sb.append(RB
              .getStringResource("ServiceDiscoveryConfiguration.toStringServiceAttributes.txt"));
      // Each attribute is rendered field by field through ReflectionUtil, with a line break before
      // each one.
      if (_serviceAttributes != null) {
        int numElements = _serviceAttributes.length;
        if (numElements > 0) {
          sb.append(NEW_LINE);
          for (int i = 0; i < numElements; i++) {
            sb.append(NEW_LINE);
            sb.append(ReflectionUtil.toStringFields(_serviceAttributes[i]));
          }
        } else {
          sb.append(noneNewLine);
        }
      } else {
        sb.append(noneNewLine);
      }
      sb.append(closingBraceNewLine);
      sb.append(closingBraceNewLine);
      value = sb.toString();
    } catch (Exception e) {
      value = "";
    }

    return value;
  }
}
