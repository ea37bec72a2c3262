package com.ralnoro.workspace.imsmc.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//------------------------------------------------------------------------------ 
/*								
	The PropertyChangeHandler sends 'model' change events to its listeners.  The listeners are other objects
	that watch for these model changes to take appropriate action on their user interfaces.

	This manager maintains a list of listeners which will be notified if a model change occurs
	in their specified range.  Whenever property change commands are queued here, they are stored in one of
	two vectors.  The changes are queued so that there is one update broadcast for several model updates.
	If several changes are needed to the model, the caller should use queueDataChange or
	queueStructureChange, then call firePropertyChanges to send the changes all at once.  
	When the changes are broadcast, the queued vectors are replaced with new, empty ones.
	The data and structure changes are kept in separate lists so that listeners can tell data changes
	apart from structural changes, which may require the UI to be rebuilt.
*/
//------------------------------------------------------------------------------
public class PropertyChangeHandler implements PropertyChangeConstants
{

	// Create a hashtable clone can be done quickly, and any adds or
	//   removes after the clone would be ignored.
	private transient Hashtable m_listenerList = new Hashtable();
	private transient Vector m_structureChangeList = new Vector();
	private transient Vector m_dataChangeList = new Vector();
	
	public synchronized void addPropertyListener(ModelChangeListener listener)
	{
		// 65535 sets all of the low 16 bits, so the listener matches any area and type within
		// them.
		addPropertyListener(listener, 65535, 65535);
	}
	
	public synchronized void addPropertyListener(ModelChangeListener listener, int changesToListenFor)
	{
		addPropertyListener(listener, changesToListenFor, 65535);
	}

	public synchronized void addPropertyListener(ModelChangeListener listener, int areasToListenFor, int structureTypesToListenFor)
	{
		if (listener == null)
		{
			// Report where a null listener was added
			printStackTrace();
		}
		
		// A listener that is added more than once is stored only once; its areas and types are merged.
		ListenerInfo listenerInfo = (ListenerInfo) m_listenerList.get(listener);
		
		// A merge can only widen interest. To narrow it, remove the listener and add it again.
		if (listenerInfo != null)
		{			
			// Merge the areas and types because the same listener was added again
			listenerInfo.area |= areasToListenFor;
			listenerInfo.type |= structureTypesToListenFor;
		}
		else
			m_listenerList.put(listener, new ListenerInfo(listener, areasToListenFor, structureTypesToListenFor));
	}

	// Print out the stack trace of the current call
	public static void printStackTrace()
	{
		// The Throwable is thrown and caught here only to print the current call stack; the caller
		// keeps running.
		try
		{
			throw new Throwable();
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}
	}
	
	public synchronized void removePropertyListener(ModelChangeListener listener)
	{
		// This drops every area and type merged for this listener.
		m_listenerList.remove(listener);
	}

	// Queue the data change information to be sent out to the list of specified listeners
	//  These won't be sent until the firePropertyChanges method is called
	public synchronized void queueDataChange(int modelChangedType, Object source, String changedAttribute, int oldValue)
	{
		m_dataChangeList.addElement(new DataChangeInfo(modelChangedType, source, changedAttribute, oldValue));
	}

	// Queue the data change information to be sent out to the list of specified listeners
	//  These won't be sent until the firePropertyChanges method is called
	public synchronized void queueDataChange(int modelChangedType, Object source, String changedAttribute, String oldValue)
	{
		m_dataChangeList.addElement(new DataChangeInfo(modelChangedType, source, changedAttribute, oldValue));
	}

	// Queue the data change information to be sent out to the list of specified listeners
	//  These won't be sent until the firePropertyChanges method is called
	public synchronized void queueDataChange(int modelChangedType, Object source, String changedAttribute, Object oldValue)
	{
		m_dataChangeList.addElement(new DataChangeInfo(modelChangedType, source, changedAttribute, oldValue));
	}
	
	// Queue a structure update for the registered model change listeners.
	//  These won't be sent until the firePropertyChanges method is called
	public synchronized void queueStructureChange(int modelChangedType, int changedStructureType, Object source, Object newValue)
	{
		m_structureChangeList.addElement(new StructureChangeInfo(modelChangedType, changedStructureType, source, newValue));
	}

	// Queue the default structure update with this handler as the source and no new value
	public synchronized void queueStructureChange(int modelChangedType)
	{
		queueStructureChange(modelChangedType, 16, this, null);
	}

