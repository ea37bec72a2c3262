/*
 * Client-side model of an index metadata object: four scalar attributes (IsClustered, IsUnique,
 * IndexName, IsNoMiss) and two association lists (Columns, OwningPhysicalTables), each paired with
 * a state code. Any setter given a state with bit 1 set, as 1 or 3, calls setState(1) and adds the
 * object to the change list; getUpdatedAttrs later reports only attributes whose state is exactly
 * 1. resetStates moves every nonzero scalar state to 2 and resets the association lists, so only
 * later edits count as updates. The association getters load lazily through getAssociatedObjects,
 * merge a reload into the local list when that list asks for one, and give a list without a type
 * its type, parent and property string. Name-keyed dispatchers send generic association access to
 * the typed getters and setters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends PrimaryTypeImpl, which supplies the shared attributes and most association lists placed
 * in the maps below; this class adds the index-specific ones.
 */
public class IndexImpl extends PrimaryTypeImpl implements Index {

	/**
	 * Flags are held as ints; the String setters fill them with Integer.parseInt, and a null or
	 * empty string stores 0.
	 */
	protected int IsClustered = 0;
	/**
	 * State codes as this class uses them: 0 untouched, 1 as written by the one-argument setters
	 * and reported by getUpdatedAttrs, 2 after resetStates. Any other value passed to a
	 * two-argument setter is stored as given.
	 */
	protected int IsClusteredState = 0;
	protected int IsUnique = 0;
	protected int IsUniqueState = 0;
	/**
	 * Starts as the empty string, not null, so getAttrs has a String to report before any load or
	 * set.
	 */
	protected String IndexName = "";
	protected int IndexNameState = 0;
	/**
	 * Fixed at 64 and exposed only through getIndexNameMaxLength, independent of any state.
	 */
	protected final int IndexNameMaxLength = 64;
	protected int IsNoMiss = 0;
	protected int IsNoMissState = 0;
	
	/**
	 * Null until a getter or setter assigns it, which is why each use below checks for null first.
	 */
	protected AssociationList Columns;
	/**
	 * getOwningPhysicalTable reads index 0 of this list. Its map key is OwningPhysicalTable in
	 * getAssocs and the dispatchers, but OwningPhysicalTables in getAssocsWA.
	 */
	protected AssociationList OwningPhysicalTables;
	
	/**
	 * Does no setup: fields keep their declared defaults and both association lists stay null
	 * until first access.
	 */
	public IndexImpl() throws RemoteException {
	}
		
	/**
	 * Runs the superclass version first so the inherited names stay in requiredObjects, then
	 * appends this type's one required association.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		requiredObjects.add("OwningPhysicalTables");
	}
	
	/**
	 * Columns is the list flagged setIsPredAssoc(true) in its getters and setters, matching its
	 * entry in predObjects here.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("Columns");
	}
	
	/**
	 * An attribute whose state is 0 stays 0, so unset attributes remain distinct from ones that
	 * were loaded or set, which move to 2.
	 */
	public void resetStates() throws RemoteException {
		// Inherited attributes and lists are reset first; this method then handles only the
		// index-specific ones.
		super.resetStates();
		if (IsClusteredState != 0)
			setIsClusteredState(2);
		if (IsUniqueState != 0)
			setIsUniqueState(2);
		if (IndexNameState != 0)
			setIndexNameState(2);
		if (IsNoMissState != 0)
			setIsNoMissState(2);
		// Association lists are reset with AL_SETFROMSERVER (1), not 2 as the scalar attributes are.
		if (Columns != null)
			Columns.resetState( AL_SETFROMSERVER , true);
		if (OwningPhysicalTables != null)
			OwningPhysicalTables.resetState( AL_SETFROMSERVER , true);
		// The object's own state is cleared last, after every attribute and list has been reset.
		setState(0);
	}
	
