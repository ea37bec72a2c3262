package com.ralnoro.services.information;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

/**
 * InformationServiceFactory provides an implementation of the
 * ServiceFactoryInterface class that hands out local or remote stubs
 * to instances of information services.
 */
public class InformationServiceFactory extends AbstractServiceFactory
{
  /**
   * List of all dependent interfaces.
   */
  private static final String[] DEPENDENT_SERVICE_INTERFACES = new String[]{
    (InformationServiceFactory.loggingServiceInterfaceClass == null
      ? (InformationServiceFactory.loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface"))
      : InformationServiceFactory.loggingServiceInterfaceClass)
      .getName()};

  /**
   * This field is filled lazily by the DEPENDENT_SERVICE_INTERFACES initializer. It has no
   * initializer of its own, so that value is not overwritten afterwards.
   */
  static Class loggingServiceInterfaceClass;

  /**
   * Default constructor that allows the Service Infrastructure to instantiate
   * InformationServiceFactory objects.
   * @throws ServiceConfigurationException
   */
  public InformationServiceFactory() throws ServiceConfigurationException
  {
    super(new InformationServiceInitObject());
  }

  /**
   * Return an implementation of RemoteServiceInterface to represent the information service.
   * This implementation can be a stub to a Remote Information Service or can be
   * an instance of a Local Information Service.
   * @param serviceConfiguration the well-formed XML used to configure the information service.
   * @return an object implementing RemoteServiceInterface.
   * @throws ServiceException
   */
  public final RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfiguration)
    throws ServiceException
  {
    InformationServiceInterface service = null;

    try
    {
      // A ServiceException passes through unchanged. Any other exception is wrapped, so callers
      // only ever see ServiceException.
      service = InformationService.getInstance(serviceConfiguration);
    }
    catch(ServiceException e)
    {
      throw e;
    }
    catch(Exception e)
    {
      String exceptionMsg = e.getMessage();

      // The localized text includes the cause's message only when there is one.
      String msg = exceptionMsg != null
          ? Message.format(RB.getResources(), "InformationServiceFactory.unableToObtainServiceBecause.ex.fmt.txt", exceptionMsg)
          : RB.getStringResource("InformationServiceFactory.unableToObtainService.ex.txt");

      throw new ServiceException(e, msg);
    }

    // A null instance is reported as a failure instead of being returned.
    if(service == null)
    {
      String msg = RB.getStringResource("InformationServiceFactory.unableToObtainService.ex.txt");
      throw new ServiceException(msg);
    }

    return service;
  }
  /**
   * Returns the canonical name of dependent services
   */
  public final String[] getDependentServiceInterfaces()
  {
    // The shared array is returned, not a copy.
    return DEPENDENT_SERVICE_INTERFACES;
  }


  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // A missing class becomes an Error. Raised during static initialization, it leaves this
      // class unusable.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
