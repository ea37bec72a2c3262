package com.ralnoro.services.discovery;

import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Identifies the ServiceComponent metadata object which describes the
 * service.
 * 
 * @see ServiceAttributeInterface
 */
public final class ServiceComponentAttribute
    extends MetadataAttribute
{
  private static final long serialVersionUID = 3545800983273026098L;

  /**
   * Instantiates a default ServiceComponentAttribute as required by JavaBeans.
   */
  public ServiceComponentAttribute() {
      // Leaves id and name null but still fixes the element type and class identifier.
      this(null, null);
  }

  /**
   * Instantiates a ServiceComponentAttribute with the specified name and id.
   * 
   * @param attributeName   The ServiceComponent's name.
   * @param attributeId     The ServiceComponent's id.
   */
  public ServiceComponentAttribute(String attributeName, String attributeId) {
      // The element type and class identifier are always these fixed values; only id and name
      // vary. The identifier string must match the one checked in validateClassIdentifier.
      super(attributeId, attributeName, "ServiceComponent", "ABC1212121212");
  }


  /**
   * Instantiates a ServiceComponentAttribute in which the id is set to the
   * value of the FQID field of the specified ServiceComponent, the name is
   * set to the value of the Name field of the specified ServiceComponent,
   * and the classIdentifier is set to the value of the metadata class
   * identifier for ServiceComponent.
   * 
   * @param serviceComponent   The ServiceComponent that this attribute
   *   is built for.
   * 
   * @throws IllegalArgumentException   if the specified ServiceComponent is
   * null or its classIdentifier is not a valid metadata class identifier for
   * ServiceComponent.
   */
  public ServiceComponentAttribute(ServiceComponent serviceComponent)
  throws IllegalArgumentException
  {
      // The chained constructor sets the fixed element type. setAttributes then overwrites id,
      // name and class identifier.
      this(null, null);

      if (serviceComponent == null)
          throw new IllegalArgumentException(Message.format(RB.getResources(),
              "IllegalArgument.specifyNonNullValue.ex.fmt.txt", "ServiceComponent"));

      // The component's FQID becomes the id.
      setAttributes(
          serviceComponent.getFQID(),
          serviceComponent.getName(),
          serviceComponent.getClassIdentifier());
  }

  /**
   * Instantiates a ServiceComponentAttribute in which the id is set to the
   * value of the FQID field of the specified ServiceComponent, the name is
   * set to the value of the Name field of the specified ServiceComponent,
   * and the classIdentifier is set to the value of the metadata class
   * identifier for ServiceComponent.
   * 
   * @param serviceComponent   The ServiceComponent that this attribute
   *   is built for.
   * 
   * @throws IllegalArgumentException   if the specified ServiceComponent is
   * null, cannot be read, or its classIdentifier is not a valid metadata
   * class identifier for ServiceComponent.
   */
  public ServiceComponentAttribute(com.ralnoro.metadata.remote.ServiceComponent
      serviceComponent)
  throws IllegalArgumentException
  {
      this(null, null);

      // A RemoteException while reading the component is rethrown as an IllegalArgumentException
      // with the same localized message. This gives both component constructors the same failure
      // type, but the original exception is not kept as the cause.
      try
      {
          if (serviceComponent == null)
              throw new IllegalArgumentException(Message.format(RB.getResources(),
                  "IllegalArgument.specifyNonNullValue.ex.fmt.txt", "ServiceComponent"));

          setAttributes(
              serviceComponent.getFQID(),
              serviceComponent.getName(),
              serviceComponent.getClassIdentifier());
      }
      catch (RemoteException remoteException)
      {
          throw new IllegalArgumentException(remoteException.getLocalizedMessage());
      }
  }

  private final void setAttributes(String serviceComponentId,
      String serviceComponentName, String serviceComponentClassIdentifier)
  throws IllegalArgumentException
  {
      // Validation runs before any field is written, so a rejected identifier leaves the values
      // set by this(null, null).
      validateClassIdentifier(serviceComponentClassIdentifier);

      id = serviceComponentId;
      name = serviceComponentName;
      classIdentifier = serviceComponentClassIdentifier;
  }

  private static final void validateClassIdentifier(String serviceComponentClassIdentifier)
  throws IllegalArgumentException
  {
      // A null identifier, or any value other than the fixed string used by the two-argument
      // constructor, is rejected.
      if ((serviceComponentClassIdentifier == null) ||
          (!"ABC1212121212".equals(serviceComponentClassIdentifier)))
      {
          throw new IllegalArgumentException(Message.format(RB.getResources(),
              "IllegalArgument.specifyServiceComponent.ex.fmt.txt", "ServiceComponent", "ABC1212121212"));
      }
  }
}
