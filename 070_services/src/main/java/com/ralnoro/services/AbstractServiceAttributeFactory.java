/*
 * Turns a service configuration into a service attribute. The final method takes the
 * configuration's initialization object, casts it to a Map and passes it to the abstract map-based
 * method that subclasses implement. A null configuration, a null initialization object, or one
 * that is not a Map each ends in an InitializationException, so the result comes only from the
 * subclass.
 */
package com.ralnoro.services;

import com.ralnoro.services.deployment.ServiceAttributeFactoryInterface;

import java.util.Map;

/**
 * A factory that creates a service attribute from the map held as the
 * initialization object of a service configuration.  Only
 * {@link #getServiceAttribute(Map)} need be implemented.
 */
public abstract class AbstractServiceAttributeFactory implements
		ServiceAttributeFactoryInterface
{
  public abstract ServiceAttributeInterface
    getServiceAttribute( Map nameValueMap )
    throws InitializationException;

	public final ServiceAttributeInterface
		getServiceAttribute( ServiceConfigurationInterface serviceConfiguration ) throws InitializationException
	{           
		ServiceAttributeInterface serviceAttribute = null;
      
		if( serviceConfiguration != null )
		{
			final Object initObject = serviceConfiguration.getInitializationObject();
	        
			if( initObject != null )
			{
				try
				{
					// The cast and the subclass call share this try, so a ClassCastException
					// raised inside the subclass's map method is also wrapped.
					final Map nameValueMap = (Map) initObject;

					serviceAttribute = getServiceAttribute( nameValueMap );
				}
				catch( ClassCastException e )
				{
					throw new InitializationException( e, e.getLocalizedMessage() );
				}
			}
			else
			{
				// Unlike the null-configuration case below, this exception carries no message.
				throw new InitializationException();
			}
		}    
		else
		{
			throw new InitializationException( RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceConfiguration.ex.txt"));
		}
        
		return serviceAttribute;
    }
}
