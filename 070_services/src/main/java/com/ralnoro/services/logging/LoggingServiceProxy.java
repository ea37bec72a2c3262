package com.ralnoro.services.logging;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

/**
 * The client side proxy for the LoggingService. When the connection to the
 * remote service is lost, the call is retried on a newly found service.
 */
public class LoggingServiceProxy 
  extends ServiceProxy implements LoggingServiceInterface, Serializable {

	/**
	 * Keep this unchanged so serialized proxies stay compatible.
	 */
	static final long serialVersionUID = -4829536042214142048L;

	/**
	 * Default constructor for the LoggingServiceProxy.
	 * 
	 * @param loggingService the Logging Service to wrap.
	 * @throws InitializationException
	 */
	public LoggingServiceProxy(LoggingServiceInterface loggingService) throws InitializationException {
		super(loggingService);
	}

	
	/**
	 * Returns an instance of a Logger from the LoggingService based on a
	 * specified context of the calling class/component.
	 */
	public LoggerInterface getLogger(String loggingContext)
		throws RemoteException {

		LoggingServiceInterface loggingService;
		LoggerInterface logger = null;

		loggingService = getLoggingService();

		RemoteException remoteException = null;

		// Only ConnectException and NoSuchObjectException trigger a retry. Other RemoteExceptions
		// propagate unchanged, because the finally block then sees no saved exception.
		try {
			logger = loggingService.getLogger(loggingContext);
		} catch (ConnectException ce) {
			remoteException = ce;
		} catch (NoSuchObjectException nsoe) {
			remoteException = nsoe;
		} finally {
			if (remoteException != null) {
				try {
					// This is exactly one retry, against a newly found service. If the lookup
					// throws ServiceException, the original remote exception is rethrown. A
					// RemoteException from the retry itself propagates.
					logger = findLoggingService().getLogger(loggingContext);
				} catch (ServiceException e) {
					throw remoteException;
				}
			}
		}
		
        return logger;

	}
	
	/**
	 * Returns an instance of a Logger from the LoggingService based on a
	 * specified context of the calling class/component using the given
	 * session to determine logging defaults.
	 */
	public LoggerInterface getLogger(String loggingContext, SessionContextInterface sessionContext)
		throws RemoteException {

		LoggingServiceInterface loggingService;
		LoggerInterface logger = null;

		loggingService = getLoggingService();

		RemoteException remoteException = null;

		// The same single-retry rule applies as in getLogger(String).
		try {
			logger = loggingService.getLogger(loggingContext, sessionContext);
		} catch (ConnectException ce) {
			remoteException = ce;
		} catch (NoSuchObjectException nsoe) {
			remoteException = nsoe;
		} finally {
			if (remoteException != null) {
				try {
					logger = findLoggingService().getLogger(loggingContext, sessionContext);
				} catch (ServiceException e) {
					throw remoteException;
				}
			}
		}
		
        return logger;
	}

	/**
	 * Private method to return the remoteReference as an LoggingServiceInterface
	 * type.
	 */
	private final LoggingServiceInterface getLoggingService() {
		return (LoggingServiceInterface) getService();
	}

	/**
	 * Private method to return a new LoggingService for use in multiple
	 * attempts for fail-over or recovery.
	 */
	private final LoggingServiceInterface findLoggingService() 
		throws ServiceException, RemoteException {
		return (LoggingServiceInterface)super.findRemoteService();
	}
	
}
