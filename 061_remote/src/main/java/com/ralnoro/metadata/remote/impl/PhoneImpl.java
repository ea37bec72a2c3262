/*
 * Represents a phone entry as a remote metadata object, holding two text attributes (Number and
 * PhoneType) and a Persons association list on top of the inherited attributes and associations.
 * Each text attribute has an int state: setters store it, resetStates turns any nonzero state into
 * 2, and getUpdatedAttrs sends only attributes whose state is exactly 1. Setters whose state has
 * bit 1 set mark the object changed (setState(1)) and add it to the change list. Bulk methods copy
 * values, states and associations into maps taken from MapPool. The name-based association methods
 * dispatch to typed accessors, and getPersons loads Persons from the server and can merge a reload
 * into the local list.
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

/**
 * Implementation class for Phone.
 *
 */
public class PhoneImpl extends SecondaryTypeImpl implements Phone {

    
    /********************************************************************/
    /****************************   Fields   ****************************/
    /********************************************************************/  
    protected String Number = "";			/* local field */ 
    /**
     * 0 means Number was never set; 1 is written by the plain setter and is the only value
     * getUpdatedAttrs exports; resetStates changes any nonzero value to 2.
     */
    protected int NumberState = 0;			/* local field */ 
    /**
     * Only reported by getNumberMaxLength; neither Number setter compares the value against it.
     */
    protected final int NumberMaxLength = 200;			/* local field */ 
    protected String PhoneType = "";			/* local field */ 
    /**
     * Follows the same 0/1/2 state rules as NumberState, applied to PhoneType.
     */
    protected int PhoneTypeState = 0;			/* local field */ 
    /**
     * Only reported by getPhoneTypeMaxLength; neither PhoneType setter checks a value's length
     * against it.
     */
    protected final int PhoneTypeMaxLength = 32;			/* local field */ 
    /**
     * Null until getPersons or setPersons assigns it; the bulk association maps and the name
     * dispatch methods read this same field.
     */
    protected AssociationList Persons;			/* Phone and Person association */ 

    
    /********************************************************************/
    /***********************   Required Methods  ************************/
    /********************************************************************/
    /**
     * default ctor
     */   
    public PhoneImpl() throws RemoteException  {
        // does nothing except declaring the RMI exception
    }

    /**
     * Adds nothing of its own; all required-object setup comes from the superclass.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Adds nothing of its own; all predecessor-object setup comes from the superclass.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Runs after a save or load so that nothing counts as a pending change; the superclass resets
     * inherited fields first, then the local fields, the Persons list and the object state.
     */
    public void resetStates() throws RemoteException 
    {
        super.resetStates();
        
        /* If the state is set then reset it on local fields */ 
        if (NumberState != 0) {
            // A nonzero state becomes 2 rather than 0, so the field is still known to be set, but
            // getUpdatedAttrs (which needs exactly 1) no longer resends it; a field at 0 stays at
            // 0.
            setNumberState(2);
        }
        if (PhoneTypeState != 0) {
            setPhoneTypeState(2);
        }
        
        /* Reset the state on association fields */ 
        if (Persons != null) {
            // An unloaded association (null) has nothing to reset; a loaded one is marked as
            // matching the server with AL_SETFROMSERVER.
            Persons.resetState(AL_SETFROMSERVER, true); 
        }
        
        // Done last so the object's own state is cleared after the field and list resets.
        setState(0);
    }  

    
    /********************************************************************/
    /***********************   Common Methods API  **********************/
    /********************************************************************/
    public Map getAttrs() throws RemoteException  
    {
        // The pool is reached through instance() before getMap(), and the map this method fills
        // and returns comes from MapPool.
        MapPool.instance();
        Map map = MapPool.getMap();
     
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is stored as text via Double.toString; for example 2.0
        // becomes "2.0".
        map.put("UsageVersion", Double.toString(UsageVersion));
        // Number and PhoneType go in as their current field values; unlike getNumber/getPhoneType,
        // this path does not call populateAttributes first.
        map.put("Number", Number);
        map.put("PhoneType", PhoneType);
        
        return map;
    }
    
