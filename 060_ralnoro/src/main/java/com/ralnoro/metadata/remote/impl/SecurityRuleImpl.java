/*
 * Holds a security rule's metadata: the Rule and Type strings, each with an int state, plus the
 * SecRuleSchemes association, on top of the attributes and associations inherited from RootImpl.
 * Callers exchange data in bulk through maps keyed by attribute or association name, or one
 * association at a time through the name-dispatching get/setMdObjectAssociation. Setters record a
 * change by setting the object state to 1 and adding the object to the change list, and
 * resetStates clears those marks. The scheme list is loaded lazily from the server and, when
 * flagged, merged with the local copy so local additions and deletions survive the reload.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecurityRule;
import com.ralnoro.metadata.remote.SecurityRuleScheme;

import java.rmi.RemoteException;
import java.util.Map;

public class SecurityRuleImpl extends RootImpl 
	implements SecurityRule {
	
	
	//Constructors
	public SecurityRuleImpl() throws java.rmi.RemoteException {		
	} 
	
	/**
	 * Calls the parent first so the inherited required entries are in place, then adds the scheme
	 * association name to requiredObjects.
	 */
	public void initializeRequiredObjects() throws RemoteException {	
		super.initializeRequiredObjects();
		requiredObjects.add("SecRuleSchemes");
	} 
	
	/**
	 * Same pattern as initializeRequiredObjects, registering the scheme association as a pred
	 * object; the getters and setters below likewise flag the list with setIsPredAssoc(true).
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();		
		predObjects.add("SecRuleSchemes");
	} 
	
	/**
	 * Runs after the parent resets its own fields. Any attribute state that is nonzero becomes 2,
	 * a state of 0 stays 0, and a loaded scheme list is reset with 1. setState(0) runs last, so 0
	 * is the final object state whatever the calls above set.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();	
		if (RuleState != 0)
			setRuleState(2);
		if (TypeState != 0)
			setTypeState(2);
		if (SecRuleSchemes != null)
			SecRuleSchemes.resetState(1, true);
		setState(0);
	} 
	
	/**
	 * Collects current values into a map obtained from MapPool, keyed by the same names setAttrs
	 * reads. Values are put in as stored, and Id is filled from m_strFQID.
	 */
	public Map getAttrs() throws RemoteException {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("Rule", Rule);
		attribute_map.put("Type", Type);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
				
        return attribute_map;
    } 
    
    /**
     * Applies each MdObjectAttribute found under a known key through its two-argument setter,
     * passing the attribute's value and state. Keys absent from the map leave the field unchanged,
     * and other keys are ignored. setRule and setType mark the object changed only when bit 1 of
     * the state is set, so a map can load values without recording a change.
     */
    public void setAttrs(Map attrMap) throws RemoteException {
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
			name = null;
		}
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
			desc = null;
		}
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
			id = null;
		}
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
			created = null;
		}
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
			updated = null;
		}
		MdObjectAttribute RuleAttr = (MdObjectAttribute) attrMap.get("Rule");
		if (RuleAttr != null) {
			setRule(RuleAttr.getAttributeValue(), RuleAttr.getAttributeState());
			RuleAttr = null;
		}
		MdObjectAttribute TypeAttr = (MdObjectAttribute) attrMap.get("Type");
		if (TypeAttr != null) {
			setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
			TypeAttr = null;
		}
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
			LockedByAttr = null;
		}
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
			ChangeStateAttr = null;
		}
				
    } 
    
	/**
	 * Reports each attribute's state as an Integer under the same keys as getAttrs. Id is always
	 * reported as 2 rather than read from a field.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();		
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("Rule", Converter.toInteger(RuleState));
		attribute_map.put("Type", Converter.toInteger(TypeState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attribute_map;
	} 
	
	 
	/**
	 * Lists every association by name. The scheme list, UsingPrototypes and PrimaryPropertyGroups
	 * go under singular keys (SecRuleScheme, UsingPrototype, PrimaryPropertyGroup), which are the
	 * names get/setMdObjectAssociation accept. Lists not yet loaded are put in as they are, and no
	 * server call is made here.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map association_map = MapPool.getMap();		
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("SecRuleScheme", SecRuleSchemes);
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
	
		
	/**
	 * Routes an incoming list to its setter by association name, using the singular names from
	 * getAssocs. The one-argument setters are used, so for the scheme list the owner is marked
	 * changed only when the list's own state calls for it.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		String associationName = inList.getAssociationName();
		
		if (associationName.equals("Changes")) 
			setChanges(inList);
		else if (associationName.equals("Keywords")) 
			setKeywords(inList);
		else if (associationName.equals("Notes")) 
			setNotes(inList);
		else if (associationName.equals("SecRuleScheme")) 
			setSecRuleSchemes(inList);
		else if (associationName.equals("TargetTransformations")) 
			setTargetTransformations(inList);
		else if (associationName.equals("UsingPrototype")) 
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls")) 
			setAccessControls(inList);
		else if (associationName.equals("Documents")) 
			setDocuments(inList);
		else if (associationName.equals("Extensions")) 
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities")) 
			setExternalIdentities(inList);
		else if (associationName.equals("Groups")) 
			setGroups(inList);
		else if (associationName.equals("Implementors")) 
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes")) 
			setLocalizedAttributes(inList);
		else if (associationName.equals("PrimaryPropertyGroup")) 
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties")) 
			setProperties(inList);
		else if (associationName.equals("PropertySets")) 
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties")) 
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations")) 
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations")) 
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations")) 
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Timestamps")) 
			setTimestamps(inList);
		else if (associationName.equals("Trees")) 
			setTrees(inList);
		else if (associationName.equals("UsedByPrototypes")) 
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables")) 
			setVariables(inList);
			
		else {
			// An unmatched name only prints a message: no association is replaced and no exception
			// is thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);	
		
		}
	}
	
	/**
	 * Mirror of setMdObjectAssociation. Each getter is called with false, so nothing is fetched
	 * from the server. For the scheme list, a null list is replaced by a new empty one rather than
	 * loaded.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {				
		if (associationName.equals("Changes")) 
			return getChanges(false);
		else if (associationName.equals("Keywords")) 
			return getKeywords(false);
		else if (associationName.equals("Notes")) 
			return getNotes(false);
		else if (associationName.equals("SecRuleScheme")) 
			return getSecRuleSchemes(false);
		else if (associationName.equals("TargetTransformations")) 
			return getTargetTransformations(false);
		else if (associationName.equals("UsingPrototype")) 
			return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls")) 
			return getAccessControls(false);
		else if (associationName.equals("Documents")) 
			return getDocuments(false);
		else if (associationName.equals("Extensions")) 
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities")) 
			return getExternalIdentities(false);
		else if (associationName.equals("Groups")) 
			return getGroups(false);
		else if (associationName.equals("Implementors")) 
			return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes")) 
			return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup")) 
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties")) 
			return getProperties(false);
		else if (associationName.equals("PropertySets")) 
			return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties")) 
			return getResponsibleParties(false);
		else if (associationName.equals("SourceTransformations")) 
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations")) 
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations")) 
			return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps")) 
			return getTimestamps(false);
		else if (associationName.equals("Trees")) 
			return getTrees(false);
		else if (associationName.equals("UsedByPrototypes")) 
			return getUsedByPrototypes(false);
		else if (associationName.equals("Variables")) 
			return getVariables(false);
		else {
			// Unknown names yield null after the message, so callers must check the result before
			// using it.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);			
			return null;
		}
	}
	
	/**
	 * Same lists as getAssocs, but keyed by the plural field names (SecRuleSchemes,
	 * UsingPrototypes, PrimaryPropertyGroups). A caller must use the key set that matches the
	 * method it called.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("SecRuleSchemes", SecRuleSchemes);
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
	
	public String getRule() throws RemoteException {
		return Rule;
	} 
	
	public int getRuleState() throws RemoteException {
		return RuleState;
	} 
	
	public int getRuleMaxLength() throws RemoteException {
		return RuleMaxLength;
	} 
	public String getType() throws RemoteException {
		return Type;
	} 
	
	public int getTypeState() throws RemoteException {
		return TypeState;
	} 
	
	public int getTypeMaxLength() throws RemoteException {
		return TypeMaxLength;
	} 
	
	/**
	 * Returns the scheme association, loading it when needed. A null list is fetched from the
	 * server. A list flagged by isGoToServerForAssoc is fetched again and merged into the existing
	 * list, which is kept as the field, so local edits stay. Its state is then reset with 32.
	 */
	public AssociationList getSecRuleSchemes() throws RemoteException, MdException {
		if ( SecRuleSchemes == null ) {
			//lazy instantiation, go to server and get all
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
		}
		else if ( SecRuleSchemes.isGoToServerForAssoc() ) {
			AssociationList tempList = SecRuleSchemes; 
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
			
			// Walking the fresh list from its end and inserting each item at index 0 puts the
			// server order at the front, followed by local-only items. Example: with server [A, B]
			// and local [B, C], i=1 moves B to the front giving [B, C], then i=0 inserts A giving
			// [A, B, C]. An item whose FQID is among the local deleted items is not re-added, so a
			// pending delete survives the reload.
			for (int i = SecRuleSchemes.size()-1; i >= 0; i-- ) {	
			  CMetadata lObject = (CMetadata)SecRuleSchemes.get(i);
			  if (tempList.contains(lObject)){
			    tempList.removeElement(lObject, false);
			    tempList.insertElementAt(lObject, 0, false);
			  }
			  else {
			  	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			  		tempList.insertElementAt(lObject, 0, false);
			  }
			}

			SecRuleSchemes = tempList;
			SecRuleSchemes.resetState(32);
		}

		// refresh associList parent
		if (SecRuleSchemes.getAssociationType() == null){
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		
		return SecRuleSchemes;
	} 
	/**
	 * Single-valued view of the same association. It loads or merges exactly as
	 * getSecRuleSchemes() does, then returns the first scheme, or null when the list is empty.
	 */
	public SecurityRuleScheme getSecRuleScheme() throws RemoteException, MdException {
		if ( SecRuleSchemes == null ) {
			//lazy instantiation, go to server and get all
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
		}
		else if ( SecRuleSchemes.isGoToServerForAssoc() ) {
			AssociationList tempList = SecRuleSchemes;
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
			
			for (int i = SecRuleSchemes.size()-1; i >= 0; i-- ) {	
			  CMetadata lObject = (CMetadata)SecRuleSchemes.get(i);
			  if (tempList.contains(lObject)){
			    tempList.removeElement(lObject, false);
			    tempList.insertElementAt(lObject, 0, false);
			  }
			  else {
			  	if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			  		tempList.insertElementAt(lObject, 0, false);
			  }
			}

			SecRuleSchemes = tempList;
			SecRuleSchemes.resetState(32);
		}
		
		// refresh associList parent
		if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null){
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		
		if(SecRuleSchemes.size()==0)
			return null;
		else
			return (SecurityRuleScheme)SecRuleSchemes.get(0);
	} 
	
	/**
	 * With fGoToServer true, the field is replaced by a fresh server fetch with no merge, so
	 * entries that existed only in the old list are no longer in the field. With false, no server
	 * call is made and a null list becomes a new empty one carrying the association metadata.
	 */
	public AssociationList getSecRuleSchemes(boolean fGoToServer)
		throws RemoteException, MdException {
		
		if (fGoToServer)
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
		else
			if ( SecRuleSchemes == null ) {
				SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules", "SecRuleScheme", true,"110*10", this);
			}
		
		// refresh associList parent
		if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null){
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		
		return SecRuleSchemes;
	} 
	
	
	/**
	 * Direct edit: always sets the attribute state to 1, sets the object state to 1 and registers
	 * this object on the change list.
	 */
	public void setRule(String inRule) throws RemoteException {
		Rule = inRule;
		setRuleState(1);
		setState(1);
		addElementToChangeList(this);
	} 
	/**
	 * The given state is stored as is, and the object is marked changed only if bit 1 of state is
	 * set. Example: state 3 marks it, while state 2 stores the value without marking.
	 */
	public void setRule(String inRule, int state) throws RemoteException {
		Rule = inRule;
		setRuleState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	} 
	
	public void setRuleState(int state) throws RemoteException {
		RuleState = state;
	} 
	/**
	 * Same as setRule(String), applied to Type and TypeState.
	 */
	public void setType(String inType) throws RemoteException {
		Type = inType;
		setTypeState(1);
		setState(1);
		addElementToChangeList(this);
	} 
	/**
	 * Same bit 1 rule as setRule(String, int): only a state with bit 1 set marks the object
	 * changed.
	 */
	public void setType(String inType, int state) throws RemoteException {
		Type = inType;
		setTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	} 
	
	public void setTypeState(int state) throws RemoteException {
		TypeState = state;
	} 
	/**
	 * Replaces the list. A list with no type gets the association metadata, and
	 * updateOppositeSideAssn is then called on it. The owner is marked changed only when the list
	 * state is nonzero with bit 1 clear: state 2 marks it, while state 1 or 0 does not. A null
	 * list is stored without marking.
	 */
	public void setSecRuleSchemes(AssociationList list) throws RemoteException {
		SecRuleSchemes = list;
		
		if (SecRuleSchemes != null) {
			// refresh associList parent
			if (SecRuleSchemes.getAssociationType() == null){
				SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
				SecRuleSchemes.setIsPredAssoc(true);
				SecRuleSchemes.setParent(this);
				SecRuleSchemes.setProperties("110*10");
				SecRuleSchemes.updateOppositeSideAssn();
			}
			
			if (((SecRuleSchemes.getState() & 1) <= 0) && (SecRuleSchemes.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	} 
	/**
	 * Unlike the one-argument form, this marks the owner changed for any state other than 1,
	 * including 0. The given state is then written onto the list, replacing the state the list
	 * had.
	 */
	public void setSecRuleSchemes(AssociationList list, int state) throws RemoteException {
		SecRuleSchemes = list;		
		
		if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null){
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
			SecRuleSchemes.updateOppositeSideAssn();
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SecRuleSchemes != null){
			SecRuleSchemes.setState(state);
		}
	} 
	
	/**
	 * Treats the association as holding one scheme. It creates the list if needed and removes the
	 * current entry only when exactly one is present. It then puts inObject at index 0, updates
	 * the opposite side and always marks this object changed.
	 */
	public void setSecRuleScheme(SecurityRuleScheme inObject) throws RemoteException {
		if (SecRuleSchemes == null)
			SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);

		// remove if there already exists an object
		if (SecRuleSchemes.size() == 1)
			SecRuleSchemes.removeElementAt(0);
			
		SecRuleSchemes.set( 0, inObject );
		SecRuleSchemes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	} 
	/**
	 * Starts as an empty string, so getAttrs reports an empty Rule until a value is set.
	 */
	protected String Rule = "";
	/**
	 * resetStates leaves 0 alone and turns any other value into 2; setRule treats bit 1 as a
	 * change.
	 */
	protected int RuleState = 0;
	/**
	 * Exposed through getRuleMaxLength; TypeMaxLength below plays the same role for Type, at 40.
	 */
	protected final int RuleMaxLength = 200;
	protected String Type = "";
	protected int TypeState = 0;
	protected final int TypeMaxLength = 40;
	/**
	 * Null until first loaded or set; the getters and setters above create or fill it and attach
	 * the association metadata.
	 */
	protected AssociationList SecRuleSchemes;
}
