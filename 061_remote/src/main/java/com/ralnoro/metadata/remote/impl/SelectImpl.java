/*
 * Keeps the client-side state of a Select metadata object: two integer flags, IsParseAllowed and
 * IsSubstitutionAllowed, each with a state code, plus four association lists for group-by, having,
 * order-by and where clauses, on top of what ClassifierMapImpl supplies. Change setters store a
 * state code, mark the object with setState(1) and add it to the change list. getUpdatedAttrs
 * reports only attributes whose state is exactly 1, and resetStates turns each nonzero state into
 * 2. String-keyed maps and dispatchers let generic code read and write members by name.
 * Association getters load lazily and merge server refreshes into the held list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.GroupByClause;
import com.ralnoro.metadata.remote.HavingClause;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OrderByClause;
import com.ralnoro.metadata.remote.Select;
import com.ralnoro.metadata.remote.WhereClause;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends ClassifierMapImpl, reusing its inherited attributes (name, description, lock and usage
 * fields) and inherited association lists, and adds the four clause associations. The name-keyed
 * methods below list inherited and own members side by side, so a new attribute or association
 * must be added to every one of them (getAttrs, setAttrs, getUpdatedAttrs, getAttrsStates,
 * getAssocs, getPopulatedAssocs, getAssocsWA and both dispatchers) or it will be silently missing
 * from that view.
 */
public class SelectImpl extends ClassifierMapImpl implements Select
{

    /** Stores Select's attribute  IsParseAllowed. */
    protected int IsParseAllowed = 0;
    /** Stores the State of Select's attribute IsParseAllowed. */
    protected int IsParseAllowedState = 0;
    /** Stores Select's attribute  IsSubstitutionAllowed. */
    protected int IsSubstitutionAllowed = 0;
    /** Stores the State of Select's attribute IsSubstitutionAllowed. */
    protected int IsSubstitutionAllowedState = 0;
    /** Stores the AssociationList for the Association OwningSelect-GroupByForSelect. */
    protected AssociationList GroupByForSelects;
    /** Stores the AssociationList for the Association OwningSelect-HavingForSelect. */
    protected AssociationList HavingForSelects;
    /** Stores the AssociationList for the Association OwningSelect-OrderByForSelect. */
    protected AssociationList OrderByForSelects;
    /** Stores the AssociationList for the Association OwningSelect-WhereForSelect. */
    protected AssociationList WhereForSelects;

    /**
     * Leaves every field at its declared default, so both flags and both state codes start at 0
     * and all four clause lists start null until a getter or setter creates them.
     */
    public SelectImpl() throws RemoteException {
    }

    /**
     Initializes objects required by this instance.

     @exception RemoteException An Exception occurred while communicating across the network
    */
    public void initializeRequiredObjects() throws RemoteException
    {
        // Adds no objects of its own: the Select-specific lists are created lazily by their
        // getters and setters, so this only forwards to the superclass.
        super.initializeRequiredObjects();
    }

    /**
     Initializes the pred objects of this instance.

     @exception RemoteException An Exception occurred while communicating across the network
    */
    public void initializePredObjects() throws RemoteException
    {
        // Forwards unchanged to the superclass; none of the four clause associations is a pred
        // association (each is bound with setIsPredAssoc(false)), so there is nothing extra to set
        // up here.
        super.initializePredObjects();
    }

    /**
     Resets the states of the attributes and associations of the current object.
     The state of the object itself is set to 0.

     @exception RemoteException An Exception occurred while communicating across the network
    */
    public void resetStates() throws RemoteException
    {
        // The superclass resets the inherited attributes and associations first; the
        // Select-specific members are handled afterwards so that both layers end in the same
        // condition.
        super.resetStates();

        // Only attributes that were ever touched are moved to state 2. An attribute still at 0
        // stays at 0, so getUpdatedAttrs, which looks for state 1, will skip both kinds after a
        // reset.
        if (IsParseAllowedState != 0)
            setIsParseAllowedState(2);
        if (IsSubstitutionAllowedState != 0)
            setIsSubstitutionAllowedState(2);

        // Lists that were never loaded stay null and are skipped; each held list is reset with
        // AL_SETFROMSERVER and the true flag, the same way for all four clause associations.
        if (GroupByForSelects != null)
            GroupByForSelects.resetState(AL_SETFROMSERVER, true);

        if (HavingForSelects != null)
            HavingForSelects.resetState(AL_SETFROMSERVER, true);

        if (OrderByForSelects != null)
            OrderByForSelects.resetState(AL_SETFROMSERVER, true);

        if (WhereForSelects != null)
            WhereForSelects.resetState(AL_SETFROMSERVER, true);

        // Runs last so that, whatever the calls above did, the object itself ends at state 0.
        setState(0);
    }

    //Attribute Operations

    /**
     Gets the attributes of this object.

     @return a Map containing the attributes of this object.  The keys are the attribute names and the values are the attribute values.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public Map getAttrs() throws RemoteException
    {
        // MapPool.instance() is called for its effect and its result is discarded; the map to fill
        // is then taken from the static MapPool.getMap().
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // Every value placed in this map is a string: the double UsageVersion is rendered with
        // Double.toString and the integer flags go through Converter.toString, matching the string
        // form the setters accept.
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        // All fourteen attributes are always included, whatever their state, so a null field
        // yields a null value under its key rather than a missing key.
        map.put("IsActive", Converter.toString(IsActive));
        map.put("TransformRole", TransformRole);
        map.put("IsUserDefined", Converter.toString(IsUserDefined));
        // The two Select flags are stored as ints and written here in their string form next to
        // the inherited attributes.
        map.put("IsParseAllowed", Converter.toString(IsParseAllowed));
        map.put("IsSubstitutionAllowed", Converter.toString(IsSubstitutionAllowed));
        return map;
    }

    /**
     Sets the values of the attributes of this object that are present in the given Map.
     Each value is an MdObjectAttribute whose value and state are applied.

     @param attrs Map from attribute names to MdObjectAttributes
     @exception RemoteException An Exception occurred while communicating across the network
    */

