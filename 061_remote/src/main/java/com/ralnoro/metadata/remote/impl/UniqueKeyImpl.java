/*
 * Holds the client-side state of a unique-key metadata object: an integer IsPrimary attribute with
 * its own change state, plus ForeignKeys and Tables association lists, on top of what KeyImpl
 * supplies. Attributes move through name-keyed maps: getAttrs and getUpdatedAttrs export values,
 * getAttrsStates exports states, and setAttrs imports value-and-state pairs. The IsPrimary setters
 * record a change by setting the attribute state to 1, setting the object state to 1 and adding
 * the object to the change list, while resetStates turns non-zero states into 2 and clears the
 * object state. Association lists are fetched lazily through getAssociatedObjects, merged with
 * local edits when the list asks for a server trip, and reached by name through
 * setMdObjectAssociation and getMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.UniqueKey;

import java.rmi.RemoteException;
import java.util.Map;

public class UniqueKeyImpl extends KeyImpl implements UniqueKey
{
	/**
	 * Foreign keys linked through the PartnerUniqueKey-ForeignKeys association; null until read or
	 * set, after which the getters and setters give an untyped list its association type, parent
	 * and property string.
	 */
	protected AssociationList ForeignKeys;
	/**
	 * List form of the table association (type UniqueKeys-Table, name Table); getTable and
	 * setTable treat index 0 as the table, and initializeRequiredObjects lists it as required.
	 */
	protected AssociationList Tables;
	
	/**
	 * Exported through Converter.toString and parsed with Integer.parseInt by the String setters;
	 * 0 is both the initial value and the value stored for a null or empty string.
	 */
	protected int IsPrimary = 0;
	
	/**
	 * Change state of IsPrimary: 0 initially, 1 after a local change (the only value
	 * getUpdatedAttrs exports), and 2 after resetStates if it was non-zero; the two-argument
	 * setters store whatever state they are given.
	 */
	protected int IsPrimaryState = 0;
	
	/**
	 * Only delegates to KeyImpl; IsPrimary and its state start at 0 and both association lists
	 * stay null until read or set.
	 */
	public UniqueKeyImpl() throws RemoteException
	{
		super();
	}
	
	/**
	 * The superclass runs first, so Tables is appended after whatever names KeyImpl has already
	 * placed in requiredObjects.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
		requiredObjects.add("Tables");
	}

	/**
	 * Adds nothing beyond what the superclass's initializePredObjects adds.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}
	
	/**
	 * Rolls change markers back: inherited state is reset first, a non-zero IsPrimaryState becomes
	 * 2 while 0 stays 0, each existing list is reset with AL_SETFROMSERVER, and the object state
	 * is set to 0 last so no earlier step leaves it marked changed.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
	  if (IsPrimaryState != 0)
	  {
		  this.setIsPrimaryState(2);
	  }

	  // Lists still null are skipped, since resetState needs an instance to act on.
	  if (ForeignKeys != null)
	  {
	  	ForeignKeys.resetState(AL_SETFROMSERVER,true);
	  }
	  if (Tables != null)
	  {
	  	Tables.resetState(AL_SETFROMSERVER,true);
	  }
		setState(0);
	}

  /* ******************************************
  * Methods to get Attributes and Associations
  * ******************************************
  */

  /**
	* Return all attributes as a Map,
	* keyed by attribute name with the attribute value as the value.
	*/
	public Map getAttrs() throws RemoteException
	{
	    // UsageVersion goes through Double.toString (1.0 becomes "1.0") and IsPrimary through
	    // Converter.toString, and the map comes from MapPool rather than a new allocation. These
	    // plain values are not the MdObjectAttribute entries setAttrs reads, so this map cannot be
	    // passed back to setAttrs as it stands.
	    Map map = MapPool.instance().getMap();
			map.put("Name",m_strName);
			map.put("Desc",m_strDesc);
			map.put("Id",m_strFQID);
			map.put("MetadataCreated",m_strMetadataCreated);
			map.put("MetadataUpdated",m_strMetadataUpdated);
			map.put("LockedBy",LockedBy);
			map.put("ChangeState",ChangeState);
			map.put("UsageVersion",Double.toString(UsageVersion));
			map.put("IsPrimary",Converter.toString(IsPrimary));

		return map;
	}

	/**
	* Update Attributes from a Map 
	* For each attribute present in the map,
	* 	store its value and state
	*/
	public void setAttrs(Map map) throws RemoteException
	{
	    // Every key is optional: a missing key leaves that attribute untouched, and a present
	    // value must be an MdObjectAttribute or the cast throws ClassCastException. Value and
	    // state go together to the two-argument setters, so for IsPrimary a state with bit 1 set
	    // (1 or 3) also marks the object changed and queues it, while state 0 or 2 does not.
	    MdObjectAttribute objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("Name");
		if (objAttr != null)
			setName(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("Desc");
		if (objAttr != null)
			setDesc(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("Id");
		if (objAttr != null)
			setId(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("MetadataCreated");
		if (objAttr != null)
			setMetadataCreated(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (objAttr != null)
			setMetadataUpdated(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("LockedBy");
		if (objAttr != null)
			setLockedBy(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("ChangeState");
		if (objAttr != null)
			setChangeState(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("UsageVersion");
		if (objAttr != null)
			setUsageVersion(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
		objAttr = (MdObjectAttribute) map.get("IsPrimary");
		if (objAttr != null)
			setIsPrimary(objAttr.getAttributeValue(),objAttr.getAttributeState());
		objAttr = null;
		
	}

	/**
	* Return only modified Attributes as a Map.
	* For each attribute with state 1,
	* 	Add element to map with attribute name as key
	*   and the attribute value as the value.
	*/
	public Map getUpdatedAttrs() throws RemoteException
	{
	    // Only state exactly 1 counts, so states 0, 2 and 3 are left out. Id, MetadataCreated and
	    // MetadataUpdated are not exported here even if their state is 1, and an object with no
	    // changes yields an empty pooled map.
	    Map map = MapPool.instance().getMap();

			if (m_strNameState == 1)
			{
				map.put("Name",m_strName);
			}
			if (m_strDescState == 1)
			{
				map.put("Desc",m_strDesc);
			}
			if (LockedByState == 1)
			{
				map.put("LockedBy",LockedBy);
			}
			if (ChangeStateState == 1)
			{
				map.put("ChangeState",ChangeState);
			}
			if (UsageVersionState == 1)
			{
				map.put("UsageVersion",Double.toString(UsageVersion));
			}
			if (IsPrimaryState == 1)
			{
				map.put("IsPrimary",Converter.toString(IsPrimary));
			}
		return map;
	}

	/**
	* Return attribute states as a Map
	* For each attribute
	* 	Add element to Map with attribute name as key
	*   and the attribute state as the value.
	*/
	public Map getAttrsStates() throws RemoteException
  { 
  		// States are converted through Converter.toInteger; Id is reported as 2 whatever is
  		// stored, while every other entry mirrors its field, e.g. IsPrimary shows 1 right after
  		// setIsPrimary(5).
  		Map map = MapPool.instance().getMap();
			map.put("Name",Converter.toInteger(m_strNameState));
			map.put("Desc",Converter.toInteger(m_strDescState));
			map.put("Id",Converter.toInteger(2));
			map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
			map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
			map.put("LockedBy",Converter.toInteger(LockedByState));
			map.put("ChangeState",Converter.toInteger(ChangeStateState));
			map.put("UsageVersion",Converter.toInteger(UsageVersionState));
			map.put("IsPrimary",Converter.toInteger(IsPrimaryState));
		return map;
  }

	/**
	* Return all Associations as a Map,
	* keyed by association name with the AssociationList
	* object (possibly null) as the value.
	*/
	public Map getAssocs() throws RemoteException
  {
	    // Every association field is stored under its key even when null, so the same 31 keys are
	    // always present; keys use the singular names TSObjectNamespace, UsingPrototype,
	    // PrimaryPropertyGroup and Table that setMdObjectAssociation and getMdObjectAssociation
	    // accept, unlike getAssocsWA.
	    Map map = MapPool.instance().getMap();

		map.put("Changes",Changes);
		map.put("CustomAssociations",CustomAssociations);
		map.put("DisplayColumns",DisplayColumns);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("Prompts",Prompts);
		map.put("ReferencedObjects",ReferencedObjects);
		map.put("TargetTransformations",TargetTransformations);
		map.put("TSObjectNamespace",TSObjectNamespaces);
		map.put("UsingPrototype",UsingPrototypes);
		map.put("AccessControls",AccessControls);
		map.put("Documents",Documents);
		map.put("Extensions",Extensions);
		map.put("ExternalIdentities",ExternalIdentities);
		map.put("ForeignKeys",ForeignKeys);
		map.put("Groups",Groups);
		map.put("Implementors",Implementors);
		map.put("KeyedColumns",KeyedColumns);
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		map.put("Properties",Properties);
		map.put("PropertySets",PropertySets);
		map.put("ResponsibleParties",ResponsibleParties);
		map.put("SourceTransformations",SourceTransformations);
		map.put("SpecSourceTransformations",SpecSourceTransformations);
		map.put("SpecTargetTransformations",SpecTargetTransformations);
		map.put("Table",Tables);
		map.put("Timestamps",Timestamps);
		map.put("Trees",Trees);
		map.put("UsedByPrototypes",UsedByPrototypes);
		map.put("Variables",Variables);
		
		return map;
			
	}
	
	/**
	* This method returns only those populated associations.
	*/
	public Map getPopulatedAssocs() throws RemoteException
  {
	    // Same keys as getAssocs, but a field that is still null is omitted instead of stored as a
	    // null value.
	    Map map = MapPool.instance().getMap();

		if (Changes != null)
			map.put("Changes",Changes);

		if (CustomAssociations != null)
			map.put("CustomAssociations",CustomAssociations);

		if (DisplayColumns != null)
			map.put("DisplayColumns",DisplayColumns);

		if (Keywords != null)
			map.put("Keywords",Keywords);

		if (Notes != null)
			map.put("Notes",Notes);

		if (Prompts != null)
			map.put("Prompts",Prompts);

		if (ReferencedObjects != null)
			map.put("ReferencedObjects",ReferencedObjects);

		if (TargetTransformations != null)
			map.put("TargetTransformations",TargetTransformations);

		if (TSObjectNamespaces != null)
			map.put("TSObjectNamespace",TSObjectNamespaces);

		if (UsingPrototypes != null)
			map.put("UsingPrototype",UsingPrototypes);

		if (AccessControls != null)
			map.put("AccessControls",AccessControls);

		if (Documents != null)
			map.put("Documents",Documents);

		if (Extensions != null)
			map.put("Extensions",Extensions);

		if (ExternalIdentities != null)
			map.put("ExternalIdentities",ExternalIdentities);

		if (ForeignKeys != null)
			map.put("ForeignKeys",ForeignKeys);

		if (Groups != null)
			map.put("Groups",Groups);

		if (Implementors != null)
			map.put("Implementors",Implementors);

		if (KeyedColumns != null)
			map.put("KeyedColumns",KeyedColumns);

		if (LocalizedAttributes != null)
			map.put("LocalizedAttributes",LocalizedAttributes);

		if (PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);

		if (Properties != null)
			map.put("Properties",Properties);

		if (PropertySets != null)
			map.put("PropertySets",PropertySets);

		if (ResponsibleParties != null)
			map.put("ResponsibleParties",ResponsibleParties);

		if (SourceTransformations != null)
			map.put("SourceTransformations",SourceTransformations);

		if (SpecSourceTransformations != null)
			map.put("SpecSourceTransformations",SpecSourceTransformations);

		if (SpecTargetTransformations != null)
			map.put("SpecTargetTransformations",SpecTargetTransformations);

		if (Tables != null)
			map.put("Table",Tables);

		if (Timestamps != null)
			map.put("Timestamps",Timestamps);

		if (Trees != null)
			map.put("Trees",Trees);

		if (UsedByPrototypes != null)
			map.put("UsedByPrototypes",UsedByPrototypes);

		if (Variables != null)
			map.put("Variables",Variables);

		
		return map;
			
	}	
	
	/** 
	* Sets an association by the name of its association list.
	* Unknown names are reported through the factory's output utility.
	*/

	public void setMdObjectAssociation(AssociationList al) 
		throws RemoteException
	{
		// The list's own association name picks the setter, so al must be non-null and carry one
		// of the singular names used by getAssocs; a match hands the list to the one-argument
		// setter, which for ForeignKeys and Table may mark this object changed, and a mismatch
		// only prints an error and changes no field.
		String name = al.getAssociationName();
		
		if (name.equals("Changes"))
		{
			this.setChanges(al);
		}
		else if (name.equals("CustomAssociations"))
		{
			this.setCustomAssociations(al);
		}
		else if (name.equals("DisplayColumns"))
		{
			this.setDisplayColumns(al);
		}
		else if (name.equals("Keywords"))
		{
			this.setKeywords(al);
		}
		else if (name.equals("Notes"))
		{
			this.setNotes(al);
		}
		else if (name.equals("Prompts"))
		{
			this.setPrompts(al);
		}
		else if (name.equals("ReferencedObjects"))
		{
			this.setReferencedObjects(al);
		}
		else if (name.equals("TargetTransformations"))
		{
			this.setTargetTransformations(al);
		}
		else if (name.equals("TSObjectNamespace"))
		{
			this.setTSObjectNamespaces(al);
		}
		else if (name.equals("UsingPrototype"))
		{
			this.setUsingPrototypes(al);
		}
		else if (name.equals("AccessControls"))
		{
			this.setAccessControls(al);
		}
		else if (name.equals("Documents"))
		{
			this.setDocuments(al);
		}
		else if (name.equals("Extensions"))
		{
			this.setExtensions(al);
		}
		else if (name.equals("ExternalIdentities"))
		{
			this.setExternalIdentities(al);
		}
		else if (name.equals("ForeignKeys"))
		{
			this.setForeignKeys(al);
		}
		else if (name.equals("Groups"))
		{
			this.setGroups(al);
		}
		else if (name.equals("Implementors"))
		{
			this.setImplementors(al);
		}
		else if (name.equals("KeyedColumns"))
		{
			this.setKeyedColumns(al);
		}
		else if (name.equals("LocalizedAttributes"))
		{
			this.setLocalizedAttributes(al);
		}
		else if (name.equals("PrimaryPropertyGroup"))
		{
			this.setPrimaryPropertyGroups(al);
		}
		else if (name.equals("Properties"))
		{
			this.setProperties(al);
		}
		else if (name.equals("PropertySets"))
		{
			this.setPropertySets(al);
		}
		else if (name.equals("ResponsibleParties"))
		{
			this.setResponsibleParties(al);
		}
		else if (name.equals("SourceTransformations"))
		{
			this.setSourceTransformations(al);
		}
		else if (name.equals("SpecSourceTransformations"))
		{
			this.setSpecSourceTransformations(al);
		}
		else if (name.equals("SpecTargetTransformations"))
		{
			this.setSpecTargetTransformations(al);
		}
		else if (name.equals("Table"))
		{
			// The singular name Table maps to the Tables field, matching the association name
			// getTables gives its list.
			this.setTables(al);
		}
		else if (name.equals("Timestamps"))
		{
			this.setTimestamps(al);
		}
		else if (name.equals("Trees"))
		{
			this.setTrees(al);
		}
		else if (name.equals("UsedByPrototypes"))
		{
			this.setUsedByPrototypes(al);
		}
		else if (name.equals("Variables"))
		{
			this.setVariables(al);
		}
		else
		{
			getObjectStore().getFactory().getUtil()
				.printOutputln("ERROR:  No association Found for Name: " + name);
		}
	}

	/**
	 * Method for retrieving association List by name.
	 * Returns the matching association without going to the server,
	 * or null if the name is unknown.
	 */
	public AssociationList getMdObjectAssociation(String name)
		throws RemoteException, MdException
	{
		// Every branch passes false, so no server fetch is forced; for ForeignKeys and Table that
		// means a null field is replaced by a new empty list rather than fetched. The name must be
		// non-null because equals is called on it.
		if (name.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (name.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if (name.equals("DisplayColumns"))
		{
			return getDisplayColumns(false);
		}
		else if (name.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (name.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (name.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if (name.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if (name.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (name.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if (name.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (name.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (name.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (name.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (name.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (name.equals("ForeignKeys"))
		{
			return getForeignKeys(false);
		}
		else if (name.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (name.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (name.equals("KeyedColumns"))
		{
			return getKeyedColumns(false);
		}
		else if (name.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (name.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (name.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (name.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (name.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (name.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (name.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (name.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (name.equals("Table"))
		{
			return getTables(false);
		}
		else if (name.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (name.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (name.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (name.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			getObjectStore().getFactory().getUtil()
				.printOutputln("ERROR:  No association Found for Name: " + name);
		}
		// Reached only after the unknown-name message, since every matched branch returns.
		return null;
	}
	
	/**
	* Return all associations as a Map,
	* keyed by the plural association field names.
	*/
	public Map getAssocsWA() throws RemoteException
	{
	    // Holds the same fields as getAssocs but under plural keys, e.g. Tables instead of Table
	    // and TSObjectNamespaces instead of TSObjectNamespace, so a key that works for one map
	    // misses in the other.
	    Map map = MapPool.instance().getMap();
			map.put("Changes",Changes);
			map.put("CustomAssociations",CustomAssociations);
			map.put("DisplayColumns",DisplayColumns);
			map.put("Keywords",Keywords);
			map.put("Notes",Notes);
			map.put("Prompts",Prompts);
			map.put("ReferencedObjects",ReferencedObjects);
			map.put("TargetTransformations",TargetTransformations);
			map.put("TSObjectNamespaces",TSObjectNamespaces);
			map.put("UsingPrototypes",UsingPrototypes);
			map.put("AccessControls",AccessControls);
			map.put("Documents",Documents);
			map.put("Extensions",Extensions);
			map.put("ExternalIdentities",ExternalIdentities);
			map.put("ForeignKeys",ForeignKeys);
			map.put("Groups",Groups);
			map.put("Implementors",Implementors);
			map.put("KeyedColumns",KeyedColumns);
			map.put("LocalizedAttributes",LocalizedAttributes);
			map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
			map.put("Properties",Properties);
			map.put("PropertySets",PropertySets);
			map.put("ResponsibleParties",ResponsibleParties);
			map.put("SourceTransformations",SourceTransformations);
			map.put("SpecSourceTransformations",SpecSourceTransformations);
			map.put("SpecTargetTransformations",SpecTargetTransformations);
			map.put("Tables",Tables);
			map.put("Timestamps",Timestamps);
			map.put("Trees",Trees);
			map.put("UsedByPrototypes",UsedByPrototypes);
			map.put("Variables",Variables);

		return map;
	}	
	
	/* ******************************************
	* Attribute Get and Set Methods for Attributes
	* ******************************************
	*/

	public int getIsPrimary() throws RemoteException
	{
		/**
		*	Populate the attribute from the server
		*   if its state requires it.
		*/
		populateAttributes(this.IsPrimaryState);
		
		return IsPrimary;
	}

	/**
	 * Reads the state without the populateAttributes call that getIsPrimary makes.
	 */
	public int getIsPrimaryState() throws RemoteException
	{
		return this.IsPrimaryState;
	}

	public void setIsPrimary(int attrValue) throws RemoteException
	{
		/**
		* Set the value, mark the attribute and the object
		* as changed, then add object to change list.
		* 
		* Leave state of all other attributes untouched.
		*/
		this.IsPrimary = attrValue;
		// No comparison with the old value is made, so assigning the same value again still marks
		// the attribute and object changed.
		setIsPrimaryState(1);
		setState(1);
		
		addElementToChangeList(this);
	}

	public void setIsPrimary(int attrValue,int attrState) throws RemoteException
	{
		/**
		* Set the attribute state to attrState.
		* If attrState has bit 1 set,
		* then add object to the instance change list.
		*/
		this.IsPrimary = attrValue;
		setIsPrimaryState(attrState);
		
		// Bit test on the given state: 1 or 3 marks the object changed and queues it, while 0 or 2
		// stores value and state without touching the object state or change list.
		if ((attrState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Integer.parseInt throws NumberFormatException for text such as "true" or " 1" before
	 * anything is assigned, so a bad string leaves value and state as they were.
	 */
	public void setIsPrimary(String attrValue) throws RemoteException
	{
		/**
		* Set the value (0 if null or empty), mark the attribute
		* and the object as changed, then add object to change list.
		* 
		* Leave state of all other attributes untouched.
		*/
		if (attrValue != null && attrValue.length() > 0)
			this.IsPrimary = Integer.parseInt(attrValue);
		else
			this.IsPrimary = 0;	
		setIsPrimaryState(1);
		setState(1);
		
		addElementToChangeList(this);
	}

	/**
	 * Combines the parsing of setIsPrimary(String) with the bit-1 rule of setIsPrimary(int, int);
	 * e.g. ("1", 2) stores 1 with state 2 and leaves the object state alone, and (null, 1) stores
	 * 0 and queues the object.
	 */
	public void setIsPrimary(String attrValue,int attrState) throws RemoteException
	{
		/**
		* Set the attribute state to attrState.
		* If attrState has bit 1 set,
		* then add object to the instance change list.
		*/
		if (attrValue != null && attrValue.length() > 0)
			this.IsPrimary = Integer.parseInt(attrValue);
		else
			this.IsPrimary = 0;
		
		setIsPrimaryState(attrState);
		
		if ((attrState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Every IsPrimary setter and resetStates go through here, so anything added to this method
	 * runs for both local edits and resets.
	 */
	public void setIsPrimaryState(int attrState) throws RemoteException
	{
		/**
		* Set the state of the attribute,
		* no other calls
		*/
		this.IsPrimaryState = attrState;
		
	}


	/* ******************************************
	* Association Get and Set Methods
	* ******************************************
	*/

	public AssociationList getForeignKeys() throws RemoteException, MdException
	{
		// A null field is filled from the server; an existing list whose isGoToServerForAssoc is
		// true is refetched and merged so local edits survive; any other existing list is returned
		// unchanged.
		if (ForeignKeys == null)
		{
			ForeignKeys = getAssociatedObjects(
									"PartnerUniqueKey-ForeignKeys",
									"ForeignKeys",
									false, "010*00", this);
		}
		else if (ForeignKeys.isGoToServerForAssoc())
		{
			// The old list is kept in al and ends up as the result; the fetched list only supplies
			// elements.
			AssociationList al = ForeignKeys;
			ForeignKeys = getAssociatedObjects(
									"PartnerUniqueKey-ForeignKeys",
									"ForeignKeys",
									false, "010*00", this);
			// Walking the fetched list backwards and inserting each element at 0 leaves fetched
			// elements first, in server order, followed by those only the old list held. Example:
			// fetched [A,B], old [C,A]: B is inserted to give [B,C,A], then A is moved to the
			// front giving [A,B,C]. An element whose FQID is among the old list's deleted items is
			// skipped, so a local deletion is not undone.
			for (int i = ForeignKeys.size()-1; i >= 0; --i)
			{
				CMetadata el = (CMetadata) ForeignKeys.get(i);
				
				if (al.contains(el))
				{
					al.removeElement(el,false);
					al.insertElementAt(el,0,false);
				}
				else if (al.getDeletedItems() != null && 
					al.getDeletedItems().contains(el.getFQID()))
				{
//					put the element at the 0 position,
//					unless the element is marked for deletion
				}
				else
				{
					al.insertElementAt(el,0,false);
				}
			}
			ForeignKeys = al;
			// resetState(AL_PARTIALSET) is applied to the merged list that is kept, not to the fetched one.
			ForeignKeys.resetState(AL_PARTIALSET);
		}
		// Only a list that lacks an association type gets the type, setIsPredAssoc(false), this
		// parent and the property string; a list that already has a type is returned without these
		// calls.
		if (ForeignKeys != null &&
			 ForeignKeys.getAssociationType() == null)
		{
			ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			ForeignKeys.setIsPredAssoc(false);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("010*00");
		}
		
		return ForeignKeys;
	}

	/**
	 * Same lazy load and merge as getForeignKeys, applied to the UniqueKeys-Table association
	 * under the name Table.
	 */
	public AssociationList getTables() throws RemoteException, MdException
	{
		if (Tables == null)
		{
			Tables = getAssociatedObjects(
									"UniqueKeys-Table",
									"Table",
									false, "0*1101", this);
		}
		else if (Tables.isGoToServerForAssoc())
		{
			AssociationList al = Tables;
			Tables = getAssociatedObjects(
									"UniqueKeys-Table",
									"Table",
									false, "0*1101", this);
			// Same backward merge as in getForeignKeys: fetched elements come first, locally added
			// ones follow, locally deleted ones stay out.
			for (int i = Tables.size()-1; i >= 0; --i)
			{
				CMetadata el = (CMetadata) Tables.get(i);
				
				if (al.contains(el))
				{
					al.removeElement(el,false);
					al.insertElementAt(el,0,false);
				}
				else if (al.getDeletedItems() != null && 
					al.getDeletedItems().contains(el.getFQID()))
				{
//					put the element at the 0 position,
//					unless the element is marked for deletion
				}
				else
				{
					al.insertElementAt(el,0,false);
				}
			}
			Tables = al;
			Tables.resetState(AL_PARTIALSET);
		}
		if (Tables != null &&
			 Tables.getAssociationType() == null)
		{
			Tables.setAssociationType("UniqueKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		
		return Tables;
	}
	
	/**
	 * Performs the same load and merge as getTables, then unwraps the list: an empty list yields
	 * null, otherwise element 0 is cast to DataTable, so with several entries only the first is
	 * returned.
	 */
	public DataTable getTable() throws RemoteException, MdException
	{
		if (Tables == null)
		{
			Tables = getAssociatedObjects(
									"UniqueKeys-Table",
									"Table",
									false, "0*1101", this);
		}
		else if (Tables.isGoToServerForAssoc())
		{
			AssociationList al = Tables;
			Tables = getAssociatedObjects(
									"UniqueKeys-Table",
									"Table",
									false, "0*1101", this);
			for (int i = Tables.size()-1; i >= 0; --i)
			{
				CMetadata el = (CMetadata) Tables.get(i);
				
				if (al.contains(el))
				{
					al.removeElement(el,false);
					al.insertElementAt(el,0,false);
				}
				else if (al.getDeletedItems() != null && 
					al.getDeletedItems().contains(el.getFQID()))
				{
//					put the element at the 0 position,
//					unless the element is marked for deletion
				}
				else
				{
					al.insertElementAt(el,0,false);
				}
			}
			Tables = al;
			Tables.resetState(AL_PARTIALSET);
		}
		if (Tables != null &&
			 Tables.getAssociationType() == null)
		{
			Tables.setAssociationType("UniqueKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		
		// An empty list means no table is associated, so null is returned rather than reading
		// index 0.
		if (Tables.size() == 0)
			return null;
		
		return (DataTable) Tables.get(0);
	}
	
	/**
	 * With refresh true the field is replaced by a fresh server fetch with no merge, dropping the
	 * previous list along with any unsaved edits in it; with refresh false nothing is fetched, a
	 * null field becomes a new empty list, and an existing list is returned even if it asks for a
	 * server trip.
	 */
	public AssociationList getForeignKeys(boolean refresh) throws RemoteException, MdException
	{
		if (refresh)
		{
		ForeignKeys = getAssociatedObjects(
								"PartnerUniqueKey-ForeignKeys",
								"ForeignKeys",
								false, "010*00", this);
		}
		else if (ForeignKeys == null)
		{
			// Built with the same arguments a server fetch would pass, but without contacting the
			// server.
			ForeignKeys = new AssociationList("PartnerUniqueKey-ForeignKeys",
										"ForeignKeys",
										false, "010*00", this);
		}
		if (ForeignKeys != null &&
			 ForeignKeys.getAssociationType() == null)
		{
			ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			ForeignKeys.setIsPredAssoc(false);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("010*00");
		}
		
		return ForeignKeys;
	}

	/**
	 * Same refresh rules as getForeignKeys(boolean); getMdObjectAssociation("Table") arrives here
	 * with refresh false.
	 */
	public AssociationList getTables(boolean refresh) throws RemoteException, MdException
	{
		if (refresh)
		{
		Tables = getAssociatedObjects(
								"UniqueKeys-Table",
								"Table",
								false, "0*1101", this);
		}
		else if (Tables == null)
		{
			Tables = new AssociationList("UniqueKeys-Table",
										"Table",
										false, "0*1101", this);
		}
		if (Tables != null &&
			 Tables.getAssociationType() == null)
		{
			Tables.setAssociationType("UniqueKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		
		return Tables;
	}

	public void setForeignKeys(AssociationList associationList) throws RemoteException
	{
		this.ForeignKeys = associationList;
		
		/**
		*	If the association is null, then the state should be left alone.
		* Otherwise mark this object as changed when the ForeignKeys
		* association has a non-zero state without bit 1 set.
		*/
		if (ForeignKeys != null)
		{
		 	// Only a list arriving without a type is configured and has updateOppositeSideAssn
		 	// called; an already typed list skips the opposite-side update here.
		 	if (ForeignKeys.getAssociationType() == null)
		 	{
		 		ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
		 		ForeignKeys.setIsPredAssoc(false);
		 		ForeignKeys.setParent(this);
		 		ForeignKeys.setProperties("010*00");
		 		ForeignKeys.updateOppositeSideAssn();
		 	}
			// E.g. state 2: 2 & 1 is 0 and 2 is non-zero, so the object is marked and queued;
			// state 3: 3 & 1 is 1, so it is not; a list with state 0 is not either.
			if (((ForeignKeys.getState() & 1) <= 0) && ForeignKeys.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setForeignKeys(AssociationList associationList, int associationListState) throws RemoteException
	{
		this.ForeignKeys = associationList;
		
		/**
		* Mark this object as changed unless the given state is 1,
		* then apply the state to the ForeignKeys association.
		*/
		if (ForeignKeys != null)
		{
		 	if (ForeignKeys.getAssociationType() == null)
		 	{
		 		ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
		 		ForeignKeys.setIsPredAssoc(false);
		 		ForeignKeys.setParent(this);
		 		ForeignKeys.setProperties("010*00");
		 		ForeignKeys.updateOppositeSideAssn();
		 	}
		}
		
		// Unlike the one-argument form, this runs even when the list is null: state 0 or 2 marks
		// and queues the object, state 1 does not. The state is applied to the list only
		// afterwards, so the list ends with exactly the given state.
		if (associationListState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (ForeignKeys != null)
		{
			ForeignKeys.setState(associationListState);
		}
	}

	/**
	 * setMdObjectAssociation calls this for the name Table.
	 */
	public void setTables(AssociationList associationList) throws RemoteException
	{
		this.Tables = associationList;
		
		/**
		*	If the association is null, then the state should be left alone.
		* Otherwise mark this object as changed when the Tables
		* association has a non-zero state without bit 1 set.
		*/
		if (Tables != null)
		{
		 	if (Tables.getAssociationType() == null)
		 	{
		 		Tables.setAssociationType("UniqueKeys-Table");
		 		Tables.setIsPredAssoc(false);
		 		Tables.setParent(this);
		 		Tables.setProperties("0*1101");
		 		Tables.updateOppositeSideAssn();
		 	}
			// Same rule as setForeignKeys: only a non-zero state with bit 1 clear, such as 2,
			// marks and queues this object.
			if (((Tables.getState() & 1) <= 0) && Tables.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setTables(AssociationList associationList, int associationListState) throws RemoteException
	{
		this.Tables = associationList;
		
		/**
		* Mark this object as changed unless the given state is 1,
		* then apply the state to the Tables association.
		*/
		if (Tables != null)
		{
		 	if (Tables.getAssociationType() == null)
		 	{
		 		Tables.setAssociationType("UniqueKeys-Table");
		 		Tables.setIsPredAssoc(false);
		 		Tables.setParent(this);
		 		Tables.setProperties("0*1101");
		 		Tables.updateOppositeSideAssn();
		 	}
		}
		
		// As in setForeignKeys(list, state), a null list with state 0 still marks this object
		// changed while Tables stays null.
		if (associationListState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (Tables != null)
		{
			Tables.setState(associationListState);
		}
	}
	
	/**
	 * Treats Tables as holding one table at index 0: a missing list is created locally without a
	 * server fetch, a lone existing table is removed before the new one is set at index 0, and the
	 * object is then marked changed and queued. No merge with server data happens here.
	 */
	public void setTable(DataTable dataTable) throws RemoteException
	{
		if (Tables == null)
		{
			Tables = new AssociationList("UniqueKeys-Table",
										"Table",
										false, "0*1101", this);
		}
		if (Tables.size() == 1)
		{
			Tables.removeElementAt(0);
		}
		Tables.set(0,dataTable);
		
		
		// Unlike the list setters, updateOppositeSideAssn is called here whether or not the list
		// already had a type.
		Tables.updateOppositeSideAssn();
		
		setState(1);
		addElementToChangeList(this);

	}
}
