package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * An instance of ServiceLookupFailedException is thrown when a service lookup
 * fails. Contains a set of DeployableServices that are not
 * available, which can be examined if desired.
 */
public final class ServiceLookupFailedException extends ServiceException implements Serializable 
{
	/**
     * Key used by serialization.
     */
	public static final long serialVersionUID = 1451236784494895240L;

    /**
     * The default message to use when one is not specified.
     */
    private static final String DEFAULT_MESSAGE	= RB.getStringResource("ServiceLookupFailedException.defaultMessage.ex.txt");
    
    /**
     * A Message Format string used to format the detail message based on the failures.
     */
    private static final String FAILURE_MESSAGE = RB.getStringResource("ServiceLookupFailedException.defaultMessage.ex.fmt.txt");

    /**
     * The array of deployable services for which a failure occurred.
     */
    private DeployableService[] _deployableServices = null;
    
    /** 
     * Constructs a <code>ServiceLookupFailedException</code> that has the default detail message.
     */
    private ServiceLookupFailedException()
    {
        super(ServiceLookupFailedException.DEFAULT_MESSAGE);
    }

    /**
     * Constructs a <code>ServiceLookupFailedException</code> with the specified detail message.
     * A detail message is a String that describes this particular exception.
     * 
     * @param   msg the detail message
     */
    ServiceLookupFailedException(String msg)
    {
        super(msg);
    }
    
    /**
     * Constructs a <code>ServiceLookupFailedException</code> that is initialized with the
     * throwable instance and description of the failure.  A detail message is a String that
     * describes this particular exception and overrides the default message.
     * 
     * @param   t the Throwable instance that caused the ServiceLookupFailedException
     * @param   msg the detail message
     */
    public ServiceLookupFailedException(Throwable t, String msg)
    {
        super(t, msg);
    }

    
    /**
     * Constructs a <code>ServiceLookupFailedException</code> that has the default message
     * and provides the most detailed error information by identifying the deployable
     * services that were unable to be looked up.
     * 
     * @param   deployableServices  the array of deployable services for which a failure occurred
     */
    public ServiceLookupFailedException(DeployableService[] deployableServices)
    {
        // Sets the default message first; getMessage replaces it whenever the array is non-empty.
        this(ServiceLookupFailedException.DEFAULT_MESSAGE);
        setDeployableServices(deployableServices);
    }

    /**
     * Sets the set of deployable services that failed to lookup a service stub proxy.
     * 
     * @param   deployableServices  the array of deployable services for which a failure occurred
     */
    private final void setDeployableServices(DeployableService[] deployableServices)
    {
        // The caller's array reference is stored as given. Null or an empty array keeps the
        // default message.
        _deployableServices = deployableServices;
    }

    /**
     * Gets the deployable services for which a failure occurred.
     * 
     * @return  the array of deployable services for which a failure occurred
     */
    public final DeployableService[] getDeployableServices() 
    {
        return _deployableServices;
    }
    
    /**
     * Gets the errors as a <code>String</code>.
     * 
     * @return  the error message 
     */
    public final String getMessage() 
    {
        String msg = super.getMessage();

        // Null is treated the same as no failures.
        int numServiceLookupFailures = (_deployableServices != null) 
        	? _deployableServices.length : 0;
            
        // if there are no failures, keep the default message
        String failedLookupMsg = null;         	                
        DeployableService deployableService = null;
        if (numServiceLookupFailures > 0) 
        {
        	StringBuffer detailMsg = new StringBuffer();
            for (int i = 0; i < numServiceLookupFailures; i++)
            {
            	deployableService = _deployableServices[i];
            	// Produces one formatted entry per service, appended with no separator. Every
            	// element must be non-null, since toString is called on it. Two services produce
            	// FAILURE_MESSAGE formatted twice, back to back.
            	failedLookupMsg = MessageFormat.format(ServiceLookupFailedException.FAILURE_MESSAGE,
            			deployableService.toString());
            	detailMsg.append(failedLookupMsg);
            }
            // The message passed to the constructor is discarded entirely once any failure is
            // listed.
            msg = detailMsg.toString(); 		// overrides default message
        }
        return msg;
    }
}
