/*
 * Holds a filter metadata object's two string properties (filter string and filter role), each
 * with an integer state code, plus its subscriber association list, and exposes them to the remote
 * layer through name-keyed maps. getAttrs, getAttrsStates, getAssocs and getAssocsWA fill maps
 * taken from MapPool, while setAttrs and setMdObjectAssociation route incoming values by name to
 * the matching setters. Setters that record a change call setState(1) and
 * addElementToChangeList(this), and resetStates later moves touched properties to state 2 and the
 * object to 0. The subscriber list is loaded lazily through getAssociatedObjects and, when the
 * list asks for it, merged with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.ITFilter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote implementation of ITFilter
 */
public class ITFilterImpl extends RootImpl implements ITFilter
{
	/**
	 * Property value and state code; the state stays 0 until a setter runs, becomes 1 or the
	 * caller's state on set, and resetStates turns any nonzero state into 2.
	 */
	protected String FilterString = "";
	protected int FilterStringState = 0;
	/**
	 * Only reported to callers through getFilterStringMaxLength; setFilterString stores whatever
	 * string it receives.
	 */
	protected final int FilterStringMaxLength = 256;
	/**
	 * Role value and state, handled the same way as FilterString; its 48-character limit is
	 * likewise only reported through getFilterRoleMaxLength.
	 */
	protected String FilterRole = "";
	protected int FilterRoleState = 0;
	protected final int FilterRoleMaxLength = 48;

	/**
	 * Subscriber association; null until a getter, setter or setMdObjectAssociation assigns it,
	 * which is why several methods test for null before use.
	 */
	protected AssociationList FilterSubscribers;

	/** Constructor for ITFilterImpl class */
	public ITFilterImpl() throws RemoteException
	{
		super();
	}

	/** Initializes the attrs and assocs in the ArrayList */
	public void initializeRequiredObjects() throws RemoteException
	{
		// The superclass entries are added first, so this class's name is appended after them.
		super.initializeRequiredObjects();
		// Registers the plural field name, which matches the getAssocsWA key rather than the
		// singular "FilterSubscriber" key used by getAssocs and setMdObjectAssociation.
		requiredObjects.add("FilterSubscribers");
	}