	/**
	 * Reports every attribute whatever its state. Int flags go through Converter.toString and
	 * UsageVersion through Double.toString, so every value in the map is text.
	 */
	public Map getAttrs() throws RemoteException {
		// instance() is called only for its effect; the map is then taken from the static getMap.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("IsClustered", Converter.toString(IsClustered));
		map.put("IsUnique", Converter.toString(IsUnique));
		map.put("IndexName", IndexName);
		map.put("IsNoMiss", Converter.toString(IsNoMiss));
		return map;
	}
		
	/**
	 * Expects MdObjectAttribute values keyed by attribute name. A missing key leaves that field as
	 * it is, and a value of another type fails the cast with ClassCastException. Each entry is
	 * applied with its own state, so an entry in state 1 marks the object changed and one in state
	 * 2 does not.
	 */
	public void setAttrs(Map map) throws RemoteException {
		Object attr = null;
		MdObjectAttribute objAttr = null;
		// Id goes through setId with the state given in the map, though getAttrsStates always
		// reports Id as 2.
		objAttr = (MdObjectAttribute) map.get("Name");
		if (objAttr != null)
			setName( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("Desc");
		if (objAttr != null)
			setDesc( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("Id");
		if (objAttr != null)
			setId( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("MetadataCreated");
		if (objAttr != null)
			setMetadataCreated( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (objAttr != null)
			setMetadataUpdated( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("LockedBy");
		if (objAttr != null)
			setLockedBy( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("ChangeState");
		if (objAttr != null)
			setChangeState( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("UsageVersion");
		if (objAttr != null)
			setUsageVersion( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("PublicType");
		if (objAttr != null)
			setPublicType( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("IsClustered");
		if (objAttr != null)
			setIsClustered( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("IsUnique");
		if (objAttr != null)
			setIsUnique( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("IndexName");
		if (objAttr != null)
			setIndexName( objAttr.getAttributeValue() , objAttr.getAttributeState() );
		objAttr = (MdObjectAttribute) map.get("IsNoMiss");
		if (objAttr != null)
			setIsNoMiss( objAttr.getAttributeValue() , objAttr.getAttributeState() );
	}
		
	/**
	 * Includes an attribute only when its state equals 1. Id, MetadataCreated and MetadataUpdated
	 * are never included. Example: after setIsUnique(1) the IsUnique state is 1 and the value
	 * appears here; after resetStates it is 2 and is left out.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		if (m_strNameState == 1)
			map.put("Name", m_strName);
		if (m_strDescState == 1)
			map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			map.put("PublicType", PublicType);
		if (IsClusteredState == 1)
			map.put("IsClustered", Converter.toString(IsClustered));
		if (IsUniqueState == 1)
			map.put("IsUnique", Converter.toString(IsUnique));
		if (IndexNameState == 1)
			map.put("IndexName", IndexName);
		if (IsNoMissState == 1) 
			map.put("IsNoMiss", Converter.toString(IsNoMiss));
		return map;
	}
		
	/**
	 * Id is always reported as 2 rather than read from a field; each code is boxed through
	 * Converter.toInteger.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("IsClustered", Converter.toInteger(IsClusteredState));
		map.put("IsUnique", Converter.toInteger(IsUniqueState));
		map.put("IndexName", Converter.toInteger(IndexNameState));
		map.put("IsNoMiss", Converter.toInteger(IsNoMissState));
		return map;
	}

	/**
	 * Puts every list, null ones included, so every key is present. Four keys are singular
	 * (TSObjectNamespace, UsingPrototype, OwningPhysicalTable, PrimaryPropertyGroup), the same
	 * names that setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Columns", Columns);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		// The singular key is the one setMdObjectAssociation routes to setOwningPhysicalTables.
		map.put("OwningPhysicalTable", OwningPhysicalTables);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}
	
	/**
	 * Same keys as getAssocs, but a null list is left out, so a key is present only if that list
	 * has been created, loaded or assigned.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		if (Changes != null)
			map.put("Changes", Changes);
		if (Columns != null)
			map.put("Columns", Columns);
		if (CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			map.put("Keywords", Keywords);
		if (Notes != null)
			map.put("Notes", Notes);
		if (Prompts != null)
			map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			map.put("AccessControls", AccessControls);
		if (Documents != null)
			map.put("Documents", Documents);
		if (Extensions != null)
			map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			map.put("Groups", Groups);
		if (Implementors != null)
			map.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if (OwningPhysicalTables != null)
			map.put("OwningPhysicalTable", OwningPhysicalTables);
		if (PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			map.put("Properties", Properties);
		if (PropertySets != null)
			map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			map.put("Timestamps", Timestamps);
		if (Trees != null)
			map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			map.put("Variables", Variables);
		return map;
	}
	
	// Dispatches to the setter for the named association
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException {
		// Routes on the list's own association name, so a list named OwningPhysicalTable goes to
		// setOwningPhysicalTables. An unknown name is only printed through the factory's util
		// output; nothing is thrown and no field changes.
		String name = assoc.getAssociationName();
		if (name.equals("Changes"))
			setChanges(assoc);
		else if (name.equals("Columns"))
			setColumns(assoc);
		else if (name.equals("CustomAssociations"))
			setCustomAssociations(assoc);
		else if (name.equals("Keywords"))
			setKeywords(assoc);
		else if (name.equals("Notes"))
			setNotes(assoc);
		else if (name.equals("Prompts"))
			setPrompts(assoc);
		else if (name.equals("ReferencedObjects"))
			setReferencedObjects(assoc);
		else if (name.equals("TargetTransformations"))
			setTargetTransformations(assoc);
		else if (name.equals("TSObjectNamespace"))
			setTSObjectNamespaces(assoc);
		else if (name.equals("UsingPrototype"))
			setUsingPrototypes(assoc);
		else if (name.equals("AccessControls"))
			setAccessControls(assoc);
		else if (name.equals("Documents"))
			setDocuments(assoc);
		else if (name.equals("Extensions"))
			setExtensions(assoc);
		else if (name.equals("ExternalIdentities"))
			setExternalIdentities(assoc);
		else if (name.equals("Groups"))
			setGroups(assoc);
		else if (name.equals("Implementors"))
			setImplementors(assoc);
		else if (name.equals("LocalizedAttributes"))
			setLocalizedAttributes(assoc);
		else if (name.equals("OwningPhysicalTable"))
			setOwningPhysicalTables(assoc);
		else 	if (name.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assoc);
		else if (name.equals("Properties"))
			setProperties(assoc);
		else 	if (name.equals("PropertySets"))
			setPropertySets(assoc);
		else if (name.equals("ResponsibleParties"))
			setResponsibleParties(assoc);
		else if (name.equals("SourceTransformations"))
			setSourceTransformations(assoc);
		else if (name.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assoc);
		else if (name.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assoc);
		else if (name.equals("Timestamps"))
			setTimestamps(assoc);
		else if (name.equals("Trees"))
			setTrees(assoc);
		else if (name.equals("UsedByPrototypes"))
			setUsedByPrototypes(assoc);
		else if (name.equals("Variables"))
			setVariables(assoc);
		else
			 getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + name); 
	}
	
	// Dispatches to the getter for the named association, without going to the server
	public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException {
		// Each branch passes false, so a missing list is created empty here rather than fetched
		// from the server. An unknown name is printed and control falls through to the final
		// return null.
		if (name.equals("Changes"))
			return getChanges(false);
		else if (name.equals("Columns"))
			return getColumns(false);
		else if (name.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (name.equals("Keywords"))
			return getKeywords(false);
		else if (name.equals("Notes"))
			return getNotes(false);
		else if (name.equals("Prompts"))
			return getPrompts(false);
		else if (name.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (name.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (name.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (name.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (name.equals("AccessControls"))
			return getAccessControls(false);
		else if (name.equals("Documents"))
			return getDocuments(false);
		else if (name.equals("Extensions"))
			return getExtensions(false);
		else if (name.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (name.equals("Groups"))
			return getGroups(false);
		else if (name.equals("Implementors"))
			return getImplementors(false);
		else if (name.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (name.equals("OwningPhysicalTable"))
			return getOwningPhysicalTables(false);
		else if (name.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else 	if (name.equals("Properties"))
			return getProperties(false);
		else if (name.equals("PropertySets"))
			return getPropertySets(false);
		else if (name.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (name.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (name.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (name.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (name.equals("Timestamps"))
			return getTimestamps(false);
		else if (name.equals("Trees"))
			return getTrees(false);
		else if (name.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (name.equals("Variables"))
			return getVariables(false);
		else
			 getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + name); 
		return null;
	}
	
	/**
	 * Same lists as getAssocs, but keyed by the plural field names (TSObjectNamespaces,
	 * UsingPrototypes, OwningPhysicalTables, PrimaryPropertyGroups). Those four keys differ from
	 * the names the dispatch methods match.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Columns", Columns);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("OwningPhysicalTables", OwningPhysicalTables);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * The inherited populateAttributes receives this attribute's state first. The field is read
	 * only after it returns, so any value it loads is the one returned.
	 */
	public int getIsClustered() throws RemoteException {
		populateAttributes(IsClusteredState);
		return IsClustered;
	}
	
	/**
	 * Returns the raw code without calling populateAttributes, unlike getIsClustered.
	 */
	public int getIsClusteredState() throws RemoteException {
		return IsClusteredState;
	}
	
	public int getIsUnique() throws RemoteException {
		populateAttributes(IsUniqueState);
		return IsUnique;
	}
	
	public int getIsUniqueState() throws RemoteException {
		return IsUniqueState;
	}
	
	public String getIndexName() throws RemoteException {
		populateAttributes(IndexNameState);
		return IndexName;
	}
	
	public int getIndexNameState() throws RemoteException {
		return IndexNameState;
	}	
	
	public int getIndexNameMaxLength() throws RemoteException {
		return IndexNameMaxLength;
	}
	
	public int getIsNoMiss() throws RemoteException {
		populateAttributes(IsNoMissState);
		return IsNoMiss;
	}
	
	public int getIsNoMissState() throws RemoteException {
		return IsNoMissState;
	}
		
	/**
	 * Always records state 1, marks the object changed and queues it, so the new value appears in
	 * getUpdatedAttrs.
	 */
	public void setIsClustered(int attr) throws RemoteException {
		IsClustered = attr;
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Only bit 1 of state decides whether the object is marked changed. Example: (1, 2) stores the
	 * value and code 2 and leaves the object state alone; (1, 3) stores code 3 and also calls
	 * setState(1) and addElementToChangeList.
	 */
	public void setIsClustered(int attr, int state ) throws RemoteException {
		IsClustered = attr;
		setIsClusteredState(state);
		if ( (state & 1) > 0) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException on a non-numeric string such as "yes", before
	 * any state is written; a null or empty string stores 0.
	 */
	public void setIsClustered(String attr) throws RemoteException {
		if ( attr != null && attr.length() > 0)
			IsClustered = Integer.parseInt(attr);
		else
			IsClustered = 0;
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Combines the String parsing with the bit-1 test. Example: ("", 2) stores 0 with state 2 and
	 * does not queue the object; ("1", 1) stores 1 and does.
	 */
	public void setIsClustered(String attr, int state ) throws RemoteException {
		if ( attr != null && attr.length() > 0)
				IsClustered = Integer.parseInt(attr);
		else
			IsClustered = 0;
		setIsClusteredState(state);
		if ( (state & 1) > 0) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Writes only the code, without marking the object or touching the change list, which is why
	 * resetStates can use it.
	 */
	public void setIsClusteredState(int state) throws RemoteException {
		IsClusteredState = state;
	}
	
	/**
	 * Same pattern as setIsClustered(int): state 1, object marked changed and queued.
	 */
	public void setIsUnique(int attr) throws RemoteException {
		IsUnique = attr;
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Marks the object changed only when state has bit 1 set, as for IsClustered.
	 */
	public void setIsUnique(int attr, int state ) throws RemoteException {
		IsUnique = attr;
		setIsUniqueState(state);
		if ( (state & 1) > 0) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	
	/**
	 * A null or empty string stores 0; other text goes through Integer.parseInt and may throw.
	 */
	public void setIsUnique(String attr) throws RemoteException {
		if ( attr != null && attr.length() > 0)
			IsUnique = Integer.parseInt(attr);
		else
			IsUnique = 0;
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Parses as the one-argument String form, then queues the object only if state has bit 1 set.
	 */
	public void setIsUnique(String attr, int state ) throws RemoteException {
		if ( attr != null && attr.length() > 0)
				IsUnique = Integer.parseInt(attr);
		else
			IsUnique = 0;
		setIsUniqueState(state);
		if ( (state & 1) > 0) {
			setState(1);			
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes only the code; the object's state and the change list are untouched.
	 */
	public void setIsUniqueState(int state) throws RemoteException {
		IsUniqueState = state;
	}
	
	/**
	 * Stores the reference as given, null included; unlike the flag setters there is no parsing
	 * and no default.
	 */
	public void setIndexName(String attr) throws RemoteException {
		IndexName = attr;
		setIndexNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Marks the object changed only when state has bit 1 set, as for the flags.
	 */
	public void setIndexName(String attr, int state ) throws RemoteException {
		IndexName = attr;
		setIndexNameState(state);
		if ( (state & 1) > 0) {
			setState(1);			
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes only the code; used by resetStates to move a nonzero code to 2.
	 */
	public void setIndexNameState(int state) throws RemoteException {
		IndexNameState = state;
	}
	
	/**
	 * Same pattern as the other one-argument setters: state 1, object marked changed and queued.
	 */
	public void setIsNoMiss(int attr) throws RemoteException {
		IsNoMiss = attr;
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Bit 1 of state decides whether the object is queued; 0 or 2 only store value and code.
	 */
	public void setIsNoMiss(int attr, int state ) throws RemoteException {
		IsNoMiss = attr;
		setIsNoMissState(state);
		if ( (state & 1) > 0) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Null or empty stores 0; non-numeric text makes Integer.parseInt throw before the state is
	 * set.
	 */
	public void setIsNoMiss(String attr) throws RemoteException {
		if ( attr != null &&  attr.length() > 0)
			IsNoMiss = Integer.parseInt(attr);
		else
			IsNoMiss = 0;
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Parses as the one-argument form, then applies the bit-1 test to the given state.
	 */
	public void setIsNoMiss(String attr, int state ) throws RemoteException {
		if ( attr != null &&  attr.length() > 0)
				IsNoMiss = Integer.parseInt(attr);
		else
			IsNoMiss = 0;
		setIsNoMissState(state);
		if ( (state & 1) > 0) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Writes only the code, with no effect on the object state or the change list.
	 */
	public void setIsNoMissState(int state) throws RemoteException {
		IsNoMissState = state;
	}
	
	/**
	 * With no flag, a null list is loaded from the server, and an existing list that reports
	 * isGoToServerForAssoc is reloaded and merged. Any other existing list is returned without a
	 * server call.
	 */
	public AssociationList getColumns() throws RemoteException, MdException {
		if (Columns == null) {
			// First access: the server result becomes the list directly, with nothing local to
			// merge.
			Columns = getAssociatedObjects("Columns-Indexes","Columns",true, "0*0*00", (CMetadata) this);
		} else if (Columns.isGoToServerForAssoc() ) {
			// The old list is kept so its local additions and deleted-item record can be merged
			// with the reload.
			AssociationList assocList = Columns;
			Columns = getAssociatedObjects("Columns-Indexes", "Columns", true, "0*0*00", (CMetadata) this);
			// Walks the server list from the end and inserts each item at index 0, so server items
			// finish at the front in server order, followed by local-only items. Example: server
			// [A,B,C], local [B,X], deleted FQIDs {C}: C is skipped, B moves to the front giving
			// [B,X], then A is inserted giving [A,B,X].
			for (int i = Columns.size() - 1; i >= 0; i--) {
				CMetadata m = (CMetadata) Columns.get(i);
				if (assocList.contains(m)) {
					assocList.removeElement(m, false);
					assocList.insertElementAt(m, 0, false);
				} else if (assocList.getDeletedItems() == null
					|| !assocList.getDeletedItems().contains(m.getFQID())) {
					// A server item missing locally is added unless its FQID is among the list's
					// deleted items, so a local removal is not undone by the reload.
					assocList.insertElementAt(m, 0, false);
				}
			}
			// The merged local list replaces the fresh server list, so local additions survive the
			// refresh. resetState(AL_PARTIALSET) is applied to the merged list.
			Columns = assocList;
			Columns.resetState( AL_PARTIALSET);
		} 
		// A list without an association type, such as one just loaded, gets the Columns-Indexes
		// type, setIsPredAssoc(true), this object as parent and the property string 0*0*00.
		if (Columns != null && Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
		}
		return Columns;
	}

	/**
	 * Same load-or-merge flow as getColumns, for the owning-table association with
	 * setIsPredAssoc(false) and property string 0*1101.
	 */
	public AssociationList getOwningPhysicalTables() throws RemoteException, MdException {
		if (OwningPhysicalTables == null) {
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false, "0*1101", (CMetadata) this);
		} else if (OwningPhysicalTables.isGoToServerForAssoc() ) {
			AssociationList assocList = OwningPhysicalTables;
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", (CMetadata) this);
			// Same reverse walk and front insertion as in getColumns, so server order leads and
			// deleted FQIDs are not re-added.
			for (int i = OwningPhysicalTables.size() - 1; i >= 0; i--) {
				CMetadata m = (CMetadata) OwningPhysicalTables.get(i);
				if (assocList.contains(m)) {
					assocList.removeElement(m, false);
					assocList.insertElementAt(m, 0, false);
				} else if (assocList.getDeletedItems() == null
					|| !assocList.getDeletedItems().contains(m.getFQID())) {
					assocList.insertElementAt(m, 0, false);
				}
			}
			OwningPhysicalTables = assocList;
			OwningPhysicalTables.resetState( AL_PARTIALSET);
		} 
		if (OwningPhysicalTables != null && OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}
		return OwningPhysicalTables;
	}
	/**
	 * Repeats the load-and-merge steps of getOwningPhysicalTables inline, then returns one table
	 * instead of the list.
	 */
	public PhysicalTable getOwningPhysicalTable() throws RemoteException, MdException {
		if (OwningPhysicalTables == null) {
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false, "0*1101", (CMetadata) this);
		} else if (OwningPhysicalTables.isGoToServerForAssoc() ) {
			AssociationList assocList = OwningPhysicalTables;
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", (CMetadata) this);
			for (int i = OwningPhysicalTables.size() - 1; i >= 0; i--) {
				CMetadata m = (CMetadata) OwningPhysicalTables.get(i);
				if (assocList.contains(m)) {
					assocList.removeElement(m, false);
					assocList.insertElementAt(m, 0, false);
				} else if (assocList.getDeletedItems() == null
					|| !assocList.getDeletedItems().contains(m.getFQID())) {
					assocList.insertElementAt(m, 0, false);
				}
			}
			OwningPhysicalTables = assocList;
			OwningPhysicalTables.resetState( AL_PARTIALSET);
		} 
		if (OwningPhysicalTables != null && OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}
		// An empty list yields null rather than an exception from get(0).
		if (OwningPhysicalTables.size() == 0)		
			return null;
		// Only index 0 is read; any further entries are ignored, and an entry that is not a
		// PhysicalTable fails the cast.
		return (PhysicalTable) OwningPhysicalTables.get(0);
	}
	
	/**
	 * With goToServer true the field is replaced by a fresh server load with no merge, so edits
	 * held only in the old list are dropped. With false an existing list is returned as is, and a
	 * missing one is created empty with the same type, name and properties, without a server call.
	 */
	public AssociationList getColumns(boolean goToServer) throws RemoteException, MdException {
		if (goToServer) {
			Columns = getAssociatedObjects("Columns-Indexes","Columns",true, "0*0*00", (CMetadata) this);
		} else if (Columns == null) {
			// Creates the list locally from the same arguments getAssociatedObjects receives, so
			// it is ready for additions with no server call.
			Columns = new AssociationList("Columns-Indexes","Columns",true, "0*0*00", (CMetadata) this);
		} 
		if (Columns != null && Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
		}
		return Columns;
	}	
	/**
	 * Same as getColumns(boolean) for the owning-table association: true reloads without merging,
	 * false creates an empty list only when none exists.
	 */
	public AssociationList getOwningPhysicalTables(boolean goToServer) throws RemoteException, MdException {
		if (goToServer) {
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false, "0*1101", (CMetadata) this);
		} else if (OwningPhysicalTables == null) {
			OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable","OwningPhysicalTable",false, "0*1101", (CMetadata) this);
		} 
		if (OwningPhysicalTables != null && OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}
		return OwningPhysicalTables;
	}
	
	/**
	 * A list that has no type yet gets its type, parent and property string, and then
	 * updateOppositeSideAssn is called. The object is marked changed only when the list's state is
	 * nonzero with bit 1 clear: state 2 marks it, while 0, 1 or 3 leave the object state alone.
	 */
	public void setColumns(AssociationList a) throws RemoteException {
		Columns = a;
		if (Columns != null) {
			if (Columns.getAssociationType() == null) {
				Columns.setAssociationType("Columns-Indexes");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
				Columns.updateOppositeSideAssn();
			}
			if (((Columns.getState() & 1) <= 0) && (Columns.getState() != 0)) {
				setState(1);			
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Here any state other than 1, including 0, marks the object changed, and the state is then
	 * written onto the list itself. A null list still marks the object when state is not 1.
	 */
	public void setColumns(AssociationList a, int state) throws RemoteException {
		Columns = a;
		if (Columns != null && Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
			Columns.updateOppositeSideAssn();
		}
		// This test reads the state argument, not the list's state as the one-argument setter
		// does.
		if (state != 1) {
			setState(1);			
			addElementToChangeList(this);
		}
		if (Columns != null) 
			Columns.setState(state);
	}
	/**
	 * Same rules as setColumns(AssociationList): the list is set up only if it has no type, and
	 * the object is marked only for a nonzero list state with bit 1 clear.
	 */
	public void setOwningPhysicalTables(AssociationList a) throws RemoteException {
		OwningPhysicalTables = a;
		if (OwningPhysicalTables != null) {
			if (OwningPhysicalTables.getAssociationType() == null) {
				OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
				OwningPhysicalTables.setIsPredAssoc(false);
				OwningPhysicalTables.setParent(this);
				OwningPhysicalTables.setProperties("0*1101");
				OwningPhysicalTables.updateOppositeSideAssn();
			}
			if (((OwningPhysicalTables.getState() & 1) <= 0) && (OwningPhysicalTables.getState() != 0)) {
				setState(1);			
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same rules as setColumns(AssociationList, int): any state other than 1 marks the object,
	 * then the state is copied onto the list if it is not null.
	 */
	public void setOwningPhysicalTables(AssociationList a, int state) throws RemoteException {
		OwningPhysicalTables = a;
		if (OwningPhysicalTables != null && OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
			OwningPhysicalTables.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);			
			addElementToChangeList(this);
		}
		if (OwningPhysicalTables != null) 
			OwningPhysicalTables.setState(state);
	}
	/**
	 * Creates the list when it is missing, removes the entry when there is exactly one, writes o
	 * at index 0 and then always marks the object changed and queues it.
	 */
	public void setOwningPhysicalTable(PhysicalTable o) throws RemoteException {
		if (OwningPhysicalTables == null)
			OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable","OwningPhysicalTable",false, "0*1101", (CMetadata) this);
		// Removing the current entry first means the list holds only the new table after the write
		// at index 0.
		if (OwningPhysicalTables.size() == 1)
			OwningPhysicalTables.removeElementAt(0);
		OwningPhysicalTables.set(0, o);
		OwningPhysicalTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
