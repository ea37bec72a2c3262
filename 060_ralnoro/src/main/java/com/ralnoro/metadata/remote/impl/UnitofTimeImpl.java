/*
 * Implements a remote metadata object that holds a role string, a unit string and an integer
 * count, each with its own state value, plus one association list of content locations; names,
 * descriptions, locks and the other association lists come from RootImpl. getAttrs, getAttrsStates
 * and getAssocs export this data as maps keyed by name, and setAttrs and setMdObjectAssociation
 * read it back in by the same names. Each setter records a field state, sets the object's own
 * state to 1 and adds the object to the change list; resetStates turns those marks back. The
 * content-location list is loaded lazily through getAssociatedObjects and merged with any local
 * edits when the list asks for a server refresh.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.UnitofTime;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every content-location access goes through the single AssociatedContentLocations field, and
 * every path that creates or receives a list without an association type stamps it with the same
 * type, predecessor flag, parent and "010*00" properties.
 */
public class UnitofTimeImpl extends RootImpl implements UnitofTime
{
	//Attributes	
	protected String UnitofTimeRole = "";
	/**
	 * Stays 0 until a setter runs. The one-argument setters store 1, the two-argument ones store
	 * the caller's value, and resetStates turns any nonzero value into 2.
	 */
	protected int UnitofTimeRoleState = 0;
	/**
	 * Reported through getUnitofTimeRoleMaxLength; setUnitofTimeRole stores its argument without
	 * reading this limit.
	 */
	protected final int UnitofTimeRoleMaxLength = 32;

	protected String Unit = "";
	protected int UnitState = 0;
	protected final int UnitMaxLength = 32;

	/**
	 * The String setters store 0 here for null or empty text, so 0 is both the default and the
	 * value for "no text".
	 */
	protected int NumberofUnits = 0;
	protected int NumberofUnitsState = 0;

//	ToOneRole Associations
	protected AssociationList AssociatedContentLocations;
	
//	AssociatedContentLocations - ContentLocations

/**
 *    public constructor for UnitofTime
	 *
 ***/
public UnitofTimeImpl() throws RemoteException
{
	super();
}

/**
 *    @see com.ralnoro.metadata.remote.impl.RootImpl#initializeRequiredObjects()
 *
 ***/
public void initializeRequiredObjects() throws RemoteException
{
	super.initializeRequiredObjects();

}

/**
 *    @see com.ralnoro.metadata.remote.impl.RootImpl#initializePredObjects()
 *
 ***/
public void initializePredObjects() throws RemoteException
{
	super.initializePredObjects();

	// Adds this class's own list name to the inherited predObjects after the base entries,
	// matching the true predecessor flag that every path here sets on the list.
	predObjects.add("AssociatedContentLocations");
}

/**
 *	   @see com.ralnoro.metadata.remote.impl.RootImpl#resetStates()
 *
 ***/
	public void resetStates() throws RemoteException
	{
		super.resetStates();

		// Only states that are already nonzero become 2, so a field that was never set stays at 0
		// and still reads as untouched after a reset.
		if (UnitofTimeRoleState != 0)
			setUnitofTimeRoleState(2);
		if (UnitState != 0)
			setUnitState(2);
		if (NumberofUnitsState != 0)
			setNumberofUnitsState(2);

		// The list is skipped while it is still null, which is the case until it has been loaded
		// or assigned.
		if (AssociatedContentLocations != null)
			AssociatedContentLocations.resetState(1, true);

		// Runs after the field and list resets so that the object's own change flag is the last
		// thing cleared.
		setState(0);
	}

/**
 *    @see com.ralnoro.metadata.remote.impl.RootImpl#getAttrs()
 *
 ***/
	public Map getAttrs() throws RemoteException
	{
	    // instance() is called only for its effect, before the static getMap that hands out the
	    // map to fill.
	    MapPool.instance();
	    Map attribute_map = MapPool.getMap();

	    attribute_map.put("Name", m_strName);
	    attribute_map.put("Desc", m_strDesc);
	    attribute_map.put("Id", m_strFQID);
	    attribute_map.put("MetadataCreated", m_strMetadataCreated);
	    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
	    attribute_map.put("UnitofTimeRole", UnitofTimeRole);
		attribute_map.put("Unit", Unit);
		// The count is turned into text here, so every value in this map is a string, like the
		// other attribute values.
		attribute_map.put("NumberofUnits", Converter.toString(NumberofUnits));
		
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);

