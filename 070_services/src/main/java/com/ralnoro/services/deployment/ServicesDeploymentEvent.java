package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.MissingResourceException;

/**
 * An event describing a changes in a service deployment.
 */
public class ServicesDeploymentEvent implements Serializable
{
	/**
     * Key used by serialization.
     */
    private static final long serialVersionUID = 487688172453068374L;
    
    // binary number constants
    
    /**
	 * This definition is a binary number.
     * States indicates that the lifecycle has been contructed and remains
     * unintialized.  It is a transient state.
	 */
    public static final int DEPLOYMENT_STATE_UNITIALIZED		= 0x00000001;
   
    /**
	 * This definition is a binary number.
     * The deployed state the service is deploying services to the local 
     * node, which is through the facade.  
	 */
    public static final int DEPLOYMENT_STATE_DEPLOYING_LOCAL		= 0x00000002;
    
    /**
	 * This definition is a binary number.
     * The deployed state the service is deploying services to a remote node.
	 */
    public static final int DEPLOYMENT_STATE_DEPLOYING_REMOTE		= 0x00000004;
    
    /**
	 * This definition is a binary number.
     * The deployed state the service has been successfully deployed to the local 
     * node, which is through the facade.
	 */
    public static final int DEPLOYMENT_STATE_DEPLOYED_LOCAL		= 0x00000008;

    /**
	 * This definition is a binary number.
     * The deployed state the services have been successfully deployed to a remote 
     * environment. 
	 */
    public static final int DEPLOYMENT_STATE_DEPLOYED_REMOTE		= 0x00000010;

    /**
	 * This definition is a binary number.
     * Indicates that the services facade has been instantiated by the agent.
     */
    public static final int DEPLOYMENT_STATE_FACADE_INITIALIZED	= 0x00000020;
    
    /**
	 * This definition is a binary number.
     * Indicates that the services are terminating.
     */
    public static final int DEPLOYMENT_STATE_TERMINATING			= 0x00000040;
    
    /**
	 * This definition is a binary number.
     * Indicates that the services have been terminated.
     */
    public static final int DEPLOYMENT_STATE_TERMINATED			= 0x00000080;
    
    // instance content
    
    /**
     * The current services deployment state.
     */
    private int _servicesDeploymentState = 0;
	
    /**
     * Creates an instance.
     */
    private ServicesDeploymentEvent()
    {
        // Leaves the state at 0, which isValidState rejects. This constructor is reached only
        // through the public one, which then sets a checked state.
        super();
    }
    
    /**
     * Creates an instance for a given services deployment state.
     * 
	 * @param	servicesDeploymentState	the services deployment state
	 * @throws	ServiceException	thrown when an error occurs validating the property
     */
    public ServicesDeploymentEvent(int servicesDeploymentState)
	    throws ServiceException
    {
        this();
        // An invalid state throws, so a constructed event always holds exactly one of the eight
        // constants.
        setServicesDeploymentState(servicesDeploymentState);
    }

    /**
	 * Gets the service deployment state.
	 * 
	 * @return	the services deployment state
	 */
    public final int getServicesDeploymentState()
    {
    	// Never 0 for an instance built through the public constructor.
    	return _servicesDeploymentState;
    }

    /**
     * Sets the service deployment state.
     * 
	 * @param	servicesDeploymentState	the services deployment state
	 * @throws	ServiceException	thrown when an error occurs validating the property
     */
    private final void setServicesDeploymentState(int servicesDeploymentState)
    	throws ServiceException
    {
    	if (isValidState(servicesDeploymentState))
    	{
        	_servicesDeploymentState = servicesDeploymentState;    		
    	}
    	else
    	{
    	    try
    	    {
	            // For example, 3 (UNITIALIZED combined with DEPLOYING_LOCAL) is rejected, and the
	            // message reports the number 3.
	            String msg = Message.format(RB.getResources(),  
	                    "ServicesDeploymentEvent.invalidState.ex.fmt.txt", new Integer(servicesDeploymentState));
	            throw new ServiceException(msg);    	    
    	    }
    	    catch (MissingResourceException mre)
    	    {
    	        // If the resource key is missing, the missing-resource text becomes the message
    	        // instead.
    	        throw new ServiceException(mre.getLocalizedMessage());
    	    }
    	}
    }
    
    /**
     * Determines if the state is valid for this event.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is valid for this event
     */
    public static final boolean isValidState(int servicesDeploymentState)
    {
        boolean isValid = false;    
    
        // The constants are distinct single bits, but only an exact constant passes here. A
        // combination such as 0x0A, or 0, or any negative value is invalid.
        switch (servicesDeploymentState)
        {
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_UNITIALIZED:
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYING_LOCAL:
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYING_REMOTE:
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYED_LOCAL:
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYED_REMOTE:
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_FACADE_INITIALIZED:
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_TERMINATING:
            case ServicesDeploymentEvent.DEPLOYMENT_STATE_TERMINATED:
            {
                isValid = true;
            }
            break;
            
            default:
            {
                isValid = false;
            }
            break;
        }   
        return isValid;
    }

    /**
     * Determines if the state is local deployed.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is local deployed
     */
    public static final boolean isDeployedLocal(int servicesDeploymentState)
    {
        // Exact equality, not a bit test: a value combining this bit with another returns false.
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYED_LOCAL);
    }

    /**
     * Determines if the state is local deploying.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is local deploying
     */
    public static final boolean isDeployingLocal(int servicesDeploymentState)
    {
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYING_LOCAL);
    }

    /**
     * Determines if the state is remote deployed.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is remote deployed
     */
    public static final boolean isDeployedRemote(int servicesDeploymentState)
    {
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYED_REMOTE);
    }
    
    /**
     * Determines if the state is remote deploying.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is remote deploying
     */
    public static final boolean isDeployingRemote(int servicesDeploymentState)
    {
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_DEPLOYING_REMOTE);
    }
    
    /**
     * Determines if the state is facade initialized.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is facade initialized
     */
    public static final boolean isFacadeInitialized(int servicesDeploymentState)
    {
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_FACADE_INITIALIZED);
    }

    /**
     * Determines if the state is terminating.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is terminating
     */
    public static final boolean isTerminating(int servicesDeploymentState)
    {
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_TERMINATING);
    }

    /**
     * Determines if the state is terminated.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is terminated
     */
    public static final boolean isTerminated(int servicesDeploymentState)
    {
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_TERMINATED);
    }
    
    /**
     * Determines if the state is unitialized.
     * 
     * @param	servicesDeploymentState	the state to check 		
     * @return	true, if the state is unitialized
     */
    public static final boolean isUnitialized(int servicesDeploymentState)
    {
        // Same exact-equality rule as the other is* checks; 0 returns false.
        return (servicesDeploymentState ==
                ServicesDeploymentEvent.DEPLOYMENT_STATE_UNITIALIZED);
    }
}
