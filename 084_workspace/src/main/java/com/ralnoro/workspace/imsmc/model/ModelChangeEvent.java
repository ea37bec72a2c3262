package com.ralnoro.workspace.imsmc.model;

import java.util.Vector;

//------------------------------------------------------------------------------
/**
 * The subsystem area changed object.  This object is passed into the ModelChangeListener
 *  modelChangeCallback method.
 */
//------------------------------------------------------------------------------
public class ModelChangeEvent
{
	// Set of or'd bits for the areas of the subsystem that changed
	private int m_structureAreasChanged = 0;
	private int m_structureTypesChanged = 0;
	private int m_dataAreasChanged = 0;
	
	// A list of structure changes for this event
	private transient Vector m_structureChangeList = new Vector();
	private transient Vector m_dataChangeList = new Vector();
		
	// This is a generic variable to hold a reference to an object 
	//  that can be passed into modelChangeCallback
	protected Object m_value;	

	public void addDataChanges(PropertyChangeHandler.DataChangeInfo changeInfo)
	{
		m_dataChangeList.addElement(changeInfo);
		// Area bits are OR-ed together, so after areas 0x1 and 0x4 are added, the mask is 0x5.
		m_dataAreasChanged |= changeInfo.area;
	}

	public void addStructureChanges(PropertyChangeHandler.StructureChangeInfo changeInfo)
	{
		m_structureChangeList.addElement(changeInfo);
		
		m_structureAreasChanged |= changeInfo.area;
		m_structureTypesChanged |= changeInfo.type;
		// Holds only the new value of the last structure change added, because each call
		// overwrites it; getObject returns it.
		m_value = changeInfo.newValue;
	}

	// Return if there was a data change in this event
	public boolean isDataChange()
	{
		return m_dataChangeList.size() > 0;
	}
	
	public int getNumberOfDataChanges()
	{
		return m_dataChangeList.size();
	}
	
	public Object getDataChangedObject(int index)
	{
		// oldValue is only filled by the Object overload of DataChangeInfo; int and String old
		// values are kept in other fields.
		return ((PropertyChangeHandler.DataChangeInfo)m_dataChangeList.elementAt(index)).oldValue;
	}
	
	public Object getDataChangedSource(int index)
	{
		return ((PropertyChangeHandler.DataChangeInfo)m_dataChangeList.elementAt(index)).source;
	}
	
	// Return if there was a structure change in this event
	public boolean isStructureChange()
	{
		return m_structureChangeList.size() > 0;
	}

	public int getNumberOfStructureChanges()
	{
		return m_structureChangeList.size();
	}
	
	public Object getStructureChangeObject(int index)
	{
		return ((PropertyChangeHandler.StructureChangeInfo)m_structureChangeList.elementAt(index)).newValue;
	}
	
	public Object getStructureChangeSource(int index)
	{
		return ((PropertyChangeHandler.StructureChangeInfo)m_structureChangeList.elementAt(index)).source;
	}

	// Returns true if the specified area changed as a result of this event
	public boolean didThisStructureAreaChange(int areaToCheckFor)
	{
		return (m_structureAreasChanged & areaToCheckFor) != 0; 
	}

	// Returns true if the specified data area changed as a result of this event
	public boolean didThisDataAreaChange(int areaToCheckFor)
	{
		return (m_dataAreasChanged & areaToCheckFor) != 0; 
	}

	// Returns true if the specified area ONLY changed as a result of this event
	public boolean didOnlyThisStructureAreaChange(int areaToCheckFor)
	{
		// Exact match of the whole mask: if areas 0x5 changed, checking 0x4 gives false, while
		// didThisStructureAreaChange(0x4) gives true.
		return m_structureAreasChanged == areaToCheckFor; 
	}

	// Returns true if the specified data area ONLY changed as a result of this event
	public boolean didOnlyThisDataAreaChange(int areaToCheckFor)
	{
		return m_dataAreasChanged == areaToCheckFor; 
	}

	// Returns true if the specified type for this area changed as a result of this event
	public boolean didThisStructureTypeChange(int typeToCheckFor)
	{
		return (m_structureTypesChanged & typeToCheckFor) != 0; 
	}

	public boolean didOnlyThisStructureTypeChange(int typeToCheckFor)
	{
		return m_structureTypesChanged == typeToCheckFor; 
	}

	/**
	 * Both arguments are ignored; the value comes from the last structure change added.
	 */
	public Object getObject(int objectNumber, int subObjectNumber)
	{
		return m_value;
	}

	public Object getOldValueForDataChangeObject(Object dataChangedSource)
	{
		for (int i=0; i<m_dataChangeList.size(); i++)
		{
			PropertyChangeHandler.DataChangeInfo info = (PropertyChangeHandler.DataChangeInfo)m_dataChangeList.elementAt(i);
			// Sources are matched by identity, not equals(), and the first match in queue order
			// wins.
			if (info.source == dataChangedSource)
				return info.oldValue;
		}

		return null;
	}
}
