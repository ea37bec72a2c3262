/*
 * Implements a remote metadata object for an event, with two string attributes (Condition and
 * EventRole), an int state for each, and three association lists on top of those inherited from
 * PrimaryTypeImpl. Incoming attribute maps from setAttrs go through the per-attribute setters. A
 * setter whose state has bit 1 set also sets the object's state to 1 and adds the object to the
 * change list. Outgoing views (all values, only state-1 values, all states, associations) are
 * built into maps taken from the shared MapPool. Associations are reached by name through string
 * dispatch, and the three local lists are loaded lazily through getAssociatedObjects. resetStates
 * returns every attribute and list to a post-server condition.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the Condition and EventRole attributes and the EventBrokers, TriggeredTransforms and
 * TriggeringTransforms lists to the inherited primary-type state. Every map method below lists the
 * inherited fields and these fields side by side, so a new attribute or association must be added
 * to each of them.
 */
public class EventImpl extends PrimaryTypeImpl implements Event {

    /**
     * Starts empty rather than null, so getAttrs and getUpdatedAttrs put an empty string for an
     * event whose condition was never set.
     */
    protected String Condition = "";
    /**
     * State of Condition: 0 until set, 1 after a local edit through setCondition(String), any
     * caller-given value through the two-argument setter, and 2 after resetStates if it was
     * non-zero.
     */
    protected int ConditionState = 0;
    /**
     * Limit reported to callers through getConditionMaxLength; setCondition stores the value it is
     * given as is.
     */
    protected final int ConditionMaxLength = 256;

    protected String EventRole = "";
    /**
     * Follows the same state scheme as ConditionState; the limit on the next line is reported only
     * through getEventRoleMaxLength.
     */
    protected int EventRoleState = 0;
    protected final int EventRoleMaxLength = 200;

    /**
     * Null until first read or assignment; getEventBrokers loads it from the server and
     * getEventBrokers(false) creates an empty list, so a null here means it has not been touched
     * yet.
     */
    protected AssociationList EventBrokers;

    /**
     * Same lazy life cycle as EventBrokers, with association type
     * "TriggeredTransforms-TriggeringEvents".
     */
    protected AssociationList TriggeredTransforms;

    /**
     * Same lazy life cycle as EventBrokers, with association type
     * "TriggeringTransforms-TriggeredEvents".
     */
    protected AssociationList TriggeringTransforms;

    public EventImpl() throws RemoteException {
        super();
    }

    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Extends the inherited list of predefined association names with this type's three lists;
     * these are the same three whose lists get setIsPredAssoc(true) when initialized below.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();