	/** Initializes the predicted assocs in the ArrayList */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Same plural name as in initializeRequiredObjects, added after the inherited predicted
		// names.
		predObjects.add("FilterSubscribers");
	}

	/** Reset the states of the properties. */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// Only properties that were touched move to 2; for example, FilterString set with state 1
		// becomes 2, while a FilterRole never set keeps 0.
		if (FilterStringState != 0)
		{
			setFilterStringState(2);
		}
		if (FilterRoleState != 0)
		{
			setFilterRoleState(2);
		}
		// A list that was never loaded stays null here, so resetting does not trigger a server
		// fetch.
		if (FilterSubscribers != null)
		{
			FilterSubscribers.resetState(1, true);
		}

		// Runs last, so the object's own state is 0 whatever the superclass reset left behind.
		setState(0);
	}

	/** Returns the attribute values keyed by attribute name. */
	public Map getAttrs() throws RemoteException
	{
    		// The return value of instance() is discarded; the map itself comes from the static
    		// getMap call.
    		MapPool.instance();
    		Map attribute_map = MapPool.getMap();

		    // Values are stored raw, unlike setAttrs, which expects each entry wrapped in an
		    // MdObjectAttribute.
		    attribute_map.put("Name",m_strName);
		    attribute_map.put("Desc",m_strDesc);
		    // The "Id" key carries the fully qualified id field.
		    attribute_map.put("Id",m_strFQID);
		    attribute_map.put("MetadataCreated",m_strMetadataCreated);
		    attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		    attribute_map.put("FilterString",FilterString);
		    attribute_map.put("FilterRole",FilterRole);
		    attribute_map.put("LockedBy",LockedBy);
		    attribute_map.put("ChangeState",ChangeState);

		return attribute_map;
	}
	/** Sets the attributes found in the map, keyed by attribute name. */
	public void setAttrs(Map attrMap) throws RemoteException
	{
        // Every key is optional and an absent key leaves that property unchanged; a present value
        // that is not an MdObjectAttribute fails with ClassCastException.
        MdObjectAttribute attr=null;
		// Each value is applied with its own state through the two-argument setter, so a state
		// without bit 1 stores the value without marking the object changed.
		attr = (MdObjectAttribute)attrMap.get("Name");
		if( attr != null ) 
		setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        attr = (MdObjectAttribute)attrMap.get("Desc");
		if( attr != null ) 
		setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        attr = (MdObjectAttribute)attrMap.get("Id");
		if( attr != null ) 
		setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        attr = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if( attr != null ) 
		setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        attr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if( attr != null ) 
		setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        // The FilterString and FilterRole values are cast to String, so a non-string attribute
        // value throws ClassCastException here.
        attr = (MdObjectAttribute)attrMap.get("FilterString");
		if( attr != null ) 
		setFilterString((String)attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        attr = (MdObjectAttribute)attrMap.get("FilterRole");
		if( attr != null ) 
		setFilterRole((String)attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        attr = (MdObjectAttribute)attrMap.get("LockedBy");
		if( attr != null ) 
		setLockedBy((String)attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
        attr = (MdObjectAttribute)attrMap.get("ChangeState");
		if( attr != null ) 
		setChangeState((String)attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

	}
	/** Returns the attribute states keyed by attribute name. */
	public Map getAttrsStates() throws RemoteException
	{
   		MapPool.instance();
   		Map attribute_map = MapPool.getMap();

		    // Each int state is wrapped by Converter.toInteger so the map holds objects.
		    attribute_map.put("Name",Converter.toInteger(m_strNameState));
		    attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		    // The Id state is fixed at 2 rather than read from a field.
		    attribute_map.put("Id",Converter.toInteger(2));
		    attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		    attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		    // Reports the current codes; after resetStates these are 0 or 2.
		    attribute_map.put("FilterString",Converter.toInteger(FilterStringState));
		    attribute_map.put("FilterRole",Converter.toInteger(FilterRoleState));
		    attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		    attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));

		return attribute_map;
	}
	/** Returns the association lists keyed by association name. */
	public Map getAssocs() throws RemoteException
	{
   		MapPool.instance();
   		Map association_map = MapPool.getMap();

		    // Values are the fields themselves and may be null for associations that were never
		    // loaded.
		    association_map.put("Changes",Changes);
		    // Uses the singular key "FilterSubscriber"; getAssocsWA stores the same list under
		    // "FilterSubscribers".
		    association_map.put("FilterSubscriber",FilterSubscribers);
		    association_map.put("Keywords",Keywords);
		    association_map.put("Notes",Notes);
		    association_map.put("TargetTransformations",TargetTransformations);
		    association_map.put("UsingPrototype",UsingPrototypes);
		    association_map.put("AccessControls",AccessControls);
		    association_map.put("Documents",Documents);
		    association_map.put("Extensions",Extensions);
		    association_map.put("ExternalIdentities",ExternalIdentities);
		    association_map.put("Groups",Groups);
		    association_map.put("Implementors",Implementors);
		    association_map.put("LocalizedAttributes",LocalizedAttributes);
		    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		    association_map.put("Properties",Properties);
		    association_map.put("PropertySets",PropertySets);
		    association_map.put("ResponsibleParties",ResponsibleParties);
		    association_map.put("SourceTransformations",SourceTransformations);
		    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		    association_map.put("Timestamps",Timestamps);
		    association_map.put("Trees",Trees);
		    association_map.put("UsedByPrototypes",UsedByPrototypes);
		    association_map.put("Variables",Variables);
		return association_map;
	}

	/** Sets the association list matching the list's association name. */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// Dispatch matches the singular keys of getAssocs; a plural name such as
		// "FilterSubscribers" falls through to the error branch, and a null name throws
		// NullPointerException at the first equals.
		java.lang.String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {setChanges(inList);
		}
		else if (associationName.equals("FilterSubscriber")) {
			// Goes through the one-argument setter, so the list's own state decides whether the
			// object is marked changed.
			setFilterSubscribers(inList);
		}
		else if (associationName.equals("Keywords")) {setKeywords(inList);
		}
		else if (associationName.equals("Notes")) {setNotes(inList);
		}
		else if (associationName.equals("TargetTransformations")) {setTargetTransformations(inList);
		}
		else if (associationName.equals("UsingPrototype")) {setUsingPrototypes(inList);
		}
		else if (associationName.equals("AccessControls")) {setAccessControls(inList);
		}
		else if (associationName.equals("Documents")) {setDocuments(inList);
		}
		else if (associationName.equals("Extensions")) {setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities")) {setExternalIdentities(inList);
		}
		else if (associationName.equals("Groups")) {setGroups(inList);
		}
		else if (associationName.equals("Implementors")) {setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes")) {setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup")) {setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties")) {setProperties(inList);
		}
		else if (associationName.equals("PropertySets")) {setPropertySets(inList);
		}
		else if (associationName.equals("ResponsibleParties")) {setResponsibleParties(inList);
		}
		else if (associationName.equals("SourceTransformations")) {setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations")) {setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations")) {setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("Timestamps")) {setTimestamps(inList);
		}
		else if (associationName.equals("Trees")) {setTrees(inList);
		}
		else if (associationName.equals("UsedByPrototypes")) {setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Variables")) {setVariables(inList);
		}
		else
		{
			// An unknown name is only printed; nothing is assigned and no exception is raised.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/** Returns the local association list for the given association name. */
	public AssociationList getMdObjectAssociation(java.lang.String associationName) throws RemoteException, MdException
	{
		// Every branch passes false, so no server round trip happens; the FilterSubscriber branch
		// returns the local list, creating an empty one if it is null.
		if (associationName.equals("Changes")) return getChanges(false);
		else if (associationName.equals("FilterSubscriber")) {
			return getFilterSubscribers(false);
		}
		else if (associationName.equals("Keywords")) return getKeywords(false);
		else if (associationName.equals("Notes")) return getNotes(false);
		else if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
		else if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls")) return getAccessControls(false);
		else if (associationName.equals("Documents")) return getDocuments(false);
		else if (associationName.equals("Extensions")) return getExtensions(false);
		else if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
		else if (associationName.equals("Groups")) return getGroups(false);
		else if (associationName.equals("Implementors")) return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties")) return getProperties(false);
		else if (associationName.equals("PropertySets")) return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
		else if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps")) return getTimestamps(false);
		else if (associationName.equals("Trees")) return getTrees(false);
		else if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
		else if (associationName.equals("Variables")) return getVariables(false);
		else
		{
			// Unknown names are printed and then fall through to return null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return null;
	}
	
	/** Returns the association lists keyed by their plural names. */
	public Map getAssocsWA() throws RemoteException
	{
   		// Same lists as getAssocs, but keyed by plural names, for example "FilterSubscribers",
   		// "UsingPrototypes" and "PrimaryPropertyGroups".
   		MapPool.instance();
   		Map association_map = MapPool.getMap();

		    association_map.put("Changes",Changes);
		    association_map.put("FilterSubscribers",FilterSubscribers);
		    association_map.put("Keywords",Keywords);
		    association_map.put("Notes",Notes);
		    association_map.put("TargetTransformations",TargetTransformations);
		    association_map.put("UsingPrototypes",UsingPrototypes);
		    association_map.put("AccessControls",AccessControls);
		    association_map.put("Documents",Documents);
		    association_map.put("Extensions",Extensions);
		    association_map.put("ExternalIdentities",ExternalIdentities);
		    association_map.put("Groups",Groups);
		    association_map.put("Implementors",Implementors);
		    association_map.put("LocalizedAttributes",LocalizedAttributes);
		    association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		    association_map.put("Properties",Properties);
		    association_map.put("PropertySets",PropertySets);
		    association_map.put("ResponsibleParties",ResponsibleParties);
		    association_map.put("SourceTransformations",SourceTransformations);
		    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		    association_map.put("Timestamps",Timestamps);
		    association_map.put("Trees",Trees);
		    association_map.put("UsedByPrototypes",UsedByPrototypes);
		    association_map.put("Variables",Variables);
		return association_map;
	}

	/** Gets the Property value. */
	public String getFilterString() throws RemoteException
	{
            return FilterString;
	}
	/** Gets the Property state. */
	public int getFilterStringState() throws RemoteException
	{
		return FilterStringState;
	}
	/** Gets the Property maximum length */
	public int getFilterStringMaxLength() throws RemoteException
	{
		return FilterStringMaxLength;
	}

	/** Gets the Property value. */
	public String getFilterRole() throws RemoteException
	{
            return FilterRole;
	}
	/** Gets the Property state. */
	public int getFilterRoleState() throws RemoteException
	{
		return FilterRoleState;
	}
	/** Gets the Property maximum length */
	public int getFilterRoleMaxLength() throws RemoteException
	{
		return FilterRoleMaxLength;
	}

	/** Gets the Association. */
	public AssociationList getFilterSubscribers() throws RemoteException, MdException
	{
		// The first access fetches from the server with the association type, role name, predicted
		// flag and properties string that the other methods also use.
		if (FilterSubscribers == null)
		{
			FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "110*10", this);
		}
		else if(FilterSubscribers.isGoToServerForAssoc())
		{
                       // The existing local list object is kept so that unsaved local additions
                       // and deletions survive the refresh.
                       AssociationList tempList = FilterSubscribers;
			FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "110*10", this);
			// Walking server entries from last to first and inserting each at index 0 leaves them
			// in server order at the front, followed by local-only entries. Example: server [A,B],
			// local [B,C]; i=1 moves B to the front giving [B,C], then i=0 inserts A giving
			// [A,B,C].
			for (int i =FilterSubscribers.size() - 1; i >= 0;i--)
                           {
                              CMetadata lObject = (CMetadata) FilterSubscribers.get(i);
                              if (tempList.contains(lObject))
                                 {
                                       tempList.removeElement(lObject, false);
                                       tempList.insertElementAt(lObject, 0, false);
				    }
				else
                                {
                                      // A server entry whose FQID is in the local deleted list is
                                      // skipped, so a local deletion is not undone by the fetch.
                                      if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject, 0, false);
				    }
			    }
			// The field ends up pointing at the merged local list, not at the freshly fetched one.
			FilterSubscribers = tempList;
			FilterSubscribers.resetState(32);
		}

		// Lists that arrive without an association type get the same four settings used when the
		// list is fetched.
		if (FilterSubscribers.getAssociationType() == null)
		{
			FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
			FilterSubscribers.setIsPredAssoc(true);
			FilterSubscribers.setParent(this);
			FilterSubscribers.setProperties("110*10");
		}
		return FilterSubscribers;
	}
	/** Gets the Association. */
	public ITContentSubscriber getFilterSubscriber() throws RemoteException, MdException
	{
		// Loads and merges exactly as getFilterSubscribers() does, then exposes only the first
		// entry.
		if (FilterSubscribers == null)
		{
			FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "110*10", this);
		}
		else if(FilterSubscribers.isGoToServerForAssoc())
		{
                       AssociationList tempList = FilterSubscribers;
			FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "110*10", this);
			for (int i =FilterSubscribers.size() - 1; i >= 0;i--)
                           {
                              CMetadata lObject = (CMetadata) FilterSubscribers.get(i);
                              if (tempList.contains(lObject))
                                 {
                                       tempList.removeElement(lObject, false);
                                       tempList.insertElementAt(lObject, 0, false);
				    }
				else
                                {
                                      if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject, 0, false);
				    }
			    }
			FilterSubscribers = tempList;
			FilterSubscribers.resetState(32);
		}

		if (FilterSubscribers != null && FilterSubscribers.getAssociationType() == null)
		{
			FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
			FilterSubscribers.setIsPredAssoc(true);
			FilterSubscribers.setParent(this);
			FilterSubscribers.setProperties("110*10");
		}

		// An empty list returns null; otherwise entry 0, which after a merge is the first server
		// entry.
		if (FilterSubscribers.size() == 0)
		{
			return null;
		}
		else
		{
			return (ITContentSubscriber)FilterSubscribers.get(0);
		}
	}
	/** Gets the Association.
	 @param  fGoToServer  if true return contents on server else if null create a brand new list
	*/
	public AssociationList getFilterSubscribers(boolean fGoToServer) throws RemoteException, MdException
	{
		// true always replaces the field with server contents, dropping any unsaved local changes;
		// false never contacts the server and creates an empty list only when the field is null.
		if (fGoToServer)
			FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "110*10", this);
		else if (FilterSubscribers == null)
			FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "110*10", this);

		if (FilterSubscribers != null && FilterSubscribers.getAssociationType() == null)
		{
			FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
			FilterSubscribers.setIsPredAssoc(true);
			FilterSubscribers.setParent(this);
			FilterSubscribers.setProperties("110*10");
		}

		return FilterSubscribers;
	}

	/** Sets the Property value. */
	public void setFilterString(String	inFilterString) throws RemoteException
	{
		// Always records a change: property state 1, object state 1, and an entry in the change
		// list.
		FilterString = inFilterString;
		setFilterStringState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/** Sets the Property value and state. */
	public void setFilterString(String inFilterString,int state) throws RemoteException
	{
		FilterString = inFilterString;
		setFilterStringState(state);
		// Only states with bit 1 set record a change; for example, state 2 stores value and state
		// silently, while state 3 also calls setState(1) and adds to the change list.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/** Sets the Property state. */
	public void setFilterStringState(int state) throws RemoteException
	{
		FilterStringState = state;
	}

	/** Sets the Property value. */
	public void setFilterRole(String	inFilterRole) throws RemoteException
	{
		// Same unconditional change recording as setFilterString.
		FilterRole = inFilterRole;
		setFilterRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/** Sets the Property value and state. */
	public void setFilterRole(String inFilterRole,int state) throws RemoteException
	{
		FilterRole = inFilterRole;
		setFilterRoleState(state);
		// Same bit-1 test as setFilterString(String, int).
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/** Sets the Property state. */
	public void setFilterRoleState(int state) throws RemoteException
	{
		FilterRoleState = state;
	}

	/** Sets the Association. */
	public void setFilterSubscribers(AssociationList list) throws RemoteException
	{
		FilterSubscribers = (AssociationList)list;
		if (FilterSubscribers != null)
		{
			// The type, parent and properties, and the opposite-side update, are applied only to a
			// list that lacks a type; a list that already has one is stored as it is.
			if (FilterSubscribers.getAssociationType() == null)
			{
				FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
				FilterSubscribers.setIsPredAssoc(true);
				FilterSubscribers.setParent(this);
				FilterSubscribers.setProperties("110*10");
				FilterSubscribers.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state is nonzero with bit 1 clear;
			// for example, list state 2 marks it, while 0 or 1 do not.
			if ((FilterSubscribers.getState() & 1) <=0 && FilterSubscribers.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/** Sets the Association and its state. */
	public void setFilterSubscribers(AssociationList list, int pState) throws RemoteException
	{
		FilterSubscribers = (AssociationList)list;
		// A null list is accepted and simply clears the field.
		if (FilterSubscribers != null && FilterSubscribers.getAssociationType() == null)
		{
			FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
			FilterSubscribers.setIsPredAssoc(true);
			FilterSubscribers.setParent(this);
			FilterSubscribers.setProperties("110*10");
			FilterSubscribers.updateOppositeSideAssn();
		}
		// Any pState other than exactly 1, including 0, marks the object changed.
		if (pState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The list state is applied after the change marking and only when a list is present.
		if (FilterSubscribers != null)
			FilterSubscribers.setState(pState);
	}

	/** Sets the Association */
	public void setFilterSubscriber(ITContentSubscriber inObject) throws RemoteException
	{
		// Single-valued setter; a null field is first replaced by a new empty list with the
		// standard settings.
		if (FilterSubscribers == null)
		{
			FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "110*10", this);
		}
		// An existing single entry is removed before inObject is written at index 0; a list with
		// several entries keeps the others.
		if (FilterSubscribers.size() == 1)
		{
			FilterSubscribers.removeElementAt(0);
		}
		FilterSubscribers.set(0, inObject);
		// Updates the opposite side of the association and then always marks this object changed.
		FilterSubscribers.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
