package com.ralnoro.services.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used as the standard interface for
 * cross application callbacks to interested parties.
 * 
 */
public class Callback
{
	/** Contains references to all the listeners */
	private Set _listeners = new HashSet();
	
	/**
	 * Default constructor
	 */
	public Callback()
	{
	}
	
	/**
	 * Add a listener.  Implied association is that
	 * the object being listed contains a method that
	 * can be invoked or that it implements a specific interface
	 * 
	 * @param l
	 */
	public void addListener(Object l)
	{
		if (l == null)
			return;
		
		// A Set keeps one entry per listener, so adding the same object twice has no extra effect.
		_listeners.add(l);
	}
	
	/**
	 * Remove a listener
	 * 
	 * @param l
	 */
	public void removeListener(Object l)
	{
		if ((l == null) || (_listeners == null))
			return;
		
		_listeners.remove(l);
	}
	
	/**
	 * Get a list of the current listeners
	 * 
	 * 
	 */
	public Iterator getListeners()
	{
		// This is the live iterator of the internal set. Adding or removing listeners while
		// iterating makes it fail fast.
		return _listeners.iterator();
	}
}
