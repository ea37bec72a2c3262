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
 * Implementation of the UnitofTime metadata object, holding its role, unit and
 * number of units, and its associated content locations.
 */

public class UnitofTimeImpl extends SecondaryTypeImpl implements UnitofTime {

	
	protected String UnitofTimeRole = "";
	protected int UnitofTimeRoleState = 0;
	/**
	 * Only reported through getUnitofTimeRoleMaxLength; the setters in this class store the string
	 * without checking its length.
	 */
	protected final int UnitofTimeRoleMaxLength = 32;
	protected String Unit = "";
	protected int UnitState = 0;
	protected final int UnitMaxLength = 32;
	protected int NumberofUnits = 0;
	protected int NumberofUnitsState = 0;

	protected AssociationList AssociatedContentLocations;

	
	/**
	 * Constructor for UnitofTime.
	 */
	public UnitofTimeImpl() throws java.rmi.RemoteException {
		super();
	}
	
	/**
	 * Initialize the required objects - these are the ones that must
	 * exist in order for the object to be stored in the repository.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException {

		super.initializeRequiredObjects();
	}
	
	/**
	 * Initialize the predicated objects - these are the objects that may
	 * be stored in order for the current object to be valid.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException {
		super.initializePredObjects();
		// Plural name, the same spelling used as the key in getAssocsWA.
		predObjects.add("AssociatedContentLocations");
	}
	
	/**
	 * Reset the State of the MdObject and all it's attributes and
	 * associations.  Attributes that carry a state are set to state 2,
	 * associations are reset and the object state is set to 0.
	 */
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();