    /**
     * Expects every present value to be an MdObjectAttribute, because each one is cast, so a map
     * built by getAttrs (which holds plain values) cannot be passed back in; a missing key leaves
     * that attribute untouched. Each value is applied with its own state, so for Number and
     * PhoneType an incoming state without bit 1 stores the value without marking the object
     * changed.
     */
    public void setAttrs(Map map) throws RemoteException  
    {
        MdObjectAttribute attField = null;
        
        attField = (MdObjectAttribute)map.get("Name");
        if(attField != null)
            setName(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("Desc");
        if(attField != null)
            setDesc(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("Id");
        if(attField != null)
            setId(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("MetadataCreated");
        if(attField != null)
            setMetadataCreated(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("MetadataUpdated");
        if(attField != null)
            setMetadataUpdated(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("LockedBy");
        if(attField != null)
            setLockedBy(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("ChangeState");
        if(attField != null)
            setChangeState(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("UsageVersion");
        if(attField != null)
            setUsageVersion(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("Number");
        if(attField != null)
            setNumber(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
        
        attField = (MdObjectAttribute)map.get("PhoneType");
        if(attField != null)
            setPhoneType(attField.getAttributeValue(), attField.getAttributeState());
        attField = null;
    }
    
    /**
     * Sends only attributes whose state equals exactly 1, so a state of 2 or 3 is left out; Id,
     * MetadataCreated and MetadataUpdated are never included. For example, after setNumber("555")
     * alone, the map holds just Number.
     */
    public Map getUpdatedAttrs() throws RemoteException  
    {
        MapPool.instance();
        Map map = MapPool.getMap();
     
        if(m_strNameState == 1)
            map.put("Name", m_strName);
        if(m_strDescState == 1)
            map.put("Desc", m_strDesc);
        if(LockedByState == 1)
            map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            map.put("ChangeState", ChangeState);
        if(UsageVersionState == 1)
            map.put("UsageVersion", Double.toString(UsageVersion));
        if(NumberState == 1)
            map.put("Number", Number);
        if(PhoneTypeState == 1)
            map.put("PhoneType", PhoneType);
        
        return map;
    }
    
    /**
     * Lists every attribute's state under the same keys getAttrs uses, each int state converted by
     * Converter.toInteger.
     */
    public Map getAttrsStates() throws RemoteException  
    {
        MapPool.instance();
        Map map = MapPool.getMap();
     
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as 2, whatever its stored state.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("Number", Converter.toInteger(NumberState));
        map.put("PhoneType", Converter.toInteger(PhoneTypeState));
        
        return map;
    }
    
    /**
     * Includes every association, with null for any that has not been loaded; the keys
     * TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular, matching the names
     * setMdObjectAssociation accepts.
     */
    public Map getAssocs() throws RemoteException  
    {
        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Changes", Changes);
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
        map.put("Persons", Persons);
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
     * Same keys as getAssocs, but an association is added only when its field is non-null, so
     * callers see only associations already loaded or set.
     */
    public Map getPopulatedAssocs() throws RemoteException  
    {
        MapPool.instance();
        Map map = MapPool.getMap();

        if(Changes != null){
            map.put("Changes", Changes);
        }
        if(CustomAssociations != null){
            map.put("CustomAssociations", CustomAssociations);
        }
        if(Keywords != null){
            map.put("Keywords", Keywords);
        }
        if(Notes != null){
            map.put("Notes", Notes);
        }
        if(Prompts != null){
            map.put("Prompts", Prompts);
        }
        if(ReferencedObjects != null){
            map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations != null){
            map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces != null){
            map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if(UsingPrototypes != null){
            map.put("UsingPrototype", UsingPrototypes);
        }
        if(AccessControls != null){
            map.put("AccessControls", AccessControls);
        }
        if(Documents != null){
            map.put("Documents", Documents);
        }
        if(Extensions != null){
            map.put("Extensions", Extensions);
        }
        if(ExternalIdentities != null){
            map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups != null){
            map.put("Groups", Groups);
        }
        if(Implementors != null){
            map.put("Implementors", Implementors);
        }
        if(LocalizedAttributes != null){
            map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if(Persons != null){
            map.put("Persons", Persons);
        }
        if(PrimaryPropertyGroups != null){
            map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if(Properties != null){
            map.put("Properties", Properties);
        }
        if(PropertySets != null){
            map.put("PropertySets", PropertySets);
        }
        if(ResponsibleParties != null){
            map.put("ResponsibleParties", ResponsibleParties);
        }
        if(SourceTransformations != null){
            map.put("SourceTransformations", SourceTransformations);
        }
        if(SpecSourceTransformations != null){
            map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null){
            map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if(Timestamps != null){
            map.put("Timestamps", Timestamps);
        }
        if(Trees != null){
            map.put("Trees", Trees);
        }
        if(UsedByPrototypes != null){
            map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(Variables != null){
            map.put("Variables", Variables);
        }
        
        return map;
    }
    
    /**
     * Routes a list to its typed setter by the list's own association name. Names are matched
     * case-sensitively and each branch returns at once, so the error line prints only when nothing
     * matched; in that case the list is not stored. A null value fails on its first dereference.
     */
    public void setMdObjectAssociation(AssociationList value) throws RemoteException 
    {
        
        String strAssociationName = value.getAssociationName();
        
        if (strAssociationName.equals("Changes"))
        {
        	setChanges(value);
            return;
        }
        if (strAssociationName.equals("CustomAssociations"))
        {
        	setCustomAssociations(value);
            return;
        }
        if (strAssociationName.equals("Keywords"))
        {
        	setKeywords(value);
            return;
        }
        if (strAssociationName.equals("Notes"))
        {
        	setNotes(value);
            return;
        }
        if (strAssociationName.equals("Prompts"))
        {
        	setPrompts(value);
            return;
        }
        if (strAssociationName.equals("ReferencedObjects"))
        {
        	setReferencedObjects(value);
            return;
        }
        if (strAssociationName.equals("TargetTransformations"))
        {
        	setTargetTransformations(value);
            return;
        }
        if (strAssociationName.equals("TSObjectNamespace"))
        {
        	setTSObjectNamespaces(value);
            return;
        }
        if (strAssociationName.equals("UsingPrototype"))
        {
        	setUsingPrototypes(value);
            return;
        }
        if (strAssociationName.equals("AccessControls"))
        {
        	setAccessControls(value);
            return;
        }
        if (strAssociationName.equals("Documents"))
        {
        	setDocuments(value);
            return;
        }
        if (strAssociationName.equals("Extensions"))
        {
        	setExtensions(value);
            return;
        }
        if (strAssociationName.equals("ExternalIdentities"))
        {
        	setExternalIdentities(value);
            return;
        }
        if (strAssociationName.equals("Groups"))
        {
        	setGroups(value);
            return;
        }
        if (strAssociationName.equals("Implementors"))
        {
        	setImplementors(value);
            return;
        }
        if (strAssociationName.equals("LocalizedAttributes"))
        {
        	setLocalizedAttributes(value);
            return;
        }
        if (strAssociationName.equals("Persons"))
        {
        	// Uses the single-argument setPersons, which may mark the object changed depending on
        	// the list's current state.
        	setPersons(value);
            return;
        }
        if (strAssociationName.equals("PrimaryPropertyGroup"))
        {
        	setPrimaryPropertyGroups(value);
            return;
        }
        if (strAssociationName.equals("Properties"))
        {
        	setProperties(value);
            return;
        }
        if (strAssociationName.equals("PropertySets"))
        {
        	setPropertySets(value);
            return;
        }
        if (strAssociationName.equals("ResponsibleParties"))
        {
        	setResponsibleParties(value);
            return;
        }
        if (strAssociationName.equals("SourceTransformations"))
        {
        	setSourceTransformations(value);
            return;
        }
        if (strAssociationName.equals("SpecSourceTransformations"))
        {
        	setSpecSourceTransformations(value);
            return;
        }
        if (strAssociationName.equals("SpecTargetTransformations"))
        {
        	setSpecTargetTransformations(value);
            return;
        }
        if (strAssociationName.equals("Timestamps"))
        {
        	setTimestamps(value);
            return;
        }
        if (strAssociationName.equals("Trees"))
        {
        	setTrees(value);
            return;
        }
        if (strAssociationName.equals("UsedByPrototypes"))
        {
        	setUsedByPrototypes(value);
            return;
        }
        if (strAssociationName.equals("Variables"))
        {
        	setVariables(value);
            return;
        }
        
        
        // An unknown name is reported through the object store's output utility and not thrown, so
        // the caller continues as though the call succeeded.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+strAssociationName);
    }
    
    /**
     * Each branch passes false, so the getter uses the loaded list rather than forcing a reload;
     * for Persons that means an empty list is created, with no server call, when none is loaded
     * yet.
     */
    public AssociationList getMdObjectAssociation(String strAssociationName) 
        throws RemoteException, MdException 
    {
        if (strAssociationName.equals("Changes"))
        {
        	return getChanges(false);
        }
        if (strAssociationName.equals("CustomAssociations"))
        {
        	return getCustomAssociations(false);
        }
        if (strAssociationName.equals("Keywords"))
        {
        	return getKeywords(false);
        }
        if (strAssociationName.equals("Notes"))
        {
        	return getNotes(false);
        }
        if (strAssociationName.equals("Prompts"))
        {
        	return getPrompts(false);
        }
        if (strAssociationName.equals("ReferencedObjects"))
        {
        	return getReferencedObjects(false);
        }
        if (strAssociationName.equals("TargetTransformations"))
        {
        	return getTargetTransformations(false);
        }
        if (strAssociationName.equals("TSObjectNamespace"))
        {
        	return getTSObjectNamespaces(false);
        }
        if (strAssociationName.equals("UsingPrototype"))
        {
        	return getUsingPrototypes(false);
        }
        if (strAssociationName.equals("AccessControls"))
        {
        	return getAccessControls(false);
        }
        if (strAssociationName.equals("Documents"))
        {
        	return getDocuments(false);
        }
        if (strAssociationName.equals("Extensions"))
        {
        	return getExtensions(false);
        }
        if (strAssociationName.equals("ExternalIdentities"))
        {
        	return getExternalIdentities(false);
        }
        if (strAssociationName.equals("Groups"))
        {
        	return getGroups(false);
        }
        if (strAssociationName.equals("Implementors"))
        {
        	return getImplementors(false);
        }
        if (strAssociationName.equals("LocalizedAttributes"))
        {
        	return getLocalizedAttributes(false);
        }
        if (strAssociationName.equals("Persons"))
        {
        	return getPersons(false);
        }
        if (strAssociationName.equals("PrimaryPropertyGroup"))
        {
        	return getPrimaryPropertyGroups(false);
        }
        if (strAssociationName.equals("Properties"))
        {
        	return getProperties(false);
        }
        if (strAssociationName.equals("PropertySets"))
        {
        	return getPropertySets(false);
        }
        if (strAssociationName.equals("ResponsibleParties"))
        {
        	return getResponsibleParties(false);
        }
        if (strAssociationName.equals("SourceTransformations"))
        {
        	return getSourceTransformations(false);
        }
        if (strAssociationName.equals("SpecSourceTransformations"))
        {
        	return getSpecSourceTransformations(false);
        }
        if (strAssociationName.equals("SpecTargetTransformations"))
        {
        	return getSpecTargetTransformations(false);
        }
        if (strAssociationName.equals("Timestamps"))
        {
        	return getTimestamps(false);
        }
        if (strAssociationName.equals("Trees"))
        {
        	return getTrees(false);
        }
        if (strAssociationName.equals("UsedByPrototypes"))
        {
        	return getUsedByPrototypes(false);
        }
        if (strAssociationName.equals("Variables"))
        {
        	return getVariables(false);
        }
        
        
        
        // Unknown names are printed and null is returned, so callers must check for null; a null
        // name fails on the first equals call.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+strAssociationName);
        
        return null;
    }
    
    /**
     * Holds the same lists as getAssocs, but TSObjectNamespaces, UsingPrototypes and
     * PrimaryPropertyGroups are keyed by their plural field names, so its keys do not all match
     * the names setMdObjectAssociation expects.
     */
    public Map getAssocsWA() throws RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
     
        map.put("Changes", Changes); 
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
        map.put("Persons", Persons); 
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
 
    
    /********************************************************************/
    /*****************   Generated Local Methods   **********************/
    /********************************************************************/
    /**
     * gets local field Number
     */
    public String getNumber() 
        throws RemoteException
    { 
        // The field's state is handed to populateAttributes before the value is read, so the
        // superclass can fill attributes first; the result is whatever Number holds afterwards.
        populateAttributes(NumberState);
        return Number;
    } 
    
    /**
     * gets states for local field Number
     */
    public int getNumberState() 
        throws RemoteException
    { 
        return NumberState;
    } 
    /**
     * gets the max length for local field Number
     */
    public int getNumberMaxLength() 
        throws RemoteException
    { 
        return NumberMaxLength;
    } 
    

    /**
     * gets local field PhoneType
     */
    public String getPhoneType() 
        throws RemoteException
    { 
        // The same populate-then-read order as getNumber, driven by PhoneTypeState.
        populateAttributes(PhoneTypeState);
        return PhoneType;
    } 
    
    /**
     * gets states for local field PhoneType
     */
    public int getPhoneTypeState() 
        throws RemoteException
    { 
        return PhoneTypeState;
    } 
    /**
     * gets the max length for local field PhoneType
     */
    public int getPhoneTypeMaxLength() 
        throws RemoteException
    { 
        return PhoneTypeMaxLength;
    } 
    

    /**
     * sets local field Number
     */
    public void setNumber(String value) 
        throws RemoteException
    { 
        // Always treated as a local edit: the state becomes 1 so getUpdatedAttrs will send it, and
        // the object joins the change list. The length is not checked against NumberMaxLength.
        Number = value;
        setNumberState(1);
        setState(1);
        addElementToChangeList(this);
        
        
    } 
    
    /**
     * sets local field Number and states
     */
    public void setNumber(String value, int state) 
        throws RemoteException
    { 
        // Stores the value and the state as given; only a state with bit 1 set marks the object.
        // For example, state 2 stores the value silently, while 1 or 3 also marks the object and
        // adds it to the change list.
        Number = value;
        setNumberState(state);
        if( (state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
        
    } 
    
    /**
     * sets the state for local field Number
     */
    public void setNumberState(int value) 
        throws RemoteException
    { 
        // Changes only the field state; the object's own state and the change list are not
        // touched.
        NumberState = value;
    } 
    

    /**
     * sets local field PhoneType
     */
    public void setPhoneType(String value) 
        throws RemoteException
    { 
        // Mirrors setNumber(String): the state becomes 1 and the object is added to the change
        // list, with no check against PhoneTypeMaxLength.
        PhoneType = value;
        setPhoneTypeState(1);
        setState(1);
        addElementToChangeList(this);
        
        
    } 
    
    /**
     * sets local field PhoneType and states
     */
    public void setPhoneType(String value, int state) 
        throws RemoteException
    { 
        // The same bit-1 rule as setNumber(String, int): state 2 only stores, while 1 or 3 also
        // marks the object changed.
        PhoneType = value;
        setPhoneTypeState(state);
        if( (state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
        
    } 
    
    /**
     * sets the state for local field PhoneType
     */
    public void setPhoneTypeState(int value) 
        throws RemoteException
    { 
        // Changes only PhoneTypeState; the object's state and the change list are not touched.
        PhoneTypeState = value;
    } 
    

    /**
     * gets local field Persons
     */
    public AssociationList getPersons()
        throws RemoteException, MdException
    { 
        // Returns the Persons association, loading it on first use. If it is already loaded and
        // the list asks to go back to the server, it is reloaded and merged into the existing
        // list. A list that is loaded and not flagged is returned as it is.
        if (Persons == null) 
        {
            Persons = getAssociatedObjects("PhoneNumbers-Persons",
                    "Persons",
                    false,
                    "0*0*00", 
                    this);
        } 
        else 
        if (Persons.isGoToServerForAssoc())
        {
            // The current list is kept aside so that local additions and deletions survive the
            // reload and the caller keeps the same list object.
            AssociationList PersonsTmp = Persons;
            Persons = getAssociatedObjects("PhoneNumbers-Persons",
                    "Persons",
                    false,
                    "0*0*00", 
                    this);
                    
            // Merge old and new. Make them in the same order.
            for (int i = Persons.size()-1; i >= 0; i--)
            {
                // The loop runs over the server list from its end to index 0 and inserts each kept
                // element at position 0, so the front of the merged list follows server order and
                // local-only elements end up after it. For example, local [B, X] and server [A,
                // B]: B moves to the front, giving [B, X], then A is inserted, giving [A, B, X].
                CMetadata element = (CMetadata)Persons.get(i);
                if (PersonsTmp.contains(element)) 
                {
                    // An element found on both sides is removed and reinserted at the front
                    // instead of being added again, so it is never duplicated.
                    PersonsTmp.removeElement(element, false); 
                    PersonsTmp.insertElementAt(element, 0, false); 
                }
                else if ((PersonsTmp.getDeletedItems() == null) || 
                        (!PersonsTmp.getDeletedItems().contains(element.getFQID()))) 
                {
                    // new on the server, insert if not deleted locally
                    PersonsTmp.insertElementAt(element, 0, false);
                }
            }
            // The merged local list becomes the field again, and AL_PARTIALSET records that its
            // contents combine local and server data.
            Persons = PersonsTmp;
            Persons.resetState(AL_PARTIALSET);
        } 
        
        // Only a list without an association type gets one, so a list already configured keeps its
        // settings; if the server load returned null, this is skipped and null is returned.
        if (Persons != null && Persons.getAssociationType() == null) {
            Persons.setAssociationType("PhoneNumbers-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
        }
        
        return Persons;
    } 
    
    /**
     * gets local field Persons, reloading it from the server if byPassRepo is set
     */
    public AssociationList getPersons(boolean byPassRepo)
        throws RemoteException, MdException
    { 
        // When true, the list is reloaded from the server and replaces the field with no merge, so
        // unsaved local changes to Persons are dropped; the isGoToServerForAssoc flag is not
        // consulted on either branch.
        if (byPassRepo) 
        {
            Persons = getAssociatedObjects("PhoneNumbers-Persons",
                    "Persons",
                    false,
                    "0*0*00", 
                    this);
        } 
        else if (Persons == null)
        {
            // With no reload requested and nothing loaded, an empty list is built locally, so this
            // path never returns null and makes no server call.
            Persons = new AssociationList("PhoneNumbers-Persons",
                                      "Persons",
                                      false,
                                      "0*0*00",
                                      this);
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
     * sets local field Persons and adds itself into the change list if the list's state requires it
     */
    public void setPersons(AssociationList value)
        throws RemoteException
    { 
        // A null value clears the association and does not mark the object changed.
        Persons = value;
        if (Persons != null)
        {
            // Only a list lacking an association type is configured, and only then is
            // updateOppositeSideAssn called to link the other side.
            if (Persons.getAssociationType() == null) {
                Persons.setAssociationType("PhoneNumbers-Persons");
                Persons.setIsPredAssoc(false);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
                Persons.updateOppositeSideAssn();
            }
            
            // The object is marked changed only when the list's state is nonzero and has bit 1
            // clear; for example, state 2 marks it, while 0, 1 and 3 do not.
            if( (Persons.getState() & 1) <= 0 && 
                Persons.getState() != 0) 
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    } 
    
    /**
     * sets local field Persons and state
     */
    public void setPersons(AssociationList value, int state)
        throws RemoteException
    { 
        // Accepts null, in which case only the object-level marking below applies.
        Persons = value;

        if (Persons != null && Persons.getAssociationType() == null)
        {
            Persons.setAssociationType("PhoneNumbers-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
            Persons.updateOppositeSideAssn();
        }
            
        // The object is marked changed whenever the given state is not 1, even for a null list;
        // for example, state 2 or 0 marks it, while state 1 does not.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is set last, after the object's own marking, so an unconfigured list is
        // also typed and linked to this object before it receives its state.
        if (Persons != null) {
            Persons.setState(state);
        }
    } 
    
    
}
