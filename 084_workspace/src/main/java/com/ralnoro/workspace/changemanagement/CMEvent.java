package com.ralnoro.workspace.changemanagement;

import java.util.EventObject;
import java.util.Iterator;
import java.util.Map;

/**
 * Change Management Event carrying the affected primary and project
 * repository objects and the change management action.
 */

public class CMEvent extends EventObject
{
/**
 * <p>Version UID: 1.0</p>
 */

private static final long	serialVersionUID	= 1L;
private Map m_mapForPrimaryRepository;
private Map m_mapForProjectRepository;
/**
 * The constructor accepts any string; it is not checked against the action constants below.
 */
private String m_action;

// Actions

public final static String CHECKIN   = "CHECKIN";
public final static String CHECKOUT  = "CHECKOUT";
public final static String UNDOCHECKOUT = "UNDOCHECKOUT";
public final static String CLEARPROJECT = "CLEARPROJECT";

/**
 * The class constructor
 * @param source the generator of the event
 */
public CMEvent(Object source, Map mapForPrimaryRepository, Map mapForProjectRepository, String action)
	{
	super(source);
	m_mapForPrimaryRepository = mapForPrimaryRepository;
	m_mapForProjectRepository = mapForProjectRepository;
	m_action = action;
	}

public Map getObjectMapForPrimaryRepository()
	{
	return m_mapForPrimaryRepository;
	}

public Map getObjectMapForProjectRepository()
	{
	return m_mapForProjectRepository;
	}

/**
 * Fetches the project id's stored in this CMEvent as an array of Strings.
 * If no project id's are stored in this event, then the return value for this
 * method will be null.
 * @return an array of project id's stored in this event or null if none are stored
 */
public String[] getArrayOfProjectIds()
	{
	if (m_mapForProjectRepository == null)
		return null;
	
	// The array is sized from the map, so an empty map gives an empty array; null is returned only
	// when the map itself is null. Entries follow the map's key iteration order.
	String[] arrProjectObjects = new String[m_mapForProjectRepository.size()];
	int      i = 0;

	for (Iterator itrProjectObjects = m_mapForProjectRepository.keySet().iterator();
	     itrProjectObjects.hasNext();)
		{
		// Keys must be Strings; any other key type fails this cast with a ClassCastException.
		arrProjectObjects[i++] = (String) itrProjectObjects.next();
		}
	
	return arrProjectObjects;
	}

/**
 * Fetches primary repository ID's stored in this CMEvent as an array of
 * Strings.  If no primary repository ID's are stored in this event, then
 * the return value for this method will be null.
 * @return an array of primary repository ID's stored in this event or null
 *         if none are stored.
 */
public String[] getArrayOfPrimaryIds()
	{
	if (m_mapForPrimaryRepository == null)
		return null;
	
	// This follows the same rules as getArrayOfProjectIds: an empty map gives an empty array, and
	// keys must be Strings.
	String[] arrPrimaryObjects = new String[m_mapForPrimaryRepository.size()];
	int      i = 0;

	for (Iterator itrPrimaryObjects = m_mapForPrimaryRepository.keySet().iterator();
	     itrPrimaryObjects.hasNext();)
		{
		arrPrimaryObjects[i++] = (String) itrPrimaryObjects.next();
		}
	
	return arrPrimaryObjects;
	}

/**
 * Fetches the change management action that this event is intended to
 * represent.
 *
 * Valid values at this time are:
 * <ul>
 *   <li> CMEvent.CHECKIN = "CHECKIN";
 *	 <li> CMEvent.CHECKOUT = "CHECKOUT";
 *	 <li> CMEvent.UNDOCHECKOUT = "UNDOCHECKOUT";
 *	 <li> CMEvent.CLEARPROJECT = "CLEARPROJECT";
 * </ul>
 * @return the change management action that this event is intended to
 *         represent or is representing.
 */
public String getCMAction() 
	{
	return m_action;
	}
}