		// A state of 0 is left as is, so an attribute never set or loaded stays apart from one
		// that was. Any other state becomes 2, which has bit 1 clear and so no longer counts as
		// updated.
		if (UnitofTimeRoleState != 0)
			setUnitofTimeRoleState(2);
		if (UnitState != 0)
			setUnitState(2);
		if (NumberofUnitsState != 0)
			setNumberofUnitsState(2);

		
		if (AssociatedContentLocations != null)
			AssociatedContentLocations.resetState(AL_SETFROMSERVER, true);

		
		// Set last, so the object ends unmodified whatever the steps before it changed.
		setState(0);
	}	
	
	/**
	 * Return a HashMap for the scalar attributes of the object.  The key will
	 * be the name, and the value will be the value of the object.
	 * @return A HashMap containing all of the scalar attributes for the object.
	 */
	public Map getAttrs () throws java.rmi.RemoteException {
		// The map comes from MapPool rather than being created new. All values are strings; the
		// number and the version are converted before they are stored.
		Map attrs = (Map)MapPool.instance().getMap();
		attrs.put ("Name", m_strName);
		attrs.put ("Desc", m_strDesc);
		attrs.put ("Id", m_strFQID);
		attrs.put ("MetadataCreated", m_strMetadataCreated);
		attrs.put ("MetadataUpdated", m_strMetadataUpdated);
		attrs.put ("LockedBy", LockedBy);
		attrs.put ("ChangeState", ChangeState);
		attrs.put ("UsageVersion", Double.toString(UsageVersion));
		
		attrs.put("UnitofTimeRole", UnitofTimeRole);
		attrs.put("Unit", Unit);
		// Stored as text so every value in the map has the same type.
		attrs.put("NumberofUnits", Converter.toString( NumberofUnits ));

		
		
		return attrs;
	}

	/**
	 * Set the attributes from the values and states in the Map.
	 */	
	public void setAttrs (Map m) throws java.rmi.RemoteException {
	
		MdObjectAttribute moa;

		// A key missing from the map leaves that attribute unchanged. Present values are applied
		// with their supplied state, so loading with state 2 does not queue the object.
		moa = (MdObjectAttribute)m.get("Name");
		if (moa != null)
			setName(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("Desc");
		if (moa != null)
			setDesc(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("Id");
		if (moa != null)
			setId(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("MetadataCreated");
		if (moa != null)
			setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("MetadataUpdated");
		if (moa != null)
			setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("LockedBy");
		if (moa != null)
			setLockedBy(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("ChangeState");
		if (moa != null)
			setChangeState(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("UsageVersion");
		if (moa != null)
			setUsageVersion(moa.getAttributeValue(), moa.getAttributeState());

		
		moa = (MdObjectAttribute)m.get("UnitofTimeRole");
		if (moa != null) 
			setUnitofTimeRole(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("Unit");
		if (moa != null) 
			setUnit(moa.getAttributeValue(), moa.getAttributeState());

		moa = (MdObjectAttribute)m.get("NumberofUnits");
		if (moa != null) 
			setNumberofUnits(moa.getAttributeValue(), moa.getAttributeState());
		

		
		moa = null;
		
	}

	
	
	/**
	 * Return a HashMap for the scalar attributes of the object that have been
	 * updated.  The key will be the name, and the value will be the value of the object.
	 * @return A HashMap containing all of the updated scalar attributes for the object.
	 */
	public Map getUpdatedAttrs () throws java.rmi.RemoteException {

		Map attrs= (Map)MapPool.instance().getMap();

		if (m_strNameState == 1)
			attrs.put ("Name", m_strName);
		if (m_strDescState == 1)
			attrs.put ("Desc", m_strDesc);
		if (LockedByState == 1)
			attrs.put ("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attrs.put ("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attrs.put ("UsageVersion", Double.toString(UsageVersion));
		
		// Only state exactly 1 is sent. A state like 3 has bit 1 set but is left out, and the Id
		// and metadata timestamps are never included.
		if (UnitofTimeRoleState == 1)
			attrs.put ("UnitofTimeRole", UnitofTimeRole);
		if (UnitState == 1)
			attrs.put ("Unit", Unit);
		if (NumberofUnitsState == 1)
			attrs.put ("NumberofUnits", Converter.toString( NumberofUnits ));

		
		
		return attrs;
	}
	

	/**
	 * Populate a HashMap containing the states of the attributes 
	 */
	public Map getAttrsStates() throws java.rmi.RemoteException {
		Map attrs = (Map)MapPool.instance().getMap();
		attrs.put ("Name", Converter.toInteger(m_strNameState));
		attrs.put ("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever was set.
		attrs.put ("Id", Converter.toInteger(2));
		attrs.put ("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put ("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put ("LockedBy", Converter.toInteger(LockedByState));
		attrs.put ("ChangeState", Converter.toInteger(ChangeStateState));
		attrs.put ("UsageVersion", Converter.toInteger(UsageVersionState));
		
		attrs.put ("UnitofTimeRole", Converter.toInteger(UnitofTimeRoleState));
		attrs.put ("Unit", Converter.toInteger(UnitState));
		attrs.put ("NumberofUnits", Converter.toInteger(NumberofUnitsState));
		
		return attrs;
	}

	/**
	 * Return a HashMap containing all of the association instances,
	 * mapped on Name.  It is important to remember that even if
	 * these exist in the HashMap, they may only be placeholders.
	 */
	 public Map getAssocs() throws java.rmi.RemoteException {

		Map assocs = (Map)MapPool.instance().getMap();

		
		// Keys here use the singular association names (AssociatedContentLocation,
		// TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup). They must match the names
		// accepted by setMdObjectAssociation and getMdObjectAssociation, not the plural keys of
		// getAssocsWA. Null lists are included as entries.
		assocs.put("AssociatedContentLocation" , AssociatedContentLocations);
		
		assocs.put("Changes" , Changes);
		
		assocs.put("CustomAssociations" , CustomAssociations);
		
		assocs.put("Keywords" , Keywords);
		
		assocs.put("Notes" , Notes);
		
		assocs.put("Prompts" , Prompts);
		
		assocs.put("ReferencedObjects" , ReferencedObjects);
		
		assocs.put("TargetTransformations" , TargetTransformations);
		
		assocs.put("TSObjectNamespace" , TSObjectNamespaces);
		
		assocs.put("UsingPrototype" , UsingPrototypes);
		
		assocs.put("AccessControls" , AccessControls);
		
		assocs.put("Documents" , Documents);
		
		assocs.put("Extensions" , Extensions);
		
		assocs.put("ExternalIdentities" , ExternalIdentities);
		
		assocs.put("Groups" , Groups);
		
		assocs.put("Implementors" , Implementors);
		
		assocs.put("LocalizedAttributes" , LocalizedAttributes);
		
		assocs.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);
		
		assocs.put("Properties" , Properties);
		
		assocs.put("PropertySets" , PropertySets);
		
		assocs.put("ResponsibleParties" , ResponsibleParties);
		
		assocs.put("SourceTransformations" , SourceTransformations);
		
		assocs.put("SpecSourceTransformations" , SpecSourceTransformations);
		
		assocs.put("SpecTargetTransformations" , SpecTargetTransformations);
		
		assocs.put("Timestamps" , Timestamps);
		
		assocs.put("Trees" , Trees);
		
		assocs.put("UsedByPrototypes" , UsedByPrototypes);
		
		assocs.put("Variables" , Variables);

		
		return assocs;
	}

	/**
	 * Populate a HashMap with the associations that are not null, mapped on Name.
	 */
	 public Map getPopulatedAssocs() throws java.rmi.RemoteException {
		Map assocs = (Map)MapPool.instance().getMap();

		
		// Same singular keys as getAssocs, but unset (null) associations are left out.
		if (AssociatedContentLocations != null)
			assocs.put("AssociatedContentLocation" , AssociatedContentLocations);
		
		if (Changes != null)
			assocs.put("Changes" , Changes);
		
		if (CustomAssociations != null)
			assocs.put("CustomAssociations" , CustomAssociations);
		
		if (Keywords != null)
			assocs.put("Keywords" , Keywords);
		
		if (Notes != null)
			assocs.put("Notes" , Notes);
		
		if (Prompts != null)
			assocs.put("Prompts" , Prompts);
		
		if (ReferencedObjects != null)
			assocs.put("ReferencedObjects" , ReferencedObjects);
		
		if (TargetTransformations != null)
			assocs.put("TargetTransformations" , TargetTransformations);
		
		if (TSObjectNamespaces != null)
			assocs.put("TSObjectNamespace" , TSObjectNamespaces);
		
		if (UsingPrototypes != null)
			assocs.put("UsingPrototype" , UsingPrototypes);
		
		if (AccessControls != null)
			assocs.put("AccessControls" , AccessControls);
		
		if (Documents != null)
			assocs.put("Documents" , Documents);
		
		if (Extensions != null)
			assocs.put("Extensions" , Extensions);
		
		if (ExternalIdentities != null)
			assocs.put("ExternalIdentities" , ExternalIdentities);
		
		if (Groups != null)
			assocs.put("Groups" , Groups);
		
		if (Implementors != null)
			assocs.put("Implementors" , Implementors);
		
		if (LocalizedAttributes != null)
			assocs.put("LocalizedAttributes" , LocalizedAttributes);
		
		if (PrimaryPropertyGroups != null)
			assocs.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);
		
		if (Properties != null)
			assocs.put("Properties" , Properties);
		
		if (PropertySets != null)
			assocs.put("PropertySets" , PropertySets);
		
		if (ResponsibleParties != null)
			assocs.put("ResponsibleParties" , ResponsibleParties);
		
		if (SourceTransformations != null)
			assocs.put("SourceTransformations" , SourceTransformations);
		
		if (SpecSourceTransformations != null)
			assocs.put("SpecSourceTransformations" , SpecSourceTransformations);
		
		if (SpecTargetTransformations != null)
			assocs.put("SpecTargetTransformations" , SpecTargetTransformations);
		
		if (Timestamps != null)
			assocs.put("Timestamps" , Timestamps);
		
		if (Trees != null)
			assocs.put("Trees" , Trees);
		
		if (UsedByPrototypes != null)
			assocs.put("UsedByPrototypes" , UsedByPrototypes);
		
		if (Variables != null)
			assocs.put("Variables" , Variables);

		
		return assocs;
	 }

	/**
	 * Convenience method for setting an association based on the name of the association
	 * and the values stored in the AssociationList.  
	 * @param list
	 */
	 public void setMdObjectAssociation(AssociationList list) throws java.rmi.RemoteException {
		// The list must carry one of the singular names below. Any other name is logged and the
		// list is dropped without error.
		String n = list.getAssociationName();
		
		if (n.equals("AssociatedContentLocation")) {
			setAssociatedContentLocations(list);
		} else if (n.equals("Changes")) {
			setChanges(list);
		} else if (n.equals("CustomAssociations")) {
			setCustomAssociations(list);
		} else if (n.equals("Keywords")) {
			setKeywords(list);
		} else if (n.equals("Notes")) {
			setNotes(list);
		} else if (n.equals("Prompts")) {
			setPrompts(list);
		} else if (n.equals("ReferencedObjects")) {
			setReferencedObjects(list);
		} else if (n.equals("TargetTransformations")) {
			setTargetTransformations(list);
		} else if (n.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(list);
		} else if (n.equals("UsingPrototype")) {
			setUsingPrototypes(list);
		} else if (n.equals("AccessControls")) {
			setAccessControls(list);
		} else if (n.equals("Documents")) {
			setDocuments(list);
		} else if (n.equals("Extensions")) {
			setExtensions(list);
		} else if (n.equals("ExternalIdentities")) {
			setExternalIdentities(list);
		} else if (n.equals("Groups")) {
			setGroups(list);
		} else if (n.equals("Implementors")) {
			setImplementors(list);
		} else if (n.equals("LocalizedAttributes")) {
			setLocalizedAttributes(list);
		} else if (n.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(list);
		} else if (n.equals("Properties")) {
			setProperties(list);
		} else if (n.equals("PropertySets")) {
			setPropertySets(list);
		} else if (n.equals("ResponsibleParties")) {
			setResponsibleParties(list);
		} else if (n.equals("SourceTransformations")) {
			setSourceTransformations(list);
		} else if (n.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(list);
		} else if (n.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(list);
		} else if (n.equals("Timestamps")) {
			setTimestamps(list);
		} else if (n.equals("Trees")) {
			setTrees(list);
		} else if (n.equals("UsedByPrototypes")) {
			setUsedByPrototypes(list);
		} else if (n.equals("Variables")) {
			setVariables(list);
		} else {
			 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + n);
		}
	}

	/**
	 * Generic GET for a association, based on the name of the association
	 * @param n
	 * @return AssociationList
	 */
	 public AssociationList getMdObjectAssociation(String n) throws java.rmi.RemoteException, MdException {
		// Passing false never calls the server: it returns the held list or an empty placeholder.
		// An unknown name is logged and null is returned; a null name throws NullPointerException.
		if (n.equals("AssociatedContentLocation")) {
			return getAssociatedContentLocations(false);
		} else if (n.equals("Changes")) {
			return getChanges(false);
		} else if (n.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (n.equals("Keywords")) {
			return getKeywords(false);
		} else if (n.equals("Notes")) {
			return getNotes(false);
		} else if (n.equals("Prompts")) {
			return getPrompts(false);
		} else if (n.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (n.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (n.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (n.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (n.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (n.equals("Documents")) {
			return getDocuments(false);
		} else if (n.equals("Extensions")) {
			return getExtensions(false);
		} else if (n.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (n.equals("Groups")) {
			return getGroups(false);
		} else if (n.equals("Implementors")) {
			return getImplementors(false);
		} else if (n.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (n.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (n.equals("Properties")) {
			return getProperties(false);
		} else if (n.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (n.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (n.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (n.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (n.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (n.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (n.equals("Trees")) {
			return getTrees(false);
		} else if (n.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (n.equals("Variables")) {
			return getVariables(false);
		} else {
			 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + n);		
		}
		
		return null;
	}
	
	/**
	 * Return a HashMap containing all of the association instances,
	 * mapped on the plural association name.  It is important to remember
	 * that even if these exist in the HashMap, they may only be placeholders.
	 */
	public Map getAssocsWA() throws java.rmi.RemoteException {

		Map assocs = (Map)MapPool.instance().getMap();

		// Keys here are the plural field names, matching the "AssociatedContentLocations" entry
		// added to predObjects.
		assocs.put("AssociatedContentLocations" , AssociatedContentLocations);
		assocs.put("Changes" , Changes);
		assocs.put("CustomAssociations" , CustomAssociations);
		assocs.put("Keywords" , Keywords);
		assocs.put("Notes" , Notes);
		assocs.put("Prompts" , Prompts);
		assocs.put("ReferencedObjects" , ReferencedObjects);
		assocs.put("TargetTransformations" , TargetTransformations);
		assocs.put("TSObjectNamespaces" , TSObjectNamespaces);
		assocs.put("UsingPrototypes" , UsingPrototypes);
		assocs.put("AccessControls" , AccessControls);
		assocs.put("Documents" , Documents);
		assocs.put("Extensions" , Extensions);
		assocs.put("ExternalIdentities" , ExternalIdentities);
		assocs.put("Groups" , Groups);
		assocs.put("Implementors" , Implementors);
		assocs.put("LocalizedAttributes" , LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups" , PrimaryPropertyGroups);
		assocs.put("Properties" , Properties);
		assocs.put("PropertySets" , PropertySets);
		assocs.put("ResponsibleParties" , ResponsibleParties);
		assocs.put("SourceTransformations" , SourceTransformations);
		assocs.put("SpecSourceTransformations" , SpecSourceTransformations);
		assocs.put("SpecTargetTransformations" , SpecTargetTransformations);
		assocs.put("Timestamps" , Timestamps);
		assocs.put("Trees" , Trees);
		assocs.put("UsedByPrototypes" , UsedByPrototypes);
		assocs.put("Variables" , Variables);

		
		return assocs;
	}
	
	//////////////////////////////////////
	//  Native Attribute Methods        //
	//////////////////////////////////////
	
	
	

	/**
 	* GET for the attribute UnitofTimeRole 
 	* <br>Datatype: String
 	* <br>IsArray: false

 	* @return String
 	*/
	public String getUnitofTimeRole() throws java.rmi.RemoteException {
		//  If the attribute already exists, then this call is unecessary.
		populateAttributes(UnitofTimeRoleState);
		return UnitofTimeRole;
	}

	/**
 	* GET for the attribute state UnitofTimeRole 
	* @return int 	
 	*/
	public int getUnitofTimeRoleState() throws java.rmi.RemoteException {
		return UnitofTimeRoleState;
	}

	/**
 	* GET for the MaxLength of UnitofTimeRole 
 	* @return int
 	*/
	public int getUnitofTimeRoleMaxLength() throws java.rmi.RemoteException {
		return UnitofTimeRoleMaxLength;
	}
	

	/**
 	* GET for the attribute Unit 
 	* <br>Datatype: String
 	* <br>IsArray: false

 	* @return String
 	*/
	public String getUnit() throws java.rmi.RemoteException {
		//  If the attribute already exists, then this call is unecessary.
		populateAttributes(UnitState);
		return Unit;
	}

	/**
 	* GET for the attribute state Unit 
	* @return int 	
 	*/
	public int getUnitState() throws java.rmi.RemoteException {
		return UnitState;
	}

	/**
 	* GET for the MaxLength of Unit 
 	* @return int
 	*/
	public int getUnitMaxLength() throws java.rmi.RemoteException {
		return UnitMaxLength;
	}
	

	/**
 	* GET for the attribute NumberofUnits 
 	* <br>Datatype: int
 	* <br>IsArray: false

 	* @return int
 	*/
	public int getNumberofUnits() throws java.rmi.RemoteException {
		//  If the attribute already exists, then this call is unecessary.
		populateAttributes(NumberofUnitsState);
		return NumberofUnits;
	}

	/**
 	* GET for the attribute state NumberofUnits 
	* @return int 	
 	*/
	public int getNumberofUnitsState() throws java.rmi.RemoteException {
		return NumberofUnitsState;
	}

	
	

	/**
 	* SET for the attribute UnitofTimeRole. State is set to UPDATE.
 	* <br>Datatype: String
 	* <br>IsArray: false
 	*/
	public void setUnitofTimeRole(String s) throws java.rmi.RemoteException {
		UnitofTimeRole = s;
		setUnitofTimeRoleState(1);
		// The single-argument setter always uses state 1, so the object is always marked changed
		// and queued.
		setState(1);
		addElementToChangeList(this);
	}

	/**
 	* SET the String for the attribute UnitofTimeRole with a specific state.
 	*/
	public void setUnitofTimeRole(String s, int state) throws java.rmi.RemoteException {
		UnitofTimeRole = s;
		setUnitofTimeRoleState(state);
		// Only bit 1 of the state marks a change. Example: state 2, which resetStates and server
		// loads use, stores the value silently; state 1 or 3 also marks the object changed and
		// queues it.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the State of UnitofTimeRole
	 */
	public void setUnitofTimeRoleState(int state) throws java.rmi.RemoteException {
		UnitofTimeRoleState = state;
	}
	

	/**
 	* SET for the attribute Unit. State is set to UPDATE.
 	* <br>Datatype: String
 	* <br>IsArray: false
 	*/
	public void setUnit(String s) throws java.rmi.RemoteException {
		Unit = s;
		setUnitState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
 	* SET the String for the attribute Unit with a specific state.
 	*/
	public void setUnit(String s, int state) throws java.rmi.RemoteException {
		Unit = s;
		setUnitState(state);
		// Bit 1 again decides whether the object is marked changed and queued; other state bits
		// only record the attribute state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the State of Unit
	 */
	public void setUnitState(int state) throws java.rmi.RemoteException {
		UnitState = state;
	}
	

	/**
 	* SET for the attribute NumberofUnits. State is set to UPDATE.
 	* <br>Datatype: int
 	* <br>IsArray: false
 	*/
	public void setNumberofUnits(int i) throws java.rmi.RemoteException {
		// Always state 1: the object is marked changed and queued.
		NumberofUnits = i;
		setNumberofUnitsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
 	* SET the int for the attribute NumberofUnits with a specific state.
 	*/
	public void setNumberofUnits(int i, int state) throws java.rmi.RemoteException {
		NumberofUnits = i;
		setNumberofUnitsState(state);
		// Queued only when bit 1 of the state is set, as for the other attributes.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
 	* SET for the attribute NumberofUnits. State is set to UPDATE.
 	* <br>Datatype: int
 	* <br>IsArray: false
 	*/
	public void setNumberofUnits(String i) throws java.rmi.RemoteException {

		// Null or an empty string clears the count to 0. A non-numeric string throws
		// NumberFormatException before the state or change list is touched.
		if (i != null && i.length() > 0) 
			NumberofUnits = Integer.parseInt(i);
		else
			NumberofUnits = 0;

		setNumberofUnitsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
 	* SET the int for the attribute NumberofUnits with a specific state.
 	*/
	public void setNumberofUnits(String i, int state) throws java.rmi.RemoteException {
			// Null or empty gives 0. A non-numeric string throws before the state is stored.
			if (i != null && i.length() > 0) 
				NumberofUnits = Integer.parseInt(i);
			else
				NumberofUnits = 0;
	
		setNumberofUnitsState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}



	/**
	 * Set the State of NumberofUnits
	 */
	public void setNumberofUnitsState(int state) throws java.rmi.RemoteException {
		NumberofUnitsState = state;
	}
	

				    
	/////////////////////////////////
	//  ASSOCIATION GET/SET METHODS//
	/////////////////////////////////
	
	/**
	 *  GET for the Association AssociatedContentLocation-UnitofTimes
	* <br>Datatype: com.ralnoro.metadata.remote.ContentLocation
	* @return AssociationList
	* @throws RemoteException
	*/
	public AssociationList getAssociatedContentLocations() throws java.rmi.RemoteException, MdException {

		// The first call fetches from the server. Later calls reuse the cached list unless it is
		// flagged to go back to the server.
		if (AssociatedContentLocations == null) {
			// The association type, role name, predicate flag and property string must be the same
			// at every place this list is built or patched, so fetched lists and placeholders
			// agree.
			AssociatedContentLocations = getAssociatedObjects ("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		} else if (AssociatedContentLocations.isGoToServerForAssoc()) {
			//  Go and get a new AssociationList, and then merge with the state list
			AssociationList tmpAL = AssociatedContentLocations;
			AssociatedContentLocations = getAssociatedObjects ("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
			//  Now we have to merge that list with the existing, and preserve the order and state
			CMetadata cm;
			// Walk the fresh server list from last to first and insert each item at position 0.
			// The server items then end up at the front in server order, and items only in the
			// local list stay behind them. Example: server [A,B], local [B,X] gives [A,B,X].
			for (int i = (AssociatedContentLocations.size() - 1); i >= 0; i--) {
				// Object, check to see if it is in the list, and if so, then fix order, 
				//  if not in the list, check the deleted list.
				cm = (CMetadata) AssociatedContentLocations.get(i);
				// Items already held locally are moved rather than replaced, so the local instance
				// and its pending state are kept.
				if (tmpAL.contains(cm)) {
					tmpAL.removeElement(cm, false);
					tmpAL.insertElementAt(cm, 0, false);
				} else {
					// An item the server still returns but that was deleted locally, matched by
					// FQID, is not brought back. Without a deleted list, every new server item is
					// added.
					if (tmpAL.getDeletedItems() != null) {
						if (!tmpAL.getDeletedItems().contains(cm.getFQID()))
							tmpAL.insertElementAt(cm, 0, false);
					} else {
						//  Deleted nada, then just add it to the TMP list
						tmpAL.insertElementAt(cm, 0, false);
					}
				}
			}
			// The merged local list replaces the freshly fetched one, so local edits survive the
			// refresh.
			AssociatedContentLocations = tmpAL;
			// Applied to the merged list, so its state reflects the refresh rather than the local
			// edits that were merged in.
			AssociatedContentLocations.resetState(AL_PARTIALSET);
		}
		//  Since we don't always create the object with the right parameters,
		//  we may need to set them here because we just may have gotten a
		//  list placeholder.
		if (AssociatedContentLocations.getAssociationType() == null) {
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
		}
		return AssociatedContentLocations;
	}

	/**
	 * Convenience method for getting 0-1 associations, in order to avoid the 
	 * users having to deal with bloated AssociationLists.
	 * @return ContentLocation
	 */
	public ContentLocation getAssociatedContentLocation() throws java.rmi.RemoteException, MdException {
	
		//  This is really a SET only, and we get the whole set and then only return the first element.
		if (AssociatedContentLocations == null) {
			// This is the same fetch-or-merge as getAssociatedContentLocations(), followed by
			// taking the first element.
			AssociatedContentLocations = getAssociatedObjects ("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		} else if (AssociatedContentLocations.isGoToServerForAssoc()) {
		//  Go and get a new AssociationList, and then merge with the state list
			AssociationList tmpAL = AssociatedContentLocations;
			AssociatedContentLocations = getAssociatedObjects ("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
			//  Now we have to merge that list with the existing, and preserve the order and state
			CMetadata cm;
			// Same merge as getAssociatedContentLocations(): iterating backwards while inserting
			// at 0 keeps the server order at the front of the list.
			for (int i = (AssociatedContentLocations.size() - 1); i >= 0; i--) {
				// Object, check to see if it is in the list, and if so, then fix order, 
				//  if not in the list, check the deleted list.
				cm = (CMetadata) AssociatedContentLocations.get(i);
				if (tmpAL.contains(cm)) {
					tmpAL.removeElement(cm, false);
					tmpAL.insertElementAt(cm, 0, false);
				} else {
					if (tmpAL.getDeletedItems() != null) {
						if (!tmpAL.getDeletedItems().contains(cm.getFQID()))
							tmpAL.insertElementAt(cm, 0, false);
					} else {
						//  Deleted nada, then just add it to the TMP list
						tmpAL.insertElementAt(cm, 0, false);
					}
				}
			}
			AssociatedContentLocations = tmpAL;
			AssociatedContentLocations.resetState(AL_PARTIALSET);

		}
		//  Since we don't always create the object with the right parameters,
		//  we may need to set them here because we just may have gotten a
		//  list placeholder.
		if (AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null) {
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
		}
		// An empty association gives null, not an exception. When there are several elements, only
		// the first is returned.
		if (AssociatedContentLocations.size() == 0)
			return null;

		return (ContentLocation) AssociatedContentLocations.get(0);
	
	}

	/**
	 * GET for the association associatedContentLocations against an explicit source.  If fromServer
	 * is true, then everything is refreshed from the metadata repository, otherwise
	 * the current list is returned, creating an empty placeholder if there is none.
	 *
	 * @param fromServer
	 * @return AssociationList
	 * @throws RemoteException
	 */
	public AssociationList getAssociatedContentLocations(boolean fromServer) throws java.rmi.RemoteException, MdException {
		
		// True always replaces the held list with a server fetch, dropping unsaved local changes
		// to it. False never contacts the server.
		if (fromServer) {
			AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		} else {
			if (AssociatedContentLocations == null) {
				// An empty placeholder is created with the full settings, so later calls see the
				// association type already set.
				AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
			}
		}
		//  Since we don't always create the object with the right parameters,
		//  we may need to set them here because we just may have gotten a
		//  list placeholder.
		if (AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null) {
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
		}

		return AssociatedContentLocations;
	}

	/**
	 *  Replace the whole associatedContentLocations list.
	 *  @param associatedContentLocation  The AssociationList to set for associatedContentLocations
	 * @throws RemoteException
	 */
	public void setAssociatedContentLocations(AssociationList associatedContentLocation) throws java.rmi.RemoteException {
		//  Just replace the old list.  NB:  The objects contained
		//  with the association list must be 'merged'.
		AssociatedContentLocations = associatedContentLocation;
		
		// Null clears the association and skips all state handling, so the object is not marked
		// changed.
		if (AssociatedContentLocations == null) {
			return;
		}
		// The type, parent and opposite-side update are applied only to lists that arrive without
		// a type. A list that already has one is stored as given.
		if ( AssociatedContentLocations.getAssociationType() == null) {
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
			AssociatedContentLocations.updateOppositeSideAssn();
		}
		// The object is marked changed only when the list state is nonzero with bit 1 clear.
		// Example: state 2 marks it; state 0 or 1 leaves the object state untouched.
		if ((AssociatedContentLocations.getState() & 1) <= 0) {
			if (AssociatedContentLocations.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the AssociationList with an explicit State
	 * @param associatedContentLocations AssociationList
	 * @param state int
	 */
	public void setAssociatedContentLocations(AssociationList associatedContentLocations , int state) throws java.rmi.RemoteException	{
		AssociatedContentLocations = associatedContentLocations;
		if ( AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null) {
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent(this);
			AssociatedContentLocations.setProperties("010*00");
			AssociatedContentLocations.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object changed and queues it. State 1 only stamps the
		// list.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
			if ( AssociatedContentLocations != null)
				AssociatedContentLocations.setState(state);
		}
		// The list state is always set to the given state when the list is not null.
		if ( AssociatedContentLocations != null) {
			AssociatedContentLocations.setState(state);
		}
	}

	/**
	 * Convenience method for setting individual associations, in order to avoid the 
	 * users having to deal with bloated AssociationLists.
	 * @param m
	 */
	public void setAssociatedContentLocation (ContentLocation m) throws java.rmi.RemoteException {

		// Single-valued association: the list holds at most one content location, and a new one
		// replaces it.
		if (AssociatedContentLocations == null) {
			AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
		}
		// NB:  Remove OLD element - even if the user has faulted in everything - we only store one.
		if (AssociatedContentLocations.size() == 1) 
			AssociatedContentLocations.removeElementAt(0);

		AssociatedContentLocations.set(0, m);
		// Keeps the content location's side of the association in step with this list.
		AssociatedContentLocations.updateOppositeSideAssn();

		// Always marks the object changed, even when the same content location is set again.
		setState(1);	
		addElementToChangeList(this);
	
	}


	

}
