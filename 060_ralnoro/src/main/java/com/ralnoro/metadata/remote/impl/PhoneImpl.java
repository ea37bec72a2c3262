/*
 * PhoneImpl holds a phone's Number and PhoneType strings, each with an int state, and a Persons
 * association list, on top of the attributes and associations inherited from RootImpl. getAttrs
 * and getAttrsStates export values and states in pooled maps keyed by attribute name, and setAttrs
 * imports MdObjectAttribute entries through the two-argument setters. setMdObjectAssociation and
 * getMdObjectAssociation route association lists by name string to typed setters and getters.
 * Setters whose state has bit 1 set call setState(1) and addElementToChangeList(this); resetStates
 * moves set attributes to state 2 and sets the object's state to 0. Persons is loaded lazily
 * through getAssociatedObjects and, when flagged, refetched and merged with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Phone;

import java.rmi.RemoteException;
import java.util.Map;

public class PhoneImpl extends RootImpl implements Phone {
	/**
	 * Starts empty; NumberState 0 means the value was never set, and resetStates leaves a 0 state
	 * as it is.
	 */
	protected String Number = "";

	/**
	 * States used in this class are 0 (unset), 1 (set locally, via the one-argument setter) and 2
	 * (what resetStates assigns to any nonzero state).
	 */
	protected int NumberState = 0;

	/**
	 * Returned by getNumberMaxLength; neither Number setter reads it.
	 */
	final protected int NumberMaxLength = 200;

	protected String PhoneType = "";

	protected int PhoneTypeState = 0;

	final protected int PhoneTypeMaxLength = 32;
	/**
	 * Null until getPersons loads it, getPersons(false) creates an empty list, or a setPersons
	 * call assigns one.
	 */
	protected AssociationList Persons;

	public PhoneImpl() throws RemoteException {
	}

	/**
	 * Adds nothing to the superclass behaviour; PhoneImpl has no required objects of its own.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Marks the set attributes as on the server, resets the Persons
	 * association state and clears this object's state.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Any nonzero state, whether 1 or a caller-supplied value, becomes 2; an untouched
		// attribute keeps 0.
		if (NumberState != 0) {
			setNumberState(2);
		}
		if (PhoneTypeState != 0) {
			setPhoneTypeState(2);
		}
		if (Persons != null) {
			// Only a loaded or assigned list is reset; a null Persons stays null and is not loaded
			// here.
			Persons.resetState(1, true);
		}
		// Runs after the per-attribute and association resets, so the object itself ends with
		// state 0.
		setState(0);
		return;
	}

	/**
	 * Reads the fields directly, so an unloaded value such as an empty Number comes back as the
	 * empty string rather than being fetched.
	 */
	public Map getAttrs() throws RemoteException {
		MapPool.instance();
		// The map comes from MapPool rather than a new HashMap; the call to instance() just before
		// it returns a value that is not used.
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("Number", Number);
		attribute_map.put("PhoneType", PhoneType);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		return attribute_map;
	}

	/**
	 * Each key is optional: a missing entry leaves that field unchanged and keys not listed here
	 * are ignored. Values must be MdObjectAttribute or the cast fails. Because each value goes
	 * through a two-argument setter with its own state, the import registers a change only for
	 * entries whose state has bit 1 set.
	 */
	public void setAttrs(Map attrMap) throws RemoteException {
	  MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
	  MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
	  MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
	  MdObjectAttribute created = (MdObjectAttribute) attrMap
				.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		}
		created = null;
	  MdObjectAttribute updated = (MdObjectAttribute) attrMap
				.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		}
		updated = null;
		// Passes the state along, so an entry with state 2 stores the value without adding this
		// object to the change list.
		MdObjectAttribute NumberAttr = (MdObjectAttribute) attrMap.get("Number");
		if (NumberAttr != null) {
			setNumber(NumberAttr.getAttributeValue(), NumberAttr.getAttributeState());
		}
		NumberAttr = null;
		MdObjectAttribute PhoneTypeAttr = (MdObjectAttribute) attrMap.get("PhoneType");
		if (PhoneTypeAttr != null) {
			setPhoneType(PhoneTypeAttr.getAttributeValue(), PhoneTypeAttr.getAttributeState());
		}
		PhoneTypeAttr = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
	}

	/**
	 * Keys match getAttrs one for one, so callers can pair each value with its state. For example,
	 * after setNumber("555") the "Number" entry is 1, and after resetStates it is 2.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map
				.put("Name", Converter
						.toInteger(m_strNameState));
		attribute_map
				.put("Desc", Converter
						.toInteger(m_strDescState));
		// Id is always reported as state 2 whatever its stored state is.
		attribute_map
				.put("Id", Converter
						.toInteger(2));
		attribute_map
		.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map
		.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map
		.put("Number", Converter
				.toInteger(NumberState));
		attribute_map
		.put("PhoneType", Converter
				.toInteger(PhoneTypeState));
		attribute_map
		.put("LockedBy", Converter
				.toInteger(LockedByState));
		attribute_map
		.put("ChangeState", Converter
				.toInteger(ChangeStateState));
		return attribute_map;
	}

	/**
	 * Values are the raw fields, so an association not yet loaded appears as null. The keys
	 * "UsingPrototype" and "PrimaryPropertyGroup" are singular here and match the names that
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		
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
		
		association_map.put("Persons", Persons);
		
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

	/**
	 * Chooses a setter from inList's association name, so inList must not be null. The first
	 * matching name wins and returns at once.
	 */
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		String associationName = inList.getAssociationName();
		
		if (associationName.equals("Changes")) 
		{
			setChanges(inList);
			return;
		}
		
		if (associationName.equals("Keywords")) 
		{
			setKeywords(inList);
			return;
		}
		
		if (associationName.equals("Notes")) 
		{
			setNotes(inList);
			return;
		}
		
		if (associationName.equals("TargetTransformations")) 
		{
			setTargetTransformations(inList);
			return;
		}
		
		if (associationName.equals("UsingPrototype")) 
		{
			setUsingPrototypes(inList);
			return;
		}
		
		if (associationName.equals("AccessControls")) 
		{
			setAccessControls(inList);
			return;
		}
		
		if (associationName.equals("Documents")) 
		{
			setDocuments(inList);
			return;
		}
		
		if (associationName.equals("Extensions")) 
		{
			setExtensions(inList);
			return;
		}
		
		if (associationName.equals("ExternalIdentities")) 
		{
			setExternalIdentities(inList);
			return;
		}
		
		if (associationName.equals("Groups")) 
		{
			setGroups(inList);
			return;
		}
		
		if (associationName.equals("Implementors")) 
		{
			setImplementors(inList);
			return;
		}
		
		if (associationName.equals("LocalizedAttributes")) 
		{
			setLocalizedAttributes(inList);
			return;
		}
		
		// Goes through setPersons(list), which also gives the list its association metadata and
		// can register this object as changed.
		if (associationName.equals("Persons")) 
		{
			setPersons(inList);
			return;
		}
		
		if (associationName.equals("PrimaryPropertyGroup")) 
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		
		if (associationName.equals("Properties")) 
		{
			setProperties(inList);
			return;
		}
		
		if (associationName.equals("PropertySets")) 
		{
			setPropertySets(inList);
			return;
		}
		
		if (associationName.equals("ResponsibleParties")) 
		{
			setResponsibleParties(inList);
			return;
		}
		
		if (associationName.equals("SourceTransformations")) 
		{
			setSourceTransformations(inList);
			return;
		}
		
		if (associationName.equals("SpecSourceTransformations")) 
		{
			setSpecSourceTransformations(inList);
			return;
		}
		
		if (associationName.equals("SpecTargetTransformations")) 
		{
			setSpecTargetTransformations(inList);
			return;
		}
		
		if (associationName.equals("Timestamps")) 
		{
			setTimestamps(inList);
			return;
		}
		
		if (associationName.equals("Trees")) 
		{
			setTrees(inList);
			return;
		}
		
		if (associationName.equals("UsedByPrototypes")) 
		{
			setUsedByPrototypes(inList);
			return;
		}
		
		if (associationName.equals("Variables")) 
		{
			setVariables(inList);
			return;
		}
		
		
		// An unknown name is only logged; the list is dropped and no exception is thrown.
		getObjectStore()
				   .getFactory()
				   .getUtil()
					 .printOutputln(
							"ERROR:  No association Found for Name: "
									+ associationName);
	  }

	  /**
	   * Every branch passes false, so no server call is made here. For Persons this returns the
	   * current list, or a new empty one if none exists yet. A null name throws
	   * NullPointerException.
	   */
	  public AssociationList getMdObjectAssociation(String associationName)
			  throws RemoteException, MdException {
		
		if (associationName.equals("Changes")) 
		{
			  	return getChanges(false);
		}
		
		if (associationName.equals("Keywords")) 
		{
			  	return getKeywords(false);
		}
		
		if (associationName.equals("Notes")) 
		{
			  	return getNotes(false);
		}
		
		if (associationName.equals("TargetTransformations")) 
		{
			  	return getTargetTransformations(false);
		}
		
		if (associationName.equals("UsingPrototype")) 
		{
			  	return getUsingPrototypes(false);
		}
		
		if (associationName.equals("AccessControls")) 
		{
			  	return getAccessControls(false);
		}
		
		if (associationName.equals("Documents")) 
		{
			  	return getDocuments(false);
		}
		
		if (associationName.equals("Extensions")) 
		{
			  	return getExtensions(false);
		}
		
		if (associationName.equals("ExternalIdentities")) 
		{
			  	return getExternalIdentities(false);
		}
		
		if (associationName.equals("Groups")) 
		{
			  	return getGroups(false);
		}
		
		if (associationName.equals("Implementors")) 
		{
			  	return getImplementors(false);
		}
		
		if (associationName.equals("LocalizedAttributes")) 
		{
			  	return getLocalizedAttributes(false);
		}
		
		if (associationName.equals("Persons")) 
		{
			  	return getPersons(false);
		}
		
		if (associationName.equals("PrimaryPropertyGroup")) 
		{
			  	return getPrimaryPropertyGroups(false);
		}
		
		if (associationName.equals("Properties")) 
		{
			  	return getProperties(false);
		}
		
		if (associationName.equals("PropertySets")) 
		{
			  	return getPropertySets(false);
		}
		
		if (associationName.equals("ResponsibleParties")) 
		{
			  	return getResponsibleParties(false);
		}
		
		if (associationName.equals("SourceTransformations")) 
		{
			  	return getSourceTransformations(false);
		}
		
		if (associationName.equals("SpecSourceTransformations")) 
		{
			  	return getSpecSourceTransformations(false);
		}
		
		if (associationName.equals("SpecTargetTransformations")) 
		{
			  	return getSpecTargetTransformations(false);
		}
		
		if (associationName.equals("Timestamps")) 
		{
			  	return getTimestamps(false);
		}
		
		if (associationName.equals("Trees")) 
		{
			  	return getTrees(false);
		}
		
		if (associationName.equals("UsedByPrototypes")) 
		{
			  	return getUsedByPrototypes(false);
		}
		
		if (associationName.equals("Variables")) 
		{
			  	return getVariables(false);
		}
		

		// For an unknown name the error is logged and null is returned, so callers must check for
		// null.
		getObjectStore()
				   .getFactory()
				   .getUtil()
					 .printOutputln(
							"ERROR:  No association Found for Name: "
									+ associationName);
		  return null;
	  }

	  /**
	   * Return a Map object with all association Lists of this object,
	   * indexed by their plural association names.
	   */
	  public Map getAssocsWA() throws RemoteException {
	      com.ralnoro.metadata.remote.MapPool.instance();
	      Map association_map = com.ralnoro.metadata.remote.MapPool.getMap();

	      association_map.put("Changes",Changes);
	      association_map.put("Keywords",Keywords);
	      association_map.put("Notes",Notes);
	      association_map.put("TargetTransformations",TargetTransformations);
	      // Unlike getAssocs, this map uses the plural keys "UsingPrototypes" and
	      // "PrimaryPropertyGroups".
	      association_map.put("UsingPrototypes",UsingPrototypes);
	      association_map.put("AccessControls",AccessControls);
	      association_map.put("Documents",Documents);
	      association_map.put("Extensions",Extensions);
	      association_map.put("ExternalIdentities",ExternalIdentities);
	      association_map.put("Groups",Groups);
	      association_map.put("Implementors",Implementors);
	      association_map.put("LocalizedAttributes",LocalizedAttributes);
	      association_map.put("Persons",Persons);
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

	public String getNumber() throws RemoteException {
		return Number;
	}

	public int getNumberState() throws RemoteException {
		return NumberState;
	}

	public int getNumberMaxLength() throws RemoteException {
		return NumberMaxLength;
	}

	public String getPhoneType() throws RemoteException {
		return PhoneType;
	}

	public int getPhoneTypeState() throws RemoteException {
		return PhoneTypeState;
	}

	public int getPhoneTypeMaxLength() throws RemoteException {
		return PhoneTypeMaxLength;
	}
	/**
	 * Has three paths: the first access fetches from the server; a list flagged
	 * isGoToServerForAssoc is refetched and merged with local edits; otherwise the cached list is
	 * returned unchanged.
	 */
	public AssociationList getPersons() throws RemoteException, MdException {
		if (Persons == null) {
			Persons = getAssociatedObjects("PhoneNumbers-Persons",
					"Persons", false,
					"0*0*00", this);
		} else if (Persons.isGoToServerForAssoc()) {			
			// The local list is kept aside so that local additions and deletions survive the
			// refetch.
			AssociationList tempList = Persons;
			Persons = getAssociatedObjects("PhoneNumbers-Persons",
					"Persons", false,
					"0*0*00", this);
			// Merge the server's entries into the local list, skipping ones deleted locally
			for(int i = Persons.size() - 1; i >= 0; i -- ) {
				CMetadata lObject = (CMetadata)Persons.get(i);
				if (tempList.contains(lObject)) { 
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else { 
					// Deletions are matched by FQID, and a null deleted-items list means nothing
					// was deleted locally.
					if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The merged list is the original local list object, not the one just fetched, which
			// is discarded.
			Persons = tempList;
			Persons.resetState(32);
		}
		// Gives a list that lacks an association type the Persons metadata: type
		// "PhoneNumbers-Persons", not a pred association, this object as parent, and properties
		// "0*0*00".
		if (Persons != null && Persons.getAssociationType() == null) {
			Persons.setAssociationType("PhoneNumbers-Persons");
			Persons.setIsPredAssoc(false);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
		}
		return Persons;
	}

	/**
	 * true always replaces Persons with a fresh server fetch, which discards local edits without
	 * merging. false only creates an empty local list when none exists and never calls the server.
	 */
	public AssociationList getPersons(boolean fGoToServer) throws RemoteException, MdException {   
		if (fGoToServer) {
			Persons = getAssociatedObjects("PhoneNumbers-Persons",
					"Persons", false,
					"0*0*00", this);
		} else if (Persons == null) {
			Persons = new AssociationList("PhoneNumbers-Persons",
					"Persons", false,
					"0*0*00", this);
		}
		if (Persons != null && Persons.getAssociationType() == null) {
			Persons.setAssociationType("PhoneNumbers-Persons");
			Persons.setIsPredAssoc(false);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
		}
		return Persons;
	}
	/**
	 * Always counts as a local edit: the attribute state becomes 1 and this object joins the
	 * change list.
	 */
	public void setNumber(String inNumber) throws RemoteException {
		this.Number = inNumber;
		setNumberState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Only states with bit 1 set register a change: 1 or 3 mark this object changed, while 0 or 2
	 * just store the value and state.
	 */
	public void setNumber(String inNumber, int state) throws RemoteException {
		this.Number = inNumber;
		setNumberState(state);
		if ((state & 1) > 0) {			
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the state only; it does not touch the object state or the change list.
	 */
	public void setNumberState(int state) throws RemoteException {
		this.NumberState = state;
	}
	/**
	 * Same pattern as setNumber: the attribute state becomes 1 and this object joins the change
	 * list.
	 */
	public void setPhoneType(String inPhoneType) throws RemoteException {
		this.PhoneType = inPhoneType;
		setPhoneTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same bit-1 rule as setNumber(String, int): state 2 stores silently, state 1 registers a
	 * change.
	 */
	public void setPhoneType(String inPhoneType, int state) throws RemoteException {
		this.PhoneType = inPhoneType;
		setPhoneTypeState(state);
		if ((state & 1) > 0) {			
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPhoneTypeState(int state) throws RemoteException {
		this.PhoneTypeState = state;
	}
	/**
	 * A null list clears Persons without registering a change. updateOppositeSideAssn runs only
	 * when the list had no association type yet, so assigning a list that already carries one
	 * skips it.
	 */
	public void setPersons(AssociationList list) throws RemoteException {
		this.Persons = list;
		if(this.Persons != null) { 
			if (this.Persons.getAssociationType() == null) {
				this.Persons.setAssociationType("PhoneNumbers-Persons");
				this.Persons.setIsPredAssoc(false);
				this.Persons.setParent(this);
				this.Persons.setProperties("0*0*00");
				this.Persons.updateOppositeSideAssn();
			}
			// Registers a change only when the list state is nonzero and bit 1 is clear. For
			// example, state 2 registers, while states 0, 1 and 3 do not.
			if (((this.Persons.getState() & 1) <= 0) && 
	        		  (Persons.getState() != 0)) { 
				  setState(1);
				  addElementToChangeList(this);
			 }
		}
	}


	/**
	 * The object is marked changed unless state is exactly 1. This happens even when list is null,
	 * and it comes before the list receives the given state.
	 */
	public void setPersons(AssociationList list, int state) throws RemoteException {
		this.Persons = list;
		if (this.Persons != null && this.Persons.getAssociationType() == null) {
			this.Persons.setAssociationType("PhoneNumbers-Persons");
			this.Persons.setIsPredAssoc(false);
			this.Persons.setParent(this);
			this.Persons.setProperties("0*0*00");
			this.Persons.updateOppositeSideAssn();
		}
		if (state != 1) {			  
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is applied to the list last, overwriting whatever state the list carried
		// in.
		if (Persons != null) {
			Persons.setState(state);
		}
	}

}