	    return attribute_map;
	}

/****
	 *	@see com.ralnoro.metadata.remote.impl.RootImpl#setAttrs(final Map)
	 *
	 ***/
	public void setAttrs(final Map attrMap) throws RemoteException
	{
		// Each key is optional: a missing key leaves that field as it was. Every value is passed
		// to the two-argument setter with its own state, so an incoming state without bit 1
		// updates the value without marking the object as changed.
		MdObjectAttribute attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("Name"));
		if ( null != attrValue )
		{
			setName(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("Desc"));
		if ( null != attrValue )
		{
			setDesc(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("Id"));
		if ( null != attrValue )
		{
			setId(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("MetadataCreated"));
		if ( null != attrValue )
		{
			setMetadataCreated(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("MetadataUpdated"));
		if ( null != attrValue )
		{
			setMetadataUpdated(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("UnitofTimeRole"));
		if ( null != attrValue )
		{
			setUnitofTimeRole(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("Unit"));
		if ( null != attrValue )
		{
			setUnit(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("NumberofUnits"));
		if ( null != attrValue )
		{
			// When the value arrives as text, a null or empty string stores 0, and text that is
			// not a number makes Integer.parseInt throw before the state is touched.
			setNumberofUnits(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("LockedBy"));
		if ( null != attrValue )
		{
			setLockedBy(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

		attrValue = null;

		attrValue = (MdObjectAttribute)(attrMap.get("ChangeState"));
		if ( null != attrValue )
		{
			setChangeState(attrValue.getAttributeValue(), attrValue.getAttributeState());
		}

	}

/**
 *    @see com.ralnoro.metadata.remote.impl.RootImpl#getAttrsStates()
 *
 ***/
	public Map getAttrsStates() throws RemoteException
	{
	    MapPool.instance();
	    Map attribute_map = MapPool.getMap();

	    attribute_map.put("Name", Converter.toInteger(m_strNameState));
	    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
	    // Id is always reported as state 2, whatever state setId last received.
	    attribute_map.put("Id", Converter.toInteger(2));
	    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	    attribute_map.put("UnitofTimeRole", Converter.toInteger(UnitofTimeRoleState));
		attribute_map.put("Unit", Converter.toInteger(UnitState));
		attribute_map.put("NumberofUnits", Converter.toInteger(NumberofUnitsState));
		
	    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
	    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

	    return attribute_map;
	}

/**
 *    @see com.ralnoro.metadata.remote.impl.RootImpl#getAssocs()
 *
 ***/
	public Map getAssocs() throws RemoteException
	{
	    MapPool.instance();
	    Map association_map = MapPool.getMap();

		// These keys use the names that setMdObjectAssociation and getMdObjectAssociation accept,
		// such as "AssociatedContentLocation" and "UsingPrototype". getAssocsWA uses the
		// field-style plural names instead.
		association_map.put("AssociatedContentLocation", AssociatedContentLocations);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototype", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

	    return association_map;
	}

	/****
	 *	@see com.ralnoro.metadata.remote.impl.RootImpl#setMdObjectAssociation(AssociationList)
	 *
	 ***/
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// The list's own association name picks the setter, so a list is routed only by
		// getAssociationName and never by its contents. A null name makes the first equals call
		// throw NullPointerException.
		String associationName = inList.getAssociationName();
	
		if (associationName.equals("AssociatedContentLocation"))
		{
			setAssociatedContentLocations(inList);
		}
		else if (associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments(inList);
		}
		else if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
		}
		else if (associationName.equals("Groups"))
		{
			setGroups(inList);
		}
		else if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
		}
		else if (associationName.equals("Trees"))
		{
			setTrees(inList);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Variables"))
		{
			setVariables(inList);
		}
	 	else
		{
			// An unmatched name is only printed: the list is dropped, no field changes and no
			// exception reaches the caller.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName); 
		}

	}

	/****
	 *	@see com.ralnoro.metadata.remote.impl.RootImpl#getMdObjectAssociation(String associationName)
	 *
	 ***/
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Each branch passes false, so no lookup here contacts the server. For this class's list,
		// false returns the current list or, if it is still null, a new empty local list.
		if (associationName.equals("AssociatedContentLocation"))
		{
			return getAssociatedContentLocations(false);
		}
		else if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}
	 	else
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName); 
			// Callers must handle null for unknown names, because the error is only printed.
			return null;
		}

	}




/**
 *    @see com.ralnoro.metadata.remote.impl.RootImpl#getAssocsWA()
 *
 ***/
	public Map getAssocsWA() throws RemoteException
	{
	    MapPool.instance();
	    Map association_map = MapPool.getMap();

		// Same lists as getAssocs, but the keys match the field names
		// ("AssociatedContentLocations", "UsingPrototypes", "PrimaryPropertyGroups").
		association_map.put("AssociatedContentLocations", AssociatedContentLocations);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototypes", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

	    return association_map;
	}

//	GetMethods

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getUnitofTimeRole()
	 *
	 ***/
	public String getUnitofTimeRole() throws RemoteException 
	{
		return UnitofTimeRole;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getUnitofTimeRoleState()
	 *
	 ***/
	public int getUnitofTimeRoleState() throws RemoteException 
	{
		return UnitofTimeRoleState;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getUnitofTimeRoleMaxLength()
	 *
	 ***/
	public int getUnitofTimeRoleMaxLength() throws RemoteException 
	{
		return UnitofTimeRoleMaxLength;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getUnit()
	 *
	 ***/
	public String getUnit() throws RemoteException 
	{
		return Unit;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getUnitState()
	 *
	 ***/
	public int getUnitState() throws RemoteException 
	{
		return UnitState;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getUnitMaxLength()
	 *
	 ***/
	public int getUnitMaxLength() throws RemoteException 
	{
		return UnitMaxLength;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getNumberofUnits()
	 *
	 ***/
	public int getNumberofUnits() throws RemoteException 
	{
		return NumberofUnits;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getNumberofUnitsState()
	 *
	 ***/
	public int getNumberofUnitsState() throws RemoteException 
	{
		return NumberofUnitsState;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getAssociatedContentLocations()
	 *
	 ***/
	public AssociationList getAssociatedContentLocations() throws RemoteException, MdException
	{
		// The first call always fetches from the server. Later calls fetch again only when the
		// existing list reports isGoToServerForAssoc.
		if (AssociatedContentLocations == null)
			AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		else if (AssociatedContentLocations.isGoToServerForAssoc())
		{
			// The local list is kept so that unsaved local edits survive the refresh. The freshly
			// fetched list is used only as a source of objects.
			AssociationList tempList = AssociatedContentLocations;
			AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
			//	merge the server's objects into the local list, skipping ones deleted locally
			for (int i=AssociatedContentLocations.size()-1; i>=0; i--) 
			{
				// The loop runs backwards and always inserts at index 0, so the server order ends
				// up at the front. For example, server [A,B,C] over local [B,X] inserts C, then B
				// (moved), then A, giving [A,B,C,X]. Local-only entries such as X stay after the
				// server entries.
				CMetadata lObject = (CMetadata)AssociatedContentLocations.get(i);
				// An object that is already local is moved rather than added again, so it is never
				// duplicated. A server object whose FQID is in the local deleted items is left
				// out, so a delete made locally is not undone by the refresh.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedContentLocations = tempList;
			// Applied to the merged list once all server objects are in place.
			AssociatedContentLocations.resetState(32);
		}

		// Lists built by getAssociatedObjects or received from elsewhere may carry no association
		// type. This fills in the same defaults used by every other accessor.
		if (AssociatedContentLocations.getAssociationType() == null)
		{
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
		}

		return AssociatedContentLocations;
	}
	//	GetMethodsSpecific

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getAssociatedContentLocation()
	 *
	 ***/
	public ContentLocation getAssociatedContentLocation() throws RemoteException, MdException
	{
		// Loads and merges exactly as getAssociatedContentLocations() does, then returns a single
		// object.
		if (AssociatedContentLocations == null)
			AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		else if (AssociatedContentLocations.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedContentLocations;
			AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
			//	merge the server's objects into the local list, skipping ones deleted locally
			for (int i=AssociatedContentLocations.size()-1; i>=0; i--) 
			{
				CMetadata lObject = (CMetadata)AssociatedContentLocations.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedContentLocations = tempList;
			AssociatedContentLocations.resetState(32);
		}

		if (AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null)
		{
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
		}

		// Returns null when the list is empty. Otherwise it returns only the element at index 0,
		// cast to ContentLocation; any later elements are ignored.
		if (AssociatedContentLocations.size() == 0) 
			return null;

		return (ContentLocation)AssociatedContentLocations.get(0);
	}
	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#getAssociatedContentLocations( boolean goToServer )
	 *
	 ***/
	public AssociationList getAssociatedContentLocations( boolean fGoToServer ) throws RemoteException, MdException
	{
		// true always replaces the field with a fresh server list, without the merge done by the
		// no-argument getter, so local unsaved changes to the list are discarded.
		if ( fGoToServer ) 
		{
			AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		}
		else if (AssociatedContentLocations == null)
		{
			// With false and no list yet, an empty list is built locally and the server is not
			// contacted.
			AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		}

		if (AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null)
		{
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
		}

		return AssociatedContentLocations;
	}


//	SetMethods

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setUnitofTimeRole(String)
	 *
	 ***/
	public void setUnitofTimeRole(String inUnitofTimeRole) throws RemoteException
	{

		// The one-argument setters always mark the field state as 1, set the object's state to 1
		// and add it to the change list.
		UnitofTimeRole=inUnitofTimeRole;
		setUnitofTimeRoleState(1);
		setState(1);//capture state changes
		addElementToChangeList(this);
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setUnitofTimeRole(String, int)
	 *
	 ***/
	public void setUnitofTimeRole(String inUnitofTimeRole, int state) throws RemoteException
	{
		UnitofTimeRole=inUnitofTimeRole;
		setUnitofTimeRoleState(state);

		// Only bit 1 of the given state marks the object as changed. For example, state 2, as set
		// by resetStates, stores the value silently, while 1 or 3 adds the object to the change
		// list.
		if ((state&1) > 0)
		{
			setState(1);//capture state changes
			addElementToChangeList(this);
		}
	}


	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setUnitofTimeRoleState(int)
	 *
	 ***/
	public void setUnitofTimeRoleState(int state) throws RemoteException
	{

		// Only records the state. It neither changes the object's state nor touches the change
		// list.
		UnitofTimeRoleState=state;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setUnit(String)
	 *
	 ***/
	public void setUnit(String inUnit) throws RemoteException
	{

		Unit=inUnit;
		setUnitState(1);
		setState(1);//capture state changes
		addElementToChangeList(this);
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setUnit(String, int)
	 *
	 ***/
	public void setUnit(String inUnit, int state) throws RemoteException
	{
		Unit=inUnit;
		setUnitState(state);

		if ((state&1) > 0)
		{
			setState(1);//capture state changes
			addElementToChangeList(this);
		}
	}


	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setUnitState(int)
	 *
	 ***/
	public void setUnitState(int state) throws RemoteException
	{

		UnitState=state;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setNumberofUnits(int)
	 *
	 ***/
	public void setNumberofUnits(int inNumberofUnits) throws RemoteException
	{

		NumberofUnits=inNumberofUnits;
		setNumberofUnitsState(1);
		setState(1);//capture state changes
		addElementToChangeList(this);
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setNumberofUnits(int, int)
	 *
	 ***/
	public void setNumberofUnits(int inNumberofUnits, int state) throws RemoteException
	{
		NumberofUnits=inNumberofUnits;
		setNumberofUnitsState(state);

		if ((state&1) > 0)
		{
			setState(1);//capture state changes
			addElementToChangeList(this);
		}
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setNumberofUnits(String)
	 *
	 ***/
	public void setNumberofUnits(String inNumberofUnits) throws RemoteException
	{
		// Null or empty text stores 0. Any other text goes to Integer.parseInt, which throws
		// NumberFormatException for text such as "5 days", before the state or the change list is
		// updated.
		if (inNumberofUnits != null && inNumberofUnits.length() > 0) 
			NumberofUnits=Integer.parseInt(inNumberofUnits);
		else
			NumberofUnits=0;

		setNumberofUnitsState(1);
		setState(1);//capture state changes
		addElementToChangeList(this);
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setNumberofUnits(String, int)
	 *
	 ***/
	public void setNumberofUnits(String inNumberofUnits, int state) throws RemoteException
	{
		// Parses the text the same way as the one-argument String version, then applies the
		// caller's state under the same bit-1 rule as the other two-argument setters.
		if (inNumberofUnits != null && inNumberofUnits.length() > 0) 
			NumberofUnits=Integer.parseInt(inNumberofUnits);
		else
			NumberofUnits=0;

		setNumberofUnitsState(state);

		if ((state&1) > 0)
		{
			setState(1);//capture state changes
			addElementToChangeList(this);
		}
	}


	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setNumberofUnitsState(int)
	 *
	 ***/
	public void setNumberofUnitsState(int state) throws RemoteException
	{

		NumberofUnitsState=state;
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setAssociatedContentLocations(AssociationList)
	 *
	 ***/
	public void setAssociatedContentLocations(AssociationList list) throws RemoteException
	{
		// A null argument is accepted and simply clears the association, with no change marking.
		AssociatedContentLocations=list;

		if (AssociatedContentLocations != null) 
		{
			// Defaults and updateOppositeSideAssn apply only to a list that has no association
			// type yet. A list that already has one is stored as it is.
			if (AssociatedContentLocations.getAssociationType()==null) 
			{
				AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
				AssociatedContentLocations.setIsPredAssoc(true);
				AssociatedContentLocations.setParent(this);
				AssociatedContentLocations.setProperties("010*00");
				AssociatedContentLocations.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero and bit 1 is
			// clear. For example, state 2 marks it, while 0, 1 and 3 do not.
			if ((AssociatedContentLocations.getState() & 1) <= 0 && AssociatedContentLocations.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setAssociatedContentLocations(AssociationList, int)
	 *
	 ***/
	public void setAssociatedContentLocations(AssociationList list, int state) throws RemoteException
	{
		// Unlike the one-argument form, the change marking here depends on the state argument
		// rather than on the list's own state.
		AssociatedContentLocations=list;

		if (AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType()==null) 
		{
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
			AssociatedContentLocations.updateOppositeSideAssn();
		}

		//	any state other than 1 marks this object as changed
		if (state != 1)	
		{
			setState(1);
			addElementToChangeList(this);
			if (AssociatedContentLocations != null)
				AssociatedContentLocations.setState(state);
		}
		if (AssociatedContentLocations != null)
		{
			// Whichever branch ran, a non-null list ends with exactly the given state. State 1
			// leaves the object's own change flag as it was.
			AssociatedContentLocations.setState(state);
		}
	}

	/**
	 *	@see com.ralnoro.metadata.remote.UnitofTime#setAssociatedContentLocation(ContentLocation)
	 *
	 ***/
	public void setAssociatedContentLocation(ContentLocation inObject) throws RemoteException
	{

		// With no list yet, an empty one is built locally without asking the server.
		if (AssociatedContentLocations == null)
		{
			AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		}
  
		// Keeps the association to a single object: an existing single entry is removed before the
		// new object is stored at index 0.
		if (AssociatedContentLocations.size() == 1)
		{
			AssociatedContentLocations.removeElementAt(0);
		}
		AssociatedContentLocations.set(0, inObject);

		// Called after the element is stored, as the list setters do after attaching defaults.
		AssociatedContentLocations.updateOppositeSideAssn();

		// Always marks the object as changed, even when the same object is stored again.
		setState(1);
		addElementToChangeList(this);

	}

}