	public void firePropertyChanges()
	{
		Enumeration enumListeners;
		Vector structureChangeList;
		Vector dataChangeList;
		
		// The lock is held only for the snapshot and swap. Listeners are called outside it, so a
		// callback can queue changes or add and remove listeners without blocking on this handler.
		synchronized(this)
		{
			// Gather up the information we want to give out
			//  Create a clone so if an add/remove gets done, they won't get the added or removed
			enumListeners = ((Hashtable)m_listenerList.clone()).elements();
			// The queues are swapped instead of cleared, so the broadcast reads vectors that no
			// other thread appends to. Changes queued during callbacks go into the new vectors and
			// wait for the next fire.
			structureChangeList = m_structureChangeList;
			m_structureChangeList = new Vector();
			dataChangeList = m_dataChangeList;
			m_dataChangeList = new Vector();
		}

		// If there are no changes, then don't bother sending out the broadcasts
		if (structureChangeList.size() == 0 && dataChangeList.size() == 0)
			return;	
		
		// Call out to all of the listeners so that they can update as needed
		while (enumListeners.hasMoreElements())
		{
			// Hashtable values come out in no fixed order, so listeners must not rely on callback
			// order.
			ListenerInfo listenerInfo = (ListenerInfo)enumListeners.nextElement();
			
			// For every listener, create a dedicated change event
			callModelCallback(listenerInfo, structureChangeList, dataChangeList);
		}
	}
	
	/**
	 * Each listener gets its own event holding only the changes whose area overlaps its mask. The
	 * listener's type mask is not checked here.
	 */
	public void callModelCallback(ListenerInfo i_listenerInfo, Vector structureChangeList, Vector dataChangeList)
	{
		ModelChangeEvent modelChangeEvent = new ModelChangeEvent();
		
		// Collect the structure changes in the areas the listener is interested in
		for (int i=0; i<structureChangeList.size(); i++)
		{
			StructureChangeInfo changeInfo = (StructureChangeInfo) structureChangeList.elementAt(i);
			
			// A change in area 0x6 reaches a listener with area 0x2, because 0x6 & 0x2 = 0x2.
			if ((changeInfo.area & i_listenerInfo.area) != 0)
				modelChangeEvent.addStructureChanges(changeInfo);
		}

		for (int i=0; i<dataChangeList.size(); i++)
		{
			DataChangeInfo dataChangeInfo = (DataChangeInfo) dataChangeList.elementAt(i);
			
			if ((dataChangeInfo.area & i_listenerInfo.area) != 0)
				modelChangeEvent.addDataChanges(dataChangeInfo);
		}
		
		// If there were changes for the specified listener to pay attention to
		if (modelChangeEvent.didThisStructureAreaChange(i_listenerInfo.area) || modelChangeEvent.didThisDataAreaChange(i_listenerInfo.area))
		{
			// The listener is stored as Object; instanceof guards the cast and is false for null.
			if (i_listenerInfo.listener instanceof ModelChangeListener)
				((ModelChangeListener)(i_listenerInfo.listener)).modelChangeCallback(modelChangeEvent);
		}
	}
	
	//------------------------------------------------------------------------------
	/**
	 * Class used to track the different listeners that are interested in receiving
	 * updates from this handler.
	 */
	//------------------------------------------------------------------------------
	class ListenerInfo
	{
		public Object listener;
		public int area;
		/**
		 * Grows through merges in addPropertyListener but is never read when changes are
		 * dispatched.
		 */
		public int type;

		public ListenerInfo(Object i_listener, int i_area, int i_type)
		{
			listener = i_listener;
			area = i_area;
			type = i_type;
		}
	}

	//------------------------------------------------------------------------------
	/**
	 * Structure change information that can be queued up to be sent to listeners.
	 */
	//------------------------------------------------------------------------------
	class StructureChangeInfo
	{
		public int area;
		public int type;
		public Object source;
		public Object newValue;
		
		public StructureChangeInfo(int i_area, int i_type, Object i_source, Object i_newValue)
		{
			area = i_area;
			type = i_type;
			source = i_source;
			newValue = i_newValue;
		}
	}

	//------------------------------------------------------------------------------
	/**
	 * Data change information that is queued up to be sent to listeners.
	 */
	//------------------------------------------------------------------------------
	class DataChangeInfo
	{
		public int area;
		public Object source;
		public String changedAttribute;
		public int valueType;
		public int oldIntValue;
		public String oldStringValue;
		public Object oldValue;
		
		public DataChangeInfo(int i_area, Object i_source, String i_changedAttribute, int i_oldValue)
		{
			area = i_area;
			source = i_source;
			changedAttribute = i_changedAttribute;
			oldIntValue = i_oldValue;
			
			// valueType records which old-value field is filled: 0 int, 1 String, 2 Object.
			valueType = 0;
		}
		
		public DataChangeInfo(int i_area, Object i_source, String i_changedAttribute, String s_oldValue)
		{
			area = i_area;
			source = i_source;
			changedAttribute = i_changedAttribute;
			oldStringValue = s_oldValue;
			
			valueType = 1;
		}
		
		public DataChangeInfo(int i_area, Object i_source, String i_changedAttribute, Object i_oldValue)
		{
			area = i_area;
			source = i_source;
			changedAttribute = i_changedAttribute;
			oldValue = i_oldValue;
			
			valueType = 2;
		}
	}
}
