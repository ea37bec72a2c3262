package com.ralnoro.services.util;

import javax.management.JMRuntimeException;

/**
 * Class for reporting exceptions encountered by classes that support RemoteMBeanProxy functionality.
 *
 */
public class RemoteMBeanProxyException extends JMRuntimeException
{
	/**
	 * Constructor 1 of 4
	 */
    public RemoteMBeanProxyException()
	{
		this( null, null );
	}
	
	/**
	 * Constructor 2 of 4
	 * @param ex Wrapped exception
	 */
	public RemoteMBeanProxyException( Exception ex )
	{
		this( null, ex );
	}
	
	/**
	 * Constructor 3 of 4
	 * @param msg Exception message
	 */
    public RemoteMBeanProxyException( String msg )
	{
		this( msg, null );
	}
	
	/**
	 * Constructor 4 of 4
	 * @param msg Exception message
	 * @param ex Wrapped exception
	 */
	public RemoteMBeanProxyException( String msg, Exception ex )
	{
		super( msg );
		// initCause may run only once per exception, so a null cause is skipped to leave the cause
		// settable later.
		if( null != ex )
		{
			initCause( ex );
		}
	}
}