    public void setAttrs(Map attrs) throws RemoteException
    {
        // Each key is looked up independently; a key that is absent, or maps to null, leaves that
        // attribute untouched, so a partial map updates only what it names. A value of any type
        // other than MdObjectAttribute fails the cast with ClassCastException.
        MdObjectAttribute moa = null;
        // Every attribute goes through its two-argument setter, so the state carried by the
        // MdObjectAttribute decides whether the object is marked changed: the object is marked
        // only when that state has bit 1 set.
        moa = (MdObjectAttribute) attrs.get("Name");
        if (moa != null)
            setName(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("Desc");
        if (moa != null)
            setDesc(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("Id");
        if (moa != null)
            setId(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (moa != null)
            setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (moa != null)
            setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("LockedBy");
        if (moa != null)
            setLockedBy(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("ChangeState");
        if (moa != null)
            setChangeState(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("UsageVersion");
        if (moa != null)
            setUsageVersion(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("PublicType");
        if (moa != null)
            setPublicType(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("IsActive");
        if (moa != null)
            setIsActive(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("TransformRole");
        if (moa != null)
            setTransformRole(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        moa = (MdObjectAttribute) attrs.get("IsUserDefined");
        if (moa != null)
            setIsUserDefined(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        //Set attribute IsParseAllowed;
        moa = (MdObjectAttribute) attrs.get("IsParseAllowed");
        // Uses the same value-and-state pattern as the inherited attributes, which routes the flag
        // through setIsParseAllowed with an explicit state instead of forcing state 1.
        if (moa != null)
            setIsParseAllowed(moa.getAttributeValue(), moa.getAttributeState());
        moa = null;
        //Set attribute IsSubstitutionAllowed;
        moa = (MdObjectAttribute) attrs.get("IsSubstitutionAllowed");
        if (moa != null)
            setIsSubstitutionAllowed(moa.getAttributeValue(), moa.getAttributeState());
        // Clearing moa after each step makes sure a missing key never reuses the previous
        // attribute's object.
        moa = null;
    }

    /**
     Returns all the updated attributes that are valued in the current object.
     A list of name value pairs is returned.
     The values returned are of String type.

     @return a Map containing the updated attributes.  The keys are the attribute names and the values are the attribute values.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public Map getUpdatedAttrs() throws RemoteException
    {
        // Builds a delta of attributes whose state is exactly 1. An attribute at state 3, or 2
        // after resetStates, is left out even though bit 1 may be set, because the test is
        // equality and not a bit test.
        MapPool.instance();
        Map map = MapPool.getMap();
        // Id, MetadataCreated and MetadataUpdated are never checked here, so they never appear in
        // the delta, even when their state is 1.
        if (m_strNameState == 1)
            map.put("Name", m_strName);
        if (m_strDescState == 1)
            map.put("Desc", m_strDesc);

        // Values use the same string conversions as getAttrs, so a caller can treat both maps
        // alike.
        if (LockedByState == 1)
            map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)
            map.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            map.put("PublicType", PublicType);
        if (IsActiveState == 1)
            map.put("IsActive", Converter.toString(IsActive));
        if (TransformRoleState == 1)
            map.put("TransformRole", TransformRole);
        if (IsUserDefinedState == 1)
            map.put("IsUserDefined", Converter.toString(IsUserDefined));
        // The flags reach state 1 through the one-argument setters, or through the two-argument
        // ones when called with atState 1, so after setIsParseAllowed(5) this map holds
        // "IsParseAllowed" with the Converter.toString form of 5.
        if (IsParseAllowedState == 1)
            map.put("IsParseAllowed", Converter.toString(IsParseAllowed));
        if (IsSubstitutionAllowedState == 1)
            map.put("IsSubstitutionAllowed", Converter.toString(IsSubstitutionAllowed));
        return map;
    }

    /**
     Gets the states of all attributes of this object.

     @return a Map containing the states of each of the attributes of this object  The keys are the attribute names and the values are the attribute states.
     The attribute states are returned as Integer objects.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public Map getAttrsStates() throws RemoteException
    {
        // Reports every attribute's state code as an Integer built by Converter.toInteger, keyed
        // by the same names as getAttrs.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2 regardless of any stored state, so callers never see it
        // as changed.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        map.put("IsActive", Converter.toInteger(IsActiveState));
        map.put("TransformRole", Converter.toInteger(TransformRoleState));
        map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
        map.put("IsParseAllowed", Converter.toInteger(IsParseAllowedState));
        map.put("IsSubstitutionAllowed", Converter.toInteger(IsSubstitutionAllowedState));
        return map;
    }

    //Association Operations
    //Get Associations

    /**
     Gets the Associations supported by this object.

     @return a Map from association names to the associations supported by this object.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public Map getAssocs() throws RemoteException
    {
        // Every association is included even when its list is null, so callers can enumerate all
        // supported names; use getPopulatedAssocs to get only the lists that exist.
        MapPool.instance();
        Map map = MapPool.getMap();
        // Several keys are singular while the fields are plural, for example
        // "AssociatedRowSelector" for AssociatedRowSelectors and "GroupByForSelect" for
        // GroupByForSelects. These keys are the names setMdObjectAssociation and
        // getMdObjectAssociation accept, so they must stay in step with those dispatchers.
        map.put("AssociatedRowSelector", AssociatedRowSelectors);
        map.put("Changes", Changes);
        map.put("ClassifierSources", ClassifierSources);
        map.put("ComputeLocations", ComputeLocations);
        map.put("ConditionActionSets", ConditionActionSets);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("FeatureMaps", FeatureMaps);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        // The key "SourceCode" maps to the field SourceCodes; getAssocsWA uses "SourceCodes" for
        // the same list.
        map.put("SourceCode", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TransformationSources", TransformationSources);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AssociatedPrompt", AssociatedPrompts);
        map.put("ClassifierTargets", ClassifierTargets);
        map.put("Customizers", Customizers);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        // The four Select clause lists sit in this map under singular names, matching the
        // association role names passed to getAssociatedObjects.
        map.put("GroupByForSelect", GroupByForSelects);
        map.put("Groups", Groups);
        map.put("HavingForSelect", HavingForSelects);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("OrderByForSelect", OrderByForSelects);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Steps", Steps);
        map.put("SubstitutionVariables", SubstitutionVariables);
        map.put("Timestamps", Timestamps);
        map.put("TransformationTargets", TransformationTargets);
        map.put("Trees", Trees);
        map.put("TriggeredEvents", TriggeredEvents);
        map.put("TriggeringEvents", TriggeringEvents);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        map.put("WhereForSelect", WhereForSelects);
        return map;
    }

    /**
     Gets only the non-null Associations supported by this object.

     @return a Map from association names to the non null associations supported by this object.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public Map getPopulatedAssocs() throws RemoteException
    {
        // Uses the same keys as getAssocs but adds an entry only when its list is non-null, so
        // associations never loaded or set are absent rather than present with a null value.
        MapPool.instance();
        Map map = MapPool.getMap();
        // Each null test is on the field itself, never through a getter, so building this map
        // triggers no loading or list creation.
        if (AssociatedRowSelectors != null)
            map.put("AssociatedRowSelector", AssociatedRowSelectors);
        if (Changes != null)
            map.put("Changes", Changes);
        if (ClassifierSources != null)
            map.put("ClassifierSources", ClassifierSources);
        if (ComputeLocations != null)
            map.put("ComputeLocations", ComputeLocations);
        if (ConditionActionSets != null)
            map.put("ConditionActionSets", ConditionActionSets);
        if (CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
            map.put("DeployedComponents", DeployedComponents);
        if (FeatureMaps != null)
            map.put("FeatureMaps", FeatureMaps);
        if (Keywords != null)
            map.put("Keywords", Keywords);
        if (Notes != null)
            map.put("Notes", Notes);
        if (Prompts != null)
            map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            map.put("ReferencedObjects", ReferencedObjects);
        if (SourceCodes != null)
            map.put("SourceCode", SourceCodes);
        if (SourceSpecifications != null)
            map.put("SourceSpecifications", SourceSpecifications);
        if (TargetSpecifications != null)
            map.put("TargetSpecifications", TargetSpecifications);
        if (TargetTransformations != null)
            map.put("TargetTransformations", TargetTransformations);
        if (TransformationSources != null)
            map.put("TransformationSources", TransformationSources);
        if (TSObjectNamespaces != null)
            map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            map.put("AccessControls", AccessControls);
        if (AssociatedPrompts != null)
            map.put("AssociatedPrompt", AssociatedPrompts);
        if (ClassifierTargets != null)
            map.put("ClassifierTargets", ClassifierTargets);
        if (Customizers != null)
            map.put("Customizers", Customizers);
        if (Documents != null)
            map.put("Documents", Documents);
        if (Extensions != null)
            map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            map.put("ExternalIdentities", ExternalIdentities);
        if (GroupByForSelects != null)
            map.put("GroupByForSelect", GroupByForSelects);
        if (Groups != null)
            map.put("Groups", Groups);
        if (HavingForSelects != null)
            map.put("HavingForSelect", HavingForSelects);
        if (Implementors != null)
            map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            map.put("LocalizedAttributes", LocalizedAttributes);
        if (OrderByForSelects != null)
            map.put("OrderByForSelect", OrderByForSelects);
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
        if (Steps != null)
            map.put("Steps", Steps);
        if (SubstitutionVariables != null)
            map.put("SubstitutionVariables", SubstitutionVariables);
        if (Timestamps != null)
            map.put("Timestamps", Timestamps);
        if (TransformationTargets != null)
            map.put("TransformationTargets", TransformationTargets);
        if (Trees != null)
            map.put("Trees", Trees);
        if (TriggeredEvents != null)
            map.put("TriggeredEvents", TriggeredEvents);
        if (TriggeringEvents != null)
            map.put("TriggeringEvents", TriggeringEvents);
        if (UsedByPrototypes != null)
            map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            map.put("Variables", Variables);
        if (WhereForSelects != null)
            map.put("WhereForSelect", WhereForSelects);
        return map;    }

    //Set Associations

    /**
     Set the relationship objects of an association, chosen by the association name of the given list.

     @param paramAssociation The AssociationList that will be set on this object.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public void setMdObjectAssociation(AssociationList paramAssociation) throws RemoteException
    {

        // A null paramAssociation, or a list whose association name is null, throws
        // NullPointerException here or at the first equals call, before any field changes.
        String strAssnName = paramAssociation.getAssociationName();

        // Matches the list's association name against the same singular-or-plural names used as
        // keys in getAssocs, and hands the list to the matching one-argument setter, which applies
        // that setter's own dirty-marking rule. Comparison is case-sensitive and stops at the
        // first match.
        if(strAssnName.equals("AssociatedRowSelector"))
            setAssociatedRowSelectors(paramAssociation);
        else if(strAssnName.equals("Changes"))
            setChanges(paramAssociation);
        else if(strAssnName.equals("ClassifierSources"))
            setClassifierSources(paramAssociation);
        else if(strAssnName.equals("ComputeLocations"))
            setComputeLocations(paramAssociation);
        else if(strAssnName.equals("ConditionActionSets"))
            setConditionActionSets(paramAssociation);
        else if(strAssnName.equals("CustomAssociations"))
            setCustomAssociations(paramAssociation);
        else if(strAssnName.equals("DeployedComponents"))
            setDeployedComponents(paramAssociation);
        else if(strAssnName.equals("FeatureMaps"))
            setFeatureMaps(paramAssociation);
        else if(strAssnName.equals("Keywords"))
            setKeywords(paramAssociation);
        else if(strAssnName.equals("Notes"))
            setNotes(paramAssociation);
        else if(strAssnName.equals("Prompts"))
            setPrompts(paramAssociation);
        else if(strAssnName.equals("ReferencedObjects"))
            setReferencedObjects(paramAssociation);
        else if(strAssnName.equals("SourceCode"))
            setSourceCodes(paramAssociation);
        else if(strAssnName.equals("SourceSpecifications"))
            setSourceSpecifications(paramAssociation);
        else if(strAssnName.equals("TargetSpecifications"))
            setTargetSpecifications(paramAssociation);
        else if(strAssnName.equals("TargetTransformations"))
            setTargetTransformations(paramAssociation);
        else if(strAssnName.equals("TransformationSources"))
            setTransformationSources(paramAssociation);
        else if(strAssnName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(paramAssociation);
        else if(strAssnName.equals("UsingPrototype"))
            setUsingPrototypes(paramAssociation);
        else if(strAssnName.equals("AccessControls"))
            setAccessControls(paramAssociation);
        else if(strAssnName.equals("AssociatedPrompt"))
            setAssociatedPrompts(paramAssociation);
        else if(strAssnName.equals("ClassifierTargets"))
            setClassifierTargets(paramAssociation);
        else if(strAssnName.equals("Customizers"))
            setCustomizers(paramAssociation);
        else if(strAssnName.equals("Documents"))
            setDocuments(paramAssociation);
        else if(strAssnName.equals("Extensions"))
            setExtensions(paramAssociation);
        else if(strAssnName.equals("ExternalIdentities"))
            setExternalIdentities(paramAssociation);
        else if(strAssnName.equals("GroupByForSelect"))
            setGroupByForSelects(paramAssociation);
        else if(strAssnName.equals("Groups"))
            setGroups(paramAssociation);
        else if(strAssnName.equals("HavingForSelect"))
            setHavingForSelects(paramAssociation);
        else if(strAssnName.equals("Implementors"))
            setImplementors(paramAssociation);
        else if(strAssnName.equals("LocalizedAttributes"))
            setLocalizedAttributes(paramAssociation);
        else if(strAssnName.equals("OrderByForSelect"))
            setOrderByForSelects(paramAssociation);
        else if(strAssnName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(paramAssociation);
        else if(strAssnName.equals("Properties"))
            setProperties(paramAssociation);
        else if(strAssnName.equals("PropertySets"))
            setPropertySets(paramAssociation);
        else if(strAssnName.equals("ResponsibleParties"))
            setResponsibleParties(paramAssociation);
        else if(strAssnName.equals("SourceTransformations"))
            setSourceTransformations(paramAssociation);
        else if(strAssnName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(paramAssociation);
        else if(strAssnName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(paramAssociation);
        else if(strAssnName.equals("Steps"))
            setSteps(paramAssociation);
        else if(strAssnName.equals("SubstitutionVariables"))
            setSubstitutionVariables(paramAssociation);
        else if(strAssnName.equals("Timestamps"))
            setTimestamps(paramAssociation);
        else if(strAssnName.equals("TransformationTargets"))
            setTransformationTargets(paramAssociation);
        else if(strAssnName.equals("Trees"))
            setTrees(paramAssociation);
        else if(strAssnName.equals("TriggeredEvents"))
            setTriggeredEvents(paramAssociation);
        else if(strAssnName.equals("TriggeringEvents"))
            setTriggeringEvents(paramAssociation);
        else if(strAssnName.equals("UsedByPrototypes"))
            setUsedByPrototypes(paramAssociation);
        else if(strAssnName.equals("Variables"))
            setVariables(paramAssociation);
        else if(strAssnName.equals("WhereForSelect"))
            setWhereForSelects(paramAssociation);
        else
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +strAssnName);
    }


    /**
     Gets the Association with the given name, without going to the server.

     @param associationName The name of the Association that is to be retrieved.
     @return the AssociationList representing the association with associationName, if such an association is found, else returns null.
     @exception RemoteException An Exception occurred while communicating across the network
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
        // Stays null unless no name matches; each matching branch returns directly.
        AssociationList assn = null;
        // Every branch calls the boolean getter with false, so the local list is returned as held.
        // For the four Select clause lists that call creates and stores an empty AssociationList
        // when none is held yet.
        if(associationName.equals("AssociatedRowSelector"))
            return getAssociatedRowSelectors(false);
        else if(associationName.equals("Changes"))
            return getChanges(false);
        else if(associationName.equals("ClassifierSources"))
            return getClassifierSources(false);
        else if(associationName.equals("ComputeLocations"))
            return getComputeLocations(false);
        else if(associationName.equals("ConditionActionSets"))
            return getConditionActionSets(false);
        else if(associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if(associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        else if(associationName.equals("FeatureMaps"))
            return getFeatureMaps(false);
        else if(associationName.equals("Keywords"))
            return getKeywords(false);
        else if(associationName.equals("Notes"))
            return getNotes(false);
        else if(associationName.equals("Prompts"))
            return getPrompts(false);
        else if(associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if(associationName.equals("SourceCode"))
            return getSourceCodes(false);
        else if(associationName.equals("SourceSpecifications"))
            return getSourceSpecifications(false);
        else if(associationName.equals("TargetSpecifications"))
            return getTargetSpecifications(false);
        else if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if(associationName.equals("TransformationSources"))
            return getTransformationSources(false);
        else if(associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if(associationName.equals("AccessControls"))
            return getAccessControls(false);
        else if(associationName.equals("AssociatedPrompt"))
            return getAssociatedPrompts(false);
        else if(associationName.equals("ClassifierTargets"))
            return getClassifierTargets(false);
        else if(associationName.equals("Customizers"))
            return getCustomizers(false);
        else if(associationName.equals("Documents"))
            return getDocuments(false);
        else if(associationName.equals("Extensions"))
            return getExtensions(false);
        else if(associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if(associationName.equals("GroupByForSelect"))
            return getGroupByForSelects(false);
        else if(associationName.equals("Groups"))
            return getGroups(false);
        else if(associationName.equals("HavingForSelect"))
            return getHavingForSelects(false);
        else if(associationName.equals("Implementors"))
            return getImplementors(false);
        else if(associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if(associationName.equals("OrderByForSelect"))
            return getOrderByForSelects(false);
        else if(associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if(associationName.equals("Properties"))
            return getProperties(false);
        else if(associationName.equals("PropertySets"))
            return getPropertySets(false);
        else if(associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if(associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if(associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if(associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if(associationName.equals("Steps"))
            return getSteps(false);
        else if(associationName.equals("SubstitutionVariables"))
            return getSubstitutionVariables(false);
        else if(associationName.equals("Timestamps"))
            return getTimestamps(false);
        else if(associationName.equals("TransformationTargets"))
            return getTransformationTargets(false);
        else if(associationName.equals("Trees"))
            return getTrees(false);
        else if(associationName.equals("TriggeredEvents"))
            return getTriggeredEvents(false);
        else if(associationName.equals("TriggeringEvents"))
            return getTriggeringEvents(false);
        else if(associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if(associationName.equals("Variables"))
            return getVariables(false);
        else if(associationName.equals("WhereForSelect"))
            return getWhereForSelects(false);
        else
        {
            // An unknown name is only reported through the factory utility's output; no exception
            // is thrown, so callers must check for null.
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +associationName);
            // assn is still null here, so an unknown name yields null.
            return assn;
        }
    }

    /**
     Gets the Associations supported by this object, keyed by their plural names.

     @return a Map from association names to the associations supported by this object
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public Map getAssocsWA() throws RemoteException
    {
        // Same lists as getAssocs, but every key is the plural field name, for example
        // "GroupByForSelects" and "SourceCodes"; these keys are not accepted by
        // setMdObjectAssociation or getMdObjectAssociation, which expect the getAssocs names.
        MapPool.instance();
        Map map = MapPool.getMap();
        // Null lists are included, as in getAssocs.
        map.put("AssociatedRowSelectors", AssociatedRowSelectors);
        map.put("Changes", Changes);
        map.put("ClassifierSources", ClassifierSources);
        map.put("ComputeLocations", ComputeLocations);
        map.put("ConditionActionSets", ConditionActionSets);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("FeatureMaps", FeatureMaps);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("SourceCodes", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TransformationSources", TransformationSources);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AssociatedPrompts", AssociatedPrompts);
        map.put("ClassifierTargets", ClassifierTargets);
        map.put("Customizers", Customizers);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("GroupByForSelects", GroupByForSelects);
        map.put("Groups", Groups);
        map.put("HavingForSelects", HavingForSelects);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("OrderByForSelects", OrderByForSelects);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Steps", Steps);
        map.put("SubstitutionVariables", SubstitutionVariables);
        map.put("Timestamps", Timestamps);
        map.put("TransformationTargets", TransformationTargets);
        map.put("Trees", Trees);
        map.put("TriggeredEvents", TriggeredEvents);
        map.put("TriggeringEvents", TriggeringEvents);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        map.put("WhereForSelects", WhereForSelects);
        return map;
    }

        //Attribute Operations

    public int getIsParseAllowed() throws RemoteException
    {
        // Passes the attribute's current state to the inherited populateAttributes before the
        // field is read, so whatever that method does for the given state happens before the value
        // is returned.
        populateAttributes(IsParseAllowedState);
        return IsParseAllowed;
    }

    /**
     Retrieves the state of the attribute IsParseAllowed.
     @return The current value of the state.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public int getIsParseAllowedState() throws RemoteException
    {
        // Returns the raw code without calling populateAttributes: 0 untouched, 1 set locally
        // through a one-argument setter, 2 after resetStates, or whatever value a two-argument
        // setter stored.
        return IsParseAllowedState;
    }

    public int getIsSubstitutionAllowed() throws RemoteException
    {
        // Follows the same order as getIsParseAllowed: populateAttributes runs with this
        // attribute's state before the field is read.
        populateAttributes(IsSubstitutionAllowedState);
        return IsSubstitutionAllowed;
    }
    
    public int getIsSubstitutionAllowedState() throws RemoteException
    {
        // Like getIsParseAllowedState, returns the stored code without triggering any population.
        return IsSubstitutionAllowedState;
    }

    public void setIsParseAllowed(int value) throws RemoteException
    {
        // Stores the value, then forces attribute state 1 and object state 1 and records the
        // object in the change list, so the value appears in getUpdatedAttrs until resetStates
        // runs.
        IsParseAllowed = value;
        setIsParseAllowedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setIsParseAllowed(int value, int atState) throws RemoteException
    {
        // Stores the value and the caller's state as given. The object is marked changed only when
        // atState has bit 1 set: atState 1 or 3 marks it, while 0 or 2 just records the value, as
        // when loading data.
        IsParseAllowed = value;
        setIsParseAllowedState(atState);
        // A bit test, unlike the equality test in getUpdatedAttrs, so atState 3 marks the object
        // here yet that attribute is still left out of the update delta.
        if ((atState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setIsParseAllowed(String value) throws RemoteException
    {
        // Null or empty input stores 0 rather than failing; any other text must parse as a decimal
        // int.
        if ((value != null) && value.length() > 0)
        {
            // Integer.parseInt throws NumberFormatException for text such as "yes" or "1.0", and
            // the throw comes before any state is touched, so the flag, its state and the change
            // list all stay as they were.
            IsParseAllowed = Integer.parseInt(value);
        }
        else
        {
            IsParseAllowed = 0;
        }
        // Even when the input was empty and 0 was stored, the attribute is still marked state 1
        // and the object recorded as changed.
        setIsParseAllowedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setIsParseAllowed(String value, int atState) throws RemoteException
    {
        // Parses the same way as the one-argument string setter: null or "" gives 0, other text
        // goes through Integer.parseInt.
        if ((value != null) && value.length() > 0)
        {
            IsParseAllowed = Integer.parseInt(value);
        }
        else
        {
            IsParseAllowed = 0;
        }
        // The state is stored exactly as given, even a value other than 0, 1 or 2, and only bit 1
        // decides below whether the object joins the change list.
        setIsParseAllowedState(atState);
        // For example, atState 2 leaves the object state and change list alone, while atState 1
        // sets object state 1 and calls addElementToChangeList.
        if ((atState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setIsParseAllowedState(int value) throws RemoteException
    {
        // Changes only the attribute's code: it neither marks the object nor touches the change
        // list, which is why resetStates can use it to move a code to 2 without making the object
        // dirty.
        IsParseAllowedState = value;
    }

    public void setIsSubstitutionAllowed(int value) throws RemoteException
    {
        // Mirrors setIsParseAllowed(int): stores the value, forces attribute and object state to 1
        // and adds the object to the change list.
        IsSubstitutionAllowed = value;
        setIsSubstitutionAllowedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setIsSubstitutionAllowed(int value, int atState) throws RemoteException
    {
        // The object is marked changed only when atState has bit 1 set; for example, atState 0
        // records the value with no change-list entry.
        IsSubstitutionAllowed = value;
        setIsSubstitutionAllowedState(atState);
        if ((atState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setIsSubstitutionAllowed(String value) throws RemoteException
    {
        // A null or empty string stores 0; other input goes through Integer.parseInt, which throws
        // NumberFormatException before any state changes if the text is not an int.
        if ((value != null) && value.length() > 0)
        {
            IsSubstitutionAllowed = Integer.parseInt(value);
        }
        else
        {
            IsSubstitutionAllowed = 0;
        }
        setIsSubstitutionAllowedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setIsSubstitutionAllowed(String value, int atState) throws RemoteException
    {
        // Same parsing as the one-argument form; the difference is that the caller's atState, not
        // 1, becomes the attribute state.
        if ((value != null) && value.length() > 0)
        {
            IsSubstitutionAllowed = Integer.parseInt(value);
        }
        else
        {
            IsSubstitutionAllowed = 0;
        }
        // As in the other two-argument setters, the state is stored first and bit 1 of atState
        // alone decides whether the object is marked changed.
        setIsSubstitutionAllowedState(atState);
        if ((atState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setIsSubstitutionAllowedState(int value) throws RemoteException
    {
        // Writes only the attribute's code; the object state and change list are untouched.
        IsSubstitutionAllowedState = value;
    }


    //Getter Methods for Associations
    /**
     Gets the list of GroupByClauses for this Select
     @see GroupByClause
     @exception RemoteException An Exception occurred while communicating across the network
     @return AssociationList of GroupByClause objects which comprise this select 
     @see AssociationList
    */
    public AssociationList getGroupByForSelects() throws RemoteException, MdException
    {   

        // On first access the list is fetched through getAssociatedObjects with the role pair, the
        // role name, pred flag false, the properties string and this object as parent.
        if (GroupByForSelects == null)
        {
            // The result goes straight into the field; whatever getAssociatedObjects returns, even
            // an empty list, is kept and not reloaded on later calls unless the list asks for a
            // refresh.
            GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else
        {
            // A held list is reused as is unless it reports isGoToServerForAssoc; only then is the
            // server consulted again and merged with the local contents.
            if (GroupByForSelects.isGoToServerForAssoc())
            {
                // Keeps a reference to the held list, because the merge edits that same list
                // object, so any caller already holding it sees the merged contents. If
                // getAssociatedObjects throws, the field is not reassigned and the held list stays
                // in place.
                AssociationList assocListOld = GroupByForSelects;
                GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
                CMetadata tObject;
                // Walks the fresh list from its end to its start and inserts each element at index
                // 0, so the server's order ends up at the front. Example: held [A, X] and server
                // [A, B]; B goes in first giving [B, A, X], then A is moved to the front giving
                // [A, B, X].
                for (int i = GroupByForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) GroupByForSelects.get(i);
                    // Membership is decided by the list's contains; the deleted-items check just
                    // below instead compares the element's FQID.
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            // With no deleted-items list recorded, every server element missing
                            // locally is added at the front.
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            // A server element whose FQID is in the held list's deleted items is
                            // skipped, so a local removal not yet saved is not undone by the
                            // refresh; in the example above, if B's FQID were deleted the result
                            // would be [A, X].
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                // The merged held list goes back into the field, replacing the fresh server list.
                // resetState(AL_PARTIALSET) is applied to it only after the merge.
                GroupByForSelects = assocListOld;
                GroupByForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (GroupByForSelects != null)
        {
            // A list without an association type has not yet been bound to this object, so type,
            // pred flag, parent and properties are filled in; an already-bound list keeps its
            // existing settings.
            if (GroupByForSelects.getAssociationType() == null)
            {
                GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
                GroupByForSelects.setIsPredAssoc(false);
                GroupByForSelects.setParent(this);
                GroupByForSelects.setProperties("110110");
            }
        }
        // Returns the held field itself, not a copy, so changes through the returned list change
        // this object's association.
        return GroupByForSelects;
    }

    public GroupByClause getGroupByForSelect() throws RemoteException, MdException
    {
        // Repeats the loading and refresh-merge logic of getGroupByForSelects() line for line; any
        // change to one copy must be made to the other, or the plural and singular getters will
        // drift apart.
        if (GroupByForSelects == null)
        {
            GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else
        {
            // Only a held list that reports isGoToServerForAssoc is refreshed; otherwise the
            // single clause is read from the local list.
            if (GroupByForSelects.isGoToServerForAssoc())
            {
                // The held list is kept so that the server result can be merged into it,
                // preserving local additions and honouring local deletions.
                AssociationList assocListOld = GroupByForSelects;
                GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
                CMetadata tObject;
                // Backward traversal with insertion at index 0 leaves the server's elements at the
                // front in server order, followed by elements held only locally.
                for (int i = GroupByForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) GroupByForSelects.get(i);
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                // As in the plural getter, the merged held list, not the fresh server list, stays
                // in the field, and it is reset with AL_PARTIALSET.
                GroupByForSelects = assocListOld;
                GroupByForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (GroupByForSelects != null)
        {
            if (GroupByForSelects.getAssociationType() == null)
            {
                GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
                GroupByForSelects.setIsPredAssoc(false);
                GroupByForSelects.setParent(this);
                GroupByForSelects.setProperties("110110");
            }
        }
        // An empty association yields null instead of a clause, so callers must check for null
        // when a Select has no group-by.
        if (GroupByForSelects.size() == 0)
            return null;
        
        // Only the first element is returned, even when the list holds more than one; it is cast
        // to GroupByClause, which throws ClassCastException for any other element type.
        return (GroupByClause) GroupByForSelects.get(0);
    }


	/**
	 Gets the list of HavingClauses for this Select
	 @see HavingClause
	 @exception RemoteException An Exception occurred while communicating across the network
	 @return AssociationList of HavingClause objects belonging to the select
	 @see AssociationList
	*/
	public AssociationList getHavingForSelects() throws RemoteException, MdException
	{
	    // Same lazy-load and refresh-merge sequence as getGroupByForSelects(), applied to the
	    // having association with role pair "OwningSelect-HavingForSelect".
	    if (HavingForSelects == null)
        {
            HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else
        {
            // Without the refresh flag the held list is returned as is, with no server call.
            if (HavingForSelects.isGoToServerForAssoc())
            {
                AssociationList assocListOld = HavingForSelects;
                HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
                CMetadata tObject;
                // Walks backward and inserts at the front so the server's order leads the merged
                // list, with elements held only locally left after them.
                for (int i = HavingForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) HavingForSelects.get(i);
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                // The held list object survives the refresh, so references to it obtained earlier
                // stay valid.
                HavingForSelects = assocListOld;
                HavingForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (HavingForSelects != null)
        {
            // Binds the list to this Select the first time it is seen without an association type;
            // a list that already has a type is not touched.
            if (HavingForSelects.getAssociationType() == null)
            {
                HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
                HavingForSelects.setIsPredAssoc(false);
                HavingForSelects.setParent(this);
                HavingForSelects.setProperties("110110");
            }
        }
        // Returns the live field, not a copy.
        return HavingForSelects;
	}

	public HavingClause getHavingForSelect() throws RemoteException, MdException
	{
	    // Copies the body of getHavingForSelects() before picking the first element, so edits to
	    // the merge logic must be made in both places.
	    if (HavingForSelects == null)
        {
            HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else
        {
            if (HavingForSelects.isGoToServerForAssoc())
            {
                AssociationList assocListOld = HavingForSelects;
                HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
                CMetadata tObject;
                for (int i = HavingForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) HavingForSelects.get(i);
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                HavingForSelects = assocListOld;
                HavingForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (HavingForSelects != null)
        {
            if (HavingForSelects.getAssociationType() == null)
            {
                HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
                HavingForSelects.setIsPredAssoc(false);
                HavingForSelects.setParent(this);
                HavingForSelects.setProperties("110110");
            }
        }

        // An empty having association gives null rather than a clause.
        if (HavingForSelects.size() == 0)
            return null;
        
        // Only element 0 is returned, cast to HavingClause; any further elements are ignored by
        // this accessor.
        return (HavingClause) HavingForSelects.get(0);
	}


	/**
	 Gets the list of OrderByClauses for this Select
	 @exception RemoteException An Exception occurred while communicating across the network
	 @return AssociationList of OrderByClause objects belonging to this select 
	 @see AssociationList
	*/
	public AssociationList getOrderByForSelects() throws RemoteException, MdException
	{
	    // Same lazy-load and refresh-merge sequence as the group-by getter, for the order-by
	    // association.
	    if (OrderByForSelects == null)
        {
            OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else
        {
            // A refresh happens only when the held list asks for it through isGoToServerForAssoc.
            if (OrderByForSelects.isGoToServerForAssoc())
            {
                AssociationList assocListOld = OrderByForSelects;
                OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
                CMetadata tObject;
                for (int i = OrderByForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) OrderByForSelects.get(i);
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                // After the merge loop the held list, now holding the server elements first, goes
                // back into the field and is reset with AL_PARTIALSET.
                OrderByForSelects = assocListOld;
                OrderByForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (OrderByForSelects != null)
        {
            if (OrderByForSelects.getAssociationType() == null)
            {
                OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
                OrderByForSelects.setIsPredAssoc(false);
                OrderByForSelects.setParent(this);
                OrderByForSelects.setProperties("110110");
            }
        }
        // Returns the field itself, bound to this Select by the block above.
        return OrderByForSelects;
	}

	public OrderByClause getOrderByForSelect() throws RemoteException, MdException
	{
	    // Duplicates getOrderByForSelects() before taking the first element; keep both copies in
	    // step.
	    if (OrderByForSelects == null)
        {
            OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else
        {
            if (OrderByForSelects.isGoToServerForAssoc())
            {
                AssociationList assocListOld = OrderByForSelects;
                OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
                CMetadata tObject;
                for (int i = OrderByForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) OrderByForSelects.get(i);
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                OrderByForSelects = assocListOld;
                OrderByForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (OrderByForSelects != null)
        {
            if (OrderByForSelects.getAssociationType() == null)
            {
                OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
                OrderByForSelects.setIsPredAssoc(false);
                OrderByForSelects.setParent(this);
                OrderByForSelects.setProperties("110110");
            }
        }

        // A Select with no order-by element yields null here.
        if (OrderByForSelects.size() == 0)
            return null;
        
        // Returns only the first element, cast to OrderByClause; any later elements are ignored.
        return (OrderByClause) OrderByForSelects.get(0);
	}


    /**
	 Gets the list of WhereClauses for this Select
	 @exception RemoteException An Exception occurred while communicating across the network
	 @return AssociationList of WhereClause objects belonging to this select 
	 @see AssociationList
	*/
	public AssociationList getWhereForSelects() throws RemoteException, MdException
	{
	    // Same lazy-load and refresh-merge sequence as the other clause getters, for the where
	    // association.
	    if (WhereForSelects == null)
        {
            WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else
        {
            // A held list without the refresh flag is used directly.
            if (WhereForSelects.isGoToServerForAssoc())
            {
                AssociationList assocListOld = WhereForSelects;
                WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
                CMetadata tObject;
                for (int i = WhereForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) WhereForSelects.get(i);
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                // The field ends up pointing at the merged held list, not the fresh server list.
                WhereForSelects = assocListOld;
                WhereForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (WhereForSelects != null)
        {
            if (WhereForSelects.getAssociationType() == null)
            {
                WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
                WhereForSelects.setIsPredAssoc(false);
                WhereForSelects.setParent(this);
                WhereForSelects.setProperties("110110");
            }
        }
        // Returns the live association list for the where clause.
        return WhereForSelects;
	}

    public WhereClause getWhereForSelect() throws RemoteException, MdException
	{
	    // Repeats getWhereForSelects() and then reads one element; changes to the merge logic
	    // belong in both copies.
	    if (WhereForSelects == null)
        {
            WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else
        {
            if (WhereForSelects.isGoToServerForAssoc())
            {
                AssociationList assocListOld = WhereForSelects;
                WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
                CMetadata tObject;
                for (int i = WhereForSelects.size() - 1; i >= 0; i--)
                {
                    tObject = (CMetadata) WhereForSelects.get(i);
                    if (assocListOld.contains(tObject))
                    {
                        // Already held: move the existing object to the front
                        assocListOld.removeElement(tObject, false);
                        assocListOld.insertElementAt(tObject, 0, false);
                    }
                    else
                    {
                        // Dont insert it if its one of the deleted items
                        if (assocListOld.getDeletedItems() == null)
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                        else if (!assocListOld.getDeletedItems().contains(tObject.getFQID()))
                        {
                            assocListOld.insertElementAt(tObject, 0, false);
                        }
                    }
                }
                WhereForSelects = assocListOld;
                WhereForSelects.resetState(AL_PARTIALSET);
            }
        }
        if (WhereForSelects != null)
        {
            if (WhereForSelects.getAssociationType() == null)
            {
                WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
                WhereForSelects.setIsPredAssoc(false);
                WhereForSelects.setParent(this);
                WhereForSelects.setProperties("110110");
            }
        }

        // No where element gives null, so callers must handle a Select without a where clause.
        if (WhereForSelects.size() == 0)
            return null;
        
        // Returns element 0 cast to WhereClause; a list with several elements exposes only the
        // first here.
        return (WhereClause) WhereForSelects.get(0);
	}
    
    //Overloaded Getter Methods for Associations

    /**
     Gets the GroupByForSelect association.
     @param bGoToServer if bGoToServer is true, then loads the association from the metadata server;
     otherwise an empty list is created if none is held yet
     @return the AssociationList of the association
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public AssociationList getGroupByForSelects(boolean bGoToServer) throws RemoteException, MdException
    {
        // With true the held list is replaced outright by a fresh getAssociatedObjects result,
        // with no merge, so local additions and recorded deletions in the old list are dropped
        // from this object.
        if (bGoToServer)
        {
            // Unlike the no-argument getter, isGoToServerForAssoc is not consulted; the server
            // call happens whenever the caller asks for it.
            GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else
        {
            // With false nothing is fetched: an existing list is returned as is and a missing one
            // is replaced by an empty list. This is the path getMdObjectAssociation uses.
            if (GroupByForSelects == null)
            {
                // The new empty list is built with the same role pair, role name, pred flag and
                // properties as the server fetch, so it matches a loaded list apart from its
                // contents.
                GroupByForSelects = new AssociationList("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
            }
        }
        // Binds the list only if it lacks an association type, which covers a server result that
        // came back without one.
        if (GroupByForSelects != null)
        {
            if (GroupByForSelects.getAssociationType() == null)
            {
                GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
                GroupByForSelects.setIsPredAssoc(false);
                GroupByForSelects.setParent(this);
                GroupByForSelects.setProperties("110110");
            }
        }
        return GroupByForSelects;
    }

    public AssociationList getHavingForSelects(boolean bGoToServer) throws RemoteException, MdException
    {
        // Same rules as getGroupByForSelects(boolean): true replaces the held list with a fresh
        // fetch, false returns it or creates an empty one.
        if (bGoToServer)
        {
            HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else
        {
            if (HavingForSelects == null)
            {
                HavingForSelects = new AssociationList("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
            }
        }
        if (HavingForSelects != null)
        {
            if (HavingForSelects.getAssociationType() == null)
            {
                HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
                HavingForSelects.setIsPredAssoc(false);
                HavingForSelects.setParent(this);
                HavingForSelects.setProperties("110110");
            }
        }
        return HavingForSelects;
    }

    public AssociationList getOrderByForSelects(boolean bGoToServer) throws RemoteException, MdException
    {
        // Same rules as the group-by overload: true fetches and replaces with no merge, false
        // creates an empty list only when none is held.
        if (bGoToServer)
        {
            OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else
        {
            if (OrderByForSelects == null)
            {
                OrderByForSelects = new AssociationList("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
            }
        }
        if (OrderByForSelects != null)
        {
            if (OrderByForSelects.getAssociationType() == null)
            {
                OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
                OrderByForSelects.setIsPredAssoc(false);
                OrderByForSelects.setParent(this);
                OrderByForSelects.setProperties("110110");
            }
        }
        return OrderByForSelects;
    }

    public AssociationList getWhereForSelects(boolean bGoToServer) throws RemoteException, MdException
    {
        // Same rules as the other overloads: true always refetches and drops the held list, false
        // never fetches and creates an empty list when the field is null.
        if (bGoToServer)
        {
            WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else
        {
            if (WhereForSelects == null)
            {
                WhereForSelects = new AssociationList("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
            }
        }
        if (WhereForSelects != null)
        {
            if (WhereForSelects.getAssociationType() == null)
            {
                WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
                WhereForSelects.setIsPredAssoc(false);
                WhereForSelects.setParent(this);
                WhereForSelects.setProperties("110110");
            }
        }
        return WhereForSelects;
    }


    //Setter Methods for Associations
    
        

    /**
     Sets the AssociationList of the GroupByForSelect association.
     @param paramAssociation The AssociationList of the GroupByForSelect association.
     @exception RemoteException An Exception occurred while communicating across the network
    */
    public void setGroupByForSelects(AssociationList paramAssociation) throws RemoteException
    {
        // The incoming list replaces the held one outright, and null is accepted, which clears the
        // association so the next getter call loads it again.
        GroupByForSelects = paramAssociation;
        // A null list skips both binding and dirty-marking, so clearing the association does not
        // add this object to the change list.
        if (GroupByForSelects != null)
        {
            if (GroupByForSelects.getAssociationType() == null)
            {
                GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
                GroupByForSelects.setIsPredAssoc(false);
                GroupByForSelects.setParent(this);
                GroupByForSelects.setProperties("110110");
                // updateOppositeSideAssn is called only while binding a list that had no
                // association type; a list that arrives already typed is stored without that call.
                GroupByForSelects.updateOppositeSideAssn();
            }
            // The empty first branch is deliberate: a list whose state has bit 1 set, or is 0,
            // leaves this object's state alone. Any other state, such as 2, marks the object with
            // setState(1) and adds it to the change list.
            if (((GroupByForSelects.getState() & 1) > 0) || (GroupByForSelects.getState() == 0))
            {
            }
            else
            {
                // Reached only for a non-null list whose state is nonzero with bit 1 clear, for
                // example state 2.
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setGroupByForSelects(AssociationList paramAssociation, int atState) throws RemoteException
    {
        // The list is stored and bound exactly as in the one-argument setter, including
        // updateOppositeSideAssn on first binding.
        GroupByForSelects = paramAssociation;
        if (GroupByForSelects != null)
        {
            if (GroupByForSelects.getAssociationType() == null)
            {
                GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
                GroupByForSelects.setIsPredAssoc(false);
                GroupByForSelects.setParent(this);
                GroupByForSelects.setProperties("110110");
                GroupByForSelects.updateOppositeSideAssn();
            }
        }
        // Here the caller's atState decides dirtiness, not the list's own state: every value
        // except exactly 1 marks the object, including 0 and 3, and this happens even when the
        // list is null.
        if (atState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (GroupByForSelects != null)
        {
            // atState is written onto the list after binding, overwriting whatever state it
            // carried; a null list is skipped.
            GroupByForSelects.setState(atState);
        }

    }

    public void setGroupByForSelect(GroupByClause groupByClause) throws RemoteException
    {
        // Creates an empty, bound list when none is held; no server fetch happens, so clauses on
        // the server but not loaded locally are not seen by this setter.
        if (GroupByForSelects == null)
        {
            GroupByForSelects = new AssociationList("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        // A list holding exactly one element has it removed first; a list with more elements is
        // not emptied, and the set call below then targets index 0 of that list.
        if (GroupByForSelects.size() == 1)
        {
            GroupByForSelects.removeElementAt(0);
        }
        // Places the clause at index 0 through AssociationList.set, making it the element the
        // singular getter returns.
        GroupByForSelects.set(0, groupByClause);
        // Runs after the clause is placed, so the opposite side is updated with the new contents.
        GroupByForSelects.updateOppositeSideAssn();
        // The object is always marked changed and added to the change list, even when the same
        // clause was already there.
        setState(1);
        addElementToChangeList(this);
    }

    /**
     Sets HavingForSelects
     */
    public void setHavingForSelects(AssociationList paramAssociation) throws RemoteException
    {
        // Behaves like setGroupByForSelects: stores the list or null, binds an untyped list, calls
        // updateOppositeSideAssn only on that first binding, and marks the object only for a
        // nonzero list state with bit 1 clear.
        HavingForSelects = paramAssociation;
        if (HavingForSelects != null)
        {
            if (HavingForSelects.getAssociationType() == null)
            {
                HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
                HavingForSelects.setIsPredAssoc(false);
                HavingForSelects.setParent(this);
                HavingForSelects.setProperties("110110");
                HavingForSelects.updateOppositeSideAssn();
            }
            // The empty branch leaves the object unmarked for list state 0 or any odd state; for
            // example state 2 marks it and state 3 does not.
            if (((HavingForSelects.getState() & 1) > 0) || (HavingForSelects.getState() == 0))
            {
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setHavingForSelects(AssociationList paramAssociation, int atState) throws RemoteException
    {
        // Stores and binds the list; dirtiness then depends on atState rather than the list's
        // state.
        HavingForSelects = paramAssociation;
        if (HavingForSelects != null)
        {
            if (HavingForSelects.getAssociationType() == null)
            {
                HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
                HavingForSelects.setIsPredAssoc(false);
                HavingForSelects.setParent(this);
                HavingForSelects.setProperties("110110");
                HavingForSelects.updateOppositeSideAssn();
            }
        }
        // Any atState other than exactly 1 marks the object changed, even when paramAssociation is
        // null.
        if (atState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (HavingForSelects != null)
        {
            HavingForSelects.setState(atState);
        }

    }

    public void setHavingForSelect(HavingClause havingClause) throws RemoteException
    {
        // Creates an empty bound list when none is held, without contacting the server.
        if (HavingForSelects == null)
        {
            HavingForSelects = new AssociationList("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        if (HavingForSelects.size() == 1)
        {
            HavingForSelects.removeElementAt(0);
        }
        // After an existing single clause is removed, the new having clause is placed at index 0;
        // the object is then marked changed unconditionally.
        HavingForSelects.set(0, havingClause);
        HavingForSelects.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     Sets OrderByForSelects
     */
    public void setOrderByForSelects(AssociationList paramAssociation) throws RemoteException
    {
        // Same contract as the group-by and having setters: a null list clears the field without
        // marking the object, and an untyped list is bound and synced with its opposite side.
        OrderByForSelects = paramAssociation;
        if (OrderByForSelects != null)
        {
            if (OrderByForSelects.getAssociationType() == null)
            {
                OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
                OrderByForSelects.setIsPredAssoc(false);
                OrderByForSelects.setParent(this);
                OrderByForSelects.setProperties("110110");
                OrderByForSelects.updateOppositeSideAssn();
            }
            // Only a nonzero list state with bit 1 clear, such as 2, makes this object dirty.
            if (((OrderByForSelects.getState() & 1) > 0) || (OrderByForSelects.getState() == 0))
            {
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setOrderByForSelects(AssociationList paramAssociation, int atState) throws RemoteException
    {
        // Stores and binds as in the one-argument form; the atState rule below decides dirtiness.
        OrderByForSelects = paramAssociation;
        if (OrderByForSelects != null)
        {
            if (OrderByForSelects.getAssociationType() == null)
            {
                OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
                OrderByForSelects.setIsPredAssoc(false);
                OrderByForSelects.setParent(this);
                OrderByForSelects.setProperties("110110");
                OrderByForSelects.updateOppositeSideAssn();
            }
        }
        // Every atState except 1 marks the object changed; the list then receives atState as its
        // own state if it is non-null.
        if (atState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (OrderByForSelects != null)
        {
            OrderByForSelects.setState(atState);
        }

    }

    public void setOrderByForSelect(OrderByClause orderByClause) throws RemoteException
    {
        if (OrderByForSelects == null)
        {
            // Lazily creates an empty order-by list with the same parameters the getters use.
            OrderByForSelects = new AssociationList("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        if (OrderByForSelects.size() == 1)
        {
            OrderByForSelects.removeElementAt(0);
        }
        // Puts the clause at index 0 after removing a lone existing element, then syncs the
        // opposite side and marks this object changed.
        OrderByForSelects.set(0, orderByClause);
        OrderByForSelects.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     Sets WhereForSelects
     */
    public void setWhereForSelects(AssociationList paramAssociation) throws RemoteException
    {
        // Same contract as the other plural setters: the field is replaced, null clears it with no
        // dirty marking, and binding plus updateOppositeSideAssn happen only for an untyped list.
        WhereForSelects = paramAssociation;
        if (WhereForSelects != null)
        {
            if (WhereForSelects.getAssociationType() == null)
            {
                WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
                WhereForSelects.setIsPredAssoc(false);
                WhereForSelects.setParent(this);
                WhereForSelects.setProperties("110110");
                WhereForSelects.updateOppositeSideAssn();
            }
            // A list at state 0 or with bit 1 set leaves the object state unchanged; any other
            // state marks it and adds it to the change list.
            if (((WhereForSelects.getState() & 1) > 0) || (WhereForSelects.getState() == 0))
            {
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setWhereForSelects(AssociationList paramAssociation, int atState) throws RemoteException
    {
        // Stores and binds the where list as in the one-argument form, before applying the atState
        // rule.
        WhereForSelects = paramAssociation;
        if (WhereForSelects != null)
        {
            if (WhereForSelects.getAssociationType() == null)
            {
                WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
                WhereForSelects.setIsPredAssoc(false);
                WhereForSelects.setParent(this);
                WhereForSelects.setProperties("110110");
                WhereForSelects.updateOppositeSideAssn();
            }
        }
        if (atState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The caller's atState replaces the list's own state after the dirtiness decision above,
        // so a list passed in at state 3 with atState 2 ends at 2.
        if (WhereForSelects != null)
        {
            WhereForSelects.setState(atState);
        }

    }

    public void setWhereForSelect(WhereClause whereClause) throws RemoteException
    {
        // Creates an empty bound where list when none is held; no server call is made.
        if (WhereForSelects == null)
        {
            WhereForSelects = new AssociationList("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        // Only a single held element is removed; lists of any other size keep their elements
        // before the set call.
        if (WhereForSelects.size() == 1)
        {
            WhereForSelects.removeElementAt(0);
        }
        // The new where clause goes to index 0, which getWhereForSelect reads.
        WhereForSelects.set(0, whereClause);
        WhereForSelects.updateOppositeSideAssn();
        setState(1);
        // Always adds the object to the change list after replacing the clause, so the Select is
        // treated as changed even when the clause is unchanged.
        addElementToChangeList(this);
    }

}
