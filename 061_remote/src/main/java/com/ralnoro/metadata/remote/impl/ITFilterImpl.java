/*
 * Implements the ITFilter metadata object, which holds two string attributes (FilterString and
 * FilterRole) and a list of FilterSubscriber associations on top of the common attributes and
 * associations inherited from SecondaryTypeImpl. Attribute values travel out through getAttrs,
 * getUpdatedAttrs and getAttrsStates as maps from MapPool, and come back in through setAttrs as
 * MdObjectAttribute entries that carry both a value and a state. Each attribute has an int state:
 * the setters store 1 and put the object on the change list, getUpdatedAttrs emits only attributes
 * whose state is 1, and resetStates turns any nonzero state into 2. Associations are looked up by
 * name through setMdObjectAssociation and getMdObjectAssociation. The FilterSubscribers list is
 * loaded lazily from the server and merged with any local edits.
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

/**
 * This class is the implementation of the ITFilter
 * metadata type.
 */

public class ITFilterImpl
    extends SecondaryTypeImpl
    implements ITFilter
{


    /**
     * default constructor
     */
    public ITFilterImpl()
        throws RemoteException
    {}

    /**
     * This method initializes the required (mandatory) objects.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        // call super's initializeRequiredObjects() first:
        super.initializeRequiredObjects();
    }


    /**
     * This method initializes the predefined (system) objects.
     */
    public void initializePredObjects()
        throws RemoteException
    {
        // call super's initializePredObjects() first:
        super.initializePredObjects();

        // Registers the subscriber association in the inherited predObjects collection after the
        // superclass has added its own entries.
        predObjects.add("FilterSubscribers");
    }



    /**
     * Returns the object to a not-modified condition, for example after its data has been written
     * to or read from the server; the superclass resets the shared attributes first.
     */
    public void resetStates()
        throws RemoteException
    {
        super.resetStates();

        // Only attributes that were ever touched (state not 0) move to 2, so an attribute that was
        // never set or loaded keeps state 0. For example, FilterString at state 1 becomes 2 and
        // FilterRole at 0 stays 0.
        if (FilterStringState != 0) {
            setFilterStringState(2);
        }
        if (FilterRoleState != 0) {
            setFilterRoleState(2);
        }
        // The subscriber list may never have been loaded; in that case there is nothing to reset.
        if (FilterSubscribers != null) {
            FilterSubscribers.resetState(AL_SETFROMSERVER, true);
        }
        // Clears the object-level state last, after every attribute and the association have been
        // reset.
        setState(0);
    }


    /**
     * Builds a full snapshot of all attribute values, including the read-only Id and the creation
     * and update stamps, keyed by the same names that setAttrs reads.
     */
    public java.util.Map getAttrs()
        throws RemoteException
    {
        // The singleton accessor is called for its effect before every getMap call in this class,
        // and the result is ignored.
        MapPool.instance();
        java.util.Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // UsageVersion is held as a double and is sent as its decimal string, for example 1.0
        // becomes "1.0", so every value in this map is a String.
        map.put("UsageVersion", Double.toString(UsageVersion));

        map.put("FilterString", FilterString);
        map.put("FilterRole", FilterRole);

        return map;
    }


    /**
     * Applies attribute values from a map keyed by attribute name, where each value must be an
     * MdObjectAttribute. Missing keys are skipped, so a partial map updates only the attributes it
     * names. Each value goes to the two-argument setter together with its state, so only entries
     * whose state has bit 1 set mark this object as changed.
     */
    public void setAttrs(java.util.Map map)
        throws RemoteException
    {
        // Reused for every lookup; a value of another type in the map causes a ClassCastException
        // at the cast.
        MdObjectAttribute m_tmpAttr;

        m_tmpAttr = ((MdObjectAttribute)map.get("Name"));
        if (m_tmpAttr != null) {
            setName(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("Desc"));
        if (m_tmpAttr != null) {
            setDesc(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("Id"));
        if (m_tmpAttr != null) {
            setId(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("MetadataCreated"));
        if (m_tmpAttr != null) {
            setMetadataCreated(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("MetadataUpdated"));
        if (m_tmpAttr != null) {
            setMetadataUpdated(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("LockedBy"));
        if (m_tmpAttr != null) {
            setLockedBy(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("ChangeState"));
        if (m_tmpAttr != null) {
            setChangeState(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("UsageVersion"));
        if (m_tmpAttr != null) {
            setUsageVersion(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        // The filter-specific attributes are applied after the common ones, using the same
        // pattern.
        m_tmpAttr = ((MdObjectAttribute)map.get("FilterString"));
        if (m_tmpAttr != null) {
            setFilterString(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }

        m_tmpAttr = ((MdObjectAttribute)map.get("FilterRole"));
        if (m_tmpAttr != null) {
            setFilterRole(m_tmpAttr.getAttributeValue(), m_tmpAttr.getAttributeState());
        }
    }

    /**
     * Collects only attributes whose state is exactly 1, that is, values changed locally since the
     * last reset. Id, MetadataCreated and MetadataUpdated have no branch here, so they are never
     * sent as updates. An object with no changes yields an empty map.
     */
    public java.util.Map getUpdatedAttrs()
        throws RemoteException
    {
        MapPool.instance();
        java.util.Map map = MapPool.getMap();
        // A state of 3 would pass the (state & 1) test in the setters but fails this equality
        // check, so only the exact value 1 counts here.
        if (m_strNameState == 1) {
            map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            map.put("Desc", m_strDesc);
        }
        if (LockedByState == 1) {
            map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            map.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1) {
            map.put("UsageVersion", Double.toString(UsageVersion));
        }

        if (FilterStringState == 1) {
            map.put("FilterString", FilterString);
        }
        if (FilterRoleState == 1) {
            map.put("FilterRole", FilterRole);
        }

        return map;
    }


    /**
     * Reports each attribute's state as an Integer under the same keys that getAttrs uses, so
     * callers can pair values with states.
     */
    public java.util.Map getAttrsStates()
        throws RemoteException
    {
        MapPool.instance();
        java.util.Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field of its own and is always reported as 2.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));

        map.put("FilterString", Converter.toInteger(FilterStringState));
        map.put("FilterRole", Converter.toInteger(FilterRoleState));

        return map;
    }


    /**
     * Maps every association name to its current list, even when that list is null, so callers see
     * the full set of keys. These keys are the spellings that setMdObjectAssociation and
     * getMdObjectAssociation accept.
     */
    public java.util.Map getAssocs()
        throws RemoteException
    {

        MapPool.instance();
        java.util.Map map = MapPool.getMap();

        map.put("Changes", this.Changes);
        map.put("CustomAssociations", this.CustomAssociations);
        // The key is the singular "FilterSubscriber" while the field is plural; the same applies
        // to TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
        map.put("FilterSubscriber", this.FilterSubscribers);
        map.put("Keywords", this.Keywords);
        map.put("Notes", this.Notes);
        map.put("Prompts", this.Prompts);
        map.put("ReferencedObjects", this.ReferencedObjects);
        map.put("TargetTransformations", this.TargetTransformations);
        map.put("TSObjectNamespace", this.TSObjectNamespaces);
        map.put("UsingPrototype", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);



        return map;
    }

    /**
     * Same keys as getAssocs, but an association is included only after it has been loaded or
     * assigned (non-null). An object with no associations loaded returns an empty map.
     */
    public java.util.Map getPopulatedAssocs()
        throws RemoteException
    {

        MapPool.instance();
        java.util.Map map = MapPool.getMap();

        if (this.Changes != null) {
            map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null) {
            map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.FilterSubscribers != null) {
            map.put("FilterSubscriber", this.FilterSubscribers);
        }
        if (this.Keywords != null) {
            map.put("Keywords", this.Keywords);
        }
        if (this.Notes != null) {
            map.put("Notes", this.Notes);
        }
        if (this.Prompts != null) {
            map.put("Prompts", this.Prompts);
        }
        if (this.ReferencedObjects != null) {
            map.put("ReferencedObjects", this.ReferencedObjects);
        }
        if (this.TargetTransformations != null) {
            map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
            map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UsingPrototypes != null) {
            map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.AccessControls != null) {
            map.put("AccessControls", this.AccessControls);
        }
        if (this.Documents != null) {
            map.put("Documents", this.Documents);
        }
        if (this.Extensions != null) {
            map.put("Extensions", this.Extensions);
        }
        if (this.ExternalIdentities != null) {
            map.put("ExternalIdentities", this.ExternalIdentities);
        }
        if (this.Groups != null) {
            map.put("Groups", this.Groups);
        }
        if (this.Implementors != null) {
            map.put("Implementors", this.Implementors);
        }
        if (this.LocalizedAttributes != null) {
            map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.PrimaryPropertyGroups != null) {
            map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }
        if (this.Properties != null) {
            map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null) {
            map.put("PropertySets", this.PropertySets);
        }
        if (this.ResponsibleParties != null) {
            map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.SourceTransformations != null) {
            map.put("SourceTransformations", this.SourceTransformations);
        }
        if (this.SpecSourceTransformations != null) {
            map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null) {
            map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        }
        if (this.Timestamps != null) {
            map.put("Timestamps", this.Timestamps);
        }
        if (this.Trees != null) {
            map.put("Trees", this.Trees);
        }
        if (this.UsedByPrototypes != null) {
            map.put("UsedByPrototypes", this.UsedByPrototypes);
        }
        if (this.Variables != null) {
            map.put("Variables", this.Variables);
        }



        return map;
    }

    /**
     * Routes an incoming AssociationList to the setter that matches its association name, using
     * the singular keys from getAssocs.
     */
    public void setMdObjectAssociation(AssociationList assocList)
        throws RemoteException
    {
        // The name is compared with equals, so a null name from the list throws a
        // NullPointerException before any branch runs.
        String associationName = assocList.getAssociationName();

        // dispatch to the setter for the named association
        if (associationName.equals("Changes")) {
            setChanges(assocList);
            return;
        }
        else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(assocList);
            return;
        }
        else if (associationName.equals("FilterSubscriber")) {
            setFilterSubscribers(assocList);
            return;
        }
        else if (associationName.equals("Keywords")) {
            setKeywords(assocList);
            return;
        }
        else if (associationName.equals("Notes")) {
            setNotes(assocList);
            return;
        }
        else if (associationName.equals("Prompts")) {
            setPrompts(assocList);
            return;
        }
        else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(assocList);
            return;
        }
        else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(assocList);
            return;
        }
        else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(assocList);
            return;
        }
        else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(assocList);
            return;
        }
        else if (associationName.equals("AccessControls")) {
            setAccessControls(assocList);
            return;
        }
        else if (associationName.equals("Documents")) {
            setDocuments(assocList);
            return;
        }
        else if (associationName.equals("Extensions")) {
            setExtensions(assocList);
            return;
        }
        else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(assocList);
            return;
        }
        else if (associationName.equals("Groups")) {
            setGroups(assocList);
            return;
        }
        else if (associationName.equals("Implementors")) {
            setImplementors(assocList);
            return;
        }
        else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assocList);
            return;
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assocList);
            return;
        }
        else if (associationName.equals("Properties")) {
            setProperties(assocList);
            return;
        }
        else if (associationName.equals("PropertySets")) {
            setPropertySets(assocList);
            return;
        }
        else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(assocList);
            return;
        }
        else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(assocList);
            return;
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assocList);
            return;
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assocList);
            return;
        }
        else if (associationName.equals("Timestamps")) {
            setTimestamps(assocList);
            return;
        }
        else if (associationName.equals("Trees")) {
            setTrees(assocList);
            return;
        }
        else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assocList);
            return;
        }
        else if (associationName.equals("Variables")) {
            setVariables(assocList);
            return;
        }

        else {
            // An unknown name, including a plural key from getAssocsWA such as
            // "FilterSubscribers", changes nothing and only prints a message through the object
            // store's utility.
            getObjectStore().getFactory().getUtil()
                .printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ")
                .append(associationName).toString());
        }

    }

    /**
     * Returns the named association without contacting the server: each getter is called with
     * false, which for FilterSubscribers returns the loaded list or a new empty local list.
     */
    public AssociationList getMdObjectAssociation(String assocName)
        throws RemoteException,
        MdException
    {

        // Matching order does not matter, because every name is distinct and each branch returns
        // at once.
        if (assocName.equals("Changes")) {
            return this.getChanges(false);
        }
        else if (assocName.equals("CustomAssociations")) {
            return this.getCustomAssociations(false);
        }
        else if (assocName.equals("FilterSubscriber")) {
            return this.getFilterSubscribers(false);
        }
        else if (assocName.equals("Keywords")) {
            return this.getKeywords(false);
        }
        else if (assocName.equals("Notes")) {
            return this.getNotes(false);
        }
        else if (assocName.equals("Prompts")) {
            return this.getPrompts(false);
        }
        else if (assocName.equals("ReferencedObjects")) {
            return this.getReferencedObjects(false);
        }
        else if (assocName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        }
        else if (assocName.equals("TSObjectNamespace")) {
            return this.getTSObjectNamespaces(false);
        }
        else if (assocName.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        }
        else if (assocName.equals("AccessControls")) {
            return this.getAccessControls(false);
        }
        else if (assocName.equals("Documents")) {
            return this.getDocuments(false);
        }
        else if (assocName.equals("Extensions")) {
            return this.getExtensions(false);
        }
        else if (assocName.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        }
        else if (assocName.equals("Groups")) {
            return this.getGroups(false);
        }
        else if (assocName.equals("Implementors")) {
            return this.getImplementors(false);
        }
        else if (assocName.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        }
        else if (assocName.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        }
        else if (assocName.equals("Properties")) {
            return this.getProperties(false);
        }
        else if (assocName.equals("PropertySets")) {
            return this.getPropertySets(false);
        }
        else if (assocName.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        }
        else if (assocName.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        }
        else if (assocName.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        }
        else if (assocName.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        }
        else if (assocName.equals("Timestamps")) {
            return this.getTimestamps(false);
        }
        else if (assocName.equals("Trees")) {
            return this.getTrees(false);
        }
        else if (assocName.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        }
        else if (assocName.equals("Variables")) {
            return this.getVariables(false);
        }

        else {
            getObjectStore().getFactory().getUtil()
                .printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ")
                .append(assocName).toString());
        }

        // Reached only for unrecognized names, after the message has been printed.
        return null;
    }

    /**
     * Like getAssocs, but keyed by the plural field names, for example "FilterSubscribers" and
     * "TSObjectNamespaces". These keys are not recognized by the two dispatch methods above.
     */
    public java.util.Map getAssocsWA()
        throws RemoteException
    {
        MapPool.instance();
        java.util.Map map = MapPool.getMap();
        map.put("Changes", this.Changes);
        map.put("CustomAssociations", this.CustomAssociations);
        map.put("FilterSubscribers", this.FilterSubscribers);
        map.put("Keywords", this.Keywords);
        map.put("Notes", this.Notes);
        map.put("Prompts", this.Prompts);
        map.put("ReferencedObjects", this.ReferencedObjects);
        map.put("TargetTransformations", this.TargetTransformations);
        map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        map.put("UsingPrototypes", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);
        return map;
    }



    /**
     * Each attribute is paired with an int state field that follows the 0, 1, 2 scheme used
     * throughout this class, and starts as an empty string with state 0.
     */
    protected String FilterString = "";
    protected int FilterStringState = 0;
    /**
     * These limits are exposed through the getMaxLength methods; nothing in this class compares
     * values against them.
     */
    protected final int FilterStringMaxLength = 256;
    protected String FilterRole = "";
    protected int FilterRoleState = 0;
    protected final int FilterRoleMaxLength = 48;
    /**
     * Stays null until it is loaded from the server, created locally or assigned; several methods
     * below treat null as not loaded.
     */
    protected AssociationList FilterSubscribers;


    /**
     * Gives the inherited populateAttributes the current state before the field is read, so the
     * value returned is whatever the field holds after that call.
     */
    public String getFilterString()
        throws RemoteException
    {
        populateAttributes(FilterStringState);
        return this.FilterString;
    }

    public int getFilterStringState()
        throws RemoteException
    {
        return this.FilterStringState;
    }

    public int getFilterStringMaxLength()
        throws RemoteException
    {
        return FilterStringMaxLength;
    }

    public String getFilterRole()
        throws RemoteException
    {
        populateAttributes(FilterRoleState);
        return this.FilterRole;
    }

    public int getFilterRoleState()
        throws RemoteException
    {
        return this.FilterRoleState;
    }

    public int getFilterRoleMaxLength()
        throws RemoteException
    {
        return FilterRoleMaxLength;
    }

    /**
     * A direct edit: it always marks the attribute with 1, marks the whole object as changed and
     * registers it on the change list, so getUpdatedAttrs will include it.
     */
    public void setFilterString(String FilterString)
        throws RemoteException
    {
        this.FilterString = FilterString;
        this.setFilterStringState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Used when loading values with a known state. Only states with the low bit set mark the
     * object as changed. For example, state 2 just stores the value, while state 1 or 3 also
     * registers the object on the change list.
     */
    public void setFilterString(String FilterString, int state)
        throws RemoteException
    {
        this.FilterString = FilterString;
        this.setFilterStringState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Stores the state without touching the object state or the change list; resetStates relies on
     * this to set 2 without marking the object changed.
     */
    public void setFilterStringState(int stateValue)
        throws RemoteException
    {
        FilterStringState = stateValue;
    }

    public void setFilterRole(String FilterRole)
        throws RemoteException
    {
        this.FilterRole = FilterRole;
        this.setFilterRoleState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Same state rule as the two-argument FilterString setter: the value and state are always
     * stored, and only odd states mark the object changed.
     */
    public void setFilterRole(String FilterRole, int state)
        throws RemoteException
    {
        this.FilterRole = FilterRole;
        this.setFilterRoleState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    public void setFilterRoleState(int stateValue)
        throws RemoteException
    {
        FilterRoleState = stateValue;
    }

    /**
     * Returns the subscriber list and loads it from the server on first use. When the list asks
     * for a refresh, this method merges the server's members into the local list instead of
     * replacing it, so local additions are kept.
     */
    public AssociationList getFilterSubscribers()
        throws RemoteException,
        MdException
    {

        // First access: the list is fetched in full from the server using the association type,
        // target type and property string shown.
        if (FilterSubscribers == null) {
            String assnType = "FilterSubscriber-Filters";
            String requiredObjType = "FilterSubscriber";
            boolean isPred = true;
            String properties = "010*00";
            FilterSubscribers = getAssociatedObjects(assnType, requiredObjType, isPred, properties, this);
        }
        else if (FilterSubscribers.isGoToServerForAssoc()) {
            // Keeps the local list, with its local additions and deletions, so the fresh server
            // result can be merged into it.
            AssociationList ass = FilterSubscribers;
            String assnType = "FilterSubscriber-Filters";
            String requiredObjType = "FilterSubscriber";
            boolean isPred = true;
            String properties = "010*00";

            // merge the server's objects into the local list, skipping locally deleted ones
            FilterSubscribers = getAssociatedObjects(assnType, requiredObjType, isPred, properties, this);
            CMetadata om;
            // Walks the server list backwards and inserts each member at index 0, so the server
            // members end up at the front in server order, followed by local-only members. For
            // example, local [C, A] and server [A, B]: B is inserted to give [B, C, A], then A is
            // moved to give [A, B, C].
            for (int i = FilterSubscribers.size() - 1; i >= 0; i--) {
                om = (CMetadata)FilterSubscribers.get(i);
                // A member already present locally is moved to the front rather than added twice.
                if (ass.contains(om)) {
                    ass.removeElement(om, false);
                    ass.insertElementAt(om, 0, false);
                }
                else {
                    // A server member whose FQID is in the local list of deleted items stays
                    // removed, so a local deletion is not undone by the refresh.
                    if (ass.getDeletedItems() != null && ass.getDeletedItems().contains(om.getFQID())) {
                        continue;
                    }
                    ass.insertElementAt(om, 0, false);
                }
            }
            // The merged local list becomes the field again, and the fetched server list is
            // discarded.
            FilterSubscribers = ass;
            // Marks the list as only partly set after a merge.
            FilterSubscribers.resetState(AL_PARTIALSET);
        }
        // A list that arrives without association metadata is given the type, predecessor flag,
        // parent and properties, so later saves know which association it belongs to.
        if (FilterSubscribers.getAssociationType() == null) {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("010*00");
        }
        return FilterSubscribers;
    }

    /**
     * Single-value view of the same association: it loads or merges the list exactly as
     * getFilterSubscribers() does, then returns its first element.
     */
    public ITContentSubscriber getFilterSubscriber()
        throws RemoteException,
        MdException
    {
        if (FilterSubscribers == null) {
            String assnType = "FilterSubscriber-Filters";
            String requiredObjType = "FilterSubscriber";
            boolean isPred = true;
            String properties = "010*00";
            FilterSubscribers = getAssociatedObjects(assnType, requiredObjType, isPred, properties, this);
        }
        else if (FilterSubscribers.isGoToServerForAssoc()) {
            AssociationList ass = FilterSubscribers;
            String assnType = "FilterSubscriber-Filters";
            String requiredObjType = "FilterSubscriber";
            boolean isPred = true;
            String properties = "010*00";

            // merge the server's objects into the local list, skipping locally deleted ones
            FilterSubscribers = getAssociatedObjects(assnType, requiredObjType, isPred, properties, this);
            CMetadata om;
            for (int i = FilterSubscribers.size() - 1; i >= 0; i--) {
                om = (CMetadata)FilterSubscribers.get(i);
                if (ass.contains(om)) {
                    ass.removeElement(om, false);
                    ass.insertElementAt(om, 0, false);
                }
                else {
                    if (ass.getDeletedItems() != null && ass.getDeletedItems().contains(om.getFQID())) {
                        continue;
                    }
                    ass.insertElementAt(om, 0, false);
                }
            }
            FilterSubscribers = ass;
            FilterSubscribers.resetState(AL_PARTIALSET);
        }
        if (FilterSubscribers != null) {
            if (FilterSubscribers.getAssociationType() == null) {
                FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
                FilterSubscribers.setIsPredAssoc(true);
                FilterSubscribers.setParent(this);
                FilterSubscribers.setProperties("010*00");
            }
        }
        // An empty list yields null; otherwise only the element at index 0 is returned and any
        // further elements are ignored.
        if (FilterSubscribers.size() == 0) {
            return null;
        }
        else {
            return (ITContentSubscriber)FilterSubscribers.get(0);
        }
    }

    /**
     * Gives the caller control over server access. With true, the list is always fetched again and
     * replaces the local one without merging, so unsaved local changes are lost. With false, the
     * server is never contacted.
     */
    public AssociationList getFilterSubscribers(boolean goToServer)
        throws RemoteException,
        MdException
    {
        if (goToServer) {
            String assnType = "FilterSubscriber-Filters";
            String requiredObjType = "FilterSubscriber";
            boolean isPred = true;
            String properties = "010*00";
            FilterSubscribers = getAssociatedObjects(assnType, requiredObjType, isPred, properties, this);
        }
        else {
            // With false and nothing loaded, an empty list is created locally with the same
            // association settings, so callers never get null on this path.
            if (FilterSubscribers == null) {
                FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
            }
        }
        // Fills in association metadata for lists that lack it, for example a result from
        // getAssociatedObjects that has no type set.
        if (FilterSubscribers != null) {
            if (FilterSubscribers.getAssociationType() == null) {
                FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
                FilterSubscribers.setIsPredAssoc(true);
                FilterSubscribers.setParent(this);
                FilterSubscribers.setProperties("010*00");
            }
        }
        return FilterSubscribers;
    }

    /**
     * Replaces the subscriber list with the given one, which may be null. A list with no
     * association type gets this association's settings and is linked back through
     * updateOppositeSideAssn.
     */
    public void setFilterSubscribers(AssociationList ass)
        throws RemoteException
    {
        FilterSubscribers = ass;
        if (FilterSubscribers != null) {
            if (FilterSubscribers.getAssociationType() == null) {
                FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
                FilterSubscribers.setIsPredAssoc(true);
                FilterSubscribers.setParent(this);
                FilterSubscribers.setProperties("010*00");
                // Updates the other side of the association only when the metadata was just filled
                // in; a list that already had a type is not relinked here.
                FilterSubscribers.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is nonzero with the low bit
            // clear. For example, state 2 marks it, while states 0, 1 and 3 do not.
            if ((FilterSubscribers.getState() & 1) <= 0) {
                if (FilterSubscribers.getState() != 0) {
                    this.setState(1);
                    this.addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Like the one-argument setter, but the caller gives the list state. Any state other than 1,
     * including 0, marks this object changed and puts it on the change list, even when the list
     * passed in is null.
     */
    public void setFilterSubscribers(AssociationList ass, int state)
        throws RemoteException
    {
        FilterSubscribers = ass;
        if (FilterSubscribers != null) {
            if (FilterSubscribers.getAssociationType() == null) {
                FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
                FilterSubscribers.setIsPredAssoc(true);
                FilterSubscribers.setParent(this);
                FilterSubscribers.setProperties("010*00");
                FilterSubscribers.updateOppositeSideAssn();
            }
        }
        // This check looks at the state argument, not at the list, so it runs before the list's
        // state is overwritten below.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (FilterSubscribers != null) {
            // The list's own state is set last, after any association metadata has been filled in.
            FilterSubscribers.setState(state);
        }
    }

    /**
     * Treats the association as holding one subscriber: it creates the list if needed, replaces
     * its single member with om and always marks this object changed.
     */
    public void setFilterSubscriber(ITContentSubscriber om)
        throws RemoteException
    {
        if (FilterSubscribers == null) {
            FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        // Only a list of exactly one element is cleared first; for any other size, om is written
        // at index 0 through set without removing anything first.
        if (FilterSubscribers.size() == 1) {
            FilterSubscribers.removeElementAt(0);
        }
        FilterSubscribers.set(0, om);
        // Called after om is placed, so the subscriber's side of the association reflects the new
        // member.
        FilterSubscribers.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);

    }


}