        // The names added here must match the association names used in getAssocs and
        // setMdObjectAssociation, since those are the keys the lists are reached by.
        predObjects.add("EventBrokers");
        predObjects.add("TriggeredTransforms");
        predObjects.add("TriggeringTransforms");
    }

    /**
     * Puts the object into its post-server condition: inherited state first, then this type's
     * attributes and lists, and finally the object state itself, which must come last so nothing
     * above leaves it set to 1.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();

        // Any non-zero state, whether 1 or a caller-given value, becomes 2, and an untouched
        // attribute stays 0; for example ConditionState 1 becomes 2, so getUpdatedAttrs stops
        // reporting Condition.
        if (ConditionState != 0) {
            setConditionState(2);
        }
        if (EventRoleState != 0) {
            setEventRoleState(2);
        }
        // Lists never loaded stay null and are skipped, so resetting does not trigger a server
        // read.
        if (EventBrokers != null) {
            EventBrokers.resetState(AL_SETFROMSERVER, true);
        }
        if (TriggeredTransforms != null) {
            TriggeredTransforms.resetState(AL_SETFROMSERVER, true);
        }
        if (TriggeringTransforms != null) {
            TriggeringTransforms.resetState(AL_SETFROMSERVER, true);
        }
        // Clears the flag that setters and association setters raise with setState(1).
        setState(0);
    }

    /**
     * Returns a map of the attribute values of Event.
     * 
     */
    public Map getAttrs() throws RemoteException {
        // The map comes from the shared pool rather than being created here; the caller gets it
        // filled and owns returning or discarding it.
        MapPool mpObj = MapPool.instance();

        Map attrList = mpObj.getMap();

        // Add all the values.
        attrList.put("Name", m_strName);
        attrList.put("Desc", m_strDesc);
        attrList.put("Id", m_strFQID);
        attrList.put("MetadataCreated", m_strMetadataCreated);
        attrList.put("MetadataUpdated", m_strMetadataUpdated);
        attrList.put("LockedBy", LockedBy);
        attrList.put("ChangeState", ChangeState);
        // The double is sent as text, for example 1.0 becomes "1.0"; setUsageVersion receives the
        // same kind of string back in setAttrs.
        attrList.put("UsageVersion", Double.toString(UsageVersion));
        attrList.put("PublicType", PublicType);
        attrList.put("Condition", Condition);
        attrList.put("EventRole", EventRole);

        return attrList;
    }

    /**
     * Applies a map of MdObjectAttribute values keyed by attribute name; a missing key leaves that
     * attribute untouched, and a value of any other type throws ClassCastException. Each setter
     * receives the attribute's own state, so only entries whose state has bit 1 mark this object
     * changed.
     */
    public void setAttrs(Map attrs) throws RemoteException {
        MdObjectAttribute tempAttr;
        String tempStr;

        // Id, MetadataCreated and MetadataUpdated are accepted here even though getUpdatedAttrs
        // never reports them as edited.
        tempAttr = (MdObjectAttribute) attrs.get("Name");
        if (tempAttr != null) {
            setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("Desc");
        if (tempAttr != null) {
            setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("Id");
        if (tempAttr != null) {
            setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (tempAttr != null) {
            setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (tempAttr != null) {
            setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("LockedBy");
        if (tempAttr != null) {
            setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("ChangeState");
        if (tempAttr != null) {
            setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("UsageVersion");
        if (tempAttr != null) {
            setUsageVersion(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("PublicType");
        if (tempAttr != null) {
            setPublicType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        // Goes through the two-argument setter, so an entry with state 2 stores the value without
        // adding this object to the change list.
        tempAttr = (MdObjectAttribute) attrs.get("Condition");
        if (tempAttr != null) {
            setCondition(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;

        tempAttr = (MdObjectAttribute) attrs.get("EventRole");
        if (tempAttr != null) {
            setEventRole(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempStr = null;
    }

    /**
     * Reports only attributes whose state is exactly 1, the value the one-argument setters assign;
     * a state of 3 is not reported even though the two-argument setters treat it as a change. Id
     * and the metadata timestamps are never included.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        MapPool mpObj = MapPool.instance();
        Map updtdAttrs = mpObj.getMap();

        // Example: after setName("x") and setCondition("c"), the map holds just Name and
        // Condition; after resetStates both states are 2 and the map is empty.
        if (m_strNameState == 1) {
            updtdAttrs.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            updtdAttrs.put("Desc", m_strDesc);
        }
        if (LockedByState == 1) {
            updtdAttrs.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            updtdAttrs.put("ChangeState", ChangeState);
        }
        // Uses the same string form as getAttrs so both maps carry text for UsageVersion.
        if (UsageVersionState == 1) {
            updtdAttrs.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1) {
            updtdAttrs.put("PublicType", PublicType);
        }
        if (ConditionState == 1) {
            updtdAttrs.put("Condition", Condition);
        }
        if (EventRoleState == 1) {
            updtdAttrs.put("EventRole", EventRole);
        }

        return updtdAttrs;
    }

    /**
     * Get states of attributes of Event.
     * 
     */
    public Map getAttrsStates() throws RemoteException {
        // Returns each attribute's state as an Integer from Converter, keyed by the same names
        // getAttrs uses, so the two maps can be read together.
        MapPool mpObj = MapPool.instance();

        Map stateAttrs = mpObj.getMap();

        // Add all the states into the map.
        stateAttrs.put("Name", Converter.toInteger(m_strNameState));
        stateAttrs.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported with a fixed state of 2 instead of a stored field, so it never appears
        // edited here.
        stateAttrs.put("Id", Converter.toInteger(2));
        stateAttrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        stateAttrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        stateAttrs.put("LockedBy", Converter.toInteger(LockedByState));
        stateAttrs.put("ChangeState", Converter.toInteger(ChangeStateState));
        stateAttrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
        stateAttrs.put("PublicType", Converter.toInteger(PublicTypeState));
        stateAttrs.put("Condition", Converter.toInteger(ConditionState));
        stateAttrs.put("EventRole", Converter.toInteger(EventRoleState));

        return stateAttrs;
    }

    /**
     * Lists every association, including ones still null, keyed by the association names that
     * setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map getAssocs() throws RemoteException {
        MapPool mpObj = MapPool.instance();

        Map assocs = mpObj.getMap();

        assocs.put("Changes", Changes);
        assocs.put("CustomAssociations", CustomAssociations);
        assocs.put("EventBrokers", EventBrokers);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("Prompts", Prompts);
        assocs.put("ReferencedObjects", ReferencedObjects);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("TriggeredTransforms", TriggeredTransforms);
        assocs.put("TriggeringTransforms", TriggeringTransforms);
        // The key here is singular while the field is plural; the same holds for UsingPrototype
        // and PrimaryPropertyGroup, and these keys match the names the dispatch methods test.
        assocs.put("TSObjectNamespace", TSObjectNamespaces);
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);

        return assocs;
    }

    /**
     * Same keys as getAssocs, but a list that was never loaded or assigned is left out, so the map
     * only carries lists that exist in memory.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        MapPool mpObj = MapPool.instance();

        Map assocs = mpObj.getMap();

        if (Changes != null) {
            assocs.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            assocs.put("CustomAssociations", CustomAssociations);
        }
        if (EventBrokers != null) {
            assocs.put("EventBrokers", EventBrokers);
        }
        if (Keywords != null) {
            assocs.put("Keywords", Keywords);
        }
        if (Notes != null) {
            assocs.put("Notes", Notes);
        }
        if (Prompts != null) {
            assocs.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            assocs.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null) {
            assocs.put("TargetTransformations", TargetTransformations);
        }
        if (TriggeredTransforms != null) {
            assocs.put("TriggeredTransforms", TriggeredTransforms);
        }
        if (TriggeringTransforms != null) {
            assocs.put("TriggeringTransforms", TriggeringTransforms);
        }
        if (TSObjectNamespaces != null) {
            assocs.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null) {
            assocs.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
            assocs.put("AccessControls", AccessControls);
        }
        if (Documents != null) {
            assocs.put("Documents", Documents);
        }
        if (Extensions != null) {
            assocs.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            assocs.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
            assocs.put("Groups", Groups);
        }
        if (Implementors != null) {
            assocs.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            assocs.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
            assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            assocs.put("Properties", Properties);
        }
        if (PropertySets != null) {
            assocs.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
            assocs.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null) {
            assocs.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            assocs.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            assocs.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            assocs.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            assocs.put("Variables", Variables);
        }

        return assocs;
    }

    /**
     * Routes a list to its typed setter by the list's own association name; assocList must be
     * non-null because its name is read first. The one-argument setters are used, so the list's
     * current state decides whether this object is marked changed.
     */
    public void setMdObjectAssociation(AssociationList assocList) throws RemoteException {

        String assocType = assocList.getAssociationName();

        if (assocType.equals("Changes")) {
            setChanges(assocList);
        } else if (assocType.equals("CustomAssociations")) {
            setCustomAssociations(assocList);
        } else if (assocType.equals("EventBrokers")) {
            setEventBrokers(assocList);
        } else if (assocType.equals("Keywords")) {
            setKeywords(assocList);
        } else if (assocType.equals("Notes")) {
            setNotes(assocList);
        } else if (assocType.equals("Prompts")) {
            setPrompts(assocList);
        } else if (assocType.equals("ReferencedObjects")) {
            setReferencedObjects(assocList);
        } else if (assocType.equals("TargetTransformations")) {
            setTargetTransformations(assocList);
        } else if (assocType.equals("TriggeredTransforms")) {
            setTriggeredTransforms(assocList);
        } else if (assocType.equals("TriggeringTransforms")) {
            setTriggeringTransforms(assocList);
        } else if (assocType.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(assocList);
        } else if (assocType.equals("UsingPrototype")) {
            setUsingPrototypes(assocList);
        } else if (assocType.equals("AccessControls")) {
            setAccessControls(assocList);
        } else if (assocType.equals("Documents")) {
            setDocuments(assocList);
        } else if (assocType.equals("Extensions")) {
            setExtensions(assocList);
        } else if (assocType.equals("ExternalIdentities")) {
            setExternalIdentities(assocList);
        } else if (assocType.equals("Groups")) {
            setGroups(assocList);
        } else if (assocType.equals("Implementors")) {
            setImplementors(assocList);
        } else if (assocType.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assocList);
        } else if (assocType.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assocList);
        } else if (assocType.equals("Properties")) {
            setProperties(assocList);
        } else if (assocType.equals("PropertySets")) {
            setPropertySets(assocList);
        } else if (assocType.equals("ResponsibleParties")) {
            setResponsibleParties(assocList);
        } else if (assocType.equals("SourceTransformations")) {
            setSourceTransformations(assocList);
        } else if (assocType.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assocList);
        } else if (assocType.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assocList);
        } else if (assocType.equals("Timestamps")) {
            setTimestamps(assocList);
        } else if (assocType.equals("Trees")) {
            setTrees(assocList);
        } else if (assocType.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assocList);
        } else if (assocType.equals("Variables")) {
            setVariables(assocList);
        } else {
            // An unknown name assigns nothing; it is only reported through the factory's output
            // utility.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocType);
        }
    }

    /**
     * Looks up a list by association name and always passes false, so it never goes to the server;
     * for this type's three lists a missing list is created empty instead of loaded.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {

        if (assocName.equals("Changes")) {
            return getChanges(false);
        } else if (assocName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (assocName.equals("EventBrokers")) {
            return getEventBrokers(false);
        } else if (assocName.equals("Keywords")) {
            return getKeywords(false);
        } else if (assocName.equals("Notes")) {
            return getNotes(false);
        } else if (assocName.equals("Prompts")) {
            return getPrompts(false);
        } else if (assocName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (assocName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (assocName.equals("TriggeredTransforms")) {
            return getTriggeredTransforms(false);
        } else if (assocName.equals("TriggeringTransforms")) {
            return getTriggeringTransforms(false);
        } else if (assocName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (assocName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (assocName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (assocName.equals("Documents")) {
            return getDocuments(false);
        } else if (assocName.equals("Extensions")) {
            return getExtensions(false);
        } else if (assocName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (assocName.equals("Groups")) {
            return getGroups(false);
        } else if (assocName.equals("Implementors")) {
            return getImplementors(false);
        } else if (assocName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (assocName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (assocName.equals("Properties")) {
            return getProperties(false);
        } else if (assocName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (assocName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (assocName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (assocName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (assocName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (assocName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (assocName.equals("Trees")) {
            return getTrees(false);
        } else if (assocName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (assocName.equals("Variables")) {
            return getVariables(false);
        } else {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        }

        // Reached only for an unknown name, after the error line is printed; callers must be ready
        // for null here.
        return null;
    }

    /**
     * Same contents as getAssocs, but the three singular keys are written in the plural form of
     * the field names (TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups), so keys from
     * this map do not match the names setMdObjectAssociation tests.
     */
    public Map getAssocsWA() throws RemoteException {
        MapPool mpObj = MapPool.instance();

        Map assocs = mpObj.getMap();

        assocs.put("Changes", Changes);
        assocs.put("CustomAssociations", CustomAssociations);
        assocs.put("EventBrokers", EventBrokers);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("Prompts", Prompts);
        assocs.put("ReferencedObjects", ReferencedObjects);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("TriggeredTransforms", TriggeredTransforms);
        assocs.put("TriggeringTransforms", TriggeringTransforms);
        assocs.put("TSObjectNamespaces", TSObjectNamespaces);
        assocs.put("UsingPrototypes", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);

        return assocs;
    }

    /**
     * Passes the current state to populateAttributes before reading the field, so the value
     * returned is the one left after that call.
     */
    public String getCondition() throws RemoteException {
        populateAttributes(ConditionState);
        return this.Condition;
    }

    public int getConditionState() throws RemoteException {
        return this.ConditionState;
    }

    /**
     * Returns the fixed limit of 256; the constant is final, so it is the same for every event.
     */
    public int getConditionMaxLength() throws RemoteException {
        return ConditionMaxLength;
    }

    public String getEventRole() throws RemoteException {
        populateAttributes(EventRoleState);
        return this.EventRole;
    }

    public int getEventRoleState() throws RemoteException {
        return this.EventRoleState;
    }

    public int getEventRoleMaxLength() throws RemoteException {
        return EventRoleMaxLength;
    }

    /**
     * Local edit: stores the value, sets the attribute state to 1 so getUpdatedAttrs reports it,
     * raises the object state and adds this object to the change list.
     */
    public void setCondition(String Condition) throws RemoteException {
        this.Condition = Condition;
        setConditionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value with a caller-chosen state; only states with bit 1 set mark the object
     * changed. For example state 2 stores silently, while 1 or 3 add the object to the change
     * list.
     */
    public void setCondition(String Condition, int attrState) throws RemoteException {
        this.Condition = Condition;
        setConditionState(attrState);
        if ((attrState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only records the state; it neither marks the object changed nor touches the value, which is
     * why resetStates can use it.
     */
    public void setConditionState(int attrState) throws RemoteException {
        this.ConditionState = attrState;
    }

    public void setEventRole(String EventRole) throws RemoteException {
        this.EventRole = EventRole;
        setEventRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rule as the two-argument setCondition: bit 1 of attrState decides whether the object
     * joins the change list.
     */
    public void setEventRole(String EventRole, int attrState) throws RemoteException {
        this.EventRole = EventRole;
        setEventRoleState(attrState);
        if ((attrState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setEventRoleState(int attrState) throws RemoteException {
        this.EventRoleState = attrState;
    }

    /**
     * Returns the event brokers, loading them from the server on first use. If the loaded list
     * asks to go to the server again, a fresh server copy is merged into the in-memory list
     * instead of replacing it, so local additions and deletions survive.
     */
    public AssociationList getEventBrokers() throws RemoteException, MdException {
        if (EventBrokers == null) {
            // The last two arguments to getAssociatedObjects are the properties string and this
            // object as the list's parent, the same values the initialization block below applies.
            EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
        } else {
            // re-read from the server and merge into the in-memory list
            if (EventBrokers.isGoToServerForAssoc()) {
                // Keeps the in-memory list, since the field is about to be overwritten by the
                // server copy and the merge result ends up in the kept list.
                AssociationList memEventBroker = EventBrokers;
                EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
                // Walks the server list from the end and inserts each item at index 0, so the
                // server items end up first, in server order, followed by items only in memory.
                // Example: memory [X, B], server [A, B, C]: C gives [C, X, B], B is moved to give
                // [B, C, X], A gives [A, B, C, X].
                for (int i = EventBrokers.size() - 1; i >= 0; i--) {
                    CMetadata assocObj = (CMetadata) (EventBrokers.get(i));
                    // An item already in memory is removed and reinserted at the front, which is
                    // what keeps it in server order instead of leaving a duplicate.
                    if (memEventBroker.contains(assocObj)) {
                        memEventBroker.removeElement(assocObj, false);
                        memEventBroker.insertElementAt(assocObj, 0, false);
                    } else {
                        // A server item absent from memory is added unless its FQID is in the
                        // deleted items, so an association removed locally is not brought back by
                        // the server copy.
                        if (memEventBroker.getDeletedItems() == null) {
                            // if deleteitem is null and EventBroker is not in memoryEventBroker
                            memEventBroker.insertElementAt(assocObj, 0, false);
                        } else if (!memEventBroker.getDeletedItems().contains(assocObj.getFQID())) {
                            // if deleteitem is not null and EventBroker is not in deletedItems & not in
                            // memoryEventBroker
                            memEventBroker.insertElementAt(assocObj, 0, false);
                        }
                    }

                }
                // The field is pointed back at the merged in-memory list; the server copy is
                // dropped.
                EventBrokers = memEventBroker;
                // The merged list is given state AL_PARTIALSET; what that state means is decided by
                // AssociationList.
                EventBrokers.resetState(AL_PARTIALSET);
            }
        }
        // initiaizing association List.....
        if (EventBrokers != null && EventBrokers.getAssociationType() == null) {
            // Runs only when the list has no association type yet, so a list already set up keeps
            // its settings; the four values match those given to getAssociatedObjects.
            EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
            EventBrokers.setIsPredAssoc(true);
            EventBrokers.setParent(this);
            EventBrokers.setProperties("0*0*00");
        }

        return this.EventBrokers;
    }

    /**
     * Same load-or-merge logic as getEventBrokers, applied to the triggered transforms with
     * association type "TriggeredTransforms-TriggeringEvents".
     */
    public AssociationList getTriggeredTransforms() throws RemoteException, MdException {
        if (TriggeredTransforms == null) {
            TriggeredTransforms =
                    getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
        } else {
            // re-read from the server and merge into the in-memory list
            if (TriggeredTransforms.isGoToServerForAssoc()) {
                // The in-memory list is kept before the field is replaced by the server copy, and
                // the merge below writes into it.
                AssociationList memTriggTransform = TriggeredTransforms;
                TriggeredTransforms =
                        getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
                // Iterating backwards with front insertion leaves server items in server order
                // ahead of items only in memory.
                for (int i = TriggeredTransforms.size() - 1; i >= 0; i--) {
                    CMetadata assocObj = (CMetadata) (TriggeredTransforms.get(i));
                    if (memTriggTransform.contains(assocObj)) {
                        memTriggTransform.removeElement(assocObj, false);
                        memTriggTransform.insertElementAt(assocObj, 0, false);
                    } else {
                        // A server item missing from memory is added when there are no deleted
                        // items, or when its FQID is not among them, so local removals are kept.
                        if (memTriggTransform.getDeletedItems() == null) {
                            // if deleteitem is null and TriggeredTransforms is not in
                            // memoryTriggeredTransforms
                            memTriggTransform.insertElementAt(assocObj, 0, false);
                        } else {

                            if (!memTriggTransform.getDeletedItems().contains(assocObj.getFQID())) {
                                // if deleteitem is not null and TriggeredTransforms is not in deletedItems &
                                // not in memoryTriggeredTransforms
                                memTriggTransform.insertElementAt(assocObj, 0, false);
                            }
                        }
                    }

                }
                TriggeredTransforms = memTriggTransform;
                TriggeredTransforms.resetState(AL_PARTIALSET);
            }
        }
        // initiaizing association List.....
        if (TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null) {
            TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
            TriggeredTransforms.setIsPredAssoc(true);
            TriggeredTransforms.setParent(this);
            TriggeredTransforms.setProperties("0*0*00");
        }

        return this.TriggeredTransforms;
    }

    /**
     * Same load-or-merge logic as getEventBrokers, for the triggering transforms with association
     * type "TriggeringTransforms-TriggeredEvents".
     */
    public AssociationList getTriggeringTransforms() throws RemoteException, MdException {
        if (TriggeringTransforms == null) {
            TriggeringTransforms =
                    getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
        } else {
            // re-read from the server and merge into the in-memory list
            if (TriggeringTransforms.isGoToServerForAssoc()) {
                // The in-memory list is held while the field briefly points at the server copy;
                // the merge result goes back into the field after the loop.
                AssociationList memTriggTransform = TriggeringTransforms;
                TriggeringTransforms =
                        getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
                // Backward walk plus insertion at index 0 rebuilds server order at the front;
                // items whose FQID is among the deleted items are skipped.
                for (int i = TriggeringTransforms.size() - 1; i >= 0; i--) {
                    CMetadata assocObj = (CMetadata) (TriggeringTransforms.get(i));
                    if (memTriggTransform.contains(assocObj)) {
                        memTriggTransform.removeElement(assocObj, false);
                        memTriggTransform.insertElementAt(assocObj, 0, false);
                    } else {
                        if (memTriggTransform.getDeletedItems() == null) {
                            // if deleteitem is null and TriggeringTransforms is not in
                            // memoryTriggeringTransforms
                            memTriggTransform.insertElementAt(assocObj, 0, false);
                        } else {
                            if (!memTriggTransform.getDeletedItems().contains(assocObj.getFQID())) {
                                // if deleteitem is not null and TriggeringTransforms is not in deletedItems &
                                // not in memoryTriggeringTransforms
                                memTriggTransform.insertElementAt(assocObj, 0, false);
                            }
                        }
                    }

                }
                // The merged in-memory list replaces the server copy and is then given state
                // AL_PARTIALSET.
                TriggeringTransforms = memTriggTransform;
                TriggeringTransforms.resetState(AL_PARTIALSET);
            }
        }
        // initiaizing association List.....
        if (TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null) {
            TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
            TriggeringTransforms.setIsPredAssoc(true);
            TriggeringTransforms.setParent(this);
            TriggeringTransforms.setProperties("0*0*00");
        }

        return this.TriggeringTransforms;
    }

    /**
     * With goToServer true the list is always reloaded and replaced, and nothing in memory is
     * merged; with false an existing list is returned as is and a missing one becomes a new empty
     * list, so this never returns null when goToServer is false.
     */
    public AssociationList getEventBrokers(boolean goToServer) throws RemoteException, MdException {
        if (goToServer) {
            // A reload here discards any unsaved local changes to the list, unlike the merge in
            // getEventBrokers().
            EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
        } else if (EventBrokers == null) {
            // The empty list gets the same association type, name, flag, properties and parent
            // that a server read would use.
            EventBrokers = new AssociationList("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
        }
        // initiaizing association List.....
        if (EventBrokers != null && EventBrokers.getAssociationType() == null) {
            EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
            EventBrokers.setIsPredAssoc(true);
            EventBrokers.setParent(this);
            EventBrokers.setProperties("0*0*00");
        }
        return EventBrokers;
    }

    /**
     * Same reload-or-create rule as getEventBrokers(boolean); getMdObjectAssociation relies on the
     * false path to avoid server calls.
     */
    public AssociationList getTriggeredTransforms(boolean goToServer) throws RemoteException, MdException {
        if (goToServer) {
            TriggeredTransforms =
                    getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
        } else if (TriggeredTransforms == null) {
            TriggeredTransforms =
                    new AssociationList("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
        }
        // initiaizing association List.....
        if (TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null) {
            TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
            TriggeredTransforms.setIsPredAssoc(true);
            TriggeredTransforms.setParent(this);
            TriggeredTransforms.setProperties("0*0*00");
        }
        return TriggeredTransforms;
    }

    /**
     * Same reload-or-create rule as getEventBrokers(boolean), for the triggering transforms.
     */
    public AssociationList getTriggeringTransforms(boolean goToServer) throws RemoteException, MdException {
        if (goToServer) {
            TriggeringTransforms =
                    getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
        } else if (TriggeringTransforms == null) {
            TriggeringTransforms =
                    new AssociationList("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
        }
        // initiaizing association List.....
        if (TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null) {
            TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
            TriggeringTransforms.setIsPredAssoc(true);
            TriggeringTransforms.setParent(this);
            TriggeringTransforms.setProperties("0*0*00");
        }
        return TriggeringTransforms;
    }

    /**
     * Replaces the list; a null argument clears it. A list with no association type is first set
     * up as this object's event brokers. The object is marked changed only when the list state is
     * non-zero with bit 1 clear: state 2 marks it, while 0, 1 and 3 do not.
     */
    public void setEventBrokers(AssociationList associationList) throws RemoteException {
        this.EventBrokers = associationList;
        // initiaizing association List.....
        if (this.EventBrokers != null) {
            if (this.EventBrokers.getAssociationType() == null) {
                this.EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
                this.EventBrokers.setIsPredAssoc(true);
                this.EventBrokers.setParent(this);
                this.EventBrokers.setProperties("0*0*00");
                // The opposite-side update runs only for a list being set up here for the first
                // time, not for one that already carried an association type.
                this.EventBrokers.updateOppositeSideAssn();
            }
            // Example: a list in state 2 gives 2 & 1 = 0 and a non-zero state, so the object is
            // marked changed; a list in state 1 gives 1 and leaves the object state as it was.
            if ((this.EventBrokers.getState() & 1) <= 0
                    && this.EventBrokers.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Replaces the list and forces its state to assocState; the forced state is applied last,
     * after any first-time setup, so setup cannot override it.
     */
    public void setEventBrokers(AssociationList associationList, int assocState) throws RemoteException {
        this.EventBrokers = associationList;
        // initiaizing association List.....
        if (this.EventBrokers != null && this.EventBrokers.getAssociationType() == null) {
            this.EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
            this.EventBrokers.setIsPredAssoc(true);
            this.EventBrokers.setParent(this);
            this.EventBrokers.setProperties("0*0*00");
            this.EventBrokers.updateOppositeSideAssn();
        }
        // Any assocState other than exactly 1, including 0, marks this object changed; passing 1
        // leaves the object state alone even when the list itself changed.
        if (assocState != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.EventBrokers != null) {
            // Skipped for a null list, so clearing the association with a null argument can still
            // mark the object changed above.
            this.EventBrokers.setState(assocState);
        }
    }

    /**
     * Same rules as setEventBrokers(AssociationList), for the triggered transforms;
     * setMdObjectAssociation routes "TriggeredTransforms" lists here.
     */
    public void setTriggeredTransforms(AssociationList associationList) throws RemoteException {
        this.TriggeredTransforms = associationList;
        // initiaizing association List.....
        if (this.TriggeredTransforms != null) {
            if (this.TriggeredTransforms.getAssociationType() == null) {
                this.TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
                this.TriggeredTransforms.setIsPredAssoc(true);
                this.TriggeredTransforms.setParent(this);
                this.TriggeredTransforms.setProperties("0*0*00");
                this.TriggeredTransforms.updateOppositeSideAssn();
            }
            // Non-zero list state with bit 1 clear marks the object changed; state 0 or any odd
            // state leaves it unmarked.
            if ((this.TriggeredTransforms.getState() & 1) <= 0
                    && this.TriggeredTransforms.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Same ordering as setEventBrokers(AssociationList, int): set up the list if needed, mark the
     * object unless assocState is 1, then force the list state.
     */
    public void setTriggeredTransforms(AssociationList associationList, int assocState) throws RemoteException {
        this.TriggeredTransforms = associationList;
        // initiaizing association List.....
        if (this.TriggeredTransforms != null && this.TriggeredTransforms.getAssociationType() == null) {
            this.TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
            this.TriggeredTransforms.setIsPredAssoc(true);
            this.TriggeredTransforms.setParent(this);
            this.TriggeredTransforms.setProperties("0*0*00");
            this.TriggeredTransforms.updateOppositeSideAssn();
        }
        if (assocState != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.TriggeredTransforms != null) {
            this.TriggeredTransforms.setState(assocState);
        }
    }

    /**
     * Same rules as setEventBrokers(AssociationList), for the triggering transforms;
     * setMdObjectAssociation routes "TriggeringTransforms" lists here.
     */
    public void setTriggeringTransforms(AssociationList associationList) throws RemoteException {
        this.TriggeringTransforms = associationList;
        // initiaizing association List.....
        if (this.TriggeringTransforms != null) {
            if (this.TriggeringTransforms.getAssociationType() == null) {
                this.TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
                this.TriggeringTransforms.setIsPredAssoc(true);
                this.TriggeringTransforms.setParent(this);
                this.TriggeringTransforms.setProperties("0*0*00");
                this.TriggeringTransforms.updateOppositeSideAssn();
            }
            if ((this.TriggeringTransforms.getState() & 1) <= 0
                    && this.TriggeringTransforms.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Same ordering as setEventBrokers(AssociationList, int), for the triggering transforms.
     */
    public void setTriggeringTransforms(AssociationList associationList, int assocState) throws RemoteException {
        this.TriggeringTransforms = associationList;
        // initiaizing association List.....
        if (this.TriggeringTransforms != null && this.TriggeringTransforms.getAssociationType() == null) {
            this.TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
            this.TriggeringTransforms.setIsPredAssoc(true);
            this.TriggeringTransforms.setParent(this);
            this.TriggeringTransforms.setProperties("0*0*00");
            this.TriggeringTransforms.updateOppositeSideAssn();
        }
        // Only an assocState of exactly 1 leaves this object off the change list.
        if (assocState != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.TriggeringTransforms != null) {
            this.TriggeringTransforms.setState(assocState);
        }
    }
}
