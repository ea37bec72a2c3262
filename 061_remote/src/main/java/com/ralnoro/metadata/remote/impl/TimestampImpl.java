/*
 * Holds the client-side copy of a timestamp metadata object: three attributes declared here (a
 * numeric date-and-time, a time zone and a role) and an Objects association, added to the
 * attributes and associations inherited from SecondaryTypeImpl. Each attribute pairs a value field
 * with an int state. Setters record a state and register the object in the change list,
 * resetStates turns set states into 2, and getUpdatedAttrs reports only state-1 values. Name-keyed
 * maps taken from MapPool, together with string dispatch in setMdObjectAssociation and
 * getMdObjectAssociation, let generic code read and write attributes and associations by name. The
 * Objects list is loaded lazily and is merged with fresh server results when it is flagged for
 * that.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Timestamp;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The implementation of Timestamp.
 */

public class TimestampImpl extends SecondaryTypeImpl
    implements Timestamp {

    /**
     * Client copy of the Objects association. It stays null until getObjects, getObjects(boolean)
     * or setObjects fills it, and the null checks in resetStates and getPopulatedAssocs depend on
     * that.
     */
    protected AssociationList Objects;

    /**
     * Each attribute value has a matching int state field that starts at 0. Setters write 1 or the
     * state they are given, resetStates turns any nonzero state into 2, and getUpdatedAttrs sends
     * only values whose state is exactly 1.
     */
    protected double DateandTime=0.0;
    protected int DateandTimeState=0;
    protected String TimeZone="";
    protected int TimeZoneState=0;
    /**
     * This limit and TimestampRoleMaxLength below are only reported through their getters.
     * setTimeZone and setTimestampRole store their argument without comparing its length against
     * them.
     */
    protected final int TimeZoneMaxLength=8;
    protected String TimestampRole="";
    protected int TimestampRoleState=0;
    protected final int TimestampRoleMaxLength=16;

    /**
     * No argument constructor for the Timestamp.
     */
    public TimestampImpl() throws RemoteException {
        super();
    }

    /**
     * Initializes the required objects for this type.
     */
    public void initializeRequiredObjects()
        throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Initializes the predefined objects ArrayList for this type.
     */
    public void initializePredObjects()
        throws RemoteException {
        super.initializePredObjects();
        // Appended after the superclass has filled predObjects, so "Objects" joins the inherited
        // predefined association names for this type.
        predObjects.add("Objects"); 
    }

    /**
     * resets association and attribute states
     */
    public void resetStates()
        throws RemoteException {

        // The superclass resets its own states first, then the fields declared here are handled.
        // The loaded Objects list is reset with AL_SETFROMSERVER, and setState(0) runs last so the
        // object's top-level state is cleared only after every part has been reset.
        super.resetStates();
        // reset attributes
        if (DateandTimeState != 0)
            setDateandTimeState(2);
        // Only attributes that were touched move to state 2. An attribute still at 0 stays 0, so
        // after a reset getAttrsStates still tells never-set values (0) apart from reset ones (2).
        if (TimeZoneState != 0)
            setTimeZoneState(2);
        if (TimestampRoleState != 0)
            setTimestampRoleState(2);
        // reset associations
        if (Objects != null)
            Objects.resetState(AL_SETFROMSERVER, true);
        // need to reset top level state
        setState(0);
    }

    /**
     * Get all attributes by name and attribute values
     * (both populated and non-populated).
     */
    public Map getAttrs()
        throws RemoteException {

        // Every map builder in this class calls MapPool.instance() before getMap(), and its return
        // value is not used.
        MapPool.instance();
        Map map = MapPool.getMap();

        // Every attribute is put whatever its state, including null strings. Numeric fields become
        // text, so a DateandTime of 1.5 is stored as "1.5" and the default 0.0 as "0.0".
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("DateandTime", Double.toString(DateandTime));
        map.put("TimeZone", TimeZone);
        map.put("TimestampRole", TimestampRole);


        return map;
    }

    /**
     * Sets all attributes by name and attribute values
     * (both populated and non-populated).
     */
    public void setAttrs(Map map)
        throws RemoteException {

        // Each value in the map must be an MdObjectAttribute carrying a value and a state. Absent
        // keys are skipped, and a value of any other type makes the cast throw ClassCastException.
        Object tempObj = null;
        MdObjectAttribute tempAttr = null;

        tempAttr = (MdObjectAttribute)map.get("Name");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            // The two-argument setters are used so the incoming state is stored with each value.
            // For the attributes declared in this class, that means the object joins the change
            // list only when the incoming state is odd.
            setName((String)tempObj, tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("Desc");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setDesc((String)tempObj, tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("Id");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            // Id is accepted here, although getUpdatedAttrs never sends it and getAttrsStates
            // always reports it as 2.
            setId((String)tempObj, tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("MetadataCreated");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setMetadataCreated((String)tempObj,
                tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("MetadataUpdated");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setMetadataUpdated((String)tempObj,
                tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("LockedBy");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setLockedBy((String)tempObj, tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("ChangeState");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setChangeState((String)tempObj, tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("UsageVersion");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setUsageVersion((String) tempObj,
                tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("DateandTime");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            // DateandTime arrives as text and is parsed by setDateandTime(String, int). Null or
            // empty text gives 0.0, and unparseable text throws NumberFormatException after the
            // earlier attributes in this method have already been applied.
            setDateandTime((String) tempObj,
                tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("TimeZone");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setTimeZone((String)tempObj,
                tempAttr.getAttributeState());
        }

        tempObj = null;
        tempAttr = null;
        tempAttr = (MdObjectAttribute)map.get("TimestampRole");
        if (tempAttr != null) {
            tempObj = tempAttr.getAttributeValue();
            setTimestampRole((String)tempObj,
                tempAttr.getAttributeState());
        }

        tempObj = null;
    }

    /**
     * Get all updated attributes by name and attribute values
     * (populated only).
     */
    public Map getUpdatedAttrs()
        throws RemoteException {

        MapPool.instance();
        Map map = MapPool.getMap();

        // Only a state equal to exactly 1 counts, so a reset attribute at 2, or a state of 3 whose
        // low bit is set, is left out. Id, MetadataCreated and MetadataUpdated are never included.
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
        if (DateandTimeState == 1)
            map.put("DateandTime", Double.toString(DateandTime));
        if (TimeZoneState == 1)
            map.put("TimeZone", TimeZone);
        if (TimestampRoleState == 1)
            map.put("TimestampRole", TimestampRole);

        return map;
    }

    /**
     * Get all attribute names and their states.
     */
    public Map getAttrsStates()
        throws RemoteException {

        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id gets a fixed state of 2 rather than a stored field, so it reads like a reset
        // attribute whatever was set through setId.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated",
            Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated",
            Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("DateandTime", Converter.toInteger(DateandTimeState));
        map.put("TimeZone", Converter.toInteger(TimeZoneState));
        map.put("TimestampRole", Converter.toInteger(TimestampRoleState));

        return map;
    }

    /**
     * Get all association names and association list objects
     * (both populated and non-populated).
     */
    public Map getAssocs()
        throws RemoteException {

        MapPool.instance();
        Map map = MapPool.getMap();

        // Lists from this class and the superclass are put even when null. Three keys use a
        // singular form (TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup), matching the
        // names setMdObjectAssociation and getMdObjectAssociation accept. getAssocsWA uses the
        // plural field names instead.
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Objects", Objects);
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
     * Get all populated association names and association list objects.
     */
    public Map getPopulatedAssocs()
        throws RemoteException {

        MapPool.instance();
        Map map = MapPool.getMap();

        // Uses the same 28 keys as getAssocs, but a list that is still null is omitted, so callers
        // only see associations that are already loaded or set.
        if (Changes != null)
            map.put("Changes", Changes);
        if (CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            map.put("Keywords", Keywords);
        if (Notes != null)
            map.put("Notes", Notes);
        if (Objects != null)
            map.put("Objects", Objects);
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

    /**
     * Sets an association by association names and association objects.
     */
    public void setMdObjectAssociation(AssociationList list)
        throws RemoteException {

        // The list supplies its own name, so a null list, or a list whose name is null, throws
        // NullPointerException before dispatch.
        String assnName = list.getAssociationName();

        // Dispatch uses exact, case-sensitive matching. A plural key from getAssocsWA such as
        // "TSObjectNamespaces" matches no branch, so only an error line is printed and no field
        // changes. "Objects" goes to the one-argument setObjects.
        if (assnName.equals("Changes"))
            setChanges(list);
        else if (assnName.equals("CustomAssociations"))
            setCustomAssociations(list);
        else if (assnName.equals("Keywords"))
            setKeywords(list);
        else if (assnName.equals("Notes"))
            setNotes(list);
        else if (assnName.equals("Objects"))
            setObjects(list);
        else if (assnName.equals("Prompts"))
            setPrompts(list);
        else if (assnName.equals("ReferencedObjects"))
            setReferencedObjects(list);
        else if (assnName.equals("TargetTransformations"))
            setTargetTransformations(list);
        else if (assnName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(list);
        else if (assnName.equals("UsingPrototype"))
            setUsingPrototypes(list);
        else if (assnName.equals("AccessControls"))
            setAccessControls(list);
        else if (assnName.equals("Documents"))
            setDocuments(list);
        else if (assnName.equals("Extensions"))
            setExtensions(list);
        else if (assnName.equals("ExternalIdentities"))
            setExternalIdentities(list);
        else if (assnName.equals("Groups"))
            setGroups(list);
        else if (assnName.equals("Implementors"))
            setImplementors(list);
        else if (assnName.equals("LocalizedAttributes"))
            setLocalizedAttributes(list);
        else if (assnName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(list);
        else if (assnName.equals("Properties"))
            setProperties(list);
        else if (assnName.equals("PropertySets"))
            setPropertySets(list);
        else if (assnName.equals("ResponsibleParties"))
            setResponsibleParties(list);
        else if (assnName.equals("SourceTransformations"))
            setSourceTransformations(list);
        else if (assnName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(list);
        else if (assnName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(list);
        else if (assnName.equals("Timestamps"))
            setTimestamps(list);
        else if (assnName.equals("Trees"))
            setTrees(list);
        else if (assnName.equals("UsedByPrototypes"))
            setUsedByPrototypes(list);
        else if (assnName.equals("Variables"))
            setVariables(list);
        else
            getObjectStore().getFactory().getUtil().printOutputln(
                "ERROR:  No association Found for Name: " + assnName);

    }

    /**
     * Get an association by association name.
     */
    public AssociationList getMdObjectAssociation(String assnName)
        throws RemoteException, MdException {

        // Every branch passes false, so no getter here contacts the server by force. For Objects
        // this means an absent list is created empty locally by getObjects(boolean) rather than
        // fetched. A null assnName throws NullPointerException.
        if (assnName.equals("Changes"))
            return getChanges(false);
        else if (assnName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (assnName.equals("Keywords"))
            return getKeywords(false);
        else if (assnName.equals("Notes"))
            return getNotes(false);
        else if (assnName.equals("Objects"))
            return getObjects(false);
        else if (assnName.equals("Prompts"))
            return getPrompts(false);
        else if (assnName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (assnName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (assnName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (assnName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (assnName.equals("AccessControls"))
            return getAccessControls(false);
        else if (assnName.equals("Documents"))
            return getDocuments(false);
        else if (assnName.equals("Extensions"))
            return getExtensions(false);
        else if (assnName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (assnName.equals("Groups"))
            return getGroups(false);
        else if (assnName.equals("Implementors"))
            return getImplementors(false);
        else if (assnName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (assnName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (assnName.equals("Properties"))
            return getProperties(false);
        else if (assnName.equals("PropertySets"))
            return getPropertySets(false);
        else if (assnName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (assnName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (assnName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (assnName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (assnName.equals("Timestamps"))
            return getTimestamps(false);
        else if (assnName.equals("Trees"))
            return getTrees(false);
        else if (assnName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (assnName.equals("Variables"))
            return getVariables(false);
        else {
            // Unknown names print an error and return null, so callers must check the result
            // before using it.
            getObjectStore().getFactory().getUtil().printOutputln(
                "ERROR:  No association Found for Name: " + assnName);
            return null;
        }

    }

    /**
     * Get all association names (plural form) and association list objects
     * (both populated and non-populated).
     */
    public Map getAssocsWA()
        throws RemoteException {

        // Holds the same lists as getAssocs but keyed by the plural field names, for example
        // "PrimaryPropertyGroups" instead of "PrimaryPropertyGroup". Three of these keys are not
        // accepted by setMdObjectAssociation.
        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Objects", Objects);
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
     * Returns the DateandTime attribute.
     */
    public double getDateandTime()
        throws RemoteException {
        // The current state is passed to populateAttributes before the field is read, so the value
        // returned is what the field holds after that call. The TimeZone and TimestampRole getters
        // follow the same order.
        populateAttributes(DateandTimeState);
        return DateandTime;
    }

    /**
     * Returns the DateandTime attribute state.
     */
    public int getDateandTimeState()
        throws RemoteException {
        return DateandTimeState;
    }

    /**
     * Returns the TimeZone attribute.
     */
    public String getTimeZone()
        throws RemoteException {
        populateAttributes(TimeZoneState);
        return TimeZone;
    }

    /**
     * Returns the TimeZone attribute state.
     */
    public int getTimeZoneState()
        throws RemoteException {
        return TimeZoneState;
    }

    /**
     * Returns the maximum length of the TimeZone attribute.
     */
    public int getTimeZoneMaxLength()
        throws RemoteException {
        return TimeZoneMaxLength;
    }

    /**
     * Returns the TimestampRole attribute.
     */
    public String getTimestampRole()
        throws RemoteException {
        populateAttributes(TimestampRoleState);
        return TimestampRole;
    }

    /**
     * Returns the TimestampRole attribute state.
     */
    public int getTimestampRoleState()
        throws RemoteException {
        return TimestampRoleState;
    }

    /**
     * Returns the maximum length of the TimestampRole attribute.
     */
    public int getTimestampRoleMaxLength()
        throws RemoteException {
        return TimestampRoleMaxLength;
    }

    /**
     * Set the DateandTime attribute value and state.
     */
    public void setDateandTime(double attrVal)
        throws RemoteException {
        // Each one-argument setter in this class sets the attribute state to 1, sets the object
        // state to 1 with setState(1), and registers this object in the change list, so
        // getUpdatedAttrs will include the value.
        DateandTime = attrVal;
        setDateandTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the DateandTime attribute value and state.
     */
    public void setDateandTime(double attrVal, int attrState)
        throws RemoteException {
        // The given state is stored as is, and only an odd state marks the object changed. For
        // example, 1 & 1 = 1 and 3 & 1 = 1 both add the object to the change list, while 2 & 1 = 0
        // does not, so a caller such as setAttrs passing state 2 stores the value without flagging
        // a change.
        DateandTime = attrVal;
        setDateandTimeState(attrState);
        if ((attrState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the DateandTime attribute value and state.
     */
    public void setDateandTime(String attrVal)
        throws RemoteException {
        // Null or empty text stores 0.0. Other text goes to Double.parseDouble, so "12.5" stores
        // 12.5, while non-numeric text throws NumberFormatException before the state is touched.
        if (attrVal == null || attrVal.length()<=0)
            DateandTime = 0.0;
        else
            DateandTime = Double.parseDouble(attrVal);
        setDateandTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the DateandTime attribute value and state.
     */
    public void setDateandTime(String attrVal, int attrState)
        throws RemoteException {
        // Parsing happens before anything is assigned, so a NumberFormatException leaves
        // DateandTime, its state and the change list exactly as they were.
        if (attrVal == null || attrVal.length()<=0)
            DateandTime = 0.0;
        else
            DateandTime = Double.parseDouble(attrVal);
        setDateandTimeState(attrState);
        if ((attrState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the DateandTime attribute state.
     */
    public void setDateandTimeState(int attrState)
        throws RemoteException {
        // Writes the state only, without marking the object or touching the change list, which
        // lets resetStates use it to move states to 2.
        DateandTimeState = attrState;
    }

    /**
     * Set the TimeZone attribute value and state.
     */
    public void setTimeZone(String attrVal)
        throws RemoteException {
        TimeZone = attrVal;
        setTimeZoneState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the TimeZone attribute value and state.
     */
    public void setTimeZone(String attrVal, int attrState)
        throws RemoteException {
        TimeZone = attrVal;
        setTimeZoneState(attrState);
        if ((attrState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the TimeZone attribute state.
     */
    public void setTimeZoneState(int attrState)
        throws RemoteException {
        TimeZoneState = attrState;
    }

    /**
     * Set the TimestampRole attribute value and state.
     */
    public void setTimestampRole(String attrVal)
        throws RemoteException {
        TimestampRole = attrVal;
        setTimestampRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the TimestampRole attribute value and state.
     */
    public void setTimestampRole(String attrVal, int attrState)
        throws RemoteException {
        TimestampRole = attrVal;
        setTimestampRoleState(attrState);
        if ((attrState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the TimestampRole attribute state.
     */
    public void setTimestampRoleState(int attrState)
        throws RemoteException {
        TimestampRoleState = attrState;
    }

    /**
     * Return the Objects association, fetching it from the server
     * when it is not loaded or marked for a server refresh.
     */
    public AssociationList getObjects()
        throws RemoteException, MdException {

        // On first access the whole list is fetched with getAssociatedObjects, passing the
        // association type "Objects-Timestamps", the name "Objects", the predefined flag, the
        // properties "0*0*00" and this object as parent.
        if (Objects == null)
            Objects = getAssociatedObjects(
                "Objects-Timestamps",
                "Objects",
                true,
                "0*0*00",
                this);
        else {
            // A loaded list flagged by isGoToServerForAssoc is fetched again and merged into the
            // existing client list rather than replaced, so items added on the client survive.
            if (Objects.isGoToServerForAssoc()) {
                // populate the client-associated list
                // with the updated server-associated items
                AssociationList tmpList = Objects;
                Objects = getAssociatedObjects(
                    "Objects-Timestamps",
                    "Objects",
                    true,
                    "0*0*00",
                    this);

                // Walking the server list backwards and inserting each item at index 0 keeps
                // server order at the front. For example, with server [A, B] and client [B, C], j
                // = 1 moves B to the front giving [B, C], then j = 0 inserts A giving [A, B, C],
                // with client-only C kept after the server items.
                for (int j = Objects.size() - 1; j >= 0; j--) {
                    CMetadata tempObj = (CMetadata)Objects.get(j);
                    // move server objects to the front of the list;
                    // new ones are added unless deleted on the client
                    if (tmpList.contains(tempObj)) {
                         // remove the preexisting object
                        tmpList.removeElement(tempObj, false);
                        // add the updated object
                        tmpList.insertElementAt(tempObj, 0, false);
                    } else {
                        // A server object whose FQID the client list has recorded as deleted is
                        // not brought back. When getDeletedItems is null, every new server object
                        // is inserted.
                        if (tmpList.getDeletedItems() == null ||
                            !tmpList.getDeletedItems().contains(
                                tempObj.getFQID()))
                                tmpList.insertElementAt(tempObj, 0, false);
                    }
                }
                // set the updated client-associated list
                Objects = tmpList;
                // The merged client list becomes the field again, and its state is reset with
                // AL_PARTIALSET.
                Objects.resetState(AL_PARTIALSET);
            }
        }
        // A list with no association type gets the same type, predefined flag, parent and
        // properties that the fetch is given. The null check covers the case where the field is
        // still null at this point.
        if (Objects != null
            && Objects.getAssociationType() == null) {
            Objects.setAssociationType("Objects-Timestamps");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects;
    }

    /**
     * Return the Objects association with 
     * force to server parameter.
     */
    public AssociationList getObjects(boolean forceToServer)
        throws RemoteException, MdException {

        // Forcing replaces the field outright with a fresh server list, without the merge that
        // getObjects() does, so the old client list is no longer reachable from this object.
        // Without forcing, an absent list is created empty locally, an existing one is returned
        // untouched, and the server is not contacted.
        if (forceToServer) {
            Objects = getAssociatedObjects(
                "Objects-Timestamps",
                "Objects",
                true,
                "0*0*00",
                this);
        } else
            if (Objects == null)
                Objects = new AssociationList(
                    "Objects-Timestamps",
                    "Objects",
                    true,
                    "0*0*00",
                    this);

        if (Objects != null
            && Objects.getAssociationType() == null) {
            Objects.setAssociationType("Objects-Timestamps");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects;
    }

    /**
     * Set the Objects association and update 
     * the opposite side.
     */
    public void setObjects(AssociationList masterlist)
        throws RemoteException {

        // The caller's list replaces the field directly. Passing null clears the association, and
        // nothing else happens.
        Objects = masterlist;

        if (Objects != null) {
            // Only a list with no association type yet is initialized and asked to update the
            // opposite side. A list that already has a type, such as one returned by getObjects,
            // does not repeat that update.
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Objects-Timestamps");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                // update the opposite side
                Objects.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero with the low bit
            // clear. State 2 marks it, while states 0, 1 and 3 do not.
            if ((Objects.getState() & 1) <= 0
                && Objects.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Set the Objects association and update 
     * the opposite side and the association state.
     */
    public void setObjects(AssociationList masterlist, int assnState)
        throws RemoteException {

        // Replaces the field the same way as setObjects(list), including the initialization and
        // opposite-side update for a list that has no type yet.
        Objects = masterlist;

        if (Objects != null
            && Objects.getAssociationType() == null) {
            Objects.setAssociationType("Objects-Timestamps");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
            // update the opposite side
            Objects.updateOppositeSideAssn();
        }

        // This overload marks the object changed for every assnState except 1, even when the list
        // is null. State 0 or 2 therefore flags the object, and state 1 does not.
        if (assnState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        // The list's own state is set last, to assnState, after the object-level marking above,
        // and only when a list is present.
        if (Objects != null)
            Objects.setState(assnState);
    }
}
