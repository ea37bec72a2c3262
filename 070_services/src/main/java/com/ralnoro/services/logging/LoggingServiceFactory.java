package com.ralnoro.services.logging;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

/**
 * The LoggingServiceFactory class is responsible for managing the runtime instance of the SAS Logging service.
 */
public class LoggingServiceFactory extends AbstractServiceFactory { 

	public LoggingServiceFactory() {
		// Supplies a default initialization object to the base factory.
		super(new LoggingServiceInitObject());
	}
	
	/**
	 * Returns the runtime instance of the SAS Logging service.
	 *
	 * @return the service
	 * @throws com.ralnoro.services.ServiceException  Service failure
	 */
	public final RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfiguration) throws ServiceException {
		LoggingServiceInterface service = null;
		try {
			// Any exception from getInstance is wrapped with its message.
			service = LoggingService.getInstance(serviceConfiguration);
		} catch( Exception e) {
  			String msg = Message.format( RB.getResources(), "LoggingServiceFactory.unableToGetService.fmt.txt", e.getMessage());
  			throw new ServiceException( e, msg);
  		}
		
		// getInstance returns null when creation failed with a RemoteException, and that is
		// reported here as a failure.
		if( service == null)
 			throw new ServiceException( RB.getStringResource("LoggingServiceFactory.unableToGetService.txt") );

		return( service );
	}

}
