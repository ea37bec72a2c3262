package com.ralnoro.services.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used as the standard interface for
 * cross application exception callbacks, interested parties 
 * will listed to exceptions fired from a particular object or 
 * in a particular system
 *
 */
public class ExceptionCallback implements ExceptionCallbackInterface
{
	/** Contains references to all the exception listeners */
	private Set _exceptionListeners = null;
	
	/**
	 * Default constructor
	 */
	public ExceptionCallback()
	{
	}
	
	/**
	 * Add an exception listener.  
	 * 
	 * @param l
	 */
	public void addExceptionListener(ExceptionListenerInterface l)
	{
		if (l == null)
			return;
		
		// Created lazily, so the set stays null until the first listener is added.
		if (_exceptionListeners == null)
			_exceptionListeners = new HashSet();
		
		_exceptionListeners.add(l);
	}
	
	/**
	 * Remove an exception listener
	 * 
	 * @param l
	 */
	public void removeExceptionListener(ExceptionListenerInterface l)
	{
		if ((l == null) || (_exceptionListeners == null))
			return;
		
		_exceptionListeners.remove(l);
	}
	
	/**
	 * @see ExceptionCallbackInterface#sendException(Exception)
	 */
	public void sendException (Exception e)
	{
		// If we don't have any interested parties, just print it.
		if ((_exceptionListeners == null) || (_exceptionListeners.size() == 0))
		{
			// With no listeners the exception is printed rather than dropped.
			e.printStackTrace();
			return;
		}

		Iterator iter = _exceptionListeners.iterator();
		while (iter.hasNext())
		{
			ExceptionListenerInterface l = (ExceptionListenerInterface)iter.next();
			// Each listener gets this callback as the source. A listener that throws stops
			// delivery to the rest, and changing listeners from inside a listener makes the
			// iterator fail.
			l.exceptionOccurred(e, this);
		}
	}
}
